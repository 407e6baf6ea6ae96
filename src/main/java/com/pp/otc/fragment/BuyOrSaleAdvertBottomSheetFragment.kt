/*
 * A bottom sheet for a purchase order that shows two tabs and closes itself after a 45-second
 * countdown. The order arrives through the fragment arguments. The countdown's end and
 * OtcHomeStatus events from EventBus together decide when it closes. If the screen is marked shown
 * when the timer finishes, the sheet dismisses at once. Otherwise the finished flag waits until an
 * event reports isShow true. EventBus registration lasts from onCreateView to onDestroyView, and
 * the timer is cancelled on close, on finish and in onDestroy.
 */
package com.pp.otc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.priretia.mvvmhabit.utils.CountDownListener
import com.priretia.mvvmhabit.utils.CountDownUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pp.otc.R
import com.pp.otc.databinding.FragmentBuyOrSaleAdvertBinding
import com.pp.otc.entity.OtcHomeStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuyOrSaleAdvertBottomSheetFragment: BaseBottomSheetFragment(), CountDownListener {
    lateinit var binding: FragmentBuyOrSaleAdvertBinding
    var isCountDownFinish = false

    var operatorData: BookingOrderData? = null

    companion object {
        const val BOOKING_BASE_DATA = "booking_base_data"

        /**
         * The order is stored under "booking_order", the same key that initView reads back.
         */
        fun instance(operatorData: BookingOrderData): BuyOrSaleAdvertBottomSheetFragment {
            return BuyOrSaleAdvertBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("booking_order", operatorData)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_buy_or_sale_advert
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        // initTabLayout and the countdown both use binding, so they must run only after this
        // assignment.
        binding = DataBindingUtil.bind<FragmentBuyOrSaleAdvertBinding>(view) ?: return
        binding.handler = this
        operatorData = arguments?.getParcelable<BookingOrderData>("booking_order")
        binding.title.text = resources.getString(R.string.purchase)
        binding.unitPrice.text = resources.getString(R.string.unit)

        initTabLayout()

        // 45 * 1000L is 45000 ms. Ticks update binding.cancel, and the finish triggers the dismiss
        // logic.
        timer.start(45*1000L,this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * This is a property initializer, so it runs during construction, well before initView starts
     * the timer.
     */
    private val timer: CountDownUtils = CountDownUtils()

    /**
     * lazy delays the resources lookup until the first tab is labelled, when the fragment is
     * attached.
     */
    private val tabKeyList: Array<String> by lazy {
        return@lazy arrayOf(
            resources.getString(R.string.sale_with_amount),
            resources.getString(R.string.sale_with_count)
        )
    }

    private fun initTabLayout() {
        var tabLayoutMediator: TabLayoutMediator? = null
        if (activity != null) {
            // Labels come from tabKeyList by page position, so the pager must have no more than
            // two pages.
            tabLayoutMediator = TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                tab.setText(tabKeyList[position])
            }
        }
        tabLayoutMediator?.attach()
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This records the index of the selected tab, or null when no tab is given.
                currencyPosition = tab?.position

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                activity
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The sheet starts on the first tab, which matches the initial currencyPosition of 0.
        binding.tab.selectTab(binding.tab.getTabAt(0))
    }


    var currencyPosition: Int? = 0

    fun onBookingOrderClick(): Boolean {
        return false
    }

    /**
     * Cancelling first stops further ticks before the sheet goes away.
     */
    fun onCloseClick() {
        timer.cancel()
        dismiss()
    }

    /**
     * When the screen is not marked shown, the dismissal is deferred: isCountDownFinish lets
     * onEventSubscribe finish the job later.
     */
    override fun onCountDownFinish(type: Int?) {
        timer.cancel()
        isCountDownFinish = true
        if (screenIsShow == true) {
            dismiss()
        }
    }

    override fun onCountDownTick(millisUntilFinished: Long, type: Int?) {
        // Ticks can arrive after detach, and resources are unavailable then.
        if (isAdded) {
            binding.cancel.text =
                millisUntilFinished.toString() + resources.getString(R.string.cancel_after_second)
        }

    }

    /**
     * This starts as true, so a countdown that ends before any event arrives dismisses
     * immediately.
     */
    var screenIsShow: Boolean? = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg:OtcHomeStatus?){
        // A null message or a null isShow leaves screenIsShow null, which counts as not shown.
        screenIsShow = msg?.isShow
        if (screenIsShow == true&&isCountDownFinish) dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is also cancelled here to cover every dismissal path that bypasses
        // onCloseClick.
        timer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
