/*
 * Handles clicks from several screens with one listener class and picks the action by kind. The
 * owner must be the type that its kind expects, MainActivity for 4 and a BaseNavFragment for 5 and
 * 6, or the cast fails on click.
 */
package app.listeners;

import android.view.View;

import com.bravevel.storybooks.englishstories.MainActivity;

/** Click listeners of the app's screens, one per kind. */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Set at construction; a kind other than 4, 5 or 6 fails only when clicked, not when the
     * listener is made.
     */
    public final int kind;
    public final Object owner;

    public ScreenClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                // The exit sheet's button: the sheet goes away and the app closes.
                MainActivity activity = (MainActivity) owner;
                activity.bottomSheetDialog.dismiss();
                activity.finish();
                return;
            }
            case 5:
            case 6:
                // The back icons of the favourites screen (5) and the reader (6).
                ((app.fragments.BaseNavFragment) owner).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            default:
                throw new IllegalStateException("Unknown click kind " + kind);
        }
    }
}
