/*
 * A singleton function object: each invoke() constructs a new ContractModule.ContractFactory to
 * serve as the ViewModelProvider.Factory.
 */
package com.priretia.main.contract.profit_loss

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

/**
 * 创建 ContractModule.ContractFactory 的函数对象。
 */
internal object ContractViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ContractModule.ContractFactory()
}
