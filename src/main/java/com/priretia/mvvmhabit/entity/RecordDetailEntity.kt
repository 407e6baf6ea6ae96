/*
 * Holds one trade record's details and lets Android pass it between components through a Parcel.
 * The secondary constructor reads the fields back in exactly the order that writeToParcel writes
 * them. Strings and string arrays are written directly. Each nullable Int or Long is written as a
 * flag (0 for null, 1 for present), followed by the value only when it is present. The pay type
 * list is written as a flag, then its size, then each element. CREATOR is the entry point Android
 * uses to rebuild an instance; it delegates to the parcel constructor.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 交易记录详情信息
 */
data class RecordDetailEntity(
    var amount: String?, // 交易数字资产数量
    var appealCode: String?, // 申诉ID
    var appealRecordId: String?, // 申述记录ID
    var appealType: Int?, // 申诉状态
    var coinId: Int?, // 数字资产ID
    var coinName: String?, // 数字资产名称
    var createTime: Long?, // 交易创建时间
    var emailVerified: Int?, // 是否绑定邮箱
    var money: String?, // 交易总金额
    var nickname: String?, // 被交易的用户的昵称
    var payCompleteTime: String?, // 支付到账时限
    var payRate: String?,
    var payTime: Long?, // 付款成功时间
    var payTimeout: String?, // 付款时限
    var phoneVerified: Int?, // 是否绑定手机号
    var price: String?, // 交易单价
    var proofImg: Array<String>?, // 转账截图
    var proofTxt: String?,
    var realname: String?, // 法币交易的收付款的用户的真实姓名
    var recordId: String?, // 交易ID
    var releaseTime: String?, // 卖家可释放资产时间
    var sysRemark: String?, // 系统消息说明
    var systemTime: Long?, // 系统当前时间
    var targetUid: Int?, // 对象uid
    var targetUserId: Int?, // 用户id
    var tradeStatus: Int?, // 交易状态
    var tradeStatusName: String?, // 交易状态名称
    var tradeTypeName: String?, // 交易类型名称
    var userLevel: Int?, // 对象用户等级
    var userRemark: String?, // 用户备注
    var userVerifiedStatus: Int?, // 用户是否认证
    var payTypeList: ArrayList<PayTypeData>?,
    var isMessageView: Int?, // 是否可查看留言
    var fee: String?, // 交易手续费
    var tradeType: Int?, // 交易类型
    var paymentUrlList: Array<String>?,
    var currency: Int?, // 交易法币ID
    var unit: String = "", // 交易法币符号
    var iconUrl: String?, // 数字资产图标
    var tradeArea: String?, // 法币
    var payType: Int?, // 付款方式
    var appealTimeout:String?
) : Parcelable {
    // Each argument consumes the next value in the parcel, so it must stay in the same position
    // and use the same read type as its counterpart in writeToParcel. Any nonzero flag counts as
    // present.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.createStringArray(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // A nonzero flag means a size and that many PayTypeData entries follow. An empty list
            // is written as flag 1 and size 0, so it comes back as an empty list rather than null.
            if (it == 0) null else {
                // 标记之后写入的是列表长度
                val size = parcel.readInt()
                // The size read from the parcel sets the initial capacity, so the list does not
                // grow while the elements are added.
                ArrayList<PayTypeData>(size).apply {
                    // Each element is rebuilt by PayTypeData's own creator. That creator must
                    // consume exactly the bytes that each element's writeToParcel produced in the
                    // write loop, or every field after the list is misread.
                    for (i in 0 until size) add(PayTypeData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.createStringArray(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    // The order and write types here define the parcel layout. Adding, removing or reordering a
    // field means changing the parcel constructor the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(appealCode)
        parcel.writeString(appealRecordId)
        // For example, appealType = 3 writes 1 and then 3, while a null appealType writes only 0.
        // The reader then skips the value read.
        if (appealType == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(appealType!!) }
        if (coinId == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(coinId!!) }
        parcel.writeString(coinName)
        // Long fields use writeLong here and readLong in the constructor. Mixing Int and Long
        // calls shifts every later field.
        if (createTime == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeLong(createTime!!) }
        if (emailVerified == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(emailVerified!!) }
        parcel.writeString(money)
        parcel.writeString(nickname)
        parcel.writeString(payCompleteTime)
        parcel.writeString(payRate)
        if (payTime == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeLong(payTime!!) }
        parcel.writeString(payTimeout)
        if (phoneVerified == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(phoneVerified!!) }
        parcel.writeString(price)
        // Android's writeStringArray writes a length prefix and handles a null array, which
        // createStringArray reads back as null.
        parcel.writeStringArray(proofImg)
        parcel.writeString(proofTxt)
        parcel.writeString(realname)
        parcel.writeString(recordId)
        parcel.writeString(releaseTime)
        parcel.writeString(sysRemark)
        if (systemTime == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeLong(systemTime!!) }
        if (targetUid == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(targetUid!!) }
        if (targetUserId == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(targetUserId!!) }
        if (tradeStatus == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(tradeStatus!!) }
        parcel.writeString(tradeStatusName)
        parcel.writeString(tradeTypeName)
        if (userLevel == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(userLevel!!) }
        parcel.writeString(userRemark)
        if (userVerifiedStatus == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(userVerifiedStatus!!) }
        // The layout is flag 1, then the list size, then each element in list order. For example,
        // two entries give 1, 2, first entry, second entry.
        if (payTypeList == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(payTypeList!!.size);for(i in payTypeList!!) i.writeToParcel(parcel, flags) }
        if (isMessageView == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(isMessageView!!) }
        parcel.writeString(fee)
        if (tradeType == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(tradeType!!) }
        parcel.writeStringArray(paymentUrlList)
        if (currency == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(currency!!) }
        // unit is non-null, so this never writes a null string. The constructor relies on that
        // when it applies !! to the value it reads back.
        parcel.writeString(unit)
        parcel.writeString(iconUrl)
        parcel.writeString(tradeArea)
        if (payType == null) parcel.writeInt(0) else { parcel.writeInt(1);parcel.writeInt(payType!!) }
        // This is the last field in the layout, matching the final readString in the constructor.
        parcel.writeString(appealTimeout)
    }

    // Returns 0 because none of the written fields carry special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
    // unmarshalling looks up.
    companion object CREATOR : Parcelable.Creator<RecordDetailEntity> {
        override fun createFromParcel(parcel: Parcel): RecordDetailEntity {
            return RecordDetailEntity(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<RecordDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
