/*
 * Runs after the link-triggered request: sets the state to REED's ordinal and refreshes the notice
 * count, ignoring the response value.
 */
package com.priretia.main.notice

import androidx.compose.runtime.MutableIntState

/**
 * 链接阅读后刷新消息状态。
 */
internal class LinkReadCallback(
    private val activity: MessagesActivity,
    private val reedState: MutableIntState
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        reedState.intValue = NoticeModule.MessageState.REED.ordinal
        activity.viewModel.refreshNoticeCount()
    }
}
