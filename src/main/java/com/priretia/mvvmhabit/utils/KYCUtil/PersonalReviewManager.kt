/*
 * Empty class, held lazily by KYCTool.
 */
package com.priretia.mvvmhabit.utils.KYCUtil

class PersonalReviewManager
