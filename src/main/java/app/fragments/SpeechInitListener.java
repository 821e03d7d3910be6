/*
 * Sets US English on the fragment's speech engine once TextToSpeech finishes initialising.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final BaseFragment fragment;

    public SpeechInitListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // -1 is TextToSpeech.ERROR. The engine changed here is whichever one the fragment holds
        // when the callback arrives.
        if (status != -1) {
            TextToSpeech textToSpeech = baseFragment.tts;
            if (textToSpeech != null) {
                textToSpeech.setLanguage(Locale.US);
            }
        }
    }
}
