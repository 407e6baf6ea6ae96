/*
 * Turns image Uris into Files, shrinks Bitmaps, and writes them to disk. uriToFile handles two
 * kinds of Uri: for a file-scheme Uri it looks the path up in the external images table, and for a
 * content-scheme Uri it reads that row's data column. compressScale decodes a downsampled copy of
 * a bitmap and passes it to compressImage, which lowers JPEG quality until the encoded size fits a
 * limit in KB. getFile stores a bitmap as a JPEG in the external storage root. No state is kept
 * between calls.
 */
package com.priretia.mvvmhabit.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object FileUtil {
    /**
     * uri转文件
     */
    fun uriToFile(uri: Uri,context:Context): File? {
        var path: String? = null
        // Any scheme other than file or content falls through to a null result.
        if ("file" == uri.scheme) {
            path = uri?.encodedPath
            if (path != null) {
                path = Uri.decode(path)
                val cr: ContentResolver = context.contentResolver
                val buff = StringBuffer()
                // the path is passed as a selection argument, not spliced into the query
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=")
                    .append("?").append(")")
                // Matches rows whose data column equals the decoded path; if several rows match,
                // path and index end up holding the values of the last one.
                val cur = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(
                        MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA
                    ),
                    buff.toString(), arrayOf(path), null
                )
                var index = 0
                var dataIdx = 0
                cur!!.moveToFirst()
                while (!cur!!.isAfterLast) {
                    index = cur!!.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                    dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    path = cur.getString(dataIdx)
                    cur.moveToNext()
                }
                cur.close()
                if (index != 0) {
                    val u = Uri.parse("content://media/external/images/media/$index")
                    println("temp uri is :$u")
                }
            }
            // When no media row matched, path still holds the decoded Uri path, so a File is
            // returned for it anyway.
            if (path != null) {
                return File(path)
            }
        } else if ("content" == uri.scheme) {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = context.contentResolver.query(uri, proj, null, null, null)
            try {
                // When the query has no first row, path stays null and the method returns null.
                if (cursor!!.moveToFirst()) {
                    val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    path = cursor.getString(columnIndex)
                }
            } finally {
                cursor?.close()
            }
            return path?.let { File(it) }
        }
        return null
    }

    @JvmStatic
    fun checkDirPath(dirPath: String?): String? {
        // Null or empty input returns an empty string without touching the disk; otherwise any
        // missing directories, parents included, are created and the same string is returned.
        if (TextUtils.isEmpty(dirPath)) {
            return ""
        }
        val fileDir = File(dirPath)
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return dirPath
    }

    /**
     * 压缩图片
     */
    fun compressScale(image: Bitmap, kbytes: Int? = 400): Bitmap? {
        Log.d("myMessage","compressScale_bitmap_size: ${image.byteCount / 1024}")
        val baos: ByteArrayOutputStream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        Log.d("myMessage","compressScale_bitmap_size1: ${image.byteCount / 1024}, baos: ${baos.size() / 1024}")
        var isBm: ByteArrayInputStream = ByteArrayInputStream(baos.toByteArray())
        val newOpts: BitmapFactory.Options = BitmapFactory.Options()
        // This first decode only fills outWidth and outHeight without allocating pixels; the
        // stream is rebuilt below because this one has already been read.
        newOpts.inJustDecodeBounds = true
        BitmapFactory.decodeStream(isBm, null, newOpts)
        newOpts.inJustDecodeBounds = false
        val w: Int? = newOpts.outWidth
        val h: Int? = newOpts.outHeight
        Log.d("myMessage","outWidth_" + w + ", outHeight_" + h)
        var scale: Float? = null
        // A landscape image wider than 1500 px scales by width/1500 and a portrait one taller than
        // 2000 px by height/2000, while square images take the else branch. For example, 4000x3000
        // gives 2.67, so inSampleSize is 2; 1800x1200 gives 1.2, which truncates to 1 and decodes
        // at full size.
        if (w!! > h!! && w!! > 1500f) {
            scale = newOpts.outWidth / 1500f
        } else if (w!! < h!! && h!! > 2000f) {
            scale = newOpts.outHeight / 2000f
        } else {
            scale = 1f
        }
        newOpts.inSampleSize = if (scale!! > 0) scale.toInt() else 1

        // RGB_565 stores two bytes per pixel instead of four, halving the memory of the decoded
        // bitmap.
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565

        isBm = ByteArrayInputStream(baos.toByteArray())
        var bitmap: Bitmap? = BitmapFactory.decodeStream(isBm, null, newOpts)
        Log.d("myMessage","compressScale_bitmap_size3: ${(bitmap?.byteCount ?: 0) / 1024}, outWidth_" + bitmap?.width + ", outHeight_" + bitmap?.height)
        return compressImage(bitmap, kbytes)
    }

    /**
     * 压缩图片
     */
    @JvmStatic
    fun compressImage(image: Bitmap?, kbytes: Int? = 400): Bitmap? {
        Log.d("myMessage","compressImage_bitmap_size: ${(image?.byteCount ?: 0) / 1024}")
        val baos: ByteArrayOutputStream = ByteArrayOutputStream()
        image?.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        Log.d("myMessage","compressImage_bitmap_size1: ${(image?.byteCount ?: 0) / 1024}, baos: ${baos.size() / 1024}")
        // The first pass uses quality 80. If that exceeds kbytes KB (400 when null), it retries at
        // 90, 80 and so on down to 0, stopping at the first result that fits or after quality 0.
        // Sizes are compared in whole KB, so 410,000 bytes counts as 400 KB and passes a limit of
        // 400.
        var options: Int? = 90
        while (baos.toByteArray().size / 1024 > (kbytes ?: 400) && options!! >= 0) {
            baos.reset()
            image?.compress(Bitmap.CompressFormat.JPEG, options!!, baos)
            options = options!! - 10
            Log.d("myMessage","options: ${options}, size: ${(image?.byteCount ?: 0) / 1024}")
        }
        Log.d("myMessage","compressImage_size_2:${(image?.byteCount ?: 0) / 1024}")
        var isBm: ByteArrayInputStream? = ByteArrayInputStream(baos.toByteArray())
        // Decodes the last JPEG bytes written; a null image leaves them empty, and BitmapFactory
        // then returns null.
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    @JvmStatic
    fun getFile(bitmap: Bitmap?): File{
        val stream = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG,80,stream);
        // The file is named with the current time in milliseconds and placed directly in the
        // external storage root.
        val file = File(Environment.getExternalStorageDirectory().path + "/" + System.currentTimeMillis() + ".jpg")
        try {
            file.createNewFile()
            val out = FileOutputStream(file)
            val inputStream = ByteArrayInputStream(stream.toByteArray());
            // Copies the encoded bytes in chunks of up to 102400 bytes; a null bitmap leaves the
            // stream empty and produces an empty file.
            val buffer = ByteArray(102400)
            var count = 0
            while (true) {
                count = inputStream.read(buffer)
                if (count == -1) {
                    break;
                }
                out.write(buffer, 0, count);
            }
            out.close()
            return file
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return file
    }
}
