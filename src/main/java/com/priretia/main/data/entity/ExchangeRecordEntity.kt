/*
 * Declares an empty class with no fields and no behavior.
 */
package com.priretia.main.data.entity

class ExchangeRecordEntity
