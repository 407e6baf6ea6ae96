/*
 * Shows a Compose screen where a user can enter a trader's invite code to follow that trader, stop
 * following, and, if the user is a trader, turn guide orders on or off. All state and actions live
 * in FollowOrdersViewModel: the composables read its flags and fields to choose what to draw, and
 * call its methods when the user acts. Messages come back from the view model through two LiveData
 * streams observed in onCreate, one carrying text and one a string resource id, and both are shown
 * as toasts over the window's root view. Stopping is a two-step path: the stop button only raises
 * showConfirmStopFollowDialog, onCreate's content then draws StopFollowDialog, and only its
 * confirm button calls stopFollowOrders.
 */
package com.priretia.main.contract.follow_orders

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.PasteTextField
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.common_txt_with_copy
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.SettingSwitch
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.mvvmhabit.utils.clickDelay
import com.priretia.mvvmhabit.utils.showToast
import me.goldze.mvvmhabit.utils.CommonUtils

/**
 * Activity for the follow-orders screen; all its composables are member functions, so they can
 * reach viewModel, getString and the window directly.
 */
class FollowOrdersActivity : BaseActivity2() {

    /**
     * Created lazily by ContractFactory and scoped to this activity, so the same instance and its
     * state outlive configuration changes.
     */
    val viewModel by viewModels<FollowOrdersViewModel> { com.priretia.main.contract.ContractModule.ContractFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent so the transparent status bar applies before the first frame is
        // drawn.
        setStatusBarTransparent()

        // The dialog is a sibling of the Column inside GlobalTheme, so it sits over the whole
        // screen and uses the same theme.
        setContent {
            GlobalTheme {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The header row with the guide-orders switch is shown only to traders;
                    // FollowOrdersScream also adds extra top spacing in this case.
                    if (viewModel.isTrader) {
                        GuiderScream()
                    }

                    FollowOrdersScream()
                }

                if (viewModel.showConfirmStopFollowDialog) {
                    // Each callback clears the flag first, so the dialog is closed whether the
                    // user confirms or cancels; only confirm goes on to stopFollowOrders.
                    StopFollowDialog(
                        onConfirm = {
                            viewModel.showConfirmStopFollowDialog = false
                            viewModel.stopFollowOrders()
                        },
                        onCancel = {
                            viewModel.showConfirmStopFollowDialog = false
                        }
                    )
                }
            }
        }

        // Observed with the activity as lifecycle owner, so messages are delivered only while the
        // activity is at least started.
        viewModel.toastMessageLiveData.observe(this){
            // The decor view's root is cast to ViewGroup and used as the container showToast draws
            // into.
            val contentView = window.decorView.rootView as ViewGroup
            showToast(this, contentView, it)
        }
        // This stream carries string resource ids, which are turned into text here with getString
        // before being shown.
        viewModel.toastMessageResLiveData.observe(this){
            val contentView = window.decorView.rootView as ViewGroup
            showToast(this, contentView, getString(it))
        }
    }

    // Scales the density so that the layout is designed against a 414-wide screen
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }

    /**
     * Draws the trader header: avatar, account name, invite code with a copy icon, and the
     * guide-orders switch. Tapping copy puts inviteCode on the clipboard and shows the shared
     * copy_success toast. Moving the switch sends the opposite of the current guideOrderEnable to
     * the view model.
     */
    @Composable
    fun GuiderScream(){
        Row(
            modifier = Modifier
                .height(70.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_user_header),
                contentDescription = "user",
                modifier = Modifier.size(32.dp)
            )
            Spacer(modifier = Modifier.width(6.dp))

            // weight(1f) lets the name column take the free width, pushing the label and switch to
            // the right end of the row.
            Column(
                modifier = Modifier.wrapContentHeight().weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ){
                common_title(
                    text = viewModel.userAccount,
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16B
                )

                Spacer(modifier = Modifier.height(2.dp))

                Row(
                    modifier = Modifier.wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    common_title(
                        text = stringResource(R.string.invite_code) + ": ",
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )

                    // The copy action uses viewModel.inviteCode, the same value shown in the text,
                    // so what is copied matches what is displayed.
                    common_txt_with_copy(
                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                        txt = viewModel.inviteCode,
                        textColor = subTxt,
                        style = ComposeAppTheme.typography.txtS12N,
                        iconSize = 9.dp,
                        onCopyClick = {
                            CommonUtils.copyText(this@FollowOrdersActivity, viewModel.inviteCode)
                            val contentView = window.decorView.rootView as ViewGroup
                            showToast(this@FollowOrdersActivity, contentView, resources.getString(com.galvavex.common.R.string.copy_success))
                        }
                    )
                }
            }

            common_title(
                text = stringResource(R.string.open_guide_orders),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12B
            )

            Spacer(modifier = Modifier.width(4.dp))

            // enabled is always true; whether the switch can change depends only on the value the
            // view model holds in guideOrderEnable.
            SettingSwitch(
                value = viewModel.guideOrderEnable,
                width = 40.dp,
                height = 24.dp,
                onValueChange = {
                    clickDelay {
                        // The value passed to onValueChange is ignored; the new state comes from
                        // guideOrderEnable. If it is false, 1 is sent to turn guide orders on; if
                        // it is true, 0 is sent. The switch reflects the change only once the view
                        // model updates guideOrderEnable.
                        viewModel.switchGuideStatus(if (!viewModel.guideOrderEnable) 1 else 0)
                    }
                },
                enabled = true
            )
        }
    }

    /**
     * Main body of the screen. It shows the follow-orders explanation, then either the invite-code
     * input (not following) or the followed trader with a stop button (following). At the bottom
     * come a tip when guide orders are on and the follow button. The input's focus state drives
     * both its border colour and the length check on the code.
     */
    @Composable
    fun FollowOrdersScream(){

        // Despite the name, this holds whether the invite-code field has focus; it is set in
        // onFocusChanged and only picks the border colour.
        var isClickable by remember { mutableStateOf(true) }
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // Shared with the clickable below so that tapping the background shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // Tapping empty space clears focus, which fires the field's onFocusChanged and so runs the
        // length check.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { focusManager.clearFocus() }
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {

            // With the trader header above, the title gets 26dp of top space instead of 16dp.
            Spacer(modifier = Modifier.height(if (viewModel.isTrader) 26.dp else 16.dp))

            common_title(
                text = stringResource(R.string.intelligent_follow_orders),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B
            )

            Spacer(modifier = Modifier.height(6.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ){
                // The tips text is capped at three lines, and the content box below at ten.
                common_title(
                    text = stringResource(R.string.intelligent_follow_orders_tips),
                    maxLines = 3,
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }

            Spacer(modifier = Modifier.height(14.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = indexBg, shape = RoundedCornerShape(8.dp))
                    .padding(14.dp),
                contentAlignment = Alignment.TopStart
            ) {
                common_title(
                    text = stringResource(R.string.intelligent_follow_orders_content),
                    maxLines = 10,
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }

            // The code input is offered only while the user is not following anyone; once
            // following, the followed-trader row replaces it.
            if (!viewModel.isFollowOrders) {
                Spacer(modifier = Modifier.height(20.dp))

                common_title(
                    text = stringResource(R.string.trader_invite_code),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12B
                )

                Spacer(modifier = Modifier.height(7.dp))

                // While guide orders are on, input is disabled through enterEnable and the field
                // uses the marketIndexBg background. Every text change stores the text, keeps
                // focus, clears any error and asks the view model to re-check whether follow is
                // allowed, so an error reappears only after focus is lost again.
                PasteTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .focusRequester(focusRequester)
                        .background(
                            color = if (viewModel.guideOrderEnable) marketIndexBg else indexBg,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .border(
                            width = 0.5.dp,
                            color = when {
                                // Order matters: an error shows red even when focused; without an
                                // error, focused shows blue and unfocused shows no border.
                                viewModel.invalidInviteCodeError.isNotEmpty() -> mainRed
                                isClickable -> mainBlue
                                else -> Color.Transparent
                            },
                            shape = RoundedCornerShape(6.dp)
                        )
                        .onFocusChanged { focusState ->
                            isClickable = focusState.isFocused
                            // A non-empty code shorter than 8 characters is reported once the field loses focus
                            if (!focusState.isFocused &&
                                (viewModel.enterInviteCode.isNotEmpty() &&
                                 viewModel.enterInviteCode.length < 8)){
                                // For example, leaving the field with "AB12C" (5 characters) sets
                                // the error, while an empty field or one with 8 or more characters
                                // sets nothing here.
                                viewModel.invalidInviteCodeError = getString(R.string.invalid_invitation_code)
                            }
                        },
                    enterEnable = !viewModel.guideOrderEnable,
                    txt = viewModel.enterInviteCode,
                    onTextChange = {
                        viewModel.enterInviteCode = it
                        focusRequester.requestFocus()
                        viewModel.invalidInviteCodeError = ""
                        viewModel.checkFollowOrdersClickable()
                    },
                    errorTxt = viewModel.invalidInviteCodeError
                )
            }

            // Shown only while following: the title, avatar, followNickName and a stop button.
            if (viewModel.isFollowOrders){

                Spacer(modifier = Modifier.height(30.dp))

                common_title(
                    text = stringResource(R.string.followed),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16B
                )

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.height(68.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_user_header),
                        contentDescription = "user",
                        modifier = Modifier.size(32.dp)
                    )

                    // The avatar-to-name gap here is 6.5dp, against 6dp in the trader header.
                    Spacer(modifier = Modifier.width(6.5.dp))

                    common_title(
                        text = viewModel.followNickName,
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS16N
                    )

                    // The weighted spacer pushes the stop button to the right end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // The padding comes before clickable, so the whole pill, padding included,
                    // reacts to taps. The tap only raises the dialog flag; nothing stops until the
                    // dialog is confirmed.
                    Box(
                        modifier = Modifier
                            .height(29.dp)
                            .wrapContentWidth()
                            .background(
                                color = Color.Black,
                                shape = RoundedCornerShape(15.dp)
                            )
                            .padding(horizontal = 14.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { viewModel.showConfirmStopFollowDialog = true }
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        common_title(
                            text = stringResource(com.galvavex.common.R.string.stop_follow),
                            color = white,
                            style = ComposeAppTheme.typography.txtS14N
                        )
                    }
                }
            }

            // The weighted spacer takes the remaining height, pushing the tip and the follow
            // button toward the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // This warning is shown whenever guide orders are on, the same state that disables the
            // code input above.
            if (viewModel.guideOrderEnable){
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_black_tips),
                        contentDescription = "tips",
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))

                    common_title(
                        text = stringResource(R.string.unable_follow_after_open_guide),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
            }

            Spacer(modifier = Modifier.height(15.dp))

            if (!viewModel.isFollowOrders){
                // The button is always enabled; followOrderClickable changes only its colours. On
                // click, focus is cleared first, so the length check in onFocusChanged runs before
                // followOrders.
                OutlinedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.followOrders()
                    },
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (viewModel.followOrderClickable) mainBlue else marketIndexBg
                    ),
                    border = null
                ) {
                    common_title(
                        text = stringResource(R.string.follow_immediately),
                        color = if (viewModel.followOrderClickable) white else subTxt,
                        style = ComposeAppTheme.typography.txtS16B
                    )
                }
            }

            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    /**
     * Confirmation dialog for stopping a follow. onDismissRequest does nothing, so back presses
     * and taps outside leave it open; only the two buttons, through the caller's callbacks, close
     * it.
     */
    @Composable
    fun StopFollowDialog(
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Turning off usePlatformDefaultWidth lets the content span the screen width, less the
        // 30dp side padding set below.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // The first padding makes the outer margin around the white card; the second makes the
            // inner spacing inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .background(color = white, shape = RoundedCornerShape(8.dp))
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                common_title(
                    text = stringResource(com.galvavex.common.R.string.stop_follow),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16B
                )

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both buttons take weight(1f), so they split the row width equally around the
                    // 10dp spacer.
                    OutlinedButton(
                        modifier = Modifier.weight(1f).height(40.dp),
                        onClick = onCancel,
                        shape = RoundedCornerShape(20.dp)
                    ) {
                        common_title(
                            text = stringResource(com.galvavex.common.R.string.cancel),
                            color = mainTxt,
                            style = ComposeAppTheme.typography.txtS14N
                        )
                    }

                    Spacer(modifier = Modifier.width(10.dp))

                    // Confirm uses filled mainBlue with no border, to set it apart from the
                    // outlined cancel button.
                    OutlinedButton(
                        modifier = Modifier.weight(1f).height(40.dp),
                        onClick = onConfirm,
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = mainBlue),
                        border = null
                    ) {
                        common_title(
                            text = stringResource(com.galvavex.common.R.string.confirm),
                            color = white,
                            style = ComposeAppTheme.typography.txtS14N
                        )
                    }
                }
            }
        }
    }
}
