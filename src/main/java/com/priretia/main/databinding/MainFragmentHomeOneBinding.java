/*
 * Holds one final, typed reference for each of the 32 views the main_fragment_home_one layout
 * exposes, plus a HomeOneFragment handler that click callbacks forward to. A subclass looks the
 * views up and passes them to the constructor, which assigns each field once. The static inflate
 * and bind methods create or attach that subclass for the layout resource. setHandler is abstract
 * so the subclass can record the handler and decide how to schedule a rebind, while getHandler
 * returns the current value.
 */
package com.priretia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.priretia.main.R;
import com.priretia.main.fragment.HomeOneFragment;
import com.priretia.main.widget.WindowInsetsFrameLayout;
import com.priretia.main.widget.marqueetextview.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MainFragmentHomeOneBinding extends ViewDataBinding {

    /**
     * The ad pager, found through the id table and never null once constructed, like every view
     * field below.
     */
    @NonNull
    public final ViewPager2 adRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView announcementIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coinInterest;
    @NonNull
    public final com.noober.background.view.BLImageView coinInterestIcon;
    @NonNull
    public final com.noober.background.view.BLTextView coinInterestTxt;
    @NonNull
    public final com.noober.background.view.BLTextView coinInterestTxtTip;
    @NonNull
    public final View coinLine;
    @NonNull
    public final ViewPager2 coinViewPager;
    /**
     * Clicks on this view and on contractExponent call the handler through listeners the subclass
     * installs.
     */
    @NonNull
    public final TextView coinsExponent;
    @NonNull
    public final TextView contractExponent;
    @NonNull
    public final View contractLine;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fastBuy;
    @NonNull
    public final com.noober.background.view.BLTextView fastBuyCoin;
    @NonNull
    public final com.noober.background.view.BLTextView fastBuyCoinTip;
    @NonNull
    public final ImageView fhLeftLayout;
    @NonNull
    public final WindowInsetsFrameLayout frame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;
    @NonNull
    public final SmartRefreshLayout layoutSwipe;
    @NonNull
    public final View line;
    @NonNull
    public final View lineExponent;
    @NonNull
    public final com.noober.background.view.BLImageView mainHeaderIcon;
    @NonNull
    public final MarqueeTextView marqueeTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView menu;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout menuIv;
    /**
     * Declared with a fully qualified type, but it holds the same android.widget.TextView class as
     * the other text fields.
     */
    @NonNull
    public final android.widget.TextView messageCount;
    /**
     * The subclass enlarges this view's touch area when bindings first run.
     */
    @NonNull
    public final ImageView notice;
    @NonNull
    public final com.noober.background.view.BLConstraintLayout topMenu;
    @NonNull
    public final com.noober.background.view.BLLinearLayout viewGroup;
    @NonNull
    public final LinearLayout viewGroups;
    @NonNull
    public final com.stx.xhb.xbanner.XBanner xbanner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout xbanner1;
    /**
     * Null until setHandler is called; click callbacks check for null before calling into it.
     */
    @Bindable
    protected com.priretia.main.fragment.HomeOneFragment mHandler;

    /**
     * Parameters are sorted by field name, and subclasses must pass the views in this exact order,
     * since each argument is matched by position alone.
     */
    protected MainFragmentHomeOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 adRv, androidx.appcompat.widget.AppCompatImageView announcementIv, androidx.constraintlayout.widget.ConstraintLayout coinInterest, com.noober.background.view.BLImageView coinInterestIcon, com.noober.background.view.BLTextView coinInterestTxt, com.noober.background.view.BLTextView coinInterestTxtTip, View coinLine, ViewPager2 coinViewPager, TextView coinsExponent, TextView contractExponent, View contractLine, androidx.constraintlayout.widget.ConstraintLayout fastBuy, com.noober.background.view.BLTextView fastBuyCoin, com.noober.background.view.BLTextView fastBuyCoinTip, ImageView fhLeftLayout, WindowInsetsFrameLayout frame, androidx.constraintlayout.widget.ConstraintLayout header, androidx.constraintlayout.widget.ConstraintLayout layoutParent, SmartRefreshLayout layoutSwipe, View line, View lineExponent, com.noober.background.view.BLImageView mainHeaderIcon, MarqueeTextView marqueeTextView, androidx.appcompat.widget.AppCompatImageView menu, androidx.constraintlayout.widget.ConstraintLayout menuIv, android.widget.TextView messageCount, ImageView notice, com.noober.background.view.BLConstraintLayout topMenu, com.noober.background.view.BLLinearLayout viewGroup, LinearLayout viewGroups, com.stx.xhb.xbanner.XBanner xbanner, androidx.constraintlayout.widget.ConstraintLayout xbanner1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adRv = adRv;
        this.announcementIv = announcementIv;
        this.coinInterest = coinInterest;
        this.coinInterestIcon = coinInterestIcon;
        this.coinInterestTxt = coinInterestTxt;
        this.coinInterestTxtTip = coinInterestTxtTip;
        this.coinLine = coinLine;
        this.coinViewPager = coinViewPager;
        this.coinsExponent = coinsExponent;
        this.contractExponent = contractExponent;
        this.contractLine = contractLine;
        this.fastBuy = fastBuy;
        this.fastBuyCoin = fastBuyCoin;
        this.fastBuyCoinTip = fastBuyCoinTip;
        this.fhLeftLayout = fhLeftLayout;
        this.frame = frame;
        this.header = header;
        this.layoutParent = layoutParent;
        this.layoutSwipe = layoutSwipe;
        this.line = line;
        this.lineExponent = lineExponent;
        this.mainHeaderIcon = mainHeaderIcon;
        this.marqueeTextView = marqueeTextView;
        this.menu = menu;
        this.menuIv = menuIv;
        this.messageCount = messageCount;
        this.notice = notice;
        this.topMenu = topMenu;
        this.viewGroup = viewGroup;
        this.viewGroups = viewGroups;
        this.xbanner = xbanner;
        this.xbanner1 = xbanner1;
    }

    /**
     * The subclass stores the handler, marks it dirty and requests a rebind.
     */
    public abstract void setHandler(@Nullable HomeOneFragment handler);

    /**
     * Returns the handler last passed to setHandler, or null if none was set.
     */
    @Nullable
    public HomeOneFragment getHandler() {
        return mHandler;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot behaves as it does for
     * LayoutInflater.
     */
    @NonNull
    public static MainFragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component and inflates the home layout resource.
     */
    @NonNull
    @Deprecated
    public static MainFragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentHomeOneBinding>inflateInternal(inflater, R.layout.main_fragment_home_one, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root's layout parameters stay unresolved until it is added
     * to a container.
     */
    @NonNull
    public static MainFragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, matching the single-argument overload above.
     */
    @NonNull
    @Deprecated
    public static MainFragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainFragmentHomeOneBinding>inflateInternal(inflater, R.layout.main_fragment_home_one, null, false, component);
    }

    /**
     * The view must be the root of a main_fragment_home_one layout, since the lookup is keyed to
     * that resource.
     */
    public static MainFragmentHomeOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that binds with an explicit component and casts the result to this type.
     */
    @Deprecated
    public static MainFragmentHomeOneBinding bind(@NonNull View view, @Nullable Object component) {
        return (MainFragmentHomeOneBinding)bind(component, view, R.layout.main_fragment_home_one);
    }
}
