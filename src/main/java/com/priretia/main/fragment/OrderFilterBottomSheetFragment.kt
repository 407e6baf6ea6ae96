/*
 * Bottom sheet that collects history-order filters: a coin pair, a buy or sell direction and a
 * start and end time. On confirm it passes them to listener and closes. Quick-range buttons and
 * the date pickers both write startTime and endTime in epoch seconds, and picking a date by hand
 * clears the quick-range highlight. initSelectView paints one button of a group as selected and
 * all others as unselected. reset clears state and labels but never calls the listener.
 */
package com.priretia.main.fragment

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.FragmentOrderFilterBinding
import com.priretia.main.units.setDatePickerDate
import com.priretia.main.view.BasePopupWindow
import com.priretia.main.view.CoinPairPopupWindow
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.getCoinTickers
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 合约交易 历史订单筛选
 */
class OrderFilterBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var binding: FragmentOrderFilterBinding
    /**
     * Receives the filters on confirm; when it is null, confirm only dismisses.
     */
    var listener: OnFilterListener? = null
    /**
     * Epoch seconds; null, initially and after reset, means no bound was chosen.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    /**
     * Null stands for all pairs; choosing the all-pairs label stores null here.
     */
    var chooseCoinMarket: String? = null
    /**
     * Null means all directions, 1 buy and 2 sell, as set by the direction buttons.
     */
    private var orderType: Int? = null //订单方向
    /**
     * Lazy so binding is read only after initView has assigned it; the list order matches getTime
     * types 0 to 3.
     */
    private val dateViews: List<TextView> by lazy {
        listOf(binding.lastDay, binding.lastWeek, binding.lastMonth, binding.lastThreeMonth)
    }
    private val directionViews: List<TextView> by lazy {
        listOf(binding.all, binding.buy, binding.sale)
    }

    companion object {
        fun instance() = OrderFilterBottomSheetFragment()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_filter
    }

    override fun initView(view: View) {
        if (view == null)
            return
        binding = DataBindingUtil.bind(view) ?: return
        //关闭
        binding.close.setOnClickListener {
            dialog?.dismiss()
        }
        //选择开始时间
        binding.startDate.setOnClickListener {
            showDate(binding.startDate)
        }
        //选择结束时间
        binding.endDate.setOnClickListener {
            showDate(binding.endDate)
        }
        //前一天
        binding.lastDay.setOnClickListener {
            // Each quick range sets both times and their labels first, then highlights its own
            // button.
            getTime(0)
            initSelectView(dateViews, binding.lastDay)
        }
        //前一周
        binding.lastWeek.setOnClickListener {
            getTime(1)
            initSelectView(dateViews, binding.lastWeek)
        }
        //前一个月
        binding.lastMonth.setOnClickListener {
            getTime(2)
            initSelectView(dateViews, binding.lastMonth)
        }
        //前三个月
        binding.lastThreeMonth.setOnClickListener {
            getTime(3)
            initSelectView(dateViews, binding.lastThreeMonth)
        }
        //交易对
        binding.coinPair.setOnClickListener {
            // No popup opens when getCoinTickers returns null.
            val list = getCoinTickers() ?: return@setOnClickListener
            activity?.run {
                val parent = binding.container
                CoinPairPopupWindow(this, parent as ViewGroup, binding.coinPair.text.toString(), list,
                    object : CoinPairPopupWindow.CoinPairCallback {
                        override fun onChooseCoinPair(data: String) {
                            // The label still shows the chosen text, but the all-pairs entry
                            // becomes null so the listener gets no coin filter.
                            chooseCoinMarket = if (data == resources.getString(R.string.all_coin_pair)) null else data
                            binding.coinPair.text = data
                        }
                    })
                    .builder(AdaptScreenUtils.pt2Px(380F), shadeValue = 1F)
                    .apply {
                        setOnDismissListener { }
                    }
                    .showAsDropDown(binding.coinPair, 0, 10)
            }
        }
        //全部
        binding.all.setOnClickListener {
            orderType = null
            initSelectView(directionViews, binding.all)
        }
        //买
        binding.buy.setOnClickListener {
            orderType = 1
            initSelectView(directionViews, binding.buy)
        }
        //卖
        binding.sale.setOnClickListener {
            orderType = 2
            initSelectView(directionViews, binding.sale)
        }
        //重置
        binding.reset.setOnClickListener {
            reset()
        }
        //确定
        binding.confirm.setOnClickListener {
            // Sends the current state as it stands; values never chosen go out as null.
            listener?.onFilter(chooseCoinMarket, orderType, startTime, endTime)
            dismiss()
        }
    }

    /**
     * 根据日期类型计算起止时间
     * @param type 0 前一天 1 前一周 2 前一个月  3 前三个月
     */
    private fun getTime(type: Int) {
        // Works in seconds to match the seconds stored by the date picker.
        val curSamp = System.currentTimeMillis() / 1000
        endTime = curSamp
        // Months are fixed at 30 and 90 days; for example, type 1 with now = 1,000,000 gives start
        // 1,000,000 − 604,800 = 395,200.
        startTime = when (type) {
            //前一天
            0 -> curSamp - 24 * 3600
            //上周
            1 -> curSamp - (7 * 24 * 3600)
            //最近一个月
            2 -> curSamp - (30 * 24 * 3600)
            //前三个月
            3 -> curSamp - (90 * 24 * 3600)
            else -> null
        }
        // Only non-null times update their labels, so an unknown type leaves the start label
        // unchanged.
        endTime?.run { binding.endDate.text = dateFormat(this) }
        startTime?.run { binding.startDate.text = dateFormat(this) }
    }

    /**
     * 选中
     */
    private fun initSelectView(views: List<TextView>, selectView: TextView?) {
        // With no activity attached, nothing is repainted.
        activity?.run {
            for (view in views) {
                // Views are matched by id, so a null selectView paints every view unselected,
                // which is how a group is cleared.
                if (selectView != null && selectView.id == view.id) {
                    view.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
                    view.background = ContextCompat.getDrawable(this, R.drawable.button_select)
                } else {
                    view.setTextColor(ContextCompat.getColor(this, R.color.main_txt))
                    view.background = ContextCompat.getDrawable(this, R.drawable.button_unselect)
                }
            }
        }
    }

    /**
     * 弹出时间
     */
    private fun showDate(textView: TextView) {
        val calendar = Calendar.getInstance()
        // The start and end pickers are told apart by the start view's id.
        val isStart = textView.id == R.id.start_date
        activity?.run {
            // The picker opens on today's date, taken from calendar.
            val dialog = android.app.DatePickerDialog(this, R.style.DatePickerDialogTheme,
                DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    val selected = Calendar.getInstance()
                    // Start dates snap to 00:00:00 and end dates to 23:59:59 of the chosen day, so
                    // the range covers whole days.
                    val sdf = selected.run {
                        set(year, month, dayOfMonth, if (isStart) 0 else 23, if (isStart) 0 else 59, if (isStart) 0 else 59)
                        SimpleDateFormat("yyyy-MM-dd")
                    }
                    // The label shows only the date, while the stored seconds include the snapped
                    // time of day.
                    val curDate = sdf.format(selected.time)
                    if (isStart) {
                        // Only a changed value clears the quick-range highlight; picking the same
                        // second again keeps it.
                        if (startTime == null || startTime != selected.timeInMillis / 1000) {
                            initSelectView(dateViews, null)
                            startTime = selected.timeInMillis / 1000
                        }
                    } else {
                        if (endTime == null || endTime != selected.timeInMillis / 1000) {
                            initSelectView(dateViews, null)
                            endTime = selected.timeInMillis / 1000
                        }
                    }
                    textView.text = curDate
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
            )
            // setDatePickerDate receives the picker, whether it is the start picker and both
            // current bounds.
            setDatePickerDate(dialog.datePicker, isStart, startTime, endTime)
            dialog.show()
        }
    }

    /**
     * 重置
     */
    private fun reset() {
        chooseCoinMarket = null
        orderType = null
        startTime = null
        endTime = null
        // Passing null clears the highlight in both button groups.
        initSelectView(dateViews, null)
        initSelectView(directionViews, null)
        binding.startDate.text = ""
        binding.endDate.text = ""
        // The coin label goes back to the all-pairs text, matching chooseCoinMarket being null.
        binding.coinPair.text = getString(R.string.all_coin_pair)
    }

}
