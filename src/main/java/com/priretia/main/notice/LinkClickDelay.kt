/*
 * Throttles link taps: each tap offset is wrapped in a new LinkClick and handed to clickDelay with
 * a 1000 ms interval. The annotation check, read request and routing all run through that call.
 */
package com.priretia.main.notice

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.AnnotatedString
import com.priretia.mvvmhabit.entity.MessageData
import com.priretia.mvvmhabit.utils.clickDelay

/**
 * 链接防抖点击行为。
 */
internal class LinkClickDelay(
    private val annotatedString: AnnotatedString,
    private val activity: MessagesActivity,
    private val data: MessageData,
    private val reedState: MutableIntState
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // A fresh LinkClick is built on every tap, so it captures that tap's offset.
        clickDelay(
            null,
            1000L,
            LinkClick(
                annotatedString = annotatedString,
                index = it,
                activity = activity,
                data = data,
                reedState = reedState
            )
        )
    }
}
