/*
 * Keeps the nickname layout and EditNickNameVm in step in both directions, and passes lifecycle
 * and refresh work on to the included navigation bar binding. Setters and invalidateAll raise bits
 * in mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under
 * the lock, writes the view model's nickname into nicknameEt, attaches listeners on the first
 * pass, and then runs the nav bar's bindings. Text the user types flows back through
 * nicknameEtandroidTextAttrChanged to setNickName(String). Tapping fgSubmit calls the view model's
 * no-argument setNickName.
 */
package com.evmevex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evmevex.user.BR;
import com.evmevex.user.R;

public class ActivityEditNickNameBindingImpl extends ActivityEditNickNameBinding implements com.evmevex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the root LinearLayout, 1 and 2 are nicknameEt and fgSubmit, 3
        // holds the included navigation bar binding, and 4 to 12 are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {3},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_navigation_bar});
        // Maps each id-only view to its slot in the array that mapBindings fills, so the
        // constructor can read it by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.value_gone, 4);
        sViewsWithIds.put(R.id.tips_icon, 5);
        sViewsWithIds.put(R.id.value, 6);
        sViewsWithIds.put(R.id.value_gone1, 7);
        sViewsWithIds.put(R.id.tips_icon1, 8);
        sViewsWithIds.put(R.id.value1, 9);
        sViewsWithIds.put(R.id.value_gone2, 10);
        sViewsWithIds.put(R.id.tips_icon2, 11);
        sViewsWithIds.put(R.id.value2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // bit 0: actionBar, bit 1: viewModel, bit 2: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the views and the included binding in
        // slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for actionBar, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.priretia.mvvmhabit.view.BLCommonClearEditText) bindings[1]
            , (com.noober.background.view.BLView) bindings[5]
            , (com.noober.background.view.BLView) bindings[8]
            , (com.noober.background.view.BLView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Registers actionBar as a child binding, so its changes reach onFieldChange and it is
        // rebound together with this binding.
        setContainedBinding(this.actionBar);
        // Clears the layout tags that mapBindings used to find these views.
        this.fgSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicknameEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.evmevex.user.generated.callback.OnClickListener(this, 1);
        // Instance field initializers, including the inverse text listener, have already run at
        // this point, so the first binding pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the initial-pass bit 0x4 only, so the next executeBindings
                // attaches the listeners and reads the view model again.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included nav bar counts as pending here too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.evmevex.user.viewmodel.EditNickNameVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evmevex.user.viewmodel.EditNickNameVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed. executeBindings then rereads the nickname
            // but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0. Other field ids return false and request no
     * rebind.
     */
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickName = null;
        com.evmevex.user.viewmodel.EditNickNameVm viewModel = mViewModel;

        // 0x6 covers both the view-model bit and the initial-pass bit. Example: after setViewModel
        // the flags are 0x2, so 0x2 & 0x6 is nonzero and the nickname is read, while 0x2 & 0x4 is
        // zero and the listeners are left as they are. A null view model leaves viewModelNickName
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on the initial pass, because mCallback13 and the inverse listener never
            // change.
            this.fgSubmit.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when its text already
            // matches, which keeps the two-way loop from rewriting the field on every keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEt, viewModelNickName);
        }
        // Runs the nav bar's pending bindings after this layout's own.
        executeBindingsOn(actionBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evmevex.user.viewmodel.EditNickNameVm viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot turn it null
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The click passes no text; the typed value has already reached the view model through
            // the inverse listener below.
            viewModel.setNickName();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nicknameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher installed in executeBindings whenever the text in nicknameEt
        // changes. It copies the current text into the view model as a String.
        @Override
        public void onChange() {
            // Inverse of viewModel.setNickName(nicknameEt.getText().toString())
            //         is viewModel.setNickName((java.lang.String) nicknameEt.getText())
            java.lang.String nicknameEtAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEt);
            // viewModel
            com.evmevex.user.viewmodel.EditNickNameVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is dropped and stays only in the view.
            if (viewModelJavaLangObjectNull) {



                viewModel.setNickName(nicknameEtAndroidTextString);
            }
        }
    };

}
