/*
 * Handles a click that accepts a place suggestion in the media gallery footer. It takes the photo
 * id from the footer and the page name, place id and reason from the model. These go into a
 * GraphQL accept mutation sent through the footer's controller, with an optimistic response
 * attached in which the photo carries the accepted page.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class AcceptPlaceSuggestionListener implements View.OnClickListener {

    public final MediaGalleryFooterView footerView;
    public final GSTModelShape1S0000000 model;

    public AcceptPlaceSuggestionListener(MediaGalleryFooterView footerView, GSTModelShape1S0000000 model) {
        this.footerView = footerView;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // The suggestion node comes from the model, but the reason is read from the model itself,
        // not from the suggestion.
        GSTModelShape1S0000000 suggestion = model.AHd(1356);
        MediaGalleryFooterView footer = footerView;
        PlaceSuggestionController controller = footer.A0q;
        String photoId = footer.A0n.getId();
        String pageName = suggestion.AHs(199);
        String placeId = suggestion.AHs(283);
        String reason = model.AHs(408);

        PlaceSuggestionMutator mutationRunner = controller.mutator;

        // Only the page name, photo id and reason go into the mutation input; the place id is used
        // only in the optimistic page.
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(363);
        input.A0G(pageName, 110);
        input.A0G(photoId, 108);
        input.A0G(reason, 143);

        AcceptPlaceSuggestionMutation request = new AcceptPlaceSuggestionMutation();
        request.setParam("input", input);
        GraphQLRequest2 mutation = GraphQLRequest2.create(request);

        // Optimistic response payload: the photo with its accepted page
        GSMBuilderShape0S0000000 payloadBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(
                        "UserAcceptPlaceSuggestionResponsePayload", GSMBuilderShape0S0000000.class, -236013802);

        // The optimistic tree nests inward: the page with its name and place id goes into the
        // photo, and the photo goes into the response payload. Each getResult call uses the same
        // type tag as its newTreeBuilder call.
        GSMBuilderShape0S0000000 photoBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(
                        "Photo", GSMBuilderShape0S0000000.class, -1523121065);
        photoBuilder.A0D(photoId, 6);

        GSMBuilderShape0S0000000 pageBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(
                        "Page", GSMBuilderShape0S0000000.class, 508658544);
        pageBuilder.A0D(pageName, 6);
        pageBuilder.A0D(placeId, 13);
        photoBuilder.A0B(
                (GSTModelShape1S0000000) pageBuilder.getResult(GSTModelShape1S0000000.class, 508658544), 5);

        payloadBuilder.A0B(
                (GSTModelShape1S0000000) photoBuilder.getResult(GSTModelShape1S0000000.class, -1523121065), 20);

        mutation.setOptimisticModel((GSTModelShape1S0000000) payloadBuilder.getResult(
                GSTModelShape1S0000000.class, -236013802));

        // The mutation is fired without waiting on or handling its result here.
        mutationRunner.mutationService.mutate(mutation, FreddieResultPolicy.DEFAULT);
    }
}
