/*
 * Base binding type for a row that shows one coin entity, with typed fields for its name and fee
 * TextViews and one bindable variable that holds the entity. No inflate or bind factory is
 * declared here, so instances come through the concrete subclass.
 */
package com.pp.otc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.entity.CoinSetInfoEntity;

/**
 * Binding for layout_trade_rate_item: one coin's OTC fee rate (the row OtcTradeRateActivity lists).
 */
public abstract class LayoutTradeRateItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView coinName;

    @NonNull
    public final TextView fee;

    @Bindable
    protected CoinSetInfoEntity mDataModel;

    protected LayoutTradeRateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView coinName, TextView fee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinName = coinName;
        this.fee = fee;
    }

    /**
     * The subclass implements this by storing the entity and scheduling a rebind.
     */
    public abstract void setDataModel(@Nullable CoinSetInfoEntity dataModel);

    @Nullable
    public CoinSetInfoEntity getDataModel() {
        return mDataModel;
    }
}
