package com.pp.otc.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.mvvmhabit.entity.OtcChatRecordsEntity
import com.priretia.mvvmhabit.entity.RecordDetailChatEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.dateFormat
import com.pp.otc.R
import com.pp.otc.databinding.ActivityOtcChatRecordsBinding
import com.pp.otc.viewmodel.OtcVm

/**
 * The chat of one OTC order with its counterpart (opened from the order list with the order in
 * "recordDetailEntity"): loads the records, marks the counterpart's messages read and sends text
 * messages. Returns RESULT_OK so the list reloads its unread marks.
 */
class OtcChatRecordsActivity : BaseA<ActivityOtcChatRecordsBinding, OtcVm>() {
    private var record: RecordDetailChatEntity? = null
    private val records = ArrayList<OtcChatRecordsEntity>()

    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_otc_chat_records

    override fun initVM(): Class<OtcVm> = OtcVm::class.java

    override fun initArgument(): Int {
        record = intent.getParcelableExtra("recordDetailEntity")
        return 0
    }

    override fun initFlow(): Int {
        binding.chatTitle.text = record?.nickname ?: ""
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) }) {}

            override fun getItemCount() = records.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = records[position]
                val mine = item.fromUid != null && item.fromUid?.toInt() != record?.targetUid
                (holder.itemView as TextView).apply {
                    textAlignment = if (mine) View.TEXT_ALIGNMENT_VIEW_END else View.TEXT_ALIGNMENT_VIEW_START
                    text = "${item.content ?: ""}\n${item.timestamp?.dateFormat("MM/dd HH:mm") ?: ""}"
                }
            }
        }
        setResult(Activity.RESULT_OK)
        loadRecords()
        return 0
    }

    private fun loadRecords() {
        viewModel.addReuest(1, true, false, viewModel.model?.getChatRecords(viewModel.setParams("orderId", record?.recordId)))
    }

    override fun onClickView(v: View?) {
        if (v?.id == R.id.btn_send) {
            val text = binding.etMessage.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.addReuest(2, true, true, viewModel.model?.addSendMessage(
                    viewModel.setParams("orderId", record?.recordId, "content", text, "type", 1)))
            }
        }
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (!common.success()) return 0
        (common.data as? List<*>)?.let { list ->
            records.clear()
            list.filterIsInstance<OtcChatRecordsEntity>().forEach { records.add(it) }
            binding.rvChat.adapter?.notifyDataSetChanged()
            if (records.isNotEmpty()) binding.rvChat.scrollToPosition(records.size - 1)
        }
        if (common._type == 1) {
            viewModel.addReuest(3, false, false, viewModel.model?.getReadMessage(viewModel.setParams("orderId", record?.recordId)))
        } else if (common._type == 2) {
            binding.etMessage.setText("")
        }
        return 0
    }
}
