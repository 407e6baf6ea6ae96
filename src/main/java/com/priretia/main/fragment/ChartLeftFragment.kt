/*
 * Shows the indicator picker for a K-line chart. Tapping an option saves the choice in SPUtils
 * under "cur_main_map" or "cur_child_map", tells the KLineChartView found in the parent fragment's
 * view to redraw, and then recolours the labels with refreshStatus. curMainMap and curChildMap
 * hold the last values read from preferences, and the two hide handlers check them. initLazyFlow
 * must assign the TextView fields before calling refreshStatus and loadFragmentClick, because both
 * only reach the views through those nullable fields.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.jalvitra.klinechart.KLineChartView
import com.github.jalvitra.klinechart.draw.ChildMapStatus
import com.github.jalvitra.klinechart.draw.MainMapStatus
import com.priretia.main.R
import com.priretia.main.databinding.LeftCahrtFragmentBinding
import com.priretia.main.viewmodel.KChartVm
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse

import me.goldze.mvvmhabit.utils.SPUtils

class ChartLeftFragment : BaseLF<LeftCahrtFragmentBinding, KChartVm>() {
    companion object {
        const val TAG = "ChartLeftFragment"
    }

    override fun initArgument(): Int = 0

    override fun initVM(): Class<KChartVm> = KChartVm::class.java

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState : Bundle?): Int {
        return R.layout.left_cahrt_fragment
    }

    override fun initLazyFlow() : Int{
        binding.setHandler(this)
        mainMapTv = binding.mainMapTv
        childMapTv = binding.childMapTv
        maTv = binding.maTv
        bollTv = binding.bollTv
        macdTv = binding.macdTv
        kdjTv = binding.kdjTv
        rsiTv = binding.rsiTv
        wrTv = binding.wrTv
        // Runs after the fields are assigned; called earlier, every null-safe call would skip its
        // view and no label would be coloured.
        refreshStatus()
        loadFragmentClick()
        return 0
    }

    var mainMapTv: TextView? = null
    var childMapTv: TextView? = null
    var maTv: TextView? = null
    var bollTv: TextView? = null
    var macdTv: TextView? = null
    var kdjTv: TextView? = null
    var rsiTv: TextView? = null
    var wrTv: TextView? = null

    /**
     * Copies of the stored choices, reread on each refreshStatus call; the string "-1" means that
     * area was hidden by mainMapTv or childMapTv.
     */
    var curMainMap: String? = null
    var curChildMap: String? = null

    private fun refreshStatus() {
        // When the fragment is detached there is no context for colours, so both the labels and
        // the cached choices stay unchanged.
        val activity = activity ?: return
        // With nothing stored yet, MA and MACD count as selected.
        curMainMap = SPUtils.getInstance().getString("cur_main_map", MainMapStatus.MA.toString())
        curChildMap = SPUtils.getInstance().getString("cur_child_map", ChildMapStatus.MACD.toString())
        // Both labels are reset to grey first so that at most one ends up yellow; with "-1" both
        // stay grey.
        maTv?.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
        bollTv?.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
        if ("-1" != curMainMap) {
            // Any stored value other than MA, for example BOLL, highlights the BOLL label.
            if (curMainMap == MainMapStatus.MA.toString()) {
                maTv?.setTextColor(ContextCompat.getColor(activity, R.color.main_yellow_text))
                bollTv?.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
            } else {
                maTv?.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
                bollTv?.setTextColor(ContextCompat.getColor(activity, R.color.main_yellow_text))
            }
        }

        macdTv?.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
        kdjTv?.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
        rsiTv?.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
        wrTv?.setTextColor(ContextCompat.getColor(activity, R.color.text_black_s))
        // A stored value matching none of the four names leaves every child label grey.
        if ("-1" != curChildMap) {
            if (curChildMap == ChildMapStatus.MACD.toString()) {
                macdTv?.setTextColor(ContextCompat.getColor(activity, R.color.main_yellow_text))
            } else if (curChildMap == ChildMapStatus.KDJ.toString()) {
                kdjTv?.setTextColor(ContextCompat.getColor(activity, R.color.main_yellow_text))
            } else if (curChildMap == ChildMapStatus.RSI.toString()) {
                rsiTv?.setTextColor(ContextCompat.getColor(activity, R.color.main_yellow_text))
            } else if (curChildMap == ChildMapStatus.WR.toString()) {
                wrTv?.setTextColor(ContextCompat.getColor(activity, R.color.main_yellow_text))
            }
        }

    }

    private fun loadFragmentClick(){
        // The chart is looked up once, when the listeners are set. If the parent view or the id is
        // missing, the chart is null and taps only save the choice and recolour.
        val kLineChartView = parentFragment?.view?.findViewById<KLineChartView>(R.id.kLineChartView)
        maTv?.setOnClickListener {
            SPUtils.getInstance().put("cur_main_map", MainMapStatus.MA.toString())
            kLineChartView?.changeMainDrawType(MainMapStatus.MA)
            refreshStatus()
        }
        bollTv?.setOnClickListener {
            SPUtils.getInstance().put("cur_main_map", MainMapStatus.BOLL.toString())
            kLineChartView?.changeMainDrawType(MainMapStatus.BOLL)
            refreshStatus()
        }

        macdTv?.setOnClickListener {
            SPUtils.getInstance().put("cur_child_map", ChildMapStatus.MACD.toString())
            // The child draw index follows the handlers' order: 0 MACD, 1 KDJ, 2 RSI, 3 WR.
            kLineChartView?.setChildDraw(0)
            refreshStatus()
        }
        kdjTv?.setOnClickListener{
            SPUtils.getInstance().put("cur_child_map", ChildMapStatus.KDJ.toString())
            kLineChartView?.setChildDraw(1)
            refreshStatus()
        }

        rsiTv?.setOnClickListener {
            SPUtils.getInstance().put("cur_child_map", ChildMapStatus.RSI.toString())
            kLineChartView?.setChildDraw(2)
            refreshStatus()
        }
        wrTv?.setOnClickListener {
            SPUtils.getInstance().put("cur_child_map", ChildMapStatus.WR.toString())
            kLineChartView?.setChildDraw(3)
            refreshStatus()
        }

        mainMapTv?.setOnClickListener {
            // A second tap while the main area is already hidden does nothing. "-1" is stored
            // instead of the NONE name, so refreshStatus skips highlighting.
            if ("-1" != curMainMap) {
                SPUtils.getInstance().put("cur_main_map", "-1")
                kLineChartView?.changeMainDrawType(MainMapStatus.NONE)
                refreshStatus()
            }
        }

        childMapTv?.setOnClickListener {
            // Same guard as for the main area; hiding the child area stores "-1" and calls
            // hideChildDraw instead of picking an index.
            if ("-1" != curChildMap) {
                SPUtils.getInstance().put("cur_child_map", "-1")
                kLineChartView?.hideChildDraw()
                refreshStatus()
            }
        }
    }

    /**
     * Server responses are ignored here; it always returns 0.
     */
    override fun initServerResponse(common: CommonResponse<*>) : Int{
        return 0
    }
}
