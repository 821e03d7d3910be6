/*
 * The view inflates its layout and wires four buttons, each to the Multiplier at the same index in
 * Multiplier.values(). listener is a public field that the caller sets, and each tap reads it, so
 * a listener set after the view was built still gets taps. With no listener, a tap does nothing.
 */
package o9;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratatix.R;

import app.fragments.BaseDialogFragment;
import app.model2.Multiplier;

/** The intensity picker of the settings screen (also named multiplier.PickerDialog): 1x to 4x. */
public final class SettingsDialog extends BaseDialogFragment {
    public Callback listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_intensity, container, false);
        int[] ids = {R.id.intensity_x1, R.id.intensity_x2, R.id.intensity_x3, R.id.intensity_x4};
        for (int i = 0; i < ids.length; i++) {
            // Button i maps to constant i, so the order of ids must follow the declaration order
            // of Multiplier, which needs at least four constants.
            Multiplier multiplier = Multiplier.values()[i];
            view.findViewById(ids[i]).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMultiplierSelected(multiplier);
                }
            });
        }
        return view;
    }

    public interface Callback {
        void onMultiplierSelected(Multiplier multiplier);
    }
}
