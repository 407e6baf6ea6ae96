package com.priretia.main.contract

/**
 * 发起合约的来源
 */
enum class ContractLaunchType {

    OpenContractTrade,//打开合约
    EditOrder,//编辑挂单
    ContractTransfer,//划转
    SecondContractProtocolDialog,//合约协议详情
    /**
     * None means no launch source, distinct from the three actions above.
     */
    None
}
