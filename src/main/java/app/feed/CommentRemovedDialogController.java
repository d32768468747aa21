/*
 * Holds the shared state of the comment-removed bottom sheet (context, dialog, built component and
 * view) together with the two event subscribers that read and write it and a scoped injector.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.LithoView;

public final class CommentRemovedDialogController {
    public Context context;
    public BottomSheetDialog dialog;
    public Component component;
    public LithoView lithoView;
    public final CommentRemovedDismissHandler dismissHandler;
    public final CommentRemovedEventHandler eventHandler;
    public ScopedProvider2 injector;

    public CommentRemovedDialogController(InjectorContext injectorContext) {
        // Both subscribers receive this same instance, so they work on its dialog and view fields
        // directly.
        this.dismissHandler = new CommentRemovedDismissHandler(this);
        this.eventHandler = new CommentRemovedEventHandler(this);
        this.injector = new ScopedProvider2(3, injectorContext);
    }
}
