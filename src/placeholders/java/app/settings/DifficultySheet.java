package app.settings;

public class DifficultySheet extends app.fragments.BaseDialogFragment {
    public static final int INIT_MARKER = 0;
    public Listener listener;

    public interface Listener {
        void onDifficultySelected(app.model2.Difficulty difficulty);
    }
}
