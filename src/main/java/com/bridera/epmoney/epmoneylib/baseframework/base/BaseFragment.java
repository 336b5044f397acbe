/*
 * Gives subclasses their host as an AppCompatActivity; requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package com.bridera.epmoney.epmoneylib.baseframework.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public AppCompatActivity getViewActivity() {
        return (AppCompatActivity) requireActivity();
    }
}
