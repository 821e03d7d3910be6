package o9;

public class SettingsDialog extends app.fragments.BaseDialogFragment {
    public Object listener;
}
