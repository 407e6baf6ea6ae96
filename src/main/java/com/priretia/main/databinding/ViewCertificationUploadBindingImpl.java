/*
 * Connects an upload layout's views to a UserVm view model and keeps the view layoutUpload at the
 * visibility held in the view model's imgIsVisit ObservableInt. The constructor resolves 23 views
 * into an array through the id map, hands them to the superclass and forces a first binding pass.
 * setViewModel and changes to imgIsVisit set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, registers the current observable again and applies its
 * value. After construction, every change to mDirtyFlags happens under the instance lock.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class ViewCertificationUploadBindingImpl extends ViewCertificationUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 have no entry because
        // those views are found by their binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_one, 4);
        sViewsWithIds.put(R.id.loading_two, 5);
        sViewsWithIds.put(R.id.loading_third, 6);
        sViewsWithIds.put(R.id.layout_hint, 7);
        sViewsWithIds.put(R.id.iv_hint, 8);
        sViewsWithIds.put(R.id.tv_certificate_hint, 9);
        sViewsWithIds.put(R.id.iv_upload_one, 10);
        sViewsWithIds.put(R.id.one_camera, 11);
        sViewsWithIds.put(R.id.text1, 12);
        sViewsWithIds.put(R.id.tv_upload_one, 13);
        sViewsWithIds.put(R.id.iv_upload_two, 14);
        sViewsWithIds.put(R.id.two_camera, 15);
        sViewsWithIds.put(R.id.text2, 16);
        sViewsWithIds.put(R.id.tv_upload_two, 17);
        sViewsWithIds.put(R.id.iv_upload_third, 18);
        sViewsWithIds.put(R.id.third_camera, 19);
        sViewsWithIds.put(R.id.text3, 20);
        sViewsWithIds.put(R.id.tv_upload_third, 21);
        sViewsWithIds.put(R.id.tv_commit, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ViewCertificationUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the highest slot in the id map is 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewCertificationUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, matching the single
        // registration slot 0 used for imgIsVisit; each included uploading layout is bound only
        // when its view was found, otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , bindings[4] != null ? LayoutUploadingBinding.bind((android.view.View) bindings[4]) : null
            , bindings[6] != null ? LayoutUploadingBinding.bind((android.view.View) bindings[6]) : null
            , bindings[5] != null ? LayoutUploadingBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            );
        this.layoutUpload.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first bind, so the views reflect the view model before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind; assigning rather than OR-ing is enough because
                // executeBindings reacts the same way to any bit in 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work until an
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not used.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.UserVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateRegistration(0, ...) in executeBindings, so
                // only imgIsVisit changes arrive here.
                return onChangeViewModelImgIsVisit((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgIsVisit(androidx.databinding.ObservableInt ViewModelImgIsVisit, int fieldId) {
        // An ObservableInt reports its changes as BR._all, so each set() on imgIsVisit sets bit
        // 0x1; other field ids are ignored.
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
        synchronized(this) {
            // Snapshot and reset under the lock: a change landing after this point sets a fresh
            // bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.main.viewmodel.UserVm viewModel = mViewModel;
        // 0 equals View.VISIBLE, so layoutUpload is shown when there is no view model or no
        // imgIsVisit.
        int viewModelImgIsVisitGet = 0;
        androidx.databinding.ObservableInt viewModelImgIsVisit = null;

        // 0x7 covers imgIsVisit changed (0x1), view model set (0x2) and full rebind (0x4), so any
        // of them re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imgIsVisit
                    viewModelImgIsVisit = viewModel.imgIsVisit;
                }
                // Registering even a null value drops the listener on a previous view model's
                // observable, so its later changes no longer trigger rebinds.
                updateRegistration(0, viewModelImgIsVisit);


                if (viewModelImgIsVisit != null) {
                    // read viewModel.imgIsVisit.get()
                    viewModelImgIsVisitGet = viewModelImgIsVisit.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is used directly as a visibility, so imgIsVisit must hold View.VISIBLE (0),
            // INVISIBLE (4) or GONE (8); for example 8 removes layoutUpload from the layout.
            this.layoutUpload.setVisibility(viewModelImgIsVisitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
