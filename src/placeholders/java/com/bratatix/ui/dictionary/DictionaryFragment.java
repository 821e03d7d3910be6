package com.bratatix.ui.dictionary;

public class DictionaryFragment extends app.fragments.BaseFragment {
    public static final int INIT_MARKER = 0;
    public app.dictionary.CategorySheet categorySheet;
}
