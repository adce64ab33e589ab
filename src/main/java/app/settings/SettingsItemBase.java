package app.settings;

import android.view.View;

/** The reader's option icons; SettingsItem's kind picks what a click does. */
public abstract class SettingsItemBase implements View.OnClickListener {
}
