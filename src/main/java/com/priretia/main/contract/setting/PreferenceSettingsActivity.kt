/*
 * Shows a settings page built with Jetpack Compose in which each row opens a center or bottom
 * sheet for one preference. onCreate first asks the view model to refresh the up/down colour,
 * left/right operation, floating K-chart position and position mode. It then relays the view
 * model's toast messages and sets the content. Rows in PreferenceSetting only emit a
 * SettingBottomSheetScreen value, and the handler in onCreate maps that value to a sheet shown
 * through BottomSheetGroup, passing a hide function. Most sheets edit a local draft seeded from
 * the view model and write it back on confirm; the double-confirm sheet writes each toggle at
 * once.
 */
package com.priretia.main.contract.setting

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.LineColor50P
import com.galvavex.common.ui.MainBlue
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.SelectIcon
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.SubWhite
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.SettingItem
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.contract.LeftRightOperateType
import com.priretia.main.contract.PositionMode
import com.priretia.main.contract.TradeType
import com.priretia.main.notice.SettingSwitch
import com.priretia.mvvmhabit.utils.UpDownColor
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.main.R

/**
 * The ViewModel's settings fields are shared by the list and every sheet; this activity owns no
 * settings state of its own, apart from the launch trade type and each sheet's remembered draft.
 */
class PreferenceSettingsActivity : BaseActivity2() {
    companion object {
        /**
         * Intent extra key whose value is a TradeType ordinal. Callers must put the ordinal Int,
         * because it is read back with getIntExtra.
         */
        const val TRADE_TYPE = "trade_type"
    }

    /**
     * Read once, on first access, from the launching intent. If the extra is absent it falls back
     * to CoinTrade's ordinal, so the futures-only K-chart row stays hidden unless a caller passes
     * FutureTrade's ordinal.
     */
    val type by lazy {
        intent.getIntExtra(TRADE_TYPE, TradeType.CoinTrade.ordinal)
    }

    /**
     * Activity-scoped ViewModel built by the factory that ContractFactoryProvider supplies. It is
     * the same instance every sheet composable below reads and writes, and it survives
     * configuration changes like any viewModels() delegate.
     */
    val viewModel: PreferenceSettingViewModel by viewModels(factoryProducer = ContractFactoryProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // These four loads are issued before setContent. The sheets seed their drafts from the
        // view model fields at the moment each sheet is first composed, not at this point.
        viewModel.refreshUpDownColor()
        viewModel.refreshLeftRightOperate()
        viewModel.refreshFloatKChartSite()
        viewModel.getPositionSiteMode()
        // The LiveData carries either a String message or an Int, which goes to the Int overload
        // of showToast. Any other type matches neither branch and is dropped without a toast. The
        // toast is attached to the decor view's root, cast to ViewGroup.
        viewModel.toastMessageLiveData.observe(this) {
            when (it) {
                is String -> {
                    showToast(this, window.decorView.rootView as ViewGroup, it)
                }

                is Int -> {
                    showToast(this, window.decorView.rootView as ViewGroup, it)
                }
            }
        }
        // Everything is wrapped in GlobalTheme. The lambda given to PreferenceSetting is the only
        // route from a tapped row to a shown sheet.
        setContent {
            GlobalTheme {
                // The when covers five SettingBottomSheetScreen values. Each branch gets the
                // BottomSheetGroup for this activity and passes in content that receives a hide
                // function, which every button and close icon of that sheet calls.
                PreferenceSetting { screen ->
                    when (screen) {
                        SettingBottomSheetScreen.upDownColorScreen -> {
                            // Uses a centered sheet. Confirm and cancel both only hide it here,
                            // because UpDownColorSetting sends the chosen colour itself before
                            // calling onConfirmClick.
                            BottomSheetGroup.getCompose(this@PreferenceSettingsActivity)
                                .showCenterSheet { hide ->
                                    UpDownColorSetting(onConfirmClick = { hide() }, onCancelClick = {
                                        hide()
                                    })
                                }
                        }

                        SettingBottomSheetScreen.positionModeScreen -> {
                            // Bottom sheet for position mode. The sheet's confirm button assigns
                            // viewModel.positionSiteMode before calling this callback, so
                            // changePositionSiteMode runs after the sheet is hidden and after the
                            // new mode is already stored.
                            BottomSheetGroup.getCompose(this@PreferenceSettingsActivity)
                                .showBottomSheet { hide ->
                                    PositionSiteModeSetting(onConfirmClick = {
                                        hide()
                                        viewModel.changePositionSiteMode()
                                    }, onCancelClick = {
                                        hide()
                                    })
                                }
                        }

                        SettingBottomSheetScreen.doubleConfirmScreen -> {
                            // The double-confirm sheet has no confirm step; its single callback is
                            // the close icon, because each switch inside it is saved as soon as it
                            // is tapped.
                            BottomSheetGroup.getCompose(this@PreferenceSettingsActivity)
                                .showCenterSheet {hide->
                                    DoubleConfirmScreen {
                                        hide()
                                    }
                                }
                        }

                        SettingBottomSheetScreen.kChartFloatScreen -> {
                            // Both callbacks only hide the sheet. The chosen site is written to
                            // viewModel.floatSite by the sheet's own button, after onConfirmClick
                            // returns.
                            BottomSheetGroup.getCompose(this@PreferenceSettingsActivity)
                                .showBottomSheet {hide->
                                    KChartFloatSelectScreen(onConfirmClick = {
                                        hide()
                                    }){
                                        hide()
                                    }
                                }
                        }

                        SettingBottomSheetScreen.operateTypeScreen -> {
                            // On confirm, refreshLeftRightOperate is called and then the sheet is
                            // hidden. The sheet's button calls this callback first and assigns
                            // viewModel.leftRightType afterwards.
                            BottomSheetGroup.getCompose(this@PreferenceSettingsActivity)
                                .showBottomSheet {hide->
                                    OperateSelectScreen(onConfirmClick ={
                                        viewModel.refreshLeftRightOperate()
                                        hide()
                                    } ){
                                        hide()
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the main list: an app bar, a hidden operate-screen row, a grey section gap, a section
     * title, then the K-chart, up/down colour, double-confirm and position-mode rows, each
     * followed by a thin divider. Rows never change settings themselves; they only call openSheet
     * with the matching screen value.
     */
    @Composable
    fun PreferenceSetting(openSheet: (SettingBottomSheetScreen) -> Unit) {
        Column {
            // The back arrow always returns RESULT_OK to the caller before finishing, whether or
            // not any setting was changed.
            AppBar(
                onLeftClick = {
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                title = stringResource(id = R.string.preference_setting),
                leftImg = R.mipmap.ic_back
            )
            // The operate-screen entry is currently always hidden.
            AnimatedVisibility(
                visible = false,
                exit = ExitTransition.None,
                enter = EnterTransition.None
            ) {
                SettingItem(
                    title = stringResource(id = R.string.operate_screen),
                    desc1 = stringResource(viewModel.leftRightOperateResource)
                ) {
                    openSheet(SettingBottomSheetScreen.operateTypeScreen)
                }
            }
            // A 10 dp tall block in SubWhite that separates the top group from the base-setting
            // section.
            Divider(
                color = SubWhite, modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
            )
            common_title(
                text = stringResource(id = R.string.base_setting),
                color = SubTxt,
                style = ComposeAppTheme.typography.txtS12N,
                modifier = Modifier.padding(start = 15.dp, top = 18.5.dp)
            )
            // Only composed when the launch type equals FutureTrade's ordinal. With
            // EnterTransition.None and ExitTransition.None it appears or disappears without
            // animation, acting as a plain conditional.
            AnimatedVisibility(
                visible = type == TradeType.FutureTrade.ordinal,
                exit = ExitTransition.None,
                enter = EnterTransition.None
            ) {
                SettingItem(title = stringResource(id = R.string.k_chart_float_setting)) {
                    openSheet(SettingBottomSheetScreen.kChartFloatScreen)
                }
            }
            // The whole 60 dp row is the tap target. indication = null suppresses the ripple, and
            // the remembered interaction source keeps one instance across recompositions.
            ConstraintLayout(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        openSheet(SettingBottomSheetScreen.upDownColorScreen)
                    }
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 15.dp)
            ) {
                // The title is pinned to the start edge and the arrow to the end edge, both
                // vertically centered in the 60 dp row.
                val (title, arrow) = createRefs()
                common_title(
                    text = stringResource(id = R.string.up_down_color),
                    style = ComposeAppTheme.typography.txtS16N,
                    color = MainTxt,
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
                )
                Image(
                    painter = painterResource(id = R.mipmap.ic_right_arrow),
                    contentDescription = "up_down_color",
                    modifier = Modifier
                        .size(6.5.dp, 12.dp)
                        .constrainAs(arrow) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                )
            }
            // Height is set before padding, so the 0.5 dp line starts 15 dp in from the left edge,
            // lining up with the rows' horizontal padding.
            Divider(
                color = LineColor50P, modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(start = 15.dp)
            )
            // Same layout as the colour row; tapping anywhere on it opens the double-confirm
            // sheet.
            ConstraintLayout(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        openSheet(SettingBottomSheetScreen.doubleConfirmScreen)
                    }
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 15.dp)
            ) {
                val (title, arrow) = createRefs()
                common_title(
                    text = stringResource(id = R.string.double_confirm_warning),
                    style = ComposeAppTheme.typography.txtS16N,
                    color = MainTxt,
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
                )
                Image(
                    painter = painterResource(id = R.mipmap.ic_right_arrow),
                    contentDescription = "double_confirm",
                    modifier = Modifier
                        .size(6.5.dp, 12.dp)
                        .constrainAs(arrow) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                )
            }
            Divider(
                color = LineColor50P, modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(start = 15.dp)
            )
            // This row has a third element, the current mode label, which sits between the title
            // and the arrow.
            ConstraintLayout(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        openSheet(SettingBottomSheetScreen.positionModeScreen)
                    }
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 15.dp)
            ) {
                val (title, desc, arrow) = createRefs()
                common_title(
                    text = stringResource(id = R.string.position_mode),
                    style = ComposeAppTheme.typography.txtS16N,
                    color = MainTxt,
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
                )
                // Only an exact match with ClosePosition.type shows the close-position title; any
                // other stored value, including an unloaded default, shows the divide-position
                // title.
                common_title(
                    text = stringResource(
                        id = if (viewModel.positionSiteMode == PositionMode.ClosePosition.type)
                            PositionMode.ClosePosition.title else PositionMode.DividePosition.title
                    ),
                    style = ComposeAppTheme.typography.txtS12N,
                    color = SubTxt,
                    modifier = Modifier.constrainAs(desc) {
                        // The label's end edge is tied to the arrow's start with an 8.5 dp gap, so
                        // it grows leftward as the text gets longer.
                        end.linkTo(arrow.start, 8.5.dp)
                        centerVerticallyTo(parent)
                    }
                )
                Image(
                    painter = painterResource(id = R.mipmap.ic_right_arrow),
                    contentDescription = "position_mode",
                    modifier = Modifier
                        .size(6.5.dp, 12.dp)
                        .constrainAs(arrow) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        }
                )
            }
            Divider(
                color = LineColor50P, modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(start = 15.dp)
            )
        }
    }

    /**
     * Sheet that picks the left- or right-hand operation layout. Taps on the two options change
     * only the local draft; the view model is updated only when Confirm is pressed. Closing the
     * sheet discards the draft, and because the draft is remembered inside the sheet content, it
     * is seeded again from the view model each time the sheet is composed.
     */
    @Composable
    fun OperateSelectScreen(onConfirmClick: () -> Unit, onCancelClick: () -> Unit) {
        // The draft starts from the view model's current type. Each OptionItem is checked by
        // equality with it, so exactly one option is highlighted whenever the draft holds one of
        // the two values.
        var state by remember {
            mutableStateOf(viewModel.leftRightType)
        }
        // Fixed 400 dp column: the 55 dp header, 286.5 dp options area and 44 dp button add up to
        // 385.5 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .background(SubWhite)
            ) {
                common_title(
                    text = stringResource(id = R.string.operate_screen),
                    style = ComposeAppTheme.typography.txtS18B,
                    color = MainTxt,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 15.dp)
                )
                Image(
                    painter = painterResource(id = R.mipmap.icon_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(12.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onCancelClick()
                        })
            }
            // Each option gets a fresh reference from createRef. Both are stretched between the
            // parent's start and end, and both keep their own wrapped height.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(286.5.dp)
            ) {
                // Anchored to the top of the 286.5 dp area only, so it sits at the top edge.
                OptionItem(
                    positionResId = R.mipmap.ic_left_right,
                    title = stringResource(id = LeftRightOperateType.LeftOperate.title),
                    desc = stringResource(id = LeftRightOperateType.LeftOperate.desc),
                    tag = "hand_left",
                    checked = state == LeftRightOperateType.LeftOperate,
                    onChecked = {
                        state = LeftRightOperateType.LeftOperate
                    },
                    modifier = Modifier.constrainAs(createRef()) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints
                        end.linkTo(parent.end)
                    })
                // Linked to both the parent's top and bottom with a wrapped height, so
                // ConstraintLayout centers it vertically in the 286.5 dp area. Its position does
                // not depend on the first item.
                OptionItem(
                    positionResId = R.mipmap.ic_left_right,
                    title = stringResource(id = LeftRightOperateType.RightOperate.title),
                    desc = stringResource(id = LeftRightOperateType.RightOperate.desc),
                    tag = "hand_right",
                    checked = state == LeftRightOperateType.RightOperate,
                    onChecked = {
                        state = LeftRightOperateType.RightOperate
                    },
                    modifier = Modifier.constrainAs(createRef()) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    })
            }
            // onConfirmClick runs first (refresh plus hide in onCreate's handler), then the draft
            // is assigned to viewModel.leftRightType. OutlinedButton is given filled MainBlue
            // button colours and no border.
            OutlinedButton(
                onClick = {
                    onConfirmClick()
                    viewModel.leftRightType = state
                },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MainBlue),
                border = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 15.dp)
            ) {
                common_title(
                    text = stringResource(id = R.string.confirm),
                    color = Color.White,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }
        }
    }

    /**
     * Sheet with five switches for the order-confirmation prompts. It has no confirm button: each
     * switch reads its state from the view model and writes back on every tap, so closing the
     * sheet keeps whatever was toggled. Its only callback is the close icon.
     */
    @Composable
    fun DoubleConfirmScreen(onCancelClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(405.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .background(SubWhite)
            ) {
                common_title(
                    text = stringResource(id = R.string.booking_confirm),
                    style = ComposeAppTheme.typography.txtS18B,
                    color = MainTxt,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 15.dp)
                )
                Image(
                    painter = painterResource(id = R.mipmap.icon_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(12.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onCancelClick()
                        })
            }
            // The 20 dp gap and the tip's maxLines of 3 keep the explanation above the switch list
            // inside the fixed 405 dp column.
            Spacer(modifier = Modifier.height(20.dp))
            common_title(
                text = stringResource(id = R.string.double_confirm_tip),
                style = ComposeAppTheme.typography.txtS12N,
                color = SubTxt,
                maxLines = 3,
                modifier = Modifier.padding(horizontal = 15.dp)
            )
            Spacer(modifier = Modifier.height(15.dp))
            // Each switch counts as on only when its stored value equals SettingSwitch.Open's
            // ordinal. The positional arguments are title, checked flag and a true flag whose
            // meaning is defined by SettingItem.
            SettingItem(
                stringResource(id = R.string.limit_order_confirm),
                viewModel.limitOrderConfirmState == SettingSwitch.Open.ordinal,
                true
            ) {
                // The current stored value is passed through changeState and the result goes
                // straight to the matching setter. The four items below repeat this pattern, each
                // with its own field and setter.
                viewModel.setLimitOrderConfirmState(viewModel.changeState(viewModel.limitOrderConfirmState))
            }
            SettingItem(
                stringResource(id = R.string.market_order_confirm),
                viewModel.marketOrderConfirmState == SettingSwitch.Open.ordinal,
                true
            ) {
                viewModel.setMarketOrderConfirmState(viewModel.changeState(viewModel.marketOrderConfirmState))
            }
            SettingItem(
                stringResource(id = R.string.advance_limit_order_confirm),
                viewModel.advanceLimitOrderConfirmState == SettingSwitch.Open.ordinal,
                true
            ) {
                viewModel.setAdvanceLimitOrderConfirmState(viewModel.changeState(viewModel.advanceLimitOrderConfirmState))
            }
            SettingItem(
                stringResource(id = R.string.quick_cancel_confirm),
                viewModel.quickCancelConfirmState == SettingSwitch.Open.ordinal,
                true
            ) {
                viewModel.setQuickCancelConfirmState(viewModel.changeState(viewModel.quickCancelConfirmState))
            }
            SettingItem(
                stringResource(id = R.string.confirm_closing_all_position),
                viewModel.closingAllPositionConfirmState == SettingSwitch.Open.ordinal,
                true
            ) {
                viewModel.setClosingAllPositionConfirmState(viewModel.changeState(viewModel.closingAllPositionConfirmState))
            }
        }
    }

    /**
     * Sheet that chooses where the floating K-chart sits. It works like the operate sheet: a
     * remembered draft, two options of which exactly one is checked, and a Confirm button that
     * stores the draft. Closing the sheet discards the draft.
     */
    @Composable
    fun KChartFloatSelectScreen(onConfirmClick: () -> Unit, onCancelClick: () -> Unit) {
        // The draft is seeded from viewModel.floatSite when the sheet is composed and changes only
        // through the two options' onChecked handlers.
        var state by remember {
            mutableStateOf(viewModel.floatSite)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .background(SubWhite)
            ) {
                common_title(
                    text = stringResource(id = R.string.k_chart_float_setting),
                    style = ComposeAppTheme.typography.txtS18B,
                    color = MainTxt,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 15.dp)
                )
                Image(
                    painter = painterResource(id = R.mipmap.icon_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(12.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onCancelClick()
                        })
            }
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(286.5.dp)
            ) {
                // Arguments are positional: icon, title, description, tag, then the checked flag.
                // This item is tied only to the parent's top, so it sits at the top edge.
                OptionItem(
                    R.mipmap.ic_left,
                    stringResource(id = FloatKChartSite.BottomFloat.title),
                    stringResource(id = FloatKChartSite.BottomFloat.desc),
                    "left",
                    state == FloatKChartSite.BottomFloat, onChecked = {
                        state = FloatKChartSite.BottomFloat
                    }, modifier = Modifier.constrainAs(createRef()) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    })
                // Tied to both the top and bottom of the parent, so it is vertically centered in
                // the 286.5 dp area rather than placed below the first item.
                OptionItem(
                    R.mipmap.ic_right,
                    stringResource(id = FloatKChartSite.TopFloat.title),
                    stringResource(id = FloatKChartSite.TopFloat.desc),
                    "right",
                    state == FloatKChartSite.TopFloat, onChecked = {
                        state = FloatKChartSite.TopFloat
                    }, modifier = Modifier.constrainAs(createRef()) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    })
            }
            // The hide callback runs first, then the draft is written to viewModel.floatSite.
            OutlinedButton(
                onClick = {
                    onConfirmClick()
                    viewModel.floatSite = state
                },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MainBlue),
                border = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 15.dp)
            ) {
                common_title(
                    text = stringResource(id = R.string.confirm),
                    color = Color.White,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }
        }
    }

    /**
     * Centered sheet that chooses between green-up/red-down and red-up/green-down colours. The
     * choice is held as a UpDownColor ordinal in an Int draft and sent to the server only when
     * Confirm is pressed. Each row shows its state with a MainBlue border and a SelectIcon.
     */
    @Composable
    fun UpDownColorSetting(onConfirmClick: () -> Unit, onCancelClick: () -> Unit) {
        // An Int state holding a UpDownColor ordinal, seeded from viewModel.upDownColorType. Both
        // rows compare against it, so a stored value matching neither ordinal leaves both rows
        // unselected until one is tapped.
        var upDownColor by remember {
            mutableIntStateOf(viewModel.upDownColorType)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .background(SubWhite)
            ) {
                common_title(
                    text = stringResource(id = R.string.up_down_color),
                    style = ComposeAppTheme.typography.txtS18B,
                    color = MainTxt,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 15.dp)
                )
                Image(
                    painter = painterResource(id = R.mipmap.icon_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(12.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onCancelClick()
                        })
            }
            Spacer(modifier = Modifier.height(20.dp))
            // Padding comes before background and border, so the rounded grey card is inset 15 dp
            // on each side. clickable comes last, so only the 57 dp card, not its margin, takes
            // taps.
            Row(verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .fillMaxWidth()
                    .background(color = SubWhite, shape = RoundedCornerShape(4.dp))
                    .border(
                        width = 0.5.dp,
                        color = if (upDownColor == UpDownColor.GreenUpRedDown.ordinal) MainBlue else SubWhite,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(57.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Tapping only changes the draft; nothing is sent until Confirm.
                        upDownColor = UpDownColor.GreenUpRedDown.ordinal
                    }) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_green_up),
                    contentDescription = "up_green",
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .size(21.dp, 18.dp)
                )
                common_title(
                    text = stringResource(id = R.string.up_green_down_red),
                    color = MainTxt,
                    style = ComposeAppTheme.typography.txtS16N,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f)
                )
                SelectIcon(
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(15.dp),
                    isChecked = upDownColor == UpDownColor.GreenUpRedDown.ordinal
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .fillMaxWidth()
                    .background(color = SubWhite, shape = RoundedCornerShape(4.dp))
                    .border(
                        width = 0.5.dp,
                        color = if (upDownColor == UpDownColor.RedUpGreenDown.ordinal) MainBlue else SubWhite,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .height(57.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Same as the first row, but selects RedUpGreenDown's ordinal.
                        upDownColor = UpDownColor.RedUpGreenDown.ordinal
                    }) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_red_up),
                    contentDescription = "up_red",
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .size(21.dp, 18.dp)
                )
                common_title(
                    text = stringResource(id = R.string.up_red_down_green),
                    color = MainTxt,
                    style = ComposeAppTheme.typography.txtS16N,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f)
                )
                SelectIcon(
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(15.dp),
                    isChecked = upDownColor == UpDownColor.RedUpGreenDown.ordinal
                )
            }
            // This 142 dp gap pushes the button down: 55 + 20 + 57 + 10 + 57 + 142 + 44 = 385 dp
            // of the 400 dp column.
            Spacer(modifier = Modifier.height(142.dp))
            // The chosen ordinal is sent through updateColorRemote with an empty completion
            // lambda, and the sheet is hidden right away without waiting for that call to finish.
            OutlinedButton(
                onClick = {
                    viewModel.updateColorRemote(upDownColor) {}
                    onConfirmClick()
                },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MainBlue),
                border = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 15.dp)
            ) {
                common_title(
                    text = stringResource(id = R.string.confirm),
                    color = Color.White,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }
        }
    }

    /**
     * Bottom sheet that chooses between close-position and divide-position modes and shows a
     * switching tip. The cancel callback is declared first; onCreate passes both by name. On
     * Confirm the draft is stored on the view model before onConfirmClick runs
     * changePositionSiteMode.
     */
    @Composable
    fun PositionSiteModeSetting(onCancelClick: () -> Unit, onConfirmClick: () -> Unit) {
        // An Int draft compared with each PositionMode's type field, not an ordinal. It is seeded
        // from viewModel.positionSiteMode.
        var state by remember {
            mutableIntStateOf(viewModel.positionSiteMode)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .background(SubWhite)
            ) {
                common_title(
                    text = stringResource(id = R.string.position_mode),
                    style = ComposeAppTheme.typography.txtS18B,
                    color = MainTxt,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 15.dp)
                )
                Image(
                    painter = painterResource(id = R.mipmap.icon_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(12.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onCancelClick()
                        })
            }
            // The fixed parts add up to 362 dp of the 400 dp column: 55 header, 15 gap, two 90 dp
            // cards with a 10 dp gap, 10 gap, 48 gap and the 44 dp button. The tip text gets what
            // is left.
            Spacer(modifier = Modifier.height(15.dp))
            // The 5 dp vertical padding is applied before height(80.dp), so each card's content is
            // 80 dp tall and the card takes 90 dp in total. Background, border and the tap area
            // stop at the padding.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .background(color = SubWhite, shape = RoundedCornerShape(4.dp))
                    .border(
                        width = 0.5.dp,
                        color = if (state == PositionMode.ClosePosition.type) MainBlue else SubWhite,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Tapping the card selects close-position in the draft only; CheckItem
                        // receives the checked flag but no click handler.
                        state = PositionMode.ClosePosition.type
                    }
                    .height(80.dp)
            ) {
                CheckItem(
                    title = stringResource(id = PositionMode.ClosePosition.title),
                    content = stringResource(id = PositionMode.ClosePosition.desc),
                    checked = state == PositionMode.ClosePosition.type,
                    modifier = Modifier.constrainAs(createRef()) {
                        // The item is placed 15 dp below the card's top edge, spans the card's
                        // width and keeps its wrapped height.
                        top.linkTo(parent.top, 15.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints
                    }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 5.dp)
                    .background(color = SubWhite, shape = RoundedCornerShape(4.dp))
                    .border(
                        width = 0.5.dp,
                        color = if (state == PositionMode.DividePosition.type) MainBlue else SubWhite,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Same as the first card, but selects DividePosition's type.
                        state = PositionMode.DividePosition.type
                    }
                    .height(80.dp)
            ) {
                CheckItem(
                    title = stringResource(id = PositionMode.DividePosition.title),
                    content = stringResource(id = PositionMode.DividePosition.desc),
                    checked = state == PositionMode.DividePosition.type,
                    modifier = Modifier.constrainAs(createRef()) {
                        top.linkTo(parent.top, 15.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.wrapContent
                        width = Dimension.fillToConstraints
                    }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Allows up to five lines of the tip inside the remaining space above the button.
            common_title(
                text = stringResource(id = R.string.position_switch_tip),
                style = ComposeAppTheme.typography.txtS12N,
                color = SubTxt,
                maxLines = 5,
                modifier = Modifier.padding(horizontal = 15.dp)
            )
            Spacer(modifier = Modifier.height(48.dp))
            // viewModel.positionSiteMode is assigned before onConfirmClick, so the
            // changePositionSiteMode call in onCreate's handler runs after the new mode has been
            // stored.
            OutlinedButton(
                onClick = {
                    viewModel.positionSiteMode = state
                    onConfirmClick()
                },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MainBlue),
                border = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 15.dp)
            ) {
                common_title(
                    text = stringResource(id = R.string.confirm),
                    color = Color.White,
                    style = ComposeAppTheme.typography.txtS16N
                )
            }
        }
    }
}
