/*
 * Concrete binding for the recharge layout: mapBindings walks the inflated tree once and collects
 * the root and the twenty views with ids into one array, and the constructor hands them to the
 * parent in its parameter order. Because nothing is bound, the rest of the class only tracks a
 * dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Reads and writes of the flag hold the instance
 * lock.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the twenty view ids a slot from 1 to 20 in the bindings array; slot 0
        // holds the root RelativeLayout. Slots follow the order of entry here, not the field
        // names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.edtphone_number, 4);
        sViewsWithIds.put(R.id.choosecontact, 5);
        sViewsWithIds.put(R.id.edtOperator, 6);
        sViewsWithIds.put(R.id.viewHide, 7);
        sViewsWithIds.put(R.id.hide_circel, 8);
        sViewsWithIds.put(R.id.edtCircle, 9);
        sViewsWithIds.put(R.id.edtAmount, 10);
        sViewsWithIds.put(R.id.hidePlans, 11);
        sViewsWithIds.put(R.id.btnSeeRoffer, 12);
        sViewsWithIds.put(R.id.btnSeePlans, 13);
        sViewsWithIds.put(R.id.mpinTV, 14);
        sViewsWithIds.put(R.id.et1, 15);
        sViewsWithIds.put(R.id.et2, 16);
        sViewsWithIds.put(R.id.et3, 17);
        sViewsWithIds.put(R.id.et4, 18);
        sViewsWithIds.put(R.id.payButton, 19);
        sViewsWithIds.put(R.id.confirmTv, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty id slots plus the root slot 0; any new id entry must raise it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given, not its position. For example,
        // btnSeePlans is passed second but reads bindings[13], while btnSeeRoffer comes third and
        // reads bindings[12]. The field edtphoneNumber takes bindings[4], which comes from
        // R.id.edtphone_number.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag on the root is cleared, then setRootTag records this binding there, so a
        // later bind on the same root can return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Any id returns true, and the value passed in is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no expressions to apply and only resets the flags, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
