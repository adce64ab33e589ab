// Stand-in for the compat/Material button used in dialogs: a plain Button.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class DialogButton extends Button {
    public DialogButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
