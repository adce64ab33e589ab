/*
 * One callback object for two roles: an activity-result callback that does nothing, and a
 * bottom-navigation listener that swaps MainFragment's screen. The constructor keeps only owner;
 * the kind argument is not stored, so both methods are always live.
 */
package app.util;


import androidx.activity.result.ActivityResultCallback;

/**
 * One listener class for several callbacks; owner holds the captured object, whose type depends on
 * the kind.
 */
public final class IdListener implements ActivityResultCallback, com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener {
    public final Object owner;

    public IdListener(int kind, Object owner) {
        this.owner = owner;
    }

    /** Kind 21: BaseNavFragment's registration keeps no launcher, so no result ever comes. */
    @Override
    public final void onActivityResult(Object result) {
    }

    /** Kind 22: MainFragment's bottom navigation opens the screen its item names. */
    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem item) {
        // owner must be a MainFragment for this listener, or the cast throws ClassCastException.
        app.fragments.MainFragment fragment = (app.fragments.MainFragment) owner;
        int id = item.getItemId();
        if (id == com.bravevel.storybooks.englishstories.R.id.navigation_favorite) {
            // Every tap builds a new fragment with an empty Bundle of arguments rather than
            // reusing an earlier one.
            fragment.showFragment(new app.fragments.ContentFragment(), new android.os.Bundle());
        } else if (id == com.bravevel.storybooks.englishstories.R.id.navigation_setting) {
            fragment.showFragment(new app.fragments.SettingsFragment(), new android.os.Bundle());
        }
        // Returning true shows the tapped item as selected, including items other than favorite
        // and setting, which open nothing.
        return true;
    }
}
