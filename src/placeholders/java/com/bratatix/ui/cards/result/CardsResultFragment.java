package com.bratatix.ui.cards.result;

public class CardsResultFragment extends app.fragments.BaseFragment {
}
