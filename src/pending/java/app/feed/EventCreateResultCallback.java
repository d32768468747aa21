/*
 * Handles the outcome of the create-event mutation for the controller. On success it logs the
 * boost toggle choice, posts a success action and clears boost state unless boost was selected.
 * When the result carries a draft with an id, it stores that id and draft on the controller,
 * attaches a cover photo model, and then either keeps the state or moves to the next screen. On
 * failure it posts a failure action, clears boost state, shows an error toast and logs the error.
 */
package app.feed;

import android.os.Handler;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.create.ui.coverphoto.EventCoverPhotoModel;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

public final class EventCreateResultCallback extends AbstractFutureCallback {
    public final EventAnalyticsParams analyticsParams;
    public final EventCreateController controller;
    public final Handler handler;
    public final ActivityResultContext resultContext;
    public final ActivityResultData state;

    public EventCreateResultCallback(EventCreateController controller, ActivityResultContext resultContext, ActivityResultData state, Handler handler, EventAnalyticsParams analyticsParams) {
        this.controller = controller;
        this.resultContext = resultContext;
        this.state = state;
        this.handler = handler;
        this.analyticsParams = analyticsParams;
    }

    @Override
    public final void onSuccess(Object graphQLResult) {
        OperationResult result = (GraphQLResult) graphQLResult;
        // If boost is selected, a select is logged. Otherwise a page of type "PAGE" whose viewer
        // is not an admin logs a deselect, and every other case logs nothing.
        if (EventCreateController.isBoostSelected(this.controller, this.state)) {
            this.resultContext.post(new EventLogAction(EventCreationAction.LOG_EVENT, GraphQLEventsLoggerActionType.SELECT, GraphQLEventsLoggerActionTarget.BOOST_TOGGLE, GraphQLEventsLoggerActionSurface.CREATE_DIALOG, GraphQLEventsLoggerActionMechanism.SURFACE, "734611866955233"));
        } else if (!(this.state.getPage() == null || !this.state.getPage().pageType.equals("PAGE") || this.state.isPageAdmin)) {
            this.resultContext.post(new EventLogAction(EventCreationAction.LOG_EVENT, GraphQLEventsLoggerActionType.DESELECT, GraphQLEventsLoggerActionTarget.BOOST_TOGGLE, GraphQLEventsLoggerActionSurface.CREATE_DIALOG, GraphQLEventsLoggerActionMechanism.SURFACE, "639012889898091"));
        }
        // This is posted whether or not the result holds a draft.
        this.resultContext.post(new ActivityResult(EventCreationAction.CREATE_EVENT_SUCCEEDED));
        if (!EventCreateController.isBoostSelected(this.controller, this.state)) {
            EventCreateController.resetBoostState(this.controller);
        }
        // Everything below needs a draft with a non-empty id; without one, the controller keeps
        // its earlier draft and state.
        if (((GSTModelShape1S0000000) result.data).getTreeField(429) != null && ((GSTModelShape1S0000000) result.data).getTreeField(429).asEventDraft() != null && !StringUtil.isEmpty(((GSTModelShape1S0000000) result.data).getTreeField(429).asEventDraft().getId())) {
            // The draft's id goes into the controller's pageId field, and the draft replaces the
            // controller's draft.
            this.controller.pageId = ((GSTModelShape1S0000000) result.data).getTreeField(429).asEventDraft().getId();
            this.controller.draft = ((GSTModelShape1S0000000) result.data).getTreeField(429).asEventDraft();
            EventCreateController eventCreateController = this.controller;
            Handler handler = this.handler;
            ActivityResultData activityResultData = this.state;
            EventAnalyticsParams eventAnalyticsParams = this.analyticsParams;
            GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = eventCreateController.actionMechanism;
            String pageId = ((GSTModelShape1S0000000) result.data).getTreeField(429).asEventDraft().getId();
            EventCreateController eventCreateController2 = this.controller;
            // The cover photo model is built from the handler, the state, the analytics params,
            // the action mechanism, the new id and the cover source, with the controller passed
            // last.
            EventCoverPhotoModel eventCroopPhotoModel = EventCoverPhotoFactory.create(handler, activityResultData, eventAnalyticsParams, graphQLEventsLoggerActionMechanism, pageId, eventCreateController2.coverPhotoSource, eventCreateController2);
            EventCreateController eventCreateController3 = this.controller;
            EventDraft eventDraft = eventCreateController3.draft;
            // The draft and the model are combined only when both are present; otherwise the draft
            // is left without a cover photo.
            if (!(eventDraft == null || eventCroopPhotoModel == null)) {
                eventCreateController3.draft = EventCoverPhotoFactory.withCoverPhoto(eventDraft, eventCroopPhotoModel);
            }
            // With boost selected, the controller stores the state and stays on the current
            // screen; otherwise it shows the state's next state.
            if (EventCreateController.isBoostSelected(this.controller, this.state)) {
                this.controller.state = this.state;
            } else {
                this.controller.showState(this.state.nextState);
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        this.resultContext.post(new ActivityResult(EventCreationAction.CREATE_EVENT_FAILED));
        // Boost state is cleared on every failure, whereas on success it survives only when boost
        // was selected.
        EventCreateController.resetBoostState(this.controller);
        EventCreateController eventCreateController = this.controller;
        String message = t.getMessage();
        // This error code marks an event whose time is already in the past
        boolean isPastEvent = message != null && message.contains("1401048");
        // Any other message, or a null one, falls back to the generic create error.
        eventCreateController.toaster.show(new ToastBuilder(isPastEvent ? R.string.event_past_event_error : R.string.event_create_error));
        BLog.logError(EventCreateController.TAG, "Error creating event", t);
    }
}
