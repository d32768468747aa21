/*
 * Handles the result of creating a home. On success it reads place.id from the GraphQL result
 * data, hides the progress view, answers RESULT_OK with that id as a long under "home_id" and
 * finishes. On failure it resets the screen and shows a long toast.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.places.create.home.HomeCreationActivity;

/** The home was created: the screen answers its id ("home_id") and closes; a failure leaves the form as it was. */
public final class HomeCreationCallback implements ResultCallback {
    public final HomeCreationActivity activity;

    public HomeCreationCallback(HomeCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        TreeJNI place = ((TreeJNI) ((GraphQLResult) result).data).getTreeValue(TreeJNI.keyOf("place"), TreeJNI.class);
        this.activity.progressView.setVisibility(android.view.View.GONE);
        // The id arrives as a string; Long.parseLong throws on a non-numeric one, and then
        // setResult and finish are not reached.
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("home_id", Long.parseLong(place.getStringValue(TreeJNI.keyOf("id")))));
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable t) {
        // No result is set here, so the screen stays open.
        this.activity.resetState();
        Toast.makeText(this.activity, R.string.places_home_creation_error, Toast.LENGTH_LONG).show();
    }
}
