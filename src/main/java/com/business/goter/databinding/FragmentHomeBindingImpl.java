/*
 * Concrete binding for fragment_home. A static table assigns thirty-two view ids to slots 1 to 32,
 * mapBindings walks the root to fill a thirty-three-slot array, and the private constructor casts
 * each slot into the matching base field. The layout declares no variables or expressions, so the
 * binding lifecycle is one dirty bit: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. setVariable and onFieldChange have
 * nothing to act on.
 */
package com.business.goter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which bindings index each constructor argument must read;
        // changing one requires changing the matching cast.
        sViewsWithIds.put(R.id.walletBalanceTv, 1);
        sViewsWithIds.put(R.id.flashNews, 2);
        sViewsWithIds.put(R.id.flashTv, 3);
        sViewsWithIds.put(R.id.llRecharge, 4);
        sViewsWithIds.put(R.id.llPostPaid, 5);
        sViewsWithIds.put(R.id.llDth, 6);
        sViewsWithIds.put(R.id.llElectricity, 7);
        sViewsWithIds.put(R.id.llBroadband, 8);
        sViewsWithIds.put(R.id.landline, 9);
        sViewsWithIds.put(R.id.llWater, 10);
        sViewsWithIds.put(R.id.llGas, 11);
        sViewsWithIds.put(R.id.llLPG, 12);
        sViewsWithIds.put(R.id.llInsurance, 13);
        sViewsWithIds.put(R.id.llLic, 14);
        sViewsWithIds.put(R.id.llFASTag, 15);
        sViewsWithIds.put(R.id.llLoan, 16);
        sViewsWithIds.put(R.id.llAeps, 17);
        sViewsWithIds.put(R.id.llmatm, 18);
        sViewsWithIds.put(R.id.llabalance, 19);
        sViewsWithIds.put(R.id.lltransaction, 20);
        sViewsWithIds.put(R.id.llmoneytransfer, 21);
        sViewsWithIds.put(R.id.llAddMoney, 22);
        sViewsWithIds.put(R.id.transaction, 23);
        sViewsWithIds.put(R.id.llPayments, 24);
        sViewsWithIds.put(R.id.llcommission, 25);
        sViewsWithIds.put(R.id.llearning, 26);
        sViewsWithIds.put(R.id.llDayBook, 27);
        sViewsWithIds.put(R.id.llbtReport, 28);
        sViewsWithIds.put(R.id.llGPCode, 29);
        sViewsWithIds.put(R.id.dist, 30);
        sViewsWithIds.put(R.id.llAdduser, 31);
        sViewsWithIds.put(R.id.llusers, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-three slots: the root at 0 plus thirty-two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, not slot order. The first, dist, reads slot 30; the
        // last, walletBalanceTv, reads slot 1; flashTv reads slot 3. A wrong index that lands on a
        // TextView where a LinearLayout is cast throws ClassCastException, but a swap between two
        // LinearLayout slots passes silently.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Sets the root's tag to null, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that one rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; nonzero means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has reset the flags to zero.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all the rebind does; none of the thirty-two views is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
