/*
 * Binds an empty-state view: it sets the view's height from a point value, 300 when null or
 * omitted, converted to pixels, then pushes the model into the layout and applies the bindings at
 * once.
 */
package com.priretia.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.BR
import com.priretia.mvvmhabit.databinding.LayoutEmptyViewBinding
import com.priretia.mvvmhabit.entity.EmptyDataBindingModel

class EmptyViewHolder(val binding: LayoutEmptyViewBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(emptyData: EmptyDataBindingModel, widgetHeight: Float? = 300f) {
        val param = binding.layoutParent.layoutParams
        param.height = AdaptScreenUtils.pt2Px(widgetHeight ?: 300f)
        binding.layoutParent.layoutParams = param
        binding.setVariable(BR.dataModel, emptyData)
        binding.executePendingBindings()
    }
}
