package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.bratatix.R;

/**
 * Fixes every subclass to the BottomSheetDialogTheme style. Q and onDismiss are final, so
 * subclasses cannot change them.
 */
public class BaseDialogFragment extends HiltBottomSheetFragment {
    @Override // androidx.fragment.app.Fragment
    public final void Q(Bundle bundle) {
        super.Q(bundle);
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2131886310");
        }
        setStyle(0, R.style.BottomSheetDialogTheme);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }
}
