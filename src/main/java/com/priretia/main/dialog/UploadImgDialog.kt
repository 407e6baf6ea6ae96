/*
 * A bottom popup that offers camera, album or cancel, and reports the choice to a listener as 1
 * (camera) or 2 (album). It measures its content once at construction so that showUp can place it
 * above a view. showPop fades the host activity window to alpha 0.5. A dismiss listener registered
 * at construction sets alpha back to 1. Every button dismisses the popup, so setListener must be
 * called before the user taps, or the choice is dropped.
 */
package com.priretia.main.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.priretia.main.R

/**
 * 上传图片方式选择弹窗（相机/相册）
 */
class UploadImgDialog : PopupWindow{

    private lateinit var mContext:Context
    private lateinit var mActivity: Activity

    private var popupWidth: Int = 0
    private var popupHeight: Int = 0
    /**
     * When null, a tap only dismisses the popup.
     */
    private var uploadListener: ViewUploadImgClickListener? = null

    interface ViewUploadImgClickListener {
        /**
         *
         * @param selectedType  selectedType  1-相机  2-相册
         */
        fun clickViewValue(selectedType:Int)
    }
    constructor(context: Context,intentActivity: Activity):super(context) {
       this.mContext = context
       this.mActivity = intentActivity
       init(context)
    }

    private fun init(context: Context) {
        setPopupWindow()
         // The dismiss listener writes alpha 1 into these attributes and reapplies them, undoing
         // the 0.5 set in showPop.
         val lp = mActivity.getWindow().getAttributes()
        setOnDismissListener {
             lp.alpha = 1f
            mActivity.getWindow().setAttributes(lp)
        }
    }

    private fun setPopupWindow() {
        val mMenuView = View.inflate(mContext,R.layout.dialog_upload_img, null)
        contentView = mMenuView
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        animationStyle = R.style.popwin_anim_style
        val dw = BitmapDrawable()
        setBackgroundDrawable(dw)
        // One handler serves all three buttons; dismiss runs after every click, including cancel
        // and unmatched ids.
        val itemsOnClick = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_camera_pop_camera -> {
                    uploadListener?.clickViewValue(1)
                }

                R.id.tv_camera_pop_album -> {
                    uploadListener?.clickViewValue(2)
                }

                R.id.tv_camera_pop_cancel -> {}
            }
            dismiss()
        }
        //添加按键事件监听
        mMenuView.findViewById<View>(R.id.tv_camera_pop_camera)?.setOnClickListener(itemsOnClick)
        mMenuView.findViewById<View>(R.id.tv_camera_pop_album)?.setOnClickListener(itemsOnClick)
        mMenuView.findViewById<View>(R.id.tv_camera_pop_cancel)?.setOnClickListener(itemsOnClick)
        // Measuring with UNSPECIFIED gives the content's natural size, not the MATCH_PARENT width.
        // showUp uses these values.
        mMenuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupHeight = mMenuView.measuredHeight
        popupWidth = mMenuView.measuredWidth
    }

    /**
     * 显示popupWindow
     * @param playview
     * *             锚点控件
     */
    fun showPop(playview: View) {
        // The dimming comes from window alpha 0.5, with the system dim flag cleared instead.
        val lp = mActivity.window.attributes
        lp.alpha = 0.5f
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mActivity.window.attributes = lp
        // 显示popupWindow
        showAtLocation(playview, Gravity.BOTTOM, 0, 0)
    }
    /**
     * 在v上方显示菜单
     *
     * @param v
     */
    fun showUp(v: View) {
        // The popup is centred horizontally on v, with its bottom on v's top. For example, x=100,
        // width 200 and popupWidth 300 give 100+100-150 = 50; y=800 and popupHeight 240 give 560.
        val positions = IntArray(2)
        v.getLocationOnScreen(positions)
        showAtLocation(v, Gravity.NO_GRAVITY,
            (positions[0]+v.width/2 - popupWidth / 2), positions[1] -popupHeight)
    }
    /**
     * Passing null stops choices from being reported.
     */
    fun setListener(listener: ViewUploadImgClickListener?) {
        this.uploadListener = listener
    }
}
