/*
 * Event object holding one mutable refresh flag.
 */
package com.priretia.main.activity

data class ExpandKChartEvent(var refresh:Boolean) {
}
