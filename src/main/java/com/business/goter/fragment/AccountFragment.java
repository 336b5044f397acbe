/*
 * Inflates the account layout and makes the fragment the click listener of its three rows; on a
 * tap it starts the activity tied to that row's id.
 */
package com.business.goter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.goter.R;
import com.business.goter.activity.EditProfileActivity;
import com.business.goter.activity.PolicyActivity;
import com.business.goter.activity.history.ComplaintHistoryActivity;
import com.business.goter.databinding.FragmentAccountBinding;

/**
 * Account tab of HomeActivity: the profile, the terms and the complaint history.
 */
public class AccountFragment extends Fragment implements View.OnClickListener {

    private FragmentAccountBinding binding;

    public AccountFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        // All three rows share one listener, so onClick tells them apart by view id.
        binding.llProfile.setOnClickListener(this);
        binding.llTerms.setOnClickListener(this);
        binding.llComplaintHistory.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // An id outside the three cases falls through and nothing starts. Each case opens an
        // activity with an explicit Intent built from getContext; for example, a tap on llTerms
        // opens PolicyActivity.
        switch (v.getId()) {
            case R.id.llProfile:
                startActivity(new Intent(getContext(), EditProfileActivity.class));
                break;
            case R.id.llTerms:
                startActivity(new Intent(getContext(), PolicyActivity.class));
                break;
            case R.id.llComplaintHistory:
                startActivity(new Intent(getContext(), ComplaintHistoryActivity.class));
                break;
        }
    }
}
