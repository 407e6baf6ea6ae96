/*
 * Fills one row of the basic invite rate layout from a RateEntity. setDataModel or invalidateAll
 * marks mDirtyFlags and requests a rebind. executeBindings copies and clears the flags under the
 * lock, reads backTime, levelOne and levelTwo, and writes them out. levelOne goes to account,
 * backTime goes through dataFormat into date, and levelTwo goes to rate. The entity itself is not
 * observed, so only a new model or an invalidation refreshes the row.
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
import com.priretia.mvvmhabit.entity.RateEntity;

public class LayoutContractInviteRateItemBindingImpl extends LayoutContractInviteRateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The divider is bound by id at slot 4, the last of the five slots.
    sViewsWithIds.put(R.id.line_solid_white, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 0x1 marks a new model and 0x2 a full refresh. The initial -1 is overwritten by invalidateAll
   * in the constructor.
   */
  private long mDirtyFlags = -1L;

  public LayoutContractInviteRateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five slots are: 0 root, 1 date, 2 account, 3 rate and 4 divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutContractInviteRateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, so slot 2 becomes account
    // and slot 1 becomes date.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.account.setTag(null);
    this.date.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rate.setTag(null);
    setRootTag(root);
    // Guarantees one pass, so a row with no model shows empty text and a zero date.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting with 0x2 replaces a pending 0x1; the refresh is the same either way.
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
    // Only dataModel is accepted; other ids return false, and a wrong value type throws at the
    // cast.
    if (BR.dataModel == variableId) {
      setDataModel((RateEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDataModel(@Nullable RateEntity DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      // Raised under the lock that executeBindings holds while taking and clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing right after the copy lets a model set mid-pass schedule its own pass.
      mDirtyFlags = 0;
    }
    java.lang.Long dataModelBackTime = null;
    com.priretia.mvvmhabit.entity.RateEntity dataModel = mDataModel;
    // Despite its name, this receives levelTwo, while stringValue receives levelOne.
    java.lang.String dataModelLevelOne = null;
    long dataModelBackTimeLangLongToLongParam = 0;
    java.lang.String stringValue = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null model leaves all values null, and safeUnbox turns backTime into 0.
        if (dataModel != null) {
            // read dataModel.backTime
            dataModelBackTime = dataModel.getBackTime();
            // read dataModel.levelOne
            stringValue = dataModel.getLevelOne();
            // read dataModel.levelTwo
            dataModelLevelOne = dataModel.getLevelTwo();
        }


        // unbox dataModel.backTime
        dataModelBackTimeLangLongToLongParam = androidx.databinding.ViewDataBinding.safeUnbox(dataModelBackTime);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, stringValue);
        // dataFormat gets the raw long; a missing backTime arrives as 0.
        com.priretia.main.units.BindingAdapterUtilKt.dataFormat(this.date, dataModelBackTimeLangLongToLongParam);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate, dataModelLevelOne);
    }
  }
}
