/*
 * Handles taps on SettingsFragment rows, with the actionId fixed at construction choosing one of
 * five behaviours. Action 0 puts a title key into the host's shared extras bundle and shows a new
 * ContentFragment with that bundle. Action 1 opens a store search, 2 opens the store page for the
 * running package, and 3 offers a plain-text share through a chooser. Any other value pops the
 * activity's fragment back stack. Every branch works through the host fragment, so it must still
 * be attached when a click arrives.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chosen once in the constructor. SettingsFragment passes 0 to 3 for its rows and 4 for back,
     * and any value outside 0 to 3 falls through to the back-stack branch.
     */
    public final int actionId;
    public final SettingsFragment host;

    public MenuClickListener(SettingsFragment host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        SettingsFragment host = this.host;
        switch (action) {
            case 0: {
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // host.extras is created in SettingsFragment.onViewCreated, so a click before that throws
                // here. The same bundle is reused across clicks, so keys put earlier stay in it.
                Bundle bundle = host.extras;
                if (bundle == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached and only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
                // Overwrites any earlier value under this key, so repeated clicks keep a single
                // entry. The bundle handed to showFragment below is the host's own field, not a
                // new one.
                bundle.putString("titlekey", "title");
                ContentFragment contentFragment = new ContentFragment();
                Bundle bundle2 = host.extras;
                if (bundle2 != null) {
                    host.showFragment(contentFragment, bundle2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bundle");
                    throw null;
                }
            }
            case 1: {
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // startActivity throws ActivityNotFoundException when no installed activity
                // handles a market: URI, because nothing checks for a handler first.
                Uri uri = Uri.parse("market://search?q=pub:Sample+Publisher");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                host.startActivity(intent);
                return;
            }
            case 2: {
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The id is read from the host activity's package name at run time, so the link
                // always matches the package the app is installed under.
                host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + host.requireActivity().getPackageName())));
                return;
            }
            case 3: {
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                // trimIndent drops the blank first and last lines and the common five-space
                // indent, so the shared text is the name line, an empty line, then the package
                // name.
                intent2.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n     English Stories Offline \n     \n     " + host.requireActivity().getPackageName() + "\n     "));
                // Wrapping SEND in a chooser makes the user pick a target app on every share
                // instead of reusing a default.
                host.startActivity(Intent.createChooser(intent2, "Share App Via"));
                return;
            }
            default: {
                int defaultIndex = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // popBackStack is queued rather than run at once, and it removes only the top
                // entry.
                host.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
        }
    }
}
