/*
 * Handles a tap at a text offset: only if a "detail" annotation sits there does it report the
 * click, request linkMarkRead with LinkReadCallback, and route to the message's appLink.
 */
package com.priretia.main.notice

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.AnnotatedString
import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.entity.MessageData

/**
 * 链接点击行为。
 */
internal class LinkClick(
    private val annotatedString: AnnotatedString,
    private val index: Int,
    private val activity: MessagesActivity,
    private val data: MessageData,
    private val reedState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // Only the first "detail" annotation at this offset is used; with none, the tap does
        // nothing.
        annotatedString.getStringAnnotations("detail", index, index)
            .firstOrNull()?.let {
                // clickLink runs even when the id is null, while the read request below needs an
                // id.
                activity.viewModel.clickLink(data.id ?: "")
                // Unlike the expand and toggle handlers, no unread check guards this request, so
                // every annotated tap makes it.
                data.id?.let { id ->
                    activity.viewModel.request(
                        { activity.linkMarkRead(id) },
                        LinkReadCallback(activity, reedState)
                    )
                }
                // Routing does not wait for the read request; a null appLink skips it.
                data.appLink?.let(activity::route)
            }
    }
}
