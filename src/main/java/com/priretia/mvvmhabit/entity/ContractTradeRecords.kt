/*
 * One page of traded contract records with total, current page and page count.
 */
package com.priretia.mvvmhabit.entity

import java.util.ArrayList

class ContractTradeRecords(
     var records:ArrayList<ContractTradedRecordEntity>?,
     var total:Int?,
     var current:Int?,
     var pages:Int?)
