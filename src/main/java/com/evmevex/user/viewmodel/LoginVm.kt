/*
 * Holds the data-binding state for a screen whose fields, visibilities and buttons are set up
 * differently per action type. initActType records the type, then resets inputs and visibility for
 * modes 1, 2, 3 and 5/6, leaving other values untouched. Each of the two buttons is driven by a
 * paired alpha and enabled flag that setBtnEnabled and setAuthBtnEnabled always change together.
 * Fields marked @JvmField are exposed as plain public fields with no getter or setter.
 */
package com.evmevex.user.viewmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import com.evmevex.user.R
import com.blankj.utilcode.util.StringUtils
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.game.GM
import com.priretia.mvvmhabit.game.role.BaseVM

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class LoginVm(application: Application, model: MyRepository) : BaseVM(application, model) {
    companion object {
        private const val TAG = "LoginVm"
    }

    val clickEnable = SingleLiveEvent<Boolean>()
    val payPasswordLiveEvent = SingleLiveEvent<Boolean>()

    var phone: String? = null
    @JvmField
    var string1 = ObservableField("")
    @JvmField
    var string2 = ObservableField("")
    @JvmField
    var string3 = ObservableField("")
    var string4 = ObservableField("")
    var string5 = ObservableField("")
    var string6 = ObservableField("")
    var string7 = ObservableField("")

    var img1 = ObservableInt()
    var img2 = ObservableInt()
    @JvmField
    var textClr1 = ObservableInt()

    @JvmField
    var visibility1 = ObservableInt()
    @JvmField
    var visibility2 = ObservableInt()
    var visibility3 = ObservableInt()
    var visibility4 = ObservableInt()
    @JvmField
    var visibility5 = ObservableInt()
    var visibility6 = ObservableInt()

    @JvmField
    var alpha1 = ObservableFloat()
    @JvmField
    var enabled1 = ObservableBoolean()

    @JvmField
    var alpha2 = ObservableFloat()
    @JvmField
    var enabled2 = ObservableBoolean()

    private var authTime = 0

    var registerType = 0

    /**
     * postValue makes the button start disabled for observers even though the value arrives
     * asynchronously.
     */
    init {
        clickEnable.postValue(false)
    }


    override fun initActType(actType: Int) {
        // setActType runs before the when, so it is recorded even for types with no setup branch.
        setActType(actType)
        when (actType) {
            1 -> {
                visibility1.set(View.INVISIBLE)
                visibility2.set(View.INVISIBLE)
                // Mode 1 reloads the saved account, defaulting to an empty string when none is
                // stored.
                phone = GM.Asp.getString("user_account", "")
                string1.set(phone)
                string2.set("")
                setBtnEnabled(false)
            }
            3 -> {
                visibility1.set(View.INVISIBLE)
                visibility2.set(View.VISIBLE)
                visibility3.set(View.INVISIBLE)
                visibility4.set(View.INVISIBLE)
                visibility5.set(View.INVISIBLE)
                visibility6.set(View.INVISIBLE)

                string1.set("")
                string2.set("")
                string4.set("")
                string5.set("")
                string6.set("")
                // Mode 3 clears every input and hides every view except visibility2, defaulting
                // the area code field to "+1".
                string7.set("+1")

                setBtnEnabled(false)
                setAuthBtnEnabled(false)
                img1.set(0)
                img2.set(R.mipmap.ic_eye_close)
                // Only mode 3 sets registerType; other modes keep whatever value it already has.
                registerType = 1
                textClr1.set(R.color.text_yellow)
            }
            2 -> {
                // 4 is the value of View.INVISIBLE.
                visibility1.set(4)
                visibility5.set(4)
                // Mode 2 does not reload phone, so it shows whatever was set earlier, by mode 1 or
                // by a caller; if null, string1 becomes null.
                string1.set(phone)
                string2.set("")
                setBtnEnabled(false)
                // The second button is usable only when a phone is already known.
                setAuthBtnEnabled(!StringUtils.isEmpty(phone))
            }

            // Modes 5 and 6 share one setup: both inputs cleared, main button disabled.
            5, 6 -> {
                visibility1.set(4)
                visibility5.set(4)
                string1.set("")
                string2.set("")
                setBtnEnabled(false)
                textClr1.set(R.color._888888)
            }
            else -> {
            }
        }
    }

    fun setBtnEnabled(bl: Boolean) {
        // Enabled draws at full alpha 1; disabled is dimmed to 0.5 and set not enabled, so the
        // look always matches the state.
        if (bl) {
            alpha1.set(1f)
            enabled1.set(true)
        } else {
            alpha1.set(0.5f)
            enabled1.set(false)
        }
    }

    fun setAuthBtnEnabled(bl: Boolean) {
        // Same pairing as setBtnEnabled, applied to alpha2 and enabled2.
        if (bl) {
            alpha2.set(1f)
            enabled2.set(true)
        } else {
            alpha2.set(0.5f)
            enabled2.set(false)
        }
    }


}
