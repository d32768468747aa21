/*
 * Handles a close-post dialog click by asking the status store to mark the post "CLOSED". When the
 * post carries a survey model and a config flag is on, it triggers that survey and sends the
 * update with no callback. Otherwise it toasts a closing notice first and passes a
 * ClosePostCallback that toasts the final outcome.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;

/**
 * ClosePostClickListener - Click listener that marks a post as closed.
 */
public final class ClosePostClickListener implements DialogInterface.OnClickListener {
    public final SaveServices services;
    public final GQLTypeModelWTreeShape1S0000000 post;
    public final GraphQLStory story;

    public ClosePostClickListener(SaveServices services, GQLTypeModelWTreeShape1S0000000 post, GraphQLStory story) {
        this.services = services;
        this.post = post;
        this.story = story;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        GQLTypeModelWTreeShape1S0000000 surveyModel = this.post.AFK(463);

        final ClosePostCallback callback;
        // A missing survey model, or the flag reading false, takes the toast-and-callback path.
        if (surveyModel == null || !this.services.config.getBoolean(416, false)) {
            this.services.toaster.showToast(new ErrorMessage(R.string.feed_closing_post));
            callback = new ClosePostCallback(this);
        } else {
            this.services.linker.trigger(SurveyParams.fromModel(surveyModel));
            // A null callback means no outcome toast follows the survey.
            callback = null;
        }

        this.services.store.updateStatus(this.post.AFN(478), "CLOSED", this.story.AFA(), callback);
    }
}
