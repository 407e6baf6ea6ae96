package me.goldze.mvvmhabit.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Adds the common headers and, when signed in, the session token (header "token") to every request. */
public class BaseInterceptor implements Interceptor {
    public static final String TOKEN_HEADER = "token";
    /** The current session; GM keeps it in step with sign-in and sign-out. */
    public static MyHeader myHeader = new MyHeader();

    private final Map<String, String> headers;

    public BaseInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) builder.header(e.getKey(), e.getValue());
            }
        }
        MyHeader h = myHeader;
        if (h != null && !TextUtils.isEmpty(h.getToken())) builder.header(TOKEN_HEADER, h.getToken());
        return chain.proceed(builder.build());
    }
}
