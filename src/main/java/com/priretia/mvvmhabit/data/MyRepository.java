/*
 * Acts as one process-wide facade that implements both the HTTP and local data-source interfaces,
 * and it answers every request method it defines by delegating to the HTTP source it was built
 * with. Callers get the one shared object through getInstance. That call creates the object on
 * first use from the two sources passed then and ignores its arguments on every later call, until
 * destroyInstance clears the reference. Each remote method hands its arguments, by the same
 * references, to the HTTP method of the same name and returns that Observable without subscribing,
 * mapping, caching or retrying it, so threading and error handling belong to the delegate and to
 * the subscriber. Every method with a trailing boolean varargs flag passes a single true
 * downstream, whatever the caller supplied. getApiService stands apart and reads its API object
 * from CommonService, not from either injected source.
 */
package com.priretia.mvvmhabit.data;

import com.priretia.mvvmhabit.data.source.CommonApi;
import com.priretia.mvvmhabit.data.source.MyHttpDataSource;
import com.priretia.mvvmhabit.data.source.MyLocalDataSource;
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

import me.goldze.mvvmhabit.base.BaseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * Extends BaseModel from the mvvmhabit base package. Because it implements both source interfaces,
 * this one object can be passed wherever either interface type is expected.
 */
public class MyRepository extends BaseModel implements MyHttpDataSource, MyLocalDataSource {

    /**
     * Holds the shared repository. It is null before the first getInstance and again after
     * destroyInstance. It is volatile so that a thread which sees it non-null in the unlocked
     * first check of getInstance also sees the fully built object with its final fields assigned.
     */
    private volatile static MyRepository INSTANCE = null;
    /**
     * Receives every remote call in this class. It is final and set once in the constructor, so
     * switching to another HTTP source needs destroyInstance followed by a new getInstance call.
     */
    private final MyHttpDataSource mHttpDataSource;
    /**
     * The local source captured at construction next to the HTTP one. Being final, it cannot be
     * replaced on a live instance either.
     */
    private final MyLocalDataSource mLocalDataSource;


    /**
     * Private, so getInstance is the only way to create one. It stores both sources exactly as
     * given, with no null check. A null HTTP source therefore shows up only as a
     * NullPointerException on the first delegated call.
     */
    private MyRepository(MyHttpDataSource httpDataSource, MyLocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * Double-checked locking. The outer test skips the class lock once the instance exists, and
     * the inner test under the lock stops two threads that both saw null from each building a
     * repository. The arguments count only on the creating call. For example, getInstance(a, b)
     * followed by getInstance(c, d) returns the repository wrapping a and b both times.
     */
    public static MyRepository getInstance(MyHttpDataSource httpData, MyLocalDataSource sourceData) {
        if (INSTANCE == null) {
            synchronized (MyRepository.class) {
                if (INSTANCE == null) {
                    // Assigning the volatile field publishes the constructed object, with both
                    // sources already set, to any thread that reads it afterwards.
                    INSTANCE = new MyRepository(httpData, sourceData);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared reference without taking the class lock, and the next getInstance builds a
     * fresh repository from its own arguments. Any code still holding the old object keeps using
     * it and its original sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Ignores both injected sources and this singleton's state. It asks CommonService's own
     * INSTANCE for the API object on each call, so replacing this repository does not change what
     * is returned.
     */
    public CommonApi getApiService() {
        return CommonService.INSTANCE.getCommonApi();
    }

    /**
     * The payload is typed as a raw Map, so callers read response fields by string key and cast
     * them. The params Map reaches the delegate as the same object, with no copying or validation
     * here.
     */
    @Override
    public Observable<CommonResponse<Map>> verificationCode(Map params) {
        // An exception thrown synchronously by the delegate propagates straight out of this
        // method, while failures emitted through the Observable reach the subscriber unchanged.
        // The same holds for every delegating method below.
        return mHttpDataSource.verificationCode(params);
    }

    /**
     * Same raw Map contract as verificationCode. Nothing here distinguishes the two calls beyond
     * which delegate method is invoked.
     */
    @Override
    public Observable<CommonResponse<Map>> findVerificationCode(Map params) {
        return mHttpDataSource.findVerificationCode(params);
    }

    @Override
    public Observable<CommonResponse<Map>> registered(Map params) {
        return mHttpDataSource.registered(params);
    }

    /**
     * The payload is typed SignInfo, the same type loginByCode returns, so both sign-in paths can
     * share one result handler.
     */
    @Override
    public Observable<CommonResponse<SignInfo>> login(Map params) {
        return mHttpDataSource.login(params);
    }

    /**
     * The result is WaySignInfo rather than a Map, so the verification options arrive as a typed
     * object.
     */
    @Override
    public Observable<CommonResponse<WaySignInfo>> getVerifyWay(Map params) {
        return mHttpDataSource.getVerifyWay(params);
    }

    /**
     * The payload is declared as Object, so any structure must be checked or cast by the
     * subscriber.
     */
    @Override
    public Observable<CommonResponse<Object>> sendVerifyWayCode(Map params) {
        return mHttpDataSource.sendVerifyWayCode(params);
    }

    /**
     * Shares the SignInfo result type with login, while taking its own params Map.
     */
    @Override
    public Observable<CommonResponse<SignInfo>> loginByCode(Map params) {
        return mHttpDataSource.loginByCode(params);
    }

    @Override
    public Observable<CommonResponse<Map>> fundsPassword(Map params) {
        return mHttpDataSource.fundsPassword(params);
    }

    @Override
    public Observable<CommonResponse<Map>> loginPassword(Map params) {
        return mHttpDataSource.loginPassword(params);
    }

    @Override
    public Observable<CommonResponse<Map>> editPwd(Map params) {
        return mHttpDataSource.editPwd(params);
    }

    /**
     * Typed UserInfoEntity. infoBO and infoByToken further down return untyped Maps instead.
     */
    @Override
    public Observable<CommonResponse<UserInfoEntity>> info(Map params) {
        return mHttpDataSource.info(params);
    }

    @Override
    public Observable<CommonResponse<Map>> checkVerificationCode(Map params) {
        return mHttpDataSource.checkVerificationCode(params);
    }

    @Override
    public Observable<CommonResponse<Map>> signOut(Map params) {
        return mHttpDataSource.signOut(params);
    }

    @Override
    public Observable<CommonResponse<Map>> phoneOrEmail(Map params) {
        return mHttpDataSource.phoneOrEmail(params);
    }

    /**
     * Takes a prebuilt OkHttp RequestBody instead of a Map, so the caller chooses the encoding and
     * content type. The body is forwarded as the same instance.
     */
    @Override
    public Observable<CommonResponse<Map>> uploadFile(RequestBody params) {
        return mHttpDataSource.uploadFile(params);
    }

    @Override
    public Observable<CommonResponse<Map>> infoBO(Map params) {
        return mHttpDataSource.infoBO(params);
    }

    /**
     * Returns a raw Map payload like infoBO. It is the only info variant whose name refers to a
     * token, but the repository adds no token of its own.
     */
    @Override
    public Observable<CommonResponse<Map>> infoByToken(Map params) {
        return mHttpDataSource.infoByToken(params);
    }


    /**
     * The isLoad varargs is ignored: passing nothing, false, or several flags all reach the
     * delegate as exactly one true. For example, tickersOnTop(p, false) arrives at the HTTP source
     * as tickersOnTop(p, true).
     */
    @Override
    public Observable<CommonResponse<List<TickersEntity>>> tickersOnTop(Map params, boolean... isLoad) {
        return mHttpDataSource.tickersOnTop(params, true);
    }

    /**
     * Same list-of-TickersEntity result as tickersOnTop but with no loading flag in the signature.
     */
    @Override
    public Observable<CommonResponse<List<TickersEntity>>> tickers(Map params) {
        return mHttpDataSource.tickers(params);
    }

    @Override
    public Observable<CommonResponse<List<TickersEntity>>> contractTickers(Map params) {
        return mHttpDataSource.contractTickers(params);
    }

    /**
     * The payload is AssetSumInfo, a single summary object rather than a list.
     */
    @Override
    public Observable<CommonResponse<AssetSumInfo>> querySum(Map params) {
        return mHttpDataSource.querySum(params);
    }

    @Override
    public Observable<CommonResponse<QueryInfoEntity>> queryInfo(Map params) {
        return mHttpDataSource.queryInfo(params);
    }

    /**
     * Forces true for isLoad in the same way as tickersOnTop. The payload is an untyped Object,
     * unlike deeps, which returns DepthEntity.
     */
    @Override
    public Observable<CommonResponse<Object>> depth(Map params, boolean... isLoad) {
        return mHttpDataSource.depth(params, true);
    }

    /**
     * Contract counterpart of depth, with the identical flag override and the same Object payload.
     */
    @Override
    public Observable<CommonResponse<Object>> contractDepth(Map params, boolean... isLoad) {
        return mHttpDataSource.contractDepth(params, true);
    }

    /**
     * Typed DepthEntity. Whatever isLoad values arrive, the delegate sees a single true.
     */
    @Override
    public Observable<CommonResponse<DepthEntity>> deeps(Map params, boolean... isLoad) {
        return mHttpDataSource.deeps(params, true);
    }

    /**
     * Contract twin of deeps; the flag is again replaced by true.
     */
    @Override
    public Observable<CommonResponse<DepthEntity>> contractDeeps(Map params, boolean... isLoad) {
        return mHttpDataSource.contractDeeps(params, true);
    }

    /**
     * Each candle arrives as a Map of String to String, so numeric fields have to be parsed by the
     * caller. Here too isLoad is replaced by true.
     */
    @Override
    public Observable<CommonResponse<List<Map<String, String>>>> kLine(Map params, boolean... isLoad) {
        return mHttpDataSource.kLine(params, true);
    }

    /**
     * Same String-keyed candle maps as kLine, and the same forced flag.
     */
    @Override
    public Observable<CommonResponse<List<Map<String, String>>>> contractKLine(Map params, boolean... isLoad) {
        return mHttpDataSource.contractKLine(params, true);
    }

    /**
     * Declared with ArrayList rather than List, so callers can use ArrayList methods on the
     * payload without copying it.
     */
    @Override
    public Observable<CommonResponse<ArrayList<SubjectEntity>>> userHelpCenter(Map params) {
        return mHttpDataSource.userHelpCenter(params);
    }

    @Override
    public Observable<CommonResponse<List<UserEntrustListEntity>>> userEntrustList(Map params) {
        return mHttpDataSource.userEntrustList(params);
    }

    @Override
    public Observable<CommonResponse<TradingPairEntity>> tradingPair(Map params) {
        return mHttpDataSource.tradingPair(params);
    }

    /**
     * The payload is a plain String, with no typed order object.
     */
    @Override
    public Observable<CommonResponse<String>> userEntrust(Map params) {
        return mHttpDataSource.userEntrust(params);
    }

    /**
     * Takes a typed CancelEntrustParams object instead of a Map, and forwards that same instance
     * to the delegate.
     */
    @Override
    public Observable<CommonResponse<Map>> cancelEntrust(CancelEntrustParams params) {
        return mHttpDataSource.cancelEntrust(params);
    }

    @Override
    public Observable<CommonResponse<Map>> revokeAll(Map params) {
        return mHttpDataSource.revokeAll(params);
    }

    /**
     * Wrapped in PagingResponse from the game.store package, as entrustHistory is. Most other
     * paged lists in this class use ListResponseEntity instead, so the paging fields the caller
     * reads differ.
     */
    @Override
    public Observable<CommonResponse<PagingResponse<EntrustHistoryEntity>>> entrustHistoryPagination(Map params) {
        return mHttpDataSource.entrustHistoryPagination(params);
    }

    /**
     * Pages EntrustDetailEntity items, while entrustHistoryPagination pages EntrustHistoryEntity,
     * through the same PagingResponse wrapper.
     */
    @Override
    public Observable<CommonResponse<PagingResponse<EntrustDetailEntity>>> entrustHistory(Map params) {
        return mHttpDataSource.entrustHistory(params);
    }

    /**
     * Trade list calls also discard the caller's isLoad and pass true.
     */
    @Override
    public Observable<CommonResponse<List<MarketTradeEntity>>> marketTrade(Map params, boolean... isLoad) {
        return mHttpDataSource.marketTrade(params, true);
    }

    /**
     * Contract version of marketTrade, with the same list type and forced flag.
     */
    @Override
    public Observable<CommonResponse<List<MarketTradeEntity>>> contractMarketTrade(Map params, boolean... isLoad) {
        return mHttpDataSource.contractMarketTrade(params, true);
    }

    /**
     * Passes true for isLoad regardless of input, like the market data calls above.
     */
    @Override
    public Observable<CommonResponse<CoinIntroductionEntity>> coinIntroduction(Map params, boolean... isLoad) {
        return mHttpDataSource.coinIntroduction(params, true);
    }

    /**
     * The payload is TransferRecordRawData. transferRecord, lower down, returns
     * TransferRecordEntity from a separate delegate method.
     */
    @Override
    public Observable<CommonResponse<TransferRecordRawData>> queryTransfer(Map params) {
        return mHttpDataSource.queryTransfer(params);
    }

    /**
     * The loading flag is forced to true here as well, so a caller cannot request the non-loading
     * variant through this class.
     */
    @Override
    public Observable<CommonResponse<UpdateEntity>> getAppVersionInfo(Map params, boolean... isLoad) {
        return mHttpDataSource.getAppVersionInfo(params, true);
    }

    @Override
    public Observable<CommonResponse<CoinInfoParam>> getCoinInfo(Map params) {
        return mHttpDataSource.getCoinInfo(params);
    }

    /**
     * Deposit and withdraw coin lists share the DepositWithdrawItem element type and the ArrayList
     * declaration.
     */
    @Override
    public Observable<CommonResponse<ArrayList<DepositWithdrawItem>>> getRechargeCoinList(Map params) {
        return mHttpDataSource.getRechargeCoinList(params);
    }

    @Override
    public Observable<CommonResponse<ArrayList<DepositWithdrawItem>>> getWithdrawCoinList(Map params) {
        return mHttpDataSource.getWithdrawCoinList(params);
    }

    /**
     * Returns WithdrawStatus, the same type withdrawByUid produces, so both withdrawal paths
     * expose one status shape.
     */
    @Override
    public Observable<CommonResponse<WithdrawStatus>> withdrawOperator(Map params) {
        return mHttpDataSource.withdrawOperator(params);
    }

    /**
     * The last of the forced-true calls in this part. The payload is untyped Object.
     */
    @Override
    public Observable<CommonResponse<Object>> getBanners(Map params, boolean... isLoad) {
        return mHttpDataSource.getBanners(params, true);
    }

    @Override
    public Observable<CommonResponse<List<NoticeEntity>>> getAppNoticeData(Map params) {
        return mHttpDataSource.getAppNoticeData(params);
    }

    /**
     * A single NoticeData object, in contrast to getAppNoticeData's list of NoticeEntity.
     */
    @Override
    public Observable<CommonResponse<NoticeData>> getWindowAnnouncement(Map params) {
        return mHttpDataSource.getWindowAnnouncement(params);
    }

    @Override
    public Observable<CommonResponse<Object>> uploadNotice(Map params) {
        return mHttpDataSource.uploadNotice(params);
    }

    @Override
    public Observable<CommonResponse<TransferCoinEntity>> transferCoinList(Map params) {
        return mHttpDataSource.transferCoinList(params);
    }

    /**
     * The multipart part and the int type go through untouched. No range is enforced on type here,
     * so any int value reaches the delegate.
     */
    @Override
    public Observable<CommonResponse<List<UploadFileEntity>>> uploadFileToService(MultipartBody.Part file, int type) {
        return mHttpDataSource.uploadFileToService(file, type);
    }

    /**
     * Same List of UploadFileEntity result as uploadFileToService, but with no type argument.
     */
    @Override
    public Observable<CommonResponse<List<UploadFileEntity>>> uploadTxtFileToService(MultipartBody.Part file) {
        return mHttpDataSource.uploadTxtFileToService(file);
    }

    /**
     * Mirrors uploadTxtFileToService in signature and result type, differing only in which
     * delegate method it calls.
     */
    @Override
    public Observable<CommonResponse<List<UploadFileEntity>>> uploadVideoToService(MultipartBody.Part file) {
        return mHttpDataSource.uploadVideoToService(file);
    }

    @Override
    public Observable<CommonResponse<Object>> seniorVerified(Map params) {
        return mHttpDataSource.seniorVerified(params);
    }

    /**
     * Takes no arguments. The payload is a boxed Integer, so unboxing it into an int throws if the
     * response carries no value.
     */
    @Override
    public Observable<CommonResponse<Integer>> getMonitorLogStatus() {
        return mHttpDataSource.getMonitorLogStatus();
    }

    @Override
    public Observable<CommonResponse<List<CountryEntity>>> getCountryCode(Map params) {
        return mHttpDataSource.getCountryCode(params);
    }

    /**
     * Returns InviteEntity, the same type getInviteInfo returns through its own delegate method.
     */
    @Override
    public Observable<CommonResponse<InviteEntity>> getInviteData(Map params) {
        return mHttpDataSource.getInviteData(params);
    }

    /**
     * Raw CommonResponse with no type argument. The payload is seen as Object, and assigning the
     * Observable to a parameterised type triggers an unchecked conversion.
     */
    @Override
    public Observable<CommonResponse> getLoginVerificationCode(Map params) {
        return mHttpDataSource.getLoginVerificationCode(params);
    }

    /**
     * Also raw, whereas signOut near the top returns a Map payload.
     */
    @Override
    public Observable<CommonResponse> userSignOut(Map params) {
        return mHttpDataSource.userSignOut(params);
    }

    @Override
    public Observable<CommonResponse> sendCommonVerify(Map params) {
        return mHttpDataSource.sendCommonVerify(params);
    }

    /**
     * Raw response, like the other verification senders in this group.
     */
    @Override
    public Observable<CommonResponse> sendVerificationCodeForPhoneOrEmailSetting(Map params) {
        return mHttpDataSource.sendVerificationCodeForPhoneOrEmailSetting(params);
    }

    /**
     * Raw response; any result data must be cast by the caller.
     */
    @Override
    public Observable<CommonResponse> userRealNameCommit(Map params) {
        return mHttpDataSource.userRealNameCommit(params);
    }

    /**
     * The push registration calls return raw CommonResponse and pass the Map on unchanged.
     */
    @Override
    public Observable<CommonResponse> registerPushDevice(@Body Map param) {
        return mHttpDataSource.registerPushDevice(param);
    }

    /**
     * Counterpart of registerPushDevice, with the same raw response and pass-through Map.
     */
    @Override
    public Observable<CommonResponse> unregisterPushDevice(@Body Map param) {
        return mHttpDataSource.unregisterPushDevice(param);
    }

    /**
     * Typed TransferRecordEntity, unlike the raw response of transfer just below.
     */
    @Override
    public Observable<CommonResponse<TransferRecordEntity>> transferRecord(Map param) {
        return mHttpDataSource.transferRecord(param);
    }

    /**
     * Raw CommonResponse, so the outcome of the transfer carries no declared payload type.
     */
    @Override
    public Observable<CommonResponse> transfer(Map param) {
        return mHttpDataSource.transfer(param);
    }

    /**
     * The payload is RealNameEntity, a typed record that sits alongside the raw userRealNameCommit
     * call.
     */
    @Override
    public Observable<CommonResponse<RealNameEntity>> getRealNameInfo(Map param) {
        return mHttpDataSource.getRealNameInfo(param);
    }

    @Override
    public Observable<CommonResponse<TradeDetailEntity>> getTradeDetail(Map params) {
        return mHttpDataSource.getTradeDetail(params);
    }

    /**
     * Both nickname calls carry a String payload.
     */
    @Override
    public Observable<CommonResponse<String>> getRandomNickName(Map params) {
        return mHttpDataSource.getRandomNickName(params);
    }

    @Override
    public Observable<CommonResponse<String>> setNickName(Map params) {
        return mHttpDataSource.setNickName(params);
    }

    /**
     * A single ExchangeRateEntity rather than a list.
     */
    @Override
    public Observable<CommonResponse<ExchangeRateEntity>> getExchangeRate(Map params) {
        return mHttpDataSource.getExchangeRate(params);
    }

    /**
     * The Google code calls all declare Object payloads, so their result content is left to the
     * caller to interpret.
     */
    @Override
    public Observable<CommonResponse<Object>> getGoogleCode(Map params) {
        return mHttpDataSource.getGoogleCode(params);
    }

    @Override
    public Observable<CommonResponse<Object>> verifyGoogleCode(Map params) {
        return mHttpDataSource.verifyGoogleCode(params);
    }

    /**
     * Object payload, the same as getGoogleCode and verifyGoogleCode.
     */
    @Override
    public Observable<CommonResponse<Object>> updateGoogleVerificationStatus(Map params) {
        return mHttpDataSource.updateGoogleVerificationStatus(params);
    }

    @Override
    public Observable<CommonResponse<List<ContactUsEntity>>> getContactUsList(Map params) {
        return mHttpDataSource.getContactUsList(params);
    }

    /**
     * Returns a List of MarketConfigEntity; nothing here caches it between calls.
     */
    @Override
    public Observable<CommonResponse<List<MarketConfigEntity>>> getMarketConfig(Map params) {
        return mHttpDataSource.getMarketConfig(params);
    }

    @Override
    public Observable<CommonResponse<List<AdEntity>>> getHomePageAds(Map params) {
        return mHttpDataSource.getHomePageAds(params);
    }

    /**
     * The String payload is passed back untouched; no timestamp is added here.
     */
    @Override
    public Observable<CommonResponse<String>> uploadUserActiveTime(Map params) {
        return mHttpDataSource.uploadUserActiveTime(params);
    }


    @Override
    public Observable<CommonResponse<List<PackagesEntity>>> getPackageInfo(Map params) {
        return mHttpDataSource.getPackageInfo(params);
    }

    /**
     * Partitions come back as plain Strings, which callers can feed into getTickerByPartition's
     * params.
     */
    @Override
    public Observable<CommonResponse<List<String>>> getMarketPartition(Map params) {
        return mHttpDataSource.getMarketPartition(params);
    }

    @Override
    public Observable<CommonResponse<List<TickersEntity>>> getTickerByPartition(Map params) {
        return mHttpDataSource.getTickerByPartition(params);
    }

    /**
     * Paged through ListResponseEntity of AdvertItemEntity, the same shape getOtcAdvert returns,
     * so one adapter type can render both lists.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<AdvertItemEntity>>> getMyAds(Map params) {
        return mHttpDataSource.getMyAds(params);
    }

    @Override
    public Observable<CommonResponse<Object>> postAdvert(Map params) {
        return mHttpDataSource.postAdvert(params);
    }

    /**
     * Returns a List of OtcCoinInfosEntity, not an ArrayList.
     */
    @Override
    public Observable<CommonResponse<List<OtcCoinInfosEntity>>> getOtcCoinInfo(Map params) {
        return mHttpDataSource.getOtcCoinInfo(params);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<AdvertItemEntity>>> getOtcAdvert(Map params) {
        return mHttpDataSource.getOtcAdvert(params);
    }

    /**
     * A list of OtcPaymentMethodEntity; addOtcPaymentMethod below returns only Object.
     */
    @Override
    public Observable<CommonResponse<List<OtcPaymentMethodEntity>>> getOtcPaymentMethod(Map params) {
        return mHttpDataSource.getOtcPaymentMethod(params);
    }

    @Override
    public Observable<CommonResponse<Object>> addOtcPaymentMethod(Map params) {
        return mHttpDataSource.addOtcPaymentMethod(params);
    }

    /**
     * getOtcBusinessApply, getOtcBusinessApplyToMerchant and getCancelBusinessApply all yield
     * BusinessApplyEntity, so their results can share one handler.
     */
    @Override
    public Observable<CommonResponse<BusinessApplyEntity>> getOtcBusinessApply(Map params) {
        return mHttpDataSource.getOtcBusinessApply(params);
    }

    @Override
    public Observable<CommonResponse<BusinessApplyEntity>> getOtcBusinessApplyToMerchant(Map params) {
        return mHttpDataSource.getOtcBusinessApplyToMerchant(params);
    }

    /**
     * Returns a CheckBookingEntity, while booking below returns a plain String.
     */
    @Override
    public Observable<CommonResponse<CheckBookingEntity>> checkBooking(Map params) {
        return mHttpDataSource.checkBooking(params);
    }

    @Override
    public Observable<CommonResponse<String>> booking(Map params) {
        return mHttpDataSource.booking(params);
    }

    /**
     * The payload is AdvertisersInfo.
     */
    @Override
    public Observable<CommonResponse<AdvertisersInfo>> signInOtc(Map params) {
        return mHttpDataSource.signInOtc(params);
    }

    /**
     * Declared as an ArrayList of OptimalAdvertEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<OptimalAdvertEntity>>> expressAdvert(Map params) {
        return mHttpDataSource.expressAdvert(params);
    }

    /**
     * Returns a String payload, while getOTC365Fee next to it returns the typed OTC365FeeEntity.
     */
    @Override
    public Observable<CommonResponse<String>> createOTC365Order(Map params) {
        return mHttpDataSource.createOTC365Order(params);
    }

    @Override
    public Observable<CommonResponse<OTC365FeeEntity>> getOTC365Fee(Map params) {
        return mHttpDataSource.getOTC365Fee(params);
    }

    @Override
    public Observable<CommonResponse<TradeOrderEntity>> getTradeOrder(Map params) {
        return mHttpDataSource.getTradeOrder(params);
    }

    /**
     * A separate result type, TradeOrder365Entity, from getTradeOrder's TradeOrderEntity, each
     * from its own delegate method.
     */
    @Override
    public Observable<CommonResponse<TradeOrder365Entity>> getTradeOrder365(Map params) {
        return mHttpDataSource.getTradeOrder365(params);
    }

    @Override
    public Observable<CommonResponse<RecordDetailEntity>> getRecordDetail(Map params) {
        return mHttpDataSource.getRecordDetail(params);
    }

    /**
     * Same BusinessApplyEntity result as the two apply calls above.
     */
    @Override
    public Observable<CommonResponse<BusinessApplyEntity>> getCancelBusinessApply(Map params) {
        return mHttpDataSource.getCancelBusinessApply(params);
    }

    /**
     * Its result type matches getChatRecords, a List of OtcChatRecordsEntity.
     */
    @Override
    public Observable<CommonResponse<List<OtcChatRecordsEntity>>> addSendMessage(Map params) {
        return mHttpDataSource.addSendMessage(params);
    }

    @Override
    public Observable<CommonResponse<List<OtcChatRecordsEntity>>> getChatRecords(Map params) {
        return mHttpDataSource.getChatRecords(params);
    }

    @Override
    public Observable<CommonResponse<OtcBusinessShopEntity>> getOtcBusinessShop(Map params) {
        return mHttpDataSource.getOtcBusinessShop(params);
    }

    /**
     * Returns OtcAdvertListEntity, while getOtcBusinessShop above returns OtcBusinessShopEntity.
     */
    @Override
    public Observable<CommonResponse<OtcAdvertListEntity>> getOtcBusinessShopItem(Map params) {
        return mHttpDataSource.getOtcBusinessShopItem(params);
    }

    /**
     * The order action calls from here through payment declare Object payloads and forward their
     * Map unchanged.
     */
    @Override
    public Observable<CommonResponse<Object>> cancelOrder(Map params) {
        return mHttpDataSource.cancelOrder(params);
    }

    @Override
    public Observable<CommonResponse<Object>> appeal(Map params) {
        return mHttpDataSource.appeal(params);
    }

    @Override
    public Observable<CommonResponse<Object>> replyAppeal(Map params) {
        return mHttpDataSource.replyAppeal(params);
    }

    @Override
    public Observable<CommonResponse<Object>> release(Map params) {
        return mHttpDataSource.release(params);
    }

    @Override
    public Observable<CommonResponse<Object>> payment(Map params) {
        return mHttpDataSource.payment(params);
    }

    /**
     * The only advert action in this group with a String payload; deleteAdvert and editAdvert
     * return Object.
     */
    @Override
    public Observable<CommonResponse<String>> upOrDownAdvert(Map params) {
        return mHttpDataSource.upOrDownAdvert(params);
    }

    @Override
    public Observable<CommonResponse<Object>> deleteAdvert(Map params) {
        return mHttpDataSource.deleteAdvert(params);
    }

    @Override
    public Observable<CommonResponse<Object>> editAdvert(Map params) {
        return mHttpDataSource.editAdvert(params);
    }

    @Override
    public Observable<CommonResponse<Object>> getReadMessage(Map params) {
        return mHttpDataSource.getReadMessage(params);
    }

    @Override
    public Observable<CommonResponse<Object>> cancelAppeal(Map params) {
        return mHttpDataSource.cancelAppeal(params);
    }

    /**
     * Declared as an ArrayList of CoinSetInfoEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<CoinSetInfoEntity>>> coinSetInfo(Map params) {
        return mHttpDataSource.coinSetInfo(params);
    }

    /**
     * Team rate reads: getMyRates yields MyTeamRateEntity, and getDownUserRates yields
     * MyTeamRateInfoEntity.
     */
    @Override
    public Observable<CommonResponse<MyTeamRateEntity>> getMyRates(Map params) {
        return mHttpDataSource.getMyRates(params);
    }

    @Override
    public Observable<CommonResponse<MyTeamRateInfoEntity>> getDownUserRates(Map params) {
        return mHttpDataSource.getDownUserRates(params);
    }

    /**
     * The update call returns an Object payload, so no refreshed rate data is typed here.
     */
    @Override
    public Observable<CommonResponse<Object>> updateDownUserRates(Map params) {
        return mHttpDataSource.updateDownUserRates(params);
    }

    /**
     * The payload is TpRevenueRecordsEntity.
     */
    @Override
    public Observable<CommonResponse<TpRevenueRecordsEntity>> getBenefit(Map params) {
        return mHttpDataSource.getBenefit(params);
    }

    @Override
    public Observable<CommonResponse<MemberCenterEntity>> getMemberInfo(Map params) {
        return mHttpDataSource.getMemberInfo(params);
    }

    /**
     * Returns MemberGradeInfoEntity, a separate type from getMemberInfo's MemberCenterEntity.
     */
    @Override
    public Observable<CommonResponse<MemberGradeInfoEntity>> getMemberGradeList(Map params) {
        return mHttpDataSource.getMemberGradeList(params);
    }

    @Override
    public Observable<CommonResponse<Object>> getMemberAccount(Map params) {
        return mHttpDataSource.getMemberAccount(params);
    }

    @Override
    public Observable<CommonResponse<CustomerServiceEntity>> getCustomerServiceList(Map params) {
        return mHttpDataSource.getCustomerServiceList(params);
    }

    @Override
    public Observable<CommonResponse<String>> updateProof(Map params) {
        return mHttpDataSource.updateProof(params);
    }

    /**
     * Declared as an ArrayList of AccountFeeConfigEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<AccountFeeConfigEntity>>> getFeeConfig(Map params) {
        return mHttpDataSource.getFeeConfig(params);
    }

    /**
     * Contract account info is declared as an ArrayList of ContractAccountInfo.
     */
    @Override
    public Observable<CommonResponse<ArrayList<ContractAccountInfo>>> getContractAccount(Map params) {
        return mHttpDataSource.getContractAccount(params);
    }

    @Override
    public Observable<CommonResponse<ContractBillInfo>> getContractBill(Map params) {
        return mHttpDataSource.getContractBill(params);
    }

    /**
     * An ArrayList of ContractCoinMarketEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<ContractCoinMarketEntity>>> getContractList(Map params) {
        return mHttpDataSource.getContractList(params);
    }

    /**
     * A single TickersEntity, unlike the list-returning ticker calls.
     */
    @Override
    public Observable<CommonResponse<TickersEntity>> getTicker(Map params) {
        return mHttpDataSource.getTicker(params);
    }

    @Override
    public Observable<CommonResponse<TickersEntity>> getContractTicker(Map params) {
        return mHttpDataSource.getContractTicker(params);
    }

    /**
     * The user's own tickers are declared as an ArrayList of TickersEntity; the contract variant
     * below matches.
     */
    @Override
    public Observable<CommonResponse<ArrayList<TickersEntity>>> getSelfTicker(Map params) {
        return mHttpDataSource.getSelfTicker(params);
    }

    @Override
    public Observable<CommonResponse<ArrayList<TickersEntity>>> getContractSelfTicker(Map params) {
        return mHttpDataSource.getContractSelfTicker(params);
    }

    /**
     * The add and delete calls for markets and contract markets all return String payloads.
     */
    @Override
    public Observable<CommonResponse<String>> addMarket(Map params) {
        return mHttpDataSource.addMarket(params);
    }

    @Override
    public Observable<CommonResponse<String>> addContractMarket(Map params) {
        return mHttpDataSource.addContractMarket(params);
    }

    @Override
    public Observable<CommonResponse<String>> deleteMarket(Map params) {
        return mHttpDataSource.deleteMarket(params);
    }

    @Override
    public Observable<CommonResponse<String>> deleteContractMarket(Map params) {
        return mHttpDataSource.deleteContractMarket(params);
    }

    /**
     * Returns a String payload; changeProfitLoss and cancelContractOrder below share that type.
     */
    @Override
    public Observable<CommonResponse<String>> contractOrder(Map params) {
        return mHttpDataSource.contractOrder(params);
    }

    @Override
    public Observable<CommonResponse<String>> changeProfitLoss(Map params) {
        return mHttpDataSource.changeProfitLoss(params);
    }

    @Override
    public Observable<CommonResponse<String>> cancelContractOrder(Map params) {
        return mHttpDataSource.cancelContractOrder(params);
    }

    @Override
    public Observable<CommonResponse<ContractMarketInfoEntity>> contractMarketInfo(Map params) {
        return mHttpDataSource.contractMarketInfo(params);
    }

    /**
     * Returns ContractMarketInfoEntity, the same type as contractMarketInfo, through a separate
     * delegate method.
     */
    @Override
    public Observable<CommonResponse<ContractMarketInfoEntity>> updateLevelInfo(Map params) {
        return mHttpDataSource.updateLevelInfo(params);
    }

    /**
     * The payload is SignMarketPriceEntity.
     */
    @Override
    public Observable<CommonResponse<SignMarketPriceEntity>> getSignPrice(Map params) {
        return mHttpDataSource.getSignPrice(params);
    }

    /**
     * Open orders come back as an ArrayList of ContractEntrustOrderEntity, while history uses the
     * single wrapper HistoryContractEntrustOrderEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<ContractEntrustOrderEntity>>> getEntrustList(Map params) {
        return mHttpDataSource.getEntrustList(params);
    }

    @Override
    public Observable<CommonResponse<HistoryContractEntrustOrderEntity>> getHistoryEntrustList(Map params) {
        return mHttpDataSource.getHistoryEntrustList(params);
    }

    /**
     * An ArrayList of ContractKeepPositionEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<ContractKeepPositionEntity>>> getKeepPositions(Map params) {
        return mHttpDataSource.getKeepPositions(params);
    }

    @Override
    public Observable<CommonResponse<ContractTradeRecords>> getContractTradeRecords(Map params) {
        return mHttpDataSource.getContractTradeRecords(params);
    }

    @Override
    public Observable<CommonResponse<LevelInfoEntity>> getLevelInfo(Map params) {
        return mHttpDataSource.getLevelInfo(params);
    }

    /**
     * The payload is GearInfoEntity.
     */
    @Override
    public Observable<CommonResponse<GearInfoEntity>> getContractGear(Map params) {
        return mHttpDataSource.getContractGear(params);
    }

    /**
     * Hot coins are plain Strings held in an ArrayList.
     */
    @Override
    public Observable<CommonResponse<ArrayList<String>>> getHotCoin(Map params) {
        return mHttpDataSource.getHotCoin(params);
    }

    @Override
    public Observable<CommonResponse<AnnouncementsEntity>> getAnnouncements(Map params) {
        return mHttpDataSource.getAnnouncements(params);
    }

    /**
     * The asset rate list uses AssetRateEntity, while the detail call uses AssetRateInfoEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<AssetRateEntity>>> getAssetRate(Map params) {
        return mHttpDataSource.getAssetRate(params);
    }

    @Override
    public Observable<CommonResponse<AssetRateInfoEntity>> getAssetRateDetail(Map params) {
        return mHttpDataSource.getAssetRateDetail(params);
    }

    @Override
    public Observable<CommonResponse<ContractInviteRateEntity>> getContractInviteRateList(Map params) {
        return mHttpDataSource.getContractInviteRateList(params);
    }

    /**
     * The contract status and transfer calls declare Object payloads.
     */
    @Override
    public Observable<CommonResponse<Object>> openContractStatus(Map params) {
        return mHttpDataSource.openContractStatus(params);
    }

    @Override
    public Observable<CommonResponse<Object>> specialTransfer(Map params) {
        return mHttpDataSource.specialTransfer(params);
    }

    @Override
    public Observable<CommonResponse<DownStatusEntity>> getDownStatus(Map params) {
        return mHttpDataSource.getDownStatus(params);
    }

    /**
     * An ArrayList of Experience, while getExperienceList returns the ExperienceList wrapper.
     */
    @Override
    public Observable<CommonResponse<ArrayList<Experience>>> getExperienceTicketsByCoinId(Map params) {
        return mHttpDataSource.getExperienceTicketsByCoinId(params);
    }

    @Override
    public Observable<CommonResponse<ExperienceList>> getExperienceList(Map params) {
        return mHttpDataSource.getExperienceList(params);
    }

    @Override
    public Observable<CommonResponse<Object>> getOwnExperience(Map params) {
        return mHttpDataSource.getOwnExperience(params);
    }

    /**
     * The check calls return Object, so each caller decides how to read the result.
     */
    @Override
    public Observable<CommonResponse<Object>> checkWithdraw(Map params) {
        return mHttpDataSource.checkWithdraw(params);
    }

    @Override
    public Observable<CommonResponse<Object>> checkUserVerified(Map params) {
        return mHttpDataSource.checkUserVerified(params);
    }

    /**
     * Not wrapped in CommonResponse: the Observable emits GeetestResponseData directly, so code
     * built around the CommonResponse envelope cannot be reused for it. The Long is forwarded
     * boxed, and a null stays null.
     */
    @Override
    public Observable<GeetestResponseData> geetestApi1(Long params) {
        return mHttpDataSource.geetestApi1(params);
    }

    /**
     * Also unwrapped, emitting GeetestVerityResponseData. The timestamp and params go on in the
     * order they arrive.
     */
    @Override
    public Observable<GeetestVerityResponseData> geetestApi2(Long timestamp, Map params) {
        return mHttpDataSource.geetestApi2(timestamp, params);
    }

    /**
     * The simple real-name calls return Object payloads.
     */
    @Override
    public Observable<CommonResponse<Object>> simpleRealNameVerified(Map params) {
        return mHttpDataSource.simpleRealNameVerified(params);
    }

    @Override
    public Observable<CommonResponse<Object>> simpleRealNameIdentityVerification(Map params) {
        return mHttpDataSource.simpleRealNameIdentityVerification(params);
    }

    /**
     * The payload is ActivePicEntity.
     */
    @Override
    public Observable<CommonResponse<ActivePicEntity>> getActivePic(Map params) {
        return mHttpDataSource.getActivePic(params);
    }

    /**
     * Paging uses explicit ints rather than a Map. page and pageSize pass through with no bounds
     * check, so zero or negative values reach the delegate as given.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<OtcPayTypeEntity>>> getPayType(int page, int pageSize) {
        return mHttpDataSource.getPayType(page, pageSize);
    }

    /**
     * Same int paging as getPayType, with FastpayCoinsEntity items.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<FastpayCoinsEntity>>> getFastpayCoins(int page, int pageSize) {
        return mHttpDataSource.getFastpayCoins(page, pageSize);
    }

    /**
     * The payload is FastpayBookingEntity, while fastPayBooking below returns a String.
     */
    @Override
    public Observable<CommonResponse<FastpayBookingEntity>> checkFastPay(Map params) {
        return mHttpDataSource.checkFastPay(params);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<FastpayRecord>>> getFastpayRecords(String coin, Integer status, Integer type, int page, int pageSize) {
        return mHttpDataSource.getFastpayRecords(coin, type, status, page, pageSize);
    }

    /**
     * The spot rate records use RateEntity, and the contract records use ContractRateEntity; both
     * are wrapped in ListResponseEntity.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<RateEntity>>> getRateRecord(Map params) {
        return mHttpDataSource.getRateRecord(params);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<ContractRateEntity>>> getContractRateRecord(Map params) {
        return mHttpDataSource.getContractRateRecord(params);
    }

    /**
     * Paged ContractUserRateEntity items in the same ListResponseEntity wrapper.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<ContractUserRateEntity>>> getContractInviteRecord(Map params) {
        return mHttpDataSource.getContractInviteRecord(params);
    }

    @Override
    public Observable<CommonResponse<InviteEntity>> getInviteInfo(Map params) {
        return mHttpDataSource.getInviteInfo(params);
    }

    /**
     * The payload is DailyInviteEntity.
     */
    @Override
    public Observable<CommonResponse<DailyInviteEntity>> getDailyInvite(Map params) {
        return mHttpDataSource.getDailyInvite(params);
    }

    /**
     * The region is returned as a plain String.
     */
    @Override
    public Observable<CommonResponse<String>> getIpRegion(Map params) {
        return mHttpDataSource.getIpRegion(params);
    }

    @Override
    public Observable<CommonResponse<String>> fastPayBooking(Map params) {
        return mHttpDataSource.fastPayBooking(params);
    }

    /**
     * Paged PersonalRate items.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<PersonalRate>>> personRate(Map params) {
        return mHttpDataSource.personRate(params);
    }

    /**
     * The payload is InviteRebateDetailEntity.
     */
    @Override
    public Observable<CommonResponse<InviteRebateDetailEntity>> contractRebateDetail(Map params) {
        return mHttpDataSource.contractRebateDetail(params);
    }

    /**
     * Conversion history is paged as ConvertEntity, and convert below returns a String.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<ConvertEntity>>> convertList(Map params) {
        return mHttpDataSource.convertList(params);
    }

    @Override
    public Observable<CommonResponse<String>> convert(Map params) {
        return mHttpDataSource.convert(params);
    }

    /**
     * The token and the license both come back as Strings, from separate delegate calls.
     */
    @Override
    public Observable<CommonResponse<String>> getAdvanceToken(Map params) {
        return mHttpDataSource.getAdvanceToken(params);
    }

    @Override
    public Observable<CommonResponse<String>> getAdvanceLicense(Map params) {
        return mHttpDataSource.getAdvanceLicense(params);
    }

    /**
     * Returns AdvanceResponse directly, not inside CommonResponse. The token String and each
     * multipart piece are forwarded unchanged, with the front and back images as separate parts
     * and name, number and type as RequestBody values.
     */
    @Override
    public Observable<AdvanceResponse> idCardOCR(String token, RequestBody name, RequestBody number, MultipartBody.Part front, MultipartBody.Part back, RequestBody type) {
        return mHttpDataSource.idCardOCR(token, name, number, front, back, type);
    }


    /**
     * The payload is WithdrawConfig. getWithdrawConfig further down returns a different type,
     * WithdrawConfigData.
     */
    @Override
    public Observable<CommonResponse<WithdrawConfig>> withdrawConfig(Map params) {
        return mHttpDataSource.withdrawConfig(params);
    }

    /**
     * The Boolean payload is boxed, so a missing value should be handled apart from false before
     * unboxing.
     */
    @Override
    public Observable<CommonResponse<Boolean>> checkOCRData(Map params) {
        return mHttpDataSource.checkOCRData(params);
    }

    @Override
    public Observable<CommonResponse<Boolean>> putSenior(Map params) {
        return mHttpDataSource.putSenior(params);
    }

    /**
     * airdrop and reward both yield ActiveRewardEntity.
     */
    @Override
    public Observable<CommonResponse<ActiveRewardEntity>> airdrop(Map params) {
        return mHttpDataSource.airdrop(params);
    }

    @Override
    public Observable<CommonResponse<ActiveRewardEntity>> reward(Map params) {
        return mHttpDataSource.reward(params);
    }

    /**
     * Takes a url String and an id String instead of a Map; both are passed on as they are.
     */
    @Override
    public Observable<CommonResponse<Object>> getImageCode(String url, String id) {
        return mHttpDataSource.getImageCode(url, id);
    }

    @Override
    public Observable<CommonResponse<Object>> getIpMatch(Map params) {
        return mHttpDataSource.getIpMatch(params);
    }


    /**
     * The payload is ProfitAndLossInfo.
     */
    @Override
    public Observable<CommonResponse<ProfitAndLossInfo>> profitAndLoss(Map params) {
        return mHttpDataSource.profitAndLoss(params);
    }

    /**
     * assetChange and dailyIncome share the List of AssetChangeInfo result type.
     */
    @Override
    public Observable<CommonResponse<List<AssetChangeInfo>>> assetChange(Map params) {
        return mHttpDataSource.assetChange(params);
    }

    @Override
    public Observable<CommonResponse<List<AssetChangeInfo>>> dailyIncome(Map params) {
        return mHttpDataSource.dailyIncome(params);
    }

    /**
     * The three record histories here use ListResponseEntity with TransferInfo,
     * DepositWithdrawInfo and OtherRecordInfo items respectively.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<TransferInfo>>> transferRecords(Map params) {
        return mHttpDataSource.transferRecords(params);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<DepositWithdrawInfo>>> depositAndWithdrawRecords(Map params) {
        return mHttpDataSource.depositAndWithdrawRecords(params);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<OtherRecordInfo>>> otherRecords(Map params) {
        return mHttpDataSource.otherRecords(params);
    }

    /**
     * Returns a List of DepositWithdrawItem, whereas getRechargeCoinList declares the same items
     * as an ArrayList.
     */
    @Override
    public Observable<CommonResponse<List<DepositWithdrawItem>>> depositCoins(Map params) {
        return mHttpDataSource.depositCoins(params);
    }

    /**
     * A List of CoinConfig.
     */
    @Override
    public Observable<CommonResponse<List<CoinConfig>>> coinConfig(Map params) {
        return mHttpDataSource.coinConfig(params);
    }

    /**
     * The payload is SimpleUserInfo.
     */
    @Override
    public Observable<CommonResponse<SimpleUserInfo>> getUserName(Map params) {
        return mHttpDataSource.getUserName(params);
    }

    @Override
    public Observable<CommonResponse<Object>> checkWithdrawAddress(Map params) {
        return mHttpDataSource.checkWithdrawAddress(params);
    }

    /**
     * Shares the WithdrawStatus result type with withdrawOperator.
     */
    @Override
    public Observable<CommonResponse<WithdrawStatus>> withdrawByUid(Map params) {
        return mHttpDataSource.withdrawByUid(params);
    }

    /**
     * The address book list is paged as WithdrawAddressBookItem. The add, edit and delete calls
     * that follow return Object.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<WithdrawAddressBookItem>>> getWithdrawAddress(Map params) {
        return mHttpDataSource.getWithdrawAddress(params);
    }

    @Override
    public Observable<CommonResponse<Object>> addWithdrawAddress(Map params) {
        return mHttpDataSource.addWithdrawAddress(params);
    }

    @Override
    public Observable<CommonResponse<Object>> editWithdrawAddress(Map params) {
        return mHttpDataSource.editWithdrawAddress(params);
    }

    @Override
    public Observable<CommonResponse<Object>> deleteWithdrawAddress(Map params) {
        return mHttpDataSource.deleteWithdrawAddress(params);
    }

    /**
     * The payload is WithdrawConfigData, distinct from withdrawConfig's WithdrawConfig.
     */
    @Override
    public Observable<CommonResponse<WithdrawConfigData>> getWithdrawConfig(Map params) {
        return mHttpDataSource.getWithdrawConfig(params);
    }

    /**
     * Product listings are paged FinancialProductEntity items, and getProductDetail returns a
     * single one.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<FinancialProductEntity>>> financialProducts(Map params) {
        return mHttpDataSource.financialProducts(params);
    }

    /**
     * Current holdings and history, in financialHistoryRecord, are both paged FinancialOrderEntity
     * lists.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<FinancialOrderEntity>>> currentFinancial(Map params) {
        return mHttpDataSource.currentFinancial(params);
    }

    /**
     * Subscribe, redeem and profit calls all declare Object payloads.
     */
    @Override
    public Observable<CommonResponse<Object>> financialSubscribe(Map params) {
        return mHttpDataSource.financialSubscribe(params);
    }

    @Override
    public Observable<CommonResponse<Object>> financialRansom(Map params) {
        return mHttpDataSource.financialRansom(params);
    }

    /**
     * A single FinancialOrderEntity, the same element type used by the paged order lists.
     */
    @Override
    public Observable<CommonResponse<FinancialOrderEntity>> financialOrderDetail(Map params) {
        return mHttpDataSource.financialOrderDetail(params);
    }

    @Override
    public Observable<CommonResponse<Object>> financialProfit(Map params) {
        return mHttpDataSource.financialProfit(params);
    }

    /**
     * The payload is CoinRateEntity.
     */
    @Override
    public Observable<CommonResponse<CoinRateEntity>> getRate(Map params) {
        return mHttpDataSource.getRate(params);
    }

    /**
     * A List of FinancialCoinInfo, the same element type getRakeBackCoins returns.
     */
    @Override
    public Observable<CommonResponse<List<FinancialCoinInfo>>> financialCoins(Map params) {
        return mHttpDataSource.financialCoins(params);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<FinancialOrderEntity>>> financialHistoryRecord(Map params) {
        return mHttpDataSource.financialHistoryRecord(params);
    }

    /**
     * The payload is CoinBalanceInfo.
     */
    @Override
    public Observable<CommonResponse<CoinBalanceInfo>> getCoinBalance(Map params) {
        return mHttpDataSource.getCoinBalance(params);
    }

    @Override
    public Observable<CommonResponse<FinancialProductEntity>> getProductDetail(Map params) {
        return mHttpDataSource.getProductDetail(params);
    }

    /**
     * The payload is ScanLoginInfo.
     */
    @Override
    public Observable<CommonResponse<ScanLoginInfo>> uploadScanInfo(Map params) {
        return mHttpDataSource.uploadScanInfo(params);
    }

    @Override
    public Observable<CommonResponse<List<FinancialCoinInfo>>> getRakeBackCoins(Map params) {
        return mHttpDataSource.getRakeBackCoins(params);
    }

    /**
     * The payload is GoogleSignInfo.
     */
    @Override
    public Observable<CommonResponse<GoogleSignInfo>> uploadAuthToken(Map params) {
        return mHttpDataSource.uploadAuthToken(params);
    }

    @Override
    public Observable<CommonResponse<Object>> setInviteCode(Map params) {
        return mHttpDataSource.setInviteCode(params);
    }

    /**
     * A List of PayChannel.
     */
    @Override
    public Observable<CommonResponse<List<PayChannel>>> getPayTypeByArea(Map params) {
        return mHttpDataSource.getPayTypeByArea(params);
    }

    /**
     * stopOrders and stopOneOrder both return Object payloads.
     */
    @Override
    public Observable<CommonResponse<Object>> stopOrders(Map params) {
        return mHttpDataSource.stopOrders(params);
    }

    @Override
    public Observable<CommonResponse<Object>> stopOneOrder(Map params) {
        return mHttpDataSource.stopOneOrder(params);
    }

    /**
     * A boxed Boolean payload, so check it for null before unboxing.
     */
    @Override
    public Observable<CommonResponse<Boolean>> getAllHideStatus(Map params) {
        return mHttpDataSource.getAllHideStatus(params);
    }

    /**
     * A List of OtcRateInfo.
     */
    @Override
    public Observable<CommonResponse<List<OtcRateInfo>>> getOtcRate(Map params) {
        return mHttpDataSource.getOtcRate(params);
    }

    @Override
    public Observable<CommonResponse<Object>> updateOtcNickname(Map params) {
        return mHttpDataSource.updateOtcNickname(params);
    }

    /**
     * getRateLevel yields TradeRateLevel, and getRateDetail yields TradeRateDetail.
     */
    @Override
    public Observable<CommonResponse<TradeRateLevel>> getRateLevel(Map params) {
        return mHttpDataSource.getRateLevel(params);
    }

    @Override
    public Observable<CommonResponse<TradeRateDetail>> getRateDetail(Map params) {
        return mHttpDataSource.getRateDetail(params);
    }

    /**
     * rateLevels and getContractFee share the List of RateLevelInfo result type.
     */
    @Override
    public Observable<CommonResponse<List<RateLevelInfo>>> rateLevels(Map params) {
        return mHttpDataSource.rateLevels(params);
    }

    @Override
    public Observable<CommonResponse<List<RateLevelInfo>>> getContractFee(Map params) {
        return mHttpDataSource.getContractFee(params);
    }

    /**
     * The count arrives as a boxed Integer payload.
     */
    @Override
    public Observable<CommonResponse<Integer>> orderCount(Map params) {
        return mHttpDataSource.orderCount(params);
    }

    @Override
    public Observable<CommonResponse<Object>> switchLanguage(Map params) {
        return mHttpDataSource.switchLanguage(params);
    }

    /**
     * Messages are paged MessageData items. updateMessageState and allReed return Object.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<MessageData>>> messages(Map params) {
        return mHttpDataSource.messages(params);
    }

    @Override
    public Observable<CommonResponse<Object>> updateMessageState(Map params) {
        return mHttpDataSource.updateMessageState(params);
    }

    @Override
    public Observable<CommonResponse<Object>> allReed(Map params) {
        return mHttpDataSource.allReed(params);
    }

    /**
     * The payload is NoticeCount.
     */
    @Override
    public Observable<CommonResponse<NoticeCount>> getUnReadCount(Map params) {
        return mHttpDataSource.getUnReadCount(params);
    }

    @Override
    public Observable<CommonResponse<Object>> clickLink(Map params) {
        return mHttpDataSource.clickLink(params);
    }

    /**
     * The update returns Object, while getNoticeSetting returns the typed NoticeSettingConfigInfo.
     */
    @Override
    public Observable<CommonResponse<Object>> updateNoticeSetting(Map params) {
        return mHttpDataSource.updateNoticeSetting(params);
    }

    @Override
    public Observable<CommonResponse<NoticeSettingConfigInfo>> getNoticeSetting(Map params) {
        return mHttpDataSource.getNoticeSetting(params);
    }

    @Override
    public Observable<CommonResponse<Object>> paymentUpdate(Map params) {
        return mHttpDataSource.paymentUpdate(params);
    }

    /**
     * The payload is EntrustStatusEntity.
     */
    @Override
    public Observable<CommonResponse<EntrustStatusEntity>> getEntrustStatus(Map params) {
        return mHttpDataSource.getEntrustStatus(params);
    }

    /**
     * Returns TransferCoinEntity, the same type transferCoinList returns through its own delegate
     * method.
     */
    @Override
    public Observable<CommonResponse<TransferCoinEntity>> getTransferCoin(Map params) {
        return mHttpDataSource.getTransferCoin(params);
    }

    @Override
    public Observable<CommonResponse<Object>> saveTransferInfo(Map params) {
        return mHttpDataSource.saveTransferInfo(params);
    }

    @Override
    public Observable<CommonResponse<Object>> switchTheme(Map params) {
        return mHttpDataSource.switchTheme(params);
    }

    /**
     * Returns QueryInfoEntity, the same type as queryInfo near the top.
     */
    @Override
    public Observable<CommonResponse<QueryInfoEntity>> getUsableAmount(Map params) {
        return mHttpDataSource.getUsableAmount(params);
    }

    /**
     * The payload is ContractTradeRateDetail.
     */
    @Override
    public Observable<CommonResponse<ContractTradeRateDetail>> getContractTradeFee(Map params) {
        return mHttpDataSource.getContractTradeFee(params);
    }

    /**
     * Object payload. getMonitorLogStatus, near the top, reads an Integer and takes no arguments.
     */
    @Override
    public Observable<CommonResponse<Object>> uploadMonitorLog(Map params) {
        return mHttpDataSource.uploadMonitorLog(params);
    }
}
