/*
 * Runs after the toggle-triggered request: sets the state to REED's ordinal and refreshes the
 * notice count, ignoring the response value.
 */
package com.priretia.main.notice

import androidx.compose.runtime.MutableIntState

/**
 * 切换展开已读状态回调。
 */
internal class ToggleReadCallback(
    private val activity: MessagesActivity,
    private val reedState: MutableIntState
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        reedState.intValue = NoticeModule.MessageState.REED.ordinal
        activity.viewModel.refreshNoticeCount()
    }
}
