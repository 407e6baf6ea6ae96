/*
 * Shows a biometric prompt and logs whether the device can authenticate with strong biometrics.
 * createBiometric binds a prompt to the activity, chooses its options by API level and starts it,
 * and the callbacks on the main thread mostly just log. checkSupport is independent and reports
 * only through the shared log tag.
 */
package com.priretia.main.units

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.priretia.mvvmhabit.game.GM

const val TAG = "biometric"

fun createBiometric(context: FragmentActivity){
    // The main executor makes every callback below run on the main thread.
    val executor = ContextCompat.getMainExecutor(context)
    val biometricPrompt = BiometricPrompt(context, executor,
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int,
                                               errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Log.d(TAG, "onAuthenticationError")
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // The token bytes go through the cipher only when the result carries a crypto
                // object that has a cipher; otherwise nothing is run.
                result.cryptoObject?.cipher?.doFinal(GM.getToken().toByteArray())
                Log.d(TAG, "onAuthenticationSucceeded")
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.d(TAG, "onAuthenticationFailed")
            }
        })
    // build the prompt info; allowed authenticators can only be set from API 30
    val promptInfo = if (Build.VERSION.SDK_INT>=30){
        // Allowing DEVICE_CREDENTIAL lets the system offer its own PIN or password fallback, so no
        // negative button is set here, because the builder rejects one in that case; the older
        // branch must supply one.
        BiometricPrompt.PromptInfo.Builder()
            .setTitle("test")
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
            .build()
    }else  BiometricPrompt.PromptInfo.Builder()
        .setTitle("test")
        .setNegativeButtonText("Cancel")
        .build()

    biometricPrompt.authenticate(promptInfo)
}

fun checkSupport(context: Context){
    // Only strong biometrics are checked, and a result other than the four listed, such as an
    // unsupported or unknown status, matches no branch and logs nothing.
    when (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
        BiometricManager.BIOMETRIC_SUCCESS -> {
            Log.d(TAG, "App can authenticate using biometrics.")
        }
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
            Log.e(TAG, "No biometric features available on this device.")
        }
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
            Log.e(TAG, "Biometric features are currently unavailable.")
        }
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
            Log.e(TAG, "The user hasn't associated any biometric credentials with their account.")
        }
    }
}
