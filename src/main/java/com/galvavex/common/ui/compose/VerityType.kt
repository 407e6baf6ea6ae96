/*
 * Lists the three cases that VerityCodeScream branches on.
 */
package com.galvavex.common.ui.compose

enum class VerityType {
    Google, Email, Phone
}
