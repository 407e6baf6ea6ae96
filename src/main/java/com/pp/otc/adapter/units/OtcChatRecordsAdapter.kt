/*
 * Renders a chat history list, picking one of several layouts for each record. getItemViewType
 * turns each record's type and sender into a view type. It compares the sender uid with the
 * logged-in user's uid, so the user's own messages use the right-side layouts and other people's
 * use the left. onCreateViewHolder inflates the data-binding layout for that view type.
 * onBindViewHolder writes a formatted timestamp into time rows, sends image taps to listener or
 * listenerLeft, and binds every other row through the dataModel variable.
 */
package com.pp.otc.adapter.units

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.priretia.mvvmhabit.entity.OtcChatRecordsEntity
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.utils.dateFormat
import com.pp.otc.BR
import com.pp.otc.R
import com.pp.otc.databinding.OtcBusinessChatTimeItemBinding
import com.pp.otc.databinding.OtcChatLeftImageItemBinding
import com.pp.otc.databinding.OtcChatRightImageItemBinding

import java.util.ArrayList

class OtcChatRecordsAdapter<T> (
    activity: FragmentActivity,
    dataList: ArrayList<OtcChatRecordsEntity>,
    layoutId: Int
) : CommonRecyclerViewAdapter<OtcChatRecordsEntity>(
        activity,
        dataList,
        R.layout.otc_business_chat_right_item
    ) {

    companion object {
        /**
         * Values of a record's type field, read in getItemViewType. They share numbers with the
         * view types below, so the two sets must not be mixed.
         */
        const val CHAT_TEXT_TYPE = 1
        const val CHAT_IMAGE_TYPE = 2
        const val CHAT_ORDER_TYPE = 3
        const val CHAT_TIME_TYPE = 4

        // 前者为左,后者为右
        const val CHAT_LEFT_ITEM_TEXT = 1
        const val CHAT_RIGHT_ITEM_TEXT = 2
        const val CHAT_LEFT_ITEM_IMAGE = 3
        const val CHAT_RIGHT_ITEM_IMAGE = 4
        const val ORDER_INFO = 5
        const val CHAT_HEADER_TYPE = 5
        const val CHAT_TIME = 6

        /**
         * View type chosen for records whose type is 5; it inflates the security tip layout.
         */
        const val HEADER_TYPE = 7
    }

    /**
     * Read when the image is tapped, not at bind time, so setting it after the rows are bound
     * still works.
     */
    var listener: OnRightImageClickLister? = null
    var listenerLeft: OnLeftImageClickLister? = null

    /**
     * Each view type maps to one layout. Anything unmatched falls through to the time layout,
     * including CHAT_TIME and the 0 returned when no user is logged in. The binding is stored on
     * the holder so onBindViewHolder can cast it back to the generated binding class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BitspotViewHolder {
        when (viewType) {
            CHAT_LEFT_ITEM_TEXT -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.otc_business_chat_left_item, viewGroup, false
                )
                val holder = BitspotViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
            CHAT_RIGHT_ITEM_TEXT -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.otc_business_chat_right_item, viewGroup, false
                )
                val holder = BitspotViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
            CHAT_RIGHT_ITEM_IMAGE -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.otc_chat_right_image_item, viewGroup, false
                )
                val holder = BitspotViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
            CHAT_LEFT_ITEM_IMAGE -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.otc_chat_left_image_item, viewGroup, false
                )
                val holder = BitspotViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
            ORDER_INFO -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.otc_order_appeal_item, viewGroup, false
                )
                val holder = BitspotViewHolder(binding.root)
                holder.binding = binding
                return holder
            }
            HEADER_TYPE -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.layout_chat_security_tip, viewGroup, false
                )
                val holder = BitspotViewHolder(binding.root)
                holder.binding = binding
                return holder
            }

            else -> {
                val mBinding: ViewDataBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.otc_business_chat_time_item, viewGroup, false
                )
                val viewHolder = BitspotViewHolder(mBinding.root)
                viewHolder.binding = mBinding
                return viewHolder
            }
        }
    }

    override fun onBindViewHolder(viewHolder: BitspotViewHolder, index: Int) {
        super.onBindViewHolder(viewHolder, index)
        // The casts below depend on onCreateViewHolder having inflated the matching layout for the
        // same view type; a mismatch throws ClassCastException.
        if (getItemViewType(index) == CHAT_TIME) {
            val binding: OtcBusinessChatTimeItemBinding =
                viewHolder.binding as OtcBusinessChatTimeItemBinding
            // A missing timestamp becomes 0L and is still formatted, so the row is not hidden.
            val timestamp = dataList[index].timestamp ?: 0L
            val chatTimeData = timestamp.dateFormat("yyyy-MM-dd HH:mm:ss")
            binding.chatMeMessage.text = chatTimeData
        } else if (getItemViewType(index) == CHAT_RIGHT_ITEM_IMAGE) {
            val binding: OtcChatRightImageItemBinding =
                viewHolder.binding as OtcChatRightImageItemBinding
            val chatRightImageItem = binding.chatRightImageItem
            // The child callback forwards only when a listener is set, so taps do nothing
            // otherwise.
            viewHolder.addViewClickListener(
                chatRightImageItem,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(v: View, index: Int) {
                        listener?.let { listener ->
                            listener.onRightImageClick(v, index)
                        }
                    }
                })
        } else if (getItemViewType(index) == CHAT_LEFT_ITEM_IMAGE) {
            val binding: OtcChatLeftImageItemBinding =
                viewHolder.binding as OtcChatLeftImageItemBinding
            val chatLeftImageItem = binding.chatLeftImageItem as View
            viewHolder.addViewClickListener(
                chatLeftImageItem,
                object : BitspotViewHolder.OnChildViewClickListener {
                    override fun onClick(v: View, index: Int) {
                        listenerLeft?.let { listenerLeft ->
                            listenerLeft.onLeftImageClick(v, index)
                        }
                    }
                })
        } else {
            // Text, order and header rows, and any other type, reach this branch and receive the
            // record through the dataModel variable. executePendingBindings applies it at once, so
            // a recycled row does not briefly show the previous record.
            val binding: ViewDataBinding? = viewHolder.binding
            binding?.setVariable(BR.dataModel, dataList[index])
            binding?.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * With no logged-in user this returns 0 before the list is read. Example: a record of type 2
     * whose fromUid matches the user's uid gives CHAT_RIGHT_ITEM_IMAGE (4), and the same record
     * from anyone else gives CHAT_LEFT_ITEM_IMAGE (3). Any type not listed gives CHAT_TIME.
     */
    override fun getItemViewType(position: Int): Int {
        val userInfo = GM.getUserInfo() ?: return 0
        when (dataList[position].type) {
            // The uid is compared as a string with fromUid after toString, so both sides must use
            // the same text form of the id.
            CHAT_TEXT_TYPE -> return (if (userInfo.uid ==
                dataList[position].fromUid.toString()
            ) {
                CHAT_RIGHT_ITEM_TEXT
            } else {
                CHAT_LEFT_ITEM_TEXT
            })
            CHAT_IMAGE_TYPE -> return (if (userInfo.uid ==
                dataList[position].fromUid.toString()
            ) {
                CHAT_RIGHT_ITEM_IMAGE
            } else {
                CHAT_LEFT_ITEM_IMAGE
            })
            CHAT_ORDER_TYPE -> return ORDER_INFO
            5 -> return HEADER_TYPE
            else -> return CHAT_TIME
        }
    }
}
