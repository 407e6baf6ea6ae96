/*
 * Names two timer kinds: a common timer and an appeal timer.
 */
package com.pp.otc.activity

enum class TimerType (){
    CommonTimer,
    AppealTimer
}
