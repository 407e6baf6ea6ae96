@file:JvmName("AssetConfigTyped")

package com.priretia.mvvmhabit.data.cache

/**
 * The typed form of getAssetConfig that the record screens call: the stored config, or null when
 * nothing (or something of another type) is stored under key.
 */
inline fun <reified T> getAssetConfig(key: String): T? = getAssetConfig(key) as? T
