/*
 * Typed holder for the advertiser-shop layout's views plus one bindable variable, the handler,
 * which is an AdvertiserShopActivity. Views are stored once in the constructor, so callers reach
 * the refresh container, scroll layout, list, empty state, and purchase and sell views directly.
 * Every static bind and inflate overload obtains an instance through ViewDataBinding for
 * activity_advertiser_shop, and the non-deprecated ones supply the default binding component.
 * Setting the handler is left to the subclass.
 */
package com.pp.otc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.pp.otc.R;
import com.pp.otc.activity.AdvertiserShopActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAdvertiserShopBinding extends ViewDataBinding {
    @Bindable
    protected AdvertiserShopActivity mHandler;
    public final TextView advertisersTip;
    public final ConstraintLayout authenticationMethod;
    public final AppCompatImageView back;
    public final TextView bondAuthentication;
    public final TextView certification;
    public final TextView completionRate;
    public final TextView completionRateText;
    public final TextView emptyTips;
    public final ConstraintLayout emptyView;
    public final AppCompatImageView ivEmpty;
    public final LinearLayoutCompat layoutParent;
    public final SmartRefreshLayout layoutSwipe;
    public final View line;
    public final View line1;
    public final TextView mailboxAuthentication;
    public final TextView numberOfTransactions;
    public final TextView numberOfTransactionsText;
    public final TextView phoneAuthentication;
    public final TextView purchase;
    public final View purchaseLine;
    public final TextView releasePteedText;
    public final TextView releaseSpeed;
    public final ScrollableLayout scroll;
    public final TextView sell;
    public final View sellLine;
    public final RecyclerView shopRelative;
    public final ConstraintLayout transactionsInfo;
    public final TextView userLogo;
    public final TextView userName;

    /**
     * The constructor is pure assignment. The subclass passes views in this parameter order, taken
     * from its mapped array by index, so reordering parameters of the same type would swap views
     * without a compile error.
     */
    protected ActivityAdvertiserShopBinding(Object bindingComponent, View root, int localFieldCount, TextView advertisersTip, ConstraintLayout authenticationMethod, AppCompatImageView back, TextView bondAuthentication, TextView certification, TextView completionRate, TextView completionRateText, TextView emptyTips, ConstraintLayout emptyView, AppCompatImageView ivEmpty, LinearLayoutCompat layoutParent, SmartRefreshLayout layoutSwipe, View line, View line1, TextView mailboxAuthentication, TextView numberOfTransactions, TextView numberOfTransactionsText, TextView phoneAuthentication, TextView purchase, View purchaseLine, TextView releasePteedText, TextView releaseSpeed, ScrollableLayout scroll, TextView sell, View sellLine, RecyclerView shopRelative, ConstraintLayout transactionsInfo, TextView userLogo, TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.advertisersTip = advertisersTip;
        this.authenticationMethod = authenticationMethod;
        this.back = back;
        this.bondAuthentication = bondAuthentication;
        this.certification = certification;
        this.completionRate = completionRate;
        this.completionRateText = completionRateText;
        this.emptyTips = emptyTips;
        this.emptyView = emptyView;
        this.ivEmpty = ivEmpty;
        this.layoutParent = layoutParent;
        this.layoutSwipe = layoutSwipe;
        this.line = line;
        this.line1 = line1;
        this.mailboxAuthentication = mailboxAuthentication;
        this.numberOfTransactions = numberOfTransactions;
        this.numberOfTransactionsText = numberOfTransactionsText;
        this.phoneAuthentication = phoneAuthentication;
        this.purchase = purchase;
        this.purchaseLine = purchaseLine;
        this.releasePteedText = releasePteedText;
        this.releaseSpeed = releaseSpeed;
        this.scroll = scroll;
        this.sell = sell;
        this.sellLine = sellLine;
        this.shopRelative = shopRelative;
        this.transactionsInfo = transactionsInfo;
        this.userLogo = userLogo;
        this.userName = userName;
    }

    /**
     * Binds a view already inflated from activity_advertiser_shop, using the default component.
     */
    public static ActivityAdvertiserShopBinding bind(View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdvertiserShopBinding bind(View v, Object obj) {
        return (ActivityAdvertiserShopBinding) bind(obj, v, R.layout.activity_advertiser_shop);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against a container.
     */
    public static ActivityAdvertiserShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated root is added to root; when it is false, root only
     * supplies layout parameters.
     */
    public static ActivityAdvertiserShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated forms take the binding component as Object instead of using the default one.
     */
    @Deprecated
    public static ActivityAdvertiserShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ActivityAdvertiserShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_advertiser_shop, root, attachToRoot, component));
    }

    @Deprecated
    public static ActivityAdvertiserShopBinding inflate(LayoutInflater inflater, Object component) {
        return ((ActivityAdvertiserShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_advertiser_shop, null, false, component));
    }

    /**
     * Returns the last handler passed to setHandler, or null if none has been set.
     */
    public AdvertiserShopActivity getHandler() {
        return mHandler;
    }

    /**
     * The implementing subclass only stores the value; no expression reads it, so setting it does
     * not trigger a rebind.
     */
    public abstract void setHandler(AdvertiserShopActivity handler);
}
