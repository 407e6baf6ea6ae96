/*
 * Data class carrying one nullable tab index; equality compares only that index.
 */
package com.priretia.mvvmhabit.entity

data class MainTabIndexEntity(var index: Int?) {
}
