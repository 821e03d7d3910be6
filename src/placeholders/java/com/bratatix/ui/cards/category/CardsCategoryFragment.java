package com.bratatix.ui.cards.category;

public class CardsCategoryFragment extends app.fragments.BaseFragment {
    public static final int zeroValue = 0;
}
