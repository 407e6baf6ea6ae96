package com.priretia.mvvmhabit.utils

import android.content.Context
import android.content.SharedPreferences
import com.priretia.mvvmhabit.app.AppApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.UUID

// Using SharedPreferences to save settings
var manager: SharedPreferences = AppApplication.instance.getSharedPreferences(
    AppApplication.instance.applicationContext.packageName, Context.MODE_PRIVATE
)

// Save a single setting, supports Long, String, Int, Boolean, Float
fun <T> set(key: String, value: T) {
    val editor = manager.edit()
    // A null value or a type not listed here matches no branch, so nothing is stored for the key.
    when(value) {
        is Long -> {
            editor.putLong(key, value)
        }
        is String -> {
            editor.putString(key, value)
        }
        is Int -> {
            editor.putInt(key, value)
        }
        is Boolean -> {
            editor.putBoolean(key, value)
        }
        is Float -> {
            editor.putFloat(key, value)
        }
    }
    // Writes to disk in the background, but reads from this process see the new value at once.
    editor.apply()
}

// Read a single setting, supports Long, String, Int, Boolean, Float
inline fun <reified T> get(key: String, defValue: T): T? {
    // The stored type is chosen from the runtime type of defValue, so a null default always yields
    // null. If the key holds a different type, the getter throws and null is returned.
    return try {
        val recordValue: Any?
        if (defValue is String) {
            recordValue = manager.getString(key, defValue)
        } else if (defValue is Int) {
            recordValue = manager.getInt(key, defValue)
        } else if (defValue is Boolean) {
            recordValue = manager.getBoolean(key, defValue)
        } else if (defValue is Float) {
            recordValue = manager.getFloat(key, defValue)
        } else if (defValue is Long) {
            recordValue = manager.getLong(key, defValue)
        } else {
            recordValue = null
        }
        // Because T is reified, this cast is checked and a mismatch also ends in null.
        recordValue as T?
    } catch (t: Throwable) {
        t.printStackTrace()
        null
    }
}

/**
 * Get saved string from SharedPreferences by key
 *
 * @param key the unique key identifying the saved string preference
 * @return the saved string preference value, or null if the key is not found
 */
fun getString(key: String): String? {
    // A random UUID is the default so that a missing key can be told apart from any stored string,
    // including an empty one.
    val s: String = UUID.randomUUID().toString()
    return try {
        val read: String? = manager.getString(key, s)
        if (read == s) null else read
    } catch (t: Throwable) {
        t.printStackTrace()
        null
    }
}

/**
 * Retrieves a serializable list of objects from the saved string using the specified key.
 *
 * @param key the key identifying the serialized list.
 * @return the serialized list of objects, or null if the key is not found or an error occurs during deserialization.
 */
inline fun <reified T> getSerializableList(key: String): List<T?>? {
    val json: String? = getString(key)
    try {
        if (json != null) {
            // The anonymous TypeToken subclass keeps the full generic type, so Gson builds T
            // elements rather than generic maps.
            val type: Type = object : TypeToken<ArrayList<T?>?>() {}.type
            return Gson().fromJson(json, type)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
    return null
}

/**
 * Retrieves a serializable object from a string with the specified key.
 *
 * @param key The key used to retrieve the object.
 * @return The deserialized object, or null if the object cannot be deserialized.
 */
inline fun <reified T> getSerializableObject(key: String): T? {
    val json: String? = getString(key)
    try {
        if (json != null) {
            val type: Type = object : TypeToken<T?>() {}.type
            return Gson().fromJson(json, type)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
    return null
}

/**
 * Stores a serializable object under the specified key.
 *
 * @param key   the key used to identify the stored object
 * @param value the object to be stored, must be serializable
 */
fun setSerializableObject(key: String, value: Any?) {
    try {
        if (value != null) {
            // Stored as a JSON string through set(). A null value leaves any existing entry for
            // the key untouched.
            val json: String? = (Gson().toJson(value))
            if (json != null) {
                set(key, json)
            }
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
