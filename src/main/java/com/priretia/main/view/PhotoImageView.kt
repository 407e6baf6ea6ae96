/*
 * Builds a photo slot with an image, an icon, a label and an overlay, taking the label text and a
 * later success text from the photoText and photoSucceedText XML attributes. Callers load an image
 * with setPhotoImage through Glide with rounded corners, mark the slot done with
 * setImageViewSucceed, and get icon taps through the listener set by setOnViewClickListener.
 */
package com.priretia.main.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvavex.common.ui.dp2Px
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.priretia.main.R

class PhotoImageView(context: Context, attrs : AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    private var roundedImageView: RoundedImageView? = null
    private var tipsText: TextView? = null
    private var ivPhotoIcon: ImageView? = null
    private var onClickListener: OnClickListener? = null
    private var photoSucceedText: String? = null
    private var overlayView: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_photo, this)
        // The styled attributes are read once here and recycled right after, so both texts must be
        // taken out before recycle.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoImageView)
        val photoText: String? = typedArray.getString(R.styleable.PhotoImageView_photoText)
        // Kept for setImageViewSucceed; it is null when the attribute is missing, and the label
        // then shows empty text.
        photoSucceedText = typedArray.getString(R.styleable.PhotoImageView_photoSucceedText)

        typedArray.recycle()

        roundedImageView = findViewById(R.id.iv_upload_one)
        ivPhotoIcon = findViewById(R.id.iv_one)
        overlayView = findViewById(R.id.overlay_view)
        tipsText = findViewById(R.id.tv_one)
        tipsText?.text = photoText
        // The listener is looked up at click time, so one set later still works; until one is set,
        // taps are ignored. Only the icon forwards taps, not the whole view.
        ivPhotoIcon?.setOnClickListener {
            onClickListener?.onClick(it)
        }
    }

    /**
     * Returns without loading if the image view was not found. The load has a 15000 ms timeout,
     * its corners are rounded to 10 dp converted to pixels, and loadImageListener gets Glide's
     * success and failure callbacks.
     */
    fun setPhotoImage(url: String, loadImageListener: RequestListener<Drawable>) {
        roundedImageView ?: return
        Glide.with(this)
            .load(url)
            .timeout(15000)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(dp2Px(10))
                )
            )
            .addListener(loadImageListener)
            .into(roundedImageView!!)
    }

    /**
     * Only changes the overlay, the label and the icon and loads no image; nothing in this class
     * switches the slot back.
     */
    fun setImageViewSucceed() {
        overlayView?.visibility = View.VISIBLE
        tipsText?.setTextColor(ContextCompat.getColor(context, R.color.white))
        tipsText?.text = photoSucceedText
        ivPhotoIcon?.setImageResource(R.mipmap.ic_take_photo_select)
    }

    /**
     * Exposes the inner image view so callers can work with it directly; null if the layout lacked
     * the id.
     */
    fun getPhotoImageView(): RoundedImageView? {
        return roundedImageView
    }

    fun setOnViewClickListener(click: OnClickListener) {
        onClickListener = click
    }


}
