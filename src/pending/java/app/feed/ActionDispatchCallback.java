/*
 * Hands work for the shared ThreadViewController to a listening executor taken from the service
 * locator, choosing what to run by the action code fixed at construction. Codes 1, 2, 3 and 9
 * queue an ActionRunnable. Codes 4 and 5 queue a RefreshRunnable unless the controller is already
 * refreshing. Codes 6 and 7 do nothing, and any other code throws IllegalStateException.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.base.Preconditions;

public final class ActionDispatchCallback implements Callback3 {

    public final ThreadViewController state;
    public final int action;

    public ActionDispatchCallback(ThreadViewController state, int action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public void onResult(Object result) {
        ThreadViewController state = this.state;
        // The result object is ignored, but the controller must already hold a request; if it does
        // not, checkNotNull throws before any work is queued.
        Preconditions.checkNotNull(state.request);
        int action = this.action;
        switch (action) {
            case 1:
            case 2:
            case 3:
            case 9:
                ((ListeningExecutorService) ServiceLocator2.getInstance(6, 8252, state.injector))
                        .execute(new ActionRunnable(state, action));
                break;

            case 4:
            case 5: {
                // A refresh is only started when none is running.
                if (!state.refreshing) {
                    ((ListeningExecutorService) ServiceLocator2.getInstance(6, 8252, state.injector))
                            .execute(new RefreshRunnable(state));
                }
                break;
            }
            case 6:
            case 7:
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + action);
        }
    }
}
