/*
 * Reads the JSON text stored under "invite_info" and parses it with Gson into an InviteEntity,
 * returning null when nothing is stored or parsing throws.
 */
package com.priretia.main.contract.history

import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.utils.getString
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

private object InviteInfoLoader: () -> InviteEntity? {

    override fun invoke(): InviteEntity? {
        val inviteString = getString("invite_info")
        inviteString?.let {
            try {
                val gson = Gson()
                val type = object : TypeToken<InviteEntity>() {}.type
                return gson.fromJson(it, type)
            }catch (error: Throwable){
                // Any failure, parse or otherwise, is only printed here, so callers see just a
                // null result.
                error.printStackTrace()
            }
        }
        return null
    }

}

/** The invite info stored under "invite_info", or null (see InviteInfoLoader). */
internal fun loadInviteInfo(): InviteEntity? = InviteInfoLoader()
