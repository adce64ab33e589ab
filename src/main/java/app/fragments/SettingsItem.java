/*
 * Click handler for the reader's controls, whose action is fixed by kind. It either flips the
 * story's favourite flag and saves it in a coroutine, reads the story aloud, stops speech, or
 * shows and hides the font-size bar. The two-argument constructor sets kind to 1.
 */
package app.fragments;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.model.FavoriteRecord;
import app.settings.SettingsItemBase;

import com.bravevel.storybooks.englishstories.databinding.ReaderBinding;

import java.util.HashMap;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsItem extends SettingsItemBase {
    /**
     * Any kind other than 0, 1 or 2 takes the default branch, so kind 3 and kind 7 both toggle the
     * font-size bar.
     */
    public final int kind;
    public final ReaderBinding binding;
    public final ReaderFragment fragment;

    public SettingsItem(ReaderBinding readerBinding, ReaderFragment readerFragment) {
        this.kind = 1;
        this.fragment = readerFragment;
        this.binding = readerBinding;
    }

    public SettingsItem(ReaderBinding readerBinding, ReaderFragment readerFragment, int kind) {
        this.kind = kind;
        this.binding = readerBinding;
        this.fragment = readerFragment;
    }

    /**
     * 0 turns the story's favourite on or off, 1 reads the story aloud, 2 stops reading, 3 shows or
     * hides the font-size bar.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FavoriteRecord story = fragment.storyModel;
                // Any value but "1", null included, becomes "1", and "1" becomes "0".
                story.favorite = "1".equals(story.favorite) ? "0" : "1";
                HashMap map = new HashMap();
                map.put("favorite", story.favorite);
                // Only the changed "favorite" column is sent to FavoriteUpdateTask, which runs in
                // the fragment's lifecycle scope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteUpdateTask(fragment, map, null));
                return;
            }
            case 1:
                // QUEUE_FLUSH drops anything still queued, so a second tap restarts the story from
                // the top.
                fragment.textToSpeech.speak(binding.contentText.getText(), TextToSpeech.QUEUE_FLUSH, null, "story");
                return;
            case 2:
                fragment.stopSpeech();
                return;
            default: {
                View fontSizeBar = binding.fontSizeBar;
                fontSizeBar.setVisibility(fontSizeBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        }
    }
}
