/*
 * Concrete two-way binding for the form. Three ObservableField<String> members of UserVm,
 * ceritifName, ceritifCountry and ceritifCard, feed the text of realNameInput, nationalityTitle
 * and certificationNumber, and three text watchers write edits back to them. The shared state is
 * one mDirtyFlags word guarded by synchronized(this). Field changes set bits 0x1, 0x2 and 0x4
 * through onFieldChange, setVm sets 0x8, and invalidateAll sets 0x10. executeBindings snapshots
 * and clears the word, rereads and re-registers only the fields whose bits are set, then pushes
 * the values to the views. The watchers are attached only on a full invalidation.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.main.view.CommonButtonView;
import com.priretia.main.viewmodel.UserVm;
import com.priretia.mvvmhabit.view.BLCommonClearEditText;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public class MainSimpleVertifiedActivityBindingImpl extends MainSimpleVertifiedActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps ids to array slots 4 to 19. Slots 0 to 3 are the root and the three two-way bound
    // views, which are the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.nationTint, 6);
    sViewsWithIds.put(R.id.nationality, 7);
    sViewsWithIds.put(R.id.certificationTint, 8);
    sViewsWithIds.put(R.id.certification, 9);
    sViewsWithIds.put(R.id.certificationTitle, 10);
    sViewsWithIds.put(R.id.realNameTint, 11);
    sViewsWithIds.put(R.id.name_error, 12);
    sViewsWithIds.put(R.id.certificationNumberTint, 13);
    sViewsWithIds.put(R.id.number_error, 14);
    sViewsWithIds.put(R.id.submit, 15);
    sViewsWithIds.put(R.id.tip1, 16);
    sViewsWithIds.put(R.id.ic_kyc_info_tips_layout, 17);
    sViewsWithIds.put(R.id.ic_kyc_info_tips, 18);
    sViewsWithIds.put(R.id.ic_kyc_info_tips_text, 19);
  }

  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener certificationNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.ceritifCard.get()
      //         is vm.ceritifCard.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(certificationNumber);
      // vm.ceritifCard
      androidx.databinding.ObservableField<java.lang.String> vmCeritifCard = null;
      // vm
      UserVm vm = mVm;
      // vm != null
      boolean vmJavaLangObjectNull = false;
      // vm.ceritifCard != null
      boolean vmCeritifCardJavaLangObjectNull = false;

      // The edit is dropped when no view model is set or its ceritifCard field is null; otherwise
      // the view's current text is stored. The change that comes back does not loop, because
      // TextViewBindingAdapter.setText leaves text with unchanged contents alone.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmCeritifCard = vm.ceritifCard;

        vmCeritifCardJavaLangObjectNull = (vmCeritifCard) != (null);
        if (vmCeritifCardJavaLangObjectNull) {

          vmCeritifCard.set(callbackArg_0);
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener nationalityTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.ceritifCountry.get()
      //         is vm.ceritifCountry.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nationalityTitle);
      // vm.ceritifCountry
      androidx.databinding.ObservableField<java.lang.String> vmCeritifCountry = null;
      // vm
      UserVm vm = mVm;
      // vm.ceritifCountry != null
      boolean vmCeritifCountryJavaLangObjectNull = false;
      // vm != null
      boolean vmJavaLangObjectNull = false;

      // Same write-back for nationalityTitle into vm.ceritifCountry; a null view model or field
      // drops the text.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmCeritifCountry = vm.ceritifCountry;

        vmCeritifCountryJavaLangObjectNull = (vmCeritifCountry) != (null);
        if (vmCeritifCountryJavaLangObjectNull) {

          vmCeritifCountry.set(callbackArg_0);
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener realNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.ceritifName.get()
      //         is vm.ceritifName.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realNameInput);
      // vm
      UserVm vm = mVm;
      // vm.ceritifName != null
      boolean vmCeritifNameJavaLangObjectNull = false;
      // vm.ceritifName
      androidx.databinding.ObservableField<java.lang.String> vmCeritifName = null;
      // vm != null
      boolean vmJavaLangObjectNull = false;

      // Same write-back for realNameInput into vm.ceritifName; a null view model or field drops
      // the text.
      vmJavaLangObjectNull = (vm) != (null);
      if (vmJavaLangObjectNull) {

        vmCeritifName = vm.ceritifName;

        vmCeritifNameJavaLangObjectNull = (vmCeritifName) != (null);
        if (vmCeritifNameJavaLangObjectNull) {

          vmCeritifName.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * All bits are set at construction; the constructor's invalidateAll immediately narrows this to
   * 0x10, the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public MainSimpleVertifiedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots: one for each field of the parent class, the root parentView included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private MainSimpleVertifiedActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 reserves observable slots 0, 1 and 2 for ceritifName, ceritifCountry and ceritifCard, the
    // same numbers used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (AppCompatImageView) bindings[5]
        , (BLFrameLayout) bindings[9]
        , (BLCommonClearEditText) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (ImageView) bindings[18]
        , (ConstraintLayout) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (BLFrameLayout) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (BLCommonClearEditText) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (CommonButtonView) bindings[15]
        , (BLTextView) bindings[16]
        , (AppCompatTextView) bindings[4]
        );
    this.certificationNumber.setTag(null);
    this.nationalityTitle.setTag(null);
    this.parentView.setTag(null);
    this.realNameInput.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, which attaches the text watchers and reads from mVm,
    // still null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs: 0x10 alone is enough because every mask in executeBindings
      // includes it, so all three fields are reread and the watchers are attached again.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until executeBindings clears the word.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false and leaves the binding untouched.
    if (BR.vm == variableId) {
      setVm((UserVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable UserVm Vm) {
    // Example: setVm(x) on an idle binding leaves the flags at 0x8. In executeBindings, 0x8
    // matches 0x19, 0x1a and 0x1c, so all three fields are reread and registered on the new model.
    // Because 0x10 is clear, the watchers are not attached again.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of the binding itself that vm changed, then asks for a rebind.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration, so 0, 1 and 2 route to the
    // name, country and card handlers; any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmCeritifName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmCeritifCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmCeritifCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCeritifName(androidx.databinding.ObservableField<java.lang.String> VmCeritifName, int fieldId) {
    // ObservableField reports its own changes with BR._all. Only then is bit 0x1 set and true
    // returned, and that true is what makes the parent schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCeritifCountry(androidx.databinding.ObservableField<java.lang.String> VmCeritifCountry, int fieldId) {
    // Same rule for the country field, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCeritifCard(androidx.databinding.ObservableField<java.lang.String> VmCeritifCard, int fieldId) {
    // Same rule for the card field, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // vm.ceritifCard
    androidx.databinding.ObservableField<java.lang.String> vmCeritifCard = null;
    // vm.ceritifCard.get()
    java.lang.String vmCeritifCardGet = null;
    // vm.ceritifCountry.get()
    java.lang.String vmCeritifCountryGet = null;
    // vm.ceritifName
    androidx.databinding.ObservableField<java.lang.String> vmCeritifName = null;
    // vm.ceritifName.get()
    java.lang.String vmCeritifNameGet = null;
    // vm.ceritifCountry
    androidx.databinding.ObservableField<java.lang.String> vmCeritifCountry = null;
    UserVm vm = mVm;

    // 0x1f covers every bit. Each inner mask is one field's own bit plus 0x8 and 0x10, because a
    // new or fully refreshed view model can change every field.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.ceritifName
                vmCeritifName = vm.ceritifName;
            }
            // Called even with null, so the slot drops its listener on a previous view model's
            // field; otherwise changes to the old field would still mark this binding dirty.
            updateRegistration(0, vmCeritifName);

            if (vmCeritifName != null) {
                // read vm.ceritifName.get()
                vmCeritifNameGet = vmCeritifName.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.ceritifCountry
                vmCeritifCountry = vm.ceritifCountry;
            }
            updateRegistration(1, vmCeritifCountry);

            if (vmCeritifCountry != null) {
                // read vm.ceritifCountry.get()
                vmCeritifCountryGet = vmCeritifCountry.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.ceritifCard
                vmCeritifCard = vm.ceritifCard;
            }
            updateRegistration(2, vmCeritifCard);

            if (vmCeritifCard != null) {
                // read vm.ceritifCard.get()
                vmCeritifCardGet = vmCeritifCard.get();
            }
        }
    }
    // Uses the same mask that read the value, so a null view model or field sets the text to null,
    // which a TextView shows as empty.
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certificationNumber, vmCeritifCardGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Only the inverse listener is passed; the before, on and after callbacks stay null. setVm
        // and field changes reuse the watchers already attached here.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.certificationNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, certificationNumberandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nationalityTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nationalityTitleandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, realNameInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityTitle, vmCeritifCountryGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameInput, vmCeritifNameGet);
    }
  }
}
