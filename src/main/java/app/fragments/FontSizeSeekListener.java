package app.fragments;

import android.widget.SeekBar;

import com.bravevel.storybooks.englishstories.databinding.ReaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ReaderBinding binding;
    public final ReaderFragment fragment;

    public FontSizeSeekListener(ReaderBinding readerBinding, ReaderFragment readerFragment) {
        this.binding = readerBinding;
        this.fragment = readerFragment;
    }

    /**
     * Progress is the size in scaled pixels, as ReaderFragment sets it from the title's size, and
     * setTextSize scales it itself. For example, progress 16 passes 16, and progress 0 passes 0.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        this.binding.contentText.setTextSize(i);
    }

    /**
     * Tracking start and stop need no action beyond the argument check.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
