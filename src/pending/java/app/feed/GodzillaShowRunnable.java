/*
 * Posted by GodzillaNuxFetchCallback once the show conditions pass; when run it expands the
 * controller's dialog, reading dialogView at that moment rather than when it was posted.
 */
package app.feed;

public final class GodzillaShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.ui.godzilla.FacecastGodzillaNuxController$1";
    public final FacecastGodzillaNuxController outer;

    public GodzillaShowRunnable(FacecastGodzillaNuxController facecastGodzillaNuxController) {
        this.outer = facecastGodzillaNuxController;
    }

    @Override
    public final void run() {
        this.outer.dialogView.dialog.setExpanded(true);
    }
}
