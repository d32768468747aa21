/*
 * Handles the composer's post click. apply trims the event's text and builds a create or edit
 * story mutation with the text, the update tag and an optional actor, then runs it through the
 * GraphQL service. The request completes asynchronously and its callback is posted to the main
 * thread. There, success reports the story id through the result receiver and finishes the
 * activity, and failure shows a short toast. createAsyncFunction returns this same object, so the
 * click function uses the constructor's fields.
 */
package app.feed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.widget.Toast;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The post button of the business update composer: sends the typed text (the event's data) as a
 * new story, or as the new text of the story being edited, with its update tag (the minutiae
 * object and activity), as the page the composer posts as when one is given. On success the
 * result receiver gets RESULT_OK with the story's id and the composer closes; on failure it stays
 * open and says so.
 */
public final class SubmitClickHandler implements ComponentInstance, AsyncFunction2 {
    public final Activity activity;
    public final boolean isEditStory;
    public final boolean isAlreadyShowingCovidUpdateTag;
    public final String storyId;
    public final String minutiaeObjectId;
    public final String minutiaeActivityLegacyId;
    public final String postAsDifferentActorId;
    public final ResultReceiver resultReceiver;

    public SubmitClickHandler(Activity activity, boolean isEditStory, boolean isAlreadyShowingCovidUpdateTag,
            String storyId, String minutiaeObjectId, String minutiaeActivityLegacyId, String postAsDifferentActorId,
            ResultReceiver resultReceiver) {
        this.activity = activity;
        this.isEditStory = isEditStory;
        this.isAlreadyShowingCovidUpdateTag = isAlreadyShowingCovidUpdateTag;
        this.storyId = storyId;
        this.minutiaeObjectId = minutiaeObjectId;
        this.minutiaeActivityLegacyId = minutiaeActivityLegacyId;
        this.postAsDifferentActorId = postAsDifferentActorId;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public AsyncFunction2 createAsyncFunction() {
        return this;
    }

    @Override
    public Object apply(ComponentEvent event, Object data) {
        // The text is trimmed first, so a null, empty or whitespace-only text sends nothing and
        // returns null.
        String text = data == null ? "" : data.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        // Create and edit send the same input fields; only the mutation name, its root field and
        // the story_id entry depend on isEditStory.
        String root = isEditStory ? "story_edit" : "story_create";
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0,
                isEditStory ? "StoryEditMutation" : "StoryCreateMutation", root, "input", false, 0L);
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("message", text);
        input.put("minutiae_object_id", minutiaeObjectId);
        input.put("minutiae_activity_legacy_id", minutiaeActivityLegacyId);
        // story_id is sent only when editing, to name the story that gets the new text.
        if (isEditStory) {
            input.put("story_id", storyId);
        }
        // actor_id is left out entirely when no page id is given, rather than being sent as null.
        if (postAsDifferentActorId != null) {
            input.put("actor_id", postAsDifferentActorId);
        }
        mutation.setInputVariable("input", input);
        GraphQLService2 service = GraphQLService2.getInstance(ServiceLocator2.get(activity));
        // The callback's executor posts each result to the main looper, so finish and the toast
        // run on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        Futures.addCallback(service.execute(GraphQLRequest2.create(mutation)), new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                TreeJNI payload = (TreeJNI) result.data;
                TreeJNI story = payload == null ? null : payload.getTreeValue(TreeJNI.keyOf("story"), TreeJNI.class);
                if (resultReceiver != null) {
                    Bundle bundle = new Bundle();
                    // If the reply has no story object, the id falls back to the storyId passed to
                    // the constructor.
                    bundle.putString("story_id", story == null ? storyId : story.getStringValue(TreeJNI.keyOf("id")));
                    resultReceiver.send(Activity.RESULT_OK, bundle);
                }
                // The activity finishes whether or not a result receiver was given.
                activity.finish();
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(activity, activity.getString(com.facebook.lasso.R.string.covid_business_post_error), Toast.LENGTH_SHORT).show();
            }
        }, main::post);
        // apply returns null at once; the outcome arrives only through the callback.
        return null;
    }
}
