/*
 * Concrete binding for activity_aeps_register that has no variables and no observable fields. Its
 * work is to find views and keep the dirty-flag bookkeeping that ViewDataBinding expects. The
 * public constructor has mapBindings walk the view tree once and fill a 21-slot array, with
 * sViewsWithIds placing each view that has an id at a fixed index. The private constructor then
 * casts each slot into the base class fields. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidating sets a bit and schedules
 * a rebind, and executing clears it.
 */
package com.business.goter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.business.goter.R;

public class ActivityAepsRegisterBindingImpl extends ActivityAepsRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.MainForm, 4);
        sViewsWithIds.put(R.id.linear, 5);
        sViewsWithIds.put(R.id.txtfName, 6);
        sViewsWithIds.put(R.id.txtlName, 7);
        sViewsWithIds.put(R.id.txtUserEmail, 8);
        sViewsWithIds.put(R.id.txtUserMobile, 9);
        sViewsWithIds.put(R.id.fromDateTxtView, 10);
        // The resource id is from_date_imgView, and its slot 11 feeds the fromDateImgView field.
        sViewsWithIds.put(R.id.from_date_imgView, 11);
        sViewsWithIds.put(R.id.genderMode, 12);
        sViewsWithIds.put(R.id.txtAddress, 13);
        sViewsWithIds.put(R.id.txtCity, 14);
        sViewsWithIds.put(R.id.txtDistrict, 15);
        sViewsWithIds.put(R.id.txtState, 16);
        sViewsWithIds.put(R.id.txtPan, 17);
        sViewsWithIds.put(R.id.txtpinCode, 18);
        sViewsWithIds.put(R.id.txtsName, 19);
        sViewsWithIds.put(R.id.btnSignUp, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array size 21 is the 20 id'd views plus the root at index 0. Views with no id and no
     * binding role get no slot.
     */
    public ActivityAepsRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow layout order while the base parameters follow name order. For example, txtPan
     * takes bindings[17] and txtState takes bindings[16]. Both casts are EditText, so a swap here
     * would compile and run with the two fields crossed.
     */
    private ActivityAepsRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            );
        // The root LinearLayout has no entry in sViewsWithIds, so mapBindings stores it at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag, which mapBindings used to find it. The binding itself
        // is attached next by setRootTag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding and later bind calls on
        // the same view return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. One bit is enough because nothing
                // here is tracked separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount 0 nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view value is bound. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
