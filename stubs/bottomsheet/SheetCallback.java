// Stand-in for Material's BottomSheetDialog sheet callback: the stand-in sheet has no drag states to report.
package bottomsheet;

public class SheetCallback {
    public SheetCallback(SheetDialog dialog) {
    }
}
