/*
 * Builds request signatures and encrypts strings. sign sorts the map keys, joins them as
 * key=value& pairs, appends key= plus KEY and hashes the text with md5Encode; getParamMap turns a
 * JSONObject into such a map. encrypt applies AES/CBC with PKCS5 padding and returns Base64 text,
 * and sp2px converts sp to pixels.
 */
package me.goldze.mvvmhabit.utils

import android.content.res.Resources
import android.util.Base64
import android.util.Log
import android.util.TypedValue

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONException
import org.json.JSONObject

const val KEY = "SIGN_KEY_PLACEHOLDER"
const val RANDOM = 688
fun sign(map: Map<String, Any>): String {
    // Sorting makes the signature independent of map order: {b=2, a=1} yields a=1&b=2& before the
    // key part is added.
    var keys = map.keys.sorted()
    val sb = StringBuilder()
    keys.forEach {
        sb.append("$it=${map[it]}&")
    }
    Log.d("MessageMessage", "keys：${keys.joinToString(",")}")
    // Logged before the key is appended so the signing key never reaches the log
    Log.d("MessageMessage", "验签：${sb}")
    sb.append("key=$KEY")
    return md5Encode(sb.toString())
}

fun md5Encode(text: String): String {
    try {
        val digest = MessageDigest.getInstance("MD5")
        val messageDigest = digest.digest(text.toByteArray())
        val hexString = StringBuffer()
        for (b in messageDigest) {
            // Masking turns signed bytes into 0..255, so -1 becomes ff, and the padding turns 10
            // into 0a, so the digest text is always 32 hex characters.
            var shaHex = Integer.toHexString(b.toInt() and 0xFF)
            if (shaHex.length < 2) {
                shaHex = "0$shaHex"
            }
            hexString.append(shaHex)
        }
        Log.d("MessageMessage", "MD5验签：${hexString}")
        return hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Copies every field into a HashMap, which loses order, and sign restores that order by sorting; a
 * JSONException gives null.
 */
fun getParamMap(jsonObject: JSONObject): Map<String, Any>? {
    return try {
        val sortedJSONArray = jsonObject.keys()
        val map = HashMap<String, Any>()
        while (sortedJSONArray.hasNext()) {
            val next = sortedJSONArray.next()
            val value = jsonObject.get(next)
            map[next] = value
        }
        map
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }

}

fun encrypt(data: String): String? {
    try {
        val mCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val raw = "AES_KEY_16_CHARS".toByteArray()
        val secretKeySpec = SecretKeySpec(raw, "AES")
        val ivParameterSpec = IvParameterSpec(ByteArray(16))
        mCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)
        val encrypted = mCipher.doFinal(data.toByteArray())
        // Base64.DEFAULT wraps long output and ends it with a newline; any exception above gives
        // null.
        return Base64.encodeToString(encrypted, Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}


fun sp2px(sp: Float): Float {
    // System display metrics mean the system font scale applies, not the app's own configuration.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
}
