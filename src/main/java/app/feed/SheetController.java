package app.feed;

/** Moves an expandable sheet between its positions (the keyboard expands it). */
public final class SheetController {
    public final ShareSheetDialog dialog;

    public SheetController(ShareSheetDialog dialog) {
        this.dialog = dialog;
    }

    public void expand() {
        dialog.moveTo(SheetPosition.EXPANDED);
    }

    public void collapse() {
        dialog.moveTo(SheetPosition.DEFAULT);
    }
}
