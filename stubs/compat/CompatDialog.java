// Stand-in for AndroidX AppCompatDialog: a framework Dialog that is its own delegate for window features.
package compat;

import android.app.Dialog;
import android.content.Context;

public class CompatDialog extends Dialog {
    public CompatDialog(Context context, int theme) {
        super(context, theme);
    }

    public Dialog getDelegate() {
        return this;
    }
}
