/*
 * Shows exchange records in a vertical list. Each row uses layout_exchange_record and is bound by
 * CommonRecyclerViewAdapter. The adapter is built lazily over the records list the first time
 * initFlow reads it.
 */
package com.priretia.main.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.data.entity.ExchangeRecordEntity
import com.priretia.main.databinding.ActivityExchangeRecordBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse

class ExchangeRecordActivity : BaseA<ActivityExchangeRecordBinding, MainVm>(){
    /**
     * Handed to the adapter when the adapter is first created. Nothing in this class adds entries
     * to it.
     */
    val records = arrayListOf<ExchangeRecordEntity>()

    val adapter: CommonRecyclerViewAdapter<ExchangeRecordEntity> by lazy {
        CommonRecyclerViewAdapter(this, records, R.layout.layout_exchange_record)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_exchange_record

    override fun initArgument(): Int = 0

    override fun initServerResponse(common: CommonResponse<*>): Int = 0

    override fun initFlow(): Int {
        binding.recordRv.layoutManager = LinearLayoutManager(this , RecyclerView.VERTICAL , false)
        binding.recordRv.adapter = adapter
        return 0
    }

    override fun initVM(): Class<MainVm> = MainVm::class.java

}
