/*
 * Callback contract for binding one list item of type T into its BaseViewHolder.
 */
package com.priretia.mvvmhabit.game.mounts

import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface RvAdapterConvert<T> {
    fun convert(viewHolder : BaseViewHolder, item : T)
}
