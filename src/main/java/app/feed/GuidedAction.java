/*
 * Wraps a negative-feedback action model together with a set of hidden action types and a display
 * state. An action counts as actionable when its type is in the hidden set or the model's boolean
 * field 4 is true. That one test sets the starting state and picks which label field is read.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphservice.modelutil.GraphServiceModel;

import java.util.Set;

public final class GuidedAction {
    public Set hiddenActions;
    public GraphServiceModel model;
    public Integer state;

    public GuidedAction(GraphServiceModel model, Set hiddenActions) {
        this.model = model;
        this.hiddenActions = hiddenActions;
        this.state = isActionable(this) ? Constants.ACTIONABLE : Constants.INITIAL;
    }

    public static final boolean isActionable(GuidedAction action) {
        // A null hidden set skips the set check, so only the boolean field decides.
        return (action.hiddenActions != null && action.hiddenActions.contains(action.model.getNegativeFeedbackActionType())) || action.model.getBoolean(4);
    }

    public final GraphQLNegativeFeedbackActionType getActionType() {
        return this.model != null ? this.model.getNegativeFeedbackActionType() : null;
    }

    public final String getLabel() {
        // A missing label model yields an empty string rather than a lookup on it.
        int labelField = isActionable(this) ? 261 : 1764;
        return this.model.getModel(labelField) != null ? this.model.getModel(labelField).getString(461) : "";
    }
}
