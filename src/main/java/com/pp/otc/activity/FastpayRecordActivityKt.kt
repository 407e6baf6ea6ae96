/*
 * Data-binding adapter for textTransfer: sets a TextView's text from a string resource id.
 */
@file:JvmName("FastpayRecordActivityKt")

package com.pp.otc.activity

import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("textTransfer")
fun setText(txt: TextView, resource: Int){
    txt.text = txt.context.getString(resource)
}
