package com.priretia.main.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.mvvmhabit.game.mounts.RvAdapterConvert

/** A list adapter with rows of [layoutResId] over [data] (null: starts empty), each row bound by [convert]. */
fun <T> initQkAdapter(layoutResId: Int, data: MutableList<T>?, convert: RvAdapterConvert<T>): BaseQuickAdapter<T, BaseViewHolder> =
    object : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: T) = convert.convert(holder, item)
    }
