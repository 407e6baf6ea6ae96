package com.priretia.main.activity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.mvvmhabit.game.mounts.RvAdapterConvert
import com.priretia.mvvmhabit.game.store.LoadMoreAdapter

/** A list adapter over [data] with rows of [layoutResId], each bound by [convert]. */
fun <T> initRvAdapter(layoutResId: Int, data: MutableList<T>, convert: RvAdapterConvert<T>): LoadMoreAdapter<T, BaseViewHolder> =
    object : LoadMoreAdapter<T, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: T) = convert.convert(holder, item)
    }
