/*
 * Gives the install a random UUID, written once to a file in the app's files directory and cached
 * in memory after the first read. Calls are synchronized, so concurrent first calls cannot both
 * create the file. Any I/O failure is rethrown as a RuntimeException.
 */
package com.priretia.mvvmhabit.utils

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.UUID

private const val INSTALLATION = "INSTALLATION"


private var sID: String? = null

@Synchronized
fun id(context: Context): String? {
    if (sID == null) {
        val installation = File(
            context.filesDir,
            INSTALLATION
        )
        try {
            if (!installation.exists()) writeInstallationFile(
                installation
            )
            sID = readInstallationFile(
                installation
            )
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    Log.d("deviceToken", "deviceToken: $sID")
    return sID
}

@Throws(IOException::class)
private fun readInstallationFile(installation: File): String {
    val f = RandomAccessFile(installation, "r")
    // Reads the whole file, so the result is exactly the UUID text that writeInstallationFile
    // stored.
    val bytes = ByteArray(f.length().toInt())
    f.readFully(bytes)
    f.close()
    return String(bytes)
}

@Throws(IOException::class)
private fun writeInstallationFile(installation: File) {
    val out = FileOutputStream(installation)
    val id = UUID.randomUUID().toString()
    out.write(id.toByteArray())
    out.close()
}
