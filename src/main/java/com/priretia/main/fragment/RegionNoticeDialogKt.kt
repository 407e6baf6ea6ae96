/*
 * Holds the notice preference key and two durations: DAY7 is 604,800,000 ms and MIN5 is 300,000
 * ms.
 */
package com.priretia.main.fragment

const val RECENT_7_DAY = "recent_7_day"
const val DAY7 = 7 * 24 * 3600_000L
const val MIN5 = 5 * 60 * 1000L
