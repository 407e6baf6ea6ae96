/*
 * Provides an input field inside a bordered layout. A type attribute chooses one optional part: a
 * start text and image, a verification-code area, or an end image. The constructor inflates the
 * layout and looks up the child views before attaching listeners, then applies the attributes. The
 * border reflects focus until setErrorState marks an error, and the error background then stays
 * until it is cleared. Code-area callers register a click listener, set the code text and switch
 * which code view is visible.
 */
package com.priretia.main.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.priretia.main.R

class CommonEditTextView : LinearLayout {
    //边框的ViewGroup
    private var editLayout: ViewGroup? = null

    //编辑框左的ViewGroup
    private var editStartLayout:ViewGroup? = null

    //验证码布局
    private var verifyCodeLayout:ViewGroup? = null

    //编辑框右的ViewGroup
    private var editEndImgLayout:ViewGroup? = null

    //编辑框左的TextView
    private var editStartText:TextView? = null

    //编辑框左的ImageView
    private var editStartImg:ImageView? = null

    //是否正处于错误状态
    private var isErrorState = false

    //编辑框
    private var editText:EditText? = null
    //获取验证码
    private var loadCodeText:TextView? = null
    //获取验证码后显示的文字
    private var loadCodeTimeText:TextView? = null
    //编辑框右边的图片
    private var editEndImg:AppCompatImageView? = null
    //编辑框右边的第二张图片
    private var editEndImg1:AppCompatImageView? = null

    /**
     * Stays null until addLoadCodeListener is called, so a tap on the code text does nothing
     * before then.
     */
    private var loadCodeListener:OnClickListener? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * initView must run before addListener, because the listeners attach to the views that
     * initView finds.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle:Int) : super(context, attrs, defStyle){
        val view: View = LayoutInflater.from(context).inflate(R.layout.common_edittext_view, this)
        initView(view)
        addListener()
        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.CommonEditTextView)
        // The default of 0 matches no branch below, so all optional parts keep their layout
        // visibility.
        val type = typeArr.getInt(R.styleable.CommonEditTextView_commonEditTextType, 0)
        val editStartText = typeArr.getString(R.styleable.CommonEditTextView_commonEditTextStartText)
        // Zero marks the absence of an image here, so the start image is left unchanged unless an
        // id is given.
        val editStartImg = typeArr.getResourceId(R.styleable.CommonEditTextView_commonEditTextStartImg, -1)
        val hint = typeArr.getString(R.styleable.CommonEditTextView_commonEditTextHint)
        // Defaults to true, so the field uses the number keyboard unless the attribute is set to
        // false. When false, the inputType from the layout is kept.
        val isNumber = typeArr.getBoolean(R.styleable.CommonEditTextView_commonIsNumber, true)
        typeArr.recycle()

        //type类型 1，编辑框左边显示图片和文字
        //type类型 2，显示验证码布局
        //type类型 3，编辑框右边显示图片

        when(type){
            //编辑框左边有图片和文字
            1 -> {
                editStartLayout?.visibility = View.VISIBLE
                this.editStartText?.text = editStartText
                if (editStartImg != -1){
                    this.editStartImg?.setImageResource(editStartImg)
                }
            }
            //右边带有图片
            3 -> {
                editEndImgLayout?.visibility = View.VISIBLE
            }

            2 -> { verifyCodeLayout?.visibility = View.VISIBLE }
        }

        this.editText?.hint = hint
        if (isNumber){
            this.editText?.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Inflating with this as the root returns this, so lookups through this or through
     * thisRootView search the same view tree.
     */
    private fun initView(thisRootView:View?){
        editStartLayout = findViewById(R.id.edit_start_layout)
        verifyCodeLayout = findViewById(R.id.common_edit_verify_code_layout)
        editEndImgLayout = findViewById(R.id.common_edit_end_img_layout)
        editText = thisRootView?.findViewById(R.id.common_edittext)
        editLayout = thisRootView?.findViewById(R.id.common_edit_layout)
        editStartText = thisRootView?.findViewById(R.id.edit_start_layout_text)
        editStartImg = thisRootView?.findViewById(R.id.edit_start_layout_image)
        loadCodeText = thisRootView?.findViewById(R.id.common_edit_get_code)
        loadCodeTimeText = thisRootView?.findViewById(R.id.common_edit_code_time)
        editEndImg = thisRootView?.findViewById(R.id.common_edit_end_img)
        editEndImg1 = thisRootView?.findViewById(R.id.common_edit_end_img_1)
    }

    /**
     * Keeps the border in step with focus, and forwards taps on the get-code text to whatever
     * listener is registered at the time of the tap.
     */
    private fun addListener() {
        // Focus changes leave the background alone while isErrorState is true, so an error border
        // stays until the error is cleared.
        this.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (isErrorState) return@setOnFocusChangeListener
            if (hasFocus){
                editLayout?.setBackgroundResource(R.drawable.shape_common_edittext_select_bg)
            }else{
                editLayout?.setBackgroundResource(R.drawable.shape_common_edittext_bg)
            }
        }

        this.loadCodeText?.setOnClickListener {
            loadCodeListener?.onClick(it)
        }
    }

    /**
     * Replaces any listener set before, and takes effect on the next tap without rewiring the
     * view.
     */
    fun addLoadCodeListener(listener:OnClickListener){
        loadCodeListener = listener
    }

    /**
     * Passed straight to the start layout, which is only shown for type 1.
     */
    fun addStartLayoutClickListener(listener:OnClickListener){
        editStartLayout?.setOnClickListener(listener)
    }

    fun setCodeText(text:String){
        loadCodeTimeText?.text = text
    }

    /**
     * True hides the get-code text and shows the text set by setCodeText, and false does the
     * reverse. Nothing changes if that second view was not found.
     */
    fun setCodeTextState(isShow:Boolean){
        if (loadCodeTimeText == null) return
        if (isShow){
            loadCodeText?.visibility = View.GONE
            loadCodeTimeText?.visibility = View.VISIBLE
        }else{
            loadCodeText?.visibility = View.VISIBLE
            loadCodeTimeText?.visibility = View.GONE
        }
    }

    /**
     * Clearing the error always restores the unfocused background, even while the field has focus.
     * The focused border comes back at the next focus change.
     */
    fun setErrorState(isError:Boolean){
        isErrorState = isError
        if (isError){
            editLayout?.setBackgroundResource(R.drawable.shape_common_edittext_error_bg)
        }else{
            editLayout?.setBackgroundResource(R.drawable.shape_common_edittext_bg)
        }
    }

    /**
     * Gives callers the inner field for reading text or adding watchers. It is null only if the
     * layout lacks common_edittext.
     */
    fun getEditText():EditText?{
        return editText
    }

}
