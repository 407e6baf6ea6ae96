/*
 * Shows a full-screen dialog that summarizes one contract result from seven strings passed to
 * newInstance, and on tap turns that summary into a shareable image. newInstance stores the values
 * in the arguments bundle, and onViewCreated reads them back. It fills the bound views and picks
 * colors, icons and a tip from the parsed rate. Tapping sharedLayout snapshots contentLayout, and
 * combineImage stacks a generated header with a QR code of the link above it and a generated
 * footer below it. The result is saved to the album as a PNG, shared and the dialog dismissed. The
 * binding exists only between onCreateView and onDestroyView, so requireBinding works only in that
 * window.
 */
package com.priretia.main.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.priretia.main.R
import com.priretia.main.databinding.MainContractShareDialogFragmentBinding
import com.priretia.main.util.ShareImageUtils
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.noober.background.drawable.DrawableCreator
import java.math.BigDecimal

class ContractShareDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "share"
        const val TEXT1 = "text1"
        const val TEXT2 = "text2"
        const val TEXT3 = "text3"
        const val TEXT4 = "text4"
        const val TEXT5 = "text5"
        const val FILEPATH = "filepath"
        const val LINK = "link"

        /**
         * Every value goes into the arguments bundle rather than into fields, so it survives the
         * fragment being recreated; the Uri is stored in its string form.
         */
        @JvmStatic
        fun newInstance(
            uri: Uri,
            text1: String,
            text2: String,
            text3: String,
            text4: String,
            text5: String,
            link: String
        ): ContractShareDialogFragment {
            val fragment = ContractShareDialogFragment()
            val args = Bundle()
            args.putString(FILEPATH, uri.toString())
            args.putString(TEXT1, text1)
            args.putString(TEXT2, text2)
            args.putString(TEXT3, text3)
            args.putString(TEXT4, text4)
            args.putString(TEXT5, text5)
            args.putString(LINK, link)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Non-null only from onCreateView to onDestroyView; read it through requireBinding.
     */
    private var binding: MainContractShareDialogFragmentBinding? = null

    /**
     * Shared by the rate text and the label background: success marks a gain or the much case,
     * failure everything else.
     */
    private val successColor = "#00B678"
    private val failureColor = "#EA4D5B"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MainContractShareDialogFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    // 重写onCreate方法
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style set just below must be applied here, before the dialog itself is created later
        // in the lifecycle; it removes the title bar.
        super.onCreate(savedInstanceState)
        // 设置样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.requireBinding()
        // requireArguments throws if the fragment was created without arguments, so it must be
        // built through newInstance.
        val arguments = this.requireArguments()
        // The window gets its own translucent backdrop because onStart sets the dim amount to
        // zero.
        val drawable = ColorDrawable(Color.parseColor("#4D000000"))
        dialog?.window?.setBackgroundDrawable(drawable)
        val link = arguments.getString(LINK)
        binding.sharedLayout.setOnClickListener {
            // Captures contentLayout as it is currently rendered, so the image shows the values
            // filled in further down.
            val contentLayoutBitmap = ImageUtils.view2Bitmap(binding.contentLayout)
            // Order matters: header, content, footer become the top-to-bottom order of the saved
            // image, and the content's width becomes the target width.
            val bitmap = combineImage(
                createHeaderBitmap(
                    ScreenUtils.getScreenWidth(),
                    ConvertUtils.dp2px(68F),
                    link ?: ""
                ), contentLayoutBitmap, (createFooterBitmap(
                    ScreenUtils.getScreenWidth(),
                    ConvertUtils.dp2px(89F)
                ))
            )

            // save2Album returns null when saving fails; in that case nothing is shared and the
            // dialog stays open.
            val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
            file?.let {
                ShareImageUtils.shareImage(requireContext(), it.path)
                dismiss()
            }
        }

        // Missing keys fall back to empty strings, but an empty text1 would still fail the
        // BigDecimal parse below.
        val text1 = arguments.getString(TEXT1, "");
        val text2 = arguments.getString(TEXT2, "");
        val text3 = arguments.getString(TEXT3, "");
        val text4 = arguments.getString(TEXT4, "");
        val text5 = arguments.getString(TEXT5, "");

        binding.column1.setText(text5)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            binding.rateValue,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        // text1 must be a number followed by exactly one trailing character, such as "150.00%",
        // which dropLast turns into 150.00; anything unparseable throws here.
        val rateValue = BigDecimal(text1.dropLast(1))
        // Exactly one tip is chosen through half-open ranges: -50 falls in [-100, 0), and 150
        // falls in [100, 200).
        if (rateValue < BigDecimal(-100)) binding.tip.setText("Eating soil is also an art")
        if (rateValue >= BigDecimal(-100) && rateValue < BigDecimal.ZERO) binding.tip.setText("Stop loss in time and take the lead")
        if (rateValue >= BigDecimal.ZERO && rateValue < BigDecimal(100)) binding.tip.setText("Although the pace is slow, never neglect")
        if (rateValue >= BigDecimal(100) && rateValue < BigDecimal(200)) binding.tip.setText("People don’t talk harshly, and all money depends on the shuttle")
        if (rateValue >= BigDecimal(200)) binding.tip.setText("The great god is here, and there is more than just getting rich")
        // Zero counts as a loss here even though its tip comes from the [0, 100) band, so "0%"
        // shows without a plus sign, in the failure color, with the deficit icon.
        if (rateValue > BigDecimal.ZERO) {
            binding.rateValue.setText("+$text1")
            binding.logo.setImageResource(R.drawable.icon_contract_profit)
            binding.rateValue.setTextColor(Color.parseColor(successColor))
        } else {
            binding.rateValue.setText(text1)
            binding.logo.setImageResource(R.drawable.icon_contract_deficit)
            binding.rateValue.setTextColor(Color.parseColor(failureColor))
        }

        // The summary keeps only the part of text2 before the first "·", so text2 must contain
        // that character; the prefix, color and arrow depend on whether it contains the much
        // string.
        if (text2.contains(resources.getString(R.string.much))) {
            binding.labeled.background = DrawableCreator.Builder()
                .setCornersRadius(ConvertUtils.dp2px(2F))
                .setSolidColor(Color.parseColor(successColor))
                .build()

            val label = resources.getString(R.string.much_)
            binding.summary.text =
                label + text2.substring(0, text2.indexOf("·"))
            binding.arrow.setImageResource(R.drawable.icon_contract_up)
        } else {
            binding.labeled.background = DrawableCreator.Builder()
                .setCornersRadius(ConvertUtils.dp2px(2F))
                .setSolidColor(Color.parseColor(failureColor))
                .build()
            binding.arrow.setImageResource(R.drawable.icon_contract_down)

            val label = resources.getString(R.string.zero_)
            binding.summary.text =
                label + text2.substring(0, text2.indexOf("·"))
        }

        // "$$text3" is a literal dollar sign followed by the value, so "12.3" shows as "$12.3".
        binding.row2.text = "$$text3"
        binding.row3.text = "$$text4"

        // Cancel only dismisses, and no image is saved.
        binding.cancel.setOnClickListener {
            this.dismiss()
        }
    }


    /*生成头部Bitmap*/
    private fun createHeaderBitmap(width: Int, height: Int, link: String): Bitmap {
        // Inflates the view with no parent so it stays off-screen, then forces an exact width and
        // height so it can be drawn without being attached.
        var localView = LayoutInflater.from(context).inflate(R.layout.main_include_header, null)
        localView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        val contentView: ViewGroup = localView.findViewById<ViewGroup>(R.id.contentView)!!
        val qrcode: ImageView = localView.findViewById<ImageView>(R.id.qrcode)!!

        // With an empty link, the qrcode view keeps whatever its layout gives it; otherwise a 49dp
        // square code of the link is drawn into it.
        if (link.isNotEmpty()) {
            val l = ConvertUtils.dp2px(49F)
            val qRCodeBitmap = QRCodeUtil.createQRCodeBitmap(
                link,
                l,
                l,
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE,
                null,
                0.2F,
                null
            )
            qrcode.setImageBitmap(qRCodeBitmap)
        }
        contentView.setBackgroundColor(Color.parseColor("#2D313B"))
        //有了宽高，还需要设置布局长这样
        localView.layout(0, 0, localView.measuredWidth, localView.measuredHeight)
        //像素宽高还是得使用我们测量的尺寸（measuredWidth/measuredHeight）来创建图片的bitmap
        val bitmap =
            Bitmap.createBitmap(localView.measuredWidth, localView.measuredHeight, Bitmap.Config.ARGB_8888)
        //画布至少是由一个bitmap创建
        val canvas = Canvas(bitmap)
        localView.draw(canvas)
        return bitmap
    }

    private fun createFooterBitmap(width: Int, height: Int): Bitmap {
        // Follows the same off-screen measure, layout and draw steps as the header, without a QR
        // code.
        var localView = LayoutInflater.from(context).inflate(R.layout.main_include_footer, null)
        localView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        val contentView: ViewGroup = localView.findViewById<ViewGroup>(R.id.contentView)!!
        contentView.setBackgroundColor(Color.parseColor("#2D313B"))

        //有了宽高，还需要设置布局长这样
        localView.layout(0, 0, localView.measuredWidth, localView.measuredHeight)
        //像素宽高还是得使用我们测量的尺寸（measuredWidth/measuredHeight）来创建图片的bitmap
        val bitmap =
            Bitmap.createBitmap(localView.measuredWidth, localView.measuredHeight, Bitmap.Config.ARGB_8888)
        //画布至少是由一个bitmap创建
        val canvas = Canvas(bitmap)
        localView.draw(canvas)
        return bitmap
    }

    /**
     * Stacks the bitmaps top to bottom into one image whose width is that of the second bitmap;
     * every input is recycled after drawing, so callers must not use them afterwards.
     */
    private fun combineImage(vararg params: Bitmap): Bitmap {
        // 分别获取每张图片的宽高
        var width = 0 // 以第二张图片的宽度作为目标宽度
        var height = 0 // 累加所有图片的高度
        var paramsIndexChange = false
        // width starts at 0, so the first bitmap always differs and sets width to params[1].width;
        // the flag turns on only when a later bitmap's width differs, which means scaling is
        // needed.
        for (bitmap in params) {
            val temp = bitmap.width
            if (width != temp) {
                // 宽度不一致时需要缩放
                if (width != 0) {
                    paramsIndexChange = true
                }
                width = params[1].width
            }
        }

        // 不同尺寸的全部叠加一起
        for (bitmap in params) {
            var w = bitmap.width
            //  等比例缩放 为了适应目标宽度
            if (paramsIndexChange) {
                w = width
                // Height scales with the width ratio using integer division: a 1080x204 header at
                // target width 1000 becomes 204*1000/1080 = 188.
                val h = bitmap.height * w / bitmap.width
                height += h
            } else {
                height += bitmap.height
            }
        }

        // 创建一个空的Bitmap
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // 在这个空的bitmap上绘制图片
        val canvas = Canvas(resultBitmap)
        val drawWidth = width
        var top = 0
        // Each bitmap is drawn at the running top offset, so bitmaps sit directly below one
        // another in params order.
        for (i in params.indices) {
            // 如果高度不是累加则缩放  保证有缩放 不然就直接挨着画了
            if (paramsIndexChange) {
                if (width != params[i].width) {
                    // 计算出缩放后的高度
                    var drawHeight = params[i].height * drawWidth / params[i].width
                    val changedBitmap = resizeBitmap(params[i], drawWidth, drawHeight!!)
                    canvas.drawBitmap(changedBitmap, 0f, top.toFloat(), null)
                    top += drawHeight
                    // The scaled copy is freed right after drawing, and the original is recycled
                    // below as well.
                    changedBitmap.recycle()
                } else {
                    canvas.drawBitmap(params[i], 0f, top.toFloat(), null)
                    top += params[i].height // 改变Y的值
                }
            } else {
                canvas.drawBitmap(params[i], 0f, top.toFloat(), null)
                top += params[i].height // 改变Y的值
            }
            params[i].recycle()
        }
        return resultBitmap
    }

    // 缩放bitmap
    private fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // Computes a separate factor for each axis, so 1080 to 1000 gives about 0.926; the
        // filtered createBitmap then returns a new bitmap of about newWidth by newHeight.
        val scaleWidth = newWidth.toFloat() / bitmap.width
        val scaleHeight = newHeight.toFloat() / bitmap.height
        // 使用Matrix对象进行缩放
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 返回缩放后的Bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Runs after the dialog window exists, so the window can be stretched to fill the screen with
     * no dimming behind it.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window;
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.dimAmount = 0f
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.attributes = params
        }
    }

    /**
     * Throws when called before onCreateView or after onDestroyView.
     */
    private fun requireBinding(): MainContractShareDialogFragmentBinding {
        return binding
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be collected while the fragment itself may live
        // on.
        binding = null
    }
}
