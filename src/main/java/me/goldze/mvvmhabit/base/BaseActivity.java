package me.goldze.mvvmhabit.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.priretia.mvvmhabit.common.loading.LoadingManager;

/**
 * Base of the data-binding screens: holds the screen's binding and view model, and shows the
 * loading dialog.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    /** The binding variable id the view model is bound to. */
    public int initVariableId() {
        return 0;
    }

    /** Loads the screen's data after the views are set up. */
    public void initData() {
    }

    /** Observes the view model's events. */
    public void initViewObservable() {
    }

    public void showLoading() {
        if (!isFinishing()) LoadingManager.INSTANCE.showLoading(this);
    }

    public void hideLoading() {
        LoadingManager.INSTANCE.hideLoading();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
