/*
 * Shows a popup that lets the user pick which indicator a K-line chart draws in its main area (MA
 * or BOLL) and in its child area (MACD, KDJ, RSI or WR). initKlineIndexPopupWindow builds the
 * window once, looks up the six option views and wires their clicks; show and dismiss then open
 * and close it, and release drops it. The chosen options are kept in SPUtils under "cur_main_map"
 * and "cur_child_map": clicks write these keys, and refreshStatus reads them back to color the
 * chosen options yellow.
 */
package com.priretia.main.widget.pop

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.jalvitra.klinechart.KLineChartView
import com.github.jalvitra.klinechart.draw.ChildMapStatus
import com.github.jalvitra.klinechart.draw.MainMapStatus
import com.priretia.main.R
import com.priretia.mvvmhabit.game.equip.createPopupWindow
import com.priretia.mvvmhabit.game.equip.setWindowShade
import com.priretia.mvvmhabit.game.mounts.PopupWindowConvert

class KlineIndexPopupWindow() {
    var popupWindow: PopupWindow? = null
    var anchorView: View? = null
    var activity: Activity? = null
    /**
     * Values last read from SPUtils by refreshStatus; "-1" in either one leaves every option in
     * that group uncolored.
     */
    var curMainMap: String? = null
    var curChildMap: String? = null
    var kdjTv: TextView? = null
    var rsiTv: TextView? = null
    var wrTv: TextView? = null
    var macdTv: TextView? = null
    var bollTv: TextView? = null
    var maTv: TextView? = null
    /**
     * Notified when the window is closed through dismiss, onDismiss or an option click.
     */
    var listener: KLineIndexListener? = null

    /**
     * Must run before show, because show does nothing while popupWindow is null. The text views
     * are assigned inside viewCreate, and refreshStatus and initListener use them with !!, so both
     * are called only after the lookups.
     */
    fun initKlineIndexPopupWindow(activity: Activity, kLineChartView: KLineChartView, achorView: View) {
        this.activity = activity
        anchorView = achorView
        popupWindow = createPopupWindow(
            activity,
            0,
            R.layout.popu_kchart_index,
            object : PopupWindowConvert() {
                override fun viewCreate(viewHolder: BaseViewHolder, popupWindow: PopupWindow) {
                    setWindowShade(activity, 1f)
                    maTv = viewHolder.itemView.findViewById<TextView>(R.id.ma_tv)
                    bollTv = viewHolder.itemView.findViewById<TextView>(R.id.boll_tv)
                    macdTv = viewHolder.itemView.findViewById<TextView>(R.id.macd_tv)
                    kdjTv = viewHolder.itemView.findViewById<TextView>(R.id.kdj_tv)
                    rsiTv = viewHolder.itemView.findViewById<TextView>(R.id.rsi_tv)
                    wrTv = viewHolder.itemView.findViewById<TextView>(R.id.wr_tv)

                    refreshStatus()
                    initListener(kLineChartView)
                }

                // Notifies the listener first, then closes the window; the null check skips both
                // once the window has been released.
                override fun onDismiss() {
                    if (popupWindow != null) {
                        listener?.dismiss()
                        popupWindow!!.dismiss()
                    }
                }
            })

    }

    /**
     * Sets every option in a group to text_black_s, then colors the stored one with
     * main_yellow_text. Missing keys default to MA and MACD. For example, with "BOLL" and "KDJ"
     * stored, only bollTv and kdjTv turn yellow.
     */
    private fun refreshStatus() {
        curMainMap = me.goldze.mvvmhabit.utils.SPUtils.getInstance()
            .getString("cur_main_map", MainMapStatus.MA.toString())
        curChildMap = me.goldze.mvvmhabit.utils.SPUtils.getInstance()
            .getString("cur_child_map", ChildMapStatus.MACD.toString())
        maTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.text_black_s))
        bollTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.text_black_s))
        if ("-1" != curMainMap) {
            // Any main value other than MA and "-1" highlights BOLL.
            if (curMainMap == MainMapStatus.MA.toString()) {
                maTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.main_yellow_text))
                bollTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.text_black_s))
            } else {
                maTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.text_black_s))
                bollTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.main_yellow_text))
            }
        }
        macdTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.text_black_s))
        kdjTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.text_black_s))
        rsiTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.text_black_s))
        wrTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.text_black_s))
        if ("-1" != curChildMap) {
            // A child value that matches none of the four cases leaves all four options black.
            when(curChildMap){
                ChildMapStatus.MACD.toString()->{
                    macdTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.main_yellow_text))
                }ChildMapStatus.KDJ.toString()->{
                kdjTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.main_yellow_text))
            }ChildMapStatus.RSI.toString()->{
                rsiTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.main_yellow_text))
            }ChildMapStatus.WR.toString()->{
                wrTv!!.setTextColor(ContextCompat.getColor(activity!!, R.color.main_yellow_text))
            }
            }
        }
    }

    /**
     * Each click first saves the choice, so the next refreshStatus highlights it.
     */
    private fun initListener(kChartView: KLineChartView) {
        maTv!!.setOnClickListener {
            me.goldze.mvvmhabit.utils.SPUtils.getInstance()
                .put("cur_main_map", MainMapStatus.MA.toString())
            listener?.dismiss()
            dismiss()
            // The main-area options change the chart only after the window has closed.
            kChartView.changeMainDrawType(MainMapStatus.MA)
        }
        bollTv!!.setOnClickListener {
            me.goldze.mvvmhabit.utils.SPUtils.getInstance()
                .put("cur_main_map", MainMapStatus.BOLL.toString())
            listener?.dismiss()
            dismiss()
            kChartView.changeMainDrawType(MainMapStatus.BOLL)
        }
        macdTv!!.setOnClickListener {
            me.goldze.mvvmhabit.utils.SPUtils.getInstance()
                .put("cur_child_map", ChildMapStatus.MACD.toString())
            // The child-area options map MACD, KDJ, RSI and WR to setChildDraw 0, 1, 2 and 3, and
            // they apply it before the window closes.
            kChartView.setChildDraw(0)
            listener?.dismiss()
            dismiss()
        }
        kdjTv!!.setOnClickListener {
            me.goldze.mvvmhabit.utils.SPUtils.getInstance()
                .put("cur_child_map", ChildMapStatus.KDJ.toString())
            kChartView.setChildDraw(1)
            listener?.dismiss()
            dismiss()
        }
        rsiTv!!.setOnClickListener {
            me.goldze.mvvmhabit.utils.SPUtils.getInstance()
                .put("cur_child_map", ChildMapStatus.RSI.toString())
            kChartView.setChildDraw(2)
            listener?.dismiss()
            dismiss()
        }
        wrTv!!.setOnClickListener {
            me.goldze.mvvmhabit.utils.SPUtils.getInstance()
                .put("cur_child_map", ChildMapStatus.WR.toString())
            kChartView.setChildDraw(3)
            listener?.dismiss()
            dismiss()
        }
    }


    fun show(x: Int) {
        popupWindow?.apply {
            // Places the window below anchorView, shifted left by x pixels and up by 4dp. The
            // following refreshStatus makes the highlight match the keys stored at the moment it
            // opens.
            showAsDropDown(anchorView, -x, SizeUtils.dp2px(-4f))
            refreshStatus()
        }
    }

    fun dismiss() {
        popupWindow?.apply {
            // Inside apply, PopupWindow is the receiver, so this call goes to PopupWindow.dismiss
            // and not back into this method.
            dismiss()
            listener?.dismiss()
        }

    }

    fun release() {
        popupWindow?.apply {
            // Clears both activity and popupWindow, so later show and dismiss calls do nothing
            // until initKlineIndexPopupWindow runs again.
            activity = null
            dismiss()
            popupWindow = null
        }

    }

    /**
     * Callback that the owner implements to react when the popup closes.
     */
    interface KLineIndexListener {
        fun dismiss()

    }
}
