/*
 * Shows the current user's team summary (nickname, UID, referred-user count and buy/sell rates per
 * rebate type) above a paged list of downline users' rates, and opens a rate editor for list
 * entries flagged as advertisers. initFlow binds the list and sends two requests tagged with types
 * 1 and 2. Their responses come back through initServerResponse and are dispatched on that tag.
 * The page-2-and-later path shares pageNum and dataList with the refresh/load-more listener: page
 * 1 replaces the list, later pages append, and a failed page request rolls pageNum back.
 */
package com.pp.otc.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.priretia.mvvmhabit.entity.MyTeamRateEntity
import com.priretia.mvvmhabit.entity.MyTeamRateInfoEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.units.OnUpdateRateClickLister
import com.pp.otc.adapter.units.TpMyTeamAdapter
import com.pp.otc.databinding.TpMyTeamBinding
import com.pp.otc.viewmodel.OtcVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.text.DecimalFormat

class TpMyTeamActivity : BaseA<TpMyTeamBinding, OtcVm>() {

    /**
     * The adapter holds this same list instance, so rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    private val dataList = ArrayList<MyTeamRateEntity>()
    /**
     * Request code for the rate editor, matched again in onActivityResult.
     */
    private val tpUpdateRate = 0x01
    /**
     * One-based page index sent with every type 2 request; a response handled while it is 1
     * replaces the list instead of appending.
     */
    private var pageNum = 1

    companion object {
        const val TEAM_ITEM = "TEAM_ITEM"
    }

    //适配器
    val adapter: TpMyTeamAdapter<MyTeamRateEntity> by lazy {
        // Built lazily on first access, wrapping dataList so the list and the adapter never
        // diverge.
        TpMyTeamAdapter(this, dataList, R.layout.tp_my_team_item)
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.tp_my_team
    }

    override fun initVM(): Class<OtcVm> {
        return OtcVm::class.java
    }

    override fun initFlow(): Int {

        binding.setHandler(this)

        //沉浸式状态栏
        setStatuBarPading(1)
        setStatusBarColor(R.color._F6F6F6, R.color.main_dark_bg)

        //默认导航栏
        setNaviTitle(202, resources.getString(R.string.my_team))
        setNaviLeftImg(0, R.drawable.cr_back_icon)

        //设置RecyclerView的管理器
        binding.myTeamRelative.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //设置RecyclerView的适配器
        binding.myTeamRelative.adapter = adapter

        // The two calls differ only in the type tag passed to addReuest, which is how
        // initServerResponse tells the responses apart.
        initDataInfo()
        initDownUserRates()

        //我的团队-修改倍率
        adapter.listener = object : OnUpdateRateClickLister {
            override fun onUpdateRateClick(view: View?, position: Int) {
                // Only entries whose advertiser field is exactly "1" open the editor; tapping any
                // other row does nothing.
                if (dataList[position].advertiser == "1") {
                    val bundle = Bundle()
                    // The whole tapped entity travels to the editor as a Parcelable under the
                    // TEAM_ITEM key.
                    bundle.putParcelable(TEAM_ITEM, dataList[position])
                    startActivityForResult(Intent(activity, TpUpdateRateActivity::class.java).putExtras(bundle), tpUpdateRate)
                }
            }
        }

        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request is sent; if the request fails, the type
                // 2 failure branch undoes it.
                pageNum += 1
                initDownUserRates()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the next type 2 response clear the list and finish the
                // refresh animation.
                pageNum = 1
                initDownUserRates()
            }
        })
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            when (common._type) {
                1 -> {
                    val data = common.data as MyTeamRateEntity
                    binding.rateNoRecord.visibility = View.INVISIBLE
                    binding.noData.visibility = View.INVISIBLE
                    //是否为商家
                    if (data.advertiser == "1") {//商家
                        binding.myTeamNickname.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.is_business), null)
                    }
                    //昵称赋值
                    binding.myTeamNickname.text = data.nickName
                    //UID赋值
                    binding.myTeamUid.text = data.uid.toString()
                    //推荐的用户数量
                    binding.myTeamUidPushNum.text = data.subUser
                    //获取当前用户的各倍率，1：普通反佣，2：支付宝反佣，3：微信反佣
                    val rates = data.rates
                    // The percent pattern multiplies by 100 and keeps two decimals, so a rate of
                    // 0.0125 shows as "1.25%".
                    val fmt = DecimalFormat("0.00%")
                    // A null rates list leaves the previous texts in place, types other than 1, 2
                    // and 3 are ignored, and a repeated type overwrites the earlier one.
                    rates?.forEach {
                        //买入利率
                        val buyRates = fmt.format(it.buyRate)
                        //卖出利率
                        val sellRates = fmt.format(it.sellRate)
                        //类型，1：普通反佣，2：支付宝反佣，3：微信反佣
                        when (it.type) {
                            1 -> {
                                binding.purchaseBackRate.text = buyRates//买入利率
                                binding.saleBackRate.text = sellRates//卖出利率
                            }

                            2 -> {
                                binding.purchasePayTreasureRate.text = buyRates//买入利率
                                binding.salePayTreasureRate.text = sellRates//卖出利率
                            }
                            3 -> {
                                binding.purchaseWeChatRate.text = buyRates//买入利率
                                binding.saleWeChatRate.text = sellRates//卖出利率
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                2 -> {
                    val data = common.data as MyTeamRateInfoEntity
                    val records = data.records
                    // The page number decides which animation to stop: refresh on page 1,
                    // load-more otherwise.
                    if (pageNum == 1) {
                        dataList.clear()
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                    }
                    // Null or empty records add nothing, so an empty first page leaves the list
                    // empty and the empty-state views shown.
                    if (ObjectUtils.isNotEmpty(records) && records != null) {
                        dataList.addAll(records)
                    }
                    if (dataList.isNotEmpty()) {
                        binding.rateNoRecord.visibility = View.INVISIBLE
                        binding.noData.visibility = View.INVISIBLE
                    } else {
                        binding.rateNoRecord.visibility = View.VISIBLE
                        binding.noData.visibility = View.VISIBLE
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        } else if (common.code == 200) {
        } else {
        }
        // Example: a load-more for page 3 fails, so pageNum drops back to 2 and the next load-more
        // asks for page 3 again.
        if (!common.success() && common._type == 2) {
            // A failed page request ends the running animation and keeps the last loaded page number.
            if (pageNum == 1) {
                binding.layoutSwipe.finishRefresh()
            } else {
                pageNum -= 1
                binding.layoutSwipe.finishLoadMore()
            }
        }
        return 0
    }

    private fun initDataInfo() {
        // The summary request carries no paging parameters, so it is sent once and is not repeated
        // on refresh or load-more.
        viewModel.addReuest(1, false, true, viewModel.model?.getMyRates(viewModel.setParams()))
    }

    private fun initDownUserRates() {
        // Page size is fixed at 20 rows per request.
        viewModel.addReuest(2, false, true, viewModel.model?.getDownUserRates(viewModel.setParams("pageNum", pageNum, "pageSize", 20)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the editor triggers a reload, which restarts at page 1 so the
        // edited rates replace the whole list.
        if (resultCode == Activity.RESULT_OK && requestCode == tpUpdateRate) {
            pageNum = 1
            initDownUserRates()
        }
    }
}
