/*
 * Holds one page of bill entries plus its page number and total.
 */
package com.priretia.mvvmhabit.entity

import java.util.ArrayList

data class ContractBillInfo(var list: ArrayList<ContractBillEntity>?, var pageNum: Int?, var total: Int?)
