package d5;

import android.content.DialogInterface;

/** Stands for appcompat's AlertController as the files name it: only its {@code b_2} (AlertParams). */
public final class AlertController {
    private AlertController() {
    }

    /** AlertParams: {@code f} the message, {@code g}/{@code h} the positive button, {@code i}/{@code j} the negative one. */
    public static final class b_2 {
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
