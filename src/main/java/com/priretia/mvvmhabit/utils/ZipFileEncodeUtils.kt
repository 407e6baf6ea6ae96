/*
 * Extracts a ZIP stream into a folder, refuses any entry whose path would land outside it, and
 * reports success as a Boolean. unzipOperator wraps that call in an Observable aimed at an
 * activity's files folder.
 */
package com.priretia.mvvmhabit.utils

import android.util.Log
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

const val TAG = "ZipEncodeMessage"

fun unzip(inputStream: InputStream, dest: String): Boolean {
    // The trailing slash lets dest plus the entry name form a child path.
    val dest = if (dest.endsWith("/")) dest else "$dest/"
    val f = File(dest)
    if (!f.exists()) {
        f.mkdir()
    }
    val bis = BufferedInputStream(inputStream)
    val zis = ZipInputStream(bis)
    try {
        val destDirPath = f.canonicalPath + File.separator
        var ze = zis.nextEntry
        while (ze != null) {
            val fileName = ze.name
            val file = File(dest + fileName)
            // Canonical paths resolve .. segments, so an entry like ../x fails this prefix test.
            // The IOException thrown here is caught below, and the call returns false.
            if (!file.canonicalPath.startsWith(destDirPath)) {
                zis.close()
                throw IOException("Entry is outside of the target dir: $fileName")
            }
            if (ze.isDirectory) {
                if (!file.exists()) {
                    Log.i(TAG, "file.exists()")
                    file.mkdirs()
                }
            } else {
                Log.i(TAG, "unzip file: ${file.absolutePath}")
                val buffer = ByteArray(4096)
                // Parent folders are made here because a file entry may come before its directory
                // entry, or without one.
                file.parentFile?.mkdirs()
                val fos = FileOutputStream(file)
                val bos = BufferedOutputStream(fos, 4096)
                try {
                    var count = zis.read(buffer, 0, 4096)
                    while (count != -1) {
                        bos.write(buffer, 0, count)
                        count = zis.read(buffer, 0, 4096)
                    }
                    bos.flush()
                } finally {
                    bos.close()
                }
            }
            ze = zis.nextEntry
        }
        zis.close()
        Log.i(TAG, "unzip success")
        return true
    } catch (e: FileNotFoundException) {
        Log.i(TAG, "unzip FileNotFoundException")
        e.printStackTrace()
    } catch (e: IOException) {
        Log.i(TAG, "unzip IOException")
        e.printStackTrace()
    } finally {
        try {
            // Runs on every path, including after a successful return, so the stream is closed a
            // second time.
            zis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return false
}


/**
 * fromCallable holds off the extraction until subscription and then emits the Boolean, extracting
 * straight into filesDir.
 */
fun unzipOperator(inputStream: InputStream, activity: FragmentActivity): Observable<Boolean> =
    Observable.fromCallable { unzip(inputStream, activity.filesDir.path) }
