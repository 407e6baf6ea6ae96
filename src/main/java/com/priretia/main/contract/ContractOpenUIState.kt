/*
 * Two screen states: the operate view, or the order-book-and-trade view.
 */
package com.priretia.main.contract

enum class ContractOpenUIState {
    ShowOperate,//显示合约的操作界面
    ShowOpenContract//显示打开合约的界面，盘面和交易界面
}
