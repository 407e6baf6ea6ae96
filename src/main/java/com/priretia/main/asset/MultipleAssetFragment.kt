/*
 * Shows the asset screen as Compose UI inside a fragment whose view models come from factory
 * providers and are scoped to this fragment. onCreate registers one result launcher; onCreateView
 * starts position loading and hands the fragment to MultipleAssetContent, which calls back into
 * the composables and helpers defined here. The item composables wrap shared content builders in
 * fixed-height ConstraintLayouts and add click handling with no ripple. Data is reloaded through
 * viewModel.refresh on every resume and whenever the fragment is shown again after being hidden.
 * The two result launchers react to a successful return from another screen with either a toast or
 * a contract asset reload.
 */
package com.priretia.main.asset

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.SimpleScrollTab
import com.priretia.main.R
import com.priretia.main.activity.TradingRecordActivity
import com.priretia.main.contract.ContractOperateViewModel
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.utils.showToast

/**
 * Holds no list state of its own; screen data lives in viewModel and contractViewModel, and the
 * composables below only render what they are given.
 */
class MultipleAssetFragment: BaseFragment2(){
    /**
     * Assigned in onCreate, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startForResult : ActivityResultLauncher<Intent>

    override fun onSaveInstanceState(outState: Bundle) {
        // Measured after super so the size includes everything the superclass wrote into outState.
        super.onSaveInstanceState(outState)
        // 计算 Fragment 保存的 Bundle 大小
        logBundleSize(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Runs only when the fragment is recreated; on first creation savedInstanceState is
            // null and nothing is logged.
            logBundleSize(it)
        }

        initLauncherAction()
    }

    private fun logBundleSize(bundle: Bundle) {
        // The size is found by serializing a copy of the Bundle; the Bundle itself is left
        // unchanged.
        val parcel = Parcel.obtain() // 创建一个新的 Parcel
        bundle.writeToParcel(parcel, 0) // 将 Bundle 写入 Parcel
        Log.d("BundleSize", "MultiAssetFragment Bundle size: ${parcel.dataSize()} bytes")
        // Returns the Parcel to the shared pool; skipping this would leak the obtained instance.
        parcel.recycle() // 回收 Parcel
    }

    private fun initLauncherAction(){
        // Registration happens in onCreate, before the fragment reaches STARTED, which
        // registerForActivityResult requires.
        startForResult = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK shows the toast; a cancelled or other result is ignored silently.
                // The toast is attached to the activity's root view rather than to this fragment's
                // view.
                showToast(requireActivity(), requireActivity().window.decorView.rootView as ViewGroup, resources.getString(R.string.redemption_success))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the view is created, for example on return from the
        // back stack.
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down with the
            // view rather than living on with the fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            // Both requests are issued before setContent, so they are already running when the
            // first composition happens, and they repeat on every view recreation.
            viewModel.initPositionEvent()
            viewModel.getCurrentPosition()

            setContent() {
                // In setContent, this still refers to the ComposeView from apply, so the content
                // object gets both the fragment and its host view and is then invoked.
                GlobalTheme {
                    // 资产主页面布局
                    MultipleAssetContent(this@MultipleAssetFragment, this)()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, which runs during construction and so also satisfies
     * the rule that registration must precede creation.
     */
    private val transferStartForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // On success only the contract assets are reloaded, not the full refresh done in
            // onResume.
            viewModel.getContractAsset()
        }
    }

    /**
     * Lazy delegate, so it is safe to use in onCreateView even though it is declared further down.
     * The factories supply the constructor arguments, and the instance is scoped to this
     * fragment.
     */
    val viewModel: AssetViewModel by viewModels(factoryProducer = AssetFactoryProvider)
    /**
     * A separate factory provider builds this one; it is created lazily on first access like
     * viewModel.
     */
    val contractViewModel: ContractOperateViewModel by viewModels(factoryProducer = ContractViewModelFactoryProvider)

    fun launchRecordDetail(item: CoinAccountListBean, accountType: Int){
        val intent = Intent(activity, TradingRecordActivity::class.java)

        val bundle = Bundle().apply {
            // The config is copied into an ArrayList because putParcelableArrayList accepts only
            // that type.
            putParcelableArrayList("convert_data", ArrayList(viewModel.exchangeConfig))
            // A null coinId is sent as 0, so the receiving screen always finds the key.
            putInt("coin_id", item.coinId ?: 0)
            putString("coin_name", item.coinName)
            putString("coin_amount_2usd", item.convertUsdtAmount)
            putInt("account_type", accountType)
            putString("coin_url", item.coinUrl)
        }

        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 理财资产 页面Tab栏
     */
    @Composable
    fun FinancialAssetHeader(){
        // A fixed 30dp height; the header content must fit inside it.
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().height(30.dp)
        ) {
            // 理财资产仓位
            financialAssetHeaderContent(
                this
            )
        }
    }

    /**
     * Lays out icon, spacer and text in a row whose whole area is clickable without a ripple. The
     * text doubles as the icon's content description, and the defaults give a 21dp icon with a
     * 2.5dp gap.
     */
    @Composable
    fun IconButton(
        modifier: Modifier,
        @DrawableRes iconResource: Int,
        iconSize: Dp = 21.dp,
        marginStart: Dp = 2.5.dp,
        style: TextStyle = ComposeAppTheme.typography.txtS14N,
        txt: String,
        txtColor: Color = mainTxt,
        onClick: () -> Unit
    ) {

        Row(
            modifier = modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconResource),
                contentDescription = txt,
                modifier = Modifier.size(iconSize, iconSize)
            )

            Spacer(modifier = Modifier.width(marginStart))

            common_title(
                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                text = txt,
                style = style,
                color = txtColor
            )
        }
    }

    @Composable
    fun SumAssetItem(
        item: SumAssetInfo,
        onClick: () -> Unit
    ){
        // 在 Compose 中观察 StateFlow
        val btcAmount by item.btcAmount.collectAsState()
        // collectAsState subscribes to the StateFlows, so this item recomposes whenever either
        // amount emits.
        val usdtAmount by item.usdtAmount.collectAsState()

        // The whole 60dp row is the click target, and indication = null suppresses the press
        // ripple.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
        ){
            // The amounts are passed in already collected, so sumAssetItemContent receives plain
            // values rather than flows.
            sumAssetItemContent(
                constraintLayoutScope = this,
                item = item,
                btcAmount = btcAmount,
                usdtAmount = usdtAmount
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the first one right after the view-creation
        // requests above.
        viewModel.refresh()
    }

    /* 理财订单仓位列表内容 */
    @Composable
    fun FinancialOrderItem(
        item: FinancialOrderEntity,
        onItemClick: (item: FinancialOrderEntity) -> Unit
    ) {

        // clickable sits outside the size modifiers, so it covers the full-width 95dp area; the
        // click hands back the item itself.
        ConstraintLayout(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onItemClick(item) }
                ).fillMaxWidth()
                .height(95.dp)
        ) {
            // 理财资产仓位
            FinancialOrderRowContent(
                this,
                {},
                item,
                this@MultipleAssetFragment,
            )()
        }
    }

    /* 理财列表内容 */
    @SuppressLint("UseOfNonLambdaOffsetOperator")
    @Composable
    fun FinancialAssetItem(
        item: CoinAccountListBean
    ) {

        // 创建列表中的一列:
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
        ) {
            // 理财
            assetItemContent(
                constraintLayoutScope = this,
                item = item
            )
        }
    }

    /*资产列表内容布局*/
    @SuppressLint("UseOfNonLambdaOffsetOperator")
    @Composable
    fun AssetItem(
        item: CoinAccountListBean,
        onClick: () -> Unit
    ) {

        // 创建列表中的一列：
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onClick() }
                )
        ) {
            // Uses the same content builder as FinancialAssetItem; the only difference is this
            // row's click handler.
            assetItemContent(
                constraintLayoutScope = this,
                item = item
            )
        }
    }

    /* 创新合约仓位列表内容 */
    @Composable
    fun ContractAssetItem(item: CoinAccountListBean) {
        // 140dp is the tallest fixed row here, leaving room for the multi-field contract position
        // content.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
        ) {
            // 创新合约资产仓位
            contractAssetItemContent(
                constraintLayoutScope = this,
                item = item
            )
        }
    }

    @Composable
    fun PositionDetailDialog(onConfirmClick: () -> Unit) {
        // The empty onDismissRequest means back presses and outside taps do not close the dialog;
        // it stays until the caller stops composing it, presumably via onConfirmClick.
        Dialog(
            onDismissRequest = {}
        ) {
            GlobalTheme {
                PositionDetailContent(this@MultipleAssetFragment, onConfirmClick)()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // With show/hide transactions onResume is not called again, so data is refreshed here when
        // the fragment becomes visible.
        if(!hidden) {
            viewModel.refresh()
        }
    }

    companion object {
        fun instance(): MultipleAssetFragment {
            // Takes no arguments and sets no Bundle; every instance starts with the same empty
            // state.
            return MultipleAssetFragment()
        }
    }
}
