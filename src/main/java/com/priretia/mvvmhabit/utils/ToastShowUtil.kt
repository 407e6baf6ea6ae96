/*
 * Shows a short centered toast with a custom inflated layout; the resource-id overload resolves
 * the string and delegates to the String one.
 */
package com.priretia.mvvmhabit.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.priretia.mvvmhabit.databinding.LayoutToastBinding

@SuppressLint("SetTextI18n")
fun showToast(
    context: Activity,
    viewGroup: ViewGroup? = context.findViewById<View>(android.R.id.content) as ViewGroup,
    msg: Int
) {
    val string = context.resources.getString(msg)
    showToast(context, viewGroup, string)
}

@SuppressLint("SetTextI18n")
fun showToast(
    context: Activity,
    viewGroup: ViewGroup? = context.findViewById<View>(android.R.id.content) as ViewGroup,
    msg: String
) {
    // The default parent is the activity's content view; it only supplies layout params, since
    // attachToRoot is false.
    val toastBinding = LayoutToastBinding.inflate(LayoutInflater.from(context),
        viewGroup,
        false)
    val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toastBinding.txt.text = msg
    // Replaces the default toast view with the inflated layout.
    toast.view = toastBinding.root
    toast.show()
}
