/*
 * Dialog button handler that deletes one recommended place. It submits a seeker_delete_place
 * mutation built from the seeker id and the page description, with PlaceDeleteCallback wrapping
 * the activity's delete callback. It then removes the matching place from a copy of the activity's
 * list and passes that copy to updatePlaces. The local update does not wait for the mutation to
 * finish.
 */
package app.feed;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInputShape;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.local.recommendations.recommendationsview.RecommendationsViewActivity;
import com.facebook.local.recommendations.recommendationsview.RecommendationsViewPlace;

import java.util.ArrayList;
import java.util.Iterator;

public final class DeletePlaceClickListener implements DialogInterface.OnClickListener
{
    public final RecommendationsViewActivity activity;
    public final GraphQLPage page;
    
    public DeletePlaceClickListener(final RecommendationsViewActivity activity, final GraphQLPage page) {
        this.activity = activity;
        this.page = page;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final RecommendationsViewActivity activity = this.activity;
        final GraphQLPage page = this.page;
        final PlaceDeleter placeDeleter = activity.placeDeleter;
        final String seekerId = activity.seeker.getSeekerId();
        final String description = page.getDescription();
        final ResultCallback8 deleteCallback = activity.deleteCallback;
        final GQLCallInputShape input = new GQLCallInputShape(297);
        input.setString(seekerId, 150);
        input.setString(description, 110);
        final GraphQLVariables graphQLVariables = new GraphQLVariables();
        graphQLVariables.put("input", input);
        placeDeleter.mutationRunner.submit("seeker_delete_place", placeDeleter.requestFactory.buildRequest(GraphQLRequest2.create(graphQLVariables)), new PlaceDeleteCallback(placeDeleter, deleteCallback));
        // Works on a copy, so activity.places itself is not modified here; the new list reaches
        // the activity only through updatePlaces.
        final ArrayList list = new ArrayList<>(activity.places);
        final Iterator iterator = list.iterator();
        // Drop the first place that belongs to the deleted page
        while (iterator.hasNext()) {
            final RecommendationsViewPlace recommendationsViewPlace = (RecommendationsViewPlace)iterator.next();
            boolean equals = false;
            matchCheck: {
                // A place with no page or no description never matches. Because only the first
                // match is removed, two places that both have description "A" leave one behind.
                if (recommendationsViewPlace.page != null && recommendationsViewPlace.page.getDescription() != null) {
                    if (recommendationsViewPlace.page.getDescription().equals(page.getDescription())) {
                        equals = true;
                        break matchCheck;
                    }
                }
                equals = false;
            }
            if (equals) {
                iterator.remove();
                break;
            }
        }
        RecommendationsViewActivity.updatePlaces(activity, list, true);
    }
}
