/*
 * Shared state of the delete-comment bottom sheet: context, story props, dialog, component, view
 * and the latest request future, plus the dismiss and delete-event subscribers built against this
 * instance.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.ListenableFuture;

public final class DeleteDialogController {
    public Context context;
    public LiveEventsState2 storyProps;
    public BottomSheetDialog dialog;
    public Component component;
    public LithoView lithoView;
    /**
     * Holds only the most recent request future; each delete event overwrites it.
     */
    public ListenableFuture pendingQuery;
    public final DeleteDialogDismissHandler dismissHandler;
    public final DeleteCommentEventHandler eventHandler;
    public ScopedProvider2 injector;

    public DeleteDialogController(InjectorContext injectorContext) {
        this.dismissHandler = new DeleteDialogDismissHandler(this);
        this.eventHandler = new DeleteCommentEventHandler(this);
        this.injector = new ScopedProvider2(3, injectorContext);
    }
}
