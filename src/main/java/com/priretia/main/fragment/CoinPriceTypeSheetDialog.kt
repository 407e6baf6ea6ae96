/*
 * Bottom sheet that lets the user choose between two coin price display types, number or price,
 * and reports the choice to a listener. newInstance stores the current type in the arguments, and
 * initView reads it back, wires both rows and marks the current one. A row tap updates the marks,
 * notifies the listener and dismisses the sheet. onDismiss then calls the listener's onDismiss, so
 * a choice yields itemClick followed by onDismiss.
 */
package com.priretia.main.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import com.priretia.main.R

class CoinPriceTypeSheetDialog : BaseBottomSheetFragment() {
    var numberImgView: View? = null
    var priceImgView: View? = null
    var itemClick: CoinPriceTypeSheetDialogClickListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_coin_price_type_layout
    }

    override fun initView(view: View) {
        numberImgView = view?.findViewById(R.id.item_price_type_select_img)
        priceImgView = view?.findViewById(R.id.item_price_type_select_price_img)
        view?.findViewById<View>(R.id.layout_price_type_number)?.setOnClickListener { itemClick(COIN_PRICE_TYPE_NUMBER) }
        view?.findViewById<View>(R.id.layout_price_type_price)?.setOnClickListener { itemClick(COIN_PRICE_TYPE_PRICE) }

        // With no arguments bundle this falls back to the number type, and a missing key makes
        // getInt return 0, which is also the number type.
        updateItemSelectView(arguments?.getInt(CUR_TYPE_NAME) ?: COIN_PRICE_TYPE_NUMBER)
    }

    fun itemClick(type: Int) {
        updateItemSelectView(type)
        itemClick?.itemClick(type)
        dismiss()
    }

    fun updateItemSelectView(type: Int) {
        numberImgView?.visibility = if (type == COIN_PRICE_TYPE_NUMBER) View.VISIBLE else View.GONE
        // Any type other than the number type shows the price mark, so exactly one of the two
        // marks is visible.
        priceImgView?.visibility = if (type == COIN_PRICE_TYPE_NUMBER) View.GONE else View.VISIBLE
    }

    fun setItemClickListener(listener: CoinPriceTypeSheetDialogClickListener) {
        this.itemClick = listener;
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        itemClick?.onDismiss()
    }

    companion object {
        const val COIN_PRICE_TYPE_NUMBER = 0
        const val COIN_PRICE_TYPE_PRICE = 1
        const val CUR_TYPE_NAME = "cur_type_name"
        fun newInstance(type: Int): CoinPriceTypeSheetDialog {
            val fragment = CoinPriceTypeSheetDialog()
            val args = Bundle()
            args.putInt(CUR_TYPE_NAME, type)
            fragment.arguments = args
            return fragment
        }
    }
}
