/*
 * Fills one row of the item_3 layout from a ContractUserRateEntity. setDataModel and invalidateAll
 * mark mDirtyFlags and request a rebind. executeBindings then copies and clears the flags under
 * the lock, reads uid, invitationTime, rebate and inviteNumber, and writes them to the text views.
 * The view names do not match their contents: contractDate shows the uid, and contractLvl1Rebate
 * shows the invitation time formatted by dataFormat4. Nothing on the entity is observed, so
 * changes inside a model that is already set appear only after it is set again or the binding is
 * invalidated.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.ContractUserRateEntity;

public class LayoutContractInviteRateItem3BindingImpl extends LayoutContractInviteRateItem3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The divider is bound by id and placed in slot 5, after the root and the four text views.
    sViewsWithIds.put(R.id.line_solid_white, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Holds 0x1 for a new model and 0x2 for a full refresh. The initial -1 is replaced by 0x2 in the
   * constructor.
   */
  private long mDirtyFlags = -1L;

  public LayoutContractInviteRateItem3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 6 slots: 0 is the root, 1 to 4 are the text views and 5 is the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutContractInviteRateItem3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.contractDate.setTag(null);
    this.contractLvl1Rebate.setTag(null);
    this.contractLvl2Rebate.setTag(null);
    this.contractLvl3Rebate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures a first pass runs, so a row with no model shows empty text and a zero invitation
    // time.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending 0x1; both lead to the same full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than dataModel returns false, and a value of the wrong type throws at the cast.
    if (BR.dataModel == variableId) {
      setDataModel((ContractUserRateEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDataModel(@Nullable ContractUserRateEntity DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      // Set under the lock that executeBindings uses when it takes and clears the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so this never matches a field and always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing right after the copy keeps a model set during this pass from being lost, because
      // it raises a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long dataModelInvitationTimeLangLongToLongParam = 0;
    com.priretia.mvvmhabit.entity.ContractUserRateEntity dataModel = mDataModel;
    java.lang.Long dataModelInvitationTime = null;
    java.lang.String dataModelUid = null;
    java.lang.String stringValue = null;
    java.lang.String dataModelRebate = null;

    // Both bits fall under 0x3, so every dirty state reloads all four values.
    if ((dirtyFlags & 0x3L) != 0) {


        // For a null model all values stay null, and safeUnbox makes the invitation time 0.
        if (dataModel != null) {
            // read dataModel.invitationTime
            dataModelInvitationTime = dataModel.getInvitationTime();
            // read dataModel.inviteNumber
            stringValue = dataModel.getInviteNumber();
            // read dataModel.rebate
            dataModelRebate = dataModel.getRebate();
            // read dataModel.uid
            dataModelUid = dataModel.getUid();
        }


        // unbox dataModel.invitationTime
        dataModelInvitationTimeLangLongToLongParam = androidx.databinding.ViewDataBinding.safeUnbox(dataModelInvitationTime);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // Column order: uid, then the formatted invitationTime, then rebate, then inviteNumber,
        // which is held in stringValue.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractDate, dataModelUid);
        com.priretia.main.units.BindingAdapterUtilKt.dataFormat4(this.contractLvl1Rebate, dataModelInvitationTimeLangLongToLongParam);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractLvl2Rebate, dataModelRebate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractLvl3Rebate, stringValue);
    }
  }
}
