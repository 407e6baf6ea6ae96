/*
 * Lists the verification factor combinations, with NONE for no factor.
 */
package com.priretia.main.viewmodel

enum class VerityStatus {
    Phone_Email,
    Email_Google,
    Phone_Google,
    Phone,
    Email,
    NONE
}
