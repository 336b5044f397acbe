/*
 * Concrete binding for activity_details. mapBindings walks the view tree once and fills a 20-slot
 * array using the id table in the static block. The private constructor casts each slot and passes
 * it up to ActivityDetailsBinding, keeping the RelativeLayout root for itself. No expressions are
 * bound, so the binding lifecycle is just a dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it, each under the instance
 * lock.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills slots only from ids found in this tree.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.myprogressbar, 4);
        sViewsWithIds.put(R.id.detailLayout, 5);
        sViewsWithIds.put(R.id.statusLayout, 6);
        sViewsWithIds.put(R.id.successIv, 7);
        sViewsWithIds.put(R.id.failedIv, 8);
        sViewsWithIds.put(R.id.pendingIv, 9);
        sViewsWithIds.put(R.id.statusTv, 10);
        sViewsWithIds.put(R.id.messageTv, 11);
        sViewsWithIds.put(R.id.txnIdTv, 12);
        sViewsWithIds.put(R.id.operatorTv, 13);
        sViewsWithIds.put(R.id.numberTv, 14);
        sViewsWithIds.put(R.id.amountTv, 15);
        sViewsWithIds.put(R.id.commissionTv, 16);
        sViewsWithIds.put(R.id.dateTv, 17);
        sViewsWithIds.put(R.id.operatorRefTv, 18);
        sViewsWithIds.put(R.id.homeBtn, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The table's highest slot is 19 (homeBtn), so the array needs 20 entries, counting slot 0
        // for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first is
        // amountTv, taken from bindings[15], and the last is txnIdTv from bindings[12]. Reordering
        // either side without the other would swap or mis-cast views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root, which is cast to RelativeLayout. A layout with a different root type
        // fails here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view after its plain tag is cleared, so later bind or
        // getBinding calls return this instance.
        setRootTag(root);
        // Called once every field is assigned. It lowers the initial all-ones flag to 0x1 and
        // queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any nonzero value counts as pending.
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
            // Accepts any variableId, stores nothing and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flag completes the rebind and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
