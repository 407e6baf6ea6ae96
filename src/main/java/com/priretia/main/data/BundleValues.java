/*
 * Holds the string keys used to pass values between pages, plus a nested group of keys for K-line
 * chart settings that KLineDataHelper reads from SPUtils preferences. The values are plain
 * literals. Each key must therefore stay unique, and must keep its literal once data has been
 * stored or sent under it; otherwise stored preferences and senders using the old string would no
 * longer match.
 */
package com.priretia.main.data;

//页面传参的Key值写到这里，方便管理
public class BundleValues {
    public static final String TITLE = "title";
    public static final String URL = "url";  //地址
    public static final String MAIN_PAGE_INDEX = "main_page_index";
    public static final String COUPON_ITEM_SYMBOL_KEY = "coupon_item_symbol_key";
    public static final String COUPON_ITEM_ID = "coupon_item_id";
    public static final String COUPON_ITEM_AMOUNT = "coupon_item_amount";
    public static final String COUPON_ITEM_CHILDREN_TYPE = "coupon_item_children_type";
    public static final String CONTRACT_IS_SHOW_DRAWLE = "contract_is_show_drawle";
    public static final String CONTRACT_LEVEL = "contract_level";
    public static final String OTC_MAIN_INDEX = "otc_main_index";
    public static final String ASSET_PAGE_CHILD_INDEX = "asset_page_child_index";
    public static final String INVITE_URL = "invite_url";
    public static final String NICKNAME = "nick_name";
    public static final String URL_IS_SET_PARAMS = "url_is_set_params";
    public static final String IS_TEST_DATA_MODE_OPEN = "is_test_data_mode_open";
    public static final String LAST_GUIDE_PAGE_CHECKED_VERSION_NAME = "last_guide_page_checked_version_name";
    public static final String TYPE = "type";
    public static final String BUY_MODE = "buy_mode";
    public static final String EXPERIENCE_DATA = "experience_data";
    public static final String CODE = "code";
    /**
     * Unlike most keys here, SMSTYPE, COIN_MARKET and NAV_BACKGROUND_COLOR use camelCase literals,
     * so readers must use these constants rather than retyping a snake_case spelling.
     */
    public static final String SMSTYPE = "smsType";
    public static final String COIN_MARKET = "coinMarket";
    public static final String NEED_VERIFY = "need_verify";

    public static final String VERITY_OPERATOR_TYPE = "verity_operator_type";
    public static final String OP_STATUS = "op_status";
    public static final String FACE_VALUE = "face_value";
    public static final String REGION_CODE = "region_code";
    public static final String VERIFY_TYPE = "verify_type";

    public static final String GOOGLE_VERIFY_TYPE = "google_verify_type";
    public static final String SHOW_TITLE_BAR = "show_title_bar";

    public static final String NAV_BACKGROUND_COLOR = "navBackgroundColor";

    public static final String SHARE_TYPE = "share_type";

    //KLine页面相关的参数
    public class KLINE_INDEX {
        /**
         * KLineDataHelper uses this as a preference key whose value is a MainMapStatus toString()
         * name; when the key is absent it falls back to MA.
         */
        public static final String CUR_MAIN_MAP = "cur_main_map";  //主图
        public static final String CUR_CHILD_MAP = "cur_child_map";  //副图
    }

}
