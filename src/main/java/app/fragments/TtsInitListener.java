/*
 * Sets US English on ReaderFragment's TextToSpeech once the engine reports that initialization did
 * not fail.
 */
package app.fragments;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ReaderFragment fragment;

    public TtsInitListener(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInit(int i) {
        int tag = ReaderFragment.DEFAULT_INDEX;
        ReaderFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is TextToSpeech.ERROR. Any other status, SUCCESS (0) included, goes on to set the
        // language, which needs textToSpeech to be assigned by then.
        if (i != -1) {
            TextToSpeech textToSpeech = fragment.textToSpeech;
            if (textToSpeech == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                throw null;
            }
            textToSpeech.setLanguage(Locale.US);
        }
    }
}
