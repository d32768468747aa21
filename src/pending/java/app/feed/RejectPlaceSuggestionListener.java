/*
 * Handles a click that rejects a place suggestion in the media gallery footer. It sends a GraphQL
 * reject mutation with the page name, photo id and reason, attaches an optimistic payload that
 * holds only the photo, and then hides the footer's A0w view if it exists.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.mediagallery.ui.widget.MediaGalleryFooterView;

public final class RejectPlaceSuggestionListener implements View.OnClickListener {

    public final MediaGalleryFooterView footerView;
    public final GSTModelShape1S0000000 model;

    public RejectPlaceSuggestionListener(MediaGalleryFooterView footerView, GSTModelShape1S0000000 model) {
        this.footerView = footerView;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        GSTModelShape1S0000000 suggestion = model.AHd(1356);
        MediaGalleryFooterView footer = footerView;
        PlaceSuggestionController controller = footer.A0q;
        String photoId = footer.A0n.getId();
        String pageName = suggestion.AHs(199);
        String reason = model.AHs(408);

        PlaceSuggestionMutator mutationRunner = controller.mutator;

        // Uses the same input keys as the accept listener, but the input is constructed with 368
        // instead of 363 and has no place id.
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(368);
        input.A0G(pageName, 110);
        input.A0G(photoId, 108);
        input.A0G(reason, 143);

        RejectPlaceSuggestionMutation request = new RejectPlaceSuggestionMutation();
        request.setParam("input", input);
        GraphQLRequest2 mutation = GraphQLRequest2.create(request);

        // Optimistic response payload for the mutation
        GSMBuilderShape0S0000000 payloadBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(
                        "UserRejectPlaceSuggestionResponsePayload", GSMBuilderShape0S0000000.class, 1285808220);

        // Unlike the accept flow, the optimistic photo carries only its id, with no page attached.
        GSMBuilderShape0S0000000 photoBuilder =
                (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory().newTreeBuilder(
                        "Photo", GSMBuilderShape0S0000000.class, 1440596267);
        photoBuilder.A0D(photoId, 6);
        payloadBuilder.A0B(
                (GSTModelShape1S0000000) photoBuilder.getResult(GSTModelShape1S0000000.class, 1440596267), 20);

        mutation.setOptimisticModel((GSTModelShape1S0000000) payloadBuilder.getResult(
                GSTModelShape1S0000000.class, 1285808220));

        mutationRunner.mutationService.mutate(mutation, FreddieResultPolicy.DEFAULT);

        // Hiding happens right after mutate is called, without waiting for a result; 8 is
        // View.GONE, so the view also stops taking layout space.
        View hiddenView = footer.A0w;
        if (hiddenView != null) {
            hiddenView.setVisibility(8);
        }
    }
}
