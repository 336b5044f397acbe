/*
 * Binds the bill payment layout's views to typed fields, with no data variables. The public
 * constructor has mapBindings walk the inflated tree and put each view whose id is listed in
 * sViewsWithIds at its slot of a 35-entry array. The private constructor casts those slots into
 * the superclass fields and starts one binding pass that changes no view. mDirtyFlags starts with
 * every bit set, invalidateAll narrows it to bit 0, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Every access to it holds this object's lock.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityBillPaymentBindingImpl extends ActivityBillPaymentBinding  {

    /**
     * Null because no included layout needs its own binding object; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 34 with no gaps, so the array handed to the constructor must
        // hold at least 35 entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.edtOperator, 4);
        sViewsWithIds.put(R.id.lpgView, 5);
        sViewsWithIds.put(R.id.edtState, 6);
        sViewsWithIds.put(R.id.edtDistrict, 7);
        sViewsWithIds.put(R.id.edtDealer, 8);
        sViewsWithIds.put(R.id.consumerEt, 9);
        sViewsWithIds.put(R.id.billunit, 10);
        sViewsWithIds.put(R.id.billunitEt, 11);
        sViewsWithIds.put(R.id.fetchBill, 12);
        sViewsWithIds.put(R.id.billDetail, 13);
        sViewsWithIds.put(R.id.custmername, 14);
        sViewsWithIds.put(R.id.customerNameTv, 15);
        sViewsWithIds.put(R.id.billno, 16);
        sViewsWithIds.put(R.id.billNumberTv, 17);
        sViewsWithIds.put(R.id.billdate, 18);
        sViewsWithIds.put(R.id.billDateTv, 19);
        sViewsWithIds.put(R.id.billperiod, 20);
        sViewsWithIds.put(R.id.billPeriodTv, 21);
        sViewsWithIds.put(R.id.dueamount, 22);
        sViewsWithIds.put(R.id.dueAmountTV, 23);
        sViewsWithIds.put(R.id.duedate, 24);
        sViewsWithIds.put(R.id.dueDateTv, 25);
        sViewsWithIds.put(R.id.amount, 26);
        sViewsWithIds.put(R.id.edtAmount, 27);
        sViewsWithIds.put(R.id.mpinTV, 28);
        sViewsWithIds.put(R.id.et1, 29);
        sViewsWithIds.put(R.id.et2, 30);
        sViewsWithIds.put(R.id.et3, 31);
        sViewsWithIds.put(R.id.et4, 32);
        sViewsWithIds.put(R.id.submitBtn, 33);
        sViewsWithIds.put(R.id.confirmTv, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBillPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot, 34, plus one for the root at slot 0; a smaller length would
        // leave a mapped view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityBillPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. The casts are positional, so each must sit where the
        // superclass constructor expects that view. Each type must also match the view in the
        // layout, or construction throws ClassCastException. For example, bindings[26] holds the
        // view with id amount and is passed first, as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so the layout's top element must be a RelativeLayout for this cast
        // to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root view so
        // it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout declares no variables that would each need
                // their own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored; executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change is treated as needing a rebind; with a local field count
        // of 0, no fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: the views keep whatever the layout and other
            // code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
