/*
 * Concrete binding for the bank statement layout behind ActivityBankStatementBinding. Its public
 * constructor maps the root and twenty identified views into a twenty-one-slot array with a single
 * walk of the tree. The private constructor casts those slots to each view's widget type and
 * forwards them in the parent's parameter order. Because the layout declares no variables,
 * rebinding has no view work to do. The only state is a dirty flag: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, with all three synchronized on the
 * binding.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityBankStatementBindingImpl extends ActivityBankStatementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, mapBindings creates no child bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 20 are handed out in the order the ids appear here, and slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.agentId, 6);
        sViewsWithIds.put(R.id.aadhar, 7);
        sViewsWithIds.put(R.id.mobile, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.bankName, 10);
        sViewsWithIds.put(R.id.refNo, 11);
        sViewsWithIds.put(R.id.transactionType, 12);
        sViewsWithIds.put(R.id.transAmount, 13);
        sViewsWithIds.put(R.id.balanceAmount, 14);
        sViewsWithIds.put(R.id.hideMiniStatement, 15);
        sViewsWithIds.put(R.id.hideMiniStatList, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.tvNoData, 18);
        sViewsWithIds.put(R.id.homeBtn, 19);
        sViewsWithIds.put(R.id.myprogressbar, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBankStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty registered ids. Raising a slot number above 20
        // without enlarging this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBankStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are sorted by field name, so slot order and argument order
        // differ. For example, aadhar comes from slot 7 and is passed first, and myprogressbar
        // from slot 20 is cast to ProgressBar and passed twelfth. Each cast has to match the
        // widget type used in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once it has served to identify slot 0. setRootTag then
        // attaches this binding to the root view so that DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock first, so that the rebind scheduled by
                // requestRebind sees pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs, since the flag field
            // is initialised with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and discards the value, reporting success, because the layout has
        // no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because the parent was created with zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to apply, so executing bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
