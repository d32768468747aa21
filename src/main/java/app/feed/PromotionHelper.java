package app.feed;

import android.content.Context;

/** Redirects the back press of a promoted video's notification to the promoted surface. */
public final class PromotionHelper {
    public final ScopedProvider2 scope;

    public PromotionHelper(InjectorContext injector) {
        this.scope = new ScopedProvider2(2, injector);
    }

    /** The redirect is on when the games video notification redirect gate is. */
    public static boolean isEnabled(PromotionHelper helper) {
        return ((GatekeeperStore) ServiceLocator2.getService(0, 41690, helper.scope)).getBoolean(287530880604905L);
    }

    /** Opens the surface of this redirection, carrying the video that was playing. */
    public void redirect(Context context, String redirection, String videoId) {
        String uri = "fb://gaming/video?redirection=" + redirection + (videoId == null ? "" : "&video_id=" + videoId);
        ((BrowserLauncher) ServiceLocator2.getService(1, 9058, scope)).launch(context, uri);
    }
}
