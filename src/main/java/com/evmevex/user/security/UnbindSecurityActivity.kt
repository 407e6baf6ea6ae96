/*
 * Hosts a Compose screen for an unbind-security request and gathers the inputs for it into
 * `viewModel.resetSecurityParams`. `onCreate` starts the coin-info load and sets the content. It
 * then copies the `WaySignInfo` status fields from the intent into those params. The user picks a
 * last-login date in a native wheel dialog, picks a country from a searchable area sheet, and
 * picks coins in a coin sheet; each choice writes straight into `viewModel`. The two sheets are
 * opened through the `openSheet` callback with an `UnbindSecurityBottomSheetType` and rendered by
 * `BottomSheetScream`. A follow-up screen launched through `resetNextForResult` can close this one
 * with `RESULT_OK`.
 */
package com.evmevex.user.security

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImage
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.PullIcon
import com.galvavex.common.ui.SelectIcon
import com.galvavex.common.ui.SelectIcon2
import com.galvavex.common.ui.SimpleTextField
import com.galvavex.common.ui.TipTextField
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.marketIndexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.priretia.mvvmhabit.entity.CoinConfig
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.entity.WaySignInfo
import java.util.Calendar

class UnbindSecurityActivity : BaseActivity2() {

    /**
     * Holds the screen's shared state: the selected coins, the coin catalogue, the chosen date and
     * country, and the `resetSecurityParams` being filled in. It is built with
     * `NewInstanceFactory`, so the ViewModel class needs a no-argument constructor.
     */
    val viewModel: UnbindConfirmViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Supplies the country list and its search filtering for the area sheet; it is separate from
     * `viewModel`, which only receives the chosen nationality.
     */
    val areaViewModel: AreaChooseViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Registered as a property so it exists before the activity is started, which
     * `registerForActivityResult` requires. Only `RESULT_OK` from the launched screen is passed on
     * to this activity's caller, and then this screen finishes too. Any other result code leaves
     * the user here.
     */
    val resetNextForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // The coin fetch starts before the content is set, so the coin sheet can show results as
        // soon as `coinsLoadState` reaches Success.
        viewModel.getCoinInfos_2()
        setContent {
            GlobalTheme {
                UnbindSecurityScreen(this)
            }
        }
        // The extra is optional. When it is missing, `signInfo` is null, the log line prints
        // nulls, and `resetSecurityParams` keeps whatever values it already had.
        val signInfo = intent.getParcelableExtra<WaySignInfo>("intent_verify_security_data")
        val googleStatus = signInfo?.googleStatus
        val phoneStatus = signInfo?.phoneStatus
        val emailStatus = signInfo?.emailStatus
        val loginPhoneOrEmail = signInfo?.loginPhoneOrEmail
        Log.d("SignInfo", "googleStatus: $googleStatus, phoneStatus: $phoneStatus," +
                "emailStatus: $emailStatus, loginPhoneOrEmail: $loginPhoneOrEmail")
        // Copies the four status fields one by one into the request params. A field that is null
        // inside a present `signInfo` still overwrites the existing value.
        signInfo?.let {
            viewModel.resetSecurityParams.googleStatus = it.googleStatus
            viewModel.resetSecurityParams.emailStatus = it.emailStatus
            viewModel.resetSecurityParams.phoneStatus = it.phoneStatus
            viewModel.resetSecurityParams.loginPhoneOrEmail = it.loginPhoneOrEmail
        }
    }

    /**
     * Builds the main scrolling form in a fixed order: title, notice, actions, then one amount row
     * per selected coin, then the footer. The coin rows are counted from `selectCoinListUI.list`
     * when composed, so adding or removing a coin changes how many rows appear.
     */
    @Composable
    fun UnbindScream(openSheet: (UnbindSecurityBottomSheetType) -> Unit) {
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item { UnbindScreamTitle(openSheet) }
            item { UnbindScreamNotice() }
            item { UnbindScreamActions(openSheet) }
            items(viewModel.selectCoinListUI.list.size) { index ->
                AssetInputItem(viewModel.selectCoinListUI.list[index])
            }
            item { UnbindScreamFooter() }
        }
    }

    /**
     * Shows the chosen last-login date, or a "choose date" prompt while `viewModel.loginDate` is
     * null. Tapping the field opens the wheel dialog instead of a Compose sheet.
     */
    @Composable
    fun DateChoose() {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(indexBg, shape = RoundedCornerShape(6.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                showDateDialog()
            }
        ) {
            val (i1, t1, t2, i2) = createRefs()
            // `loginDate` is in milliseconds and is formatted with the device's default time zone.
            // Because the picker callback sets it to the start of the chosen day, the text shows
            // that same day.
            common_title(viewModel.loginDate?.let { java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(it)) } ?: stringResource(com.evmevex.user.R.string.choose_date),
                Modifier.constrainAs(t1) { start.linkTo(parent.start, 10.dp); centerVerticallyTo(parent) }, color = mainTxt)

        }
    }

    /**
     * Shows the chosen country name, or a prompt while `nationalityName` is empty. A tap asks the
     * host, through `openSheet`, to open the area sheet.
     */
    @Composable
    fun CountryChoose(openSheet: (UnbindSecurityBottomSheetType) -> Unit) {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(indexBg, shape = RoundedCornerShape(6.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                openSheet(UnbindSecurityBottomSheetType.areaScream)
            }
        ) {
            val (i1, t1, t2, i2) = createRefs()
            common_title(viewModel.nationalityName.ifEmpty { stringResource(com.evmevex.user.R.string.choose_country) }, Modifier.constrainAs(t1) { start.linkTo(parent.start, 10.dp); centerVerticallyTo(parent) }, color = mainTxt)

        }
    }

    /**
     * A checkbox row with a title. The checked state comes from `isClickable`, where null counts
     * as unchecked. A tap reports the inverted state through `onSelectClick` and does not change
     * anything locally, so the caller must feed the new value back in.
     */
    @Composable
    fun TradePairSelectItem(
        title: String,
        noInput: Boolean = false,
        isClickable: Boolean? = false,
        onCoinPairCallback: (String) -> Unit = {},
        onSelectClick: (Boolean) -> Unit

    ) {
        Column() {
            Row(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                SelectIcon2(
                    Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onSelectClick(!(isClickable ?: false))
                        },
                    isChecked = isClickable ?: false
                )
                Spacer(modifier = Modifier.width(10.dp))
                common_title(
                    text = title,
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16B
                )
            }
            // The text input appears only when the row is checked and `noInput` is false. Each
            // change to the text is forwarded through `onCoinPairCallback`.
            if (isClickable == true && !noInput) {
                CoinPairInput { onCoinPairCallback(it) }
            }
        }
    }

    /**
     * A text box that keeps its own text in `remember`, so its content lasts across recompositions
     * but is lost if the box leaves composition. Every change is also passed to `onTextChange`.
     */
    @Composable
    fun CoinPairInput(onTextChange: (String) -> Unit) {
        var text by remember { mutableStateOf("") }
        var focused by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(start = 26.dp)
                .background(
                    indexBg,
                    shape = RoundedCornerShape(
                        6.dp
                    )
                )
                .border(0.5.dp, if (focused) mainBlue else Color.Transparent, RoundedCornerShape(6.dp))
                .onFocusChanged {
                    focused = it.isFocused
                }
        ) {
            SimpleTextField(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                txt = text,
                onTextChange = {
                    text = it
                    onTextChange(text)
                },
                backgroundColor = indexBg,
                tipColor = subTxt,
                textStyle = ComposeAppTheme.typography.txtS16N,
            )
        }
    }

    /**
     * Shows the selected coins as removable chips, or a "no asset" label when nothing is selected.
     * Tapping the row opens the coin sheet.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun AssetSelectScream(openSheet: (UnbindSecurityBottomSheetType) -> Unit) {
        Column() {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 44.dp)
                    .background(indexBg, shape = RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 6.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Taps are ignored until the coin list has loaded successfully, so the
                        // sheet never opens on an empty or failed catalogue.
                        if (viewModel.coinsLoadState == ViewState.Success) {
                            openSheet(UnbindSecurityBottomSheetType.coinsScream)
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (viewModel.selectCoinListUI.list.isEmpty()) {
                    common_title(
                        stringResource(id = com.galvavex.common.R.string.no_asset),
                        color = mainTxt,
                        modifier = Modifier.weight(1f),
                        style = ComposeAppTheme.typography.txtS16B
                    )
                } else {
                    FlowRow(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // This runs on every composition of the `FlowRow` and logs how many coins
                        // are selected.
                        Log.d("UnbindSecurity", "size: ${viewModel.selectCoinListUI.list.size}")
                        viewModel.selectCoinListUI.list.forEach { coin ->
                            AssetSelectItem(coin)
                        }
                    }

                }
                PullIcon(modifier = Modifier.size(8.dp, 5.dp), viewModel.coinsClicked)
            }
            // The gap below the row appears only when chips are shown, so an empty selection sits
            // tighter to what follows.
            if (viewModel.selectCoinListUI.list.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }

    /**
     * One selected-coin chip with its name, or an empty string if the name is null. The close icon
     * removes the coin through `viewModel.remove`, which also drops its amount row in
     * `UnbindScream`.
     */
    @Composable
    fun AssetSelectItem(item: CoinConfig) {
        Row(
            modifier = Modifier
                .height(32.dp)
                .wrapContentWidth()
                .background(marketIndexBg, RoundedCornerShape(3.dp))
                .padding(horizontal = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            common_title(
                text = item.coinName ?: "",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(id = com.galvavex.common.R.drawable.ic_tag_close),
                contentDescription = "close",
                modifier = Modifier
                    .size(15.dp, 15.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        viewModel.remove(item)
                    }
            )
        }
    }

    /**
     * One amount row per selected coin. `state` is remembered for each item, and while it holds an
     * empty string the box gets a red border and an `input_count` warning is shown beneath it.
     */
    @Composable
    fun AssetInputItem(item: CoinConfig) {
        var state = remember { mutableStateOf("") }
        Column() {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(indexBg, shape = RoundedCornerShape(6.dp))
                    .border(
                        0.5.dp,
                        if (state.value.isEmpty()) mainRed else Color.Transparent,
                        RoundedCornerShape(6.dp)
                    )
            ) {
                val (i1, t1, t2, t3) = createRefs()
            }
            if (state.value.isEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.input_count),
                    color = mainRed,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }


    /**
     * Kept as a field so the click listeners inside the custom layout can reach the built picker.
     * Those listeners read it when clicked, after `build()` has assigned it.
     */
    private var iosTimePickerView: TimePickerView? = null
    /**
     * Opens a wheel date picker that covers ten years ago up to today, starting on today.
     * Confirming a date stores it in two forms: `viewModel.loginDate` in milliseconds, and
     * `resetSecurityParams.lastLoginTime` in whole seconds.
     */
    private fun showDateDialog() {
        // 时间选择区间
        iosTimePickerView = TimePickerBuilder(this) { date, v ->

            Calendar.getInstance().apply {
                // The calendar starts from the picked date. Hour, minute and second are then
                // zeroed, so the result falls at midnight local time of that day.
                time = date

                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)

                viewModel.loginDate = timeInMillis
                // This is Long division by 1000, which drops the sub-second part. For example,
                // 1700000000500 ms becomes 1700000000 s.
                viewModel.resetSecurityParams.lastLoginTime = timeInMillis / 1000
            }


        }
            .setItemVisibleCount(7)
            .setRangDate(
                Calendar.getInstance().apply {
                    // The lower bound is one calendar year back per unit, ten times, from the
                    // current moment. The upper bound is the current moment, so future dates
                    // cannot be picked.
                    add(Calendar.YEAR, -10)
                },
                Calendar.getInstance()
            )
            .setDate(Calendar.getInstance())
            .setLayoutRes(com.priretia.main.R.layout.ios_pickerview_time) { v ->
                v.findViewById<ViewGroup>(com.priretia.main.R.id.header_layout)?.setOnClickListener { }
                // The header, the wheel area and the root view get click handlers that do nothing,
                // so a tap on them is handled there and has no other effect.
                v.findViewById<ViewGroup>(com.priretia.main.R.id.timepicker)?.setOnClickListener { }
                v.setOnClickListener { }
                // Confirm first calls `returnData`, which hands the wheel's current date to the
                // callback above, and only then dismisses the dialog. The close icon dismisses
                // without calling `returnData`, so no date is stored.
                v.findViewById<TextView>(com.priretia.main.R.id.confirm_verify)?.setOnClickListener {
                    iosTimePickerView?.returnData()
                    iosTimePickerView?.dismiss()
                }
                v.findViewById<ImageView>(com.priretia.main.R.id.ios_pick_close)
                    ?.setOnClickListener { iosTimePickerView?.dismiss() }
            }
            .build()
        // The dialog is shown right after it is built. Each tap on the date field builds a new
        // picker and replaces the field.
        iosTimePickerView?.show()

    }

    /**
     * Chooses the sheet content from `type`. Any value other than the two handled here renders
     * nothing.
     */
    @Composable
    fun BottomSheetScream(
        type: UnbindSecurityBottomSheetType,
        close: () -> Unit
    ) {
        if (type == UnbindSecurityBottomSheetType.areaScream) {
            AreaCodesSelectScream(close)
        } else if (type == UnbindSecurityBottomSheetType.coinsScream) {
            CoinSelectBottomSheetScream(close)
        }
    }

    /**
     * A searchable country list. Its height is capped at the screen height minus 100dp; for
     * example, an 800dp-tall screen gives at most 700dp.
     */
    @Composable
    fun AreaCodesSelectScream(close: () -> Unit) {
        var txt by remember { mutableStateOf("") }
        val configuration = LocalConfiguration.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    max = configuration.screenHeightDp.dp - 100.dp
                )
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 15.dp)
                    .background(color = indexBg, shape = RoundedCornerShape(20.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(15.dp))

                Image(
                    painter = painterResource(id = com.galvavex.common.R.mipmap.ic_search),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
                TipTextField(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(start = 10.dp),
                    txt = txt,
                    hint = stringResource(id = com.galvavex.common.R.string.search),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    style = ComposeAppTheme.typography.txtS14N,
                    placeholderStyle = ComposeAppTheme.typography.txtS14B,
                    onTextChange = {
                        txt = it
                        areaViewModel.sortByNationalityName(txt)
                    }) {
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        white
                    )
            ) {
                items(areaViewModel.areaListUI.list.size) { index ->
                    AreaCodeItem(areaViewModel.areaListUI.list[index], close)
                }
            }

        }
    }

    /**
     * One country row. A tap stores the name for display and the `nationality` value for the
     * request, then closes the sheet.
     */
    @Composable
    fun AreaCodeItem(
        item: CountryEntity,
        close: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .padding(horizontal = 15.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // A null name is stored as an empty string, which makes `CountryChoose` fall
                    // back to its "choose country" prompt.
                    viewModel.nationalityName = item.nationalityName ?: ""
                    viewModel.resetSecurityParams.nationality = item.nationality
                    close()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = item.icon,
                contentDescription = "area",
                modifier = Modifier
                    .size(17.dp, 12.dp),
                placeholder = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default),
                error = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default)
            )
            Spacer(modifier = Modifier.width(12.dp))
            common_title(
                text = item.nationalityName ?: "",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16N,
            )
        }
    }

    /**
     * Lists the whole coin catalogue from `viewModel.coinInfos`. The list takes the space left
     * between the spacers, within the same screen-height cap used by the area sheet.
     */
    @Composable
    fun CoinSelectBottomSheetScream(
        close: () -> Unit
    ) {
        val configuration = LocalConfiguration.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(
                    max = configuration.screenHeightDp.dp - 100.dp
                )
        ) {
            Spacer(modifier = Modifier.height(18.dp))
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        white
                    )
            ) {
                items(viewModel.coinInfos.size) {
                    CoinInfoItem(viewModel.coinInfos[it])
                }
            }
            Spacer(modifier = Modifier.height(18.dp))
            // Only closes the sheet; each coin's check has already added or removed it in
            // `viewModel` when tapped.
            OutlinedButton(
                onClick = {
                    close()
                },
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                shape = RoundedCornerShape(22.dp),
                border = null,
                colors = ButtonDefaults.buttonColors(backgroundColor = mainBlue)
            ) {
                CloseButtonLabel()
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    /**
     * One catalogue row with a checkbox. The checked state is worked out again on every
     * composition by matching `coinName` against the current selection, so the selection in
     * `viewModel` decides what is shown.
     */
    @Composable
    fun CoinInfoItem(item: CoinConfig) {
        var isClickable by remember { mutableStateOf(false) }
        val selects = viewModel.selectCoinListUI.list.map { it.coinName }
        // Coins match by name only. A coin whose `coinName` is null counts as selected whenever
        // any selected coin also has a null name.
        isClickable = selects.contains(item.coinName)

        Row(
            modifier = Modifier
                .height(55.dp)
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = item.iconUrl,
                contentDescription = "coin",
                modifier = Modifier.size(24.dp, 24.dp),
                placeholder = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default),
                error = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default)
            )
            Spacer(modifier = Modifier.width(6.dp))
            common_title(
                item.coinName ?: "",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16N,
            )
            Spacer(modifier = Modifier.weight(1f))
            SelectIcon(
                modifier = Modifier
                    .size(16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The local toggle decides whether to add or remove. The next
                        // recomposition then reads the checked state again from
                        // `selectCoinListUI`.
                        isClickable = !isClickable
                        if (isClickable) {
                            viewModel.addCoin(item)
                        } else {
                            viewModel.remove(item)
                        }
                    },
                isChecked = isClickable
            )
        }
    }
}
