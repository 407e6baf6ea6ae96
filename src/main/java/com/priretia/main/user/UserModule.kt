/*
 * Declares an empty singleton that holds no state or behaviour.
 */
package com.priretia.main.user

object UserModule {



}
