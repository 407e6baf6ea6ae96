/*
 * OkHttp interceptor that can send requests to a replacement host from AppHostUtils while keeping
 * each request's path and query. A request goes through unchanged in four cases: the UrlType key
 * isn't "release", its host is the excluded one, AppHostUtils reports switching off, or the
 * replacement URL fails to parse.
 */
package com.priretia.mvvmhabit.utils;

import android.util.Log;

import com.priretia.mvvmhabit.game.UrlType;
import com.priretia.mvvmhabit.utils.domain.AppHostUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("BaseUrlInterceptor", "host: " + chain.request().url().host());
        // Rewriting happens only when UrlType.ReleaseUrl's key is exactly "release". Any other key
        // passes every request through untouched.
        if (!"release".equals(UrlType.ReleaseUrl.getKey())) {
            Log.d("BaseUrlInterceptor", "no change url and return");
            return chain.proceed(chain.request());
        }
        if (checkedNoNeedChangeUrl(chain.request().url().host())) {
            Log.d("BaseUrlInterceptor", "no change url and return");
            return chain.proceed(chain.request());
        }
        if (checkedBaseUrl()) {
            //切换BaseUrl的核心代码
            String httpUrl = AppHostUtils.Companion.getInstance().getCurReplaceHostUrl();
            HttpUrl newHttpUrl = HttpUrl.parse(httpUrl);
            if (newHttpUrl == null) {
                Log.d("BaseUrlInterceptor", "Invalid base URL ......");
                return chain.proceed(chain.request());
            } else {
                Log.d("BaseUrlInterceptor", "newHttpUrl: " + newHttpUrl.host());
                // Copies only the scheme, host and port from the replacement. Path, query and
                // fragment stay from the original, so /api/x on the old host becomes /api/x on the
                // new one.
                HttpUrl url = request.url()
                        .newBuilder()
                        .scheme(newHttpUrl.scheme())
                        .host(newHttpUrl.host())
                        .port(newHttpUrl.port())
                        .build();
                Request newRequest = request.newBuilder().url(url).build();
                return chain.proceed(newRequest);
            }
        }
        Log.d("BaseUrlInterceptor", "no change url and return");
        return chain.proceed(chain.request());
    }


    private boolean checkedBaseUrl() {

        return AppHostUtils.Companion.getInstance().isChangeUrl();
    }

    private boolean checkedNoNeedChangeUrl(String curUrlHost) {
        // Exact, case-sensitive host match. Requests to this host are never redirected.
        return curUrlHost.equals("sg-api.advance.ai");
    }


}
