/*
 * Shows a bottom sheet that lists either deposit chains or withdraw chains, taken from the
 * arguments written by one of the two instance factories. initView reads the list and any
 * preselected item, sets each entry's select flag by comparing chainName, and attaches an adapter
 * to the single RecyclerView. Tapping a row makes it the chosen chain, re-marks the flags and
 * redraws the list. Confirm passes the choice to listener and dismisses, and onDismiss clears the
 * flags again. The confirm button can be clicked only while a chain is chosen.
 */
package com.priretia.main.fragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.adapter.DepositChainAdapter
import com.priretia.main.adapter.WithdrawChainAdapter
import com.priretia.main.databinding.FragmentBlockNetChooseBinding
import com.priretia.mvvmhabit.entity.DepositChainInfo
import com.priretia.mvvmhabit.entity.WithdrawChainInfo
import com.noober.background.drawable.DrawableCreator

class BlockNetChooseBottomSheetFragment(): BaseBottomSheetFragment() {

    lateinit var binding: FragmentBlockNetChooseBinding
    private lateinit var depositChainAdapter: DepositChainAdapter
    private lateinit var withdrawChainAdapter: WithdrawChainAdapter
    private var depositChainList: ArrayList<DepositChainInfo>? = null
    private var chooseDepositChain: DepositChainInfo? = null
    private var withdrawChainList: ArrayList<WithdrawChainInfo>? = null
    private var chooseWithdrawChain: WithdrawChainInfo? = null
    /**
     * Kept only in this field, not in arguments, so the caller must set it after creating the
     * fragment.
     */
    var listener: ChainChooseListener? = null
    /**
     * Lazy, so requireContext runs on first use, after the fragment is attached; corners are
     * pt2Px(4f) pixels.
     */
    private val clickDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(requireContext(), R.color.mainColor))
            .setCornersRadius(AdaptScreenUtils.pt2Px(4f).toFloat())
            .build()
    }

    companion object {
        const val DEPOSIT_CHAINS = "deposit_chains"
        const val DEPOSIT_CHAIN_ITEM = "deposit_chain_item"
        const val WITHDRAW_CHAINS = "withdraw_chains"
        const val WITHDRAW_CHAIN_ITEM = "withdraw_chain_item"

        /**
         * Both keys are written even when the values are null; initView reads them back under the
         * same keys.
         */
        fun instance(
            depositChains: ArrayList<DepositChainInfo>? = null,
            chainItem: DepositChainInfo?
        ): BlockNetChooseBottomSheetFragment {
            return BlockNetChooseBottomSheetFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelableArrayList(DEPOSIT_CHAINS, depositChains)
                    putParcelable(DEPOSIT_CHAIN_ITEM, chainItem)
                }
            }
        }

        /**
         * Picked over the deposit overload by the element types of the arguments.
         */
        fun instance(
            withdrawChains: ArrayList<WithdrawChainInfo>? = null,
            chainItem: WithdrawChainInfo?
        ): BlockNetChooseBottomSheetFragment {
            return BlockNetChooseBottomSheetFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelableArrayList(WITHDRAW_CHAINS, withdrawChains)
                    putParcelable(WITHDRAW_CHAIN_ITEM, chainItem)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_block_net_choose
    }


    override fun initView(view: View) {
        view ?: return
        // bind returns null for a view without a data-binding layout; initView then stops and
        // binding stays uninitialized.
        binding = DataBindingUtil.bind(view) ?: return

        depositChainList = arguments?.getParcelableArrayList(DEPOSIT_CHAINS)
        chooseDepositChain = arguments?.getParcelable(DEPOSIT_CHAIN_ITEM)
        // Example: with chains named A, B and C and preselected B, the flags become false, true,
        // false. A null chainName leaves the flags as they came.
        chooseDepositChain?.let { item ->
            item.chainName?.let { name ->
                depositChainList?.let {
                    it.forEach {chain->
                        chain.select = name == chain.chainName
                    }
                }
            }
        }

        withdrawChainList = arguments?.getParcelableArrayList(WITHDRAW_CHAINS)
        chooseWithdrawChain = arguments?.getParcelable(WITHDRAW_CHAIN_ITEM)
        chooseWithdrawChain?.let { item ->
            item.chainName?.let { name ->
                withdrawChainList?.let {
                    it.forEach {chain->
                        chain.select = name == chain.chainName
                    }
                }
            }
        }
        binding.chain.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        // Adapters are built only while an activity is attached.
        activity?.let {

            if (depositChainList != null){
                // Row click: the tapped item replaces the choice, flags are recomputed by name,
                // and notifyDataSetChanged makes every row rebind with its new flag.
                depositChainAdapter = DepositChainAdapter(it) { item->
                    chooseDepositChain = item
                    chooseDepositChain?.let { chooseItem ->
                        chooseItem.chainName?.let { name ->
                            depositChainList?.let {
                                it.forEach {chain->
                                    chain.select = name == chain.chainName
                                }
                            }
                        }
                    }
                    depositChainAdapter.submitList(depositChainList)
                    depositChainAdapter.notifyDataSetChanged()

                    isClickEnable()
                }
                // If both lists were given, the withdraw adapter set below replaces this one.
                binding.chain.adapter = depositChainAdapter
                depositChainAdapter.submitList(depositChainList)
            }

            if (withdrawChainList != null){
                withdrawChainAdapter = WithdrawChainAdapter(it) { item->
                    chooseWithdrawChain = item
                    chooseWithdrawChain?.let { chooseItem ->
                        chooseItem.chainName?.let { name ->
                            withdrawChainList?.let {
                                it.forEach {chain->
                                    chain.select = name == chain.chainName
                                }
                            }
                        }
                    }
                    withdrawChainAdapter.submitList(withdrawChainList)
                    withdrawChainAdapter.notifyDataSetChanged()

                    isClickEnable()
                }
                binding.chain.adapter = withdrawChainAdapter
                withdrawChainAdapter.submitList(withdrawChainList)
            }
        }
        binding.close.setOnClickListener {
            this.dismiss()
        }
        // Each callback passes null for the other kind; if both kinds were chosen, the listener is
        // called twice.
        binding.comfirm.setOnClickListener {
            chooseDepositChain?.let {
                listener?.onChooseChain(depositItem = it, null)
            }
            chooseWithdrawChain?.let {
                listener?.onChooseChain(null, withdrawChoose = it)
            }
            this.dismiss()
        }

        // Starts enabled when the arguments already carried a preselected item.
        isClickEnable()
    }


    /**
     * Clears the selection marks once the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clearClickView()
    }

    /**
     * Acts for each kind only when its chosen item has a non-null chainName, and relies on that
     * kind's adapter having been created in initView.
     */
    private fun clearClickView() {
        chooseWithdrawChain?.let {
            if (it.chainName != null){
                withdrawChainList?.let {
                    it.forEach {
                       it.select = false
                    }
                }
                withdrawChainAdapter.submitList(withdrawChainList)
                withdrawChainAdapter.notifyDataSetChanged()
            }
        }
        chooseDepositChain?.let {
            if (it.chainName != null){
                depositChainList?.let {
                    it.forEach {
                        it.select = false
                    }
                }
                depositChainAdapter.submitList(depositChainList)
                depositChainAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The background turns to clickDrawable once a choice exists; isClickable follows the same
     * condition.
     */
    private fun isClickEnable(){
        if (chooseDepositChain != null || chooseWithdrawChain != null){
            binding.comfirm.background = clickDrawable
        }
        binding.comfirm.isClickable = chooseDepositChain != null || chooseWithdrawChain != null
    }
}
