/*
 * Shows a bottom sheet listing the countries passed in through its arguments, filters them as the
 * user types, and hands the tapped country to listener before dismissing. instance() stores the
 * list in the arguments under COUNTRY_DATA, and initView() copies it into countryList, which
 * remains the full, unfiltered source. The search watcher swaps adapter.dataList between
 * countryList and a freshly built list of matches. The click handler reads from adapter.dataList,
 * so a tapped position always refers to the list currently on screen.
 */
package com.pp.otc.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.game.role.BaseBottomSheetFragment
import com.pp.otc.R
import com.pp.otc.adapter.units.CommonRecyclerViewAdapter
import com.pp.otc.databinding.OtcFragmentSelectCountryCodeBottomSheetBinding

class SelectCountryCodeBottomSheetFragment : BaseBottomSheetFragment() {

    companion object {
        const val COUNTRY_DATA = "country_data"
        /**
         * Puts the list in the fragment's arguments rather than a field, so it is still there when
         * the system recreates the fragment.
         */
        fun instance(list: ArrayList<CountryEntity>): SelectCountryCodeBottomSheetFragment {
            val fragment = SelectCountryCodeBottomSheetFragment()
            val args = Bundle()
            args.putParcelableArrayList(COUNTRY_DATA, list)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: OtcFragmentSelectCountryCodeBottomSheetBinding
    private lateinit var adapter: CommonRecyclerViewAdapter<CountryEntity>
    /**
     * Kept whole while searching; initView() only clears and refills it, and each search reads
     * from it.
     */
    private val countryList = ArrayList<CountryEntity>()
    /**
     * When this is null, tapping a country only dismisses the sheet.
     */
    var listener : CountryCallbackInterface? = null

    override fun getLayoutResId() = R.layout.otc_fragment_select_country_code_bottom_sheet

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(rootView: View?) {
        rootView?.run {
            DataBindingUtil.bind<OtcFragmentSelectCountryCodeBottomSheetBinding>(rootView)?.run {
                binding = this
                this.handler = this@SelectCountryCodeBottomSheetFragment
                val data = arguments?.getParcelableArrayList<CountryEntity>(COUNTRY_DATA)
                // Clearing first stops a repeated initView() from adding the countries twice;
                // missing arguments leave the list empty.
                countryList.clear()
                data?.apply {
                    countryList.addAll(this)
                }

                // The adapter, layout manager and click handling are set up only while the
                // fragment is attached to an activity.
                activity?.run host@{
                    adapter = CommonRecyclerViewAdapter<CountryEntity>(this, countryList,
                        R.layout.otc_item_select_country_code_list
                    )
                    binding.recyclerView.run {
                        layoutManager = LinearLayoutManager(this@host,
                            RecyclerView.VERTICAL, false)
                        // The qualifier is needed because a bare adapter inside recyclerView.run
                        // would mean the RecyclerView's own property.
                        adapter = this@SelectCountryCodeBottomSheetFragment.adapter
                    }
                    adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
                        override fun onClick(v: View, index: Int) {
                            // The index points into the shown list, so after a search it selects
                            // the match at that position, not the country at that position in
                            // countryList.
                            listener?.callback(this@SelectCountryCodeBottomSheetFragment.adapter.dataList[index])
                            dismiss()
                        }

                        override fun onLongClick(v: View, index: Int): Boolean {
                            // Returning false leaves long presses unconsumed.
                            return false
                        }
                    })
                }
                adapter.notifyDataSetChanged()
                initializeSearch()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initializeSearch() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                val searchList = ArrayList<CountryEntity>()
                // An empty query puts the full list back. If countryList is empty, the loop below
                // finds nothing and the adapter gets an empty list, which gives the same result.
                if (content.isEmpty() && countryList.isNotEmpty()) {
                    adapter.dataList = countryList
                    adapter.notifyDataSetChanged()
                    return
                }
                countryList.forEach {
                    // A case-insensitive substring match on either field; a null field never
                    // matches. For example, typing "4" keeps codes "44" and "49".
                    if ((it.phoneAreaCode?.contains(content, true) == true) ||
                        (it.nationalityName?.contains(content, true) == true)) {
                        searchList.add(it)
                    }
                }
                adapter.dataList = searchList
                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

        })
    }

    /**
     * Closes the sheet without calling listener.
     */
    fun onCancelClick() {
        dismiss()
    }

}
