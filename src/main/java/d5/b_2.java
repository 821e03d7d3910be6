package d5;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Material's MaterialAlertDialogBuilder under the name the files use: field {@code a} holds the params, {@code a()} creates the dialog. */
public final class b_2 {
    public final AlertController.b_2 a = new AlertController.b_2();
    private final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    public AlertDialog a() {
        return new MaterialAlertDialogBuilder(context).setMessage(a.f).setPositiveButton(a.g, a.h).setNegativeButton(a.i, a.j).create();
    }
}
