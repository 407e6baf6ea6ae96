package com.priretia.main.data.helper

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Turns the untyped `data` of a response (Gson's maps and lists) into the entity the caller names,
 * by writing it back to JSON and reading it as that type.
 */
object GsonFormatHelper {
    private val gson = Gson()

    fun <T> transform(data: Any?, clazz: Class<T>): T = gson.fromJson(gson.toJson(data), clazz)

    fun transformByList(data: Any?, type: Type): Any = gson.fromJson(gson.toJson(data), type)
}
