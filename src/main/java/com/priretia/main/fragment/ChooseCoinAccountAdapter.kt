/*
 * Binds a list of AccountTypeBean to rows, showing only each account's name in a single text view.
 */
package com.priretia.main.fragment

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.mvvmhabit.entity.AccountTypeBean

class ChooseCoinAccountAdapter(layoutResId: Int, dataList: ArrayList<AccountTypeBean>) : BaseQuickAdapter<AccountTypeBean, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(holder: BaseViewHolder, item: AccountTypeBean) {
        // Only accountName is shown; no other bean field affects the row.
        holder.getView<TextView>(R.id.account_tv).text = item.accountName
    }

}
