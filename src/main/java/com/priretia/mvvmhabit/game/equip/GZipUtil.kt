package com.priretia.mvvmhabit.game.equip

import java.io.ByteArrayInputStream
import java.util.zip.GZIPInputStream

/**
 * The market sockets send binary frames gzip-compressed; this turns one back into its JSON text.
 */
object GZipUtil {

    fun uncompressToString(bytes: ByteArray): String =
        GZIPInputStream(ByteArrayInputStream(bytes)).use { String(it.readBytes(), Charsets.UTF_8) }
}
