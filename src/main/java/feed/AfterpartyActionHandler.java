/*
 * Handles the follow tap of the after-party sheet. The video channel id comes from the story's
 * actor. When the actor or its id is null no mutation is sent, but the dialog is still dismissed.
 */
package feed;

import app.feed.AfterPartyFollowHandler;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.ServiceLocator2;
import app.feed.VideoChannelFollowMutation;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.watch.afterparty.fragments.AfterpartyFragment;

/**
 * Follow taps of the after-party sheet: the viewer follows the video's actor (its channel) on the
 * back end, and the sheet closes.
 */
public final class AfterpartyActionHandler implements AfterPartyFollowHandler {
    public final AfterpartyFragment fragment;

    public AfterpartyActionHandler(AfterpartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFollowClick(GraphQLStory story) {
        GraphQLActor actor = story.ADf();
        // The id goes under video_channel_id into a GraphQlCallInput, set as the mutation's input
        // parameter. The request is executed through the GraphQLService2 found from the fragment's
        // context, and its result is not awaited.
        if (actor != null && actor.getId() != null) {
            VideoChannelFollowMutation mutation = new VideoChannelFollowMutation();
            GraphQlCallInput input = new GraphQlCallInput();
            input.putString("video_channel_id", actor.getId());
            mutation.setParam(mutation.inputName, input);
            GraphQLService2.getInstance(ServiceLocator2.get(fragment.getContext())).execute(GraphQLRequest2.create(mutation));
        }
        // Tested for null before dismissing, so a sheet without a dialog just skips this step.
        if (fragment.mDialog != null) {
            fragment.mDialog.dismiss();
        }
    }
}
