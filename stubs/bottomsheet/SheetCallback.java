// Stand-in for Material's BottomSheetDialog sheet callback: holds its dialog; the stand-in sheet has no drag states to report.
package bottomsheet;

public class SheetCallback {
    public final SheetDialog dialog;

    public SheetCallback(SheetDialog dialog) {
        this.dialog = dialog;
    }
}
