/*
 * Preset fiat amounts as text, plus FOther with no fixed amount.
 */
package com.pp.otc.fragment

enum class FaitAmount(val txt: String) {
    F100 ("100"),
    F1K ("1000"),
    F10K ("10000"),
    F20K ("20000"),
    F200K ("200000"),
    F500K("500000"),
    FOther("")
}
