/*
 * Keeps a gesture password string in shared preferences and decides whether the gesture screen
 * must be shown. saveGestureStatus stores a deadline timestamp under "on_back_time", and
 * updateGestureStatus later compares the clock with it to set mustShowGesture. Both steps do
 * nothing when no gesture is saved.
 */
package com.priretia.main.ext

import android.text.TextUtils
import me.goldze.mvvmhabit.utils.SPUtils

object GestureManager {
    private val gestureKey: String
        get() = "gesture_pwd"

    fun getGesture(): String {
        return SPUtils.getInstance().getString(gestureKey, "")
    }

    /**
     * A missing key reads back as "", so it counts as having no gesture.
     */
    fun hasGesture(): Boolean {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString(gestureKey, ""))
    }

    fun saveGesture(pwd: String) {
        SPUtils.getInstance().put(gestureKey, pwd)
    }

    fun deleteGesture() {
        SPUtils.getInstance().remove(gestureKey)
    }

    var mustShowGesture = false
    var mustSuggestGesture = false

    fun saveGestureStatus() {

        if (!hasGesture()) {
            return
        }

        val nineSecond = 2 * 60 * 1000L // 2分钟

        // For example, at 1,000,000 ms with mustShowGesture false, the stored deadline is
        // 1,120,000.
        val interval = if (mustShowGesture) {
            0L //必须显示 ---> 不等待
        } else {
            nineSecond  //非必须显示 ---> 等待2分钟
        }

        val currentTimeMillis = System.currentTimeMillis()
        //save_time
        SPUtils.getInstance().put("on_back_time", currentTimeMillis + interval)
    }

    fun updateGestureStatus() {

        if (!hasGesture()) {
            return
        }

        val currentTimeMillis = System.currentTimeMillis()
        //get_time
        val gestureTimeMillis = SPUtils.getInstance().getLong(
                "on_back_time", currentTimeMillis)

        // If no deadline is stored, it defaults to now, which gives false. The comparison is
        // strict, so reaching the deadline exactly does not yet require the gesture.
        mustShowGesture = currentTimeMillis > gestureTimeMillis

    }

}
