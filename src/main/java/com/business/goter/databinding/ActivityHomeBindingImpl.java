/*
 * Finds the thirteen id-bearing views of activity_home in one pass over the tree and hands them to
 * the home binding, then keeps a single dirty flag. sViewsWithIds gives each id a slot, and the
 * public constructor asks mapBindings for a fourteen-slot array. The private constructor casts
 * each slot into the parent's constructor. No expressions are bound, so executeBindings only
 * clears the flag that invalidateAll set.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, mapBindings resolves only views of this tree.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.home_ll, 2);
        sViewsWithIds.put(R.id.homeIv, 3);
        sViewsWithIds.put(R.id.homeTv, 4);
        sViewsWithIds.put(R.id.wallet_ll, 5);
        sViewsWithIds.put(R.id.walletIv, 6);
        sViewsWithIds.put(R.id.walletTv, 7);
        sViewsWithIds.put(R.id.history_ll, 8);
        sViewsWithIds.put(R.id.historyIv, 9);
        sViewsWithIds.put(R.id.historyTv, 10);
        sViewsWithIds.put(R.id.more_ll, 11);
        sViewsWithIds.put(R.id.moreIv, 12);
        sViewsWithIds.put(R.id.moreTv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the thirteen ids plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow sViewsWithIds, while argument order follows the parent's parameters.
        // For example, historyIv is the second argument but reads slot 9, where R.id.historyIv was
        // put. If one table changes without the other, a view goes to the wrong field, and between
        // same-typed neighbours the cast would not catch it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag on the root that mapBindings used.
        this.mboundView0.setTag(null);
        // Links this binding to root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used as a flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
