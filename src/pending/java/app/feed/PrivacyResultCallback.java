/*
 * Turns a privacy query result into actions. It posts whether public privacy is locked, resets
 * privacy when the result's flag is false, and passes on the category and cohost flags when they
 * are present. Failures are ignored.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PrivacyResultCallback extends AbstractFutureCallback {
    public final EventCreateController controller;
    public final ActivityResultContext resultContext;
    public final boolean isLocked;

    public PrivacyResultCallback(EventCreateController controller, ActivityResultContext resultContext, boolean isLocked) {
        this.controller = controller;
        this.resultContext = resultContext;
        this.isLocked = isLocked;
    }

    @Override
    public final void onSuccess(Object graphQLResult) {
        OperationResult result = (GraphQLResult) graphQLResult;
        if (result != null && result.data != null && ((GSTModelShape1S0000000) result.data).getTreeField(2074) != null) {
            boolean privacyAsBoolean;
            // The lock value is true when isLocked was passed in; otherwise it is the negation of
            // the result's boolean.
            EventCreationAction eventCreationAction = EventCreationAction.LOCK_PUBLIC_PRIVACY;
            boolean z = this.isLocked;
            // For example, with isLocked false and the field true, false is posted and there is no
            // reset; with the field false, true is posted and then a reset follows.
            if (z) {
                privacyAsBoolean = true;
            } else {
                privacyAsBoolean = !((GSTModelShape1S0000000) result.data).getTreeField(2074).getBooleanField(10);
            }
            this.resultContext.post(new EventActionWithValue(eventCreationAction, Boolean.valueOf(privacyAsBoolean)));
            if (!z && !((GSTModelShape1S0000000) result.data).getTreeField(2074).getBooleanField(10)) {
                // The reset follows the lock action and is never sent when isLocked is set.
                this.resultContext.post(new EventPrivacyAction(0, null));
            }
            // Both flags are sent together or not at all, depending on the nested node.
            if (((GSTModelShape1S0000000) result.data).getTreeField(2074).getTreeField(1540) != null) {
                this.resultContext.post(new EventActionWithValue(EventCreationAction.ENABLE_CATEGORY, Boolean.valueOf(((GSTModelShape1S0000000) result.data).getTreeField(2074).getTreeField(1540).getBooleanValue(914703610))));
                this.resultContext.post(new EventActionWithValue(EventCreationAction.ENABLE_ADD_NON_FRIEND_COHOSTS, Boolean.valueOf(((GSTModelShape1S0000000) result.data).getTreeField(2074).getTreeField(1540).getBooleanValue(-606161172))));
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
