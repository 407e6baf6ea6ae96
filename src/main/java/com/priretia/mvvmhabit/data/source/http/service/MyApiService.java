/*
 * Declares the client's HTTP surface as a Retrofit service interface covering user accounts,
 * verification, market data, spot and contract orders, OTC adverts and chat, transfers,
 * withdrawals and financial products. A Retrofit instance built elsewhere turns each abstract
 * method into an OkHttp request through a dynamic proxy. Most methods post a raw Map as the JSON
 * body to a path that starts with a slash, which Retrofit resolves against the host of the
 * configured base URL. They return an RxJava 2 Observable of the shared CommonResponse envelope
 * around a typed payload, and no request is sent until that Observable is subscribed. A few
 * methods differ: multipart uploads, GET queries, absolute URLs that bypass the base URL and
 * return bare types, and optional noToken headers. The interface holds no state of its own, so any
 * ordering between calls, such as a check before a submit, rests with the callers.
 */
package com.priretia.mvvmhabit.data.source.http.service;

import com.priretia.mvvmhabit.entity.AccountFeeConfigEntity;
import com.priretia.mvvmhabit.entity.ActivePicEntity;
import com.priretia.mvvmhabit.entity.ActiveRewardEntity;
import com.priretia.mvvmhabit.entity.AdEntity;
import com.priretia.mvvmhabit.entity.AdvanceResponse;
import com.priretia.mvvmhabit.entity.AdvertItemEntity;
import com.priretia.mvvmhabit.entity.AdvertisersInfo;
import com.priretia.mvvmhabit.entity.AnnouncementsEntity;
import com.priretia.mvvmhabit.entity.AssetChangeInfo;
import com.priretia.mvvmhabit.entity.AssetRateEntity;
import com.priretia.mvvmhabit.entity.AssetRateInfoEntity;
import com.priretia.mvvmhabit.entity.AssetSumInfo;
import com.priretia.mvvmhabit.entity.BusinessApplyEntity;
import com.priretia.mvvmhabit.entity.CancelEntrustParams;
import com.priretia.mvvmhabit.entity.CheckBookingEntity;
import com.priretia.mvvmhabit.entity.CoinBalanceInfo;
import com.priretia.mvvmhabit.entity.CoinConfig;
import com.priretia.mvvmhabit.entity.CoinInfoParam;
import com.priretia.mvvmhabit.entity.CoinIntroductionEntity;
import com.priretia.mvvmhabit.entity.CoinRateEntity;
import com.priretia.mvvmhabit.entity.CoinSetInfoEntity;
import com.priretia.mvvmhabit.entity.ContactUsEntity;
import com.priretia.mvvmhabit.entity.ContractAccountInfo;
import com.priretia.mvvmhabit.entity.ContractBillInfo;
import com.priretia.mvvmhabit.entity.ContractCoinMarketEntity;
import com.priretia.mvvmhabit.entity.ContractEntrustOrderEntity;
import com.priretia.mvvmhabit.entity.ContractInviteRateEntity;
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity;
import com.priretia.mvvmhabit.entity.ContractMarketInfoEntity;
import com.priretia.mvvmhabit.entity.ContractRateEntity;
import com.priretia.mvvmhabit.entity.ContractTradeRateDetail;
import com.priretia.mvvmhabit.entity.ContractTradeRecords;
import com.priretia.mvvmhabit.entity.ContractUserRateEntity;
import com.priretia.mvvmhabit.entity.ConvertEntity;
import com.priretia.mvvmhabit.entity.CountryEntity;
import com.priretia.mvvmhabit.entity.CustomerServiceEntity;
import com.priretia.mvvmhabit.entity.DailyInviteEntity;
import com.priretia.mvvmhabit.entity.DepositWithdrawInfo;
import com.priretia.mvvmhabit.entity.DepositWithdrawItem;
import com.priretia.mvvmhabit.entity.DepthEntity;
import com.priretia.mvvmhabit.entity.DownStatusEntity;
import com.priretia.mvvmhabit.entity.EntrustDetailEntity;
import com.priretia.mvvmhabit.entity.EntrustHistoryEntity;
import com.priretia.mvvmhabit.entity.EntrustStatusEntity;
import com.priretia.mvvmhabit.entity.ExchangeRateEntity;
import com.priretia.mvvmhabit.entity.Experience;
import com.priretia.mvvmhabit.entity.ExperienceList;
import com.priretia.mvvmhabit.entity.FastpayBookingEntity;
import com.priretia.mvvmhabit.entity.FastpayCoinsEntity;
import com.priretia.mvvmhabit.entity.FastpayRecord;
import com.priretia.mvvmhabit.entity.FinancialCoinInfo;
import com.priretia.mvvmhabit.entity.FinancialOrderEntity;
import com.priretia.mvvmhabit.entity.FinancialProductEntity;
import com.priretia.mvvmhabit.entity.GearInfoEntity;
import com.priretia.mvvmhabit.entity.GeetestResponseData;
import com.priretia.mvvmhabit.entity.GeetestVerityResponseData;
import com.priretia.mvvmhabit.entity.GoogleSignInfo;
import com.priretia.mvvmhabit.entity.HistoryContractEntrustOrderEntity;
import com.priretia.mvvmhabit.entity.InviteEntity;
import com.priretia.mvvmhabit.entity.InviteRebateDetailEntity;
import com.priretia.mvvmhabit.entity.LevelInfoEntity;
import com.priretia.mvvmhabit.entity.ListResponseEntity;
import com.priretia.mvvmhabit.entity.MarketConfigEntity;
import com.priretia.mvvmhabit.entity.MarketTradeEntity;
import com.priretia.mvvmhabit.entity.MemberCenterEntity;
import com.priretia.mvvmhabit.entity.MemberGradeInfoEntity;
import com.priretia.mvvmhabit.entity.MessageData;
import com.priretia.mvvmhabit.entity.MyTeamRateEntity;
import com.priretia.mvvmhabit.entity.MyTeamRateInfoEntity;
import com.priretia.mvvmhabit.entity.NoticeCount;
import com.priretia.mvvmhabit.entity.NoticeData;
import com.priretia.mvvmhabit.entity.NoticeEntity;
import com.priretia.mvvmhabit.entity.NoticeSettingConfigInfo;
import com.priretia.mvvmhabit.entity.OTC365FeeEntity;
import com.priretia.mvvmhabit.entity.OptimalAdvertEntity;
import com.priretia.mvvmhabit.entity.OtcAdvertListEntity;
import com.priretia.mvvmhabit.entity.OtcBusinessShopEntity;
import com.priretia.mvvmhabit.entity.OtcChatRecordsEntity;
import com.priretia.mvvmhabit.entity.OtcCoinInfosEntity;
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity;
import com.priretia.mvvmhabit.entity.OtcPaymentMethodEntity;
import com.priretia.mvvmhabit.entity.OtcRateInfo;
import com.priretia.mvvmhabit.entity.OtherRecordInfo;
import com.priretia.mvvmhabit.entity.PackagesEntity;
import com.priretia.mvvmhabit.entity.PayChannel;
import com.priretia.mvvmhabit.entity.PersonalRate;
import com.priretia.mvvmhabit.entity.ProfitAndLossInfo;
import com.priretia.mvvmhabit.entity.QueryInfoEntity;
import com.priretia.mvvmhabit.entity.RateEntity;
import com.priretia.mvvmhabit.entity.RateLevelInfo;
import com.priretia.mvvmhabit.entity.RealNameEntity;
import com.priretia.mvvmhabit.entity.RecordDetailEntity;
import com.priretia.mvvmhabit.entity.ScanLoginInfo;
import com.priretia.mvvmhabit.entity.SignInfo;
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity;
import com.priretia.mvvmhabit.entity.SimpleUserInfo;
import com.priretia.mvvmhabit.entity.SubjectEntity;
import com.priretia.mvvmhabit.entity.TickersEntity;
import com.priretia.mvvmhabit.entity.TpRevenueRecordsEntity;
import com.priretia.mvvmhabit.entity.TradeDetailEntity;
import com.priretia.mvvmhabit.entity.TradeOrder365Entity;
import com.priretia.mvvmhabit.entity.TradeOrderEntity;
import com.priretia.mvvmhabit.entity.TradeRateDetail;
import com.priretia.mvvmhabit.entity.TradeRateLevel;
import com.priretia.mvvmhabit.entity.TradingPairEntity;
import com.priretia.mvvmhabit.entity.TransferCoinEntity;
import com.priretia.mvvmhabit.entity.TransferInfo;
import com.priretia.mvvmhabit.entity.TransferRecordEntity;
import com.priretia.mvvmhabit.entity.TransferRecordRawData;
import com.priretia.mvvmhabit.entity.UpdateEntity;
import com.priretia.mvvmhabit.entity.UploadFileEntity;
import com.priretia.mvvmhabit.entity.UserEntrustListEntity;
import com.priretia.mvvmhabit.entity.UserInfoEntity;
import com.priretia.mvvmhabit.entity.WaySignInfo;
import com.priretia.mvvmhabit.entity.WithdrawAddressBookItem;
import com.priretia.mvvmhabit.entity.WithdrawConfig;
import com.priretia.mvvmhabit.entity.WithdrawConfigData;
import com.priretia.mvvmhabit.entity.WithdrawStatus;
import com.priretia.mvvmhabit.game.store.CommonResponse;
import com.priretia.mvvmhabit.game.store.PagingResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Because the methods return io.reactivex.Observable, the Retrofit instance must have an RxJava 2
 * call adapter registered. The entity and Map types also need a converter that can write and parse
 * them. If either is missing, Retrofit throws when it first builds the method. Each subscription
 * to a returned Observable runs the HTTP call again, so subscribing twice posts the same body
 * twice.
 */
public interface MyApiService {
    /**
     * 证件OCR识别
     */
    @Multipart
    @POST("https://sg-api.advance.ai/intl/openapi/face-identity/v4/unified-id-card-ocr")
    Observable<AdvanceResponse> idCardOCR(@Header("X-ACCESS-TOKEN") String authorization,
                                          @Part("region") RequestBody region,
                                          @Part("cardType") RequestBody cardType,
                                          @Part MultipartBody.Part sideBackFile,
                                          @Part MultipartBody.Part sideFrontFile,
                                          @Part("returnEmpty") RequestBody returnEmpty);

    /**
     * 上传文件
     */
    @POST("/api/user/file/upload-file")
    @Multipart
    Observable<CommonResponse<List<UploadFileEntity>>> uploadFileToService(@Part MultipartBody.Part file,@Part("sortType") int sortType);

    @POST("/api/user/file/upload-txtFile")
    @Multipart
    Observable<CommonResponse<List<UploadFileEntity>>> uploadTxtFileToService(@Part MultipartBody.Part txtFile);

    /**
     * Uses the same single-part shape as the text upload and the same list-of-UploadFileEntity
     * result type, so the result is read as a list even though only one part is sent.
     */
    @POST("/api/user/file/upload-video")
    @Multipart
    Observable<CommonResponse<List<UploadFileEntity>>> uploadVideoToService(@Part MultipartBody.Part videoFile);

    /**
     * 升高级验证
     */
    @POST("/api/user/advance/token")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> getAdvanceToken(@Body Map option);

    /**
     * Retrofit applies the static Content-Type header as the body's media type and replaces the
     * one the converter would set. The Map is therefore labelled JSON whatever the converter
     * emits. The payload is a bare String in the envelope.
     */
    @POST("/api/user/advance/license")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> getAdvanceLicense(@Body Map option);

    /**
     * Object as the payload type means the response data is not mapped to any entity; whatever the
     * converter produces must be inspected or cast by the caller.
     */
    @POST("/api/user/senior-verified")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> seniorVerified(@Body Map option);

    /**
     * The payload is a boxed Boolean, so it can be null when the response data carries no value.
     * Compare it with Boolean.TRUE rather than unboxing it directly, which would throw on null.
     */
    @POST("/api/user/advance/liveDetection/total")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Boolean>> putSenior(@Body Map option);

    /**
     * 提交认证
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/user/primary-verified/identityVerification")
    Observable<CommonResponse<Object>> simpleRealNameIdentityVerification(@Body Map option);

    /**
     * Posts to verified-check and leaves the result untyped as Object, unlike checkOCRData just
     * below, which maps its result to a Boolean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/user/verified-check")
    Observable<CommonResponse<Object>> checkUserVerified(@Body Map option);

    /**
     * Like putSenior, this returns a boxed Boolean that may be null, so treat null separately from
     * false when branching on the comparison result.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/user/ocr-info/data-comparison")
    Observable<CommonResponse<Boolean>> checkOCRData(@Body Map option);

    /**
     * Posts to primary-verified, a different path from simpleRealNameIdentityVerification's
     * primary-verified/identityVerification. Both send a Map and read an Object payload.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/api/user/primary-verified")
    Observable<CommonResponse<Object>> simpleRealNameVerified(@Body Map option);

    /**
     * 获取谷歌验证码
     */
    @POST("/api/user/google/getNewOne")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> getGoogleCode(@Body Map map);

    /**
     * 绑定谷歌
     */
    @POST("/api/user/google/authToken")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<GoogleSignInfo>> uploadAuthToken(@Body Map map);

    /**
     * 通用校验验证码
     * @param map
     * @return
     */
    @POST("/api/user/check/verification-code")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> checkVerificationCode(@Body Map map);


    /**
     * 获取验证码
     * @param map
     * @return
     */
    @POST("/api/user/send/verification-code")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse> sendCommonVerify(@Body Map map);

    /**
     * 获取验证码
     * @param map
     * @return
     */
    @POST("/api/user/registered/send/verification-code")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> verificationCode(@Body Map map);

    /**
     * 注册
     * @param map
     * @return
     */
    @POST("/api/user/registered")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> registered(@Body Map map);

    /**
     * The return type is the raw CommonResponse with no type argument. The converter therefore
     * parses the response data without a target type, and the caller must cast the value it reads.
     */
    @POST("/api/user/device/load")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse> registerPushDevice(@Body Map map);
    /**
     * Pairs with registerPushDevice on the sibling path ending in /out. Both take a Map body and
     * return the raw envelope.
     */
    @POST("/api/user/device/load/out")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse> unregisterPushDevice(@Body Map map);



    /**
     * 退出登录
     * @param map
     * @return
     */
    @POST("/api/user/sign-out")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> signOut(@Body Map map);

    /**
     * 退出登录
     * @param map
     * @return
     */
    @POST("/api/user/sign-out")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse> userSignOut(@Body Map map);


    /**
     * 个人中心信息接口
     * @param map
     * @return
     */
    @POST("/api/user/infoBO")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> infoBO(@Body Map map);

    /**
     * 个人中心信息接口
     * @param map
     * @return
     */
    @POST("/api/user/infoByToken")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> infoByToken(@Body Map map);

    /**
     * 个人中心信息接口
     * @param map
     * @return
     */
    @POST("/api/user/info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<UserInfoEntity>> info(@Body Map map);

    /**
     * 修改手机/邮箱
     * @param map
     * @return
     */
    @POST("/api/user/update/phone-or-email")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> phoneOrEmail(@Body Map map);

    /**
     * 修改资金密码
     * @param map
     * @return
     */
    @POST("/api/user/update/funds-password")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> fundsPassword(@Body Map map);

    /**
     * 修改登录密码
     * @param map
     * @return
     */
    @POST("/api/user/update/login-password")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> loginPassword(@Body Map map);

    /**
     * 优化修改密码
     * @param map
     * @return
     */
    @POST("/api/user/edit/password")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> editPwd(@Body Map map);

    /**
     * 找回密码验证码
     * @param map
     * @return
     */
    @POST("/api/user/find/Password/send/verification-code")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> findVerificationCode(@Body Map map);

    /**
     * 上传文件
     * @param
     * @return
     */
    @POST("/api/user/upload-file")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Map>> uploadFile(@Body RequestBody body);

    /**
     * 登录
     * @param map
     * @return
     */
    @POST("/api/user/login")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<SignInfo>> login(@Body Map map);

    /**
     * 登录
     * @param map
     * @return
     */
    @POST("/api/user/loginByCode")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<SignInfo>> loginByCode(@Body Map map);

    /**
     * 获取登录验证方式
     * @param map
     * @return
     */
    @POST("/api/user/login/getVerifyWay")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<WaySignInfo>> getVerifyWay(@Body Map map);

    /**
     * 发送重置验证方式的验证码
     * @param map
     * @return
     */
    @POST("/api/user/verify-reset/send")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> sendVerifyWayCode(@Body Map map);

    /**
     * 查询货币
     * @param map
     * @return
     */
    @POST("/api/account/query/info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<QueryInfoEntity>> queryInfo(@Body Map map);

    /**
     * 查询总资产
     * @param map
     * @return
     */
    @POST("/api/account/query/sum")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<AssetSumInfo>> querySum(@Body Map map);

    /**
     * 账户划转
     * @param map
     * @return
     */
    @POST("/api/account/transfer")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse> transfer(@Body Map map);

    /**
     * 账户划转记录
     * @param map
     * @return
     */
    @POST("/api/account/user-transfer-page")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TransferRecordEntity>> transferRecord(@Body Map map);

    /**
     * 保存账户划转信息
     * @param map
     * @return
     */
    @POST("/api/account/contract/transfer")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> saveTransferInfo(@Body Map map);

    /**
     * 获取合约划转币种
     * @param map
     * @return
     */
    @POST("/api/account/query/contract/transfer/coin")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TransferCoinEntity>> getTransferCoin(@Body Map map);

    /**
     * 选币快速划转
     * @param map
     * @return
     */
    @POST("/api/account/query/transfer/otc/coin")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TransferCoinEntity>> transferCoinList(@Body Map map);


    /**
     * 我的资产详情
     * @param map
     * @return
     */
    @POST("/api/account/query/info/simple")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<QueryInfoEntity>> getUsableAmount(@Body Map map);

    /**
     * 币币账户特殊转出至合约
     * @param map
     * @return
     */
    @POST("/api/contract-account/user/contract/usdt/specialTransfer")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> specialTransfer(@Body Map map);


    /**
     * 查询可用余额
     * @param map
     * @return
     */
    @POST("/api/account/getUsableAmount")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<CoinBalanceInfo>> getCoinBalance(@Body Map map);


    /**
     * 获取用户信息
     * @param map
     * @return
     */
    @POST("/api/user/user-info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<SimpleUserInfo>> getUserName(@Body Map map);

    /**
     * 提交认证
     * @param map
     * @return
     */
    @POST("/api/user/verified")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse> userRealNameCommit(@Body Map map);

    /**
     * 提现检查
     * @param map
     * @return
     */
    @POST("/api/account/withdraw-check")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> checkWithdraw(@Body Map map);

    /**
     * 提现地址检查
     * @param map
     * @return
     */
    @POST("/api/account/withdraw/verificationAddress")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> checkWithdrawAddress(@Body Map map);

    /**
     * 提现提交
     * @param map
     * @return
     */
    @POST("/api/account/withdraw")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<WithdrawStatus>> withdrawOperator(@Body Map map);

    /**
     * 按UID提现
     * @param map
     * @return
     */
    @POST("/api/account/withdraw/withdrawByUid")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<WithdrawStatus>> withdrawByUid(@Body Map map);


    /**
     * 获取提现信息
     * @param map
     * @return
     */
    @POST("/api/account/withdraw-config")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<WithdrawConfig>> withdrawConfig(@Body Map map);

    /**
     * 提现信息列表
     * @param map
     * @return
     */
    @POST("/api/account/user-withdraw-config")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<WithdrawConfigData>> getWithdrawConfig(@Body Map map);

    /**
     * 切换语言
     * @param map
     * @return
     */
    @POST("/api/user/switchLanguage")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> switchLanguage(@Body Map map);

    /**
     * 切换主题
     * @param map
     * @return
     */
    @POST("/api/user/switchTheme")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> switchTheme(@Body Map map);

    /**
     * 校验谷歌验证码
     * @param map
     * @return
     */
    @POST("/api/user/google/verify")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> verifyGoogleCode(@Body Map map);

    /**
     * 更新谷歌验证状态
     * @param map
     * @return
     */
    @POST("/api/user/google/update")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> updateGoogleVerificationStatus(@Body Map map);

    /**
     * 合约手续费等级
     * @param map
     * @return
     */
    @POST("/api/contract/tradeFee/list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<RateLevelInfo>>> getContractFee(@Body Map map);

    /**
     * 合约自选
     * @param map
     * @return
     */
    @POST("/api/contract-market/get/optional")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<TickersEntity>>> getContractSelfTicker(@Body Map map);

    /**
     * The contract-market single-ticker call returns one TickersEntity rather than the list that
     * contractTickers and getContractSelfTicker return.
     */
    @POST("/api/contract-market/ticker")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TickersEntity>> getContractTicker(@Body Map map);

    /**
     * Forms a trio with delete/optional below and get/optional above, all under the
     * /api/contract-market prefix. This prefix is separate from the /api/market paths used by
     * addMarket, deleteMarket and getSelfTicker.
     */
    @POST("/api/contract-market/add/optional")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> addContractMarket(@Body Map map);

    /**
     * Returns the same String payload as addContractMarket, so both results can be handled by one
     * success path on the caller side.
     */
    @POST("/api/contract-market/delete/optional")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> deleteContractMarket(@Body Map map);

    /**
     * Retrofit handles the trailing boolean varargs as an array header. With no extra argument, no
     * noToken header is sent at all. Each value passed adds one noToken header whose value is its
     * string form: contractDeeps(map, true) sends noToken: true, and passing two values sends the
     * header twice. A null array is skipped like an absent header.
     */
    @POST("/api/contract-market/deeps")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<DepthEntity>> contractDeeps(@Body Map map,@Header("noToken") boolean... noToken);


    /**
     * Each row comes back as a String-to-String map rather than an entity. Every value therefore
     * arrives as text and must be parsed before any arithmetic. An empty list means the response
     * held no rows.
     */
    @POST("/api/contract-market/kLine")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<Map<String,String>>>> contractKLine(@Body Map map,@Header("noToken") boolean... noToken);


    /**
     * contractDeeps maps into DepthEntity, but this method leaves the payload as Object, so the
     * converter decides its runtime shape and the caller has to inspect or cast it.
     */
    @POST("/api/contract-market/depth")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> contractDepth(@Body Map map,@Header("noToken") boolean... noToken);

    /**
     * Takes the same optional noToken varargs as the other contract-market reads. The trades are
     * mapped straight into a List of MarketTradeEntity.
     */
    @POST("/api/contract-market/trade")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<MarketTradeEntity>>> contractMarketTrade(@Body Map map,@Header("noToken") boolean... noToken);


    /**
     * Takes no noToken argument, so this method never adds that header itself, unlike the deeps,
     * kLine, depth and trade methods around it.
     */
    @POST("/api/contract-market/tickers")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<TickersEntity>>> contractTickers(@Body Map map);

    /**
     * Declared with the concrete ArrayList type, so the converter must be able to build an
     * ArrayList instance. The detail path that follows returns a single AssetRateInfoEntity
     * instead of a list.
     */
    @POST("/api/contract-account/contract-fund-rate-set-record-list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<AssetRateEntity>>> getAssetRate(@Body Map map);

    /**
     * The detail endpoint whose list-level counterpart is getAssetRate. Its path is the list path
     * with a -detail suffix.
     */
    @POST("/api/contract-account/contract-fund-rate-set-record-list-detail")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<AssetRateInfoEntity>> getAssetRateDetail(@Body Map map);

    /**
     * 自选行情
     * @param map
     * @return
     */
    @POST("/api/market/get/optional")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<TickersEntity>>> getSelfTicker(@Body Map map);

    /**
     * Returns a List rather than the ArrayList that getSelfTicker declares. Callers assigning the
     * result should use the List interface.
     */
    @POST("/api/market/ticker-by-partition")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<TickersEntity>>> getTickerByPartition(@Body Map map);

    /**
     * Has the same signature as contractDeeps but sits under /api/market. Because both map into
     * DepthEntity, a change to that entity affects spot and contract depth alike.
     */
    @POST("/api/market/deeps")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<DepthEntity>> deeps(@Body Map map,@Header("noToken") boolean... noToken);


    /**
     * Shares the List of String maps shape with contractKLine, so one parsing routine can serve
     * both. Every value arrives as a String.
     */
    @POST("/api/market/kLine")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<Map<String,String>>>> kLine(@Body Map map,@Header("noToken") boolean... noToken);


    /**
     * Like contractDepth, the payload is left as Object and takes an optional noToken header. Its
     * shape is known only at runtime.
     */
    @POST("/api/market/depth")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> depth(@Body Map map,@Header("noToken") boolean... noToken);

    /**
     * Spot counterpart of contractMarketTrade. It maps into the same MarketTradeEntity, so that
     * model serves both markets.
     */
    @POST("/api/market/trade")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<MarketTradeEntity>>> marketTrade(@Body Map map,@Header("noToken") boolean... noToken);


    /**
     * Has no noToken parameter, unlike tickersOnTop right after it, which can add the header per
     * call.
     */
    @POST("/api/market/tickers")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<TickersEntity>>> tickers(@Body Map map);

    /**
     * Same List of TickersEntity result as tickers. The optional noToken varargs works as
     * described for contractDeeps: zero arguments send no header.
     */
    @POST("/api/market/tickersOnTop")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<TickersEntity>>> tickersOnTop(@Body Map map,@Header("noToken") boolean... noToken);

    /**
     * Lives under the spot /api/market prefix yet returns ContractMarketInfoEntity, the same type
     * that updateLevelInfo returns from the contract-account service.
     */
    @POST("/api/market/get-contract-coinmarket")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ContractMarketInfoEntity>> contractMarketInfo(@Body Map map);

    /**
     * Adds to the spot watch list that getSelfTicker reads. The String payload matches
     * addContractMarket.
     */
    @POST("/api/market/add/optional")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> addMarket(@Body Map map);

    /**
     * Counterpart of addMarket on the delete/optional path. It reads the same String payload.
     */
    @POST("/api/market/delete/optional")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> deleteMarket(@Body Map map);

    /**
     * 获取认证信息
     * @param map
     * @return
     */
    @POST("/api/user/get/real-name-authentication")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<RealNameEntity>> getRealNameInfo(@Body Map map);

    /**
     * 获取订单列表
     * @param map
     * @return
     */
    @POST("/api/order/current/trade/list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TradeOrderEntity>> getTradeOrder(@Body Map map);

    /**
     * 获取订单详情
     * @param map
     * @return
     */
    @POST("/api/order/current/trade/detail")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<RecordDetailEntity>> getRecordDetail(@Body Map map);

    /**
     * cancel order
     * @param map
     * @return
     */
    @POST("/api/order/cancel-order")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> cancelOrder(@Body Map map);

    /**
     * Posts to payed-order and reads an Object payload. Like the neighbouring order-lifecycle
     * calls, it maps no result entity.
     */
    @POST("/api/order/payed-order")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> payment(@Body Map map);

    /**
     * The method name and the path differ (release versus letgo-order), so search by the path when
     * tracing this call on the server side.
     */
    @POST("/api/order/letgo-order")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> release(@Body Map map);

    /**
     * Withdraws an appeal on cancel-appeal. It is the counterpart of appeal further down, which
     * posts to submit-appeal.
     */
    @POST("/api/order/cancel-appeal")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> cancelAppeal(@Body Map map);


    /**
     * Posts to target-submit-appeal, a different path from appeal's submit-appeal, although both
     * send a Map and read an Object payload.
     */
    @POST("/api/order/target-submit-appeal")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> replyAppeal(@Body Map map);

    /**
     * get ticker
     * @param map
     * @return
     */
    @POST("/api/market/ticker")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TickersEntity>> getTicker(@Body Map map);


    /**
     * get transfer records
     * @param map
     * @return
     */
    @POST("/api/account/query/queryTransferList")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<TransferInfo>>> transferRecords(@Body Map map);

    /**
     * get contract list
     * @param map
     * @return
     */
    @POST("/api/market/get-all-contract-coinmarket")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<ContractCoinMarketEntity>>> getContractList(@Body Map map);


    /**
     * 默认首页广告
     * @param map
     * @return
     */
    @POST("/api/user/index/apps/key-list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<AdEntity>>> getHomePageAds(@Body Map map);

    /**
     * create order
     * @param map
     * @return
     */
    @POST("/api/order/create-order")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> booking(@Body Map map);

    /**
     * create-order-check sits beside booking's create-order and returns a CheckBookingEntity
     * instead of booking's String. Nothing in this interface links the two, so running the check
     * before creating the order is up to the caller.
     */
    @POST("/api/order/create-order-check")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<CheckBookingEntity>> checkBooking(@Body Map map);
    /**
     * get account change info
     * @param map
     * @return
     */
    @POST("/api/account/query/accountChange")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<AssetChangeInfo>>> assetChange(@Body Map map);


    /**
     * get otc user info
     * @param map
     * @return
     */
    @POST("/api/user/get/otcUserExpend")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<AdvertisersInfo>> signInOtc(@Body Map map);

    /**
     * get keep position
     * @param map
     * @return
     */
    @POST("/api/contract-account/usdt/contract/user/position")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<ContractKeepPositionEntity>>> getKeepPositions(@Body Map map);
    /**
     * get current activity info
     * @param map
     * @return
     */
    @POST("/api/activity/currentActivityInfo")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ActivePicEntity>> getActivePic(@Body Map map);

    /**
     * get order count
     * @param map
     * @return
     */
    @POST("/api/order/current/trade/count")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Integer>> orderCount(@Body Map map);

    /**
     * add withdraw address
     * @param map
     * @return
     */
    @POST("/api/account/add/withdrawAddress")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> addWithdrawAddress(@Body Map map);

    /**
     * edit withdraw address
     * @param map
     * @return
     */
    @POST("/api/account/edit/withdrawAddress")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> editWithdrawAddress(@Body Map map);


    /**
     * get deposit address
     * @param map
     * @return
     */
    @POST("/api/account/query/deposit-address")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<CoinInfoParam>> getCoinInfo(@Body Map map);

    /**
     * get withdraw address list
     * @param map
     * @return
     */
    @POST("/api/account/get/withdrawAddress")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<WithdrawAddressBookItem>>> getWithdrawAddress(@Body Map map);

    /**
     * delete withdraw address
     * @param map
     * @return
     */
    @POST("/api/account/delete/withdrawAddress")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> deleteWithdrawAddress(@Body Map map);

    /**
     * get deposit and withdraw records
     * @param map
     * @return
     */
    @POST("/api/account/query/queryDepositAndWithdrawList")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<DepositWithdrawInfo>>> depositAndWithdrawRecords(@Body Map map);

    /**
     * get other account records
     * @param map
     * @return
     */
    @POST("/api/account/query/other-record")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<OtherRecordInfo>>> otherRecords(@Body Map map);


    /**
     * get deposit coin list
     * @param map
     * @return
     */
    @POST("/api/account/query/deposit/coin")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<DepositWithdrawItem>>> getRechargeCoinList(@Body Map map);

    /**
     * get withdraw coin list
     * @param map
     * @return
     */
    @POST("/api/account/query/withdraw/coin")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<DepositWithdrawItem>>> getWithdrawCoinList(@Body Map map);

    /**
     * get contract account
     * @param map
     * @return
     */
    @POST("/api/contract-account/user/contract/usdt/list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<ContractAccountInfo>>> getContractAccount(@Body Map map);

    /**
     * get contract bill
     * @param map
     * @return
     */
    @POST("/api/contract-account/usdt/contract/user/contract/bill")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ContractBillInfo>> getContractBill(@Body Map map);

    /**
     * 合约持仓档位
     * @param map
     * @return
     */
    @POST("/api/account/contract-position-gear")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<GearInfoEntity>> getContractGear(@Body Map map);

    /**
     * 新手活动弹窗
     * @param map
     * @return
     */
    @POST("/api/activity/novice/rank/popUpOrNot")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ActiveRewardEntity>> airdrop(@Body Map map);


    /**
     * 领取新手活动奖励
     * @param map
     * @return
     */
    @POST("/api/activity/novice/rank/divideReward")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ActiveRewardEntity>> reward(@Body Map map);

    /**
     * get trade fee level detail
     * @param map
     * @return
     */
    @POST("/api/order/get-exchange-fee-level-detail2")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TradeRateDetail>> getRateDetail(@Body Map map);

    /**
     * get trade fee level
     * @param map
     * @return
     */
    @POST("/api/order/get-exchange-fee-level")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TradeRateLevel>> getRateLevel(@Body Map map);

    /**
     * get trade fee levels
     * @param map
     * @return
     */
    @POST("/api/order/get-exchange-fee-levels")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<RateLevelInfo>>> rateLevels(@Body Map map);

    /**
     * get optimal advert
     * @param map
     * @return
     */
    @POST("/api/order/get-optimal-advert")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<OptimalAdvertEntity>>> expressAdvert(@Body Map map);

    /**
     * add user entrust
     * @param map
     * @return
     */
    @POST("/api/order/add/user-entrust")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> userEntrust(@Body Map map);


    /**
     * get user entrust list
     * @param map
     * @return
     */
    @POST("/api/order/user-entrust-list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<UserEntrustListEntity>>> userEntrustList(@Body Map map);


    /**
     * get entrust history
     * @param map
     * @return
     */
    @POST("/api/order/entrust-history-pagination")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<PagingResponse<EntrustHistoryEntity>>> entrustHistoryPagination(@Body Map map);

    /**
     * get trade detail
     * @param map
     * @return
     */
    @POST("/api/order/entrust-detail-page")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TradeDetailEntity>> getTradeDetail(@Body Map map);


    /**
     * get contract entrust list
     * @param map
     * @return
     */
    @POST("/api/contract/user-entrust-list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<ContractEntrustOrderEntity>>> getEntrustList(@Body Map map);

    /**
     * get contract entrust status
     * @param map
     * @return
     */
    @POST("/api/contract/user/entrust-status")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<EntrustStatusEntity>> getEntrustStatus(@Body Map map);

    /**
     * add contract order
     * @param map
     * @return
     */
    @POST("/api/contract/add/order")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> contractOrder(@Body Map map);

    /**
     * cancel contract order
     * @param map
     * @return
     */
    @POST("/api/contract/cancel/trust")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> cancelContractOrder(@Body Map map);

    /**
     * edit profit and loss
     * @param map
     * @return
     */
    @POST("/api/contract/edit/profit-loss")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> changeProfitLoss(@Body Map map);

    /**
     * get contract trade fee detail
     * @param map
     * @return
     */
    @POST("/api/contract/tradeFee/currentUserTradeFee/detail")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ContractTradeRateDetail>> getContractTradeFee(@Body Map map);

    /**
     * get contract trade records
     * @param map
     * @return
     */
    @POST("/api/contract/entrust-detail-page")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ContractTradeRecords>> getContractTradeRecords(@Body Map map);

    /**
     * get contract risk status
     * @param map
     * @return
     */
    @POST("/api/account/contract/risk/status")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<DownStatusEntity>> getDownStatus(@Body Map map);

    /**
     * get contract marked price
     * @param map
     * @return
     */
    @POST("/api/contract-account/usdt/contract/marked/price")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<SignMarketPriceEntity>> getSignPrice(@Body Map map);


    /**
     * open contract status
     * @param map
     * @return
     */
    @POST("/api/user/edit/open/usdt-contract-status")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> openContractStatus(@Body Map map);

    /**
     * get contract entrust history
     * @param map
     * @return
     */
    @POST("/api/contract/entrust-history-pagination")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<HistoryContractEntrustOrderEntity>> getHistoryEntrustList(@Body Map map);

    /**
     * get member info
     * @param map
     * @return
     */
    @POST("/api/account/member/info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<MemberCenterEntity>> getMemberInfo(@Body Map map);

    /**
     * upgrade member
     * @param map
     * @return
     */
    @POST("/api/account/upgrade/member")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> getMemberAccount(@Body Map map);

    /**
     * get member grade list
     * @param map
     * @return
     */
    @POST("/api/user/member/gradePage")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<MemberGradeInfoEntity>> getMemberGradeList(@Body Map map);

    /**
     * 查询盈亏
     * @param map
     * @return
     */
    @POST("/api/account/query/profitAndLoss")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ProfitAndLossInfo>> profitAndLoss(@Body Map map);

    /**
     * 获取随机昵称
     * @param map
     * @return
     */
    @POST("/api/user/get/nickName")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> getRandomNickName(@Body Map map);

    /**
     * 通知列表
     * @param map
     * @return
     */
    @POST("/api/user/msgUserRelate/page")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<MessageData>>> messages(@Body Map map);

    /**
     * 更新通知状态
     * @param map
     * @return
     */
    @POST("/api/user/msgUserRelate/update")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> updateMessageState(@Body Map map);

    /**
     * help center
     * @param map
     * @return
     */
    @POST("/api/user/help/center")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<SubjectEntity>>> userHelpCenter(@Body Map map);

    /**
     * update nick name
     * @param map
     * @return
     */
    @POST("/api/user/update/info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> setNickName(@Body Map map);

    /**
     * set invite code
     * @param map
     * @return
     */
    @POST("/api/user/google/inviteCode")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> setInviteCode(@Body Map map);

    /**
     * get invite information
     * @param map
     * @return
     */
    @POST("/api/user/invite/registered")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<InviteEntity>> getInviteData(@Body Map map);

    /**
     * get invite information
     * @param map
     * @return
     */
    @POST("/api/user/invite/info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<InviteEntity>> getInviteInfo(@Body Map map);

    /**
     * get contract rebate detail
     * @param map
     * @return
     */
    @POST("/api/user/invite/contract/rebate-detail")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<InviteRebateDetailEntity>> contractRebateDetail(@Body Map map);

    /**
     * get benefit
     * @param map
     * @return
     */
    @POST("/api/order/tp/get-benefit")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TpRevenueRecordsEntity>> getBenefit(@Body Map map);

    /**
     * get entrust detail list
     * @param map
     * @return
     */
    @POST("/api/order/entrust-detail-list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<PagingResponse<EntrustDetailEntity>>> entrustHistory(@Body Map map);

    /**
     * get my rates
     * @param map
     * @return
     */
    @POST("/api/user/tp/get-my-rates")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<MyTeamRateEntity>> getMyRates(@Body Map map);

    /**
     * get fee config
     * @param map
     * @return
     */
    @POST("/api/account/tp/coin-set-list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<AccountFeeConfigEntity>>> getFeeConfig(@Body Map map);

    /**
     * 定制分润比例
     * @param map
     * @return
     */
    @POST("/api/user/tp/update-down-user-rates")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> updateDownUserRates(@Body Map map);

    /**
     * 定制返佣比例下级
     * @param map
     * @return
     */
    @POST("/api/user/tp/get-down-user-rates")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<MyTeamRateInfoEntity>> getDownUserRates(@Body Map map);

    /**
     * get package information
     * @param map
     * @return
     */
    @POST("/api/user/package/list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<PackagesEntity>>> getPackageInfo(@Body Map map);


    /**
     * get help center announcements
     * @param map
     * @return
     */
    @POST("/api/user/help-center/announcements")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<AnnouncementsEntity>> getAnnouncements(@Body Map map);

    /**
     * get app version info
     * @param map
     * @return
     */
    @POST("/api/user/version")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<UpdateEntity>> getAppVersionInfo(@Body Map map,@Header("noToken") boolean... noToken);

    /**
     * get banners
     * @param map
     * @return
     */
    @POST("/api/user/banners")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> getBanners(@Body Map map,@Header("noToken") boolean... noToken);

    /**
     * 获取下级返佣
     * @param map
     * @return
     */
    @POST("/api/activity/user/rakeBackRecord")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<RateEntity>>> getRateRecord(@Body Map map);

    /**
     * 个人返佣记录
     * @param map
     * @return
     */
    @POST("/api/user/rakeBackPersonRecord/info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<PersonalRate>>> personRate(@Body Map map);

    /**
     * 获取每日领取
     * @param map
     * @return
     */
    @POST("/api/activity/user/info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<DailyInviteEntity>> getDailyInvite(@Body Map map);

    /**
     * get announcements
     * @param map
     * @return
     */
    @POST("/api/user/announcements")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<NoticeEntity>>> getAppNoticeData(@Body Map map);

    /**
     * get trading pair
     * @param map
     * @return
     */
    @POST("/api/account/query/account/trading-pair")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<TradingPairEntity>> tradingPair(@Body Map map);

    /**
     * get property income analyze
     * @param map
     * @return
     */
    @POST("/api/account/query/dailyIncome")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<AssetChangeInfo>>> dailyIncome(@Body Map map);

    /**
     * get contract invite rate list
     * @param map
     * @return
     */
    @POST("/api/account/invite/contract-list")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ContractInviteRateEntity>> getContractInviteRateList(@Body Map map);

    /**
     * get contract rebate record
     * @param map
     * @return
     */
    @POST("/api/user/invite/contract/rebate-record")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<ContractRateEntity>>> getContractRateRecord(@Body Map map);

    /**
     * get contract invite record
     * @param map
     * @return
     */
    @POST("/api/user/invite/contract/invite-record")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ListResponseEntity<ContractUserRateEntity>>> getContractInviteRecord(@Body Map map);


    /**
     * get lever info
     * @param map
     * @return
     */
    @POST("/api/contract-account/user/contract/usdt/lever-info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<LevelInfoEntity>> getLevelInfo(@Body Map map);

    /**
     * update lever info
     * @param map
     * @return
     */
    @POST("/api/contract-account/user/contract/usdt/update-lever-info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ContractMarketInfoEntity>> updateLevelInfo(@Body Map map);

    /**
     * get notice count
     * @param map
     * @return
     */
    @POST("/api/user/msgUserRelate/getUnreadCount")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<NoticeCount>> getUnReadCount(@Body Map map);

    /**
     * get window notice
     * @param map
     * @return
     */
    @POST("/api/user/announcements/windows")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<NoticeData>> getWindowAnnouncement(@Body Map map);

    /**
     * get third party exchange rate
     * @param map
     * @return
     */
    @POST("/api/account/get/third/exchange/rate")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ExchangeRateEntity>> getExchangeRate(@Body Map map);;

    /**
     * get market config
     * @param map
     * @return
     */
    @POST("/api/market/config")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<MarketConfigEntity>>> getMarketConfig(@Body Map map);;

    /**
     * fast pay booking
     * @param map
     * @return
     */
    @POST("/api/thirdOtc/order/add")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> fastPayBooking(@Body Map map);;

    /**
     * fast pay
     * @param map
     * @return
     */
    @POST("/api/thirdOtc/pay/pay")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<FastpayBookingEntity>> checkFastPay(@Body Map map);

    /**
     * upload monitor log
     * @param map
     * @return
     */
    @POST("/api/user/monitor/uploadMonitorLog")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> uploadMonitorLog(@Body Map map);;

    /**
     * get market partition
     * @param map
     * @return
     */
    @POST("/api/market/partition")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<String>>> getMarketPartition(@Body Map map);;

    /**
     * up or down advert
     * @param map
     * @return
     */
    @POST("/api/order/upOrDown-advert")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> upOrDownAdvert(@Body Map map);;

    /**
     * get monitor log status
     * @return
     */
    @GET("/api/user/monitor/getMonitorLogStatus")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Integer>> getMonitorLogStatus();

    /**
     * ignore announcement
     * @param map
     * @return
     */
    @POST("/api/user/announcements/ignore")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> uploadNotice(@Body Map map);

    /**
     * upload scan login info
     * @param map
     * @return
     */
    @POST("/api/user/qrcode/scanCode")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ScanLoginInfo>> uploadScanInfo(@Body Map map);

    /**
     * Reads only a String payload. Each subscription posts again, so calling this on a timer sends
     * one request per tick.
     */
    @POST("/api/user/update/userActiveTime")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> uploadUserActiveTime(@Body Map map);

    /**
     * get notice setting
     * @param map
     * @return
     */
    @POST("/api/user/msgUserSwitch/info")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<NoticeSettingConfigInfo>> getNoticeSetting(@Body Map map);;

    /**
     * update notice setting
     * @param map
     * @return
     */
    @POST("/api/user/msgUserSwitch/update")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> updateNoticeSetting(@Body Map map);;

    /**
     * check register ip
     * @param map
     * @return
     */
    @POST("/api/user/isRegisterIp")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<Object>> getIpMatch(@Body Map map);;

    /**
     * get ip region
     * @param map
     * @return
     */
    @POST("/api/user/getIpRegion")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<String>> getIpRegion(@Body Map map);;

    /**
     * Returns the raw CommonResponse, so the response data has no declared type and must be cast
     * if it is read at all.
     */
    @POST("/api/user/phone-or-email/code")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse> sendVerificationCodeForPhoneOrEmailSetting(@Body Map map);

    /**
     * The country list comes back as a List of CountryEntity. An empty list means the response
     * carried no entries.
     */
    @POST("/api/user/query/country-code")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<List<CountryEntity>>> getCountryCode(@Body Map map);;

    /**
     * Another raw-envelope verification-code sender. It shares the untyped result handling of
     * sendCommonVerify and sendVerificationCodeForPhoneOrEmailSetting.
     */
    @POST("/api/user/getPhoneOrEmailCode")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse> getLoginVerificationCode(@Body Map map);;

    /**
     * Declared as an ArrayList of String, so each entry is a plain coin string and not a coin
     * entity.
     */
    @POST("/api/account/query/hot/coins")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<ArrayList<String>>> getHotCoin(@Body Map map);

    /**
     * A GET with no body and no Content-Type header. Retrofit URL-encodes both query values and
     * leaves a null type or account out of the query string instead of sending an empty value. The
     * payload is Object, so the image data's form is whatever the converter produces.
     */
    @GET("/api/user/downFile/captchaImage")
    Observable<CommonResponse<Object>> getImageCode(@Query("type") String type, @Query("account") String account);

    /**
     * 获取广告商家信息
     *
     * @param document 访问的参数
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/query/advertUserInfo")
    Observable<CommonResponse<OtcBusinessShopEntity>> getOtcBusinessShop(@Body Map document);

    /**
     * Pairs with getOtcBusinessShop: that call returns the shop entity and this one returns an
     * OtcAdvertListEntity from the order service.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/otc/user/advert/list")
    Observable<CommonResponse<OtcAdvertListEntity>> getOtcBusinessShopItem(@Body Map document);

    /**
     * Lists bound payment methods. addOtcPaymentMethod and paymentUpdate below write to the
     * sibling bind/add and bind/update paths.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/otc/bind/list")
    Observable<CommonResponse<List<OtcPaymentMethodEntity>>> getOtcPaymentMethod(@Body Map document);

    /**
     * Reads only an Object payload, so the new method's details are not returned as an entity.
     * Refresh with getOtcPaymentMethod to see it.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/otc/bind/add")
    Observable<CommonResponse<Object>> addOtcPaymentMethod(@Body Map document);

    /**
     * Wraps AdvertItemEntity in ListResponseEntity, the same type getMyAds returns, so one adapter
     * can render both lists.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/otc/advert/list")
    Observable<CommonResponse<ListResponseEntity<AdvertItemEntity>>> getOtcAdvert(@Body Map document);

    /**
     * Posts to edit-advert-new. Its Object payload carries no edited advert back.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/edit-advert-new")
    Observable<CommonResponse<Object>> editAdvert(@Body Map document);

    /**
     * Chat history arrives as a List of OtcChatRecordsEntity, the same type that addSendMessage
     * returns after sending.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/otc/chat/records")
    Observable<CommonResponse<List<OtcChatRecordsEntity>>> getChatRecords(@Body Map document);

    /**
     * Returns a List of OtcChatRecordsEntity, like getChatRecords, so the response to a send can
     * replace the displayed history directly.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/otc/send-message")
    Observable<CommonResponse<List<OtcChatRecordsEntity>>> addSendMessage(@Body Map document);

    /**
     * Despite the get prefix, this posts to read-message and maps no payload; only the envelope is
     * typed.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/otc/chat/read-message")
    Observable<CommonResponse<Object>> getReadMessage(@Body Map document);

    /**
     * Coin info for OTC comes from the account service rather than the order service that owns the
     * adverts.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/query/otc-coin-info/list")
    Observable<CommonResponse<List<OtcCoinInfosEntity>>> getOtcCoinInfo(@Body Map document);

    /**
     * Removes an advert through delete-advert. Its Object payload means the caller refreshes lists
     * itself.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/delete-advert")
    Observable<CommonResponse<Object>> deleteAdvert(@Body Map document);

    /**
     * Creates an advert through publish-advert, separate from editAdvert's edit-advert-new path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/publish-advert")
    Observable<CommonResponse<Object>> postAdvert(@Body Map document);

    /**
     * Reads the user's own adverts from get-advert-list. The result type matches getOtcAdvert's
     * ListResponseEntity of AdvertItemEntity.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/get-advert-list")
    Observable<CommonResponse<ListResponseEntity<AdvertItemEntity>>> getMyAds(@Body Map document);

    /**
     * Targets hide/all, the bulk sibling of stopOneOrder's hide path. getAllHideStatus reads the
     * resulting state.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/otc/change/hide/all")
    Observable<CommonResponse<Object>> stopOrders(@Body Map document);

    /**
     * The single-advert variant of stopOrders. The Map body has to identify the advert, since
     * there is no typed parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/otc/change/hide")
    Observable<CommonResponse<Object>> stopOneOrder(@Body Map document);

    /**
     * The boxed Boolean payload can be null, so test it against Boolean.TRUE rather than unboxing.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/otc/getHideStatus")
    Observable<CommonResponse<Boolean>> getAllHideStatus(@Body Map document);

    /**
     * The only method whose JSON body is a typed class instead of a Map, so the JSON field names
     * come from CancelEntrustParams as the converter serializes it.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/cancel/entrust")
    Observable<CommonResponse<Map>> cancelEntrust(@Body CancelEntrustParams document);

    /**
     * Posts a Map to entrust-new and shares cancelEntrust's Map result type, so both results can
     * be read the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/cancel/entrust-new")
    Observable<CommonResponse<Map>> revokeAll(@Body Map document);

    /**
     * The int paging values are primitives, so both are always sent: getFastpayCoins(1, 20)
     * requests pageNum=1&pageSize=20. A GET has no body, so no Content-Type is declared.
     */
    @GET("/api/thirdOtc/encryptionCoin/list")
    Observable<CommonResponse<ListResponseEntity<FastpayCoinsEntity>>>  getFastpayCoins(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Retrofit leaves out any null query value, so supplierId, status and coinId are optional
     * filters while the int paging values are always present. For example, getFastpayRecords(null,
     * null, 5, 1, 20) sends coinId=5&pageNum=1&pageSize=20 in parameter order.
     */
    @GET("/api/thirdOtc/order/list")
    Observable<CommonResponse<ListResponseEntity<FastpayRecord>>> getFastpayRecords(@Query("supplierId") String supplierId, @Query("status") Integer status, @Query("coinId") Integer coinId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * A paged GET like getFastpayCoins, returning OtcPayTypeEntity items inside
     * ListResponseEntity.
     */
    @GET("/api/thirdOtc/conversion/list")
    Observable<CommonResponse<ListResponseEntity<OtcPayTypeEntity>>>  getPayType(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    /**
     * An absolute URL replaces the configured base URL entirely, and the bare return type means no
     * CommonResponse envelope is parsed. A null ttt is dropped from the query string.
     */
    @GET("https://www.geetest.com/demo/gt/register-slide")
    Observable<GeetestResponseData> geetestApi1(@Query("ttt") Long ttt);

    /**
     * Combines a query value with a Map body and declares no Content-Type, so the converter's own
     * media type labels the body. It also uses an absolute URL and a bare response type.
     */
    @POST("https://www.geetest.com/demo/gt/validate-slide")
    Observable<GeetestVerityResponseData> geetestApi2(@Query("ttt") Long ttt, @Body Map document);

    /**
     * Reads the merchant application detail as a BusinessApplyEntity, the same type the cancel and
     * apply calls below return.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/merchant/apply/detail")
    Observable<CommonResponse<BusinessApplyEntity>> getOtcBusinessApply(@Body Map document);

    /**
     * Posts to merchant/updateContact even though the method name mentions a nickname. The payload
     * is Object.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/merchant/updateContact")
    Observable<CommonResponse<Object>> updateOtcNickname(@Body Map document);

    /**
     * Returns a BusinessApplyEntity after cancelling, so the caller can show the updated
     * application state from the response.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/cancel/merchant")
    Observable<CommonResponse<BusinessApplyEntity>> getCancelBusinessApply(@Body Map document);

    /**
     * Posts to apply/for/merchant and reads the same BusinessApplyEntity type as the detail and
     * cancel calls.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/apply/for/merchant")
    Observable<CommonResponse<BusinessApplyEntity>> getOtcBusinessApplyToMerchant(@Body Map document);

    /**
     * Writes to bind/update, completing the list, add and update trio of payment-binding paths.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/otc/bind/update")
    Observable<CommonResponse<Object>> paymentUpdate(@Body Map document);

    /**
     * Posts to submit-appeal, separate from replyAppeal's target-submit-appeal and cancelAppeal's
     * cancel-appeal.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/submit-appeal")
    Observable<CommonResponse<Object>> appeal(@Body Map document);

    /**
     * Convert history is paged through ListResponseEntity of ConvertEntity on the activity
     * service.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/activity/quickExchange/list")
    Observable<CommonResponse<ListResponseEntity<ConvertEntity>>> convertList(@Body Map document);

    /**
     * Posts to msgUserRelate/click. Its Object payload is untyped, like the other message-state
     * writes.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/msgUserRelate/click")
    Observable<CommonResponse<Object>> clickLink(@Body Map document);
    /**
     * Posts to msgUserRelate/readAll, the bulk sibling of updateMessageState's per-message update.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/msgUserRelate/readAll")
    Observable<CommonResponse<Object>> allReed(@Body Map document);
    /**
     * Posts to /api/activity/exchange and reads a String payload, while convertList reads this
     * feature's history.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/activity/exchange")
    Observable<CommonResponse<String>> convert(@Body Map document);

    /**
     * Posts to tp/upload-voucher with a Map body, so any uploaded file reference has to go in the
     * Map rather than as a multipart part.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/tp/upload-voucher")
    Observable<CommonResponse<String>> updateProof(@Body Map document);

    /**
     * The String payload is the only result of creating this order. getTradeOrder365 below reads
     * the orders back.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/Out/creatOrder")
    Observable<CommonResponse<String>>  createOTC365Order(@Body Map document);


    /**
     * Returns TransferRecordRawData, a separate type from the TransferRecordEntity that
     * transferRecord reads from user-transfer-page.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/query/transfer")
    Observable<CommonResponse<TransferRecordRawData>>  queryTransfer(@Body Map document);

    /**
     * Shares its path with coinConfig below, but maps each item to DepositWithdrawItem instead of
     * CoinConfig, so the same response feeds two models.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/coin/query/simple")
    Observable<CommonResponse<List<DepositWithdrawItem>>> depositCoins(@Body Map document);

    /**
     * The contact list comes back as a List, while getCustomerServiceList returns a single
     * CustomerServiceEntity.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/contactInformation/list")
    Observable<CommonResponse<List<ContactUsEntity>>> getContactUsList(@Body Map map);

    /**
     * Returns one CustomerServiceEntity object rather than a list.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/customer-contactInformation")
    Observable<CommonResponse<CustomerServiceEntity>> getCustomerServiceList(@Body Map map);

    /**
     * Reads the fee for the Out order flow that createOTC365Order and getTradeOrder365 also use.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/Out/appGetOutFee")
    Observable<CommonResponse<OTC365FeeEntity>> getOTC365Fee(@Body Map map);

    /**
     * Reads myOutOrder into a TradeOrder365Entity, separate from the TradeOrderEntity that
     * getTradeOrder reads.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/order/Out/myOutOrder")
    Observable<CommonResponse<TradeOrder365Entity>> getTradeOrder365(@Body Map map);


    /**
     * Returns a single CoinRateEntity, while getOtcRate below returns a list of OtcRateInfo from
     * the market service.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/rate/getRateByCoinName")
    Observable<CommonResponse<CoinRateEntity>> getRate(@Body Map map);

    /**
     * Returns a List of OtcRateInfo. Its path sits under /api/market even though the method name
     * mentions OTC.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/market/get/fiatByCoinName")
    Observable<CommonResponse<List<OtcRateInfo>>> getOtcRate(@Body Map map);

    /**
     * Pay channels come from the user service as a List of PayChannel.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/user/otc/getPayInfo")
    Observable<CommonResponse<List<PayChannel>>> getPayTypeByArea(@Body Map map);

    /**
     * Same path as depositCoins, but each item is mapped to CoinConfig. Changing the response on
     * the server affects both methods.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/coin/query/simple")
    Observable<CommonResponse<List<CoinConfig>>> coinConfig(@Body Map map);

    /**
     * Declared as an ArrayList of CoinSetInfoEntity, mirroring getFeeConfig's tp/coin-set-list
     * path on the otc side.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/otc/coin-set-list")
    Observable<CommonResponse<ArrayList<CoinSetInfoEntity>>> coinSetInfo(@Body Map map);

    /**
     * The only account-service method that accepts the optional noToken varargs. Zero extra
     * arguments send no noToken header.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/query/coin-introduction")
    Observable<CommonResponse<CoinIntroductionEntity>> coinIntroduction(@Body Map map, @Header("noToken") boolean... noToken);

    /**
     * Pages product configs through ListResponseEntity. getProductDetail reads one
     * FinancialProductEntity from the info path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthCoinConfig/page")
    Observable<CommonResponse<ListResponseEntity<FinancialProductEntity>>> financialProducts(@Body Map map);

    /**
     * Returns one FinancialProductEntity, the same type used for the items in financialProducts.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthCoinConfig/info")
    Observable<CommonResponse<FinancialProductEntity>> getProductDetail(@Body Map map);

    /**
     * The current subscriptions page shares the FinancialOrderEntity item type with
     * financialHistoryRecord and financialOrderDetail.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthSubscribe/page")
    Observable<CommonResponse<ListResponseEntity<FinancialOrderEntity>>> currentFinancial(@Body Map map);

    /**
     * Uses the same result type as currentFinancial, so one adapter can show both the current and
     * history pages.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthSubscribe/history/page")
    Observable<CommonResponse<ListResponseEntity<FinancialOrderEntity>>> financialHistoryRecord(@Body Map map);

    /**
     * Reads a single FinancialOrderEntity on the info path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthSubscribe/info")
    Observable<CommonResponse<FinancialOrderEntity>> financialOrderDetail(@Body Map map);

    /**
     * Creates a subscription. The Object payload returns no order entity, so the caller reloads
     * the lists afterwards.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthSubscribe/subscribe")
    Observable<CommonResponse<Object>> financialSubscribe(@Body Map map);

    /**
     * Posts to wealthSubscribe/income. The result is untyped, like the subscribe and ransom calls.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthSubscribe/income")
    Observable<CommonResponse<Object>> financialProfit(@Body Map map);

    /**
     * Posts to wealthSubscribe/ransom and reads an Object payload.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthSubscribe/ransom")
    Observable<CommonResponse<Object>> financialRansom(@Body Map map);

    /**
     * Returns a List of FinancialCoinInfo, the same item type getRakeBackCoins uses.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/wealthCoinConfig/queryCoinInfo")
    Observable<CommonResponse<List<FinancialCoinInfo>>> financialCoins(@Body Map map);

    /**
     * Lives on the activity service but reuses FinancialCoinInfo, so changes to that model also
     * affect this call.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/activity/user/rakeBackCoin")
    Observable<CommonResponse<List<FinancialCoinInfo>>> getRakeBackCoins(@Body Map map);

    /**
     * Returns a single ExperienceList object, while getExperienceTicketsByCoinId returns an
     * ArrayList of Experience.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/contract/query/user/experienceList")
    Observable<CommonResponse<ExperienceList>> getExperienceList(@Body Map map);

    /**
     * Posts to getOwnExperience and reads an untyped Object payload.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/contract/user/getOwnExperience")
    Observable<CommonResponse<Object>> getOwnExperience(@Body Map map);

    /**
     * Filtered by coin through the Map body, this returns an ArrayList of Experience. The
     * converter must build an ArrayList instance.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/account/contract/query/user/experienceListByCoinId")
    Observable<CommonResponse<ArrayList<Experience>>> getExperienceTicketsByCoinId(@Body Map map);
}
