/*
 * Shows a line chart of a user's asset value, or of cumulative income, over the last 7 or 30 days,
 * with a headline amount that can be masked. initLazyFlow wires the two range buttons, sets up the
 * chart and the hide-data listener, and requests the first 7-day range. Each request zips the
 * history call with the current profit-and-loss call, appends a "now" point, pads short series in
 * fixData, then hands the result to refreshChartData and setupViewPort. chartType chooses between
 * amount and accumulativeAmount in every place a value is read. cacheAmount and isHideStatus are
 * shared so the headline can be redrawn whenever masking changes.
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

import com.blankj.utilcode.util.AdaptScreenUtils
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.priretia.main.R
import com.priretia.main.databinding.FragmentAssetChangeBinding
import com.priretia.main.viewmodel.AssetVm
import com.priretia.main.widget.chart.ChartMarketView
import com.priretia.mvvmhabit.entity.AssetChangeInfo
import com.priretia.mvvmhabit.entity.HideDataEvent
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.amountKFormat
import com.priretia.mvvmhabit.utils.apiService
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat
import com.noober.background.drawable.DrawableCreator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.goldze.mvvmhabit.base.LoadingDialogFragment

/**
 * 资产变化
 */
class AssetChangeFragment : BaseLF<FragmentAssetChangeBinding, AssetVm>() {

    /**
     * Chooses which value is plotted and shown, either amount or accumulativeAmount; it is read
     * from arguments in initArgument.
     */
    private var chartType = ChartType.assetChange.type
    /**
     * The lazy marker takes chartType at its first access, which is the setMarker call in
     * initChart, so it sees the value that initArgument read.
     */
    private val marker: ChartMarketView by lazy {
        ChartMarketView(requireActivity(), chartType).apply {
            setChartView(binding.lineChart)
        }
    }
    /**
     * Number of days in the selected range (7 or 30); it sets the padding length in fixData and
     * the zoom in setupViewPort.
     */
    private var currentDataCount = DataCount.seven.count
    private val isHideView = "****"
    /**
     * Last amount shown in the headline, kept so that a HideDataEvent can redraw it masked or
     * unmasked without a new request.
     */
    private var cacheAmount = "--"
    private var isHideStatus: Boolean? = false

    /**
     * Range buttons that switchDate styles as a group: the chosen one gets selectedDrawable and
     * the rest get unselectDrawable.
     */
    private val views: List<TextView> by lazy {
        listOf(binding.lastMonth, binding.lastWeek)
    }

    private val selectedDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f))
            .setStrokeColor(ContextCompat.getColor(requireActivity(), R.color.mainColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f))
            .setSolidColor(ContextCompat.getColor(requireActivity(), R.color.mainColor_p5))
            .build()
    }

    private val unselectDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(AdaptScreenUtils.pt2Px(2f))
            .setStrokeColor(ContextCompat.getColor(requireActivity(), R.color.lineColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f))
            .setSolidColor(ContextCompat.getColor(requireActivity(), R.color.white))
            .build()
    }

    /**
     * Asset category sent as the "type" parameter of both API calls; it is read from the
     * "asset_type" argument.
     */
    private var type = AssetType.sumAsset.type

    /**
     * Holds the in-flight zipped request so that a new range or onDestroyView can cancel it.
     */
    private var assetDisposable: Disposable? = null

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_asset_change
    }

    override fun initArgument(): Int {
        // Falls back to the asset-change chart when there are no arguments or the key is missing.
        chartType = arguments?.getInt(CHART_TYPE, ChartType.assetChange.type) ?: ChartType.assetChange.type
        return 0
    }

    /**
     * Puts up a single loading dialog under TAG, first removing any one already there so repeated
     * range clicks never stack dialogs.
     */
    fun showLoading() {
        // childFragmentManager can be used only while the fragment is attached, so detached calls
        // are ignored.
        if (isAdded.not()) {
            return
        }
        var assetChangeFragmentTag = childFragmentManager.findFragmentByTag(TAG)
        if (assetChangeFragmentTag != null) {
            childFragmentManager.beginTransaction().remove(assetChangeFragmentTag).commit()
        }
        assetChangeFragmentTag = LoadingDialogFragment.instance()
        childFragmentManager
            .beginTransaction()
            .add(assetChangeFragmentTag, TAG)
            .commit()
    }

    /**
     * Removes the dialog added by showLoading, if there is one; it runs on both success and error.
     */
    fun hideLoading() {
        if (isAdded.not()) {
            return
        }
        val assetChangeFragmentTag = childFragmentManager.findFragmentByTag(TAG)
        if (assetChangeFragmentTag != null) {
            childFragmentManager.beginTransaction().remove(assetChangeFragmentTag).commit()
        }
    }

    /**
     * Shows either the empty view or the chart and both range buttons, never both.
     */
    private fun refreshView(isDataEmpty: Boolean) {
        binding.emptyView.visibility = if (isDataEmpty) View.VISIBLE else View.GONE
        binding.lineChart.visibility = if (!isDataEmpty) View.VISIBLE else View.GONE
        binding.lastMonth.visibility = if (!isDataEmpty) View.VISIBLE else View.GONE
        binding.lastWeek.visibility = if (!isDataEmpty) View.VISIBLE else View.GONE
    }

    private fun initChart() {
        activity?.let { ac ->
            binding.lineChart.run {
                setBackgroundColor(ContextCompat.getColor(ac, R.color.white))
                axisRight.isEnabled = false
                legend.isEnabled = false // 隐藏legend
                setTouchEnabled(true)
                description.isEnabled = false
                isDragEnabled = true
                isDragDecelerationEnabled = true
                dragDecelerationFrictionCoef = 0.5f
                setAutoScaleMinMaxEnabled(true)
                isDoubleTapToZoomEnabled = false // 设置是否可以通过双击屏幕放大图表
                setDrawMarkers(true)
                setNoDataText(ac.resources.getString(R.string.no_data))
                setScaleEnabled(false)
                setMarker(marker)
                setOnChartValueSelectedListener(object :
                    OnChartValueSelectedListener {
                    // A tapped point carries its AssetChangeInfo as entry data (set in
                    // refreshChartData), so the headline and date follow the selected day; missing
                    // fields show "--" and time 0.
                    override fun onValueSelected(e: Entry?, h: Highlight?) {
                        val daily = e?.data as AssetChangeInfo?
                        cacheAmount =
                            if (this@AssetChangeFragment.chartType == ChartType.assetChange.type) daily?.amount
                                ?: "--" else daily?.accumulativeAmount ?: "--"
                        setSum2Usd(cacheAmount)
                        binding.date.text = dateFormat(daily?.createTime ?: 0)
                    }

                    override fun onNothingSelected() {

                    }
                })
            }
            binding.lineChart.run {
                val xAxis: XAxis = xAxis
                xAxis.setDrawGridLines(true)
                xAxis.setDrawGridLines(false)
                xAxis.axisLineColor = ContextCompat.getColor(ac, R.color.transparent)
                xAxis.textColor = ContextCompat.getColor(ac, R.color.sub_txt)
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                // With force set to true, exactly two x labels are drawn, at the two ends of the
                // visible range.
                xAxis.setLabelCount(2, true)

                val leftAxis: YAxis = axisLeft
                leftAxis.setDrawGridLines(true)
                leftAxis.axisLineColor = ContextCompat.getColor(ac, R.color.transparent)
                leftAxis.textColor = ContextCompat.getColor(ac, R.color.sub_txt)
                leftAxis.gridColor = ContextCompat.getColor(ac, R.color.lineColor_50p)
                leftAxis.gridLineWidth = 1f
                leftAxis.setLabelCount(6, false)

            }
        }
    }

    /**
     * Maps each item to an entry whose x is its list index and whose y is amount or
     * accumulativeAmount by chartType, with null treated as 0, then installs formatters and
     * styling.
     */
    private fun refreshChartData(list: ArrayList<AssetChangeInfo>) {
        activity?.let { ac ->
            val lineEntries = arrayListOf<Entry>()

            list.forEachIndexed { index, item ->
                lineEntries.add(
                    Entry(
                        index.toFloat(),
                        if (chartType == ChartType.assetChange.type) item.amount?.toFloat() ?: 0f else item.accumulativeAmount?.toFloat() ?: 0f,
                        list[index]
                    )
                )
            }
            // x values are indexes, so labels look the item up and format its createTime as MM-dd;
            // an index outside the list falls back to the first item's date, or "" when the list
            // is empty.
            binding.lineChart.xAxis.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    Log.d(TAG, "value: ${value}")
                    val intValue = value.toInt()
                    return if (intValue < list.size && intValue >= 0) {
                        dateFormat(list[intValue].createTime ?: 0, "MM-dd")
                    } else {
                       if (list.isNotEmpty()) dateFormat(list[0].createTime ?: 0, "MM-dd") else ""
                    }
                }
            }

            binding.lineChart.axisLeft.valueFormatter = object :
                ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    // y values are formatted as strings through amountKFormat for the left axis
                    // labels.
                    return amountKFormat("$value")
                }
            }


            val set1 = LineDataSet(lineEntries, "")
            set1.mode = LineDataSet.Mode.LINEAR
            set1.setCircleColor(ContextCompat.getColor(ac, R.color.mainColor))
            set1.setDrawCircleHole(true)
            set1.setValueTextColor(ContextCompat.getColor(ac, R.color.transparent))
            set1.setHighLightColor(ContextCompat.getColor(ac, R.color.lineColor))
            set1.circleHoleRadius = 2f
            set1.circleRadius = 4f
            set1.lineWidth = 2f
            set1.color = ContextCompat.getColor(ac, R.color.mainColor)
            // The horizontal highlight line is drawn only when there is a single point.
            if (lineEntries.size == 1) {
                set1.setDrawHorizontalHighlightIndicator(true)
            } else {
                set1.setDrawHorizontalHighlightIndicator(false)
            }
            // Zoom is applied before data is set so that a 30-day series opens showing about a
            // week at a time.
            setupViewPort()
            // create a data object with the data sets
            val data = LineData(set1)

            // set data
            binding.lineChart.run {
                this.data = data
                this.invalidate()
                // Scrolls toward index currentDataCount - 1, the end of the padded series.
                moveViewToX(currentDataCount.toFloat() - 1)
            }
        }
    }

    /**
     * Scale factor is currentDataCount / 7: 7 days gives 1 and 30 days gives about 4.29, so about
     * seven points fit in the viewport. It is also set as the maximum x scale.
     */
    private fun setupViewPort() {
        val zoomY = currentDataCount / 7f
        val v = binding.lineChart.viewPortHandler
        v.setMaximumScaleX(zoomY)
        val matrix = v.matrixTouch
        matrix.postScale(zoomY, 1f)
        v.refresh(matrix, binding.lineChart, false)
    }

    /**
     * Pads the series to at least currentDataCount points. Example: 7 days with 3 items; the
     * reversed copy gets placeholders for i = 3..6 stamped now minus 3 to 6 days. After the final
     * reverse, the four placeholders (oldest first) come before the original 3 items. Placeholders
     * have null values and are plotted at 0.
     */
    private fun fixData(list: List<AssetChangeInfo>) {
        val arrayList = arrayListOf<AssetChangeInfo>()
        val bak = list.reversed().toList()
        arrayList.addAll(bak)
        val timestamp = System.currentTimeMillis() / 1000
        for (i in 0 until currentDataCount) {
            if (i >= bak.size) {
                arrayList.add(AssetChangeInfo(null, timestamp - (i * 86400), null, null, null))
            }
        }
        arrayList.reverse()
        refreshChartData(arrayList)
    }

    /**
     * Builds "<label>: $ <amount>", where the label depends on chartType and the amount is
     * replaced by "****" while hiding is on; null becomes an empty string before formatting.
     */
    fun setSum2Usd(sum2Usd: String?) {
        binding.sum.text = "${if (chartType == ChartType.assetChange.type) resources.getString(R.string.asset) else resources.getString(R.string.cumulative_income)}: $ ${if (isHideStatus == true) isHideView else assetAmountFormat(sum2Usd ?: "")}"
    }

    override fun initLazyFlow(): Int {
        type = arguments?.getInt("asset_type", AssetType.sumAsset.type) ?: AssetType.sumAsset.type
        binding.lastWeek.setOnClickListener {
            // Each button sets the range before the request, because fixData and setupViewPort
            // read currentDataCount when the response arrives.
            currentDataCount = 7
            lastMultiple(7)
            switchDate(binding.lastWeek)
            showLoading()
        }
        binding.lastMonth.setOnClickListener {
            currentDataCount = 30
            lastMultiple(30)
            switchDate(binding.lastMonth)
            showLoading()
        }

        // The first load uses 7 days, matching the default currentDataCount.
        lastMultiple(7)

        binding.date.text = dateFormat(System.currentTimeMillis() / 1000)
        initChart()
        binding.title.text = resources.getString(if (chartType == ChartType.assetChange.type) R.string.asset_change_info else R.string.cumulative_income)
        // Hide toggles update both the marker and the headline; the headline is redrawn from
        // cacheAmount.
        registerBus(HideDataEvent::class.java) {
            val event = it as HideDataEvent
            isHideStatus = event.isHide
            marker.isHideData = (event.isHide ?: false)
            setSum2Usd(cacheAmount)
        }
        return 0
    }

    /**
     * Requests the window from now minus day × 86400 seconds up to now, in Unix seconds; for
     * example, 7 gives a span of 604800 seconds.
     */
    private fun lastMultiple(day: Int) {
        assetChangeInfo(
            System.currentTimeMillis() / 1000 - day * 24 * 60 * 60,
            System.currentTimeMillis() / 1000
        )
    }

    private fun switchDate(chooseView: TextView) {
        views.forEach {
            if (it.id == chooseView.id) {
                it.background = selectedDrawable
                it.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.mainColor
                    )
                )
            } else {
                it.background = unselectDrawable
                it.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.sub_txt
                    )
                )
            }
        }
    }

    /**
     * Both calls run together through zip, which emits only when both have returned; any error
     * from either goes to the error branch.
     */
    private fun assetChangeInfo(startTime: Long, endTime: Long) {
        val assetChange = apiService.assetChange(viewModel.setParams("type", type, "startTime", startTime, "endTime", endTime))
        val profitAndLoss = apiService.profitAndLoss(viewModel.setParams("type", type))
        val zip = Observable.zip(assetChange, profitAndLoss) { t1, t2 -> Pair(t1.data, t2.data) }
        // Cancels the previous request so that a slower, older range cannot overwrite the newer
        // one.
        assetDisposable?.dispose()
        assetDisposable = zip.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = it.first
                val info = it.second

                    hideLoading()
                    val toArrayList = list as ArrayList<AssetChangeInfo>
                    // 追加当前数据
                    if (info != null) {
                        // The headline starts from the live profit-and-loss figures and not from
                        // the last history item.
                        cacheAmount =
                            if (this@AssetChangeFragment.chartType == ChartType.assetChange.type) info.currentAmountUsd
                                ?: "--" else info.accumulativeAmount ?: "--"
                        setSum2Usd(cacheAmount)
                        val currentAmountUsd = info.currentAmountUsd
                        val accumulativeAmount = info.accumulativeAmount
                        val todayProfitAndLossAmount = info.todayProfitAndLossAmount
                        val todayProfitAndLoss = info.todayProfitAndLoss
                        // Appends a point stamped now from the live figures, so the series ends at
                        // the current value; todayProfitAndLoss defaults to "0".
                        toArrayList.add(
                            AssetChangeInfo(
                                currentAmountUsd,
                                System.currentTimeMillis() / 1000,
                                todayProfitAndLossAmount,
                                todayProfitAndLoss
                                    ?: "0",
                                accumulativeAmount
                            )
                        )
                        Log.d(TAG, "list: ${toArrayList.joinToString(",")}")
                    }
                    // An empty history together with a null info shows the empty view and skips
                    // chart drawing.
                    refreshView(toArrayList.isEmpty())
                    if (toArrayList.isNotEmpty()) {
                        fixData(toArrayList)
                    }

            }, {
                // A failed request shows the empty view and closes the loading dialog.
                refreshView(true)
                hideLoading()
            })
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun onDestroyView() {
        // Disposing here stops a late response from touching binding after the view is gone.
        assetDisposable?.dispose()
        assetDisposable = null
        super.onDestroyView()
    }

    override fun initVM(): Class<AssetVm> = AssetVm::class.java
    companion object {
        const val CHART_TYPE = "chart_type"
        /**
         * Builds the fragment with the asset category under "asset_type" and the chart mode under
         * CHART_TYPE, which initLazyFlow and initArgument read back.
         */
        fun instance(type: Int, chartType: Int) = AssetChangeFragment().apply {
            arguments = Bundle().apply {
                putInt("asset_type", type)
                putInt(CHART_TYPE, chartType)
            }
        }
        const val TAG = "AssetChangeFragment"
    }
}
