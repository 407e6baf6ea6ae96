/*
 * Displays a paged, filterable list of orders fetched through the view model's getTradeOrder365
 * request, and keeps it current through pull-to-refresh, load-more and EventBus updates. Paging
 * state lives in pageNum and the rows in dataList, which the adapter shares by reference.
 * getTradeRecord queues request type 1, and initServerResponse either replaces the list (page 1)
 * or appends to it. The filter popup writes buyOrSell and tradeStatus as options are tapped, and
 * its confirm button stores them as a RecordsFilterKeyDataModel under RECORDS_KEYS before
 * reloading from page 1. A RefreshOrdersEvent patches the orderType of matching rows in place,
 * without a new request.
 */
package com.pp.otc.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.activity.BrowserActivity
import com.priretia.mvvmhabit.entity.RefreshOrdersEvent
import com.priretia.mvvmhabit.entity.TradeOrder365Entity
import com.priretia.mvvmhabit.entity.TradeOrder365ItemData
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.equip.createPopupWindow
import com.priretia.mvvmhabit.game.mounts.PopupWindowConvert
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pp.otc.R
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.databinding.ActivityOrderRecordsBinding
import com.pp.otc.entity.RecordsFilterKeyDataModel
import com.pp.otc.viewmodel.OtcVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import me.goldze.mvvmhabit.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderRecords365Activity : BaseA<ActivityOrderRecordsBinding, OtcVm>() {


    /**
     * Lazy, so it is built on first access in initFlow, after imageResource has been chosen from
     * the theme. It holds the same dataList instance, so rows change by clearing or adding to that
     * list and then notifying.
     */
    private val adapter: Otc365OrderAdapter by lazy {
        Otc365OrderAdapter(this, dataList, imageResource)
    }

    /**
     * Backing rows for the adapter. A page 1 response clears it and later pages append, so its
     * order follows the server's paging.
     */
    private val dataList = ArrayList<TradeOrder365ItemData>()
    /**
     * Page to request next, starting at 1. Refresh and a confirmed filter reset it to 1, load-more
     * increments it, and a failed load-more decrements it again.
     */
    private var pageNum = 1

    /**
     * Trade-direction filter sent as buyOrSell. The popup's buy and sale options set it to 1 or 2;
     * it is null when unfiltered.
     */
    var buyOrSell: Int? = null
    /**
     * Status filter sent as tradeStatusView. The popup's options set it from 1 to 5, and reset
     * sets it to null.
     */
    var tradeStatus: Int? = null

    /**
     * Image handed to the adapter at construction; initFlow replaces it with a day variant when
     * the stored THEME_TYPE is 0.
     */
    private var imageResource = R.mipmap.icon_no_order

    override fun initLayout(savedInstanceState: Bundle?) = R.layout.activity_order_records

    /**
     * Reloads from page 1 on every resume using the current filters, and repeats the subscription
     * message each time.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        getTradeRecord()

        initOrderWs()
    }

    /**
     * Passes a WsSbTpEntity built from the topic string and the flag true to
     * WsManagerHelper.sendMessage.
     */
    private fun initOrderWs() {
        WsManagerHelper.sendMessage(WsSbTpEntity("alpha-order-center-order-otc-list", true))
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        setNaviTitle(202, getString(R.string.otc_otc365_order_title))
        // THEME_TYPE 0 switches the empty-list image. This must run before the adapter is first
        // touched further down, since the adapter receives imageResource only once, when it is
        // built.
        if (SPUtils.getInstance().getInt("THEME_TYPE") == 0) {
            imageResource = R.mipmap.rate_no_record_day
        }

        binding.actionbar.rightIcon3.setOnClickListener { v -> showFilterPop() }


        binding.rvAd.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAd.adapter = adapter
        // The index is the adapter position into dataList. A row opens BrowserActivity with its
        // outUrl and a visible title bar only when outUrl is non-null and orderType is anything
        // other than 2, null included; otherwise the tap does nothing.
        adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(v: View, index: Int) {
                val otcOrder = dataList[index]
                if (otcOrder.outUrl != null) {
                    if (otcOrder.orderType == null || otcOrder.orderType != 2) {
                        startActivity(
                            Intent(getActivity(), BrowserActivity::class.java)
                                .putExtra("url", otcOrder.outUrl)
                                .putExtra("show_title_bar", true)
                        )
                    }
                }
            }

            // Returning false leaves long presses unconsumed.
            override fun onLongClick(v: View, index: Int): Boolean {
                return false
            }
        })

        binding.layoutSwipe
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Refresh restarts at page 1 so the response clears dataList. Load-more bumps
                // pageNum before requesting, so while showing page 2 it asks for page 3.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    getTradeRecord()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    ++pageNum
                    getTradeRecord()
                }
            })

        // The check matters because EventBus throws when the same subscriber is registered twice;
        // the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Stores an empty filter under RECORDS_KEYS whenever the screen is set up, so the popup
        // opens with nothing highlighted. The buyOrSell and tradeStatus fields are not touched
        // here.
        val filterKeyDataModel = RecordsFilterKeyDataModel()
        filterKeyDataModel.orderStatus = null
        filterKeyDataModel.tradeType = null
        setSerializableObject(RECORDS_KEYS, filterKeyDataModel)

        return 0
    }

    /**
     * Builds a 190 dp dropdown under the right action-bar icon, shifted 6 dp left. Its views first
     * show the stored filter, and each option's click listener writes the matching field at once;
     * only confirm stores and applies the fields.
     */
    private fun showFilterPop() {
        createPopupWindow(
            getActivity(),
            SizeUtils.dp2px(190F),
            R.layout.layout_popu_filter_records_menu,
            object : PopupWindowConvert() {
                override fun viewCreate(viewHolder: BaseViewHolder, popupWindow: PopupWindow) {
                    // Reads the last confirmed filter as JSON. A missing key and a parse failure
                    // both give null, which leaves every option in its default look.
                    val json = getString(RECORDS_KEYS)
                    val filterKeyDataModel: RecordsFilterKeyDataModel? =
                        if (json != null) {
                            try {
                                val type = object : TypeToken<RecordsFilterKeyDataModel?>() {}.type
                                Gson().fromJson<RecordsFilterKeyDataModel>(json, type)
                            } catch (throwable: Throwable) {
                                throwable.printStackTrace()
                                null
                            }
                        } else null


                    // Highlights at most one trade-type option (1 buy, 2 sale) and one status
                    // option (1 un_paid, 2 paid, 3 have_finish, 4 have_cancel, 5 applying). Any
                    // other value highlights nothing in that group.
                    getActivity()?.let {
                        if (filterKeyDataModel?.tradeType == 1) {
                            viewHolder?.getView<View>(R.id.buy)
                                ?.background = ContextCompat.getDrawable(
                                it,
                                R.drawable.bg_light_yellow_2c
                            )
                            viewHolder?.getView<TextView>(R.id.buy)
                                ?.setTextColor(ContextCompat.getColor(it, R.color.white))
                        } else if (filterKeyDataModel?.tradeType == 2) {
                            viewHolder?.getView<View>(R.id.sale)
                                ?.background = ContextCompat.getDrawable(
                                it,
                                R.drawable.bg_light_yellow_2c
                            )
                            viewHolder?.getView<TextView>(R.id.sale)
                                ?.setTextColor(ContextCompat.getColor(it, R.color.white))
                        }

                        when (filterKeyDataModel?.orderStatus) {
                            1 -> {
                                viewHolder?.getView<View>(R.id.un_paid)
                                    ?.background = ContextCompat.getDrawable(
                                    it, R.drawable.bg_light_yellow_2c
                                )
                                viewHolder?.getView<TextView>(R.id.un_paid)
                                    ?.setTextColor(ContextCompat.getColor(it, R.color.white))
                            }
                            2 -> {
                                viewHolder?.getView<View>(R.id.paid)
                                    ?.background = ContextCompat.getDrawable(
                                    it, R.drawable.bg_light_yellow_2c
                                )
                                viewHolder?.getView<TextView>(R.id.paid)
                                    ?.setTextColor(ContextCompat.getColor(it, R.color.white))
                            }
                            3 -> {
                                viewHolder?.getView<View>(R.id.have_finish)
                                    ?.background = ContextCompat.getDrawable(
                                    it, R.drawable.bg_light_yellow_2c
                                )
                                viewHolder?.getView<TextView>(R.id.have_finish)
                                    ?.setTextColor(ContextCompat.getColor(it, R.color.white))
                            }
                            4 -> {
                                viewHolder?.getView<View>(R.id.have_cancel)
                                    ?.background = ContextCompat.getDrawable(
                                    it, R.drawable.bg_light_yellow_2c
                                )
                                viewHolder?.getView<TextView>(R.id.have_cancel)
                                    ?.setTextColor(ContextCompat.getColor(it, R.color.white))
                            }
                            5 -> {
                                viewHolder?.getView<View>(R.id.applying)
                                    ?.background = ContextCompat.getDrawable(
                                    it, R.drawable.bg_light_yellow_2c
                                )
                                viewHolder?.getView<TextView>(R.id.applying)
                                    ?.setTextColor(ContextCompat.getColor(it, R.color.white))
                            }
                        }
                    }


                    // Each option sets its field and passes itself first to clearCheckedStatus, so
                    // it becomes the only highlighted member of its group. For example, tapping
                    // sale sets buyOrSell to 2 and returns buy to the outlined style.
                    viewHolder?.getView<View>(R.id.buy)?.setOnClickListener {
                        buyOrSell = 1
                        clearCheckedStatus(
                            viewHolder.getView<View>(R.id.buy) as TextView,
                            viewHolder.getView<View>(R.id.sale) as TextView
                        )
                    }




                    viewHolder?.getView<View>(R.id.sale)?.setOnClickListener {
                        buyOrSell = 2
                        clearCheckedStatus(
                            viewHolder.getView<View>(R.id.sale) as TextView,
                            viewHolder.getView<View>(R.id.buy) as TextView
                        )
                    }


                    // The five status options form one group. The tapped option goes first and the
                    // other four follow, so exactly one stays highlighted.
                    viewHolder?.getView<View>(R.id.un_paid)?.setOnClickListener {
                        tradeStatus = 1
                        clearCheckedStatus(
                            viewHolder.getView<View>(R.id.un_paid) as TextView,
                            viewHolder.getView<View>(R.id.paid) as TextView,
                            viewHolder.getView<View>(R.id.have_finish) as TextView,
                            viewHolder.getView<View>(R.id.have_cancel) as TextView,
                            viewHolder.getView<View>(R.id.applying) as TextView
                        )
                    }



                    viewHolder?.getView<View>(R.id.paid)?.setOnClickListener {
                        tradeStatus = 2
                        clearCheckedStatus(
                            viewHolder.getView<View>(R.id.paid) as TextView,
                            viewHolder.getView<View>(R.id.un_paid) as TextView,
                            viewHolder.getView<View>(R.id.have_finish) as TextView,
                            viewHolder.getView<View>(R.id.have_cancel) as TextView,
                            viewHolder.getView<View>(R.id.applying) as TextView
                        )
                    }


                    viewHolder?.getView<View>(R.id.have_finish)?.setOnClickListener {
                        tradeStatus = 3
                        clearCheckedStatus(
                            viewHolder.getView<View>(R.id.have_finish) as TextView,
                            viewHolder.getView<View>(R.id.un_paid) as TextView,
                            viewHolder.getView<View>(R.id.paid) as TextView,
                            viewHolder.getView<View>(R.id.have_cancel) as TextView,
                            viewHolder.getView<View>(R.id.applying) as TextView
                        )
                    }

                    viewHolder?.getView<View>(R.id.have_cancel)?.setOnClickListener {
                        tradeStatus = 4
                        clearCheckedStatus(
                            viewHolder.getView<View>(R.id.have_cancel) as TextView,
                            viewHolder.getView<View>(R.id.un_paid) as TextView,
                            viewHolder.getView<View>(R.id.paid) as TextView,
                            viewHolder.getView<View>(R.id.have_finish) as TextView,
                            viewHolder.getView<View>(R.id.applying) as TextView
                        )
                    }
                    viewHolder?.getView<View>(R.id.applying)?.setOnClickListener {
                        tradeStatus = 5
                        clearCheckedStatus(
                            viewHolder.getView<View>(R.id.applying) as TextView,
                            viewHolder.getView<View>(R.id.un_paid) as TextView,
                            viewHolder.getView<View>(R.id.paid) as TextView,
                            viewHolder.getView<View>(R.id.have_finish) as TextView,
                            viewHolder.getView<View>(R.id.have_cancel) as TextView
                        )
                    }

                    // Clears both fields and passes null as the highlighted view, so every option
                    // in both groups returns to the outlined style. The stored filter and the list
                    // stay as they are until confirm.
                    viewHolder?.getView<View>(R.id.reset)?.setOnClickListener {
                        tradeStatus = null
                        buyOrSell = null

                        clearCheckedStatus(
                            null,
                            viewHolder.getView<View>(R.id.applying) as TextView,
                            viewHolder.getView<View>(R.id.un_paid) as TextView,
                            viewHolder.getView<View>(R.id.paid) as TextView,
                            viewHolder.getView<View>(R.id.have_finish) as TextView,
                            viewHolder.getView<View>(R.id.have_cancel) as TextView
                        )

                        clearCheckedStatus(
                            null,
                            viewHolder.getView<View>(R.id.buy) as TextView,
                            viewHolder.getView<View>(R.id.sale) as TextView
                        )


                    }


                    // Saves the chosen fields as the stored filter so the next popup shows them,
                    // then reloads the list and closes the popup.
                    viewHolder?.getView<View>(R.id.confirm)?.setOnClickListener {
                        val key = RecordsFilterKeyDataModel()
                        key.orderStatus = tradeStatus
                        key.tradeType = buyOrSell
                        setSerializableObject(RECORDS_KEYS, key)
                        // Set to 1 so that a confirmed filter replaces the list instead of appending to it.
                        pageNum = 1
                        getTradeRecord()

                        popupWindow?.dismiss()
                    }
                }

                // Nothing is restored on dismiss; fields changed by option taps keep their values
                // even without confirm.
                override fun onDismiss() {

                }

            }).showAsDropDown(binding.actionbar.rightIcon3, -SizeUtils.dp2px(6f), 0)
    }

    /**
     * Delivered on the main thread, which the adapter notification in refreshOrderRecordsView
     * requires. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: RefreshOrdersEvent?) {
        if (msg != null) {
            refreshOrderRecordsView(msg)
        }
    }

    /**
     * Matches rows by recordId and copies the event's tradeStatus into orderType, the same field
     * the item click compares with 2. Every matching row is updated and redrawn on its own; if no
     * row matches, nothing changes.
     */
    private fun refreshOrderRecordsView(orderEvent: RefreshOrdersEvent) {
        val list = dataList

        list.forEachIndexed { index, tradeOrder365ItemData ->
            if (tradeOrder365ItemData.recordId == orderEvent.recordId) {
                tradeOrder365ItemData.orderType = orderEvent.tradeStatus
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Selection styling helper. Up to five views are reset to the outlined grey style, and then
     * textView, if non-null, gets the filled background and white text. Because textView is styled
     * last, it wins even if it was also passed among the others.
     */
    private fun clearCheckedStatus(
        textView: TextView?,
        view1: TextView? = null,
        view2: TextView? = null,
        view3: TextView? = null,
        view4: TextView? = null,
        view5: TextView? = null
    ) {
        // Skipped entirely when getActivity returns null.
        getActivity()?.let {
            view1?.background = ContextCompat.getDrawable(it, R.drawable.light_yellow_stroke)
            view1?.setTextColor(ContextCompat.getColor(it, R.color.text_gry))
            view2?.background = ContextCompat.getDrawable(it, R.drawable.light_yellow_stroke)
            view2?.setTextColor(ContextCompat.getColor(it, R.color.text_gry))
            view3?.background = ContextCompat.getDrawable(it, R.drawable.light_yellow_stroke)
            view3?.setTextColor(ContextCompat.getColor(it, R.color.text_gry))
            view4?.background = ContextCompat.getDrawable(it, R.drawable.light_yellow_stroke)
            view4?.setTextColor(ContextCompat.getColor(it, R.color.text_gry))
            view5?.background = ContextCompat.getDrawable(it, R.drawable.light_yellow_stroke)
            view5?.setTextColor(ContextCompat.getColor(it, R.color.text_gry))

            textView?.background = ContextCompat.getDrawable(it, R.drawable.bg_light_yellow_2c)
            textView?.setTextColor(ContextCompat.getColor(it, R.color.white))
        }
    }

    /**
     * Type 1 is the order-list request queued by getTradeRecord. On success the current page
     * decides the merge: at pageNum 1 it clears dataList and ends the refresh animation, and on
     * later pages it ends load-more and appends.
     */
    override fun initServerResponse(commonResponse: CommonResponse<*>): Int {

        if (commonResponse.success()) {
            when (commonResponse._type) {
                1 -> {
                    commonResponse.data?.let { data ->
                        (data as TradeOrder365Entity).records?.let {
                            // A null records field leaves dataList unchanged.
                            if (pageNum == 1) {
                                dataList.clear()
                                binding.layoutSwipe.finishRefresh()
                            } else {
                                binding.layoutSwipe.finishLoadMore()
                            }
                            dataList.addAll(it)
                        }

                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }else{
            commonResponse.code
            // When a later page fails, pageNum steps back so the next load-more asks for the same
            // page again. For example, after a failed page 3, pageNum is back at 2 and the next
            // onLoadMore requests 3 again. A failed page 1 only ends the refresh.
            if (commonResponse._type == 1) {
                if (pageNum > 1) {
                    --pageNum
                    binding.layoutSwipe.finishLoadMore()
                } else {
                    binding.layoutSwipe.finishRefresh()
                }
            }
        }

        return 0

    }

    /**
     * Chooses which filter keys go with pageNum and a page size of 15. If only buyOrSell is set,
     * only buyOrSell is sent; if only tradeStatus is set, only tradeStatusView is sent. Every
     * other case, both set or both null, reaches the last branch, which passes both keys with
     * their current values.
     */
    private fun getTradeRecord() {
        if (tradeStatus == null && buyOrSell != null)
            viewModel.addReuest(
                1,
                true,
                true,
                viewModel.model?.getTradeOrder365(viewModel.setParams("pageNum", pageNum, "pageSize", 15, "buyOrSell", buyOrSell))
            )
        else if (tradeStatus != null && buyOrSell == null)
            viewModel.addReuest(
                1,
                true,
                true,
                viewModel.model?.getTradeOrder365(
                    viewModel.setParams(
                        "pageNum",
                        pageNum,
                        "pageSize",
                        15,
                        "tradeStatusView",
                        tradeStatus
                    )
                )
            )
        else
            viewModel.addReuest(
                1,
                true,
                true,
                viewModel.model?.getTradeOrder365(
                    viewModel.setParams(
                        "pageNum",
                        pageNum,
                        "pageSize",
                        15,
                        "buyOrSell",
                        buyOrSell,
                        "tradeStatusView",
                        tradeStatus
                    )
                )
            )
    }

    override fun initArgument() = 0

    override fun initVM() = OtcVm::class.java

    /**
     * Unregisters to match the guarded register in initFlow, so events stop reaching this activity
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Key under which the confirm button stores the filter through setSerializableObject and
         * the popup reads it back as JSON through getString.
         */
        const val RECORDS_KEYS = "records_keys"
    }

}
