/*
 * Bottom sheet that lists the countries passed to instance() and filters them as the user types.
 * initView copies the argument list into countryList, builds the adapter and installs the
 * item-click and search listeners. Tapping a row sends that CountryEntity to the listener and
 * closes the sheet. Every search change replaces the adapter's dataList with either the full list
 * or a filtered copy.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.FragmentSelectCountryCodeBottomSheetBinding
import com.priretia.mvvmhabit.entity.CountryEntity

class SelectCountryCodeBottomSheetFragment : BaseBottomSheetFragment() {
    lateinit var binding: FragmentSelectCountryCodeBottomSheetBinding
    /**
     * Unfiltered master list; the search always filters from this, never from whatever the adapter
     * currently shows.
     */
    private val countryList = arrayListOf<CountryEntity>()
    private lateinit var adapter: CommonRecyclerViewAdapter<CountryEntity>

    var listener: CountryCallbackInterface? = null

    companion object {
        const val COUNTRY_DATA = "country_data"
        fun instance(list: ArrayList<CountryEntity>): SelectCountryCodeBottomSheetFragment {
            val fragment = SelectCountryCodeBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(COUNTRY_DATA, list)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_select_country_code_bottom_sheet
    }

    override fun initView(view: View) {
        if (view == null) {
            return
        }
        val binding = DataBindingUtil.bind<FragmentSelectCountryCodeBottomSheetBinding>(view)
        if (binding == null) {
            return
        }
        this.binding = binding
        binding.handler = this
        val receivedCountryList = arguments?.getParcelableArrayList<CountryEntity>(COUNTRY_DATA)
        // Cleared first so that a second initView does not duplicate entries. A missing argument
        // leaves the list empty.
        countryList.clear()
        receivedCountryList?.let {
            countryList.addAll(it)
        }
        activity?.let {
            adapter = CommonRecyclerViewAdapter(it, countryList, R.layout.item_select_country_code_list)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
                override fun onClick(v: View, index: Int) {
                    // The index refers to adapter.dataList, which may be a filtered list, so the
                    // tapped row maps to the correct entity and not to countryList at the same
                    // index.
                    listener?.callback(adapter.dataList[index])
                    dismiss()
                }

                override fun onLongClick(v: View, index: Int): Boolean {
                    return false
                }

            })
            binding.recyclerView.adapter = adapter
        }
        adapter.notifyDataSetChanged()
        initializeSearch()
    }

    private fun initializeSearch() {
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val keywords = editable.toString()
                // An empty query restores the full list. If countryList is itself empty, control
                // falls through to the filter, which yields an empty list.
                if (keywords.isEmpty()) {
                    if (countryList.isNotEmpty()) {
                        adapter.dataList = countryList
                        adapter.notifyDataSetChanged()
                        return
                    }
                }
                // Match either the area code or the country name, ignoring case
                val filtered = countryList.filter {
                    (it.phoneAreaCode?.contains(
                        keywords,
                        true
                    ) == true) || it.nationalityName?.contains(keywords, true) == true
                }
                // Filtered results go into a new ArrayList, so countryList stays intact. For
                // example, "86" matches any area code containing 86, and "ch" matches names such
                // as "China" without regard to case. Entries with null fields never match.
                adapter.dataList = ArrayList(filtered)
                adapter.notifyDataSetChanged()
            }
        })
    }

    fun onCancelClick() {
        dismiss()
    }
}
