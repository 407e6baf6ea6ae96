package com.priretia.mvvmhabit.module.router;

import android.content.Context;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.List;

/**
 * ARouter's interceptor service (route /arouter/service/interceptor): runs the interceptors of
 * AppRoutes in order on the navigating thread; the first interrupt ends the navigation.
 */
public class AppInterceptorService implements InterceptorService {
    private List<IInterceptor> interceptors;

    @Override
    public void init(Context context) {
        interceptors = AppRoutes.interceptors();
        for (IInterceptor i : interceptors) i.init(context);
    }

    @Override
    public void doInterceptions(Postcard postcard, InterceptorCallback callback) {
        next(0, postcard, callback);
    }

    private void next(int index, Postcard postcard, InterceptorCallback callback) {
        if (index >= interceptors.size()) {
            callback.onContinue(postcard);
            return;
        }
        interceptors.get(index).process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                next(index + 1, p, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                callback.onInterrupt(exception != null ? exception
                        : new HandlerException("Interrupted by " + interceptors.get(index).getClass().getSimpleName()));
            }
        });
    }
}
