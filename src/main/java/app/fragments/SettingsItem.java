package app.fragments;

import app.settings.SettingsItemBase;

import com.bravevel.storybooks.englishstories.databinding.ReaderBinding;

/**
 * Settings entry tied to one reader binding and fragment. kind selects its variant.
 */
public final class SettingsItem extends SettingsItemBase {
    public final int kind;
    public final ReaderBinding binding;
    public final ReaderFragment fragment;

    /**
     * kind defaults to 1 here; the other constructor takes it from the caller.
     */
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
}
