/*
 * Shows a paged list of financial products that can be filtered by coin, with the user's asset
 * totals above it and a toggle that masks those totals. Each request passes a type number to
 * viewModel.addReuest (1 for products, 3 for the coin list, 4 for asset info), and
 * initServerResponse switches on common._type to handle the matching response. The refresh
 * listener, onResume, coin selection and the response handler all share pageNum and currentCoinId,
 * so paging and filtering depend on their values being kept in step. The hide choice is stored
 * under "is_hide_financial" and is driven through assetHideEvent.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.priretia.main.R
import com.priretia.main.adapter.FinancialProductAdapter
import com.priretia.main.databinding.ActivityFinancialProductsBinding
import com.priretia.main.dialog.SimpleTipsDialog
import com.priretia.main.view.BasePopupWindow
import com.priretia.main.view.FinancialCoinInfoListener
import com.priretia.main.view.FinancialCoinInfoPopupWindow
import com.priretia.main.viewmodel.FinancialVm
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.FinancialCoinInfo
import com.priretia.mvvmhabit.entity.FinancialProductEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.QueryInfoEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.getLang
import com.priretia.mvvmhabit.utils.LanguageType
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FinancialProductsActivity : BaseA<ActivityFinancialProductsBinding, FinancialVm>() {

    /**
     * Null means no coin filter: the "All" entry built in the type 3 response has a null coinId,
     * and getProducts then sends a null coinId.
     */
    private var currentCoinId : Int? = null
    private var infoData: QueryInfoEntity? = null
    /**
     * Holds every page loaded so far; a page 1 response clears it, and later pages are appended to
     * it.
     */
    private val products = arrayListOf<FinancialProductEntity>()
    /**
     * Source list for the coin popup: an "All" entry first, then the server's coins, with isSelect
     * recomputed before each display.
     */
    private val coins = arrayListOf<FinancialCoinInfo>()
    companion object {
        const val COINIDKEY       = "currentCoinIdKey"
        const val COINNAMEKEY       = "currentCoinNameKey"
    }

    private val hideMoney = "*****"
    /**
     * Clicking an item needs a login (isLoginOrToLogin(true)) and then opens FinancialSaleActivity
     * with the product id; the tips callback shows SimpleTipsDialog, using 0 when tipsType is
     * null.
     */
    private val adapter: FinancialProductAdapter by lazy {
        FinancialProductAdapter(this@FinancialProductsActivity,  // 列表item点击事件
            { item, position ->
                if(isLoginOrToLogin(true))
                    startActivity(  Intent(this@FinancialProductsActivity, FinancialSaleActivity::class.java)
                        .putExtra("financial_product_id",item.id))
            }, { tipsType: Int? ->
                SimpleTipsDialog.instance(tipsType ?: 0).show(supportFragmentManager, "tips")
            })
    }
    /**
     * One-based page number sent with a page size of 20; refresh, onResume and coin selection
     * reset it to 1.
     */
    private var pageNum = 1

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_financial_products
    }

    override fun initArgument(): Int {
        // A value of -1 means no coin id was passed, so no filter is set and no product request is
        // made here.
        val coinId = intent.getIntExtra(COINIDKEY, -1)
        val coinName = intent.getStringExtra(COINNAMEKEY)
        if(coinId != -1){
            currentCoinId = coinId
            getProducts(currentCoinId)
        }
        if(coinName != null){
            binding?.coinSelect?.text = coinName
        }
        return 0
    }
    override fun initFlow(): Int {
        setNaviTitle(202,resources.getString(R.string.coin_interest))
        setStatusBarColor(R.color.white,R.color.main_dark_layer)
        setNaviRightImg(202,R.mipmap.ic_financial_record)
        binding?.actionBar?.rightIcon3?.setOnClickListener {
            startActivity(Intent(this,FinancialRecordActivity::class.java))
        }

        // Posts the inverse of the stored flag; the value is saved only later, when the observer
        // below calls setIsHideMoney.
        binding?.hideSwitch?.setOnClickListener {
            val curHide = GM.Usp.getBoolean("is_hide_financial",false)
            viewModel?.assetHideEvent?.postValue(!curHide)
        }

        viewModel?.assetHideEvent?.observe(this) {
            if (it) {
                binding?.hideSwitch?.setImageResource(R.mipmap.ic_eye_gry_close)
            } else {
                binding?.hideSwitch?.setImageResource(R.mipmap.ic_eye_gry_open)
            }
            setIsHideMoney(it)
        }

        binding?.coinSelect?.setOnClickListener {
            productCoinSelect()
        }

        // Picks the header image by language, with English as the fallback for any other language.
        when(getLang(this)){
            LanguageType.Zh ->  binding?.header?.setImageResource(R.mipmap.ic_product_header)
            LanguageType.Hk ->  binding?.header?.setImageResource(R.mipmap.ic_product_header_tw)
            else ->  binding?.header?.setImageResource(R.mipmap.ic_product_header_en)
        }
        binding?.rvProduct?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.rvProduct?.adapter = adapter
        binding?.rvProduct?.itemAnimator = null;

        binding?.layoutSwipe?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A failed load more decrements pageNum in initServerResponse, so the next load
                // more asks for the same page again.
                pageNum = 1
                getProducts(currentCoinId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                getProducts(currentCoinId)
            }
        })

        // Login state is read here and again on each resume, so the product group and login
        // button follow the current login.
        binding?.productGroup?.visibility = if(isLoginOrToLogin(false)) View.VISIBLE else View.GONE
        binding?.login?.visibility = if(isLoginOrToLogin(false)) View.GONE else View.VISIBLE
        binding?.login?.setOnClickListener {
            ARouter.getInstance().build("/user/Login").navigation()
        }

        // True while the coin popup is open, which shows the selected background and the up arrow;
        // false restores the normal look.
        viewModel?.dialogStatusLiveEvent?.observe(this@FinancialProductsActivity) {
            binding?.coinSelect?.background = ContextCompat.getDrawable(this,
                if(it) R.drawable.clear_edittext_select else R.drawable.clear_edittext_normal)
            binding?.coinSelect?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this,
                    if(it) R.drawable.up_w else R.drawable.down),
                null)
        }
        binding?.financialAmount?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("main_page_index", "3")
            bundle.putInt("asset_page_child_index", 31)
            ARouter.getInstance().build("/main/Main").with(bundle).navigation()
        }

        // Each change, insert or removal reruns checkEmpty, so the empty view follows both
        // submitList diffs and notifyDataSetChanged.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }
        })

        return 0
    }

    // Shows the empty view on the main thread when the list has no items
    private fun checkEmpty() {
        GlobalScope.launch(Dispatchers.Main) {
            binding?.emptyView?.visibility = if (adapter.currentList.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each resume reloads from page 1 and also refetches the coin list and the asset info, so data
     * changed on other screens is picked up.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        getProducts(currentCoinId)
        getFinancialCoins()
        getFinancialAsset()
        binding?.productGroup?.visibility = if(isLoginOrToLogin(false)) View.VISIBLE else View.GONE
        binding?.login?.visibility = if(isLoginOrToLogin(false)) View.GONE else View.VISIBLE
    }
    private fun setIsHideMoney(isHideMoney: Boolean){
        // Skips the work when the value matches the stored one, e.g. stored true and event true
        // does nothing; the type 4 response still redraws totals on its own.
        if(isHideMoney ==  GM.Usp.getBoolean("is_hide_financial",false)) return
        GM.Usp.put("is_hide_financial",isHideMoney)
        setFinancialData(isHideMoney)
    }

    private fun setFinancialData(isHideMoney: Boolean){
        // When infoData is null, each field shows "--" run through assetAmountFormat instead of a
        // number.
        binding?.financialAmount?.text  = if(isHideMoney) hideMoney else (infoData?.sumBtcAmount ?: "--").assetAmountFormat()
        binding?.financialUsdAmount?.text  = if(isHideMoney) hideMoney else "≈ ${(infoData?.sumUsdtAmount ?: "--").assetAmountFormat()} USD"
        binding?.profitAmount?.text  = if(isHideMoney) hideMoney else (infoData?.usdtYesterdayIncome ?: "--").assetAmountFormat()
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if(common.success()) {
            when (common._type) {

                1 -> {
                    // The response data is cast to the product list type without a check, based on
                    // type 1.
                    val data = common.data as ListResponseEntity<FinancialProductEntity>?
                    if (pageNum == 1) {
                        products.clear()
                        binding?.layoutSwipe?.finishRefresh()
                    } else {
                        binding?.layoutSwipe?.finishLoadMore()
                    }
                    if (!data?.records.isNullOrEmpty()) {
                        products.addAll(data?.records ?: emptyList())
                    }
                    // A new ArrayList is passed so that ListAdapter diffs it against the previous
                    // list; passing the same mutable instance again would be treated as no change.
                    adapter.submitList(ArrayList(products))
                    // Submitting an empty list over an empty list may dispatch no change, so
                    // notifyDataSetChanged forces onChanged and checkEmpty runs.
                    if (products.isNullOrEmpty()) adapter.notifyDataSetChanged()
                    hideLoading()
                }

                3 -> {
                    val data = common.data as ArrayList<FinancialCoinInfo>?
                    coins.clear()
                    // The "All" entry is selected only when no coin filter is set.
                    coins.add(FinancialCoinInfo(coinId = null, coinName = resources.getString(R.string.all), iconUrl = null, isSelect = currentCoinId == null))
                    // map is used only for its side effect of marking the server coin that matches
                    // currentCoinId.
                    data?.map {
                        it.isSelect = currentCoinId == it.coinId
                    }
                    data?.let { coins.addAll(it) }
                }

                4 -> {
                    // Cast to a non-null type, so a null data value here would throw.
                    infoData = common.data as QueryInfoEntity
                    // Uses the current hide state, falling back to the stored preference when
                    // unset, so new totals respect the user's choice.
                    setFinancialData(viewModel?.assetHideEvent?.value ?: GM.Usp.getBoolean("is_hide_financial",false))
                }

                else -> {

                }
            }
        }else{
            // Only a failed product request resets the refresh or load-more indicator; for
            // example, a failed load more of page 3 returns pageNum to 2.
            if (common._type == 1) {
                if (pageNum == 1) {
                    binding?.layoutSwipe?.finishRefresh()
                } else {
                    binding?.layoutSwipe?.finishLoadMore()
                    pageNum--
                }
            }
            // Loading is hidden for a failure of any type, while on success only type 1 hides it.
            hideLoading()
        }
        return 0
    }

    private fun productCoinSelect() {
        viewModel?.dialogStatusLiveEvent?.postValue(true)
        // Recomputed here because currentCoinId may have changed since the type 3 response set
        // these flags.
        coins.map {
            it.isSelect = currentCoinId == it.coinId
        }
        // The popup is as wide as the coin selector and anchors inside binding.constraint; builder
        // gets shadeValue 1f.
        val window: BasePopupWindow<*> = FinancialCoinInfoPopupWindow(this@FinancialProductsActivity, binding!!.constraint, coins, object : FinancialCoinInfoListener{
            override fun onSelect(item: FinancialCoinInfo) {
                // Choosing a coin changes the filter, resets to page 1 and refetches; the loading
                // shown here is hidden by the type 1 response.
                currentCoinId = item.coinId
                binding?.coinSelect?.text = item.coinName
                viewModel?.dialogStatusLiveEvent?.postValue(false)
                pageNum = 1
                getProducts(currentCoinId)
                showLoading()
            }
        }).builder(binding!!.coinSelect.width, shadeValue = 1f)
        // Closing the popup without choosing also restores the selector's normal look.
        window.setOnDismissListener {
            viewModel?.dialogStatusLiveEvent?.postValue(false)
        }
        window.showAsDropDown(binding?.coinSelect,0,10)
    }

    private fun getProducts(coinId: Int?){
        // Reads the shared pageNum at call time, so callers set pageNum before calling.
        viewModel?.addReuest(1, true,true, viewModel?.model?.financialProducts(viewModel!!.setParams("pageNum", pageNum, "pageSize", 20, "coinId", coinId, "status", 0)))
    }
    private fun getFinancialAsset(){
        // Tagged 4, so the response lands in the type 4 branch, which stores infoData and redraws
        // the totals.
        viewModel?.addReuest(4, true,true, viewModel?.model?.queryInfo(viewModel!!.setParams("type", 3)))
    }
    private fun getFinancialCoins(){
        // Tagged 3, so the response rebuilds coins in the type 3 branch.
        viewModel?.addReuest(3, true,true, viewModel?.model?.financialCoins(viewModel!!.setParams("status", 0)))
    }

    override fun initVM(): Class<FinancialVm> {
        return FinancialVm::class.java
    }
}
