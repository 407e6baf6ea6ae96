/*
 * Keeps the boss screen's views in step with a BossVm. Observable changes and setViewModel set
 * bits in mDirtyFlags and request a rebind; executeBindings then reads only the values whose bits
 * are set and writes them to the views. Text typed into et flows back into stringData through an
 * inverse-binding listener. The navigation-bar and empty-page includes are child bindings that are
 * invalidated, given the lifecycle owner and executed along with this one. The bits are 0x1
 * stringData, 0x2 visibilityData, 0x4 viewModel and 0x8 the initial pass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.BR;

public class ActivityBossBindingImpl extends ActivityBossBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 11 matches the view slots that mapBindings fills, and the indexes here are the
        // ones read from bindings[] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 0 holds the navigation-bar include, stored at index 7; the FrameLayout
        // at index 1 holds the empty-page include, stored at index 8.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {7},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_page"},
            new int[] {8},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_empty_page});
        // Views with an id but no expression are found by id: vw lands at index 9 and layout_swipe
        // at index 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.vw, 9);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.layout_swipe, 10);
    }
    // views
    private final com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    private final com.priretia.mvvmhabit.databinding.LayoutEmptyPageBinding mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.stringData
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(et);
            // Pushes et's current text into viewModel.stringData, and that set triggers
            // onChangeViewModelStringData and a rebind of bt, et and tv. With no view model or no
            // stringData, the edit is dropped.
            com.priretia.mvvmhabit.game.boss.BossVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStringData = viewModel.getStringData();
                if (viewModelStringData != null) {
                    viewModelStringData.set(textString);
                }
            }
        }
    };

    public ActivityBossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, covering ids 0 (stringData) and 1 (visibilityData).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.bt.setTag(null);
        this.et.setTag(null);
        this.iv.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView0 = (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.priretia.mvvmhabit.databinding.LayoutEmptyPageBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.rv.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every branch mask in executeBindings contains it, so
                // the next pass rewrites all views, including the one-time watcher and layout
                // manager.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs them.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller that the variable is
        // not in this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.mvvmhabit.game.boss.BossVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priretia.mvvmhabit.game.boss.BossVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xc and 0xe but not 0x8. A new view model therefore
            // refreshes text, commands and visibility without reinstalling the first pass's
            // watcher and layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match those given to updateRegistration, and returning true makes the caller
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibilityData((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStringData(androidx.databinding.ObservableField<java.lang.String> ViewModelStringData, int fieldId) {
        // Only a whole-object change (BR._all, which a set on ObservableField or ObservableInt
        // reports) marks the bit; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityData(androidx.databinding.ObservableInt ViewModelVisibilityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets new bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringDataGet = null;
        androidx.databinding.ObservableInt viewModelVisibilityData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStringData = null;
        android.text.TextWatcher viewModelTextWatcher = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelFocusCommand = null;
        com.priretia.mvvmhabit.game.boss.BossVm viewModel = mViewModel;
        int viewModelVisibilityDataGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // stringData is reread when its value (0x1), the view model (0x4) or the initial pass
            // (0x8) is dirty.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.stringData
                    viewModelStringData = viewModel != null ? viewModel.getStringData() : null;
                    // Points local field 0 at the current stringData, so its changes reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelStringData);


                    if (viewModelStringData != null) {
                        // read viewModel.stringData.get()
                        viewModelStringDataGet = viewModelStringData.get();
                    }
            }
            // Commands and the watcher depend only on the view model, so only 0x4 or 0x8 rereads
            // them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCommand
                        viewModelBtnCommand = viewModel.getBtnCommand();
                        // read viewModel.textWatcher
                        viewModelTextWatcher = viewModel.getTextWatcher();
                        // read viewModel.focusCommand
                        viewModelFocusCommand = viewModel.getFocusCommand();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibilityData
                        viewModelVisibilityData = viewModel.getVisibilityData();
                    }
                    // Called outside the null check, so a null view model also updates the
                    // registration for field 1.
                    updateRegistration(1, viewModelVisibilityData);


                    if (viewModelVisibilityData != null) {
                        // read viewModel.visibilityData.get()
                        viewModelVisibilityDataGet = viewModelVisibilityData.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // bt, et and tv all show the same value, which is null when there is no view model.
            // TextViewBindingAdapter.setText skips text that already matches, so echoing an edit
            // back into et does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bt, viewModelStringDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, viewModelStringDataGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, viewModelStringDataGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bt, viewModelBtnCommand, false);
            this.et.addTextChangedListener(viewModelTextWatcher);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onFocusChangeCommand(this.et, viewModelFocusCommand);
        }
        // Runs only on the pass after construction or invalidateAll. It hooks the inverse listener
        // onto et and gives rv a linear layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, null, null, null, etandroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rv, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model leaves the value at 0, which is View.VISIBLE, so iv stays shown.
            this.iv.setVisibility(viewModelVisibilityDataGet);
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stringData
        flag 1 (0x2L): viewModel.visibilityData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
