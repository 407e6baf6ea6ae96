package com.priretia.main.util

import android.content.Context
import android.content.Intent
import android.net.Uri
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
            // A path outside the provider's roots (e.g. the public album) is shared as it is.
            Uri.fromFile(file)
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
