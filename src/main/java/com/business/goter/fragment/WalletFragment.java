package com.business.goter.fragment;

import androidx.fragment.app.Fragment;

public class WalletFragment extends Fragment {
}
