package com.priretia.main.util

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.priretia.mvvmhabit.game.NPC
import java.io.File

/**
 * Shares a saved picture through the system share chooser.
 */
object ShareImageUtils {

    /** [path] is a file path; the picture goes out as a content uri of the app's file provider. */
    fun shareImage(context: Context, path: String?) {
        if (path.isNullOrEmpty()) return
        val file = File(path)
        val uri: Uri = try {
            FileProvider.getUriForFile(context, NPC.AUTHORITY_PROVIDER, file)
        } catch (e: IllegalArgumentException) {
            // A path outside the provider's roots (e.g. the public album) is shared through the media store.
            mediaStoreUri(context, file.absolutePath)
                ?: if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Uri.fromFile(file) else return
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun mediaStoreUri(context: Context, path: String): Uri? {
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=?", arrayOf(path), null
        )?.use { c ->
            if (c.moveToFirst()) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0))
            }
        }
        return null
    }
}
