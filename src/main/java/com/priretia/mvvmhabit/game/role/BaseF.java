/*
 * Spreads BaseA's wiring over the fragment lifecycle: arguments in onCreate, binding in
 * onCreateView, then view model, observers and clicks in onViewCreated. Observers use the view
 * lifecycle owner, while the view model is scoped to the fragment, so it survives view recreation.
 * Loading goes to the host when it is a BaseActivity; clicks and status-bar padding go to the host
 * when it is a BaseA. Bus subscriptions and the view model are released in onDestroy, not when the
 * view goes.
 */
package com.priretia.mvvmhabit.game.role;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Base of the app's fragments, the fragment form of BaseA: binding from initLayout, view model of
 * initVM() bound to BR.viewModel, responses to initServerResponse, its messages and loading shown as
 * BaseA shows them, clickable views to
 * onClickView (by default passed up to the host's onFragmentClickView), then initArgument and
 * initFlow. aBundle holds the arguments.
 */
public abstract class BaseF<V extends ViewDataBinding, VM extends BaseVM> extends Fragment
        implements View.OnClickListener {
    protected V binding;
    protected VM viewModel;
    /**
     * Read in onCreate from getArguments(); null when the fragment was created without arguments.
     */
    protected Bundle aBundle;
    private final List<Disposable> rxBusList = new ArrayList<>();
    /**
     * Built in onViewCreated from this fragment's own view; until then it is null, which
     * setNaviTitle checks.
     */
    private NaviBar navi;
    protected String title;

    public abstract int initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract Class<VM> initVM();

    public abstract int initArgument();

    public abstract int initFlow();

    public abstract int initServerResponse(CommonResponse common);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aBundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initLayout runs before the view model exists, so it should only return a layout id. The
        // root is not attached here because the FragmentManager adds it.
        binding = DataBindingUtil.inflate(inflater, initLayout(inflater, container, savedInstanceState), container, false);
        // The view's lifecycle, not the fragment's, so bindings stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created after the binding exists so it can be bound at once; a recreated view gets the
        // same instance, as the store belongs to the fragment.
        viewModel = new ViewModelProvider(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(initVM());
        binding.setVariable(BR.viewModel, viewModel);
        navi = new NaviBar(view);
        viewModel.get_ui().getUpdateEvent().observe(getViewLifecycleOwner(), this::onUi);
        viewModel.get_response().responseEvent.observe(getViewLifecycleOwner(), response -> {
            if (response == null) return;
            // A failing handler is logged instead of thrown, so one bad response leaves the
            // observer and the screen running.
            try {
                initServerResponse(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Runs after the view model is bound; only views without a listener are wired, so
        // listeners set by data binding are kept.
        BaseA.wireClicks(view, this);
        // Runs on every view creation, e.g. when coming back from the back stack, so this flow may
        // repeat while aBundle stays as read in onCreate.
        initArgument();
        initFlow();
    }

    private void onUi(CommonUI ui) {
        // Unlike BaseA there is no onCommon here, so UI events with other tags are dropped.
        if (ui == null || !BaseVM.SERVER_RESPONSE_TAG.equals(ui._tag)) return;
        // Loading belongs to the host; with no BaseActivity host (or none attached) loading events
        // are ignored.
        BaseActivity<?, ?> host = getActivity() instanceof BaseActivity ? (BaseActivity<?, ?>) getActivity() : null;
        switch (ui._code) {
            case BaseVM.UI_NETWORK_ERROR:
                showMsg(getString(R.string.tip_network_disconnet));
                break;
            case BaseVM.UI_MESSAGE:
                showMsg(String.valueOf(ui._obj));
                break;
            case BaseVM.UI_SHOW_LOADING:
                if (host != null) host.showLoading();
                break;
            case BaseVM.UI_HIDE_LOADING:
                if (host != null) host.hideLoading();
                break;
        }
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void onClick(View v) {
        onClickView(v);
    }

    /**
     * Subclasses override this to handle clicks themselves; outside a BaseA the default drops
     * them.
     */
    public void onClickView(View v) {
        if (getActivity() instanceof BaseA) ((BaseA<?, ?>) getActivity()).onFragmentClickView(v);
    }

    /** The title a caller gives the page before it is shown (e.g. a dialog page's heading). */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setNaviTitle(int naviId, String title) {
        if (navi != null) navi.setTitle(naviId, title);
    }

    public void setStatuBarPading(int pading) {
        if (getActivity() instanceof BaseA) ((BaseA<?, ?>) getActivity()).setStatuBarPading(pading);
    }

    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    public void finishPage() {
        if (getActivity() != null) getActivity().finish();
    }

    public <T> void registerBus(Class<T> cls, Consumer<T> consumer) {
        Disposable d = RxBus.getDefault().toObservable(cls)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
        RxSubscriptions.add(d);
        rxBusList.add(d);
    }

    public void addFragment(int containerId, Fragment fragment, String tag) {
        // The child manager ties the added fragment to this fragment's lifecycle, and the
        // container must be in this fragment's view. commitAllowingStateLoss lets it run after
        // state is saved, but such a change may be lost on restore.
        getChildFragmentManager().beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void hideFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Done in onDestroy rather than onDestroyView, so subscriptions made by registerBus stay
        // in place while the fragment lives without a view.
        for (Disposable d : rxBusList) RxSubscriptions.remove(d);
        rxBusList.clear();
        if (viewModel != null) viewModel.onDestroy();
    }
}
