/*
 * Data for one popup row: a selected flag, label text and a type code, each nullable.
 */
package com.priretia.main.view

data class CommonPopupData(var isSelect:Boolean?,var txt:String?,var type:Int?)
