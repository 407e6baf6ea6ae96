package com.evmevex.user.api

/**
 * Defaults describe an add with every authority off. Edit, delete and check also need id,
 * verifyType and code.
 */
data class OperateApiParam(
    // 操作类型: 1: 添加 2：编辑 3：删除 4：审核
    var operateType: Int? = 1,
    // 非添加时必传，id
    var id: Int? = null,
    // 非添加时必传，认证类型: 1 普通用户 2 KYB商户 (3 KYB商户批量)
    var verifyType: Int? = null,
    // 非添加时必传，邮箱验证码
    var code: String? = null,
    // 新建时就传，appKey命名
    var appName: String? = null,
    // 读取权限 0关闭 1开启
    var readAuthority: Int? = 0,
    // 资金操作权限 0关闭 1开启
    var depAndWitAuthority : Int? = 0,
    // 仅转帐 0关闭 1开启
    var transferAuthority : Int? = 0,
    // 交易权限 0关闭 1开启
    var tradeAuthority : Int? = 0,
    // 合约交易权限 0关闭 1开启
    var contractTradeAuthority : Int? = 0,
    // 绑定IP列表
    var ipAddress: String? = null
)
