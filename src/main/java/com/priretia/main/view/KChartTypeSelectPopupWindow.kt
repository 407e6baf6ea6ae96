/*
 * Shows a popup of K-line time scopes (time share, one, fifteen and thirty minutes, week, month),
 * highlights the current one and reports the user's pick. viewCreate inflates the layout and wires
 * every option so that a tap notifies the listener, moves the highlight and closes the popup; it
 * then highlights the scope given to the constructor. setSelectView first resets every child of
 * typeGroup to the plain colours and then highlights only the option that matches the scope. The
 * binding field is assigned only in viewCreate, so setSelectView and the click handlers depend on
 * viewCreate having run.
 */
package com.priretia.main.view

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.priretia.main.R
import com.priretia.main.data.local.KLineTimeScope
import com.priretia.main.databinding.PopuKchartMoreSelectBinding

class KChartTypeSelectPopupWindow(
    val activity: FragmentActivity,
    val viewGroup: ViewGroup,
    val type: KLineTimeScope,
    val listener: KChartLineTypeCallback
): BasePopupWindow<PopuKchartMoreSelectBinding>(activity) {

    /**
     * Assigned only in viewCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopuKchartMoreSelectBinding
    override fun viewCreate(): PopuKchartMoreSelectBinding {
        // viewGroup is passed only so the root gets layout params; attachToRoot is false, so the
        // inflated view is not added to it.
        binding = DataBindingUtil.inflate<PopuKchartMoreSelectBinding>(
            activity.layoutInflater, R.layout.popu_kchart_more_select, viewGroup, false
        )
        // Every option follows the same order: the listener gets the scope first, then the
        // highlight moves, then the popup is dismissed.
        binding.oneMinuteTv.setOnClickListener{
            listener.onLineTypeCallback(KLineTimeScope.one_minute)
            setSelectView(KLineTimeScope.one_minute)
            dismiss()
        }
        binding.fifMinuteTv.setOnClickListener{
            listener.onLineTypeCallback(KLineTimeScope.fifteen_minute)
            setSelectView(KLineTimeScope.fifteen_minute)
            dismiss()
        }
        binding.thirtyMinuteTv.setOnClickListener{
            listener.onLineTypeCallback(KLineTimeScope.thirty_minute)
            setSelectView(KLineTimeScope.thirty_minute)
            dismiss()
        }
        binding.weekTv.setOnClickListener{
            listener.onLineTypeCallback(KLineTimeScope.one_week)
            setSelectView(KLineTimeScope.one_week)
            dismiss()
        }
        binding.monthTv.setOnClickListener{
            listener.onLineTypeCallback(KLineTimeScope.one_month)
            setSelectView(KLineTimeScope.one_month)
            dismiss()
        }
        binding.timeShareTv.setOnClickListener {
            listener.onLineTypeCallback(KLineTimeScope.time_share)
            setSelectView(KLineTimeScope.time_share)
            dismiss()
        }

        // Initial highlight comes from the constructor's type; a scope with no option here leaves
        // every option plain.
        setSelectView(type)
        return binding
    }
    /**
     * Repaints the options so that at most one looks selected, given the chosen scope.
     */
    private fun setSelectView(type: KLineTimeScope){
        binding.typeGroup.children.forEach {
            // Assumes every child of typeGroup is a TextView; any other child makes the cast throw
            // ClassCastException.
            val view = it as TextView
            view.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.sub_txt
                )
            )
            // Tints the existing background instead of replacing it, so the drawable's shape is
            // kept and only its colour changes.
            view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.F7F9FC))
        }
        // For example, one_week: after the reset above, only weekTv gets main_yellow_text and the
        // mainColor_p10 tint. Other scopes fall to the empty else branch and stay reset.
        when(type){
            KLineTimeScope.time_share ->{
                binding.timeShareTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.main_yellow_text
                    )
                )
                binding.timeShareTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.mainColor_p10))
            }
            KLineTimeScope.one_minute ->{
                binding.oneMinuteTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.main_yellow_text
                    )
                )
                binding.oneMinuteTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.mainColor_p10))
            }
            KLineTimeScope.fifteen_minute ->{
                binding.fifMinuteTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.main_yellow_text
                    )
                )
                binding.fifMinuteTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.mainColor_p10))
            }
            KLineTimeScope.thirty_minute ->{
                binding.thirtyMinuteTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.main_yellow_text
                    )
                )
                binding.thirtyMinuteTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.mainColor_p10))
            }
            KLineTimeScope.one_week ->{
                binding.weekTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.main_yellow_text
                    )
                )
                binding.weekTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.mainColor_p10))

            }
            KLineTimeScope.one_month ->{
                binding.monthTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.main_yellow_text
                    )
                )
                binding.monthTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.mainColor_p10))

            }
            else -> {

            }
        }
    }
    /**
     * Implemented by the host to receive the scope tapped in the popup.
     */
    interface KChartLineTypeCallback{
        fun onLineTypeCallback(type: KLineTimeScope)
    }
}
