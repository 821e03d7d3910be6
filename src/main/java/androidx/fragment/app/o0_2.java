package androidx.fragment.app;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

import app.model2.GameSettings;

/**
 * Not an AndroidX class: the task screen's sound players, on the device's own sounds. {@code b}
 * plays while the timer runs, {@code c} for a right answer, {@code d} for a wrong one. With the
 * sound setting off there are no players (all null).
 */
public final class o0_2 {
    public MediaPlayer b;
    public MediaPlayer c;
    public MediaPlayer d;

    public o0_2(Context context, GameSettings settings) {
        if (settings.soundEnabled) {
            b = MediaPlayer.create(context, Settings.System.DEFAULT_ALARM_ALERT_URI);
            c = MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI);
            d = MediaPlayer.create(context, Settings.System.DEFAULT_RINGTONE_URI);
        }
    }
}
