/*
 * Lets the user search for a coin and returns the chosen one to the calling screen. Text typed
 * into etSearch does two things: it toggles between the recent-history widgets and the search
 * results, and it is passed to SearchVm.searchOperator. The view model's
 * searchOtcCoinListLiveEvent then fills one adapter shared by rvCoins and rvSearch. A data
 * observer on that adapter shows or hides emptyView whenever items change.
 */
package com.pp.otc.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.units.clickItemDelay
import com.priretia.main.databinding.ActivityDepositSelectBinding
import com.priretia.main.viewmodel.SearchType
import com.priretia.main.viewmodel.SearchVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.SearchInputFilter
import com.priretia.mvvmhabit.utils.textChanged
import com.priretia.mvvmhabit.view.OnItemChooseListener
import com.noober.background.drawable.DrawableCreator
import androidx.core.content.ContextCompat
import com.pp.otc.adapter.AdCoinSelectAdapter

class AdCoinSelectActivity:BaseA<ActivityDepositSelectBinding,SearchVm>() {
    private val TAG = "AdCoinSelectActivity"

    // Hands the chosen coin back to the caller and closes the screen
    private val searchAdapter by lazy { AdCoinSelectAdapter(this) {
        clickItemDelay {
            val intent = Intent()
            val bundle = Bundle()
            // A caller started for result reads the chosen coin from the returned extras under
            // this key.
            bundle.putParcelable("ad_choose_coin", it)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    } }
    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_deposit_select

    /**
     * All view wiring happens here and it returns 0, like the other init hooks.
     */
    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        viewModel.init(SearchType.otc)
        binding.etSearch.textChanged {  _, it ->
            if(it?.isEmpty() == true){
                binding.searchGroup.visibility = View.VISIBLE
                binding.flSearch.visibility = View.GONE
                binding.remove.visibility = if (viewModel.recentCoinListLiveEvent.value?.isNotEmpty()?:false) View.VISIBLE else View.GONE
                binding.historySearchTip.visibility = if (viewModel.recentCoinListLiveEvent.value?.isNotEmpty()?:false) View.VISIBLE else View.GONE
                binding.line.visibility = if (viewModel.recentCoinListLiveEvent.value?.isNotEmpty()?:false) View.VISIBLE else View.GONE
            }else{
                binding.searchGroup.visibility = View.GONE
                binding.remove.visibility = View.GONE
                binding.line.visibility = View.GONE
                binding.historySearchTip.visibility = View.GONE
                binding.flSearch.visibility = View.VISIBLE
            }
        }
        // Setting empty text first runs both text listeners with an empty string. Setting the
        // chosen text then runs the search for that entry.
        binding.rvRecent.listener = object : OnItemChooseListener {
            override fun onItemChoose(txt: String) {
                binding.etSearch.setText("")
                binding.etSearch.setText(txt)
            }
        }
        // This second listener sends every text change to the view model, including the empty
        // string when the field is cleared.
        binding.etSearch.textChanged {
            viewModel.searchOperator(it.toString(),SearchType.deposit)
        }
        viewModel.searchOtcCoinListLiveEvent.observe(this){
            searchAdapter.submitList(it)
        }
        binding.rvCoins.layoutManager =LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // rvCoins and rvSearch share one adapter, so both always show the same submitted list.
        binding.rvCoins.adapter = searchAdapter
        binding.rvCoins.itemAnimator = null
        binding.rvSearch.layoutManager =LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSearch.adapter = searchAdapter
        binding.rvSearch.itemAnimator = null
        // The first tap clears a non-empty query and brings back the history view. A tap on an
        // empty field closes the screen without a result.
        binding.cancel.setOnClickListener {
            if(binding.etSearch.text.toString().isNotEmpty()){
                binding.etSearch.setText("")
            }else{
                finish()
            }
        }
        binding.remove.setOnClickListener {
            viewModel.clearRecent(SearchType.deposit)
        }
        // These start hidden; the empty-text branch above later controls the divider's visibility.
        binding.line.visibility = View.GONE
        binding.rvRecent.visibility = View.GONE
        binding.etSearch.setOnFocusChangeListener { _, focus ->
            binding.clSearch.background = DrawableCreator.Builder()
                .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
                .setSolidColor(ContextCompat.getColor(this, R.color.F7F9FC))
                .setCornersRadius(AdaptScreenUtils.pt2Px(17f).toFloat())
                .setStrokeColor(ContextCompat.getColor(this, if(focus) R.color.mainColor else R.color.transparent))
                .build()
        }
        binding.etSearch.filters = arrayOf<InputFilter>(SearchInputFilter())
        // List diffs from submitList reach this observer as change, insert or remove callbacks.
        // Moves and in-place item changes do not re-check the empty state.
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

    /**
     * Bases the decision on the adapter's currentList, so a search with no matches shows
     * emptyView.
     */
    private fun checkEmpty(){
        binding.emptyView.visibility =
            if (searchAdapter.currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun initArgument(): Int {
        return 0
    }

    /**
     * Server responses are not handled on this screen.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<SearchVm> = SearchVm::class.java
}
