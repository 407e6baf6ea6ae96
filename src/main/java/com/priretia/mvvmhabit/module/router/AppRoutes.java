package com.priretia.mvvmhabit.module.router;

import com.alibaba.android.arouter.core.AutowiredServiceImpl;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The ARouter route table. The code has no @Route annotations (and so no generated tables), so
 * the routes are registered here through LogisticsCenter.addRouteGroupDynamic, before ARouter.init
 * (AppApplication calls register() before the modules' onInitAhead), which makes
 * ARouter.getInstance().build(path).navigation() open the screens.
 *
 * To add a route, add one line to loadInto: activity(routes, path, Screen.class, extra), with
 * extra RouteConst.LOGIN_EXTRA for screens that need a signed-in user (LoginInterceptor sends the
 * user to /user/Login first), else 0. Screens are added here as they come into the build; the
 * paths built in the code are listed in RouterActivityPath.
 */
public final class AppRoutes {
    private static final int LOGIN = RouteConst.LOGIN_EXTRA;

    /** The interceptors AppInterceptorService runs, in order. */
    static List<IInterceptor> interceptors() {
        return Arrays.asList(new LoginInterceptor());
    }

    private static void loadInto(Map<String, RouteMeta> routes) {
        // ARouter's own services: parameter injection and the interceptor chain.
        provider(routes, "/arouter/service/autowired", AutowiredServiceImpl.class);
        provider(routes, "/arouter/service/interceptor", AppInterceptorService.class);
        activity(routes, "/main/newUserActivityGuide", com.priretia.main.activity.NewUserGuideActivity.class, 0);
        activity(routes, "/user/user_coupon_center", com.evmevex.user.activity.CouponCenterActivity.class, LOGIN);
        activity(routes, "/user/app_verify", com.evmevex.user.activity.AppVerifyActivity.class, 0);
        activity(routes, "/user/app_reset_verify", com.evmevex.user.activity.AppResetVerifyActivity.class, 0);
        activity(routes, "/user/EditNickName", com.evmevex.user.activity.EditNickNameActivity.class, LOGIN);
        activity(routes, "/user/user_network_change", com.evmevex.user.activity.NetChangeActivity.class, 0);
        activity(routes, "/otc/order_record", com.pp.otc.activity.OrderRecordDetailActivity.class, LOGIN);
        activity(routes, "/main/transfer", com.priretia.main.activity.TransferActivity.class, LOGIN);
        activity(routes, "/main/route_wallet_history", com.priretia.main.activity.PackageHistoryRecordActivity.class, LOGIN);
        activity(routes, "/user/Verification", com.evmevex.user.activity.BaseVerificationActivity.class, LOGIN);
        activity(routes, "/user/googleVerify", com.evmevex.user.google.GoogleVerifyActivity.class, LOGIN);
        activity(routes, "/user/googleCodeFetch", com.evmevex.user.google.GoogleBindShowActivity.class, LOGIN);
        activity(routes, "/user/user_safety", com.evmevex.user.activity.AccountCenterActivity.class, LOGIN);
        activity(routes, "/user/fund_pwd", com.evmevex.user.activity.SetPaymentPsdActivity.class, LOGIN);
        activity(routes, "/main/certification_state", com.priretia.main.features.verified.VerifiedActivity.class, LOGIN);
        activity(routes, "/main/route_pager_video_upload", com.priretia.main.activity.VideoPlayUpActivity.class, LOGIN);
        activity(routes, "/main/Main", com.priretia.main.activity.MainActivity.class, 0);
        activity(routes, "/main/Browser", com.priretia.main.activity.BrowserActivity.class, 0);
        activity(routes, "/main/flutter_page", com.priretia.main.FlutterContainerActivity.class, 0);
        activity(routes, "/main/asset_detail", com.priretia.main.activity.TradingRecordActivity.class, LOGIN);
        activity(routes, "/user/Login", com.evmevex.user.feature.login.LoginScreen.class, 0);
        activity(routes, "/user/Register", com.evmevex.user.feature.registration.RegistrationActivity.class, 0);
        activity(routes, "/user/user_info", com.evmevex.user.activity.UserInfoActivity.class, LOGIN);
        activity(routes, "/otc/OtcHome", com.pp.otc.activity.OtcMainActivity.class, LOGIN);
    }

    public static void register() {
        try {
            LogisticsCenter.addRouteGroupDynamic("app", AppRoutes::loadInto);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void provider(Map<String, RouteMeta> routes, String path, Class<?> cls) {
        routes.put(path, RouteMeta.build(RouteType.PROVIDER, cls, path, group(path), -1, Integer.MIN_VALUE));
    }

    static void activity(Map<String, RouteMeta> routes, String path, Class<?> cls, int extra) {
        routes.put(path, RouteMeta.build(RouteType.ACTIVITY, cls, path, group(path), -1, extra));
    }

    private static String group(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }
}
