package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.bratatix.R;

/**
 * Fixes every subclass to the BottomSheetDialogTheme style. onCreate and onDismiss are final, so
 * subclasses cannot change them.
 */
public class BaseDialogFragment extends HiltBottomSheetFragment {
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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

    /** Shows the sheet unless it is already added: the openers reuse one instance, so a second tap cannot add it twice. */
    public final void showOnce(FragmentManager manager, String tag) {
        if (!isAdded()) showNow(manager, tag);
    }
}
