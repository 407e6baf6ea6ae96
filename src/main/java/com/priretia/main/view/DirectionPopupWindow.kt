/*
 * A popup with three direction choices, all, buy and sale, coded as null, 1 and 2. viewCreate
 * highlights the option that matches selectType. It then wires each option to send its code and
 * its displayed label to DirectionSelectListener and to dismiss the popup.
 */
package com.priretia.main.view

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.priretia.main.R
import com.priretia.main.databinding.DirectionPopupWindowBinding

class DirectionPopupWindow(val activity: FragmentActivity, val viewGroup: ViewGroup, val selectType:Int?, val listener: DirectionSelectListener) :
    BasePopupWindow<DirectionPopupWindowBinding>(activity) {


    lateinit var binding: DirectionPopupWindowBinding
    interface DirectionSelectListener{
        /**
         * type is null for all, 1 for buy and 2 for sale; typeName is the visible text of the
         * tapped option.
         */
        fun onSelect(type: Int?,typeName:String)
    }
    override fun viewCreate(): DirectionPopupWindowBinding {
        this.binding = DataBindingUtil.inflate(
            activity.getLayoutInflater(),
            R.layout.direction_popup_window,
            viewGroup,
            false
        );
        // Exactly one option gets the F7F9FC background and main_txt colour, while the other two
        // get white and sub_txt. For example, selectType 2 highlights sale. A value other than
        // null, 1 or 2 matches no branch and leaves the colours set in the layout.
        if (selectType==null){
            binding.all.setBackground(ContextCompat.getDrawable(activity, R.color.F7F9FC))
            binding.buy.setBackground(ContextCompat.getDrawable(activity, R.color.white))
            binding.sale.setBackground(ContextCompat.getDrawable(activity, R.color.white))
            binding.all.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
            binding.buy.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
            binding.sale.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
        }else if (selectType==1){
            binding.buy.setBackground(ContextCompat.getDrawable(activity, R.color.F7F9FC))
            binding.all.setBackground(ContextCompat.getDrawable(activity, R.color.white))
            binding.sale.setBackground(ContextCompat.getDrawable(activity, R.color.white))
            binding.all.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
            binding.buy.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
            binding.sale.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
        }else if (selectType==2){
            binding.sale.setBackground(ContextCompat.getDrawable(activity, R.color.F7F9FC))
            binding.buy.setBackground(ContextCompat.getDrawable(activity, R.color.white))
            binding.all.setBackground(ContextCompat.getDrawable(activity, R.color.white))
            binding.all.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
            binding.buy.setTextColor(ContextCompat.getColor(activity, R.color.sub_txt))
            binding.sale.setTextColor(ContextCompat.getColor(activity, R.color.main_txt))
        }
        // Each option sends the same code used for highlighting, so passing the result back as
        // selectType the next time marks the same option. The label is read from the view's
        // current text, not from a fixed string.
        binding.all.setOnClickListener {
            listener.onSelect(null,binding.all.text.toString())
            dismiss()
        }
        binding.buy.setOnClickListener{
            listener.onSelect(1,binding.buy.text.toString())
            dismiss()
        }
        binding.sale.setOnClickListener {
            listener.onSelect(2,binding.sale.text.toString())
            dismiss()
        }
        return binding
    }
}
