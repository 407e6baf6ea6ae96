/*
 * Base list adapter that adds load-more paging, via LoadMoreModule, to BaseQuickAdapter;
 * subclasses bind items of type T.
 */
package com.priretia.mvvmhabit.game.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 接口列表加载更多，Adapter
 * */
abstract class LoadMoreAdapter<T, VH : BaseViewHolder> : BaseQuickAdapter<T, VH>, LoadMoreModule {
    constructor(layoutResId: Int, data: MutableList<T>) : super(layoutResId, data)

    /**
     * Starts with no data list; the base class receives null.
     */
    constructor(layoutResId: Int) : super(layoutResId, null)
}
