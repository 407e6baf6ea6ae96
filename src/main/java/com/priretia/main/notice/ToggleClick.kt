/*
 * Handles a toggle that passes the new expanded value. It stores that value in the shared state,
 * then for an unread message with an id runs toggleMarkRead through viewModel.request, with
 * ToggleReadCallback handling the result.
 */
package com.priretia.main.notice

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.entity.MessageData

/**
 * 切换按钮点击行为。
 */
internal class ToggleClick(
    private val data: MessageData,
    private val isExpandState: MutableState<Boolean>,
    private val reedState: MutableIntState,
    private val activity: MessagesActivity
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Unlike ExpandClick, the value is taken from the argument rather than flipped, so two
        // true calls leave it expanded.
        isExpandState.value = it
        if (reedState.intValue == NoticeModule.MessageState.UNREAD.ordinal) {
            data.id?.let {
                activity.viewModel.request(
                    { activity.toggleMarkRead(it) },
                    ToggleReadCallback(activity, reedState)
                )
            }
        }
    }
}
