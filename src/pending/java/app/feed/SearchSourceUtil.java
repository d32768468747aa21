/*
 * Tells whether an origin is the video home type with a sub-origin naming one of two search types;
 * a null sub-origin gives false.
 */
package app.feed;

public final class SearchSourceUtil {

    public static boolean isVideoHomeSource(PlayerOrigin playerOrigin) {
        if (!playerOrigin.isOriginType(PlayerOriginType.VIDEO_HOME)) {
            return false;
        }
        String subOrigin = playerOrigin.subOrigin;
        if (!PlayerOriginType.SEARCH_VIDEO_RESULT_TAB.toString().equals(subOrigin)) {
            if (!PlayerOriginType.SEARCH_REDIRECTED_WATCH_SERP.toString().equals(subOrigin)) {
                return false;
            }
        }
        return true;
    }
}
