/*
 * Builds four action strings once, when the class loads. Each is the fully qualified class name, a
 * dot and an action suffix, which keeps them distinct from same-named actions declared elsewhere.
 */
package app.feed;

public final class GallerySaveActions {
    public static final String GALLERY_SAVE_FAILURE_ACTION;
    public static final String GALLERY_SAVE_SUCCESS_ACTION;
    public static final String SHOW_TOAST_ACTION;
    public static final String START_SAVING_ACTION;

    static {
        String name = GallerySaveActions.class.getName();
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        sb.append(".");
        // The shared prefix is computed once and reused, so START_SAVING_ACTION becomes
        // app.feed.GallerySaveActions.START_SAVING.
        String prefix = sb.toString();

        sb = new StringBuilder();
        sb.append(prefix);
        sb.append("START_SAVING");
        START_SAVING_ACTION = sb.toString();

        sb = new StringBuilder();
        sb.append(prefix);
        sb.append("SHOW_TOAST");
        SHOW_TOAST_ACTION = sb.toString();

        sb = new StringBuilder();
        sb.append(prefix);
        sb.append("GALLERY_SAVE_SUCCESS");
        GALLERY_SAVE_SUCCESS_ACTION = sb.toString();

        sb = new StringBuilder();
        sb.append(prefix);
        sb.append("GALLERY_SAVE_FAILURE");
        GALLERY_SAVE_FAILURE_ACTION = sb.toString();
    }
}
