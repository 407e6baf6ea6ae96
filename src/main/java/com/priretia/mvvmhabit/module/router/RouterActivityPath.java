/*
 * Holds route path constants, grouped into nested classes by module: user, main and OTC pages.
 * Each public constant is a full path made from its group's prefix plus a page segment, written
 * with the segment's exact casing, e.g. PAGER_LOGIN is "/user/Login". These are compile-time
 * constant strings, so Java inlines them into callers. Classes compiled against an old value keep
 * it until they are recompiled.
 */
package com.priretia.mvvmhabit.module.router;

/**
 * Arouter地址路由
 */
public class RouterActivityPath {
    /**
     * User account, verification and security pages, all under the "/user" prefix.
     */
    public static class User {
        /**
         * Private prefix shared by every User path. It has the same name as its enclosing class,
         * so inside User the bare name User means this string.
         */
        private static final String User = "/user";
        /**
         * 登录
         */
        public static final String PAGER_LOGIN = User + "/Login";
        /**
         * 注册
         */
        public static final String PAGER_REGISTER = User + "/Register";
        /**
         * 编辑用户名
         */
        public static final String PAGER_EDIT_NICK_NAME = User + "/EditNickName";

        /**
         * 账号安全
         */
        public static final String PAGER_USER_SAFETY = User + "/user_safety";
        /**
         * 个人信息
         */
        public static final String PAGER_USER_INFO = User + "/user_info";

        /**
         * 重置google验证
         */
        public static final String PAGER_USER_RESET_GOOGLE_VERIFY = User + "/resetGoogle_verify";

        /**
         * 重置app验证
         */
        public static final String PAGER_USER_RESET_VERIFY = User + "/app_reset_verify";

        /**
         * 应用验证
         */
        public static final String PAGER_USER_VERIFY = User + "/app_verify";

        /**
         * 谷歌验证器第一阶段Fush
         */
        public static final String PAGER_GOOGLE_CODE_FETCH = User + "/googleCodeFetch";

        /**
         * 谷歌验证器第二阶段Fush
         */
        public static final String PAGER_GOOGLE_VERIFY = User + "/googleVerify";

        /**
         * 基础验证 邮箱或者手机号
         */
        public static final String PAGER_BASE_VERIFICATION = User + "/Verification";

        /**
         * 资金密码
         */
        public static final String PAGER_FUND_PSW = User + "/fund_pwd";


        /**
         * 更换登录网络
         * */
        public static final String PAGER_USER_NET_CHANGE = User + "/user_network_change";

        /**
         * 领取优惠券页面
         * */
        public static final String PAGER_USER_COUPON_CENTER = User + "/user_coupon_center";


        /**
         * 认证信息
         * */
        public static final String PAGER_CERTIFICATION_INFO = User + "/certification_info";

        /**
         * kyc路由
         * */

        public static final String PAGER_KYC_ROUTE = User + "/kec_route";

    }



    /**
     * Main-module pages, all under "/main", such as the main screen, browser, transfer,
     * certification, wallet history and gesture password pages.
     */
    public static class Main {
        /**
         * Prefix for every Main path. For example, PAGER_MAIN is "/main/Main" and PAGER_BROWSER is
         * "/main/Browser".
         */
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN = MAIN + "/Main";
        public static final String PAGER_BROWSER = MAIN + "/Browser";

        /**
         * app 内部跳转的统一路由
         * */
        public static final String PAGER_FLUTTER = MAIN + "/flutter_page";
        /**
         * 转账路由
         * */
        public static final String PAGER_TRANSFER= MAIN + "/transfer";

        /**
         * 高级认证模块
         */
        public static final String PAGER_SUBMIT_HIGH_CERTIFICATION = MAIN + "/submit_high_certification";

        /**
         * 基础认证模块
         */
        public static final String PAGER_PRIMARY_CERTIFICATION = MAIN + "/primary_certification";

        //检测认证状态
        public static final String PAGER_CERTIFICATION_STATE = MAIN + "/certification_state";

        //认证运营商
        public static final String PAGER_CERTIFICATION_OPERATOR = MAIN + "/certification_operator";

        /**
         * 路由，钱包内容
         * */
        public static final String ROUTE_WALLET_HISTORY = MAIN + "/route_wallet_history";


        //手势设置
          public static final String ROUTE_GESTURE_PASSWORD_SET= MAIN + "/route_gesture_set";

        //手势校验
        public static final String  ROUTE_FIGURE_VERIFY= MAIN + "/gesture_password_verification";

        // 视频帮助添加页面
        public final static String ROUTE_PAGER_VIDEO_UPLOAD=MAIN+"/route_pager_video_upload";
        //充值资产明细
        public static final String PAGER_ASSET_DETAIL= MAIN + "/asset_detail";
        //新手指引
        public static final String NEW_USER_ACTIVITY_GUIDE = MAIN+"/newUserActivityGuide";

    }

    /**
     * OTC pages under "/otc". PAGER_OTC_HOME is "/otc/OtcHome" and PAGER_ORDER_RECORD is
     * "/otc/order_record".
     */
    public static class Otc {
        private static final String OTC = "/otc";
        public static final String PAGER_OTC_HOME = OTC +"/OtcHome";

        /**
         * 订单记录
         */
        public static final String PAGER_ORDER_RECORD = OTC+ "/order_record";

    }

}
