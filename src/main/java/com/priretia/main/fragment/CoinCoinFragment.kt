package com.priretia.main.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.core.BaseFragment2
import com.blankj.utilcode.util.AdaptScreenUtils
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.adapter.CoinSpotDepthAdapter
import com.priretia.main.adapter.CurrentOrderAdapter
import com.priretia.main.adapter.TradeAssetAdapter
import com.priretia.main.contract.LeftRightOperateType
import com.priretia.main.contract.getLeftRightOperateType
import com.priretia.main.contract.kchart.KChartFloatFragment
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.viewmodel.MainVm
import com.priretia.main.viewmodel.SpotFragmentViewModel
import com.priretia.mvvmhabit.BR
import com.priretia.mvvmhabit.app.AppApplication
import com.priretia.mvvmhabit.app.AppViewModelFactory
import com.priretia.mvvmhabit.data.cache.getCurrentTicker
import com.priretia.mvvmhabit.entity.AsksBean
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.DepthEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.TradingPairEntity
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class CoinCoinFragment : BaseFragment2(), ScrollableHelper.ScrollableContainer {


    companion object {
        const val TAG = "CoinCoinFragment"

        /**
         * Companion member, so one value is shared by every instance of this fragment.
         */
        var currencyCoinCoin: String? = null

        fun instance(): CoinCoinFragment {
            val fragment = CoinCoinFragment()
            return fragment
        }
    }


    private lateinit var binding: FragmentCoinCoinBinding

    private lateinit var currentOrderAdapter: CurrentOrderAdapter
    private var assetAdapter: TradeAssetAdapter? = null

    private var sbType: String? = null// 品种交易对icon
    private var sbCoinMarket: String? = null// 品种交易对名称
    private var sbPrice: String? = null// 买入或卖出价
    private var sbAmount: String? = null// 买入或卖出量
    private var amountP: Double = 0.0// 可用资金
    private var bookingType: Int = 0// 预约类型
    private var isExpend: Boolean = false// 盘口是否展开（默认关闭状态）
    private var tradingPairEntity: TradingPairEntity? = null// 交易对info实体类型
    private var depthEntity: DepthEntity? = null
    private var aUnit: String = "BTC"
    private var bUnit: String = "USDT"
    private var wsSubTopic: String? = null

    private val upList: MutableList<AsksBean> = mutableListOf()// 静态五档上挂单
    private val downList: MutableList<AsksBean> = mutableListOf()// 静态五挡

    private val orderList: MutableList<UserEntrustListEntity> = mutableListOf()// 普通委托单列表-显示用
    private val orderCacheList: MutableList<UserEntrustListEntity> = mutableListOf()// 全部委托单列表-缓存用

    private val depositCoinList = arrayListOf<DepositWithdrawItem>()
    private val topic: String = "alpha-market-order"

    /**
     * Volatile so a write from one thread is seen by reads on another.
     */
    @Volatile
    private var isShowCountdown = false

    /**
     * Read once when the fragment is constructed; later ticker changes are not seen unless this
     * field is reassigned.
     */
    private var tickersEntity: TickersEntity? = getCurrentTicker()

    private val coinSelectDialog = SpotCoinSelectSheetDialog()
    var progressSubject: PublishSubject<Pair<Double, Boolean>> = PublishSubject.create()
    private var mDepthAdapter = CoinSpotDepthAdapter()
    var disposable: Disposable? = null
    val spotVM by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance(AppApplication.instance))
                .get(SpotFragmentViewModel::class.java)
    }
    val viewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory.getInstance(AppApplication.instance))
                .get(MainVm::class.java)
    }
    private var topFragment = KChartFloatFragment.instance()
    private var bottomFragment = KChartFloatFragment.instance()
    /**
     * Holds a color resource id, not a resolved color value.
     */
    private var darkColor: Int = R.color._F4F6FA

    private var operateRegularType = getLeftRightOperateType()

    private val rxBusList: MutableList<Disposable> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so binding is not inflated yet; touching the lateinit binding
        // from here would throw.
        initViewObservable()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoinCoinBinding.inflate(inflater,container,false).apply {
            // viewModel is scoped to this fragment through the shared factory, so the layout and
            // the code use the same instance.
            setVariable(BR.viewModel,viewModel)
        }
        initLazyFlow()
        return binding.root
    }

    private fun switchOperateType() {
        // Re-read on every call so the layout follows the current left/right-hand setting.
        operateRegularType = getLeftRightOperateType()
        mDepthAdapter.setOperateRegularType(operateRegularType)
        //左右手操作时需要改动的UI  --  操作区 买入卖出区
        val set = ConstraintSet()
        set.clone(binding.operateLayout)
        set.connect(binding.operator.id, ConstraintSet.TOP, binding.operateLayout.id, ConstraintSet.TOP)
        set.connect(binding.trade.id, ConstraintSet.TOP, binding.operateLayout.id, ConstraintSet.TOP)
        // Both sides get START and END links on every call, so switching modes overwrites the
        // previous links and leaves no stale ones behind. RightOperate puts trade on the left and
        // operator on the right.
        if (operateRegularType == LeftRightOperateType.RightOperate.ordinal) {
            set.connect(binding.operator.id, ConstraintSet.END, binding.operateLayout.id, ConstraintSet.END)
            set.connect(binding.operator.id, ConstraintSet.START, binding.trade.id, ConstraintSet.END)
            set.connect(binding.trade.id, ConstraintSet.START, binding.operateLayout.id, ConstraintSet.START)
            set.connect(binding.trade.id, ConstraintSet.END, binding.operator.id, ConstraintSet.START)
        } else {
            set.connect(binding.operator.id, ConstraintSet.START, binding.operateLayout.id, ConstraintSet.START)
            set.connect(binding.operator.id, ConstraintSet.END, binding.trade.id, ConstraintSet.START)
            set.connect(binding.trade.id, ConstraintSet.END, binding.operateLayout.id, ConstraintSet.END)
            set.connect(binding.trade.id, ConstraintSet.START, binding.operator.id, ConstraintSet.END)
        }
        set.applyTo(binding.operateLayout)

        //深度
        val layoutParams1 = binding.depthHeader.layoutParams as ViewGroup.MarginLayoutParams
        val layoutParams2 = binding.depthTypeLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The 17pt gap always sits on the side facing the operate area: left in RightOperate,
        // right otherwise.
        if (operateRegularType == LeftRightOperateType.RightOperate.ordinal){
            layoutParams1.leftMargin = AdaptScreenUtils.pt2Px(17f)
            layoutParams1.rightMargin = AdaptScreenUtils.pt2Px(0f)
            layoutParams2.leftMargin = AdaptScreenUtils.pt2Px(17f)
            layoutParams2.rightMargin = AdaptScreenUtils.pt2Px(0f)
        } else {
            layoutParams1.leftMargin = AdaptScreenUtils.pt2Px(0f)
            layoutParams1.rightMargin = AdaptScreenUtils.pt2Px(17f)
            layoutParams2.leftMargin = AdaptScreenUtils.pt2Px(0f)
            layoutParams2.rightMargin = AdaptScreenUtils.pt2Px(17f)
        }
    }

    // 刷新登录状态
    private fun refreshLoginStatus() {
        val isToLogin = isLoginOrToLogin(false)
        if (isToLogin) {
            binding.dlDealBtn.text =
                    if (viewModel.buyOrSale) {

                        // An onDealing of 3 or 0 shows the not-open text on both the buy and sell
                        // button. Any other value, including a null ticker, shows buy or sell plus
                        // aUnit.
                        if (tickersEntity?.onDealing == 3){
                            resources.getString(R.string.no_open_and_waiting)
                        }else if (tickersEntity?.onDealing == 0){
                            resources.getString(R.string.no_open_and_waiting)
                        }else{

                            resources.getString(R.string.buy_in) + " " + aUnit

                        }
                    } else {

                        if (tickersEntity?.onDealing == 3){
                            resources.getString(R.string.no_open_and_waiting)
                        }else if (tickersEntity?.onDealing == 0){
                            resources.getString(R.string.no_open_and_waiting)
                        }else{

                            resources.getString(R.string.sell_out) + " " + aUnit

                        }
                    }
            // Clears the mainColor tint set by the logged-out branch, so the button falls back to
            // its own background after login.
            binding.dlDealBtn.backgroundTintList = null
            binding.asset.visibility = View.VISIBLE
        } else {
            // On logout, the displayed orders and the cache are emptied together, so no previous
            // account's orders remain.
            orderList.clear()
            refreshCache(orderList)
            currentOrderAdapter.submitList(orderList)
            showCurrentOrderSize()
            binding.dlDealBtn.setText(R.string.login)
            // A context is needed to resolve the color; when the fragment is detached, the tint is
            // simply left unchanged.
            activity?.run {
                binding.dlDealBtn.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.mainColor))
            }
            binding.asset.visibility = View.GONE

            //当前委托
            viewModel.isCurrentOrderClick.postValue(true)
            checkEmpty()
        }
    }

}
