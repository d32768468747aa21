/*
 * Handles the fetched page when an event is being created for a page. On success it hides the
 * spinner and posts a host-changed action. That action carries a state marked as a page event and
 * filled with the page's name, description and cover URI. It then requests online-event
 * eligibility and may autofill the cover photo from the page. On failure it only logs the page id.
 */
package app.feed;

import android.net.Uri;
import android.util.Log;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventCreationFetchPagePresenter extends AbstractFutureCallback {
    public final EventCreationDependencies dependencies;
    public final EventCreationPresenter presenter;

    public EventCreationFetchPagePresenter(EventCreationDependencies deps, EventCreationPresenter p) {
        this.dependencies = deps;
        this.presenter = p;
    }

    @Override
    public final void onSuccess(Object result) {
        OperationResult graphQLResult = (GraphQLResult) result;
        // A null result or null data posts nothing, so the spinner is not hidden here.
        if (!(graphQLResult == null || graphQLResult.data == null)) {
            EventCreationPresenter eventCreationPresenter = this.presenter;
            GSTModelShape1S0000000 pageModel = (GSTModelShape1S0000000) graphQLResult.data;
            eventCreationPresenter.resultContext.post(new ActivityResult(EventCreationAction.HIDE_LOAD_SPINNER));
            EventStateBuilder stateBuilder = new EventStateBuilder();
            stateBuilder.draft = eventCreationPresenter.draft;
            stateBuilder.isPageEvent = true;
            stateBuilder.setName(pageModel.getStringField(199));
            stateBuilder.setDescription(pageModel.getStringField(283));
            // The cover URI is null when the page has no such object.
            stateBuilder.coverPhotoUri = pageModel.getObjectField(109) != null ? GSTModelShape1S0000000.getUri((ModelValue) pageModel.getObjectField(109)) : null;
            eventCreationPresenter.resultContext.post(new EventActionWithValue(EventCreationAction.HOST_CHANGED, new EventHostState(stateBuilder)));
            // Eligibility is requested only after the host change has been posted.
            eventCreationPresenter.resultContext.post(new ActivityResult(EventCreationAction.FETCH_ONLINE_EVENT_ELIGIBILITY));
            EventCoverPhotoState coverState = eventCreationPresenter.stateHolder.coverState;
            // Autofill the page's cover photo unless the user already picked one
            if ((coverState == null || coverState.uri == null || coverState.isPageAutofill) && pageModel.getTreeField(309) != null && pageModel.getTreeField(309).getTreeField(1347) != null && !StringUtil.isEmpty(pageModel.getTreeField(309).getTreeField(1347).getStringField(199)) && pageModel.getTreeField(309).getTreeField(1347).getObjectField(52) != null && !StringUtil.isEmpty(GSTModelShape1S0000000.getUri((ModelValue) pageModel.getTreeField(309).getTreeField(1347).getObjectField(52)))) {
                EventCoverPhotoStateBuilder coverBuilder = new EventCoverPhotoStateBuilder();
                coverBuilder.name = pageModel.getTreeField(309).getTreeField(1347).getStringField(199);
                coverBuilder.uri = Uri.parse(GSTModelShape1S0000000.getUri((ModelValue) pageModel.getTreeField(309).getTreeField(1347).getObjectField(52)));
                // Sets the flag to true and checks it in one step; the flag lets a later page
                // fetch replace this photo.
                ModelChecks.checkNotNull(coverBuilder.isPageAutofill = true, "isPageAutofill");
                eventCreationPresenter.resultContext.post(new EventActionWithValue(EventCreationAction.COVER_PHOTO_CHANGED, new EventCoverPhotoState(coverBuilder)));
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        EventCreationPresenter eventCreationPresenter = this.presenter;
        // Nothing is posted on failure, so the spinner and host state stay as they were.
        Log.e("EventCreationFetchPagePresenter", "Can't fetch page " + eventCreationPresenter.pageId + " when loading page event");
    }
}
