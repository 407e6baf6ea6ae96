/*
 * Composables for MessagesActivity's message centre. The root keeps the selected tab and writes
 * the matching MessageType into the view model. Tabs, the unread filter and mark-all-read each
 * change view model state and then refresh the LazyPagingItems, so the reload comes after the
 * change. Several of these cast LocalContext.current to MessagesActivity and must be composed
 * directly in that activity. The list asks for the next page when its last item composes, and each
 * message keeps its own expanded and read state, keyed by id.
 */
package com.priretia.main.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.paging.compose.LazyPagingItems
import com.galvavex.common.viewmodel.request
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.active.NewerAirdropGetStatusListener
import com.priretia.main.notice.NoticeModule.MessageState
import com.priretia.main.notice.NoticeModule.MessageType
import com.priretia.mvvmhabit.entity.MessageData
import com.priretia.mvvmhabit.utils.dateFormat2

/** The message centre: the tab chosen picks the kind of message the list loads. */
@Composable
fun MessagesActivityContent(context: MessagesActivity) {
    // Starts from the view model's type, so a tab's position must equal its MessageType ordinal.
    var tabIndex by remember { mutableIntStateOf(context.viewModel.messageType.ordinal) }
    // closeApp finishes the activity; the trailing lambda handles tab taps.
    context.MessageScreen(tabIndex = tabIndex, closeApp = CloseAppClick { context.finish() }) {
        tabIndex = it
        // An index past the last of the five MessageType values would throw here, so tabNames may
        // not have more entries than MessageType.
        context.viewModel.messageType = MessageType.values()[it]
    }
}

/** One tab per kind (NoticeViewModel.tabNames), each with its unread count; a tap reloads the list. */
@Composable
fun MessageScreenTabs(tabIndex: Int, onTabClick: (Int) -> Unit, items: LazyPagingItems<MessageData>) {
    // Throws ClassCastException unless the context is the MessagesActivity itself.
    val viewModel = (LocalContext.current as MessagesActivity).viewModel
    // Scrolls sideways when the tabs are wider than the screen.
    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
        viewModel.tabNames.forEachIndexed { index, name ->
            val selected = index == tabIndex
            Box(modifier = Modifier.padding(end = 18.dp).clickable {
                // Tapping the tab already selected does nothing, so it does not reload.
                if (!selected) {
                    // The new type is set before refresh, so the reload comes after it.
                    onTabClick(index)
                    items.refresh()
                }
            }) {
                androidx.constraintlayout.compose.ConstraintLayout {
                    // getOrElse yields 0 when the counts list is shorter than the tabs, for
                    // example before counts arrive, and 0 shows no badge.
                    TabItemContent(
                        index,
                        viewModel.noticeCounts.getOrElse(index) { 0 },
                        stringResource(id = name),
                        if (selected) mainTxt else subTxt,
                        TextStyle(fontSize = 14.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal),
                        TextLayoutIgnore
                    )
                }
            }
        }
    }
}

/** A tab's title with a red badge of its unread count when there is one. */
@Composable
fun ConstraintLayoutScope.TabItemContent(
    index: Int,
    noticeCount: Int,
    txt: String,
    textColor: Color,
    style: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit
) {
    val (title, badge) = createRefs()
    Text(text = txt, color = textColor, style = style, onTextLayout = onTextLayout,
        modifier = Modifier.constrainAs(title, StartConstraint))
    // Zero or negative counts show no badge.
    if (noticeCount > 0) {
        // Counts are capped in text: 42 shows "42" and 150 shows "99+".
        Text(
            text = if (noticeCount > 99) "99+" else noticeCount.toString(),
            color = white,
            fontSize = 9.sp,
            modifier = Modifier
                .constrainAs(badge) {
                    // Lifts the badge 6dp above the title's top and 1dp past its end, so it sits
                    // on the title's upper corner.
                    top.linkTo(title.top, (-6).dp)
                    start.linkTo(title.end, 1.dp)
                }
                .background(mainRed, CircleShape)
                .padding(horizontal = 4.dp)
        )
    }
}

/** "Unread only" filter on the left, "Mark all read" for the current kind on the right. */
@Composable
fun ConstraintLayoutScope.OperateViewContent(items: LazyPagingItems<MessageData>, state: Boolean) {
    val viewModel = (LocalContext.current as MessagesActivity).viewModel
    // True if the caller passes true or the view model already filters for unread. The remember
    // has no key, so later changes to state do not reset it.
    var onlyUnread by remember { mutableStateOf(state || viewModel.messageState == MessageState.UNREAD) }
    val (filter, readAll) = createRefs()
    Text(
        text = stringResource(id = R.string.only_unread_message),
        color = if (onlyUnread) mainBlue else subTxt,
        fontSize = 13.sp,
        modifier = Modifier
            .constrainAs(filter) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .clickable {
                // The local flag and the view model's filter flip together. null asks for both
                // read states, and refresh then reloads from the first page.
                onlyUnread = !onlyUnread
                viewModel.messageState = if (onlyUnread) MessageState.UNREAD else null
                items.refresh()
            }
    )
    Text(
        text = stringResource(id = R.string.mark_all_read),
        color = mainBlue,
        fontSize = 13.sp,
        modifier = Modifier
            .constrainAs(readAll) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
            .clickable {
                // Marks the current kind read, then in the callback reloads the list and the
                // unread counts so dots and badges clear.
                viewModel.request({ viewModel.allReedMessage() }, { _: Any? ->
                    items.refresh()
                    viewModel.refreshNoticeCount()
                })
            }
    )
}

/** The pages of messages; reaching the last one lets the next page through. */
@Composable
fun MessagesListContent(items: LazyPagingItems<MessageData>) {
    val activity = LocalContext.current as MessagesActivity
    // itemCount is also 0 while the first page is still loading, so the "no data" text shows then
    // too.
    if (items.itemCount == 0) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            Text(text = stringResource(id = R.string.no_data), color = subTxt, fontSize = 13.sp,
                modifier = Modifier.padding(top = 80.dp))
        }
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // peek reads an item without counting as an access, so computing keys does not trigger
        // loads. A null item or id falls back to the index, and keys must stay unique.
        items(count = items.itemCount, key = { index -> items.peek(index)?.id ?: index }) { index ->
            items[index]?.let { activity.MessageItem(it) }
            // Only the last item currently loaded starts a load.
            if (index == items.itemCount - 1) {
                // Keyed on itemCount, so it fires once per size. With 20 items, item 19 asks for
                // more; once there are 40, item 39 asks again.
                LaunchedEffect(items.itemCount) { activity.viewModel.loadNextMessage() }
            }
        }
    }
}

/**
 * A message: title (with a red dot while unread), time, and its text. Tapping the text expands
 * it and marks it read; its "Details" link reports the click and opens the message's appLink.
 */
@Composable
fun ConstraintLayoutScope.MessageContent(data: MessageData, readedState: Int, state: Boolean) {
    val activity = LocalContext.current as MessagesActivity
    // Keyed on the message id, so a row reused for another message starts again from state.
    val isExpand = remember(data.id) { mutableStateOf(state) }
    // A local copy that can change before the server's readed value does. A new readedState from
    // the server resets it.
    val reed = remember(data.id, readedState) { mutableIntStateOf(readedState) }
    val (dot, title, time, content) = createRefs()
    // The red dot shows only while the value is 0, the UNREAD ordinal.
    if (reed.intValue == MessageState.UNREAD.ordinal) {
        Box(modifier = Modifier
            .constrainAs(dot) {
                top.linkTo(title.top)
                bottom.linkTo(title.bottom)
                start.linkTo(parent.start)
            }
            .size(6.dp)
            .background(mainRed, CircleShape))
    }
    Text(
        text = data.title ?: "",
        color = mainTxt,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.constrainAs(title) {
            top.linkTo(parent.top)
            // Shifts the title 10dp to clear the dot; read messages start at the edge.
            start.linkTo(parent.start, if (reed.intValue == MessageState.UNREAD.ordinal) 10.dp else 0.dp)
        }
    )
    // A missing createTime shows an empty string.
    Text(
        text = data.createTime?.let { dateFormat2(it, "yyyy-MM-dd HH:mm:ss") } ?: "",
        color = subTxt,
        fontSize = 12.sp,
        modifier = Modifier.constrainAs(time, TimeConstraint(title))
    )
    val detail = stringResource(id = R.string.message_detail)
    // The text is the content, then two spaces and the "detail" link. The link's annotation
    // carries appLink and appears only when appLink is non-empty.
    val annotatedString = buildAnnotatedString {
        append(data.content ?: "")
        if (!data.appLink.isNullOrEmpty()) {
            append("  ")
            pushStringAnnotation("detail", data.appLink)
            withStyle(SpanStyle(color = mainBlue)) { append(detail) }
            pop()
        }
    }
    // Both handlers get the local read state and the activity, along with the message.
    val expandClick = ExpandClick(data, isExpand, reed, activity)
    val linkClick = LinkClickDelay(annotatedString, activity, data, reed)
    // Collapsed text shows two lines. A tap on the annotated link goes to linkClick; a tap
    // anywhere else toggles expansion.
    ClickableText(
        text = annotatedString,
        style = TextStyle(color = subTxt, fontSize = 13.sp),
        maxLines = if (isExpand.value) Int.MAX_VALUE else 2,
        modifier = Modifier.constrainAs(content, TitleConstraint(title)).fillMaxWidth()
    ) { offset ->
        if (annotatedString.getStringAnnotations("detail", offset, offset).isNotEmpty()) linkClick(offset)
        else expandClick(offset)
    }
}

/** Pull to refresh: the list loads again from its first page. */
class MessagesRefreshAction(private val items: LazyPagingItems<MessageData>) : () -> Unit {
    /**
     * Starts the paging again from its first page with the view model's current type and filter.
     */
    override fun invoke() {
        items.refresh()
    }
}

/** After the newcomer reward was claimed from a message, its credit message and counts show. */
class NewerAirdropListener(private val activity: MessagesActivity) : NewerAirdropGetStatusListener {
    override fun onGetSuccess(status: Int) {
        // Only the counts are fetched again here; the list itself is not refreshed.
        activity.viewModel.refreshNoticeCount()
    }
}
