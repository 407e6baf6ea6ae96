/*
 * Backs the preference settings screen with Compose state: five secondary-confirmation switches
 * kept in the key/value store, plus display state for up/down colour, position mode, left/right
 * ordering and the floating K-chart site. The switch states are read from storage once at
 * construction and then change only through the setter methods, which write storage before
 * updating the observable field. The refresh methods re-read values held by global helpers and
 * derive both the selected value and the string resource the UI shows. Server calls go through
 * request and report back on toastMessageLiveData.
 */
package com.priretia.main.contract.setting

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.galvavex.common.ui.switchUpDownComposeColorType
import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.contract.LeftRightOperateType
import com.priretia.main.contract.PositionMode
import com.priretia.main.contract.PositionModeData
import com.priretia.main.contract.getFloatSiteType
import com.priretia.main.contract.getLeftRightOperateType
import com.priretia.main.contract.switchPositionMode
import com.priretia.main.notice.SettingSwitch
import com.priretia.main.user.UserConfigService
import com.priretia.mvvmhabit.utils.UpDownColor
import com.priretia.mvvmhabit.utils.manager
import com.priretia.mvvmhabit.utils.set
import com.priretia.mvvmhabit.utils.switchUpDownColorType
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

/**
 * Storage keys for the confirmation switches; initData and the setters spell the same keys as
 * literals, so renaming a key means changing both places.
 */
const val CONFIRM_MARKET_ORDER = "confirm_market_order"
const val CONFIRM_LIMIT_ORDER = "confirm_limit_order"
const val CONFIRM_CLOSING_ALL_POSITION = "confirm_closing_all_position"
const val CONFIRM_QUICK_CANCEL_ORDER = "confirm_quick_cancel_order"
const val CONFIRM_ADVANCE_LIMIT_ORDER = "confirm_advance_limit_order"

/**
 * contractService serves the position-mode calls and preferenceService the colour call; toast
 * values are either a string resource id or a server message, hence SingleLiveEvent<Any>.
 */
class PreferenceSettingViewModel(
    val contractService: ContractOperateService,
    val preferenceService: UserConfigService
) : ViewModel() {

    //涨跌颜色
    var upDownTxtResource by mutableIntStateOf(R.string.up_green_down_red)
    //涨跌颜色类型
    var upDownColorType by mutableIntStateOf(UpDownColor.GreenUpRedDown.ordinal)
    //仓位模式文本资源
    var positionSiteModeResource by mutableIntStateOf(R.string.empty_txt)
    /**
     * Holds a PositionMode type value; changePositionSiteMode sends whatever is here, so the
     * sheet's pending choice is written into this field before that call.
     */
    var positionSiteMode by mutableIntStateOf(PositionMode.ClosePosition.type)
    //左右下单
    var leftRightOperateResource by mutableIntStateOf(R.string.left_book_order)
    /**
     * The text resource beside each of these selections is only brought in line with it by the
     * matching refresh method.
     */
    var leftRightType by mutableStateOf(LeftRightOperateType.RightOperate)
    //浮动收起显示位置
    var floatSiteResource by mutableIntStateOf(R.string.bottom)
    var floatSite by mutableStateOf(FloatKChartSite.BottomFloat)
    //提示
    val toastMessageLiveData = SingleLiveEvent<Any>()
    //限价挂单二次确认
    var limitOrderConfirmState by mutableStateOf(SettingSwitch.Open.ordinal)
        /**
         * Private setters force writes through the setter methods, which keep the stored value and
         * this state in step.
         */
        private set

    //市价单二次弹窗开关状态
    var marketOrderConfirmState  by mutableStateOf(SettingSwitch.Open.ordinal)
        private set

    //计划委托二次开关
    var advanceLimitOrderConfirmState  by mutableStateOf(SettingSwitch.Open.ordinal)
        private set

    //委托挂单一键撤销二次确认弹窗开关状态
    var quickCancelConfirmState  by mutableStateOf(SettingSwitch.Open.ordinal)
        private set

    //一键平仓二次确认弹窗开关状态
    var closingAllPositionConfirmState by mutableStateOf(SettingSwitch.Open.ordinal)
        private set

    /**
     * Runs once per ViewModel instance, so later changes to storage made elsewhere are not picked
     * up here.
     */
    init {
        initData()
    }

    fun initData() {
        // A missing key returns the Open default directly; if reading throws, the trace is
        // printed, the catch yields null and the elvis turns it into Open as well.
        limitOrderConfirmState = try {
            manager.getInt("confirm_limit_order", SettingSwitch.Open.ordinal)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: SettingSwitch.Open.ordinal
        marketOrderConfirmState = try {
            manager.getInt("confirm_market_order", SettingSwitch.Open.ordinal)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: SettingSwitch.Open.ordinal
        advanceLimitOrderConfirmState = try {
            manager.getInt("confirm_advance_limit_order", SettingSwitch.Open.ordinal)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: SettingSwitch.Open.ordinal
        quickCancelConfirmState = try {
            manager.getInt("confirm_quick_cancel_order", SettingSwitch.Open.ordinal)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: SettingSwitch.Open.ordinal
        closingAllPositionConfirmState = try {
            manager.getInt("confirm_closing_all_position", SettingSwitch.Open.ordinal)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: SettingSwitch.Open.ordinal
    }

    /**
     * Writes the store first, then the Compose state, so the screen only shows a value that has
     * already been saved.
     */
    fun setLimitOrderConfirmState(state: SettingSwitch) {
        set("confirm_limit_order", state.ordinal)
        limitOrderConfirmState = state.ordinal
    }

    fun setMarketOrderConfirmState(state: SettingSwitch) {
        set("confirm_market_order", state.ordinal)
        marketOrderConfirmState = state.ordinal
    }

    fun setAdvanceLimitOrderConfirmState(state: SettingSwitch) {
        set("confirm_advance_limit_order", state.ordinal)
        advanceLimitOrderConfirmState = state.ordinal
    }

    fun setQuickCancelConfirmState(state: SettingSwitch) {
        set("confirm_quick_cancel_order", state.ordinal)
        quickCancelConfirmState = state.ordinal
    }

    fun setClosingAllPositionConfirmState(state: SettingSwitch) {
        set("confirm_closing_all_position", state.ordinal)
        closingAllPositionConfirmState = state.ordinal
    }

    /**
     * Toggles a stored ordinal: Close.ordinal gives Open, and every other value, including unknown
     * ones, gives Close.
     */
    fun changeState(state: Int): SettingSwitch = if (state == SettingSwitch.Close.ordinal) {
        SettingSwitch.Open
    } else {
        SettingSwitch.Close
    }

    /**
     * Reads the global up/down colour setting; any value other than the GreenUpRedDown ordinal is
     * treated as RedUpGreenDown.
     */
    fun refreshUpDownColor() {
        upDownColorType = com.priretia.mvvmhabit.utils.upDownColorType
        upDownTxtResource = if (upDownColorType == UpDownColor.GreenUpRedDown.ordinal) {
            R.string.up_green_down_red
        } else {
            R.string.up_red_down_green
        }
        // The choice is pushed to both the view-system colour helper and the Compose colour helper
        // so both kinds of UI draw the same colours.
        switchUpDownColorType(
            type = if (upDownColorType == UpDownColor.GreenUpRedDown.ordinal) UpDownColor.GreenUpRedDown else UpDownColor.RedUpGreenDown,
        )
        val color = if (upDownColorType == UpDownColor.GreenUpRedDown.ordinal) {
            UpDownColor.GreenUpRedDown
        } else {
            UpDownColor.RedUpGreenDown
        }
        switchUpDownComposeColorType(
            color
        )
    }

    /**
     * Only the ClosePosition type shows close_position_mode; every other type, including unknown
     * ones, shows divide_position.
     */
    fun refreshPositionMode() {
        positionSiteMode = com.priretia.main.contract.getPositionMode()
        positionSiteModeResource = if (positionSiteMode == PositionMode.ClosePosition.type) {
            R.string.close_position_mode
        } else {
            R.string.divide_position
        }
    }

    /**
     * Anything other than the RightOperate ordinal is treated as LeftOperate.
     */
    fun refreshLeftRightOperate() {
        leftRightType = if (getLeftRightOperateType() == LeftRightOperateType.RightOperate.ordinal) {
            LeftRightOperateType.RightOperate
        } else {
            LeftRightOperateType.LeftOperate
        }
        leftRightOperateResource = if (leftRightType == LeftRightOperateType.RightOperate) {
            R.string.right_book_order
        } else {
            R.string.left_book_order
        }
    }

    /**
     * Anything other than the TopFloat ordinal is treated as BottomFloat.
     */
    fun refreshFloatKChartSite() {
        floatSite = if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal) {
            FloatKChartSite.TopFloat
        } else {
            FloatKChartSite.BottomFloat
        }
        floatSiteResource = if (floatSite == FloatKChartSite.TopFloat) {
            R.string.top
        } else {
            R.string.bottom
        }
    }

    /**
     * Changes no local state itself; on success it posts the success toast and hands the requested
     * mode to onSuccess, and on error only the server message is posted.
     */
    fun updatePositionMode(positionSiteMode: Int, onSuccess: (Int) -> Unit) {
        request({ contractService.updateContractPositionMode(positionSiteMode) }, {
            toastMessageLiveData.postValue(R.string.success)
            onSuccess(positionSiteMode)
        }, onError = { _, msg ->
            toastMessageLiveData.postValue(msg)
        })
    }

    /**
     * Sends the mode chosen in the sheet (already in positionSiteMode) to the server; on success it
     * becomes the local mode, else the stored one is shown again.
     */
    fun changePositionSiteMode() {
        // Captured before the request so the mode applied on success is the one sent, even if
        // positionSiteMode is changed while the call is in flight.
        val mode = positionSiteMode
        request({ contractService.updateContractPositionMode(mode) }, { _: Any? ->
            toastMessageLiveData.postValue(R.string.success)
            // Stores the new mode through the global helper, then refreshPositionMode reads it
            // back; on error the same refresh replaces the pending choice with the stored mode.
            switchPositionMode(if (mode == PositionMode.ClosePosition.type) PositionMode.ClosePosition else PositionMode.DividePosition)
            refreshPositionMode()
        }, onError = { _, msg ->
            toastMessageLiveData.postValue(msg)
            refreshPositionMode()
        })
    }

    /**
     * On success only onSuccess runs, with no toast and no change to upDownColorType; the caller
     * applies the colour.
     */
    fun updateColorRemote(upDownColor: Int, onSuccess: (Int) -> Unit) {
        request({ preferenceService.switchColor(upDownColor) }, {
            onSuccess(upDownColor)
        }, onError = { _, msg ->
            toastMessageLiveData.postValue(msg)
        })
    }

    /**
     * A null response, a null directionType or any non-ClosePosition value all resolve to
     * DividePosition. Errors are ignored, so the current mode stays as it was.
     */
    fun getPositionSiteMode() {
        request({ contractService.getContractPositionMode() }, onComplete = {
            val mode = it?.run {
                if (directionType != null && directionType == PositionMode.ClosePosition.type) {
                    PositionMode.ClosePosition
                } else {
                    PositionMode.DividePosition
                }
            } ?: PositionMode.DividePosition
            switchPositionMode(mode)
            refreshPositionMode()
        }, onError = { _, _ -> })
    }
}
