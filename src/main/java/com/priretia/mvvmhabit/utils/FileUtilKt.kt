/*
 * Saves a bitmap as a JPEG through MediaStore and can map the new row back to a filesystem path.
 * saveBitmap2Uri and getBitmapFile build the same ContentValues, insert a row into the external
 * images table, and write the encoded image to the stream the resolver opens for that row.
 * getBitmapFile then reads the row's data column through getPath. Both return null when the
 * insert, the stream or the write fails.
 */
@file:JvmName("FileUtilKt")

package com.priretia.mvvmhabit.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File

fun saveBitmap2Uri(context: Context, bitmap: Bitmap?): Uri? {
    val timeStamp = System.currentTimeMillis()
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, timeStamp)
        put(MediaStore.Images.Media.DESCRIPTION, timeStamp)
        // From Android Q on, the row is placed under DCIM through RELATIVE_PATH. Earlier versions
        // get an explicit data path in the app's external files directory, named with the
        // timestamp plus .JPEG.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            put(
                MediaStore.Images.Media.DATA,
                context.getExternalFilesDir("")?.absolutePath + File.separator + timeStamp + ".JPEG"
            )
        }
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    val uri =
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null

    try {
        // If the resolver returns no stream, the last expression of the block is null and the
        // elvis returns null; with a stream it yields Unit and execution continues.
        context.contentResolver.openOutputStream(uri).use {
            it?.let {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, it)
            }
            it?.flush()
            it?.close()
        } ?: return null
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }

    return uri
}

fun getBitmapFile(context: Context, bitmap: Bitmap?): File? {
    val timeStamp = System.currentTimeMillis()
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, timeStamp)
        put(MediaStore.Images.Media.DESCRIPTION, timeStamp)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        } else {
            put(
                MediaStore.Images.Media.DATA,
                context.getExternalFilesDir("")?.absolutePath + File.separator + timeStamp + ".JPEG"
            )
        }
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    val uri =
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null

    try {
        // Same write as in saveBitmap2Uri: a missing stream or an exception makes the method
        // return null.
        context.contentResolver.openOutputStream(uri).use {
            it?.let {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, it)
            }
            it?.flush()
            it?.close()
        } ?: return null
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }

    // The File exists only if the new row exposes a readable data column; otherwise the result is
    // null.
    return getPath(context, uri)?.let { File(it) }
}

fun getPath(context: Context, uri: Uri): String? {
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    // A null cursor, or a cursor with no first row, yields a null path.
    val cursor = context.contentResolver.query(uri, projection, null, null, null) ?: return null
    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

    val path: String? = if (cursor.moveToFirst()) { //移动至第一行
        cursor.getString(columnIndex) //提取图片路径
    } else null
    cursor.close()
    return path
}
