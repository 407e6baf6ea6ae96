package com.priretia.mvvmhabit.game;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.priretia.mvvmhabit.entity.UserInfoEntity;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.http.interceptor.BaseInterceptor;
import me.goldze.mvvmhabit.http.interceptor.MyHeader;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The signed-in session: token and user profile, kept in step with the HTTP header
 * (BaseInterceptor.myHeader) and stored so that a restart keeps the user signed in.
 */
public class GM {
    /** App-wide store: the session header ("my_header"), the last account ("user_account"). */
    public static final SPUtils Asp = SPUtils.getInstance("app_sp");
    /** Store for per-user display preferences. */
    public static final SPUtils Usp = SPUtils.getInstance("user_sp");

    private static final String KEY_HEADER = "my_header";
    private static final String KEY_USER_INFO = "user_info";

    public static final DecimalFormat DF_ZERO = new DecimalFormat("0.########");
    public static boolean IS_TEST_DATA_MODE_OPEN = false;

    public static String token;
    public static UserInfoEntity userInfo;

    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            String header = Asp.getString(KEY_HEADER);
            if (!TextUtils.isEmpty(header)) {
                try {
                    MyHeader h = new Gson().fromJson(header, MyHeader.class);
                    if (h != null) token = h.getToken();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return token;
    }

    /** Sets the session token, for the HTTP header too, and stores it as "my_header". */
    public static void setToken(String t) {
        token = t;
        if (BaseInterceptor.myHeader == null) BaseInterceptor.myHeader = new MyHeader();
        BaseInterceptor.myHeader.setToken(t);
        if (TextUtils.isEmpty(t)) Asp.remove(KEY_HEADER);
        else Asp.put(KEY_HEADER, new Gson().toJson(BaseInterceptor.myHeader));
    }

    public static void login(String t) {
        setToken(t);
    }

    /** Ends the session: token, header and profile are cleared. */
    public static void logout() {
        setToken(null);
        userInfo = null;
        Asp.remove(KEY_USER_INFO);
    }

    public static UserInfoEntity getUserInfo() {
        if (userInfo == null) {
            String json = Asp.getString(KEY_USER_INFO);
            if (!TextUtils.isEmpty(json)) {
                try {
                    userInfo = new Gson().fromJson(json, UserInfoEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return userInfo;
    }

    public static void saveUserInfo(UserInfoEntity info) {
        userInfo = info;
        if (info == null) Asp.remove(KEY_USER_INFO);
        else Asp.put(KEY_USER_INFO, new Gson().toJson(info));
    }
}
