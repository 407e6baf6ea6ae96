/*
 * Lets the user pick a coin to withdraw. The search box sends each text change to SearchVm, and
 * its coin list is shown three ways: the full result in the search list, coins with a non-zero
 * amount in one list, and coins with a zero amount in another. Tapping a row in any list opens a
 * bottom sheet to choose the withdraw type, then starts WithdrawActivity with that type, the
 * tapped item and its coin id. When WithdrawActivity returns RESULT_OK, this screen closes too.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.adapter.WithdrawSelectAdapter
import com.priretia.main.databinding.ActivityWithdrawSelectBinding
import com.priretia.main.fragment.WithdrawType
import com.priretia.main.fragment.WithdrawTypeSelectBottomSheetFragment
import com.priretia.main.fragment.WithdrawTypeSelectListener
import com.priretia.main.units.clickItemDelay
import com.priretia.main.viewmodel.SearchType
import com.priretia.main.viewmodel.SearchVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.SearchInputFilter
import com.priretia.mvvmhabit.utils.textChanged
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class WithdrawSelectActivity: BaseA<ActivityWithdrawSelectBinding, SearchVm>() {

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result ->
        if (result.resultCode == RESULT_OK) {
            // Any other result code, including a cancel, leaves the user on this picker.
            finish()
        }
    }

    /**
     * Each RecyclerView has its own adapter instance because each holds a different list, though
     * all three handle clicks the same way.
     */
    private val searchAdapter: WithdrawSelectAdapter by lazy {
        WithdrawSelectAdapter(this) {
            clickItemDelay {
                WithdrawTypeSelectBottomSheetFragment.instance().apply {
                    listener = (object : WithdrawTypeSelectListener {
                        override fun onSelect(type: WithdrawType) {
                            // WithdrawType.innerNet is sent as 0 and every other type as 1; `it`
                            // is the tapped row item, sent both whole and through its coinId.
                            startForResult.launch(Intent(this@WithdrawSelectActivity, WithdrawActivity::class.java).putExtra("withdraw_type", if (type == WithdrawType.innerNet) 0 else 1).putExtra("withdraw_data", it).putExtra("coin_id", it.coinId))
                        }
                    })
                    // The listener is attached before show, so the sheet already has it when it
                    // appears.
                    show(supportFragmentManager, "withdraw")
                }
            }
        }
    }

    private val usableAdapter: WithdrawSelectAdapter by lazy {
        WithdrawSelectAdapter(this) {
            clickItemDelay {
                WithdrawTypeSelectBottomSheetFragment.instance().apply {
                    listener = (object : WithdrawTypeSelectListener {
                        override fun onSelect(type: WithdrawType) {
                            startForResult.launch(Intent(this@WithdrawSelectActivity, WithdrawActivity::class.java).putExtra("withdraw_type", if (type == WithdrawType.innerNet) 0 else 1).putExtra("withdraw_data", it).putExtra("coin_id", it.coinId))
                        }
                    })
                    show(supportFragmentManager, "withdraw")
                }
            }
        }
    }

    private val noBalanceAdapter: WithdrawSelectAdapter by lazy {
        WithdrawSelectAdapter(this) {
            clickItemDelay {
                WithdrawTypeSelectBottomSheetFragment.instance().apply {
                    listener = (object : WithdrawTypeSelectListener {
                        override fun onSelect(type: WithdrawType) {
                            startForResult.launch(Intent(this@WithdrawSelectActivity, WithdrawActivity::class.java).putExtra("withdraw_type", if (type == WithdrawType.innerNet) 0 else 1).putExtra("withdraw_data", it).putExtra("coin_id", it.coinId))
                        }
                    })
                    show(supportFragmentManager, "withdraw")
                }
            }
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_select
    }

    override fun initVM() = SearchVm::class.java

    override fun initArgument(): Int {
        return 0
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)

        viewModel.apply {
            // Uses the same SearchType.withdraw that each later searchOperator call passes.
            init(SearchType.withdraw)
        }

        binding.etSearch.apply {

            // Only a non-null empty text shows searchGroup; any typed text, or a null sequence,
            // shows flSearch instead.
            textChanged { _, sequence ->
                if (sequence != null && sequence.isEmpty()) {
                    binding.searchGroup.visibility = View.VISIBLE
                    binding.flSearch.visibility = View.GONE
                } else {
                    binding.searchGroup.visibility = View.GONE
                    binding.flSearch.visibility = View.VISIBLE
                }
            }

            // Runs on every change, including clearing to empty, so clearing also sends a new
            // search.
            textChanged {
                viewModel.searchOperator(it.toString(), SearchType.withdraw)
            }

            // A null list makes both filtered lists null, and submitting null empties those
            // adapters. A null amount counts as "0". compareTo ignores scale, so "0.00" counts as
            // zero and goes to the no-balance list, while "0.5" goes to the usable list. An amount
            // that is not a number makes toBigDecimal throw.
            viewModel.searchCoinListLiveEvent.observe(this@WithdrawSelectActivity) {
                // coins with a non-zero balance
                val usable = it?.filter {
                    (it.amount ?: "0").toBigDecimal().compareTo(BigDecimal.ZERO) != 0
                }?.toMutableList()

                binding.withdrawUsable.apply {
                    // The usable header and divider are hidden when no coin has a balance.
                    isVisible = !usable.isNullOrEmpty()
                }

                binding.line.apply {
                    isVisible = !usable.isNullOrEmpty()
                }

                usableAdapter.submitList(usable)

                // The search list gets the unfiltered result, so it includes coins with and
                // without a balance.
                searchAdapter.submitList(it)

                // coins with a zero balance
                val noBalance = it?.filter {
                    (it.amount ?: "0").toBigDecimal().compareTo(BigDecimal.ZERO) == 0
                }?.toMutableList()

                noBalanceAdapter.submitList(noBalance)
            }
        }

        binding.apply {
            rvSearch.apply {
                layoutManager = LinearLayoutManager(this@WithdrawSelectActivity, LinearLayoutManager.VERTICAL, false)
                // With no item animator, rows change without animation when a new list is
                // submitted.
                itemAnimator = null
            }

            rvWithdrawCoins.apply {
                layoutManager = LinearLayoutManager(this@WithdrawSelectActivity, LinearLayoutManager.VERTICAL, false)
                itemAnimator = null
            }

            rvOtherCoins.apply {
                layoutManager = LinearLayoutManager(this@WithdrawSelectActivity, LinearLayoutManager.VERTICAL, false)
                itemAnimator = null
            }

            rvSearch.adapter = searchAdapter
            rvWithdrawCoins.adapter = usableAdapter
            rvOtherCoins.adapter = noBalanceAdapter
        }

        binding.cancel.setOnClickListener {
            // The first tap clears any typed text, and a tap on an empty box goes back.
            if (binding.etSearch.text.toString().length>0)
            {
                binding.etSearch.setText("")
            }else{
                onBackPressedDispatcher.onBackPressed()
            }

        }

        // The background is rebuilt on every focus change. The 1pt stroke is transparent when the
        // box is not focused, so the border only shows while it has focus.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.clSearch.background = DrawableCreator.Builder().setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat()).setSolidColor(
                ContextCompat.getColor(
                    this@WithdrawSelectActivity,
                    R.color.F7F9FC
                )
            ).setCornersRadius(AdaptScreenUtils.pt2Px(17f).toFloat()).setStrokeColor(
                ContextCompat.getColor(
                    this@WithdrawSelectActivity,
                    if (hasFocus)
                        R.color.mainColor
                    else
                        R.color.transparent
                )
            ).build()
        }

        binding.etSearch.apply {
            // This replaces any existing filters with SearchInputFilter alone.
            filters = arrayOf<InputFilter>(SearchInputFilter())
        }

        // Only changes, inserts and removals are watched, since these are the events that can
        // change whether the list is empty.
        searchAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }
        })

        return 0
    }

    private fun checkEmpty() {
        binding.emptyView.apply {
            // The empty view depends only on the search adapter, not on the usable or no-balance
            // lists.
            isVisible = searchAdapter.currentList.isEmpty()
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }
}
