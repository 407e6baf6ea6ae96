package com.priretia.main.contract

/**
 * Layout variant of the futures order panel, chosen from the position mode and whether the
 * advanced limit options are shown.
 */
enum class OperateSpaceType {
    Normal,
    AdvanceLimit,
    SinglePositionModeNormal,
    SinglePositionModeAdvanceLimit
}
