package com.bratatix.ui.sync;

public class SyncFragment extends app.fragments.BaseFragment {
}
