package app.dictionary;

public class CategorySheet extends app.fragments.BaseDialogFragment {
    public com.bratatix.ui.dictionary.DictionaryFragment listener;
}
