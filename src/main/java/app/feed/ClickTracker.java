package app.feed;

import android.content.Context;

/** Opens groups from feed units (binding 41261), telling the group page where the viewer came from. */
public final class ClickTracker {
    private final InjectorContext injector;

    public ClickTracker(InjectorContext injector) {
        this.injector = injector;
    }

    public void launchGroup(String groupId, String source, String callerTag) {
        Context context = injector.getContext();
        String uri = "fb://group/" + groupId + "?source=" + source + "&ref=" + callerTag;
        IntentLauncher.launchInternal(((IntentFactory) ServiceLocator2.getService(41987, injector)).getIntentForUri(context, uri), context);
    }
}
