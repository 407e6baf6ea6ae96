package com.galvavex.common.ui.compose

/**
 * Direction of a market value change: unchanged, up or down.
 */
enum class MarketChangeType {
    /** 未变化 */
    NotChange,

    /** 涨 */
    Rise,

    /** 跌 */
    Fall
}
