/*
 * Shows a bar chart of daily profit for one asset type over the last 7 or 30 days, with a header
 * giving the selected or today's amount. A tap on a period button sets currentDataCount, restyles
 * the buttons, shows a loader and starts a request that zips the daily-income list with the
 * profit-and-loss summary. On the main thread the summary's today amount is appended as a final
 * bar, the list is padded to currentDataCount and handed to the chart. cacheAmount holds the
 * amount last shown so a HideDataEvent can redraw the header masked or unmasked, and
 * profitDisposable keeps at most one request live.
 */
package com.priretia.main.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AdaptScreenUtils
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.priretia.main.R
import com.priretia.main.databinding.FragmentProfitDailyBinding
import com.priretia.main.viewmodel.AssetVm
import com.priretia.main.widget.chart.ChartMarketView
import com.priretia.main.widget.chart.RoundBarChartRenderer
import com.priretia.mvvmhabit.entity.AssetChangeInfo
import com.priretia.mvvmhabit.entity.HideDataEvent
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.amountKFormat
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.upColor
import com.noober.background.drawable.DrawableCreator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import me.goldze.mvvmhabit.base.LoadingDialogFragment

class ProfitDailyFragment : BaseLF<FragmentProfitDailyBinding, AssetVm>() {
    companion object {
        val TAG = "ProfitDailyFragment"
        /**
         * The type is stored under "asset_type" and read back in initLazyFlow, which falls back to
         * the sum-asset type when the key is absent.
         */
        fun instance(type: Int): ProfitDailyFragment {
            val fragment = ProfitDailyFragment()
            val bundle = Bundle()
            bundle.putInt("asset_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaces the amount in the header while isHideStatus is true.
     */
    private val isHideView = "****"


    private var type = AssetType.sumAsset.type
    /**
     * Last amount written to the header, either today's total from the summary or the tapped bar's
     * amount, so setProfit2Usd can redraw it when the hide state changes.
     */
    private var cacheAmount = "--"

    /**
     * Lazy because it needs both the activity and the binding, which exist only once the view is
     * set up.
     */
    private val marker: ChartMarketView by lazy {
        ChartMarketView(requireActivity(), ChartType.profitDaily.type).apply { setChartView(binding.barChart) }
    }

    private val views: List<TextView> by lazy {
        listOf(binding.lastMonth, binding.lastWeek)
    }
    /**
     * Nullable, and setProfit2Usd hides the amount only when this is exactly true.
     */
    private var isHideStatus: Boolean? = false

    private val selectedDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .setStrokeColor(ContextCompat.getColor(requireActivity(), R.color.mainColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
            .setSolidColor(ContextCompat.getColor(requireActivity(), R.color.mainColor_p5))
            .build()
    }
    private val unselectDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .setStrokeColor(ContextCompat.getColor(requireActivity(), R.color.lineColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
            .setSolidColor(ContextCompat.getColor(requireActivity(), R.color.white))
            .build()
    }
    /**
     * Days shown: seven for the week button, thirty for the month button. It sets the request
     * range, the padding in fixData, the zoom in setupViewPort and the scroll target.
     */
    private var currentDataCount = DataCount.seven.count
    /**
     * Disposed before each new request and in onDestroyView, so an older or late response cannot
     * overwrite newer data or touch a destroyed view.
     */
    private var profitDisposable: Disposable? = null
    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_profit_daily
    }

    /**
     * An empty result hides the chart and both period buttons, leaving only the empty view.
     */
    private fun refreshView(isDataEmpty: Boolean) {
        binding.emptyView.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
        binding.barChart.visibility = if (!isDataEmpty) View.VISIBLE else View.GONE

        binding.lastMonth.visibility = if (!isDataEmpty) View.VISIBLE else View.GONE
        binding.lastWeek.visibility = if (isDataEmpty) View.GONE else View.VISIBLE
    }

    private fun initChart() {
        // Returns without configuring anything if the fragment is not attached to an activity.
        val context = activity?: return
        binding.barChart.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.barChart.setAutoScaleMinMaxEnabled(false)
        // 隐藏Y轴右边的值
        binding.barChart.axisRight.setEnabled(false)
        // 启用触摸
        binding.barChart.setTouchEnabled(true)
        // 隐藏图例
        binding.barChart.legend.setEnabled(false)
        binding.barChart.description.setEnabled(false)

        // 启用拖动
        binding.barChart.isDragEnabled = true
        // 允许图表拖动时带是惯性滚动效果
        binding.barChart.isDragDecelerationEnabled = true
        // 设置图表拖动效果的停止摩擦系数（0~1）
        binding.barChart.dragDecelerationFrictionCoef = 0.5f
        // 禁用X轴和Y轴的自动缩放
        binding.barChart.setAutoScaleMinMaxEnabled(false)
        // 设置暂无数据的提示
        binding.barChart.setNoDataText(context.resources.getString(R.string.no_data))
        // 启用显示标记（用于显示数据点信息）
        binding.barChart.setDrawMarkers(true)
        // 禁用图表的缩放
        binding.barChart.setScaleEnabled(false)
        // 设置标记视图
        binding.barChart.setMarker(marker)
        // 使用圆角柱状图渲染器
        binding.barChart.renderer = RoundBarChartRenderer(
            binding.barChart,
            binding.barChart.animator,
            binding.barChart.viewPortHandler
        )
        binding.barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Each entry carries its AssetChangeInfo as data, set in refreshChartData, so a
                // tap can show that day's amount and date. Padding bars have a null amount, so the
                // header falls back to "--".
                val info = e?.data as AssetChangeInfo?
                cacheAmount = info?.amount ?: "--"
                setProfit2Usd(cacheAmount)
                binding.date.text = dateFormat(info?.createTime ?: 0L)
            }

            override fun onNothingSelected() {

            }
        })
        // 设置X轴
        val xAxis = binding.barChart.xAxis
        xAxis.setDrawGridLines(false)  // 不绘制网格线
        xAxis.axisLineColor = ContextCompat.getColor(context, R.color.lineColor_50p)  // 设置 X 轴线条颜色
        xAxis.textColor = ContextCompat.getColor(context, R.color.sub_txt)  // 设置 X 轴文本颜色
        xAxis.gridLineWidth = 1f  // 设置网格线宽度
        xAxis.gridColor = ContextCompat.getColor(context, R.color.transparent)  // 设置网格线颜色
        xAxis.position = XAxis.XAxisPosition.BOTTOM  // 设置 X 轴位于底部
        // With force set to true, exactly two labels are drawn, so only the first and last dates
        // show.
        xAxis.setLabelCount(2, true) // 显示标签数量

        // 设置左侧Y轴
        val yAxisLeft = binding.barChart.axisLeft
        yAxisLeft.setDrawGridLines(true) // 是否绘制网格线
        yAxisLeft.granularity = 1f // 最小粒度
        yAxisLeft.setDrawZeroLine(true) // 是否绘制0
        yAxisLeft.gridLineWidth = 1f // 网格线宽度
        yAxisLeft.zeroLineWidth = 1f // 网格线0号宽度
        yAxisLeft.enableGridDashedLine(10f,10f,0f)

        yAxisLeft.zeroLineColor = ContextCompat.getColor(context, R.color.lineColor_50p) // 网格线0号颜色
        yAxisLeft.gridColor = ContextCompat.getColor(context, R.color.lineColor_50p) // 网格线颜色
        yAxisLeft.axisLineColor = ContextCompat.getColor(context, R.color.lineColor_50p) // 边线颜色
        yAxisLeft.textColor = ContextCompat.getColor(context, R.color.sub_txt)
        yAxisLeft.setLabelCount(5, false) // 显示标签数量
    }

    fun setProfit2Usd(profit2Usd: String?) {
        // Builds the header as the localized label followed by ": $ " and either the mask or the
        // formatted amount. A null amount is formatted as an empty string.
        binding.sum.text = resources.getString(R.string.daily_profit) + ": $ " + if (isHideStatus == true) isHideView else (profit2Usd ?: "").assetAmountFormat()
    }

    private fun refreshChartData(list: ArrayList<AssetChangeInfo>) {
        val context = activity?: return
        val entries = ArrayList<BarEntry>()
        // The x value is the list index, so the x-axis formatter below can map a label back to
        // list[index]. A null amount is plotted as 0.
        list.forEachIndexed { index, assetChangeInfo ->
            entries.add(BarEntry(index.toFloat(), BigDecimal(assetChangeInfo.amount ?: "0").toFloat(), list[index]))
        }

        // 设置 X 轴标签
        binding.barChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                // Converts the axis value back to an index into the same list and formats that
                // item's createTime (in seconds) as month-day, with 0 for a missing time.
                return dateFormat(list[value.toInt()].createTime ?: 0L, "MM-dd")
            }
        }
        binding.barChart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return amountKFormat(value.toString())
            }
        }

        val dataSet = BarDataSet(entries, "")
        dataSet.setValueTextColor(ContextCompat.getColor(context, R.color.transparent))
        // Three colours are supplied to the data set's renderer.
        dataSet.colors = listOf(ContextCompat.getColor(context, upColor),
            ContextCompat.getColor(context, downColor),
            ContextCompat.getColor(context, R.color.sub_txt), )
        dataSet.highLightColor = ContextCompat.getColor(context, R.color.lineColor)

        // 根据数据量调整 X 轴间隔
        setupViewPort()
        // setupViewPort runs before the data is attached, so the zoom is in place before the first
        // draw.
        val barData = BarData(dataSet)
        barData.barWidth = 0.6f
        binding.barChart.data = barData
        binding.barChart.setScaleMinima(0.5f, 0.5f)
        binding.barChart.invalidate()

        // Scrolls so that x = currentDataCount - 1 (6 for a week, 29 for a month) is in view,
        // which is the newest bar when the padded list is exactly currentDataCount long.
        binding.barChart.moveViewToX(currentDataCount - 1f)
    }

    private fun setupViewPort() {
        // A week gives 7/7 = 1, so there is no zoom. A month gives 30/7 ≈ 4.29, so about seven of
        // the thirty bars fit on screen and the rest are reached by dragging.
        val scaleFactor = currentDataCount / 7f
        val handler = binding.barChart.viewPortHandler
        handler.setMaximumScaleX(scaleFactor)
        val matrix = handler.getMatrixTouch()
        // postScale multiplies the current touch matrix, and refresh applies it to the chart. The
        // maximum set above caps the scale, so switching from month back to week brings the scale
        // down to 1.
        matrix.postScale(scaleFactor, 1f)
        handler.refresh(matrix, binding.barChart, false)
    }

    fun showLoading() {
        if (!isAdded) {
            return
        }
        // Removes any loader already added under TAG so that repeated taps do not stack dialogs.
        var fragment = childFragmentManager.findFragmentByTag(TAG)
        if(fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        fragment = LoadingDialogFragment.instance() as Fragment
        childFragmentManager.beginTransaction().add(fragment, TAG).commit()
    }

    fun hideLoading() {
        if (!isAdded) {
            return
        }
        val fragment = childFragmentManager.findFragmentByTag(TAG)
        if(fragment != null) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
    override fun initLazyFlow(): Int {
        // Reads the asset type here, before the first request in lastMultiple, because profitInfo
        // sends it as a parameter.
        type = arguments?.getInt("asset_type", AssetType.sumAsset.type) ?: AssetType.sumAsset.type

        binding.lastWeek.setOnClickListener {
            currentDataCount = DataCount.seven.count
            // The listener changes currentDataCount before calling lastMultiple, because the
            // response handler reads it when padding and zooming.
            lastMultiple(currentDataCount)

            switchDate(binding.lastWeek)
            showLoading()
        }
        binding.lastMonth.setOnClickListener {
            currentDataCount = DataCount.thirty.count
            lastMultiple(currentDataCount)
            switchDate(binding.lastMonth)
            showLoading()
        }

        // Loads the default seven-day range on first display. The date header starts at the
        // current time in seconds.
        lastMultiple(currentDataCount)
        binding.date.text = dateFormat(System.currentTimeMillis() / 1000)
        initChart()

        // Updates both the marker and the header from the cached amount, so hiding takes effect
        // without a new request.
        registerBus(HideDataEvent::class.java) {
            val event = it as HideDataEvent
            isHideStatus = event.isHide
            marker.isHideData = (event.isHide ?: false)
            setProfit2Usd(cacheAmount)
        }
        return 0
    }
    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun onDestroyView() {
        // Disposing stops a pending response from reaching refreshView or the chart after the
        // binding is gone.
        profitDisposable?.dispose()
        super.onDestroyView()
    }

    private fun switchDate(chooseView: TextView) {
        views.forEach {
            if (it.id == chooseView.id) {
                it.background = selectedDrawable
                it.setTextColor(ContextCompat.getColor(requireActivity(), R.color.mainColor))
            } else {
                it.background = unselectDrawable
                it.setTextColor(ContextCompat.getColor(requireActivity(), R.color.sub_txt))
            }
        }
    }

    private fun profitInfo(startTime: Long, endTime: Long) {
        val daily = apiService.dailyIncome(
            viewModel.setParams(
                "type", type,
                "startTime", startTime,
                "endTime", endTime
            )
        )
        val info = apiService.profitAndLoss(
            viewModel.setParams("type", type)
        )
        profitDisposable?.dispose()
        // zip emits once both calls have answered, and an error from either goes to the error
        // handler, which shows the empty state.
        profitDisposable = Observable.zip(daily, info) { dailyResponse, infoResponse ->
            Pair(dailyResponse.data, infoResponse.data)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val list = pair.first as ArrayList<AssetChangeInfo>
                val second = pair.second
                hideLoading()
                // When a summary is present, today's amount is appended as the last bar, stamped
                // with the current time in seconds, with todayProfitAndLoss (or "0") in the fourth
                // field.
                if (second != null) {
                    cacheAmount = second.todayProfitAndLossAmount ?: "--"
                    setProfit2Usd(cacheAmount)
                    Log.d("AssetChangeFragment", "second: $second")
                    list.add(
                        AssetChangeInfo(
                            second.todayProfitAndLossAmount,
                            System.currentTimeMillis() / 1000,
                            "0",
                            second.todayProfitAndLoss ?: "0",
                            "0"
                        )
                    )
                    Log.d("AssetChangeFragment", "list: ${list.joinToString(",")}")

                }

                // The empty check runs after the today entry is added, so a summary alone is
                // enough to show the chart.
                refreshView(list.isEmpty())
                list.takeIf { it.isNotEmpty() }?.also { fixData(it) }
            }, {
                //handle error
                refreshView(isDataEmpty = true)
                hideLoading()
            })
    }

    private fun fixData(list: List<AssetChangeInfo>) {
        // The list is reversed so the newest entry is first. Padding is then appended after the
        // oldest entry, and the final reverse restores oldest-first order.
        val newData = (ArrayList(list.reversed()))
        val nowSec = System.currentTimeMillis() / 1000
        // Adds one entry for each index from list.size up to currentDataCount - 1. For example, 3
        // items with a count of 7 gives [c,b,a] plus entries at now-3d, now-4d, now-5d and now-6d,
        // which reverses to [p6,p5,p4,p3,a,b,c]. A list already at or above the count is left at
        // its own length.
        for (i in 0 until currentDataCount) {
            if (i >= list.size) {
                // Each padding entry has a null amount, which shows as a 0 bar, and a time i days
                // (86400 s each) before now.
                newData.add(AssetChangeInfo(null, nowSec - i * 86400, null, "0", null))
            }
        }
        newData.reverse()

        refreshChartData(newData)
    }
    private fun lastMultiple(day: Int) {
        // The range is in seconds and ends now. For day = 7 the start is 7 × 86400 = 604800
        // seconds earlier.
        profitInfo(
            System.currentTimeMillis() / 1000 - day * 24 * 3600,
            System.currentTimeMillis() / 1000
        )
    }
}
