package X;

import android.content.Context;

import app.feed.InjectorContext;

/** State a friend selector screen keeps beside its list: its context and the discard prompt, built once. */
public final class FriendSelectorController {
    public final Context context;
    public PromptDialog discardDialog;

    public FriendSelectorController(InjectorContext injector) {
        this.context = injector.getContext();
    }
}
