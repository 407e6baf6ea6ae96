package com.priretia.mvvmhabit.utils

/**
 * The chosen up/down colour scheme as an UpDownColor (the stored setting). Setting it stores the
 * choice and switches the app's colour resources, without the relaunch setUpDownColor does.
 */
var upDownColor: UpDownColor
    get() = if (getUpDownColorType() == UpDownColor.RedUpGreenDown.ordinal) UpDownColor.RedUpGreenDown else UpDownColor.GreenUpRedDown
    set(value) {
        set(UP_DOWN_COLOR_TYPE, value.ordinal)
        switchUpDownColorType(value)
    }
