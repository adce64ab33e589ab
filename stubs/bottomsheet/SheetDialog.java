// Stand-in for Material's BottomSheetDialog: a dialog whose content sits full width at the bottom of the screen.
package bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import compat.CompatDialog;

public class SheetDialog extends CompatDialog {
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public SheetCallback sheetCallback;
    public boolean edgeToEdgeEnabled;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fields are set by the owner after construction; they take effect when the sheet opens.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        getWindow().setDecorFitsSystemWindows(!edgeToEdgeEnabled);
        // The sheet has no drag, collapse or swipe-to-dismiss, unlike Material's sheet. Its window
        // is only pinned to the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
