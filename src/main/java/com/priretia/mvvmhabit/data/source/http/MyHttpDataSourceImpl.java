/*
 * Forwards every call of the app's HTTP data-source interface to one MyApiService and returns that
 * service's Observable unchanged. The adapter lives in a process-wide singleton: callers get it
 * through getInstance, which keeps the service passed on the first call, and destroyInstance drops
 * it so the next getInstance can wrap a different service. No method here subscribes, switches
 * threads, caches, retries or maps errors, so all of that, and the unwrapping of each
 * CommonResponse envelope, is left to subscribers. A few methods do not pass a caller-supplied
 * flag through and send a fixed value in its place.
 */
package com.priretia.mvvmhabit.data.source.http;

import com.priretia.mvvmhabit.data.source.MyHttpDataSource;
import com.priretia.mvvmhabit.data.source.http.service.MyApiService;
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

/**
 * Holds no state beyond the service reference. Each interface method is answered by the
 * MyApiService method of the same name with the same arguments. The only exception is the methods
 * with a boolean varargs flag, which pass a constant instead of the caller's value.
 */
public class MyHttpDataSourceImpl implements MyHttpDataSource {
    /**
     * Set only by the constructor and never reassigned in this class. Every request made through
     * one adapter therefore goes through the service captured when that adapter was built.
     */
    private MyApiService apiService;

    /**
     * Returns the shared adapter and creates it on first use. The argument matters only while
     * INSTANCE is null. If service A is passed first and service B later, the second call still
     * returns the adapter holding A. After destroyInstance, the next call builds a fresh adapter
     * around whatever service it then receives.
     */
    public static MyHttpDataSourceImpl getInstance(MyApiService appService) {
        // Unlocked fast path. Once INSTANCE is set, callers return at once without contending for
        // the class lock.
        if (INSTANCE == null) {
            // Locking on the class object makes threads that both saw null take turns, so only one
            // of them can construct the adapter.
            synchronized (MyHttpDataSourceImpl.class) {
                // Checked again under the lock because another thread may have created the adapter
                // between the first check and getting the lock. Without this check, two adapters
                // could be built and the first one silently replaced.
                if (INSTANCE == null) {
                    INSTANCE = new MyHttpDataSourceImpl(appService);
                }
            }
        }
        // This may be an adapter created by another thread. Because the field is volatile, this
        // thread sees it fully constructed, including its apiService.
        return INSTANCE;
    }

    /**
     * Clears the static reference without taking the class lock. Adapters already handed out keep
     * working with their old service. Only getInstance calls made afterwards see null and build a
     * new adapter.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * volatile is what makes the double-checked locking in getInstance correct under the Java
     * memory model. Without it, a thread could read a non-null reference to an adapter whose
     * apiService write is not yet visible to it.
     */
    private static volatile MyHttpDataSourceImpl INSTANCE = null;

    /**
     * Private, so adapters come only from getInstance. The service is stored exactly as given,
     * with no null check here.
     */
    private MyHttpDataSourceImpl(MyApiService appService) {
        this.apiService = appService;
    }

    /**
     * The raw Map is passed on as is. No keys are added, checked or copied here, so the caller
     * must build the complete request parameters. The raw Map payload in the response also leaves
     * field lookup and casting to the subscriber.
     */
    @Override
    public Observable<CommonResponse<Map>> verificationCode(Map map) {
        return apiService.verificationCode(map);
    }

    @Override
    public Observable<CommonResponse<Map>> findVerificationCode(Map map) {
        return apiService.findVerificationCode(map);
    }

    @Override
    public Observable<CommonResponse<Map>> registered(Map map) {
        return apiService.registered(map);
    }

    /**
     * login and loginByCode both yield a SignInfo payload, so one consumer can process either
     * response the same way.
     */
    @Override
    public Observable<CommonResponse<SignInfo>> login(Map map) {
        return apiService.login(map);
    }

    /**
     * getVerifyWay yields a WaySignInfo payload. sendVerifyWayCode, just below, yields an untyped
     * Object payload. Both send the caller's map unchanged.
     */
    @Override
    public Observable<CommonResponse<WaySignInfo>> getVerifyWay(Map map) {
        return apiService.getVerifyWay(map);
    }

    @Override
    public Observable<CommonResponse<Object>> sendVerifyWayCode(Map map) {
        return apiService.sendVerifyWayCode(map);
    }

    @Override
    public Observable<CommonResponse<SignInfo>> loginByCode(Map map) {
        return apiService.loginByCode(map);
    }

    @Override
    public Observable<CommonResponse<Map>> fundsPassword(Map map) {
        return apiService.fundsPassword(map);
    }

    @Override
    public Observable<CommonResponse<Map>> loginPassword(Map map) {
        return apiService.loginPassword(map);
    }

    @Override
    public Observable<CommonResponse<Map>> editPwd(Map map) {
        return apiService.editPwd(map);
    }

    /**
     * info is the only one of info, infoBO and infoByToken whose payload is typed, as
     * UserInfoEntity. The other two return raw Map payloads that the caller has to read key by
     * key.
     */
    @Override
    public Observable<CommonResponse<UserInfoEntity>> info(Map map) {
        return apiService.info(map);
    }

    @Override
    public Observable<CommonResponse<Map>> checkVerificationCode(Map map) {
        return apiService.checkVerificationCode(map);
    }

    @Override
    public Observable<CommonResponse<Map>> signOut(Map map) {
        return apiService.signOut(map);
    }

    @Override
    public Observable<CommonResponse<Map>> phoneOrEmail(Map map) {
        return apiService.phoneOrEmail(map);
    }

    /**
     * Unlike most methods here, uploadFile takes a ready-made okhttp RequestBody. Its media type
     * and content are whatever the caller set when creating it, and they reach the service
     * untouched.
     */
    @Override
    public Observable<CommonResponse<Map>> uploadFile(RequestBody body) {
        return apiService.uploadFile(body);
    }

    @Override
    public Observable<CommonResponse<Map>> infoBO(Map map) {
        return apiService.infoBO(map);
    }

    @Override
    public Observable<CommonResponse<Map>> infoByToken(Map map) {
        return apiService.infoByToken(map);
    }

    /**
     * The ignoreErrorFlag values are never read. The service is always called with true, so
     * calling with false, with several values or with none sends the same request.
     */
    @Override
    public Observable<CommonResponse<List<TickersEntity>>> tickersOnTop(Map map, boolean... ignoreErrorFlag) {
        return apiService.tickersOnTop(map, true);
    }

    /**
     * tickers, contractTickers, tickersOnTop and getTickerByPartition all produce a
     * List<TickersEntity>, so one list mapper can serve every one of them.
     */
    @Override
    public Observable<CommonResponse<List<TickersEntity>>> tickers(Map map) {
        return apiService.tickers(map);
    }

    @Override
    public Observable<CommonResponse<List<TickersEntity>>> contractTickers(Map map) {
        return apiService.contractTickers(map);
    }

    @Override
    public Observable<CommonResponse<AssetSumInfo>> querySum(Map map) {
        return apiService.querySum(map);
    }

    /**
     * queryInfo and getUsableAmount share the QueryInfoEntity payload type, even though they are
     * separate service calls with separate parameter maps.
     */
    @Override
    public Observable<CommonResponse<QueryInfoEntity>> queryInfo(Map map) {
        return apiService.queryInfo(map);
    }

    /**
     * depth and contractDepth return an untyped Object payload, while deeps and contractDeeps
     * return a DepthEntity. A caller of depth must inspect and convert the structure itself. As in
     * tickersOnTop, the flag sent is true whatever the caller passes.
     */
    @Override
    public Observable<CommonResponse<Object>> depth(Map map, boolean... ignoreErrorFlag) {
        return apiService.depth(map, true);
    }

    @Override
    public Observable<CommonResponse<Object>> contractDepth(Map map, boolean... ignoreErrorFlag) {
        return apiService.contractDepth(map, true);
    }

    /**
     * deeps and contractDeeps share the DepthEntity type, so spot and contract order-book data can
     * pass through the same rendering path. The flag is again replaced by true.
     */
    @Override
    public Observable<CommonResponse<DepthEntity>> deeps(Map map, boolean... ignoreErrorFlag) {
        return apiService.deeps(map, true);
    }

    @Override
    public Observable<CommonResponse<DepthEntity>> contractDeeps(Map map, boolean... ignoreErrorFlag) {
        return apiService.contractDeeps(map, true);
    }

    /**
     * Candle rows arrive as List<Map<String,String>>, so every field, numeric ones included, is a
     * string. Parsing, and any sorting of the rows, is up to the caller. contractKLine below
     * returns the same shape and also always sends true for the flag.
     */
    @Override
    public Observable<CommonResponse<List<Map<String, String>>>> kLine(Map map, boolean... ignoreErrorFlag) {
        return apiService.kLine(map, true);
    }

    @Override
    public Observable<CommonResponse<List<Map<String, String>>>> contractKLine(Map map, boolean... ignoreErrorFlag) {
        return apiService.contractKLine(map, true);
    }

    @Override
    public Observable<CommonResponse<List<UserEntrustListEntity>>> userEntrustList(Map map) {
        return apiService.userEntrustList(map);
    }

    @Override
    public Observable<CommonResponse<TradingPairEntity>> tradingPair(Map map) {
        return apiService.tradingPair(map);
    }

    @Override
    public Observable<CommonResponse<ArrayList<SubjectEntity>>> userHelpCenter(Map map) {
        return apiService.userHelpCenter(map);
    }

    /**
     * The payload is a single String, unlike userEntrustList above, which yields a list of
     * UserEntrustListEntity.
     */
    @Override
    public Observable<CommonResponse<String>> userEntrust(Map map) {
        return apiService.userEntrust(map);
    }

    /**
     * The only method in this class that takes a dedicated parameter object, CancelEntrustParams,
     * instead of a Map. How it is encoded into the request is set by the service method, not here.
     */
    @Override
    public Observable<CommonResponse<Map>> cancelEntrust(CancelEntrustParams cancelEntrustParams) {
        return apiService.cancelEntrust(cancelEntrustParams);
    }

    @Override
    public Observable<CommonResponse<Map>> revokeAll(Map map) {
        return apiService.revokeAll(map);
    }

    /**
     * entrustHistoryPagination and entrustHistory wrap their results in PagingResponse, while most
     * other paged calls in this class use ListResponseEntity. The two wrappers are unrelated
     * types, so code written for one does not read the other.
     */
    @Override
    public Observable<CommonResponse<PagingResponse<EntrustHistoryEntity>>> entrustHistoryPagination(Map map) {
        return apiService.entrustHistoryPagination(map);
    }

    @Override
    public Observable<CommonResponse<PagingResponse<EntrustDetailEntity>>> entrustHistory(Map map) {
        return apiService.entrustHistory(map);
    }

    /**
     * marketTrade and contractMarketTrade both yield List<MarketTradeEntity> and both send true
     * for the flag, whatever the caller passed.
     */
    @Override
    public Observable<CommonResponse<List<MarketTradeEntity>>> marketTrade(Map map, boolean... ignoreErrorFlag) {
        return apiService.marketTrade(map, true);
    }

    @Override
    public Observable<CommonResponse<List<MarketTradeEntity>>> contractMarketTrade(Map map, boolean... ignoreErrorFlag) {
        return apiService.contractMarketTrade(map, true);
    }

    /**
     * coinIntroduction, getAppVersionInfo and getBanners also take the flag varargs and likewise
     * send true, so none of the flag-taking methods in this class forwards a caller's flag.
     */
    @Override
    public Observable<CommonResponse<CoinIntroductionEntity>> coinIntroduction(Map map, boolean... ignoreErrorFlag) {
        return apiService.coinIntroduction(map, true);
    }

    /**
     * The transfer listings here use three different payload types: queryTransfer yields
     * TransferRecordRawData, transferRecord yields TransferRecordEntity, and transferRecords
     * yields ListResponseEntity<TransferInfo>. Parsing code for one does not carry over to the
     * others.
     */
    @Override
    public Observable<CommonResponse<TransferRecordRawData>> queryTransfer(Map map) {
        return apiService.queryTransfer(map);
    }

    @Override
    public Observable<CommonResponse<UpdateEntity>> getAppVersionInfo(Map map, boolean... ignoreErrorFlag) {
        return apiService.getAppVersionInfo(map, true);
    }


    @Override
    public Observable<CommonResponse<CoinInfoParam>> getCoinInfo(Map map) {
        return apiService.getCoinInfo(map);
    }

    /**
     * getRechargeCoinList and getWithdrawCoinList both yield ArrayList<DepositWithdrawItem>.
     * depositCoins further down yields the same item type in a List, so one item mapper covers all
     * three.
     */
    @Override
    public Observable<CommonResponse<ArrayList<DepositWithdrawItem>>> getRechargeCoinList(Map map) {
        return apiService.getRechargeCoinList(map);
    }

    @Override
    public Observable<CommonResponse<ArrayList<DepositWithdrawItem>>> getWithdrawCoinList(Map map) {
        return apiService.getWithdrawCoinList(map);
    }

    /**
     * withdrawOperator and withdrawByUid both return WithdrawStatus, so a single result handler
     * fits both withdrawal calls.
     */
    @Override
    public Observable<CommonResponse<WithdrawStatus>> withdrawOperator(Map map) {
        return apiService.withdrawOperator(map);
    }

    @Override
    public Observable<CommonResponse<Object>> getBanners(Map map, boolean... ignoreErrorFlag) {
        return apiService.getBanners(map, true);
    }

    /**
     * getAppNoticeData returns a list of NoticeEntity, getWindowAnnouncement a single NoticeData,
     * and uploadNotice an untyped Object. Three notice-related calls use three unrelated result
     * shapes.
     */
    @Override
    public Observable<CommonResponse<List<NoticeEntity>>> getAppNoticeData(Map map) {
        return apiService.getAppNoticeData(map);
    }

    @Override
    public Observable<CommonResponse<NoticeData>> getWindowAnnouncement(Map map) {
        return apiService.getWindowAnnouncement(map);
    }

    @Override
    public Observable<CommonResponse<Object>> uploadNotice(Map map) {
        return apiService.uploadNotice(map);
    }


    /**
     * transferCoinList and getTransferCoin share the TransferCoinEntity payload, although each
     * calls its own service method with its own map.
     */
    @Override
    public Observable<CommonResponse<TransferCoinEntity>> transferCoinList(Map map) {
        return apiService.transferCoinList(map);
    }

    /**
     * uploadFileToService sends the multipart part together with an int id. The text and video
     * variants below take only the part. All three yield List<UploadFileEntity>, so one result
     * handler fits each.
     */
    @Override
    public Observable<CommonResponse<List<UploadFileEntity>>> uploadFileToService(MultipartBody.Part file, int id) {
        return apiService.uploadFileToService(file, id);
    }

    @Override
    public Observable<CommonResponse<List<UploadFileEntity>>> uploadTxtFileToService(MultipartBody.Part file) {
        return apiService.uploadTxtFileToService(file);
    }

    @Override
    public Observable<CommonResponse<List<UploadFileEntity>>> uploadVideoToService(MultipartBody.Part file) {
        return apiService.uploadVideoToService(file);
    }

    @Override
    public Observable<CommonResponse<Object>> seniorVerified(Map map) {
        return apiService.seniorVerified(map);
    }

    /**
     * Takes no parameters and yields an Integer payload. Together with uploadMonitorLog at the end
     * of the class, these are the only two methods here dealing with monitor logs.
     */
    @Override
    public Observable<CommonResponse<Integer>> getMonitorLogStatus() {
        return apiService.getMonitorLogStatus();
    }


    @Override
    public Observable<CommonResponse<List<CountryEntity>>> getCountryCode(Map map) {
        return apiService.getCountryCode(map);
    }


    /**
     * getInviteData and getInviteInfo both return InviteEntity, though they call separate service
     * methods.
     */
    @Override
    public Observable<CommonResponse<InviteEntity>> getInviteData(Map map) {
        return apiService.getInviteData(map);
    }


    /**
     * Returns a raw CommonResponse with no type argument, so the payload comes back untyped and
     * the compiler checks nothing about it. userSignOut, sendCommonVerify,
     * sendVerificationCodeForPhoneOrEmailSetting, userRealNameCommit, both push-device methods and
     * transfer use the same raw form.
     */
    @Override
    public Observable<CommonResponse> getLoginVerificationCode(Map map) {
        return apiService.getLoginVerificationCode(map);
    }


    @Override
    public Observable<CommonResponse> userSignOut(Map map) {
        return apiService.userSignOut(map);
    }


    @Override
    public Observable<CommonResponse> sendCommonVerify(Map map) {
        return apiService.sendCommonVerify(map);
    }


    @Override
    public Observable<CommonResponse> sendVerificationCodeForPhoneOrEmailSetting(Map map) {
        return apiService.sendVerificationCodeForPhoneOrEmailSetting(map);
    }


    @Override
    public Observable<CommonResponse> userRealNameCommit(Map map) {
        return apiService.userRealNameCommit(map);
    }


    /**
     * registerPushDevice and unregisterPushDevice take the same kind of device map. Each passes
     * deviceInfo through unchanged and returns a raw CommonResponse.
     */
    @Override
    public Observable<CommonResponse> registerPushDevice(@Body Map deviceInfo) {
        return apiService.registerPushDevice(deviceInfo);
    }

    @Override
    public Observable<CommonResponse> unregisterPushDevice(@Body Map deviceInfo) {
        return apiService.unregisterPushDevice(deviceInfo);
    }


    @Override
    public Observable<CommonResponse<TransferRecordEntity>> transferRecord(Map map) {
        return apiService.transferRecord(map);
    }


    @Override
    public Observable<CommonResponse> transfer(Map map) {
        return apiService.transfer(map);
    }

    @Override
    public Observable<CommonResponse<RealNameEntity>> getRealNameInfo(Map map) {
        return apiService.getRealNameInfo(map);
    }


    @Override
    public Observable<CommonResponse<TradeDetailEntity>> getTradeDetail(Map map) {
        return apiService.getTradeDetail(map);
    }


    @Override
    public Observable<CommonResponse<ExchangeRateEntity>> getExchangeRate(Map map) {
        return apiService.getExchangeRate(map);
    }


    /**
     * getRandomNickName and setNickName both yield a String payload. Neither stores the name
     * anywhere in this class.
     */
    @Override
    public Observable<CommonResponse<String>> getRandomNickName(Map map) {
        return apiService.getRandomNickName(map);
    }

    @Override
    public Observable<CommonResponse<String>> setNickName(Map map) {
        return apiService.setNickName(map);
    }


    /**
     * getGoogleCode, verifyGoogleCode and updateGoogleVerificationStatus all return untyped Object
     * payloads, so their callers can rely only on the CommonResponse envelope itself.
     */
    @Override
    public Observable<CommonResponse<Object>> getGoogleCode(Map map) {
        return apiService.getGoogleCode(map);
    }


    @Override
    public Observable<CommonResponse<Object>> verifyGoogleCode(Map map) {
        return apiService.verifyGoogleCode(map);
    }


    @Override
    public Observable<CommonResponse<Object>> updateGoogleVerificationStatus(Map map) {
        return apiService.updateGoogleVerificationStatus(map);
    }


    @Override
    public Observable<CommonResponse<List<ContactUsEntity>>> getContactUsList(Map map) {
        return apiService.getContactUsList(map);
    }


    /**
     * getMarketConfig, getHomePageAds and getPackageInfo each return a list of their own entity
     * type. getMarketPartition returns a plain List<String>.
     */
    @Override
    public Observable<CommonResponse<List<MarketConfigEntity>>> getMarketConfig(Map map) {
        return apiService.getMarketConfig(map);
    }


    @Override
    public Observable<CommonResponse<List<AdEntity>>> getHomePageAds(Map map) {
        return apiService.getHomePageAds(map);
    }


    @Override
    public Observable<CommonResponse<String>> uploadUserActiveTime(Map map) {
        return apiService.uploadUserActiveTime(map);
    }


    @Override
    public Observable<CommonResponse<List<PackagesEntity>>> getPackageInfo(Map map) {
        return apiService.getPackageInfo(map);
    }


    @Override
    public Observable<CommonResponse<List<String>>> getMarketPartition(Map map) {
        return apiService.getMarketPartition(map);
    }

    @Override
    public Observable<CommonResponse<List<TickersEntity>>> getTickerByPartition(Map map) {
        return apiService.getTickerByPartition(map);
    }


    /**
     * getMyAds and getOtcAdvert share ListResponseEntity<AdvertItemEntity>, so the same paged
     * advert parsing applies to both results.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<AdvertItemEntity>>> getMyAds(Map map) {
        return apiService.getMyAds(map);
    }

    @Override
    public Observable<CommonResponse<Object>> postAdvert(Map map) {
        return apiService.postAdvert(map);
    }

    @Override
    public Observable<CommonResponse<List<OtcCoinInfosEntity>>> getOtcCoinInfo(Map map) {
        return apiService.getOtcCoinInfo(map);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<AdvertItemEntity>>> getOtcAdvert(Map map) {
        return apiService.getOtcAdvert(map);
    }

    @Override
    public Observable<CommonResponse<List<OtcPaymentMethodEntity>>> getOtcPaymentMethod(Map map) {
        return apiService.getOtcPaymentMethod(map);
    }

    /**
     * paymentUpdate and addOtcPaymentMethod return Object payloads, while getOtcPaymentMethod
     * above returns a typed list of OtcPaymentMethodEntity.
     */
    @Override
    public Observable<CommonResponse<Object>> paymentUpdate(Map map) {
        return apiService.paymentUpdate(map);
    }

    @Override
    public Observable<CommonResponse<Object>> addOtcPaymentMethod(Map map) {
        return apiService.addOtcPaymentMethod(map);
    }

    /**
     * getOtcBusinessApply, getOtcBusinessApplyToMerchant and getCancelBusinessApply all yield
     * BusinessApplyEntity, so one handler can show the state any of the three returns.
     */
    @Override
    public Observable<CommonResponse<BusinessApplyEntity>> getOtcBusinessApply(Map map) {
        return apiService.getOtcBusinessApply(map);
    }

    @Override
    public Observable<CommonResponse<BusinessApplyEntity>> getOtcBusinessApplyToMerchant(Map map) {
        return apiService.getOtcBusinessApplyToMerchant(map);
    }

    @Override
    public Observable<CommonResponse<BusinessApplyEntity>> getCancelBusinessApply(Map map) {
        return apiService.getCancelBusinessApply(map);
    }

    /**
     * addSendMessage returns a list of chat records rather than a status. It is the same
     * List<OtcChatRecordsEntity> type that getChatRecords yields.
     */
    @Override
    public Observable<CommonResponse<List<OtcChatRecordsEntity>>> addSendMessage(Map map) {
        return apiService.addSendMessage(map);
    }

    @Override
    public Observable<CommonResponse<List<OtcChatRecordsEntity>>> getChatRecords(Map map) {
        return apiService.getChatRecords(map);
    }

    @Override
    public Observable<CommonResponse<OtcBusinessShopEntity>> getOtcBusinessShop(Map map) {
        return apiService.getOtcBusinessShop(map);
    }

    @Override
    public Observable<CommonResponse<OtcAdvertListEntity>> getOtcBusinessShopItem(Map map) {
        return apiService.getOtcBusinessShopItem(map);
    }

    /**
     * checkBooking returns a structured CheckBookingEntity, while booking below returns only a
     * String payload.
     */
    @Override
    public Observable<CommonResponse<CheckBookingEntity>> checkBooking(Map map) {
        return apiService.checkBooking(map);
    }

    @Override
    public Observable<CommonResponse<String>> booking(Map map) {
        return apiService.booking(map);
    }

    @Override
    public Observable<CommonResponse<AdvertisersInfo>> signInOtc(Map map) {
        return apiService.signInOtc(map);
    }

    @Override
    public Observable<CommonResponse<ArrayList<OptimalAdvertEntity>>> expressAdvert(Map map) {
        return apiService.expressAdvert(map);
    }

    /**
     * createOTC365Order yields a String payload, and getOTC365Fee yields an OTC365FeeEntity. Both
     * take the caller's map as is.
     */
    @Override
    public Observable<CommonResponse<String>> createOTC365Order(Map map) {
        return apiService.createOTC365Order(map);
    }

    @Override
    public Observable<CommonResponse<OTC365FeeEntity>> getOTC365Fee(Map map) {
        return apiService.getOTC365Fee(map);
    }

    /**
     * getTradeOrder and getTradeOrder365 return different entity types, TradeOrderEntity and
     * TradeOrder365Entity, so their results are parsed separately.
     */
    @Override
    public Observable<CommonResponse<TradeOrderEntity>> getTradeOrder(Map map) {
        return apiService.getTradeOrder(map);
    }

    @Override
    public Observable<CommonResponse<TradeOrder365Entity>> getTradeOrder365(Map map) {
        return apiService.getTradeOrder365(map);
    }

    @Override
    public Observable<CommonResponse<RecordDetailEntity>> getRecordDetail(Map map) {
        return apiService.getRecordDetail(map);
    }

    /**
     * cancelOrder, appeal, replyAppeal, release, payment and cancelAppeal all return an Object
     * payload. Nothing here reads it, so a caller can rely only on the CommonResponse envelope.
     */
    @Override
    public Observable<CommonResponse<Object>> cancelOrder(Map map) {
        return apiService.cancelOrder(map);
    }

    @Override
    public Observable<CommonResponse<Object>> appeal(Map map) {
        return apiService.appeal(map);
    }

    @Override
    public Observable<CommonResponse<Object>> replyAppeal(Map map) {
        return apiService.replyAppeal(map);
    }

    @Override
    public Observable<CommonResponse<Object>> release(Map map) {
        return apiService.release(map);
    }

    @Override
    public Observable<CommonResponse<Object>> payment(Map map) {
        return apiService.payment(map);
    }

    /**
     * upOrDownAdvert yields a String payload, while deleteAdvert and editAdvert below yield
     * Object.
     */
    @Override
    public Observable<CommonResponse<String>> upOrDownAdvert(Map map) {
        return apiService.upOrDownAdvert(map);
    }

    @Override
    public Observable<CommonResponse<Object>> deleteAdvert(Map map) {
        return apiService.deleteAdvert(map);
    }

    @Override
    public Observable<CommonResponse<Object>> editAdvert(Map map) {
        return apiService.editAdvert(map);
    }

    @Override
    public Observable<CommonResponse<Object>> getReadMessage(Map map) {
        return apiService.getReadMessage(map);
    }

    @Override
    public Observable<CommonResponse<Object>> cancelAppeal(Map map) {
        return apiService.cancelAppeal(map);
    }

    @Override
    public Observable<CommonResponse<ArrayList<CoinSetInfoEntity>>> coinSetInfo(Map map) {
        return apiService.coinSetInfo(map);
    }

    /**
     * getMyRates yields MyTeamRateEntity and getDownUserRates yields MyTeamRateInfoEntity.
     * updateDownUserRates returns only an Object payload, not the updated rates.
     */
    @Override
    public Observable<CommonResponse<MyTeamRateEntity>> getMyRates(Map map) {
        return apiService.getMyRates(map);
    }

    @Override
    public Observable<CommonResponse<MyTeamRateInfoEntity>> getDownUserRates(Map map) {
        return apiService.getDownUserRates(map);
    }

    @Override
    public Observable<CommonResponse<Object>> updateDownUserRates(Map map) {
        return apiService.updateDownUserRates(map);
    }

    @Override
    public Observable<CommonResponse<TpRevenueRecordsEntity>> getBenefit(Map map) {
        return apiService.getBenefit(map);
    }

    /**
     * getMemberInfo and getMemberGradeList return typed entities, while getMemberAccount returns
     * an untyped Object.
     */
    @Override
    public Observable<CommonResponse<MemberCenterEntity>> getMemberInfo(Map map) {
        return apiService.getMemberInfo(map);
    }

    @Override
    public Observable<CommonResponse<MemberGradeInfoEntity>> getMemberGradeList(Map map) {
        return apiService.getMemberGradeList(map);
    }

    @Override
    public Observable<CommonResponse<Object>> getMemberAccount(Map map) {
        return apiService.getMemberAccount(map);
    }

    @Override
    public Observable<CommonResponse<CustomerServiceEntity>> getCustomerServiceList(Map map) {
        return apiService.getCustomerServiceList(map);
    }

    @Override
    public Observable<CommonResponse<String>> updateProof(Map map) {
        return apiService.updateProof(map);
    }

    @Override
    public Observable<CommonResponse<ArrayList<AccountFeeConfigEntity>>> getFeeConfig(Map map) {
        return apiService.getFeeConfig(map);
    }

    /**
     * getContractAccount yields an ArrayList of ContractAccountInfo, whereas getContractBill
     * yields a single ContractBillInfo.
     */
    @Override
    public Observable<CommonResponse<ArrayList<ContractAccountInfo>>> getContractAccount(Map map) {
        return apiService.getContractAccount(map);
    }

    @Override
    public Observable<CommonResponse<ContractBillInfo>> getContractBill(Map map) {
        return apiService.getContractBill(map);
    }

    @Override
    public Observable<CommonResponse<ArrayList<ContractCoinMarketEntity>>> getContractList(Map map) {
        return apiService.getContractList(map);
    }

    @Override
    public Observable<CommonResponse<TickersEntity>> getTicker(Map map) {
        return apiService.getTicker(map);
    }

    @Override
    public Observable<CommonResponse<TickersEntity>> getContractTicker(Map map) {
        return apiService.getContractTicker(map);
    }

    /**
     * getSelfTicker and getContractSelfTicker return ArrayList<TickersEntity>, while tickers
     * returns List. addMarket, deleteMarket and their contract twins each return just a String
     * payload.
     */
    @Override
    public Observable<CommonResponse<ArrayList<TickersEntity>>> getSelfTicker(Map map) {
        return apiService.getSelfTicker(map);
    }

    @Override
    public Observable<CommonResponse<ArrayList<TickersEntity>>> getContractSelfTicker(Map map) {
        return apiService.getContractSelfTicker(map);
    }

    @Override
    public Observable<CommonResponse<String>> addMarket(Map map) {
        return apiService.addMarket(map);
    }

    @Override
    public Observable<CommonResponse<String>> addContractMarket(Map map) {
        return apiService.addContractMarket(map);
    }

    @Override
    public Observable<CommonResponse<String>> deleteMarket(Map map) {
        return apiService.deleteMarket(map);
    }

    @Override
    public Observable<CommonResponse<String>> deleteContractMarket(Map map) {
        return apiService.deleteContractMarket(map);
    }

    /**
     * contractOrder, changeProfitLoss and cancelContractOrder all return a String payload.
     */
    @Override
    public Observable<CommonResponse<String>> contractOrder(Map map) {
        return apiService.contractOrder(map);
    }

    @Override
    public Observable<CommonResponse<String>> changeProfitLoss(Map map) {
        return apiService.changeProfitLoss(map);
    }

    @Override
    public Observable<CommonResponse<String>> cancelContractOrder(Map map) {
        return apiService.cancelContractOrder(map);
    }

    /**
     * contractMarketInfo and updateLevelInfo share ContractMarketInfoEntity, so the update call
     * comes back with the same structure as the info call.
     */
    @Override
    public Observable<CommonResponse<ContractMarketInfoEntity>> contractMarketInfo(Map map) {
        return apiService.contractMarketInfo(map);
    }

    @Override
    public Observable<CommonResponse<ContractMarketInfoEntity>> updateLevelInfo(Map map) {
        return apiService.updateLevelInfo(map);
    }

    @Override
    public Observable<CommonResponse<SignMarketPriceEntity>> getSignPrice(Map map) {
        return apiService.getSignPrice(map);
    }

    /**
     * getEntrustList returns a list of ContractEntrustOrderEntity. getHistoryEntrustList returns
     * one HistoryContractEntrustOrderEntity instead of a list, so the two results are not read the
     * same way.
     */
    @Override
    public Observable<CommonResponse<ArrayList<ContractEntrustOrderEntity>>> getEntrustList(Map map) {
        return apiService.getEntrustList(map);
    }

    @Override
    public Observable<CommonResponse<HistoryContractEntrustOrderEntity>> getHistoryEntrustList(Map map) {
        return apiService.getHistoryEntrustList(map);
    }

    @Override
    public Observable<CommonResponse<ArrayList<ContractKeepPositionEntity>>> getKeepPositions(Map map) {
        return apiService.getKeepPositions(map);
    }

    @Override
    public Observable<CommonResponse<TransferCoinEntity>> getTransferCoin(Map map) {
        return apiService.getTransferCoin(map);
    }

    @Override
    public Observable<CommonResponse<Object>> saveTransferInfo(Map map) {
        return apiService.saveTransferInfo(map);
    }

    /**
     * getContractTradeRecords, getLevelInfo and getContractGear each yield a single entity of its
     * own type.
     */
    @Override
    public Observable<CommonResponse<ContractTradeRecords>> getContractTradeRecords(Map map) {
        return apiService.getContractTradeRecords(map);
    }

    @Override
    public Observable<CommonResponse<LevelInfoEntity>> getLevelInfo(Map map) {
        return apiService.getLevelInfo(map);
    }

    @Override
    public Observable<CommonResponse<GearInfoEntity>> getContractGear(Map map) {
        return apiService.getContractGear(map);
    }

    /**
     * getHotCoin yields ArrayList<String>, and getAnnouncements yields an AnnouncementsEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<String>>> getHotCoin(Map map) {
        return apiService.getHotCoin(map);
    }

    @Override
    public Observable<CommonResponse<AnnouncementsEntity>> getAnnouncements(Map map) {
        return apiService.getAnnouncements(map);
    }

    /**
     * getAssetRate returns a list of AssetRateEntity, while getAssetRateDetail returns one
     * AssetRateInfoEntity.
     */
    @Override
    public Observable<CommonResponse<ArrayList<AssetRateEntity>>> getAssetRate(Map map) {
        return apiService.getAssetRate(map);
    }

    @Override
    public Observable<CommonResponse<AssetRateInfoEntity>> getAssetRateDetail(Map map) {
        return apiService.getAssetRateDetail(map);
    }

    @Override
    public Observable<CommonResponse<ContractInviteRateEntity>> getContractInviteRateList(Map map) {
        return apiService.getContractInviteRateList(map);
    }

    /**
     * openContractStatus and specialTransfer return Object payloads.
     */
    @Override
    public Observable<CommonResponse<Object>> openContractStatus(Map map) {
        return apiService.openContractStatus(map);
    }

    @Override
    public Observable<CommonResponse<Object>> specialTransfer(Map map) {
        return apiService.specialTransfer(map);
    }

    @Override
    public Observable<CommonResponse<DownStatusEntity>> getDownStatus(Map map) {
        return apiService.getDownStatus(map);
    }

    /**
     * getExperienceTicketsByCoinId yields an ArrayList of Experience, getExperienceList yields an
     * ExperienceList wrapper, and getOwnExperience yields Object.
     */
    @Override
    public Observable<CommonResponse<ArrayList<Experience>>> getExperienceTicketsByCoinId(Map map) {
        return apiService.getExperienceTicketsByCoinId(map);
    }

    @Override
    public Observable<CommonResponse<ExperienceList>> getExperienceList(Map map) {
        return apiService.getExperienceList(map);
    }

    @Override
    public Observable<CommonResponse<Object>> getOwnExperience(Map map) {
        return apiService.getOwnExperience(map);
    }

    /**
     * checkWithdraw and checkUserVerified return Object payloads, so only the envelope is
     * available to decide any outcome.
     */
    @Override
    public Observable<CommonResponse<Object>> checkWithdraw(Map map) {
        return apiService.checkWithdraw(map);
    }

    @Override
    public Observable<CommonResponse<Object>> checkUserVerified(Map map) {
        return apiService.checkUserVerified(map);
    }

    /**
     * geetestApi1 and geetestApi2 return their response types directly, without the CommonResponse
     * envelope used elsewhere in this class, so code that unwraps CommonResponse does not apply to
     * them. time is a boxed Long passed unchanged, so a null value reaches the service as null.
     */
    @Override
    public Observable<GeetestResponseData> geetestApi1(Long time) {
        return apiService.geetestApi1(time);
    }

    /**
     * geetestApi2 sends a time value together with the caller's map and yields a
     * GeetestVerityResponseData, which differs from geetestApi1's GeetestResponseData.
     */
    @Override
    public Observable<GeetestVerityResponseData> geetestApi2(Long time, Map map) {
        return apiService.geetestApi2(time, map);
    }

    /**
     * simpleRealNameVerified and simpleRealNameIdentityVerification both yield Object payloads.
     */
    @Override
    public Observable<CommonResponse<Object>> simpleRealNameVerified(Map map) {
        return apiService.simpleRealNameVerified(map);
    }

    @Override
    public Observable<CommonResponse<Object>> simpleRealNameIdentityVerification(Map map) {
        return apiService.simpleRealNameIdentityVerification(map);
    }

    @Override
    public Observable<CommonResponse<ActivePicEntity>> getActivePic(Map map) {
        return apiService.getActivePic(map);
    }

    /**
     * getPayType and getFastpayCoins take pageNum and pageSize as ints rather than in a map. The
     * values go to the service unchecked, so zero or negative numbers are not rejected here.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<OtcPayTypeEntity>>> getPayType(int pageNum, int pageSize) {
        return apiService.getPayType(pageNum, pageSize);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<FastpayCoinsEntity>>> getFastpayCoins(int pageNum, int pageSize) {
        return apiService.getFastpayCoins(pageNum, pageSize);
    }

    @Override
    public Observable<CommonResponse<FastpayBookingEntity>> checkFastPay(Map map) {
        return apiService.checkFastPay(map);
    }

    /**
     * status and otcStatus are boxed Integer, so either may be null. They, coinName and the two
     * paging ints are forwarded in the order the service method declares them, and no filtering
     * happens in this layer.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<FastpayRecord>>> getFastpayRecords(String coinName, Integer status, Integer otcStatus, int pageNum, int pageSize) {
        return apiService.getFastpayRecords(coinName, status, otcStatus, pageNum, pageSize);
    }

    /**
     * getRateRecord, getContractRateRecord and getContractInviteRecord each wrap a different item
     * type in ListResponseEntity: RateEntity, ContractRateEntity and ContractUserRateEntity.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<RateEntity>>> getRateRecord(Map map) {
        return apiService.getRateRecord(map);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<ContractRateEntity>>> getContractRateRecord(Map map) {
        return apiService.getContractRateRecord(map);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<ContractUserRateEntity>>> getContractInviteRecord(Map map) {
        return apiService.getContractInviteRecord(map);
    }

    @Override
    public Observable<CommonResponse<InviteEntity>> getInviteInfo(Map map) {
        return apiService.getInviteInfo(map);
    }

    @Override
    public Observable<CommonResponse<DailyInviteEntity>> getDailyInvite(Map map) {
        return apiService.getDailyInvite(map);
    }

    /**
     * getIpRegion and fastPayBooking both return String payloads.
     */
    @Override
    public Observable<CommonResponse<String>> getIpRegion(Map map) {
        return apiService.getIpRegion(map);
    }

    @Override
    public Observable<CommonResponse<String>> fastPayBooking(Map map) {
        return apiService.fastPayBooking(map);
    }

    /**
     * personRate returns a paged list of PersonalRate. contractRebateDetail below returns one
     * InviteRebateDetailEntity.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<PersonalRate>>> personRate(Map map) {
        return apiService.personRate(map);
    }

    @Override
    public Observable<CommonResponse<InviteRebateDetailEntity>> contractRebateDetail(Map map) {
        return apiService.contractRebateDetail(map);
    }

    /**
     * convertList is paged through ListResponseEntity<ConvertEntity>, while convert returns only a
     * String payload.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<ConvertEntity>>> convertList(Map map) {
        return apiService.convertList(map);
    }

    @Override
    public Observable<CommonResponse<String>> convert(Map map) {
        return apiService.convert(map);
    }

    /**
     * Forwards six arguments in a fixed order: the number string, then the idType and side bodies,
     * the front and back file parts, and finally the front_ocr body. The result is an
     * AdvanceResponse without the CommonResponse envelope.
     */
    @Override
    public Observable<AdvanceResponse> idCardOCR(String number, RequestBody idType, RequestBody side, MultipartBody.Part front, MultipartBody.Part back, RequestBody front_ocr) {
        return apiService.idCardOCR(number, idType, side, front, back, front_ocr);
    }

    /**
     * withdrawConfig returns WithdrawConfig, whereas getWithdrawConfig further down returns
     * WithdrawConfigData. These are two distinct types from two separate service calls.
     */
    @Override
    public Observable<CommonResponse<WithdrawConfig>> withdrawConfig(Map map) {
        return apiService.withdrawConfig(map);
    }

    /**
     * getAdvanceToken and getAdvanceLicense both yield String payloads.
     */
    @Override
    public Observable<CommonResponse<String>> getAdvanceToken(Map map) {
        return apiService.getAdvanceToken(map);
    }

    @Override
    public Observable<CommonResponse<String>> getAdvanceLicense(Map map) {
        return apiService.getAdvanceLicense(map);
    }

    /**
     * checkOCRData, putSenior and getAllHideStatus return Boolean payloads. The boxed type means a
     * response without a value can arrive as null rather than false.
     */
    @Override
    public Observable<CommonResponse<Boolean>> checkOCRData(Map map) {
        return apiService.checkOCRData(map);
    }

    @Override
    public Observable<CommonResponse<Boolean>> putSenior(Map map) {
        return apiService.putSenior(map);
    }

    /**
     * airdrop and reward share ActiveRewardEntity, so one result mapper fits both.
     */
    @Override
    public Observable<CommonResponse<ActiveRewardEntity>> airdrop(Map map) {
        return apiService.airdrop(map);
    }

    @Override
    public Observable<CommonResponse<ActiveRewardEntity>> reward(Map map) {
        return apiService.reward(map);
    }

    /**
     * Takes two strings instead of a map and forwards them in the same order. The payload is an
     * untyped Object.
     */
    @Override
    public Observable<CommonResponse<Object>> getImageCode(String clientUid, String captchaKey) {
        return apiService.getImageCode(clientUid, captchaKey);
    }

    @Override
    public Observable<CommonResponse<Object>> getIpMatch(Map map) {
        return apiService.getIpMatch(map);
    }

    /**
     * profitAndLoss yields a ProfitAndLossInfo. assetChange and dailyIncome both yield
     * List<AssetChangeInfo>, so one item mapper covers both.
     */
    @Override
    public Observable<CommonResponse<ProfitAndLossInfo>> profitAndLoss(Map map) {
        return apiService.profitAndLoss(map);
    }

    @Override
    public Observable<CommonResponse<List<AssetChangeInfo>>> assetChange(Map map) {
        return apiService.assetChange(map);
    }

    @Override
    public Observable<CommonResponse<List<AssetChangeInfo>>> dailyIncome(Map map) {
        return apiService.dailyIncome(map);
    }

    /**
     * transferRecords, depositAndWithdrawRecords and otherRecords are each paged through
     * ListResponseEntity, with TransferInfo, DepositWithdrawInfo and OtherRecordInfo items
     * respectively.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<TransferInfo>>> transferRecords(Map map) {
        return apiService.transferRecords(map);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<DepositWithdrawInfo>>> depositAndWithdrawRecords(Map map) {
        return apiService.depositAndWithdrawRecords(map);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<OtherRecordInfo>>> otherRecords(Map map) {
        return apiService.otherRecords(map);
    }

    @Override
    public Observable<CommonResponse<List<DepositWithdrawItem>>> depositCoins(Map map) {
        return apiService.depositCoins(map);
    }

    /**
     * coinConfig yields List<CoinConfig>, and getUserName yields a SimpleUserInfo.
     */
    @Override
    public Observable<CommonResponse<List<CoinConfig>>> coinConfig(Map map) {
        return apiService.coinConfig(map);
    }

    @Override
    public Observable<CommonResponse<SimpleUserInfo>> getUserName(Map map) {
        return apiService.getUserName(map);
    }

    /**
     * checkWithdrawAddress yields an untyped Object payload.
     */
    @Override
    public Observable<CommonResponse<Object>> checkWithdrawAddress(Map map) {
        return apiService.checkWithdrawAddress(map);
    }

    @Override
    public Observable<CommonResponse<WithdrawStatus>> withdrawByUid(Map map) {
        return apiService.withdrawByUid(map);
    }

    /**
     * Address-book calls: getWithdrawAddress pages WithdrawAddressBookItem entries, while the add,
     * edit and delete calls below return Object payloads rather than the changed entry.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<WithdrawAddressBookItem>>> getWithdrawAddress(Map map) {
        return apiService.getWithdrawAddress(map);
    }

    @Override
    public Observable<CommonResponse<Object>> addWithdrawAddress(Map map) {
        return apiService.addWithdrawAddress(map);
    }

    @Override
    public Observable<CommonResponse<Object>> editWithdrawAddress(Map map) {
        return apiService.editWithdrawAddress(map);
    }

    @Override
    public Observable<CommonResponse<Object>> deleteWithdrawAddress(Map map) {
        return apiService.deleteWithdrawAddress(map);
    }

    @Override
    public Observable<CommonResponse<WithdrawConfigData>> getWithdrawConfig(Map map) {
        return apiService.getWithdrawConfig(map);
    }

    /**
     * financialProducts and getProductDetail share FinancialProductEntity as list item and single
     * result. The same holds for currentFinancial, financialHistoryRecord and financialOrderDetail
     * with FinancialOrderEntity.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<FinancialProductEntity>>> financialProducts(Map map) {
        return apiService.financialProducts(map);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<FinancialOrderEntity>>> currentFinancial(Map map) {
        return apiService.currentFinancial(map);
    }

    /**
     * financialSubscribe, financialRansom and financialProfit return Object payloads.
     */
    @Override
    public Observable<CommonResponse<Object>> financialSubscribe(Map map) {
        return apiService.financialSubscribe(map);
    }

    @Override
    public Observable<CommonResponse<Object>> financialRansom(Map map) {
        return apiService.financialRansom(map);
    }

    @Override
    public Observable<CommonResponse<FinancialOrderEntity>> financialOrderDetail(Map map) {
        return apiService.financialOrderDetail(map);
    }

    @Override
    public Observable<CommonResponse<Object>> financialProfit(Map map) {
        return apiService.financialProfit(map);
    }

    /**
     * getRate yields a CoinRateEntity. financialCoins and getRakeBackCoins share
     * List<FinancialCoinInfo>.
     */
    @Override
    public Observable<CommonResponse<CoinRateEntity>> getRate(Map map) {
        return apiService.getRate(map);
    }

    @Override
    public Observable<CommonResponse<List<FinancialCoinInfo>>> financialCoins(Map map) {
        return apiService.financialCoins(map);
    }

    @Override
    public Observable<CommonResponse<ListResponseEntity<FinancialOrderEntity>>> financialHistoryRecord(Map map) {
        return apiService.financialHistoryRecord(map);
    }

    /**
     * getCoinBalance yields a CoinBalanceInfo payload.
     */
    @Override
    public Observable<CommonResponse<CoinBalanceInfo>> getCoinBalance(Map map) {
        return apiService.getCoinBalance(map);
    }

    @Override
    public Observable<CommonResponse<FinancialProductEntity>> getProductDetail(Map map) {
        return apiService.getProductDetail(map);
    }

    /**
     * uploadScanInfo yields ScanLoginInfo and uploadAuthToken yields GoogleSignInfo. In both, the
     * caller's map is the whole request input.
     */
    @Override
    public Observable<CommonResponse<ScanLoginInfo>> uploadScanInfo(Map map) {
        return apiService.uploadScanInfo(map);
    }

    @Override
    public Observable<CommonResponse<List<FinancialCoinInfo>>> getRakeBackCoins(Map map) {
        return apiService.getRakeBackCoins(map);
    }

    @Override
    public Observable<CommonResponse<GoogleSignInfo>> uploadAuthToken(Map map) {
        return apiService.uploadAuthToken(map);
    }

    /**
     * setInviteCode returns an Object payload.
     */
    @Override
    public Observable<CommonResponse<Object>> setInviteCode(Map map) {
        return apiService.setInviteCode(map);
    }

    /**
     * Unlike getPayType, which takes int paging values, getPayTypeByArea takes a map and returns
     * an unpaged List<PayChannel>.
     */
    @Override
    public Observable<CommonResponse<List<PayChannel>>> getPayTypeByArea(Map map) {
        return apiService.getPayTypeByArea(map);
    }

    /**
     * stopOrders and stopOneOrder both return Object payloads.
     */
    @Override
    public Observable<CommonResponse<Object>> stopOrders(Map map) {
        return apiService.stopOrders(map);
    }

    @Override
    public Observable<CommonResponse<Object>> stopOneOrder(Map map) {
        return apiService.stopOneOrder(map);
    }

    @Override
    public Observable<CommonResponse<Boolean>> getAllHideStatus(Map map) {
        return apiService.getAllHideStatus(map);
    }

    /**
     * getOtcRate yields List<OtcRateInfo>, and updateOtcNickname yields Object.
     */
    @Override
    public Observable<CommonResponse<List<OtcRateInfo>>> getOtcRate(Map map) {
        return apiService.getOtcRate(map);
    }

    @Override
    public Observable<CommonResponse<Object>> updateOtcNickname(Map map) {
        return apiService.updateOtcNickname(map);
    }

    /**
     * getRateLevel yields TradeRateLevel and getRateDetail yields TradeRateDetail. rateLevels and
     * getContractFee both yield List<RateLevelInfo>. getContractTradeFee further down has its own
     * ContractTradeRateDetail type.
     */
    @Override
    public Observable<CommonResponse<TradeRateLevel>> getRateLevel(Map map) {
        return apiService.getRateLevel(map);
    }

    @Override
    public Observable<CommonResponse<TradeRateDetail>> getRateDetail(Map map) {
        return apiService.getRateDetail(map);
    }

    @Override
    public Observable<CommonResponse<List<RateLevelInfo>>> rateLevels(Map map) {
        return apiService.rateLevels(map);
    }

    @Override
    public Observable<CommonResponse<List<RateLevelInfo>>> getContractFee(Map map) {
        return apiService.getContractFee(map);
    }

    /**
     * Integer payload. As a boxed value, a missing count can come back as null rather than zero.
     */
    @Override
    public Observable<CommonResponse<Integer>> orderCount(Map map) {
        return apiService.orderCount(map);
    }

    /**
     * switchLanguage and switchTheme return Object payloads. No setting is stored by this class.
     */
    @Override
    public Observable<CommonResponse<Object>> switchLanguage(Map map) {
        return apiService.switchLanguage(map);
    }

    /**
     * messages pages MessageData. updateMessageState, allReed and clickLink return Object, and
     * getUnReadCount returns a NoticeCount.
     */
    @Override
    public Observable<CommonResponse<ListResponseEntity<MessageData>>> messages(Map map) {
        return apiService.messages(map);
    }

    @Override
    public Observable<CommonResponse<Object>> updateMessageState(Map map) {
        return apiService.updateMessageState(map);
    }

    @Override
    public Observable<CommonResponse<Object>> allReed(Map map) {
        return apiService.allReed(map);
    }

    @Override
    public Observable<CommonResponse<NoticeCount>> getUnReadCount(Map map) {
        return apiService.getUnReadCount(map);
    }

    @Override
    public Observable<CommonResponse<Object>> clickLink(Map map) {
        return apiService.clickLink(map);
    }

    /**
     * updateNoticeSetting returns Object, while getNoticeSetting returns the
     * NoticeSettingConfigInfo structure.
     */
    @Override
    public Observable<CommonResponse<Object>> updateNoticeSetting(Map map) {
        return apiService.updateNoticeSetting(map);
    }

    @Override
    public Observable<CommonResponse<NoticeSettingConfigInfo>> getNoticeSetting(Map map) {
        return apiService.getNoticeSetting(map);
    }

    @Override
    public Observable<CommonResponse<Object>> switchTheme(Map map) {
        return apiService.switchTheme(map);
    }

    @Override
    public Observable<CommonResponse<QueryInfoEntity>> getUsableAmount(Map map) {
        return apiService.getUsableAmount(map);
    }

    /**
     * getEntrustStatus yields an EntrustStatusEntity from the caller's map.
     */
    @Override
    public Observable<CommonResponse<EntrustStatusEntity>> getEntrustStatus(Map map) {
        return apiService.getEntrustStatus(map);
    }

    @Override
    public Observable<CommonResponse<ContractTradeRateDetail>> getContractTradeFee(Map map) {
        return apiService.getContractTradeFee(map);
    }

    /**
     * Returns an Object payload, while getMonitorLogStatus above reports an Integer.
     */
    @Override
    public Observable<CommonResponse<Object>> uploadMonitorLog(Map map) {
        return apiService.uploadMonitorLog(map);
    }
}
