/*
 * Creates the task screen's three MediaPlayers from the system default sound URIs, once at
 * construction, and only when sound is enabled.
 */
package app.task;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;

import app.model2.GameSettings;

/**
 * The task screen's sound players, on the device's own sounds: {@code timer} plays while the timer
 * runs, {@code right} for a right answer, {@code wrong} for a wrong one. With the
 * sound setting off there are no players (all null).
 */
public final class TaskSounds {
    public MediaPlayer timer;
    public MediaPlayer right;
    public MediaPlayer wrong;

    public TaskSounds(Context context, GameSettings settings) {
        if (settings.soundEnabled) {
            // MediaPlayer.create returns null when it cannot prepare the sound, so each player may
            // be null even with sound on; callers must check.
            timer = MediaPlayer.create(context, Settings.System.DEFAULT_ALARM_ALERT_URI);
            right = MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI);
            wrong = MediaPlayer.create(context, Settings.System.DEFAULT_RINGTONE_URI);
        }
    }
}
