/*
 * Shows a bottom sheet with a fixed list of transfer directions between account types, each row
 * labelled by typeFormat, and reports the tapped entry to OnChooseRecordListener before closing.
 * recordList is both the adapter's data and the lookup for click positions, so list order is
 * display order. initView binds the layout, attaches the adapter and click handler, then refreshes
 * the list; onDestroyView drops the listener.
 */
package com.priretia.main.fragment

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priretia.main.R
import com.priretia.main.databinding.FragmentChooseRecordBinding
import com.priretia.mvvmhabit.entity.RecordEntityBean

class ChooseRecordBottomSheetFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentChooseRecordBinding

    /**
     * Cleared in onDestroyView, so it must be assigned again if clicks on a recreated view should
     * still be reported.
     */
    var listeners: OnChooseRecordListener? = null

    // Account type codes: 1 coin, 2 fiat, 3 financial, 5 contract
    private val recordList: ArrayList<RecordEntityBean> by lazy {
        val list = ArrayList<RecordEntityBean>()
        list.clear()
        // Both codes are null, so typeFormat falls to its else branch and this first row shows the
        // R.string.all label.
        list.add(RecordEntityBean(null, null))
        list.add(
            RecordEntityBean(
                1, 2
            )
        )
        list.add(
            RecordEntityBean(
                1, 3
            )
        )
        list.add(
            RecordEntityBean(
                1, 5
            )
        )
        list.add(
            RecordEntityBean(
                2, 1
            )
        )
        list.add(
            RecordEntityBean(
                3, 1
            )
        )
        list.add(
            RecordEntityBean(
                5, 1
            )
        )

        list
    }

    /**
     * Backed by recordList itself, so an adapter position is also an index into recordList.
     */
    private val adapterRecord by lazy {
        object : BaseQuickAdapter<RecordEntityBean, BaseViewHolder>(
            R.layout.item_coin_account, recordList
        ) {
            override fun convert(holder: BaseViewHolder, item: RecordEntityBean) {
                holder.getView<TextView>(R.id.account_tv).text =
                    typeFormat(item)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_choose_record
    }

    private fun typeFormat(
        data: RecordEntityBean
    ): String {
        // Only these six exact pairs get a direction label; for example (1, 2) gives coin_to_fiat,
        // while (null, null) or an unlisted pair such as (2, 3) shows R.string.all.
        return if ((data.accountType == 1) && (data.toAccountType == 2)) {
            resources.getString(R.string.coin_to_fiat)
        } else if ((data.accountType == 2) && (data.toAccountType == 1)) {
            resources.getString(R.string.fiat_to_coin)
        } else if ((data.accountType == 1) && (data.toAccountType == 3)) {
            resources.getString(R.string.coin_to_fin)
        } else if ((data.accountType == 3) && (data.toAccountType == 1)) {
            resources.getString(R.string.fin_to_coin)
        } else if ((data.accountType == 1) && (data.toAccountType == 5)) {
            resources.getString(R.string.coin_to_contract)
        } else if ((data.accountType == 5) && (data.toAccountType == 1)) {
            resources.getString(R.string.contract_to_coin)
        } else
            resources.getString(R.string.all)
    }

    /**
     * Any code other than 1, 2, 3 or 5, including null, yields an empty string.
     */
    private fun accountTypeName(accountType: Int?): String {
        return when (accountType) {
            1 -> resources.getString(R.string.coin_account)
            2 -> resources.getString(R.string.money_account)
            3 -> resources.getString(R.string.financial_account)
            5 -> resources.getString(R.string.contract_account)
            else -> ""
        }
    }

    override fun initView(view: View) {
        view ?: return
        // If binding fails, setup stops here and neither the adapter nor the click handler is
        // attached.
        binding = DataBindingUtil.bind(view) ?: return
        binding.handler = this
        // The layout manager and adapter are attached only while a host activity exists.
        activity?.let {
            binding.rvAccount.layoutManager = LinearLayoutManager(it)
            adapterRecord.setOnItemClickListener { adapter, view, position ->
                listeners?.onChooseRecordClick(recordList[position])
                dismiss()
            }
            binding.rvAccount.adapter = adapterRecord
        }

        initData()
    }

    private fun initData() {
        adapterRecord.notifyDataSetChanged()
    }

    fun onCancelClick() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the caller's listener when the view is destroyed, so later clicks are not reported
        // to it.
        listeners = null
    }
}
