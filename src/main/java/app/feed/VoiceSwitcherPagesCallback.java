/*
 * Turns the fetched feedback's suggested profiles into voice options for the switcher model, then
 * finishes setting up the controller. Success appends the options, signals that pages are fetched,
 * installs a delegate and marks the switcher ready, in that order. Cancellation and failure both
 * go to the controller's fetch-error handler.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLProfile;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class VoiceSwitcherPagesCallback extends AbstractFutureCallback {
    public final VoiceSwitcherController controller;

    public VoiceSwitcherPagesCallback(VoiceSwitcherController voiceSwitcherController) {
        this.controller = voiceSwitcherController;
    }

    @Override
    public final void onCancellation(CancellationException cancellationException) {
        // The superclass handling runs before the controller is told, so the error path sees a
        // callback that has already recorded the cancellation.
        super.onCancellation(cancellationException);
        VoiceSwitcherController.handleFetchError(this.controller, cancellationException);
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLFeedback graphQLFeedback = (GraphQLFeedback) obj;
        // A missing feedback, suggestion or profile list is reported and treated as "no pages",
        // and nothing is added to the model.
        if (graphQLFeedback == null || graphQLFeedback.getSuggestedFeedback() == null || graphQLFeedback.getSuggestedFeedback().getProfiles(290) == null) {
            this.controller.errorReporter.softReport("VoiceSwitcherProcessor", "Fetched pages user admins are null!");
            VoiceSwitcherController.handleMissingPages(this.controller);
            return;
        }
        Iterator it = graphQLFeedback.getSuggestedFeedback().getProfiles(290).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            String str = null;
            if (!hasNext) {
                break;
            }
            GraphQLProfile profile = (GraphQLProfile) it.next();
            VoiceSwitcherModel switcherModel = this.controller.switcherModel;
            String profileId = profile.getProfileId();
            String profileName = profile.getProfileName();
            // A profile without a picture still becomes an option, with a null picture URI.
            if (profile.getProfilePicture() != null) {
                str = profile.getProfilePicture().getUri();
            }
            VoiceOption voiceOption = new VoiceOption(profileId, profileName, str);
            // Options are appended to the existing list, in the order the profiles come back.
            switcherModel.voices.add(voiceOption);
        }
        VoiceSwitcherController.onPagesFetched(this.controller);
        VoiceSwitcherController voiceSwitcherController = this.controller;
        // The delegate is set before onSwitcherReady, so code run from that call can already use
        // it.
        voiceSwitcherController.switcherModel.delegate = new VoiceSwitcherDelegate(voiceSwitcherController);
        VoiceSwitcherController.onSwitcherReady(voiceSwitcherController);
    }

    @Override
    public final void onFailure(Throwable th) {
        VoiceSwitcherController.handleFetchError(this.controller, th);
    }
}
