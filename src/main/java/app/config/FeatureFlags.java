/*
 * Loads a JSON file of boolean switches once, at construction, and answers lookups by name; the
 * static instance is how screens reach it.
 */
package app.config;

import android.content.Context;

import com.bravevel.storybooks.englishstories.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Switches for the app's ad places, read from res/raw/feature_flags.json. One object serves
 * app.config, app.flags and config; the Application sets it before any activity.
 */
public class FeatureFlags {
    public static FeatureFlags instance;

    private final JSONObject flags;

    public FeatureFlags(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.feature_flags)) {
            // The \A delimiter makes the whole stream one token; an empty file makes next throw
            // NoSuchElementException.
            flags = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (java.io.IOException | JSONException e) {
            throw new IllegalStateException("Cannot read feature_flags", e);
        }
    }

    /** A flag missing from the file is off. */
    public boolean isEnabled(String name) {
        // A value that is neither a boolean nor the text true or false also reads as off.
        return flags.optBoolean(name, false);
    }
}
