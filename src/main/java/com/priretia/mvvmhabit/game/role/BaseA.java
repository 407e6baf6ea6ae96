package com.priretia.mvvmhabit.game.role;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.app.AppViewModelFactory;
import com.priretia.mvvmhabit.game.store.CommonResponse;
import com.priretia.mvvmhabit.game.store.CommonUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's screens. onCreate: initLayout → binding (DataBindingUtil.setContentView), the
 * view model of initVM() from AppViewModelFactory bound to initVariableId(), the view model's
 * events observed (responses → initServerResponse, CommonUI → loading, messages, onCommon), every
 * clickable view with an id → onClickView, then initArgument, initFlow and initData.
 */
public abstract class BaseA<V extends ViewDataBinding, VM extends BaseVM> extends BaseActivity<V, VM>
        implements View.OnClickListener {
    public static final String NAVIGATION_CLICK_TAG = "navigation_click_tag";

    private final List<Disposable> rxBusList = new ArrayList<>();
    private final Map<View, Integer> naviRight = new HashMap<>();
    private NaviBar navi;
    private boolean needDefaultStatusBar = true;
    private boolean swipeBackEnable = true;

    public abstract int initLayout(@Nullable Bundle savedInstanceState);

    public abstract Class<VM> initVM();

    public abstract int initArgument();

    public abstract int initFlow();

    public abstract int initServerResponse(CommonResponse common);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initLayout(savedInstanceState));
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(initVM());
        binding.setVariable(initVariableId(), viewModel);
        navi = new NaviBar(getWindow().getDecorView());
        navi.setBackClick(v -> finishPage());
        if (needDefaultStatusBar) setStatusBarColor(android.R.color.white, android.R.color.black);
        initViewObservable();
        wireClicks(binding.getRoot(), this);
        initArgument();
        initFlow();
        initData();
        // Screens that declare @Subscribe handlers (e.g. MainActivity's MarketClickEvent) get the
        // EventBus events while they live; a screen without any is skipped.
        try { if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this); } catch (EventBusException ignored) { }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.get_ui().getUpdateEvent().observe(this, this::onUi);
        viewModel.get_response().responseEvent.observe(this, response -> {
            if (response == null) return;
            try {
                initServerResponse(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void onUi(CommonUI ui) {
        if (ui == null) return;
        if (BaseVM.SERVER_RESPONSE_TAG.equals(ui._tag)) {
            switch (ui._code) {
                case BaseVM.UI_NETWORK_ERROR:
                    showMsg(getString(R.string.tip_network_disconnet));
                    return;
                case BaseVM.UI_MESSAGE:
                    showMsg(String.valueOf(ui._obj));
                    return;
                case BaseVM.UI_SHOW_LOADING:
                    showLoading();
                    return;
                case BaseVM.UI_HIDE_LOADING:
                    hideLoading();
                    return;
            }
        }
        onCommon(ui._tag, ui._code, ui._obj);
    }

    /** Sets this as click listener on every clickable view with an id that has none yet. */
    static void wireClicks(View v, View.OnClickListener l) {
        if (v.getId() != View.NO_ID && v.isClickable() && !v.hasOnClickListeners() && !(v instanceof AdapterView)) {
            v.setOnClickListener(l);
        }
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) wireClicks(g.getChildAt(i), l);
        }
    }

    @Override
    public void onClick(View v) {
        Integer naviId = naviRight.get(v);
        if (naviId != null) onCommon(NAVIGATION_CLICK_TAG, naviId, v);
        else onClickView(v);
    }

    public void onClickView(View view) {
    }

    /** Events for the screen: navigation-bar clicks, fragment calls, view-model UI events. */
    public String onCommon(String tag, int type, Object obj) {
        return tag;
    }

    /** A tap on the page background. */
    public void onRootClick() {
    }

    /** A click a child fragment passes up to its screen. */
    public void onFragmentClickView(View view) {
    }

    public V getBinding() {
        return binding;
    }

    /** The Intent this screen was started with. */
    public Intent getAIntent() {
        return getIntent();
    }

    public BaseA<V, VM> getActivity() {
        return this;
    }

    // ---- navigation bar ----

    public void setNaviTitle(int naviId, String title) {
        navi.setTitle(naviId, title);
    }

    public void setNaviLeftImg(int naviId, @DrawableRes int resId) {
        navi.setLeftImg(naviId, resId);
    }

    public void setNaviRightImg(int naviId, @DrawableRes int resId) {
        navi.setRightImg(naviId, resId);
        View r = navi.right(naviId);
        if (r != null && !r.hasOnClickListeners()) setNaviRightClick(naviId, this);
    }

    /** The right button of naviId's bar; with this screen as listener it reports to onCommon. */
    public void setNaviRightClick(int naviId, View.OnClickListener listener) {
        View r = navi.right(naviId);
        if (r == null) return;
        naviRight.put(r, naviId);
        r.setOnClickListener(listener);
    }

    public void showNavi2(boolean show) {
        View v = navi.find(R.id.layout_navi2);
        if (v != null) v.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public int getNavi2Height() {
        return navi.height(2);
    }

    // ---- status bar and window ----

    private boolean isDarkTheme() {
        return SPUtils.getInstance().getInt("THEME_TYPE", 0) != 0;
    }

    /** Paints the status bar with the colour of the current theme (light or dark). */
    public void setStatusBarColor(@ColorRes int lightColorRes, @ColorRes int darkColorRes) {
        paintStatusBar(c(isDarkTheme() ? darkColorRes : lightColorRes));
    }

    /** As setStatusBarColor, with a colour value for the light theme. */
    public void setStatusBarColorNew(int lightColor, @ColorRes int darkColorRes) {
        paintStatusBar(isDarkTheme() ? c(darkColorRes) : lightColor);
    }

    /** type 1: paint the status bar with color; otherwise leave it transparent. */
    public void setStatuBarColor(int type, int color) {
        paintStatusBar(type == 1 ? color : Color.TRANSPARENT);
    }

    private void paintStatusBar(int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        // Dark icons on light bars.
        boolean light = Color.luminance(color) > 0.5f;
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(light);
    }

    public void setNeedDefaultStatusBar(boolean need) {
        needDefaultStatusBar = need;
    }

    /** 1: the content starts below the status bar; 0: it is drawn under it. */
    public void setStatuBarPading(int pading) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), pading == 1);
    }

    /** View.VISIBLE shows the status bar, any other value hides it (full screen). */
    public void setStatuBarVisibility(int visibility) {
        if (visibility == View.VISIBLE) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public int getStatuBarHeight() {
        return CommonUtils.getStatuBarHeight(this);
    }

    /** 0 portrait, 1 landscape. */
    public void setScreenDirection(int direction) {
        setRequestedOrientation(direction == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Whether the swipe-back gesture may close this screen; this build has no such gesture. */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /** Turns pull-to-refresh of the screen's refresh layout (id layout_swipe) on or off. */
    public void setRefreshEnabled(boolean enabled) {
        View v = navi.find(R.id.layout_swipe);
        if (v != null) v.setEnabled(enabled);
    }

    // ---- helpers ----

    public int c(@ColorRes int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    public void finishPage() {
        finish();
    }

    /** An adapter's empty view from layoutRes; a tap on it runs onClick. */
    public View setAdapterEmptyView(@LayoutRes int layoutRes, Function0<Unit> onClick) {
        View v = LayoutInflater.from(this).inflate(layoutRes, null, false);
        v.setOnClickListener(x -> onClick.invoke());
        return v;
    }

    public <T> void registerBus(Class<T> cls, Consumer<T> consumer) {
        Disposable d = RxBus.getDefault().toObservable(cls)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
        RxSubscriptions.add(d);
        rxBusList.add(d);
    }

    public void removeRxBus() {
        for (Disposable d : rxBusList) RxSubscriptions.remove(d);
        rxBusList.clear();
    }

    public void addFragment(int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public void addFragment(int containerId, Fragment fragment) {
        addFragment(containerId, fragment, null);
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxBus();
        EventBus.getDefault().unregister(this);
        if (viewModel != null) viewModel.onDestroy();
    }
}
