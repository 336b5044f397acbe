/*
 * Fills the seventeen view fields of ActivityAepsBankingBinding: mapBindings places the root and
 * each view listed in sViewsWithIds into an 18-slot array, and the private constructor casts every
 * slot and hands the views to the superclass in its parameter order. Because the layout declares
 * no variables and observes nothing, setVariable and onFieldChange do no work. mDirtyFlags only
 * marks a pending rebind, which invalidateAll sets and executeBindings clears.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityAepsBankingBindingImpl extends ActivityAepsBankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.balanceEnq, 4);
        sViewsWithIds.put(R.id.cashWithdraw, 5);
        sViewsWithIds.put(R.id.miniStatement, 6);
        sViewsWithIds.put(R.id.aadharPay, 7);
        sViewsWithIds.put(R.id.aadharNo, 8);
        sViewsWithIds.put(R.id.amountRl, 9);
        sViewsWithIds.put(R.id.amountEt, 10);
        sViewsWithIds.put(R.id.bankChoose, 11);
        sViewsWithIds.put(R.id.morpho, 12);
        sViewsWithIds.put(R.id.mantra, 13);
        sViewsWithIds.put(R.id.secugen, 14);
        sViewsWithIds.put(R.id.tatvik, 15);
        sViewsWithIds.put(R.id.fingerScanner, 16);
        sViewsWithIds.put(R.id.submitBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAepsBankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 for the root and slots 1 to 17; submitBtn holds the highest, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAepsBankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and parameters differ in order: aadharNo sits in slot 8 but is the first argument,
        // and miniStatement in slot 6 is the eleventh, matching the superclass's alphabetical
        // parameter list.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done; the binding keeps its own reference in
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes mDirtyFlags from its initial all-ones value to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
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
     * Returns true for any id without storing anything, since no variable exists to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
