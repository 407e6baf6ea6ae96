/*
 * Keeps an account row in step with its two inputs using a bit set of dirty flags. Each setter
 * records which input changed and asks for a rebind. executeBindings then copies and clears the
 * flags, widens them with the branch the hint flag selects, reads only the getters that branch
 * needs, and writes the resulting strings into the five value views and the coin name view. When
 * the hint flag is true, every value view shows the entry's hidden-money text instead of its own
 * figure, and the flag mapping comment at the end of the class names each bit.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priretia.main.BR;
import com.priretia.main.R;
import com.priretia.mvvmhabit.entity.CoinAccountListBean;

public class LayoutContractAccountItemBindingImpl extends LayoutContractAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four label views have ids but no bound expression, so they are listed here to get
        // slots 7 to 10 in the bindings array; the root takes slot 0 and the bound text views
        // slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_rights, 7);
        sViewsWithIds.put(R.id.freeze_security_fund, 8);
        sViewsWithIds.put(R.id.security_fund_usable, 9);
        sViewsWithIds.put(R.id.position_security_fund, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutContractAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, one slot per view known
        // to this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutContractAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 7 becomes accountRights, slot 3
        // accountRightsValue and slot 1 coinMarket, so a change to the layout means changing these
        // indexes together.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Only the views that were found through their lookup tags are cleared here; the labels
        // were found by id.
        this.accountRightsValue.setTag(null);
        this.coinMarket.setTag(null);
        this.freezeSecurityFundValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.positionSecurityFundValue.setTag(null);
        this.securityFundRateValue.setTag(null);
        this.securityFundUsableValue.setTag(null);
        // Storing this binding on the root lets a later lookup of that view return this binding
        // instead of building a new one.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with the single invalidate bit, so the
        // first pass refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks used in executeBindings, so the coin
                // name and all five value views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings clears the field as soon as
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id used in the layout; an id this layout does not declare returns
        // false and changes nothing. The hintStatus argument is unboxed, so it must be a non-null
        // Boolean.
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((CoinAccountListBean) variable);
        }
        else if (BR.hintStatus == variableId) {
            setHintStatus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable CoinAccountListBean DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x1 marks the entry; together with the invalidate bit it forms the 0x5 mask that
            // refreshes the coin name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    @Override
    public void setHintStatus(boolean HintStatus) {
        this.mHintStatus = HintStatus;
        synchronized(this) {
            // Bit 0x2 alone refreshes the five value views but not coinMarket, because 0x5
            // excludes it; the needed getters are still re-read from the stored entry.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hintStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and this
        // callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs while views are being
        // written sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinAccountListBean dataModel = mDataModel;
        String dataModelCoinName = null;
        String dataModelPositionDeposit = null;
        String dataModelAccountEquity = null;
        boolean hintStatus = mHintStatus;
        String dataModelHideMoney = null;
        String dataModelEntrustedDepositBalance = null;
        String dataModelMarginRatioPercent = null;
        String dataModelAvailableDeposit = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (dataModel != null) {
                    // read dataModel.coinName
                    dataModelCoinName = dataModel.getCoinName();
                }
        }
        // Example: after only setHintStatus(true) the copy is 0x2; the true branch turns it into
        // 0x1552, so below only the 0x1550 test passes and only getHideMoney is called.
        if ((dirtyFlags & 0x7L) != 0) {
                // read hintStatus: choose the hidden or the plain branch for every value
                if (hintStatus) {
                        dirtyFlags |= 0x1550L;
                }
                else {
                        // 0xaa8 sets bits 3, 5, 7, 9 and 11, one per plain value, so every plain
                        // getter is read and hideMoney is not; 0x1550 above sets the matching bits
                        // 4 to 12.
                        dirtyFlags |= 0xaa8L;
                }
        }
        // 0x1ff8 covers bits 3 to 12, the branch bits that were just added.
        if ((dirtyFlags & 0x1ff8L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {

                if (dataModel != null) {
                    // read dataModel.positionDeposit
                    dataModelPositionDeposit = dataModel.getPositionDeposit();
                }
            }
            if ((dirtyFlags & 0x1550L) != 0) {

                if (dataModel != null) {
                    // read dataModel.hideMoney
                    dataModelHideMoney = dataModel.getHideMoney();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {

                if (dataModel != null) {
                    // read dataModel.entrustedDepositBalance
                    dataModelEntrustedDepositBalance = dataModel.getEntrustedDepositBalance();
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                // read (dataModel.marginRatio) + ("%")
                dataModelMarginRatioPercent = (dataModel != null ? dataModel.getMarginRatio() : null) + "%";
            }
            if ((dirtyFlags & 0x20L) != 0) {

                if (dataModel != null) {
                    // read dataModel.accountEquity
                    dataModelAccountEquity = dataModel.getAccountEquity();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                if (dataModel != null) {
                    // read dataModel.availableDeposit
                    dataModelAvailableDeposit = dataModel.getAvailableDeposit();
                }
            }
        }
        String accountRightsText = null;
        String freezeSecurityFundText = null;
        String positionSecurityFundText = null;
        String securityFundRateText = null;
        String securityFundUsableText = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // read hintStatus ? dataModel.hideMoney : value
            securityFundRateText = hintStatus ? dataModelHideMoney : dataModelMarginRatioPercent;
            accountRightsText = hintStatus ? dataModelHideMoney : dataModelAccountEquity;
            positionSecurityFundText = hintStatus ? dataModelHideMoney : dataModelPositionDeposit;
            freezeSecurityFundText = hintStatus ? dataModelHideMoney : dataModelEntrustedDepositBalance;
            securityFundUsableText = hintStatus ? dataModelHideMoney : dataModelAvailableDeposit;
        }
        // Uses the same mask as the choice above, so views are written only when their values were
        // recomputed; with no entry and the hint flag off, four of them get null text and the
        // ratio view shows null%.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.accountRightsValue, accountRightsText);
            TextViewBindingAdapter.setText(this.freezeSecurityFundValue, freezeSecurityFundText);
            TextViewBindingAdapter.setText(this.positionSecurityFundValue, positionSecurityFundText);
            TextViewBindingAdapter.setText(this.securityFundRateValue, securityFundRateText);
            TextViewBindingAdapter.setText(this.securityFundUsableValue, securityFundUsableText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The coin name depends only on the entry, so it is written for a new entry or a full
            // invalidate, but not when only the hint flag changes.
            TextViewBindingAdapter.setText(this.coinMarket, dataModelCoinName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): hintStatus
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): (dataModel.marginRatio) + ("%")
        flag 4 (0x10L): dataModel.hideMoney for securityFundRateValue
        flag 5 (0x20L): dataModel.accountEquity
        flag 6 (0x40L): dataModel.hideMoney for accountRightsValue
        flag 7 (0x80L): dataModel.positionDeposit
        flag 8 (0x100L): dataModel.hideMoney for positionSecurityFundValue
        flag 9 (0x200L): dataModel.entrustedDepositBalance
        flag 10 (0x400L): dataModel.hideMoney for freezeSecurityFundValue
        flag 11 (0x800L): dataModel.availableDeposit
        flag 12 (0x1000L): dataModel.hideMoney for securityFundUsableValue
    flag mapping end*/
}
