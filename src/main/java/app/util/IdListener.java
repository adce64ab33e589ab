package app.util;

/**
 * One listener class for several callbacks. kind picks the behaviour, and owner holds the captured
 * object, whose type depends on kind.
 */
public final class IdListener implements d.ResultCallback, com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final Object owner;

    public IdListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 21:
                // BaseNavFragment's registration keeps no launcher, so nothing is launched for it and
                // its result needs no action.
                return;
        }
    }

    /** Kind 22: MainFragment's bottom navigation opens the screen its item names. */
    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem item) {
        app.fragments.MainFragment fragment = (app.fragments.MainFragment) owner;
        int id = item.getItemId();
        if (id == com.bravevel.storybooks.englishstories.R.id.navigation_favorite) {
            fragment.showFragment(new app.fragments.ContentFragment(), new android.os.Bundle());
        } else if (id == com.bravevel.storybooks.englishstories.R.id.navigation_setting) {
            fragment.showFragment(new app.fragments.SettingsFragment(), new android.os.Bundle());
        }
        return true;
    }
}
