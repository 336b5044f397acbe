/*
 * Collects the twenty-eight id-bearing views of activity_lic_payment in one walk of the tree and
 * passes them to the parent binding, keeping a single dirty flag. sViewsWithIds assigns each id a
 * slot from 1 to 28, and the public constructor asks mapBindings for a twenty-nine-slot array. The
 * private constructor casts every slot into the matching parent parameter, then invalidateAll
 * requests a rebind. No expressions are bound, so executeBindings only clears the flag.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityLicPaymentBindingImpl extends ActivityLicPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, only views of this tree are mapped.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.consumerEt, 4);
        sViewsWithIds.put(R.id.billunitEt, 5);
        sViewsWithIds.put(R.id.fetchBill, 6);
        sViewsWithIds.put(R.id.billDetail, 7);
        sViewsWithIds.put(R.id.custmername, 8);
        sViewsWithIds.put(R.id.customerNameTv, 9);
        sViewsWithIds.put(R.id.billno, 10);
        sViewsWithIds.put(R.id.billNumberTv, 11);
        sViewsWithIds.put(R.id.billdate, 12);
        sViewsWithIds.put(R.id.billDateTv, 13);
        sViewsWithIds.put(R.id.billperiod, 14);
        sViewsWithIds.put(R.id.billPeriodTv, 15);
        sViewsWithIds.put(R.id.dueamount, 16);
        sViewsWithIds.put(R.id.dueAmountTV, 17);
        sViewsWithIds.put(R.id.duedate, 18);
        sViewsWithIds.put(R.id.dueDateTv, 19);
        sViewsWithIds.put(R.id.amount, 20);
        sViewsWithIds.put(R.id.edtAmount, 21);
        sViewsWithIds.put(R.id.mpinTV, 22);
        sViewsWithIds.put(R.id.et1, 23);
        sViewsWithIds.put(R.id.et2, 24);
        sViewsWithIds.put(R.id.et3, 25);
        sViewsWithIds.put(R.id.et4, 26);
        sViewsWithIds.put(R.id.submitBtn, 27);
        sViewsWithIds.put(R.id.confirmTv, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLicPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are twenty-eight ids plus slot 0 for the root RelativeLayout. Every slot
        // put in sViewsWithIds must be below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLicPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameters, while slot numbers follow
        // sViewsWithIds, so the two differ almost everywhere. For example, amount comes first but
        // reads slot 20, and et1 to et4 read slots 23 to 26. Each cast must sit at the position of
        // its parameter and read its id's slot, or a view ends up in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
