/*
 * Integer codes for the share_type extra, with Invite as the default.
 */
package com.priretia.main.activity

enum class ShareType(val type: Int) {
    Invite(0),
    Register(1),
}
