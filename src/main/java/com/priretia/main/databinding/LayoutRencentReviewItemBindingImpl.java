/*
 * Concrete binding for the recent review item: it maps the root and reviewText and writes review
 * text derived from the TickersEntity model. A model change or a full invalidation triggers
 * executeBindings, which reads the model's type and coin market. Type 1 shows the coin market,
 * then a space, then the keep_forever string resource; any other type shows the coin market alone.
 * Two extra bits, 0x4 and 0x8, are set only on the local copy of the flags to record which branch
 * applies, so the concatenation runs only when needed.
 */
package com.priretia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.main.BR;
import com.priretia.main.R;

public class LayoutRencentReviewItemBindingImpl extends LayoutRencentReviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutRencentReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are located by binding tags, so no ID map is passed; the array holds the root
        // at slot 0 and reviewText at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRencentReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the 0x1 bit that setDataModel
                // sets.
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
        // Only dataModel is recognised; other IDs return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.dataModel == variableId) {
            setDataModel((com.priretia.mvvmhabit.entity.TickersEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.priretia.mvvmhabit.entity.TickersEntity DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // Merging into the existing bits keeps any pending invalidate-all, so the next
            // executeBindings may see 0x3.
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
        synchronized(this) {
            // The snapshot and reset happen under the lock, so updates arriving during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelCoinMarket = null;
        java.lang.String dataModelCoinMarketJavaLangStringSpace = null;
        int dataModelType = 0;
        com.priretia.mvvmhabit.entity.TickersEntity dataModel = mDataModel;
        boolean dataModelTypeInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, type stays 0 and the coin market stays null, which selects
                // the non-type-1 branch and null text.
                if (dataModel != null) {
                    // read dataModel.type
                    dataModelType = dataModel.getType();
                }


                // read dataModel.type == 1
                dataModelTypeInt1 = (dataModelType) == (1);
            // 0x8: type is 1, 0x4: any other type
            if((dirtyFlags & 0x3L) != 0) {
                // These branch bits are set only on the local flags. For example, type 1 with
                // flags 0x1 gives 0x9, so the keep-forever text is built; type 2 gives 0x5, so
                // only the bare coin market is used.
                if(dataModelTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The 0xc mask matches either branch bit, so the coin market is read whichever branch was
        // chosen.
        if ((dirtyFlags & 0xcL) != 0) {



                if (dataModel != null) {
                    // read dataModel.coinMarket
                    dataModelCoinMarket = dataModel.getCoinMarket();
                }


                // The trailing space is added only in the type 1 branch; a null coin market
                // becomes the string "null " through Java string concatenation.
                if((dirtyFlags & 0x8L) != 0) {
                        // read dataModel.coinMarket + " "
                        dataModelCoinMarketJavaLangStringSpace = (dataModelCoinMarket) + (" ");
                }
        }
        java.lang.String javaLangStringReviewTextAndroidStringKeep_forever = null;
        // Appends the keep_forever string looked up from reviewText's resources, so it follows the
        // view's current configuration. For example, coin market ABC with type 1 gives "ABC "
        // followed by that string.
        if ((dirtyFlags & 0x8L) != 0) {

                // read (dataModelCoinMarket + " ") + (reviewText.getResources().getString(R.string.keep_forever))
                javaLangStringReviewTextAndroidStringKeep_forever = (dataModelCoinMarketJavaLangStringSpace) + (reviewText.getResources().getString(R.string.keep_forever));
        }
        java.lang.String dataModelTypeInt1Andjavalangstring = null;
        // Chooses the composed string for type 1, or the bare coin market for any other type.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (dataModel.type == 1) ? ((dataModelCoinMarket + " ") + (reviewText.getResources().getString(R.string.keep_forever))) : (dataModel.coinMarket)
                dataModelTypeInt1Andjavalangstring = ((dataModelTypeInt1) ? (javaLangStringReviewTextAndroidStringKeep_forever) : (dataModelCoinMarket));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written only when the model changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewText, dataModelTypeInt1Andjavalangstring);
        }
    }
    // dirty flag: 0x1 dataModel changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
