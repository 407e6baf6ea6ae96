/*
 * Holds asset totals, a type code, a reference coin name, a rate and a list of coin account beans,
 * and makes them Parcelable. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so a change to one must be mirrored
 * in the other. The CREATOR field is what Android looks up to rebuild an instance.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *描述 :币币账户资产查询
 */
class QueryInfoEntity(var sumAmount: String?,
    //总资产
    var sumBtcAmount: String?,
    //总对应的btc资产
    var sumUsdtAmount: String?,
    //折合usdt
    var usdtYesterdayIncome: String?,
    //昨日收益
    var type: Int?,
    //判断币行情数据/市场行情数据
    var changeCoinName: String?,
    //参考币的名字
    var changeRate: String?,
    //汇率
    var coinAccountList: ArrayList<CoinAccountListBean>//币账户列表
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.sumAmount)
    out.writeString(this.sumBtcAmount)
    out.writeString(this.sumUsdtAmount)
    out.writeString(this.usdtYesterdayIncome)
    // A nullable Int is written with a presence marker: 0 alone for null, or 1 then the value, so
    // the reader can tell null apart from 0.
    if (this.type == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.type!!)
    }
    out.writeString(this.changeCoinName)
    out.writeString(this.changeRate)
    // The size goes first so the reader knows how many beans follow; each bean writes its own
    // fields inline.
    out.writeInt(this.coinAccountList.size)
    for (coinAccountListBean in this.coinAccountList) {
      coinAccountListBean.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<QueryInfoEntity> {
    override fun createFromParcel(parcel: Parcel): QueryInfoEntity {
      val sumAmount = parcel.readString()
      val sumBtcAmount = parcel.readString()
      val sumUsdtAmount = parcel.readString()
      val usdtYesterdayIncome = parcel.readString()
      val type: Int?
      if (parcel.readInt() == 0) {
        type = null
      } else {
        type = parcel.readInt()
      }
      val changeCoinName = parcel.readString()
      val changeRate = parcel.readString()
      var readBean: CoinAccountListBean
      val tempCoinAccountList = parcel.readInt()
      val tempCoinAccountListData = ArrayList<CoinAccountListBean>(tempCoinAccountList)
      for (i in 0 until tempCoinAccountList) {
        readBean = CoinAccountListBean.CREATOR.createFromParcel(parcel)
        tempCoinAccountListData.add(readBean)
      }
      return QueryInfoEntity(sumAmount, sumBtcAmount, sumUsdtAmount, usdtYesterdayIncome, type, changeCoinName,
          changeRate, tempCoinAccountListData)
    }

    override fun newArray(size: Int): Array<QueryInfoEntity?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<QueryInfoEntity> = Creator()
  }
}
