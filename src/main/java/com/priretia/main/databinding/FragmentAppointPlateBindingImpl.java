/*
 * Concrete binding for the appoint-plate layout. The public constructor has mapBindings walk the
 * view tree into an eight-slot array, and the private constructor hands those slots to the parent
 * fields by index. Each setter records a dirty bit and requests a rebind: 0x1 for the value
 * currency, 0x2 for the base currency, and 0x8 for a full invalidate. executeBindings takes the
 * bits and clears them under the lock, then writes only the header texts and the layout manager
 * whose bits were set.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priretia.main.BR;
import com.priretia.main.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentAppointPlateBindingImpl extends FragmentAppointPlateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expression get fixed slots 5 to 7; slots 0 to 4 are
        // the root and the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_center, 5);
        sViewsWithIds.put(R.id.mark22, 6);
        sViewsWithIds.put(R.id.mark23, 7);
    }

    public FragmentAppointPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the slot count, one per distinct view that the binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAppointPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: for example count is slot 1, counts is slot
        // 3, and the root LinearLayout is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on them.
        this.count.setTag(null);
        this.counts.setTag(null);
        this.layoutParent.setTag(null);
        this.price.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every header and
        // sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and both masks tested in executeBindings (0x9
                // and 0xa) include it.
                mDirtyFlags = 0x8L;
        }
        // Schedules a rebind rather than binding immediately.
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
        // Dispatches on the generated BR variable ID; any ID not listed returns false so the
        // caller knows this layout does not declare that variable.
        if (BR.valueCurrency == variableId) {
            setValueCurrency((java.lang.String) variable);
        }
        else if (BR.baseCurrency == variableId) {
            setBaseCurrency((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.priretia.main.viewmodel.KChartVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueCurrency(@Nullable java.lang.String ValueCurrency) {
        this.mValueCurrency = ValueCurrency;
        synchronized(this) {
            // Only the value-currency bit is set, so the next pass rebuilds the two count headers
            // but not the price header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.valueCurrency);
        // The field is stored and the flag set before the rebind is requested, so executeBindings
        // reads the new value.
        super.requestRebind();
    }
    @Override
    public void setBaseCurrency(@Nullable java.lang.String BaseCurrency) {
        this.mBaseCurrency = BaseCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseCurrency);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.priretia.main.viewmodel.KChartVm ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind, so a new view model
        // changes no view until something else triggers a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter running during the pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueCurrency = mValueCurrency;
        java.lang.String baseCurrency = mBaseCurrency;
        java.lang.String countsText = null;
        java.lang.String countText = null;
        java.lang.String priceText = null;

        // 0x9 covers the value-currency bit and the full-invalidate bit. For example, after
        // setValueCurrency("USDT") the flags are 0x1, 0x1 & 0x9 is nonzero, and count reads the
        // count label followed by "(USDT)", while 0x1 & 0xa is zero, so price is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // column headers read "<label>(<currency>)"
            countsText = (counts.getResources()).getString(R.string.count) + "(" + valueCurrency + ")";
            countText = (count.getResources()).getString(R.string.count) + "(" + valueCurrency + ")";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // String concatenation turns a null baseCurrency into the text "null" inside the
            // parentheses.
            priceText = (price.getResources()).getString(R.string.price) + "(" + baseCurrency + ")";
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.count, countText);
            TextViewBindingAdapter.setText(this.counts, countsText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.price, priceText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The linear layout manager is applied only when the full-invalidate bit is set, not
            // on a currency change.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
