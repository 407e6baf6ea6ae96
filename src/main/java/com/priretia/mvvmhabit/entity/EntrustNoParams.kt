/*
 * Carries one nullable entrust number; as a plain class, instances compare by identity.
 */
package com.priretia.mvvmhabit.entity

class EntrustNoParams(var entrustNo: String?) {

}
