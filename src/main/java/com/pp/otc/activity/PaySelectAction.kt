/*
 * Runs when a payment type is chosen on the order detail screen. It stores the type, paints the
 * colour swatch only when a colour is given, and shows the type's name, passing -1 when the type
 * is null.
 */
package com.pp.otc.activity

import android.graphics.Color
import com.priretia.mvvmhabit.entity.PayTypeData
import com.priretia.mvvmhabit.utils.colorHexFormat
import com.pp.otc.utils.payName

internal class PaySelectAction(private val activity:OrderRecordDetailActivity): (PayTypeData, Int?)->Unit{
    override fun invoke(item: PayTypeData, position: Int?) {
        activity.optionalPayType = item.payType
        item.payColor?.let {
            activity.binding!!.payTypeColor.setBackgroundColor(Color.parseColor(colorHexFormat(it)))
        }
        activity.binding!!.payType.text = payName(activity, item.payType ?: -1)
    }
}
