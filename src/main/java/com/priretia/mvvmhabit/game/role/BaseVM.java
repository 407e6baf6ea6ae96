package com.priretia.mvvmhabit.game.role;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.priretia.mvvmhabit.data.MyRepository;
import com.priretia.mvvmhabit.game.store.CommonResponse;
import com.priretia.mvvmhabit.game.store.CommonUI;
import com.priretia.mvvmhabit.listener.ResultListener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Base of the screens' view models. It runs the repository calls (addReuest) and hands each
 * response, tagged with its request id (_type), to the host's initServerResponse through
 * get_response().responseEvent; loading and error messages go to the host as CommonUI events
 * (get_ui().getUpdateEvent(), tag SERVER_RESPONSE_TAG).
 */
public abstract class BaseVM extends AndroidViewModel {
    public static final String SERVER_RESPONSE_TAG = "server_response_tag";
    /** CommonUI codes: network failure, server message, show loading, hide loading. */
    public static final int UI_NETWORK_ERROR = 101;
    public static final int UI_MESSAGE = 103;
    public static final int UI_SHOW_LOADING = 104;
    public static final int UI_HIDE_LOADING = 105;

    protected MyRepository model;
    private final UIChangeLiveData ui = new UIChangeLiveData();
    private final ResponseLiveData response = new ResponseLiveData();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int actType;
    /** True while a coroutine request of the view model runs (its screen shows the loader). */
    private final MutableLiveData<Boolean> loadingStateLiveData = new MutableLiveData<>();

    public BaseVM(@NonNull Application application, MyRepository model) {
        super(application);
        this.model = model;
    }

    public MyRepository getModel() {
        return model;
    }

    /** Sets up the view model for one of the screens that share it. */
    public abstract void initActType(int actType);

    public void setActType(int actType) {
        this.actType = actType;
    }

    public MutableLiveData<Boolean> getLoadingStateLiveData() {
        return loadingStateLiveData;
    }

    public UIChangeLiveData get_ui() {
        return ui;
    }

    public ResponseLiveData get_response() {
        return response;
    }

    /** Request parameters from alternating keys and values; pairs with a null value are left out. */
    public Map<String, Object> setParams(Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i] != null && keyValues[i + 1] != null) {
                params.put(keyValues[i].toString(), keyValues[i + 1]);
            }
        }
        return params;
    }

    /**
     * Runs the request; the response (or, on failure, a response with code -1) reaches the host's
     * initServerResponse with _type = type.
     *
     * @param showToastError show the server's message when the call fails
     * @param showDialog     show the loading dialog while the call runs
     */
    public void addReuest(int type, boolean showToastError, boolean showDialog,
                          Observable<? extends CommonResponse> request) {
        addReuest(type, showToastError, showDialog, request, null);
    }

    /** As above, but the response goes to the listener instead of the host. */
    public void addReuest(int type, boolean showToastError, boolean showDialog,
                          Observable<? extends CommonResponse> request,
                          ResultListener<CommonResponse<?>> listener) {
        if (request == null) return;
        if (showDialog) sendUi(UI_SHOW_LOADING, null);
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showDialog) sendUi(UI_HIDE_LOADING, null);
                })
                .subscribe(resp -> {
                    resp.type(type);
                    if (showToastError && !resp.success() && !TextUtils.isEmpty(resp.getMessage())) {
                        sendUi(UI_MESSAGE, resp.getMessage());
                    }
                    deliver(resp, listener);
                }, e -> {
                    e.printStackTrace();
                    if (showToastError) sendUi(UI_NETWORK_ERROR, e.getMessage());
                    if (listener != null) listener.onFail(String.valueOf(e.getMessage()));
                    else response.responseEvent.setValue(new CommonResponse<>().code(-1).type(type));
                }));
    }

    private void deliver(CommonResponse<?> resp, ResultListener<CommonResponse<?>> listener) {
        if (listener != null) listener.onSuccess(resp);
        else response.responseEvent.setValue(resp);
    }

    private void sendUi(int code, Object obj) {
        ui.getUpdateEvent().setValue(new CommonUI(SERVER_RESPONSE_TAG, code, obj));
    }

    /** Called by the host screen when it is destroyed. */
    public void onDestroy() {
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public static class UIChangeLiveData {
        private final SingleLiveEvent<CommonUI> updateEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<CommonUI> getUpdateEvent() {
            return updateEvent;
        }
    }

    public static class ResponseLiveData {
        public final SingleLiveEvent<CommonResponse<?>> responseEvent = new SingleLiveEvent<>();
    }
}
