/*
 * Bottom sheet that lists coin accounts and reports the tapped one. instance packs the account
 * list and an optional id into arguments. initView reads them back, wires a vertical RecyclerView
 * to a lazily built adapter, and on an item tap passes the matching bean to listener and then
 * dismisses. Listener is cleared in onDestroyView.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.databinding.FragmentChooseCoinAccountBtsBinding
import com.priretia.mvvmhabit.entity.AccountTypeBean

/**
 * 选择虚拟币账户
 *
 */
class ChooseCoinAccountBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        const val ACCOUNT_TYPE = "ACCOUNT_TYPE"
        const val ACCOUNT_ID = "ACCOUNT_ID"
        fun instance(list: ArrayList<AccountTypeBean>, accountId: Int?) = ChooseCoinAccountBottomSheetFragment().apply {
            arguments = Bundle().apply {
                //数据
                putParcelableArrayList(ACCOUNT_TYPE, list)
                // The id is put only when non-null, so a missing key means no account id was
                // passed.
                accountId?.let {
                    //账号id
                    putInt(ACCOUNT_ID, it)
                }
            }
        }
    }

    lateinit var binding: FragmentChooseCoinAccountBtsBinding

    //账号id
    var accountId: Int? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_choose_coin_account_bts
    }

    override fun initView(view: View) {
        // Bundle.getInt gives 0 when ACCOUNT_ID was not put, so accountId holds 0 rather than null
        // in that case.
        accountId = arguments?.getInt(ACCOUNT_ID)
        if (view == null) return
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this
        activity?.apply {
            //初始化rv
            binding.rvAccount.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

            //添加点击事件
            adapter.setOnItemClickListener { _, _, position ->
                listener?.onChooseAccountClick(dataList[position])
                dismiss()
            }
            binding.rvAccount.adapter = adapter
        }
        adapter.notifyDataSetChanged()
    }

    //获取数据
    val dataList: ArrayList<AccountTypeBean> by lazy { arguments?.getParcelableArrayList<AccountTypeBean>(ACCOUNT_TYPE)?.let { ArrayList(it) }
            ?: ArrayList() }

    //构建adapter
    val adapter: BaseQuickAdapter<AccountTypeBean, BaseViewHolder> by lazy { ChooseCoinAccountAdapter(R.layout.item_coin_account, dataList) }

    /**
     * 取消
     */
    @Suppress("Unused")
    fun onCancelClick() {
        dismiss()
    }

    var listener: OnChooseCoinAccountListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that taps after the view is gone reach no caller; a caller must set it again
        // for a new view.
        listener = null
    }
}
