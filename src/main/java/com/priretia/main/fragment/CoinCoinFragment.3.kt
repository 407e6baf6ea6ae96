package com.priretia.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.galvavex.common.core.BaseFragment2
import com.cpoopc.scrollablelayoutlib.ScrollableHelper
import com.priretia.main.R
import com.priretia.main.adapter.CoinSpotDepthAdapter
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.contract.getFloatSiteType
import com.priretia.main.contract.kchart.KChartFloatCloseListener
import com.priretia.main.contract.kchart.KChartFloatFragment
import com.priretia.main.databinding.FragmentCoinCoinBinding
import com.priretia.mvvmhabit.data.cache.getCurrentTicker
import com.priretia.mvvmhabit.entity.TickersEntity
import com.jakewharton.rxbinding2.view.RxView
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class CoinCoinFragment : BaseFragment2(), ScrollableHelper.ScrollableContainer {

    internal var tickersEntity: TickersEntity? = null

    private var disposable: Disposable? = null

    private val coinSelectDialog = SpotCoinSelectSheetDialog()

    private var isExpend = false

    private lateinit var progressSubject: PublishSubject<Pair<Double, Boolean>>

    private lateinit var mDepthAdapter: CoinSpotDepthAdapter

    private lateinit var topFragment: KChartFloatFragment
    private lateinit var bottomFragment: KChartFloatFragment
    internal lateinit var binding: FragmentCoinCoinBinding
    var darkColor:Int = 0

    private fun initView() {
        // Pull-to-refresh works only while scrollY is under 10 px, and any scroll hides the soft
        // keyboard.
        binding.scroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> //只在顶部附近允许下拉刷新
            binding.layoutSwipe.setEnableRefresh(scrollY < 10)
            // 隐藏下键盘
            activity?.apply {
                KeyboardUtils.hideSoftInput(this)
            }
        }

        binding.scroll.requestScrollableLayoutDisallowInterceptTouchEvent(true)

        // The checkbox's touch area grows by 20 on each side.
        ClickUtils.expandClickArea(binding.checkBox, 20)

        topFragment.setListener(object : KChartFloatCloseListener {
            override fun onCloseClick() {
                // isExpend is shared by the top and bottom charts, so closing either one marks
                // both as collapsed.
                isExpend = false

                binding.topKChartTip.visibility =
                    if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal && !isExpend) View.VISIBLE else View.GONE
                binding.topKChartLayout.visibility =
                    if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal && isExpend) View.VISIBLE else View.GONE


                topFragment.refreshType()
            }

            override fun onTouchEvent(v: View, event: MotionEvent) {

            }
        })

        bottomFragment.setListener(object : KChartFloatCloseListener {
            override fun onCloseClick() {
                isExpend = false

                binding.bottomKChartTip.visibility =
                    if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && !isExpend) View.VISIBLE else View.GONE
                binding.bottomKChartLayout.visibility =
                    if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && isExpend) View.VISIBLE else View.GONE


                bottomFragment.refreshType()
            }

            override fun onTouchEvent(v: View, event: MotionEvent) {

            }
        })


        // Both chart fragments get the same Bundle. coinMarket is null when there is no current
        // ticker.
        val bundle = Bundle()
        bundle.putString("coinMarket", getCurrentTicker()?.coinMarket)
        bundle.putBoolean("is_contract", false)
        topFragment.arguments = bundle
        bottomFragment.arguments = bundle

        addFragment(R.id.top_k_chart, topFragment)
        addFragment(R.id.bottom_k_chart, bottomFragment)

        binding.topTip.text =
            "${resources.getString(R.string.k_line_coin)}"

        binding.bottomTip.text =
            "${getCurrentTicker()?.coinMarket} ${resources.getString(R.string.k_line_coin)}"

        binding.topKChartTip.setOnClickListener {
            isExpend = true

            binding.topKChartTip.visibility = View.GONE
            binding.topKChartLayout.visibility =
                if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal) View.VISIBLE else View.GONE
        }

        binding.bottomKChartTip.setOnClickListener {
            isExpend = true

            binding.bottomKChartTip.visibility = View.GONE
            binding.bottomKChartLayout.visibility =
                if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal) View.VISIBLE else View.GONE


            // The fragment was added in initView, so this normally just shows it again.
            addFragment(R.id.bottom_k_chart, bottomFragment)
        }

        // Indicator text has no decimals, and the left thumb adds a percent sign, e.g. 50 shows as
        // "50%".
        binding.indicatorProgress.setIndicatorTextDecimalFormat("0")
        binding.indicatorProgress.leftSeekBar.setIndicatorTextStringFormat("%s%%")
        binding.indicatorProgress.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                getProgressSubject().onNext(Pair(leftValue.toDouble(), isFromUser))
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            // Releasing the thumb emits the final left value again, always marked as from the
            // user, whatever the last drag event carried.
            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                view?.leftSeekBar?.progress?.let {
                    getProgressSubject().onNext(Pair(it.toDouble(), true))
                }
            }

            override fun onClicked(view: RangeSeekBar?, leftValue: Float) {
            }
        })

        initEvent()
    }

    /**
     * A fragment already added is only shown, and that commit is allowed after state is saved. A
     * new one replaces whatever is in the frame with a plain commit, which throws if state is
     * already saved.
     */
    fun addFragment(frameId: Int, fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
            transaction.commitAllowingStateLoss()
        } else {
            transaction.replace(frameId, fragment)
            transaction.commit()
        }

    }

    fun initEvent() {
        // Further taps within 2 seconds of the first are dropped, so the dialog is requested at
        // most once per window.
        RxView.clicks(binding.coinNameLayout)
            .throttleFirst(2L, TimeUnit.SECONDS)
            .subscribe {
                showCoinSelectDialog()
            }


        // Only the last slider value in each 200 ms window reaches the main thread, and the
        // percent is turned into a fraction, e.g. 50 becomes 0.5.
        disposable = progressSubject
            .throttleLast(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d("indicatorProgress", "onRangeChanged -----接收数据流  and leftValue=:$it")
                progressUpdate(it.first / 100, it.second)
            }


        // The observer is tied to the activity's lifecycle, not the fragment's. A missing ticker
        // gives the adapter an empty coin market.
        getSpotVM().depthListData.observe(requireActivity()) {
            Log.d("CoinCoinFragment", "initDepth 接收Data.... ${System.currentTimeMillis()}")
            mDepthAdapter.setCoinMarket(tickersEntity?.coinMarket ?: "")
            mDepthAdapter.setBuyAllNum(it.buySum)
            mDepthAdapter.setSellAllNum(it.sellSum)
            mDepthAdapter.setList(it.listData)
        }
    }


    /**
     * 显示选择币种弹框
     */
    fun showCoinSelectDialog() {
        // A second show is skipped while the dialog is already visible.
        if (coinSelectDialog.isShowing) {
            return
        }

        try {
            val manager = childFragmentManager
            coinSelectDialog.show(manager, "coinSelectDialog")
        } catch (ex: Exception) {

        }
    }

    /**
     * For each slot, the tip shows only when the float site matches and the chart is collapsed,
     * and the chart layout only when it matches and is expanded. Any other site hides both.
     */
    private fun initFloatKChart() {
        binding.topKChartTip.visibility =
            if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal && !isExpend) View.VISIBLE else View.GONE
        binding.topKChartLayout.visibility =
            if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal && isExpend) View.VISIBLE else View.GONE

        binding.bottomKChartTip.visibility =
            if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && !isExpend) View.VISIBLE else View.GONE
        binding.bottomKChartLayout.visibility =
            if (getFloatSiteType() == FloatKChartSite.BottomFloat.ordinal && isExpend) View.VISIBLE else View.GONE
    }
}
