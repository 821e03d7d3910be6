/*
 * Shows a card with a title, a message and an OK button, filled from the "extra_title" and
 * "extra_message" arguments that BaseFragment.showError puts in its bundle. onCreateView looks up
 * the three text views and keeps them in a CardLayoutBinding. onViewCreated reads that binding to
 * set the texts and wire the button. The button's listener runs onOkCallback, then dismisses the
 * dialog.
 */
package app.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardLayoutBinding;

import com.bratatix.R;

public final class AlertDialogFragment extends BaseDialogFragment {
    public CardLayoutBinding binding;
    /**
     * Run by the OK button's listener just before dismiss; when it is null the button only
     * dismisses.
     */
    public Function0<kotlin.Unit> onOkCallback;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_alert_dialog, viewGroup, false);
        // missingId always names the view being looked up, so the exception reports the first of
        // button, message and title that the layout lacks.
        int missingId = R.id.alert_btn_ok;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.alert_btn_ok);
        if (textView != null) {
            missingId = R.id.alert_message;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.alert_message);
            if (textView2 != null) {
                missingId = R.id.alert_title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.alert_title);
                if (textView3 != null) {
                    // The layout root must be a ConstraintLayout; otherwise this cast throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new CardLayoutBinding(constraintLayout, textView, textView2, textView3, 0);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding here is harmless later, because onViewCreated checks the binding for null
        // before each step.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CardLayoutBinding currentBinding = this.binding;
        TextView textView = null;
        TextView textView2;
        if (currentBinding != null) {
            textView2 = (TextView) currentBinding.iconView;
        } else {
            textView2 = null;
        }
        if (textView2 != null) {
            // requireArguments() throws if no arguments were set. A missing key gives null, which
            // leaves the text empty.
            textView2.setText(requireArguments().getString("extra_title"));
        }
        CardLayoutBinding messageBinding = this.binding;
        if (messageBinding != null) {
            textView = (TextView) messageBinding.subtitleView;
        }
        if (textView != null) {
            textView.setText(requireArguments().getString("extra_message"));
        }
        CardLayoutBinding buttonBinding = this.binding;
        if (buttonBinding != null) {
            View okButton = (TextView) buttonBinding.titleView;
            if (okButton != null) {
                // FragmentClickListener type 0 runs onOkCallback and then dismisses this dialog.
                okButton.setOnClickListener(new FragmentClickListener(this, 0));
            }
        }
    }
}
