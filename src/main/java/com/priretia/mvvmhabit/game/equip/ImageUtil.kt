/*
 * Saves a bitmap as a JPEG into the shared picture collection and reports the outcome through an
 * RxJava Single. Below Android Q, the legacy insertImage call stores the image, its row is queried
 * for a file path, and a media-scanner broadcast is sent for that file. From Q on, a MediaStore
 * row is inserted under Pictures/ and the bitmap is compressed straight into that row's output
 * stream. Both branches run synchronously on the calling thread before the Single is built.
 */
package com.priretia.mvvmhabit.game.equip

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import io.reactivex.Single
import java.io.File
import java.io.FileNotFoundException
import java.io.OutputStream

object  ImageUtil {

    /**
     * The Single wraps a flag that is already decided, so all I/O happens during this call and
     * subscribers receive the result at once. Exceptions caught in either branch end as false, not
     * as an error signal.
     */
    fun saveToGallery(context: Context, bitmap: Bitmap): Single<Boolean> {

        var isSuccess = false
        // The millisecond timestamp keeps display names distinct across calls, for example
        // Picture_123456.jpg.
        val name: String = "Picture_${System.currentTimeMillis()}.jpg"
        // Android Q 以下：insertImage 写入相册后通知媒体扫描；Android Q 及以上：通过 MediaStore API 写入公共目录
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                // insertImage returns null on failure; the elvis throw turns that into
                // FileNotFoundException, so the catch below leaves isSuccess false.
                var url = Uri.parse(MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, null)
                    ?: throw FileNotFoundException())
                val screenshotPath = getRealPathFromURI(url, context)
                // Success is set only after a file path has been resolved and the scan broadcast
                // has been sent.
                if(screenshotPath != "") {
                    val screenshotFile = File(screenshotPath)
                    context.sendBroadcast(
                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(screenshotFile))
                    );
                    isSuccess = true
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        } else {
            //使用 contentResolver 进行insert, 得到文件路径uri
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, "This is se tu")
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.Images.Media.TITLE, "Image.jpg")
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
            val insertUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            var outputStream : OutputStream?

            try {
                // If the insert failed, insertUri is null and the !! throws, which the generic
                // catch turns into false.
                outputStream = context.contentResolver.openOutputStream(insertUri!!)
                //使用输出流以 JPEG 格式、100 质量写入图片
                val written = outputStream?.let {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                } ?: false
                outputStream?.close()
                // The result is compress's own return value, so an encoding failure also reports
                // false.
                isSuccess = written
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return Single.just(isSuccess);
    }

    /**
     * Reads the DATA column of the first row for the given content URI. With no cursor it returns
     * an empty path, and the caller then skips the broadcast.
     */
    private fun getRealPathFromURI(contentUri: Uri, context: Context): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = context.contentResolver.query(contentUri, proj, null, null, null)
        if(cursor != null) {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val path: String = cursor.getString(column_index)
            cursor.close()
            return path
        }else{
            return ""
        }

    }


}
