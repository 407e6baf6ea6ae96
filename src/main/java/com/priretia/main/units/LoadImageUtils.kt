/*
 * Loads images from URLs into ImageViews through Glide, each helper choosing a different shape and
 * caching behaviour. It also turns a remote URL or a Drawable into a Bitmap. Two shared option
 * sets carry the rounded-corner and decoding settings, and they differ only in the placeholder.
 */
package com.priretia.main.units

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AdaptScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.priretia.mvvmhabit.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.net.URL
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Glide first shows a thumbnail at a fifth of the target size until the full image arrives.
 */
private const val SIZE_MULTIPLIER = 0.2f

private const val defaultImage = 0

/**
 * Used by displayNormalImage: rounded corners on all sides, RGB_565 decoding to use less memory
 * than ARGB_8888, disk caching of every variant, and a placeholder while loading.
 */
private val options: RequestOptions =
    RequestOptions.bitmapTransform(
        RoundedCornersTransformation(
            AdaptScreenUtils.pt2Px(1f),
            0, RoundedCornersTransformation.CornerType.ALL
        )
    )
        .format(DecodeFormat.PREFER_RGB_565)
        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_country_default)

/**
 * Same settings as options but with no placeholder while loading.
 */
private val noDefaultOptions: RequestOptions =
    RequestOptions.bitmapTransform(
        RoundedCornersTransformation(
            AdaptScreenUtils.pt2Px(1f),
            0, RoundedCornersTransformation.CornerType.ALL
        )
    )
        .format(DecodeFormat.PREFER_RGB_565)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

fun displayCircleImage(imageView: ImageView, url: String, radius: Int) {
    Glide.with(imageView.context).load(url)
        .thumbnail(SIZE_MULTIPLIER)
        .circleCrop()
        .error(defaultImage).into(imageView)
}

fun displayNormalImage(imageView: ImageView, url: String) {
    Glide.with(imageView.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

        .apply(options)
        .into(imageView)
}

fun displayNoDefaultImage(imageView: ImageView, url: String) {
    Glide.with(imageView.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

        .apply(noDefaultOptions)
        .into(imageView)
}

//使用glide从缓存中加载图片，没有缓存就不显示
fun getImageFromCache(imageView: ImageView, url: String) {


    // If the image is not already cached, the load fails and nothing is fetched from the network.
    Glide.with(imageView.context).load(url).onlyRetrieveFromCache(true).into(imageView)

}

//不使用glide的图片缓存
fun getImageNoCache(imageView: ImageView, url: String) {

    // Skips both the memory and the disk cache, so every call loads from the source again.
    Glide.with(imageView.context).load(url).skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)

        .into(imageView)
}

/**
 * Runs the blocking download on the IO dispatcher under the activity's lifecycle-scope job. use
 * closes the stream, and decodeStream returns null when the data cannot be decoded.
 */
suspend fun RxAppCompatActivity.getBitmapFromUrl(url: String): Bitmap? =
    withContext(lifecycleScope.coroutineContext + Dispatchers.IO) {
        return@withContext URL(url).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
    }


/**
 * 把drawable转换成bitmap
 *
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    // Needs a drawable with a positive intrinsic width and height, because createBitmap rejects
    // zero or negative sizes.
    val width = drawable.getIntrinsicWidth()
    val height = drawable.getIntrinsicHeight()
    // Non-opaque drawables keep their alpha with ARGB_8888, while opaque ones use the smaller
    // RGB_565.
    val bitmap = Bitmap.createBitmap(
        width,
        height,
        if (drawable.getOpacity() != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
    )
    val canvas = Canvas(bitmap)
    // Bounds must match the bitmap so that the drawable fills the whole canvas when it is drawn.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}
