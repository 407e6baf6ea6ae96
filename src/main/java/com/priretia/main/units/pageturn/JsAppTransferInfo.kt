package com.priretia.main.units.pageturn

/**
 * H5 调起外部应用的参数（JSON）：包名、主界面类名与类型。
 */
data class JsAppTransferInfo(
    var type: String?,
    var packageName: String?,
    var mainClassPath: String?
)
