package com.priretia.main.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom-sheet Dialog (not a fragment) that shows getLayoutResId() and lets the subclass set it
 * up in initView before it is shown.
 */
abstract class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    abstract fun getLayoutResId(): Int

    abstract fun initView(view: View?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, getLayoutResId(), null)
        setContentView(view)
        initView(view)
    }
}
