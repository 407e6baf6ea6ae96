/*
 * A bottom popup that offers camera, album and cancel choices. Construction inflates the layout,
 * sizes the window to full width and content height, makes it focusable, wires the three buttons
 * and measures the content for later placement. showPop places it at the bottom of the anchor's
 * window after restoring full opacity and clearing the dim flag on the host Activity. showUp
 * centers it just above a given view, using the measured size. A click on camera or album reports
 * 1 or 2 to the listener set by setListener, and any of the three buttons closes the popup.
 */
package com.priretia.mvvmhabit.noticeManager

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.priretia.mvvmhabit.R

class UploadImgDialog(private val mContext: Context, private val mActivity: Activity) : PopupWindow(mContext) {

    //自定义变量
    private var popupWidth = 0
    /**
     * Filled in by setPopupWindow. showUp subtracts it from the anchor's top to place the popup
     * above the anchor.
     */
    private var popupHeight = 0

    private var uploadListener: ViewUploadImgClickListener? = null

    init {
        init(mContext)
    }

    /**
     * 初始化方法
     */
    private fun init(context: Context) {
        setPopupWindow()
    }

    private fun setPopupWindow() {
        val contentView = View.inflate(mContext, R.layout.dialog_upload_img, null)
        this.contentView = contentView

        width = LinearLayout.LayoutParams.MATCH_PARENT

        height = LinearLayout.LayoutParams.WRAP_CONTENT

        isFocusable = true

        // Focusable with INPUT_METHOD_NEEDED, so the popup takes key input and can show alongside
        // the soft keyboard.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

        // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, a soft input mode.
        softInputMode = 16

        animationStyle = R.style.popwin_anim_style

        // A background drawable is set so the focusable popup can close on outside touches.
        setBackgroundDrawable(BitmapDrawable())

        val onClickListener = View.OnClickListener { v ->
            val id = v.id
            if (id == R.id.tv_camera_pop_camera) { // 照相机
                uploadListener?.clickViewValue(1)
            } else if (id == R.id.tv_camera_pop_album) { // 相册
                uploadListener?.clickViewValue(2)
            } else if (id == R.id.tv_camera_pop_cancel){ // 取消

            }
            // Runs for all three buttons, so cancel only closes the popup. Clicks also close it
            // when no listener is set.
            dismiss()
        }
        contentView.findViewById<View>(R.id.tv_camera_pop_camera)?.setOnClickListener(onClickListener)
        contentView.findViewById<View>(R.id.tv_camera_pop_album)?.setOnClickListener(onClickListener)
        contentView.findViewById<View>(R.id.tv_camera_pop_cancel)?.setOnClickListener(onClickListener)
        val view = contentView
        // Passing measure(0, 0) uses UNSPECIFIED specs, so the size is the content's natural size
        // rather than the MATCH_PARENT width.
        view.measure(0, 0)
        popupHeight = view.measuredHeight
        popupWidth = view.measuredWidth
    }


    /**
     * 显示Pop
     *
     * @param playview 控件
     */
    fun showPop(playview: View?) {
        // Sets the Activity window to full opacity and removes the dim flag before showing, so the
        // screen behind the popup is not darkened.
        val params = mActivity.window.attributes
        params.alpha = 1f
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        mActivity.window.attributes = params
        showAtLocation(playview, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 显示popwindow(在控件上方居中)
     * @param v
     */
    fun showUp(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // For example, an anchor at x=100 with width 200 and a popup width of 300 gives
        // x=100+100-150=50. The y value is the anchor's top minus the popup height, so the popup's
        // bottom edge meets the anchor.
        showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.width / 2 - popupWidth / 2, location[1] - popupHeight)
    }

    /**
     *
     * 设置button点击监听
     * @param listener
     */
    fun setListener(listener: ViewUploadImgClickListener?) {
        // May be null; clicks then still close the popup.
        uploadListener = listener
    }

    interface ViewUploadImgClickListener {
        /**
         * 点击View的回调
         *
         * @param selectedType 1：打开相机 2：打开相册
         */
        fun clickViewValue(selectedType: Int)
    }

}
