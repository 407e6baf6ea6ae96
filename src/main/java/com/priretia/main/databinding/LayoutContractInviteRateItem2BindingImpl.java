/*
 * Fills one row of the item_2 layout from a ContractRateEntity. setDataModel or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the object's lock. It then reads createTime, expectCommission, actualCommission and status
 * from the model and writes them into the four text views. The date passes through
 * BindingAdapterUtilKt.dataFormat, and the boolean status picks one of two string resources. No
 * observable fields are watched, so the row refreshes only when a model is set or the binding is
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
import com.priretia.mvvmhabit.entity.ContractRateEntity;

public class LayoutContractInviteRateItem2BindingImpl extends LayoutContractInviteRateItem2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The divider has no bound expression, so it is found by its id and stored at index 5 of the
    // array that mapBindings builds.
    sViewsWithIds.put(R.id.line_solid_white, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means a new dataModel and bit 0x2 means a full invalidation. Starting at -1 sets every
   * bit until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutContractInviteRateItem2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the number of slots: the root layout at 0, the four text views at 1 to 4 and the
    // divider at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutContractInviteRateItem2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Clearing the tags removes the layout tags each view carried from inflation, once the views
    // are held in fields.
    this.contractDate.setTag(null);
    this.contractLvl1Rebate.setTag(null);
    this.contractLvl2Rebate.setTag(null);
    this.contractLvl3Rebate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass writes the views even if no model is ever set;
    // with no model they get empty text, a zero date and the answer_opt2 string.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced. Either bit leads to the same
        // full refresh in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setDataModel or invalidateAll until executeBindings clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the dataModel variable is accepted, and any other id returns false. A value that is not
    // a ContractRateEntity fails at the cast with ClassCastException.
    if (BR.dataModel == variableId) {
      setDataModel((ContractRateEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDataModel(@Nullable ContractRateEntity DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      // The OR is done under the lock because executeBindings reads and clears the same field
      // inside synchronized(this).
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding for the dataModel property before the rebind
    // is scheduled.
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 local fields, so no field change ever reaches a case here and the
    // method always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and then cleared, so a setDataModel that arrives during this pass
      // sets a fresh bit and causes a further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValue = null;
    boolean dataModelStatus = false;
    android.content.res.Resources dataModelStatusAndroidLangObjectResources0 = null;
    java.lang.String dataModelStatusAndroidLangNumberResources0 = null;
    long dataModelCreateTimeLangLongToLongParam = 0;
    com.priretia.mvvmhabit.entity.ContractRateEntity dataModel = mDataModel;
    java.lang.String commission = null;
    // Despite its name, this holds the status Boolean, while dataModelCreateTime1 holds the
    // createTime Long.
    java.lang.Boolean dataModelCreateTime = null;
    java.lang.Long dataModelCreateTime1 = null;
    int dataModelStatusAndroidLangObjectResources0ClassRGoldzemainString_answer_opt1AndroidLangObjectResources0ClassRGoldzemainString_answer_opt2 = 0;

    // The mask 0x3 covers both bits, so a new model and a full invalidation take the same path.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value stays null. safeUnbox then turns createTime into 0 and
        // status into false.
        if (dataModel != null) {
            // read dataModel.createTime
            dataModelCreateTime1 = dataModel.getCreateTime();
            // read dataModel.expectCommission
            commission = dataModel.getExpectCommission();
            // read dataModel.status
            dataModelCreateTime = dataModel.getStatus();
            // read dataModel.actualCommission
            stringValue = dataModel.getActualCommission();
        }


        // unbox dataModel.createTime
        dataModelCreateTimeLangLongToLongParam = androidx.databinding.ViewDataBinding.safeUnbox(dataModelCreateTime1);
        // unbox dataModel.status
        dataModelStatus = androidx.databinding.ViewDataBinding.safeUnbox(dataModelCreateTime);
    if((dirtyFlags & 0x3L) != 0) {
        if(dataModelStatus) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }

        // pick the answer text for dataModel.status
        dataModelStatusAndroidLangObjectResources0 = (this.contractLvl3Rebate.getResources());
        // For example, status true shows R.string.answer_opt1, while false or null shows
        // answer_opt2. The string is resolved through contractLvl3Rebate's resources.
        if (dataModelStatus) {
            dataModelStatusAndroidLangObjectResources0ClassRGoldzemainString_answer_opt1AndroidLangObjectResources0ClassRGoldzemainString_answer_opt2 = R.string.answer_opt1;
        } else {
            dataModelStatusAndroidLangObjectResources0ClassRGoldzemainString_answer_opt1AndroidLangObjectResources0ClassRGoldzemainString_answer_opt2 = R.string.answer_opt2;
        }
        dataModelStatusAndroidLangNumberResources0 = dataModelStatusAndroidLangObjectResources0.getString(dataModelStatusAndroidLangObjectResources0ClassRGoldzemainString_answer_opt1AndroidLangObjectResources0ClassRGoldzemainString_answer_opt2);
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // dataFormat receives the raw long; a missing createTime arrives as 0.
        com.priretia.main.units.BindingAdapterUtilKt.dataFormat(this.contractDate, dataModelCreateTimeLangLongToLongParam);
        // contractLvl1Rebate shows expectCommission and contractLvl2Rebate shows actualCommission,
        // held in stringValue.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractLvl1Rebate, commission);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractLvl2Rebate, stringValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractLvl3Rebate, dataModelStatusAndroidLangNumberResources0);
    }
  }
}
