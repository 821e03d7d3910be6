/*
 * SENDTO with a bare mailto: URI offers only mail apps and fills in no recipient; the subject is
 * the app's name. requireActivity throws if the fragment is no longer attached.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bratatix.R;
import com.bratatix.ui.settings.SettingsFragment;

/** The settings screen's "contact us": a new e-mail about the app, in the mail app the user picks. */
public final class ContactClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ContactClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireActivity();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The chooser titled contact_us opens every time, even if one mail app is set as default.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.contact_us)));
    }
}
