/*
 * Lets the user pick one coin from a list passed in the launching intent and returns the chosen
 * item as the activity result. initArgument posts the incoming list to two view model events.
 * initFlow observes one of them and splits the list into coins with a non-zero amount and coins
 * with a zero amount, each shown in its own RecyclerView, while the full list goes to the search
 * RecyclerView. Typing switches between the grouped sections and the search frame and passes the
 * query to viewModel.searchOperator. Tapping any row sets RESULT_OK with the item and finishes.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.adapter.TransferSelectAdapter
import com.priretia.main.databinding.ActivityTransferSelectBinding
import com.priretia.main.units.clickItemDelay
import com.priretia.main.viewmodel.SearchType
import com.priretia.main.viewmodel.SearchVm
import com.priretia.mvvmhabit.entity.TransferCoinItemEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.SearchInputFilter
import com.priretia.mvvmhabit.utils.textChanged
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class TransferSelectActivity : BaseA<ActivityTransferSelectBinding, SearchVm>() {
    companion object {
        /**
         * Key under which the picked coin is put as a Parcelable in the result intent; callers
         * read it back with the same key.
         */
        const val TRANSFER_COIN_ITEM = "transfer_coin_item"
    }

    /**
     * Backs the search list; a click wraps the item in a result intent and closes the activity
     * right away.
     */
    private val searchAdapter: TransferSelectAdapter by lazy {
        TransferSelectAdapter(this) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable(TRANSFER_COIN_ITEM, it)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private val usableAdapter: TransferSelectAdapter by lazy {
        TransferSelectAdapter(this) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable(TRANSFER_COIN_ITEM, it)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private val noBalanceAdapter: TransferSelectAdapter by lazy {
        TransferSelectAdapter(this) {
            // Unlike the other two adapters, this one sends its result inside clickItemDelay.
            clickItemDelay {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable(TRANSFER_COIN_ITEM, it)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_transfer_select
    }

    override fun initArgument(): Int {
        // The list is null when the extra is absent; the observer in initFlow handles that through
        // safe calls.
        val coins = intent.getParcelableArrayListExtra<TransferCoinItemEntity>("transfer_coins")
        viewModel.searchTransferCoinsLiveEvent.postValue(coins)
        viewModel.searchTransferCoinsCacheLiveEvent.postValue(coins)
        return 0
    }

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        viewModel.init(SearchType.transfer)

        // An empty query shows the grouped sections; any text hides them and shows the search
        // frame instead.
        textChanged(binding.etSearch) { _, s ->
            if (s?.length == 0) {
                binding.searchGroup.visibility = View.VISIBLE
                binding.flSearch.visibility = View.GONE
            } else {
                binding.searchGroup.visibility = View.GONE
                binding.flSearch.visibility = View.VISIBLE
            }
        }
        // A second listener on the same field, kept apart from the visibility one, forwards every
        // edit as a transfer search.
        textChanged(binding.etSearch) {
            viewModel.searchOperator(it.toString(), SearchType.transfer)
        }

        viewModel.searchTransferCoinsLiveEvent.observe(this) {
            // compareTo ignores scale, so "0.00" counts as zero and lands in the no-balance list;
            // equals would treat it as different from BigDecimal.ZERO.
            val usable = it?.filter { t -> BigDecimal(t.amount).compareTo(BigDecimal.ZERO) != 0 }?.toMutableList()
            // The header and divider hide both when there are no non-zero coins and when the list
            // itself is null.
            binding.withdrawUsable.visibility = if (usable?.isNotEmpty() == true) View.VISIBLE else View.GONE
            binding.line.visibility = if (usable?.isNotEmpty() == true) View.VISIBLE else View.GONE
            usableAdapter.submitList(usable)

            // The search adapter gets the whole list, with no amount filter.
            searchAdapter.submitList(it)

            val noBalance = it?.filter { t -> BigDecimal(t.amount).compareTo(BigDecimal.ZERO) == 0 }?.toMutableList()
            noBalanceAdapter.submitList(noBalance)
        }


        binding.rvSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // With no item animator, rows swap in place when a new list is submitted.
        binding.rvSearch.itemAnimator = null
        binding.rvWithdrawCoins.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvWithdrawCoins.itemAnimator = null
        binding.rvOtherCoins.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvOtherCoins.itemAnimator = null
        binding.rvSearch.adapter = searchAdapter
        binding.rvWithdrawCoins.adapter = usableAdapter
        binding.rvOtherCoins.adapter = noBalanceAdapter

        // The first press clears a non-empty query and brings the sections back; a press on an
        // empty field goes back.
        binding.cancel.setOnClickListener {
            if (binding.etSearch.text.toString().isNotEmpty()) {
                binding.etSearch.setText("")
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Only the stroke colour changes with focus, so the width stays at 1pt and focus never
        // shifts the layout.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.clSearch.background = DrawableCreator.Builder()
                .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
                .setSolidColor(ContextCompat.getColor(this, R.color.F7F9FC))
                .setCornersRadius(AdaptScreenUtils.pt2Px(17f).toFloat())
                .setStrokeColor(
                    ContextCompat.getColor(
                        this,
                        if (hasFocus) R.color.mainColor else R.color.transparent
                    )
                )
                .build()
        }

        binding.etSearch.filters = arrayOf<InputFilter>(SearchInputFilter())

        // Only the search adapter is watched. Changes, insertions and removals rerun checkEmpty;
        // moves and range updates do not.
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
        // The empty view also shows after a null list is submitted, because currentList is then
        // empty.
        binding.emptyView.visibility = if(searchAdapter.currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<SearchVm> {
        return SearchVm::class.java
    }
}
