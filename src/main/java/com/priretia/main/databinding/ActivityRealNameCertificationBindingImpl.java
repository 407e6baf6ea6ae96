/*
 * Binds a UserVm to the real-name certification screen, keeping four text views and four
 * ObservableField<String> values in step in both directions. One ObservableBoolean sets whether
 * all four text views are enabled, and the same view model is handed to an included upload layout.
 * A change in the model reaches the views through onFieldChange, which sets a bit in mDirtyFlags;
 * requestRebind then leads to executeBindings, which takes those bits and updates only the views
 * whose sources changed. Edits by the user flow back through the four InverseBindingListener
 * fields, which executeBindings attaches as text watchers on the first pass after invalidateAll.
 * Both included bindings are invalidated, checked and rebound together with this one.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.BR;
import com.priretia.mvvmhabit.R;

public class ActivityRealNameCertificationBindingImpl extends ActivityRealNameCertificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 13 slots that mapBindings fills. setIncludes(0, ...) nests
        // layout_navigation_bar, from the mvvmhabit R class, inside the root at slot 0 and puts
        // its binding at slot 6. setIncludes(1, ...) nests view_certification_upload inside the
        // LinearLayout at slot 1 and puts its binding at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_bar"},
            new int[] {6},
            new int[] { R.layout.layout_navigation_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_certification_upload"},
            new int[] {7},
            new int[] { com.priretia.main.R.layout.view_certification_upload});
        // Views that have ids but no binding expressions get slots 8 to 12, so mapBindings can
        // hand them to the superclass constructor as plain references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.main.R.id.scrollView, 8);
        sViewsWithIds.put(com.priretia.main.R.id.country_citizenship, 9);
        sViewsWithIds.put(com.priretia.main.R.id.iv_more_one, 10);
        sViewsWithIds.put(com.priretia.main.R.id.type_certificate, 11);
        sViewsWithIds.put(com.priretia.main.R.id.iv_more_two, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameCertificateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after the name field's text changes; copies that text into viewModel.ceritifName
        // and drops it when no view model is set or its ceritifName is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.ceritifName.get()
            //         is viewModel.ceritifName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNameCertificate);
            // localize variables for thread safety
            // viewModel
            com.priretia.main.viewmodel.UserVm viewModel = mViewModel;
            // viewModel.ceritifName
            androidx.databinding.ObservableField<java.lang.String> viewModelCeritifName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ceritifName != null
            boolean viewModelCeritifNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCeritifName = viewModel.ceritifName;

                viewModelCeritifNameJavaLangObjectNull = (viewModelCeritifName) != (null);
                if (viewModelCeritifNameJavaLangObjectNull) {




                    // Setting the field notifies the registration in slot 5, which sets flag 0x20
                    // and rebinds. The setText adapter then finds the text already shown and
                    // leaves the view alone, so the change does not loop back here.
                    viewModelCeritifName.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNumberCertificateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the number field: its text goes into ceritifCard, and the registration in
        // slot 6 sets flag 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.ceritifCard.get()
            //         is viewModel.ceritifCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumberCertificate);
            // localize variables for thread safety
            // viewModel.ceritifCard
            androidx.databinding.ObservableField<java.lang.String> viewModelCeritifCard = null;
            // viewModel
            com.priretia.main.viewmodel.UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ceritifCard != null
            boolean viewModelCeritifCardJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCeritifCard = viewModel.ceritifCard;

                viewModelCeritifCardJavaLangObjectNull = (viewModelCeritifCard) != (null);
                if (viewModelCeritifCardJavaLangObjectNull) {




                    viewModelCeritifCard.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCountryCitizenshipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The watcher fires for every text change on this TextView, including changes made by
        // setText in executeBindings, and writes the text into ceritifCountry. An equal value
        // written back causes no further notification.
        @Override
        public void onChange() {
            // Inverse of viewModel.ceritifCountry.get()
            //         is viewModel.ceritifCountry.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountryCitizenship);
            // localize variables for thread safety
            // viewModel
            com.priretia.main.viewmodel.UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ceritifCountry
            androidx.databinding.ObservableField<java.lang.String> viewModelCeritifCountry = null;
            // viewModel.ceritifCountry != null
            boolean viewModelCeritifCountryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCeritifCountry = viewModel.ceritifCountry;

                viewModelCeritifCountryJavaLangObjectNull = (viewModelCeritifCountry) != (null);
                if (viewModelCeritifCountryJavaLangObjectNull) {




                    viewModelCeritifCountry.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvTypeCertificateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the certificate type: its text goes into ceritifType, and the registration
        // in slot 1 sets flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.ceritifType.get()
            //         is viewModel.ceritifType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTypeCertificate);
            // localize variables for thread safety
            // viewModel.ceritifType != null
            boolean viewModelCeritifTypeJavaLangObjectNull = false;
            // viewModel.ceritifType
            androidx.databinding.ObservableField<java.lang.String> viewModelCeritifType = null;
            // viewModel
            com.priretia.main.viewmodel.UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCeritifType = viewModel.ceritifType;

                viewModelCeritifTypeJavaLangObjectNull = (viewModelCeritifType) != (null);
                if (viewModelCeritifTypeJavaLangObjectNull) {




                    viewModelCeritifType.set(callbackArg_0);
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root once and collects the 13 slot objects, both views and
     * included bindings, before the private constructor distributes them.
     */
    public ActivityRealNameCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, matching cases 0 to 6 in onFieldChange. The
        // casts depend on the slot layout above; for example, slots 4 and 5 must be the EditText
        // views, and slots 6 and 7 the included bindings.
        super(bindingComponent, root, 7
            , (com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.priretia.main.databinding.ViewCertificationUploadBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Marks the navigation bar as a child of this binding, so its rebind requests are routed
        // through this one and it is executed from executeBindingsOn.
        setContainedBinding(this.actionBar);
        // Clears the tags that mapBindings used to locate these views.
        this.etNameCertificate.setTag(null);
        this.etNumberCertificate.setTag(null);
        setContainedBinding(this.layoutImg);
        this.layoutParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCountryCitizenship.setTag(null);
        this.tvTypeCertificate.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full bind. Until then mDirtyFlags holds -1, with every bit set, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x100 is part of every mask in
                // executeBindings (0x1f6, 0x182 to 0x1c0 and 0x180), so a full invalidation
                // refreshes every view. It is also the only bit that reinstalls the text watchers.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so each must be invalidated separately.
        actionBar.invalidateAll();
        layoutImg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock; the includes are asked
            // only if nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (layoutImg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false without touching state, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priretia.main.viewmodel.UserVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every group mask in executeBindings. Replacing the view model therefore
            // makes all five observables be read and registered again, and the upload layout
            // receives the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both included bindings as well, so they observe with the same owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
        layoutImg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when registering. Slots 1, 2, 4, 5 and 6 are the
        // view model fields registered in executeBindings; slots 0 and 3 are the two included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCeritifType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelViewEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutImg((com.priretia.main.databinding.ViewCertificationUploadBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCeritifCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCeritifName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCeritifCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.priretia.mvvmhabit.databinding.LayoutNavigationBarBinding ActionBar, int fieldId) {
        // Only whole-object changes (BR._all), which is what ObservableField.set reports, mark the
        // binding dirty. A change of one named property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeritifType(androidx.databinding.ObservableField<java.lang.String> ViewModelCeritifType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewEnable(androidx.databinding.ObservableBoolean ViewModelViewEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is tested only through mask 0x184, which enables or disables the four
                    // fields together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutImg(com.priretia.main.databinding.ViewCertificationUploadBinding LayoutImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeritifCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCeritifCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeritifName(androidx.databinding.ObservableField<java.lang.String> ViewModelCeritifName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCeritifCard(androidx.databinding.ObservableField<java.lang.String> ViewModelCeritifCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCeritifTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCeritifType = null;
        // Read once into a local, so every group below uses the same instance even if setViewModel
        // runs during the pass.
        com.priretia.main.viewmodel.UserVm viewModel = mViewModel;
        boolean viewModelViewEnableGet = false;
        androidx.databinding.ObservableBoolean viewModelViewEnable = null;
        java.lang.String viewModelCeritifCountryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCeritifCountry = null;
        java.lang.String viewModelCeritifNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCeritifName = null;
        java.lang.String viewModelCeritifCardGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCeritifCard = null;

        // 0x1f6 is the union of the five group masks. For example, a ceritifName change alone
        // gives 0x20: it passes here and then only the 0x1a0 group, so only ceritifName is read
        // again.
        if ((dirtyFlags & 0x1f6L) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceritifType
                        viewModelCeritifType = viewModel.ceritifType;
                    }
                    // Moves slot 1's listener to the current field, or removes it when the view
                    // model or field is null, so later set calls on this field reach
                    // onChangeViewModelCeritifType.
                    updateRegistration(1, viewModelCeritifType);


                    // When the view model or the field is null, the value stays null and the type
                    // view is given null text below.
                    if (viewModelCeritifType != null) {
                        // read viewModel.ceritifType.get()
                        viewModelCeritifTypeGet = viewModelCeritifType.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewEnable
                        viewModelViewEnable = viewModel.viewEnable;
                    }
                    // A null view model or viewEnable leaves the value false, so the four fields
                    // below end up disabled.
                    updateRegistration(2, viewModelViewEnable);


                    if (viewModelViewEnable != null) {
                        // read viewModel.viewEnable.get()
                        viewModelViewEnableGet = viewModelViewEnable.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceritifCountry
                        viewModelCeritifCountry = viewModel.ceritifCountry;
                    }
                    updateRegistration(4, viewModelCeritifCountry);


                    if (viewModelCeritifCountry != null) {
                        // read viewModel.ceritifCountry.get()
                        viewModelCeritifCountryGet = viewModelCeritifCountry.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceritifName
                        viewModelCeritifName = viewModel.ceritifName;
                    }
                    updateRegistration(5, viewModelCeritifName);


                    if (viewModelCeritifName != null) {
                        // read viewModel.ceritifName.get()
                        viewModelCeritifNameGet = viewModelCeritifName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ceritifCard
                        viewModelCeritifCard = viewModel.ceritifCard;
                    }
                    updateRegistration(6, viewModelCeritifCard);


                    if (viewModelCeritifCard != null) {
                        // read viewModel.ceritifCard.get()
                        viewModelCeritifCardGet = viewModelCeritifCard.get();
                    }
            }
        }
        // Runs for 0x4, 0x80 or 0x100. All four inputs share one enabled state.
        if ((dirtyFlags & 0x184L) != 0) {
            this.etNameCertificate.setEnabled(viewModelViewEnableGet);
            this.etNumberCertificate.setEnabled(viewModelViewEnableGet);
            this.tvCountryCitizenship.setEnabled(viewModelViewEnableGet);
            this.tvTypeCertificate.setEnabled(viewModelViewEnableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The setText adapter skips text equal to what is already shown, which keeps an edit
            // written back by the inverse listener from being applied again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameCertificate, viewModelCeritifNameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full invalidation (0x100) installs the watchers, so setViewModel alone does
            // not attach them again. Each watcher calls its listener after the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameCertificate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameCertificateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumberCertificate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberCertificateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountryCitizenship, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryCitizenshipandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTypeCertificate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTypeCertificateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberCertificate, viewModelCeritifCardGet);
        }
        // 0x180 means the upload layout receives the view model when it is replaced or on a full
        // invalidation, not when one of its fields changes.
        if ((dirtyFlags & 0x180L) != 0) {
            this.layoutImg.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCitizenship, viewModelCeritifCountryGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeCertificate, viewModelCeritifTypeGet);
        }
        // The included bindings are brought up to date last, within the same pass as this
        // binding's own views.
        executeBindingsOn(actionBar);
        executeBindingsOn(layoutImg);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.ceritifType
        flag 2 (0x4L): viewModel.viewEnable
        flag 3 (0x8L): layoutImg
        flag 4 (0x10L): viewModel.ceritifCountry
        flag 5 (0x20L): viewModel.ceritifName
        flag 6 (0x40L): viewModel.ceritifCard
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
