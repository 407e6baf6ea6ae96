/*
 * Fills eighteen view fields of an item layout and writes three of them from an AdvertItemEntity.
 * The id table maps each view to slots 1 to 18 of a nineteen-slot array that mapBindings fills
 * from the root. setVariable or setDataModel stores the entity and sets flag 0x1, invalidateAll
 * sets 0x2, and requestRebind schedules executeBindings. That pass copies and clears the flags
 * under the lock, then sets the nickname, the amount with its coin name, and the button text.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pp.otc.BR;
import com.pp.otc.R;
import com.priretia.mvvmhabit.entity.AdvertItemEntity;

public class LayoutOtcAdItemBindingImpl extends LayoutOtcAdItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the views' slots start at 1.
        sViewsWithIds.put(R.id.ad_shop_group, 1);
        sViewsWithIds.put(R.id.advertisers_icon, 2);
        sViewsWithIds.put(R.id.coin_icon, 3);
        sViewsWithIds.put(R.id.coin_name, 4);
        sViewsWithIds.put(R.id.count_tips, 5);
        sViewsWithIds.put(R.id.count_value, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.limit_amount_value, 8);
        sViewsWithIds.put(R.id.limit_tips, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.nick_name, 11);
        sViewsWithIds.put(R.id.operator, 12);
        sViewsWithIds.put(R.id.pays, 13);
        sViewsWithIds.put(R.id.price_value, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.self_choose_group, 16);
        sViewsWithIds.put(R.id.unit, 17);
        sViewsWithIds.put(R.id.unit_value, 18);
    }

    public LayoutOtcAdItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutOtcAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two Group views sit in slots 1 and 16 and a PaysView in slot 13; each cast must match
        // the view inflated for that id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.pp.otc.view.PaysView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding 0x2. Since 0x1 and 0x2 both pass the 0x3
                // mask, a pending model change is still written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.dataModel == variableId) {
            // Any object that is not an AdvertItemEntity makes this cast throw; null is accepted
            // and stored.
            setDataModel((AdvertItemEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDataModel(@Nullable AdvertItemEntity dataModel) {
        this.mDataModel = dataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced to callbacks on this binding before the next pass is requested.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null check and the reads below use one reference.
        AdvertItemEntity dataModel = mDataModel;
        // With a null model nothing is written and the three views keep their previous text, even
        // though the flags were already cleared.
        if ((dirtyFlags & 0x3L) != 0 && dataModel != null) {
            // The advertiser, the stock left and the button: buyOrSell 1 is an ad that sells, so the user buys.
            nickName.setText(dataModel.getNickName());
            // An amount of 12.5 with coin name ABC gives "12.5 ABC". A null amount becomes "0" and
            // a null coin name becomes empty, so both null give "0 " with a trailing space.
            countValue.setText((dataModel.getAmount() == null ? "0" : dataModel.getAmount()) + " " + (dataModel.getCoinName() == null ? "" : dataModel.getCoinName()));
            Integer side = dataModel.getBuyOrSell();
            // The null check comes before unboxing. A side of 1 picks R.string.to_buy, while null,
            // 0 or any other value picks R.string.to_sale.
            operator.setText(side != null && side == 1 ? R.string.to_buy : R.string.to_sale);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
