/*
 * Inflates the difficulty layout and wires one click handler per row; the listener field must be
 * set before a normal or hard row is tapped, or that tap is dropped.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratatix.R;

import app.fragments.ActionClickListener;
import app.fragments.BaseDialogFragment;
import app.model2.Difficulty;

/**
 * The difficulty sheet of the settings screen (also named difficulty.SettingsDialog): easy, normal,
 * hard. Easy reports through ActionClickListener kind 1; normal and hard report their own value.
 */
public final class DifficultySheet extends BaseDialogFragment {
    public Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_difficulty, container, false);
        // Easy is handled by ActionClickListener with this fragment and 1, not by select, so the
        // listener field plays no part for it.
        view.findViewById(R.id.difficulty_easy).setOnClickListener(new ActionClickListener(this, 1));
        view.findViewById(R.id.difficulty_normal).setOnClickListener(v -> select(Difficulty.NORMAL));
        view.findViewById(R.id.difficulty_hard).setOnClickListener(v -> select(Difficulty.HARD));
        return view;
    }

    private void select(Difficulty difficulty) {
        // With no listener set, the selection is ignored, not queued.
        if (listener != null) {
            listener.onDifficultySelected(difficulty);
        }
    }

    public interface Listener {
        void onDifficultySelected(Difficulty difficulty);
    }

    /** The name the settings screen implements. */
    public interface Callback extends Listener {
    }
}
