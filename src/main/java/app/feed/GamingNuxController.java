/*
 * Shared state for the gaming moderation intro sheet: context, story props, dialog, component,
 * view and a pending future, with one subscriber that reacts to dialog-state events.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.ListenableFuture;

public final class GamingNuxController {
    public Context context;
    public LiveEventsState2 storyProps;
    public BottomSheetDialog dialog;
    public Component component;
    public LithoView lithoView;
    public ListenableFuture pendingQuery;
    /**
     * Built at field initialisation, so the handler exists before the constructor sets up the
     * injector.
     */
    public final GamingNuxEventHandler eventHandler = new GamingNuxEventHandler(this);
    public ScopedProvider2 injector;

    public GamingNuxController(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(3, injectorContext);
    }
}
