/*
 * Binds the verification screen's layout to typed view references without binding any variables. A
 * static table gives each id-bearing view a slot in a 46-entry array. The public constructor has
 * mapBindings fill that array from the inflated tree, and the private constructor casts the slots
 * into the superclass's fields in its parameter order. All state is one dirty-flag word: the
 * constructor's invalidateAll sets bit 0 and requests a rebind, and executeBindings later clears
 * the word and, when bit 0 was set, widens the touch area of back by 80.
 */
package com.priretia.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.main.R;

public class ActivityVerifiedBindingImpl extends ActivityVerifiedBinding  {

    /**
     * Set to null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; only views listed here are found by id
     * during mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 is the root and slot 1 is located by its binding tag
        // rather than by id. For example, R.id.title lands in bindings[2], which the private
        // constructor passes on as an AppCompatTextView.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.verify_state_title_fort, 4);
        sViewsWithIds.put(R.id.verify_state_title, 5);
        sViewsWithIds.put(R.id.verify_state_layout, 6);
        sViewsWithIds.put(R.id.verify_state_in, 7);
        sViewsWithIds.put(R.id.verify_state_succeed, 8);
        sViewsWithIds.put(R.id.verify_state_error, 9);
        sViewsWithIds.put(R.id.verify_cur_equity_title_icon, 10);
        sViewsWithIds.put(R.id.verify_cur_equity_title, 11);
        sViewsWithIds.put(R.id.verify_equity_value_title_1, 12);
        sViewsWithIds.put(R.id.verify_equity_value_title_2, 13);
        sViewsWithIds.put(R.id.verify_lv_equity_layout, 14);
        sViewsWithIds.put(R.id.verify_lv1_equity_title_icon, 15);
        sViewsWithIds.put(R.id.verify_lv1_equity_title, 16);
        sViewsWithIds.put(R.id.verify_error_layout, 17);
        sViewsWithIds.put(R.id.verify_error_text, 18);
        sViewsWithIds.put(R.id.verify_lv1_equity_value_title_1, 19);
        sViewsWithIds.put(R.id.verify_lv1_equity_value_title_2, 20);
        sViewsWithIds.put(R.id.verify_condition_title_icon, 21);
        sViewsWithIds.put(R.id.verify_condition_title, 22);
        sViewsWithIds.put(R.id.top_verify_tips_0, 23);
        sViewsWithIds.put(R.id.top_verify_tips, 24);
        sViewsWithIds.put(R.id.top_verify_tips_1, 25);
        sViewsWithIds.put(R.id.submit_button, 26);
        sViewsWithIds.put(R.id.verify_info_layout, 27);
        sViewsWithIds.put(R.id.verify_info_icon, 28);
        sViewsWithIds.put(R.id.verify_info_title, 29);
        sViewsWithIds.put(R.id.verify_info_name, 30);
        sViewsWithIds.put(R.id.verify_info_nationality, 31);
        sViewsWithIds.put(R.id.verify_info_card_type, 32);
        sViewsWithIds.put(R.id.verify_info_card_name, 33);
        sViewsWithIds.put(R.id.level1, 34);
        sViewsWithIds.put(R.id.verifyLevel1, 35);
        sViewsWithIds.put(R.id.verifyLevel1State, 36);
        sViewsWithIds.put(R.id.line, 37);
        sViewsWithIds.put(R.id.verifyLevel1TipsTitle, 38);
        sViewsWithIds.put(R.id.verifyLevel1Tips, 39);
        sViewsWithIds.put(R.id.level2, 40);
        sViewsWithIds.put(R.id.verifyLevel2, 41);
        sViewsWithIds.put(R.id.verifyLevel2State, 42);
        sViewsWithIds.put(R.id.line1, 43);
        sViewsWithIds.put(R.id.verifyLevel2TipsTitle, 44);
        sViewsWithIds.put(R.id.verifyLevel2Tips, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 46 covers slots 0 through 45, and 45 is the highest index put in sViewsWithIds.
     */
    public ActivityVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast must match the class of the view in that slot, or
     * construction fails with a ClassCastException.
     */
    private ActivityVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The views follow the
        // superclass's parameter order, not slot order, and many share TextView types, so swapping
        // two would still compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[43]
            , (com.priretia.main.view.CommonButtonView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.priretia.main.view.TipsTextView) bindings[24]
            , (com.priretia.main.view.TipsTextView) bindings[23]
            , (com.priretia.main.view.TipsTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (com.priretia.main.view.CommonRowTextView) bindings[12]
            , (com.priretia.main.view.CommonRowTextView) bindings[13]
            , (com.noober.background.view.BLLinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.priretia.main.view.CommonRowTextView) bindings[33]
            , (com.priretia.main.view.CommonRowTextView) bindings[32]
            , (android.view.View) bindings[28]
            , (com.noober.background.view.BLConstraintLayout) bindings[27]
            , (com.priretia.main.view.CommonRowTextView) bindings[30]
            , (com.priretia.main.view.CommonRowTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[15]
            , (com.priretia.main.view.CommonRowTextView) bindings[19]
            , (com.priretia.main.view.CommonRowTextView) bindings[20]
            , (com.noober.background.view.BLLinearLayout) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view once it has been mapped.
        this.back.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here rather than in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the bit 0 it sets is what makes executeBindings apply the
        // click-area change.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly bit 0, the only bit this binding reads, under the same lock that
     * executeBindings uses, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. For example, it returns true right after
     * construction, when mDirtyFlags is 0x1, and false once executeBindings has cleared the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and returns true without storing the value, since executeBindings
     * reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * After construction this reads 0x1, resets the shared word to 0, sees bit 0 and applies the
     * 80 expansion. A second call with no new invalidate reads 0 and does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidate arriving during the
        // pass sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The only binding action in this layout; it runs once per pass in which bit 0 was
            // dirty.
            com.priretia.mvvmhabit.utils.BindingAdapterUtilKt.expandClickArea(this.back, 80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
