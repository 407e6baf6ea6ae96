/*
 * Concrete binding for the advertiser-shop layout. It has no include and no binding expressions.
 * Its work is limited to placing 29 mapped views into the parent's fields, storing the handler
 * variable, and keeping a dirty flag that each pass simply clears.
 */
package com.pp.otc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.pp.otc.BR;
import com.pp.otc.R;
import com.pp.otc.activity.AdvertiserShopActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAdvertiserShopBindingImpl extends ActivityAdvertiserShopBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Ids fill slots 1 through 28; slot 0 is the root, which gives the 29-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.user_logo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.advertisers_tip, 4);
        sViewsWithIds.put(R.id.layout_swipe, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.authentication_method, 7);
        sViewsWithIds.put(R.id.certification, 8);
        sViewsWithIds.put(R.id.phone_authentication, 9);
        sViewsWithIds.put(R.id.mailbox_authentication, 10);
        sViewsWithIds.put(R.id.bond_authentication, 11);
        sViewsWithIds.put(R.id.transactions_info, 12);
        sViewsWithIds.put(R.id.number_of_transactions, 13);
        sViewsWithIds.put(R.id.completion_rate, 14);
        sViewsWithIds.put(R.id.release_speed, 15);
        sViewsWithIds.put(R.id.number_of_transactions_text, 16);
        sViewsWithIds.put(R.id.completion_rate_text, 17);
        sViewsWithIds.put(R.id.release_pteed_text, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.purchase, 20);
        sViewsWithIds.put(R.id.sell, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.purchase_line, 23);
        sViewsWithIds.put(R.id.sell_line, 24);
        sViewsWithIds.put(R.id.shop_relative, 25);
        sViewsWithIds.put(R.id.empty_view, 26);
        sViewsWithIds.put(R.id.iv_empty, 27);
        sViewsWithIds.put(R.id.empty_tips, 28);
    }

    public ActivityAdvertiserShopBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityAdvertiserShopBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Casts follow the table: back maps to 1, so bindings[1] becomes back, and bindings[0] is
        // the root layoutParent. localFieldCount is 0 because nothing is observed, which is why
        // onFieldChange always returns false.
        super(component, root, 0, ((TextView) bindings[4]), ((ConstraintLayout) bindings[7]), ((AppCompatImageView) bindings[1]), ((TextView) bindings[11]), ((TextView) bindings[8]), ((TextView) bindings[14]), ((TextView) bindings[17]), ((TextView) bindings[28]), ((ConstraintLayout) bindings[26]), ((AppCompatImageView) bindings[27]), ((LinearLayoutCompat) bindings[0]), ((SmartRefreshLayout) bindings[5]), ((View) bindings[19]), ((View) bindings[22]), ((TextView) bindings[10]), ((TextView) bindings[13]), ((TextView) bindings[16]), ((TextView) bindings[9]), ((TextView) bindings[20]), ((View) bindings[23]), ((TextView) bindings[18]), ((TextView) bindings[15]), ((ScrollableLayout) bindings[6]), ((TextView) bindings[21]), ((View) bindings[24]), ((RecyclerView) bindings[25]), ((ConstraintLayout) bindings[12]), ((TextView) bindings[2]), ((TextView) bindings[3]));
        mDirtyFlags = -1L;
        // Clears the mapping tag on the root; setRootTag then attaches this binding to the root
        // view.
        layoutParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit value 2 is ever set here; the constructor's -1 is replaced before the first
            // pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler (12) is accepted and any other id returns false. The value is cast, so
        // anything that is not an AdvertiserShopActivity throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler(((AdvertiserShopActivity) variable));
            return true;
        }
        return false;
    }

    public void setHandler(AdvertiserShopActivity handler) {
        // The handler is stored without marking the binding dirty or calling
        // notifyPropertyChanged, so no rebind follows; executeBindings reads nothing.
        mHandler = handler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // This only clears the flags; no view is updated by this binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
