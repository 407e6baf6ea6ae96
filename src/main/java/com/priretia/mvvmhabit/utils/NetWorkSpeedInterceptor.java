/*
 * OkHttp interceptor that times each call from before proceed until a response returns. It records
 * selected calls as a NetSpeedInfoBean holding the URL, elapsed milliseconds and device info in
 * DeviceUtils.
 */
package com.priretia.mvvmhabit.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetWorkSpeedInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.nanoTime();
        Request originalRequest = chain.request();
        String requestUrl = originalRequest.url().toString();
        Response originalResponse = chain.proceed(originalRequest);
        long endTime = System.nanoTime();
        long responseTime = (endTime - startTime) / 1000000; // 计算响应时间，单位为毫秒
        // Always records URLs containing /market/ or /order/, and any other URL only above 3000
        // ms. For example, 3,500,000,000 ns elapsed gives 3500 ms, which is recorded.
        if (requestUrl.contains("/market/") || requestUrl.contains("/order/") || responseTime > 3000) {
        originalResponse.peekBody(1024).string();
        DeviceUtils.INSTANCE.addNetSpeedInfoBean(new NetSpeedInfoBean(requestUrl,responseTime,DeviceUtils.INSTANCE.loadDevicesInfo(),""));
        }

        return originalResponse;
    }



}
