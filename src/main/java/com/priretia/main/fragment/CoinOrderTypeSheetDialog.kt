/*
 * Bottom sheet offering limit and market order types. newInstance stores the current type in the
 * arguments, and initView reads it back, defaulting to limit, to mark the selected row. Tapping a
 * row updates the marks, reports the type and its localized label to the registered listener, then
 * dismisses. Every dismissal, cancel included, also calls the listener's onDismiss, so after a row
 * is chosen the listener receives itemClick followed by onDismiss.
 */
package com.priretia.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.priretia.main.R

class CoinOrderTypeSheetDialog : BaseBottomSheetFragment() {
    /**
     * Set through setItemClickListener; while null, a tap only updates the marks and dismisses.
     */
    var itemClick: CoinOrderTypeSheetDialogClickListener? = null
    var limitImgView: View? = null
    var marketImgView: View? = null

    override fun getLayoutResId(): Int = R.layout.dialog_coin_order_type_layout

    override fun initView(v: View) {
        limitImgView = v?.findViewById(R.id.item_order_type_limit_select_img)
        marketImgView = v?.findViewById(R.id.item_order_type_market_select_img)
        v?.findViewById<View?>(R.id.item_order_type_limit)?.setOnClickListener {
            this.itemClick(
                COIN_ORDER_TYPE_LIMIT
            )
        }
        v?.findViewById<View?>(R.id.item_order_type_market)?.setOnClickListener {
            this.itemClick(
                COIN_ORDER_TYPE_MARKET
            )
        }
        v?.findViewById<View?>(R.id.item_order_type_cancel)?.setOnClickListener { this.dismiss() }
        updateItemSelectView(arguments?.getInt(CUR_TYPE_NAME) ?: COIN_ORDER_TYPE_LIMIT)
    }

    fun itemClick(p: Int) {
        updateItemSelectView(p)
        itemClick?.itemClick(p, getTypeString(p))
        dismiss()
    }

    /**
     * Any value other than COIN_ORDER_TYPE_LIMIT maps to the market label.
     */
    fun getTypeString(p: Int): String {
        return if (p == COIN_ORDER_TYPE_LIMIT)
            resources.getString(R.string.limit_price_order)
        else
            resources.getString(R.string.market_price_order)
    }

    /**
     * Exactly one check image shows; for p = 2 the market image is visible and the limit image
     * gone.
     */
    fun updateItemSelectView(p: Int) {
        val isLimit = p == COIN_ORDER_TYPE_LIMIT
        limitImgView?.visibility = if (isLimit) View.VISIBLE else View.GONE
        marketImgView?.visibility = if (isLimit) View.GONE else View.VISIBLE
    }

    fun setItemClickListener(listener: CoinOrderTypeSheetDialogClickListener) {
        itemClick = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        itemClick?.onDismiss()
    }

    companion object {
        const val CUR_TYPE_NAME: String = "cur_type_name"
        const val COIN_ORDER_TYPE_LIMIT: Int = 1 //限价
        const val COIN_ORDER_TYPE_MARKET: Int = 2 //市价

        fun newInstance(p: Int): CoinOrderTypeSheetDialog {
            val dialog = CoinOrderTypeSheetDialog()
            val bundle = Bundle()
            bundle.putInt(CUR_TYPE_NAME, p)
            dialog.arguments = bundle
            return dialog
        }
    }
}
