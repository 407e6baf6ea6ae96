/*
 * Shows the coins a user can deposit, lets them narrow the list by typing, and keeps a row of
 * recent picks. Each edit in etSearch goes to SearchVm.searchOperator; the matches come back
 * through searchCoinListLiveEvent into one adapter shared by rvCoins and rvSearch, and a data
 * observer on that adapter toggles the empty view. Recent picks are reloaded from storage on every
 * resume, posted to recentCoinListLiveEvent and drawn as chips in rvRecent. Tapping a chip fills
 * the search field. Tapping a coin opens DepositActivity, and this screen closes as well when that
 * one returns RESULT_OK.
 */
package com.priretia.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.adapter.DepositSelectAdapter
import com.priretia.main.databinding.ActivityDepositSelectBinding
import com.priretia.main.units.clickItemDelay
import com.priretia.main.viewmodel.SearchType
import com.priretia.main.viewmodel.SearchVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getRecentCoins
import com.priretia.mvvmhabit.utils.SearchInputFilter
import com.priretia.mvvmhabit.utils.setRecentTickers
import com.priretia.mvvmhabit.utils.textChanged
import com.priretia.mvvmhabit.view.OnItemChooseListener
import com.noober.background.drawable.DrawableCreator
import androidx.activity.result.ActivityResult
import android.view.View

class DepositSelectActivity : BaseA<ActivityDepositSelectBinding, SearchVm>() {
    private val TAG = "DepositSelectActivity"

    /**
     * Created as a field initializer so that registration happens before the activity starts,
     * which the Activity Result API requires. Any result other than RESULT_OK leaves this list on
     * screen.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if ( result.resultCode == Activity.RESULT_OK) {
           onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Both rvCoins and rvSearch use this single adapter, so each shows the same submitted list.
     * The tapped coin is saved to recents only while rvSearch is visible. A null coinId is sent to
     * DepositActivity as 4.
     */
    private val searchAdapter: DepositSelectAdapter by lazy {
        DepositSelectAdapter(this) { item ->
            clickItemDelay {
                if (binding.rvSearch.isVisible){
                    setRecentTickers(item)
                }
                val bundle = Bundle()
                bundle.putInt("coin_id", item.coinId ?: 4)
                bundle.putParcelable("deposit_data", item)
                startForResult.launch(
                    Intent(this, DepositActivity::class.java).putExtras(bundle)
                )
            }

        }
    }

    override fun initLayout(savedInstanceState: Bundle?) = R.layout.activity_deposit_select

    override fun initArgument(): Int = 0

    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun initFlow(): Int {
        setStatuBarPading(1)
        setStatusBarColor(R.color.white, R.color.main_dark_bg)
        viewModel.init(SearchType.deposit)
        // Empty text shows searchGroup and hides flSearch. The remove button, history tip and
        // divider then appear only if the recent list held right now is non-empty. Null or
        // non-empty text takes the else branch, which hides all of these and shows flSearch.
        binding.etSearch.textChanged { _, text ->
            if (text != null && text.isEmpty()) {
                binding.searchGroup.visibility = View.VISIBLE
                binding.flSearch.visibility = View.GONE
                binding.remove.visibility =
                    if (viewModel.recentCoinListLiveEvent.value.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.historySearchTip.visibility =
                    if (viewModel.recentCoinListLiveEvent.value.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.line.visibility =
                    if (viewModel.recentCoinListLiveEvent.value.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                binding.searchGroup.visibility = View.GONE
                binding.remove.visibility = View.GONE
                binding.line.visibility = View.GONE
                binding.historySearchTip.visibility = View.GONE
                binding.flSearch.visibility = View.VISIBLE
            }
        }
        binding.rvRecent.listener = (object : OnItemChooseListener {
            override fun onItemChoose(txt: String) {
                binding.etSearch.setText("")
                binding.etSearch.setText(txt)
            }
        })
        // Runs a deposit-type search for every edit, including an edit that empties the field.
        binding.etSearch.textChanged {
            viewModel.searchOperator(it.toString(), SearchType.deposit)
        }
        viewModel.searchCoinListLiveEvent.observe(this) {
            searchAdapter.submitList(it)
        }
        // The three header views are set before the null check, so a null recent list still hides
        // them. Chips are rebuilt inside post, and the list is reversed so the newest entry comes
        // first. For example, a stored list of BTC then ETH shows ETH then BTC. A null coinName
        // becomes an empty label.
        viewModel.recentCoinListLiveEvent.observe(this) {
            binding.remove.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.historySearchTip.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.line.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            it ?: return@observe

            binding.rvRecent.post {
                val recentNames = ArrayList(it.map { c -> c.coinName ?: "" }.reversed())
                binding.rvRecent.removeAllViews()
                binding.rvRecent.addChildView(recentNames)
            }
        }
        binding.rvCoins.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCoins.adapter = searchAdapter
        // Setting the animator to null turns off change animations when submitList replaces rows.
        binding.rvCoins.itemAnimator = null
        binding.rvSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSearch.adapter = searchAdapter
        binding.rvSearch.itemAnimator = null
        // When the field holds text, the first press only clears it, and a second press leaves the
        // screen.
        binding.cancel.setOnClickListener {
            if (binding.etSearch.text.toString().length > 0) {
                binding.etSearch.setText("")
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.remove.setOnClickListener {
            viewModel.clearRecent(SearchType.deposit)
        }
        // Rebuilds the rounded, light-filled background on every focus change. The stroke uses
        // mainColor while focused and is transparent otherwise.
        binding.etSearch.setOnFocusChangeListener { _, b ->
            binding.clSearch.background =
                DrawableCreator.Builder().setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat()).setSolidColor(
                    ContextCompat.getColor(
                        this,
                        R.color.F7F9FC
                    )
                ).setCornersRadius(AdaptScreenUtils.pt2Px(17f).toFloat())
                    .setStrokeColor(
                        ContextCompat.getColor(this, if (b) R.color.mainColor else R.color.transparent)
                    )
                    .build()
        }
        binding.etSearch.filters = arrayOf<InputFilter>(SearchInputFilter())
        // Show the empty view whenever the adapter's list becomes empty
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
     * Reloads the stored recents on each resume, so coins saved by the click handler appear after
     * returning from DepositActivity. postValue delivers the list to the observer later, on the
     * main thread.
     */
    override fun onResume() {
        super.onResume()
        viewModel.recentCoinListLiveEvent.postValue(getRecentCoins())
    }

    /**
     * Runs from the adapter data observer after every change, insert or removal.
     */
    private fun checkEmpty() {
        binding.emptyView.visibility = if (searchAdapter.currentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun initVM(): Class<SearchVm> = SearchVm::class.java

}
