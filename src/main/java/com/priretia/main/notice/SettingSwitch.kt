/*
 * Declares the two positions, open and closed, of a settings switch.
 */
package com.priretia.main.notice

enum class SettingSwitch {
    Open,Close
}
