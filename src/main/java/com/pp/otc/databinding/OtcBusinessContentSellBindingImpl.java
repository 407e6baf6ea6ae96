/*
 * Binds an AdvertItemEntity to the sell-side advert item view, writing only the coin name and the
 * price. The other views, the count and limit values included, are only located by ID and never
 * written here. setDataModel and invalidateAll mark dirty bits under the instance lock and ask for
 * a rebind. executeBindings takes and clears the bits, reads the entity once, and sets both texts;
 * a null entity clears them.
 */
package com.pp.otc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pp.otc.BR;
import com.pp.otc.R;

@SuppressWarnings("unchecked")
public class OtcBusinessContentSellBindingImpl extends OtcBusinessContentSellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 18 are found by view ID, including count_value and limit_amount_value. Slots
        // 0 to 2 are the root, the coin name view and unitValue, found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sell_title, 3);
        sViewsWithIds.put(R.id.text_name, 4);
        sViewsWithIds.put(R.id.line_sell, 5);
        sViewsWithIds.put(R.id.sell_content, 6);
        sViewsWithIds.put(R.id.ad_type, 7);
        sViewsWithIds.put(R.id.count_tips, 8);
        sViewsWithIds.put(R.id.count_value, 9);
        sViewsWithIds.put(R.id.unit, 10);
        sViewsWithIds.put(R.id.limit_tips, 11);
        sViewsWithIds.put(R.id.limit_amount_value, 12);
        sViewsWithIds.put(R.id.otc_pay_type_linear, 13);
        sViewsWithIds.put(R.id.otc_back, 14);
        sViewsWithIds.put(R.id.otc_pay_treasure, 15);
        sViewsWithIds.put(R.id.otc_we_chat, 16);
        sViewsWithIds.put(R.id.otc_pay_type, 17);
        sViewsWithIds.put(R.id.text_name_line, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public OtcBusinessContentSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 19 slots because the highest index used is 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must follow the base constructor. For example, countValue comes from slot 9
     * and unitValue from slot 2.
     */
    private OtcBusinessContentSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The coin name view is kept only here, because the base class has no field for it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Only the three tag-located views have their tags cleared; views found by ID were not
        // matched by tag.
        this.shopItem.setTag(null);
        this.unitValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so overwriting any pending dataModel bit
                // loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start as all ones, until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.dataModel. Any other id returns false without side effects, and a wrong
        // value type throws at the cast.
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.AdvertItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.AdvertItemEntity DataModel) {
        // The entity is stored before the dirty bit is raised, so the triggered rebind sees it.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps concurrent setter bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataModel.getCoinName()
        java.lang.String dataModelGetCoinName = null;
        // dataModel
        com.priretia.mvvmhabit.entity.AdvertItemEntity dataModel = mDataModel;
        // dataModel != null
        boolean dataModelJavaLangObjectNull = false;
        // dataModel.getPrice()
        java.lang.String dataModelGetPrice = null;



        dataModelJavaLangObjectNull = (dataModel) != (null);
        // Only getPrice and getCoinName are read for this layout. They are read only when a bit in
        // 0x3 is set and the entity is non-null.
        if ((dirtyFlags & 0x3L) != 0 && dataModelJavaLangObjectNull) {


            dataModelGetPrice = dataModel.getPrice();
            dataModelGetCoinName = dataModel.getCoinName();
        }

        // Example: setDataModel(null) sets 0x1, and 0x1 & 0x3 is non-zero, so both TextViews
        // receive null and are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataModelGetCoinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitValue, dataModelGetPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
