/*
 * Chat screen for one order with its counterpart. initFlow sets RESULT_OK, binds the records list
 * and loads the records as request 1. After a load succeeds, request 3 marks the counterpart's
 * messages read. The send button posts text as request 2, which clears the input when it succeeds.
 * Any successful reply whose data is a list replaces the shown records and scrolls to the newest.
 */
package com.pp.otc.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.mvvmhabit.entity.OtcChatRecordsEntity
import com.priretia.mvvmhabit.entity.RecordDetailChatEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.pp.otc.R
import com.pp.otc.adapter.units.OnLeftImageClickLister
import com.pp.otc.adapter.units.OnRightImageClickLister
import com.pp.otc.adapter.units.OtcChatRecordsAdapter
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
        // Either side's image tap opens the record's content as a picture.
        binding.rvChat.adapter = OtcChatRecordsAdapter<OtcChatRecordsEntity>(this, records, R.layout.otc_business_chat_right_item).apply {
            listener = object : OnRightImageClickLister { override fun onRightImageClick(view: View?, position: Int) = showPicture(position) }
            listenerLeft = object : OnLeftImageClickLister { override fun onLeftImageClick(view: View?, position: Int) = showPicture(position) }
        }
        // Set before anything loads, so leaving by any route returns RESULT_OK.
        setResult(Activity.RESULT_OK)
        loadRecords()
        return 0
    }

    /** A picture row's tap shows the picture, as the order detail shows its payment code. */
    private fun showPicture(position: Int) =
        startActivity(Intent(this, OtcBusinessPhotoActivity::class.java).putExtra(OtcBusinessPhotoActivity.QR_CODE, records[position].content))

    private fun loadRecords() {
        viewModel.addReuest(1, true, false, viewModel.model?.getChatRecords(viewModel.setParams("orderId", record?.recordId)))
    }

    override fun onClickView(v: View?) {
        if (v?.id == R.id.btn_send) {
            // Surrounding spaces are trimmed. A message of only spaces sends nothing and leaves
            // the input as it is.
            val text = binding.etMessage.text.toString().trim()
            if (text.isNotEmpty()) {
                // Type 1 marks a text message.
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
            // An empty list skips the scroll, since position -1 would be out of range.
            if (records.isNotEmpty()) binding.rvChat.scrollToPosition(records.size - 1)
        }
        // The read mark follows each successful load. Its own reply is type 3 and triggers nothing
        // more.
        if (common._type == 1) {
            viewModel.addReuest(3, false, false, viewModel.model?.getReadMessage(viewModel.setParams("orderId", record?.recordId)))
        } else if (common._type == 2) {
            binding.etMessage.setText("")
        }
        return 0
    }
}
