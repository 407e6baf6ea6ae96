/*
 * Shows a popup that lists record types, which the user can filter and pick from. viewCreate
 * copies records into recordTypes, marking the entry whose type equals recordType. It then binds
 * the list to a vertical RecyclerView and wires up the cancel button, item clicks and the search
 * box. The search watcher switches adapter.dataList between the full recordTypes list and a
 * filtered list. A click reports the tapped entry to listener and then dismisses the popup.
 */
package com.priretia.main.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.databinding.RecordTypePopupBinding
import com.priretia.mvvmhabit.entity.RecordTypeInfo
import java.util.ArrayList

class RecordTypePopupWindow(
    val activity: FragmentActivity,
    val viewGroup: ViewGroup,
    private val recordType: Int?,
    val records: ArrayList<RecordTypeInfo>,
    val listener: RecordTypeCallback
) : BasePopupWindow<RecordTypePopupBinding>(activity) {

    lateinit var binding: RecordTypePopupBinding

    private lateinit var adapter: CommonRecyclerViewAdapter<RecordTypeInfo>
    private val recordTypes = ArrayList<RecordTypeInfo>()

    override fun viewCreate(): RecordTypePopupBinding {
        binding = DataBindingUtil.inflate(
            activity.layoutInflater,
            R.layout.record_type_popup,
            viewGroup,
            false
        )

        // Builds new RecordTypeInfo objects, so the flag set here leaves the caller's records
        // unchanged; the third argument is true only where type equals recordType.
        val tempRecords = records.map { RecordTypeInfo(it.type, it.typeStr, it.type == recordType) }
        // Clearing first keeps the list from doubling if viewCreate runs more than once.
        recordTypes.clear()
        recordTypes.addAll(tempRecords)

        adapter = CommonRecyclerViewAdapter<RecordTypeInfo>(
            activity,
            recordTypes,
            R.layout.item_record_type
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        binding.cancel.setOnClickListener { dismiss() }

        adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(v: View, index: Int) {
                // The index points into adapter.dataList, which is the filtered list after a
                // search, so it matches the visible row; a null type is sent as -1 and a null
                // typeStr as an empty string.
                listener.typeCallback(adapter.dataList[index].type ?: -1, adapter.dataList[index].typeStr ?: "")
                dismiss()
            }

            override fun onLongClick(v: View, index: Int): Boolean {
                return false
            }
        })
        adapter.notifyDataSetChanged()

        initializeSearch()

        return binding
    }

    interface RecordTypeCallback {
        fun typeCallback(type: Int, typeStr: String)
    }

    private fun initializeSearch() {
        binding.search.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val searchTxt = p0.toString()
                // An empty query restores the full list; if recordTypes is itself empty, the
                // filter below runs and gives an empty list anyway.
                if (searchTxt.isEmpty()) {
                    if (recordTypes.isNotEmpty()) {
                        adapter.dataList = recordTypes
                        adapter.notifyDataSetChanged()
                        return
                    }
                }
                val newList = ArrayList<RecordTypeInfo>()
                recordTypes.forEach {
                    // Matching is a case-insensitive substring test, so "ab" matches "Fab";
                    // entries with a null typeStr never match.
                    it.typeStr?.let {type ->
                        if (type.contains(searchTxt, true)) {
                            newList.add(it)
                        }
                    }
                }
                adapter.dataList = newList
                adapter.notifyDataSetChanged()
            }

        })
    }
}
