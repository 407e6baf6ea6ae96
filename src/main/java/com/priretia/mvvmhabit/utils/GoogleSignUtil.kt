/*
 * Holds one shared sign-in client. initGoogleSign must run first to build it, requesting an ID
 * token and the email. autoLogout signs out only when an account was last signed in. If the client
 * was never built, the optional calls make it do nothing. The empty listener ties completion to
 * the activity's lifecycle.
 */
package com.priretia.mvvmhabit.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

var googleSignClient: GoogleSignInClient? = null
//初始化谷歌
fun initGoogleSign(context: Context){
    val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build()
    googleSignClient = GoogleSignIn.getClient(context,gso)
}

fun autoLogout(context:FragmentActivity){
    val googleSign = GoogleSignIn.getLastSignedInAccount(context)
    if (googleSign!=null){
        googleSignClient?.signOut()?.addOnCompleteListener(context){ }
    }
}
