/*
 * Bottom sheet that lists countries and filters them by area code or name as the user types. The
 * constructor copies the given entities into `countryList`, which stays the full, unfiltered
 * source. `initView` builds the adapter over that list, wires item clicks and only then attaches
 * the search watcher. Each text change gives the adapter's `dataList` either `countryList` or a
 * freshly filtered list. Tapping a row passes that row's entity to `itemClick` and dismisses.
 */
package com.priretia.main.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.fragment.BaseBottomSheetFragment
import com.priretia.mvvmhabit.entity.CountryEntity

class NationalityDialog(var context: FragmentActivity, var entitys: MutableList<CountryEntity>?,var itemClick: CountryEntityItemListener?) : BaseBottomSheetFragment() {
    private lateinit var adapter: CommonRecyclerViewAdapter<CountryEntity>
    private var rvCountry: RecyclerView? = null
    private var search: EditText? = null
    private val countryList = arrayListOf<CountryEntity>()

    /**
     * Copies the elements, so later changes to `entitys` do not reach the list; a null `entitys`
     * leaves it empty.
     */
    init {
        countryList.clear()
        countryList.addAll(entitys?:listOf())
    }

    override fun getLayoutResId() = R.layout.activity_select_nation_dialog

    override fun initView(v: View) {
        adapter = CommonRecyclerViewAdapter(
                context,
                countryList, R.layout.item_select_country_code_list
        )
        rvCountry = v?.findViewById(R.id.rv_country)
        search = v?.findViewById(R.id.search)
        rvCountry?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(v: View, index: Int) {
                // Indexes the adapter's current `dataList`, not `countryList`, so after filtering
                // the tapped position maps to the filtered entry.
                itemClick?.onItemClick(adapter.dataList[index])
                dismiss()
            }

            override fun onLongClick(v: View, index: Int): Boolean {
                return false
            }
        })
        rvCountry?.adapter = adapter
        adapter.notifyDataSetChanged()
        initializeSearch()
    }

    private fun initializeSearch() {
        search?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {


                //获取输入的内容
                val content: String = s.toString()
                //如果内容长度为0，代表搜索框空了，所以获取完整的数据
                if (content.isEmpty()) {
                    // With an empty query and an empty `countryList`, control falls through to the
                    // loop below, which also yields an empty list.
                    if (countryList.isNotEmpty()) {
                        //将完整数据交给适配器
                        adapter.dataList = countryList
                        adapter.notifyDataSetChanged()
                        return
                    }
                }
                //如果有内容，则遍历countryList，将符合搜索内容的选项筛选出来
                val listSearchResults: ArrayList<CountryEntity> = arrayListOf()
                for (i in countryList.indices) {
                    // Matching ignores case, and a null code or name never matches. Example: "an"
                    // matches any name containing "An" or "an".
                    if(countryList[i].phoneAreaCode?.contains(content,true) == true
                            ||countryList[i].nationalityName?.contains(content,true) == true
                    ){
                        listSearchResults.add(countryList[i])
                    }
                }
                //将筛选出来的数据交给适配器
                adapter.dataList = listSearchResults
                adapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

}
