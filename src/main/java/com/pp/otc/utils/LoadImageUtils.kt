/*
 * Loads remote images into ImageViews through Glide, fetches a URL as a Bitmap off the main
 * thread, and renders a Drawable into a new Bitmap. Each Glide helper starts its own request from
 * the view's context. They differ in crop, error image and cache settings. The receiver form of
 * the fetch forwards to the suspend function.
 */
package com.pp.otc.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Thumbnail size as a fraction of the full request. At 0.2f, a 20% version loads first and shows
 * until the full image arrives.
 */
private const val SIZE_MULTIPLIER = 0.2f
private const val defaultImage = 0
fun displayCircleImage(imageView: ImageView, url: String, radius: Int) {
    Glide.with(imageView.context).load(url).thumbnail(SIZE_MULTIPLIER).circleCrop().error(defaultImage).into(imageView)
}

fun displayNormalImage(imageView: ImageView, url: String) {
    Glide.with(imageView.context).load(url).thumbnail(SIZE_MULTIPLIER).diskCacheStrategy(DiskCacheStrategy.ALL).apply(
        RequestOptions().error(defaultImage)).into(imageView)
}

fun getImageFromCache(imageView: ImageView, url: String) {
    // onlyRetrieveFromCache makes the request fail instead of downloading when the URL is not
    // already cached.
    Glide.with(imageView.context).load(url).onlyRetrieveFromCache(true).into(imageView)
}

fun getImageNoCache(imageView: ImageView, url: String) {
    // Bypasses both memory and disk caches, so every call downloads the URL again and stores
    // nothing.
    Glide.with(imageView.context).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
}

suspend fun getBitmapFromUrl(_url: String): Bitmap? {
    // Both the connection and the decoding run on the IO dispatcher, so callers may suspend from
    // the main thread. Data that does not decode as an image gives null.
    return withContext(Dispatchers.IO) {
        URL(_url).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
    }
}


/**
 * Drawables without an intrinsic size report -1 here, and createBitmap then throws.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    // Non-opaque drawables keep alpha with ARGB_8888. Opaque ones use RGB_565, which has no alpha
    // and half the bytes per pixel.
    val config =
        if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
    val bitmap = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bitmap)
    // The bounds must match the bitmap, or the drawable draws at its previous bounds and may not
    // fill it.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}

/** The receiver form callers use: `url.getBitmapFromUrl()`. */
@JvmName("bitmapFromUrl")
suspend fun String.getBitmapFromUrl(): Bitmap? = getBitmapFromUrl(this)
