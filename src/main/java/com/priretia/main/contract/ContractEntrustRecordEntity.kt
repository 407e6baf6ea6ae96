package com.priretia.main.contract

/**
 * Every field is nullable, so a record missing any value still builds, and each reader must handle
 * null. Amounts, prices, fees and income are Strings, so arithmetic on them needs an explicit
 * parse. The direction and priceType codes are plain Ints, and nothing here rejects values outside
 * the listed ranges.
 */
data class ContractEntrustRecordEntity(
        //数量
        var amount: String?,
        /**
         * 方向 1:卖出开多:ORDER_TYPE_BUY_OPEN_LONG  2:买入开空:ORDER_TYPE_SELL_OPEN_SHORT
         * 3:买入平多:ORDER_TYPE_SELL_CLOSE_LONG 4:卖出平空:ORDER_TYPE_BUY_CLOSE_SHORT
         * 5:换仓 6:交割 7:穿仓 8:穿仓分摊 9:穿仓补偿 10:穿仓分摊(减) 11:强平扣除穿仓保证金
         */
        var direction: Int?,
        //成交价
        var dealPrice: String?,
        //当前持仓单的合约市场
        var coinMarket: String?,
        var createTime: Long?,
        //手续费
        var handlingFee: String?,
        var entrustNo: String?,
        /**
         * 盈亏= （最新价 * 张数 * 合约大小 / ((买一价+卖一价)/2）-开仓均价 ）* 张数 ；
         * （ ((买一价+卖一价)/2）-开仓均价 ）* 张数；
         */
        var income: String?,
        //杠杆倍数的倍数
        //例如 开仓成本为 1000个合约① 1倍杠杆 占用的保证金为 1000 * 合约面值 * 1/1=开仓成本
        // ② 10倍杠杆 保证金为 1000*合约面值*1/10=0.1开仓成本
        var leverTimes: Int?,
        /**
         * 仓位类型 1:全仓:ORDER_POSITION_TYPE_WHOLE  2:逐仓:ORDER_POSITION_TYPE_PART
         */
        var positionType: Int?,
        /**
         * 委托价格类型 0:限价，1:市价 2:对手价：3:最优五档 4:最优十档 5:强平，6:交割，
         * 7:ADL反向委托，8:穿仓补仓委托，9:穿仓现货价格，10:平仓，11:，接盘Eloss,12:交割转移,13:换仓
         */
        var priceType: Int?,
        //吃单或挂单 1挂单 2:吃单
        var takerType: Int?,
        //总成交量(结算币)
        var turnover: String?,
        var userId: Int?,
        //预估强平价
        var bankruptcyPrice: String?,
        //最新价字段 做参考用
        var marketPrice: String?
)
