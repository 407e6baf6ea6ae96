/*
 * Handles the expand button: flips the shared expanded flag, and for an unread message with an id
 * runs expandMarkRead through viewModel.request, with ExpandReadCallback handling the result.
 */
package com.priretia.main.notice

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.entity.MessageData

/**
 * 展开收起按钮点击行为。
 */
internal class ExpandClick(
    private val data: MessageData,
    private val isExpandState: MutableState<Boolean>,
    private val reedState: MutableIntState,
    private val activity: MessagesActivity
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // The flag flips before any request, so expanding does not wait on the read request.
        isExpandState.value = !isExpandState.value
        if (reedState.intValue == NoticeModule.MessageState.UNREAD.ordinal) {
            // The Int argument is not used; this inner it is the message id, and a null id skips
            // the request.
            data.id?.let {
                activity.viewModel.request(
                    { activity.expandMarkRead(it) },
                    ExpandReadCallback(activity, reedState)
                )
            }
        }
    }
}
