/*
 * Builds a date-filter bottom sheet in Compose with a header and close icon, start and end time
 * fields, four preset range chips, and reset and confirm buttons. DatePickerBottomSheetScream
 * arranges the other three composables and sends every tap outward through its callbacks. It does
 * no date picking or range math itself: onShowDateDialog and onDateChooseClick leave that to the
 * caller, which passes the resulting strings back as startTime and endTime. The selected preset is
 * kept as remembered state in the sheet, and DateChoose keeps a mirror of it that is overwritten
 * from the parent's value on every recomposition.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.PullIcon
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.outline_txt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.white

/**
 * @describe 时间选择屏幕（底部弹窗）
 */
@Composable
fun DatePickerBottomSheetScream(
    startTime: String,
    endTime: String,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onResetClick: () -> Unit,
    onShowDateDialog: (isStart: Boolean) -> Unit,
    onDateChooseClick: (DateType) -> Unit
) {

    //根据选择的时间段改变样式
    var dateChoose by remember { mutableStateOf(DateType.Reset.type) }

    //开始时间
    var startTimeStr by remember { mutableStateOf<String?>(null) }
    // The parameter is copied into state on every recomposition, so the field text always follows
    // whatever the caller passes in.
    startTimeStr = startTime

    //结束时间
    var endTimeStr by remember { mutableStateOf<String?>(null) }
    // Same per-recomposition copy as the start time, for the end field.
    endTimeStr = endTime


    // The sheet has a fixed 360dp height. The weighted Spacer further down takes whatever height
    // the content above leaves, so the buttons stay at the bottom.
    Column(
        modifier = Modifier.fillMaxWidth().height(360.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header's close icon only forwards to onCloseClick. Hiding the sheet is the caller's
        // job.
        BottomSheetHeader(stringResource(id = R.string.date_filter)) {
            onCloseClick()
        }

        Spacer(Modifier.height(20.dp))

        /*时间选择*/
        Row(Modifier.padding(horizontal = 15.dp), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Both fields take weight 1f, so they split the row width left after the separator and
            // its two 4.5dp gaps. The true flag tells the caller to open its dialog for the start
            // date.
            DateDropDown(Modifier.weight(1f), expanded = false, startTimeStr?: stringResource(id = R.string.start_time)) {
                onShowDateDialog(true)
            }

            Spacer(Modifier.width(4.5.dp))
            // A plain slash placed between the two fields as a visual separator.
            common_title(text = "/", color = subTxt, style = ComposeAppTheme.typography.txtS12N)
            Spacer(Modifier.width(4.5.dp))

            // The false flag asks the caller's dialog to set the end date instead.
            DateDropDown(Modifier.weight(1f), expanded = false, endTimeStr?: stringResource(id = R.string.end_time)) {
                onShowDateDialog(false)
            }
        }


        Spacer(Modifier.height(15.5.dp))
        /*选择时间*/
        DateChoose(dateChoose) {
            // Stores the preset's int type so the chip stays highlighted, then passes the enum
            // itself to the caller, which works out the actual dates.
            dateChoose = it.type
            onDateChooseClick(it)
        }


        // Takes up all leftover height of the 360dp column, pushing the divider and button row to
        // the bottom edge.
        Spacer(Modifier.weight(1f))
        /*重置和确认*/
        Divider(thickness = 0.5.dp, color = lineColor50P)
        Row(Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Reset sets the chip highlight back to DateType.Reset.type, which matches no chip, so
            // none is highlighted. The start and end texts change only if the caller passes new
            // values after onResetClick.
            OutlinedButton(onClick = {
                    dateChoose = DateType.Reset.type
                    onResetClick()
                },
                shape = RoundedCornerShape(0.dp),
                colors =  ButtonDefaults.buttonColors(
                    containerColor = white
                ),
                border = null,
                modifier = Modifier.height(40.dp).weight(1f)
            ) {
                Text(text = stringResource(id = R.string.reset), style = ComposeAppTheme.typography.mediumBlue)
            }
            // Confirm sends no data. The caller must already hold the dates gathered through the
            // earlier callbacks.
            OutlinedButton(onClick = onConfirmClick,
                shape = RoundedCornerShape(0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = mainBlue
                ),
                border = null,
                modifier = Modifier.height(40.dp).weight(1f)
            ) {
                Text(text = stringResource(id = R.string.confirm), style = ComposeAppTheme.typography.mediumBlueStroke)
            }
        }


    }
}


/**
 * 时间选择项
 */
@Composable
fun DateChoose(type: Int, onClick: (dateType: DateType) -> Unit) {

    //修改后更新
    var dateType by remember { mutableIntStateOf(DateType.Reset.type) }

    // The parent's type overrides the local value on every recomposition. A click sets the local
    // value at once, so the highlight moves even before the parent recomposes.
    dateType = type

    // The 15dp side padding matches the time-field row above, so the chips line up with the
    // fields.
    ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {

        // Layout: lastDay at top-left, lastWeek centred on the same top line, lastMonth at
        // top-right, and lastThreeMonth directly below lastDay with no gap. Three 110dp chips need
        // at least 330dp inside the padding, or they overlap.
        val (lastDay, lastWeek, lastMonth, lastThreeMonth) = createRefs()

        /*上一日*/
        outline_txt(text = stringResource(id = R.string.last_day),
            modifier = Modifier
                .size(110.dp, 30.dp)
                .constrainAs(lastDay) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .clickable {
                    // A selected chip gets a 0.5dp mainBlue border, a white fill and blue text.
                    // Unselected chips get a transparent border, a subWhite fill and mainTxt text.
                    // The same three conditionals repeat on each chip.
                    dateType = DateType.LastDay.type
                    onClick(DateType.LastDay)
                }
                .border(
                    0.5.dp, if (dateType == DateType.LastDay.type) mainBlue else Color.Transparent, RoundedCornerShape(2.dp)
                )
                .background(if (dateType == DateType.LastDay.type) white else subWhite, RoundedCornerShape(2.dp)),
            style = ComposeAppTheme.typography.txtS12N,
            color = if (dateType == DateType.LastDay.type) mainBlue else mainTxt,
        )


        /*上一周*/
        outline_txt(text = stringResource(id = R.string.last_week),
            modifier = Modifier
                .size(110.dp, 30.dp)
                .constrainAs(lastWeek) {
                    // Linking both start and end to the parent centres this chip horizontally. Its
                    // top follows lastDay, so it stays in the first row.
                    top.linkTo(lastDay.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clickable {
                    dateType = DateType.LastWeek.type
                    onClick(DateType.LastWeek)
                }
                .border(
                    0.5.dp, if (dateType == DateType.LastWeek.type) mainBlue else Color.Transparent, RoundedCornerShape(2.dp)
                )
                .background(if (dateType == DateType.LastWeek.type) white else subWhite, RoundedCornerShape(2.dp)),
            style = ComposeAppTheme.typography.txtS12N,
            color = if (dateType == DateType.LastWeek.type) mainBlue else mainTxt,
        )

        /*上一月*/
        outline_txt(text = stringResource(id = R.string.last_month),
            modifier = Modifier
                .size(110.dp, 30.dp)
                .constrainAs(lastMonth) {
                    // Pinned to the top-right corner. This makes the first row read lastDay,
                    // lastWeek, lastMonth from left to right.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .clickable {
                    dateType = DateType.LastMonth.type
                    onClick(DateType.LastMonth)
                }
                .border(
                    0.5.dp, if (dateType == DateType.LastMonth.type) mainBlue else Color.Transparent, RoundedCornerShape(2.dp)
                )
                .background(if (dateType == DateType.LastMonth.type) white else subWhite, RoundedCornerShape(2.dp)),
            style = ComposeAppTheme.typography.txtS12N,
            color = if (dateType == DateType.LastMonth.type) mainBlue else mainTxt,
        )

        /*上三月*/
        outline_txt(text = stringResource(id = R.string.last_three_month),
            modifier = Modifier
                .size(110.dp, 30.dp)
                .constrainAs(lastThreeMonth) {
                    // Hangs from lastDay's bottom edge, so it opens a second row at the left.
                    top.linkTo(lastDay.bottom)
                    start.linkTo(parent.start)
                }
                .clickable {
                    dateType = DateType.LastThreeMonth.type
                    onClick(DateType.LastThreeMonth)
                }
                .border(
                    0.5.dp, if (dateType == DateType.LastThreeMonth.type) mainBlue else Color.Transparent, RoundedCornerShape(2.dp)
                )
                .background(if (dateType == DateType.LastThreeMonth.type) white else subWhite, RoundedCornerShape(2.dp)),
            style = ComposeAppTheme.typography.txtS12N,
            color = if (dateType == DateType.LastThreeMonth.type) mainBlue else mainTxt,
        )

    }
}


/**
 * 选择时间
 */
@Composable
fun DateDropDown(modifier: Modifier, expanded: Boolean, txt: String, onClick: () -> Unit) {
    // The caller's modifier comes first, so the Row weight given at the call site sets the width.
    // The white background is drawn as a plain rectangle under the rounded 2dp border.
    ConstraintLayout(
        modifier
            .height(30.dp)
            .background(white)
            .border(BorderStroke(0.5.dp, lineColor50P), RoundedCornerShape(2.dp))
            .clickable {
                // The whole 30dp box is the tap target, not just the text or the icon.
                onClick()
            }
    ) {
        val (title, icon) = createRefs()

        // The label sits 10dp from the left edge and is centred vertically. This text is the only
        // sign of which date is set.
        common_title(text = txt,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 10.dp)
                .constrainAs(title) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
            style = ComposeAppTheme.typography.txtS12N,
            color = mainTxt,
        )

        // The arrow is pinned to the right edge with no inset, and expanded is passed straight to
        // PullIcon.
        PullIcon(modifier = Modifier
            .size(8.dp, 5.dp)
            .constrainAs(icon) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }, expanded)
    }
}


/**
 * 底部弹窗（title）
 */
@Composable
fun BottomSheetHeader(title: String, onCloseClick: () -> Unit) {
    // A 55dp subWhite bar spanning the full width, with the same 15dp side padding as the content
    // below it.
    Row(
        modifier = Modifier
            .height(55.dp)
            .fillMaxWidth()
            .background(subWhite)
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the title fill the row, which pushes the close icon to the far end.
        common_title(
            text = title,
            Modifier.weight(1f),
            style = ComposeAppTheme.typography.txtS18B,
            color = mainTxt,
            textAlign = TextAlign.Start
        )

        // Only the 14dp icon responds to taps, so the rest of the header does not close the sheet.
        Image(
            painter = painterResource(id = R.mipmap.icon_close),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .clickable { onCloseClick() }
        )
    }
}
