/*
 * Shows a list of countries passed in by the launching intent, lets the user filter it by typing,
 * and returns the tapped country to the caller. initFlow builds the adapter over countryList, so
 * initArgument must fill that list first. The search watcher then swaps the adapter's dataList
 * between the full list and filtered copies, and the click handler reads from whichever list is
 * currently shown.
 */
package com.priretia.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.ActivitySelectNationBinding
import com.priretia.main.viewmodel.UserVm
import com.priretia.mvvmhabit.entity.CountryEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

class NationSelectActivity : BaseA<ActivitySelectNationBinding, UserVm>() {

    /**
     * Full, unfiltered list. Searches never change it, so clearing the query can restore every
     * country.
     */
    private val countryList: ArrayList<CountryEntity> = arrayListOf()

    private lateinit var adapter : CommonRecyclerViewAdapter<CountryEntity>

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_select_nation

    override fun initArgument(): Int {
        // A missing extra yields null, which leaves the list empty instead of failing.
        val list = intent.getParcelableArrayListExtra<CountryEntity>("country_data")
        countryList.clear()
        if (list != null) {
            countryList.addAll(list)
        }
        return 0
    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.country_area))

        adapter = CommonRecyclerViewAdapter(this,countryList,R.layout.item_select_country_code_list)
        binding.rvCountry.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false)

        adapter.setOnItemClickListener(object :  CommonRecyclerViewAdapter.OnItemClickListener {
            override fun onLongClick(v: View, index: Int): Boolean {
                return false
            }

            override fun onClick(v: View, index: Int) {

                // index is a row in adapter.dataList, which after a search is the filtered list.
                // For example, if typing "44" leaves one row, index 0 returns that country, not
                // countryList[0]. The country goes back on the activity's own intent with result
                // code SELECT_NATION_CODE.
                setResult(SELECT_NATION_CODE, intent.putExtra(SELECT_NATION_DATA, adapter.dataList[index]))
                finish()
            }

        })

        binding.rvCountry.adapter = adapter

        adapter.notifyDataSetChanged()

        initializeSearch()

        return 0
    }


    private fun initializeSearch(){
        binding.search.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val input = text.toString()
                val result = arrayListOf<CountryEntity>()
                // An empty query restores the full list. If countryList is empty, control falls to
                // the else branch, which filters nothing and shows an empty list.
                if(input.isEmpty() && countryList.isNotEmpty()){
                    adapter.dataList = countryList
                    adapter.notifyDataSetChanged()
                }else {
                    // Match against the area code or the country name, ignoring case
                    countryList.forEach {
                        // A null code or name counts as no match. Input "ch" matches both "China"
                        // and "chile", since case is ignored.
                        if (it.phoneAreaCode?.contains(input, true) == true ||
                            it.nationalityName?.contains(input, true) == true) {
                            result.add(it)
                        }
                    }
                    // A fresh list is built on each keystroke, so countryList itself is never
                    // changed by filtering.
                    adapter.dataList = result
                    adapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun initVM(): Class<UserVm> = UserVm::class.java

    companion object{
        /**
         * Result code passed to setResult along with the picked country.
         */
        const val SELECT_NATION_CODE = 1000

        const val SELECT_NATION_DATA = "select_nation_data"
    }
}
