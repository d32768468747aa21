/*
 * Builds a card for a suggested place attached to a comment, and handles the viewer accepting or
 * rejecting it. onCreateLayout stacks a header row (a page text, a badge icon, a fixed header
 * string and a menu button), a place card built from the page model, and an actions row. Each
 * interactive child gets an event handler keyed by a numeric id. onHandleEvent switches on that
 * id. The accept and reject branches read the owner's pageModel and feedStory, update the story
 * and suggestion store locally, queue a GraphQL mutation with an optimistic result, and then push
 * the new story and comment to the caches.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class PlaceInfoSuggestedRecommendationComponent extends LayoutComponent {
    /**
     * Both props must be set before layout, because pageModel is dereferenced without a null
     * check. The event handlers read them from the event's owner.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedStory;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 pageModel;
    /**
     * Scoped provider that onHandleEvent passes to ServiceLocator2.lookup to get the acceptor or
     * the rejector.
     */
    public ScopedProvider2 injector;

    public PlaceInfoSuggestedRecommendationComponent(Context context) {
        super("CommentPlaceInfoSuggestedRecommendationComponent");
        // Built from the locator bound to the given Context, so the services resolved later come
        // from that context.
        injector = new ScopedProvider2(2, ServiceLocator2.get(context));
    }

    @Override
    public final LayoutComponent onCreateLayout(LayoutContext componentContext) {
        GQLTypeModelWTreeShape1S0000000 pageModel = this.pageModel;
        // Outer container. Its children are added in this order: header row, card container,
        // actions row. It is built once at the end of the method.
        ContainerBuilder containerBuilder = ContainerFactory.create(componentContext);
        // flexShrink 0 keeps the box from shrinking below its measured size when space is tight.
        // The other containers below use the same setting.
        containerBuilder.flexShrink(0.0f);
        containerBuilder.alignItems(Alignment2.FLEX_START);
        containerBuilder.backgroundRes(R.drawable.comment_place_info_background);

        // Header created by RowComponent.create. It receives the title text, the badge icon, the
        // header string and the menu button, in that order.
        ColumnBuilder columnBuilder = RowComponent.create(componentContext);
        columnBuilder.flexShrink(0.0f);
        columnBuilder.alignItems(Alignment2.FLEX_START);
        columnBuilder.backgroundRes(R.drawable.comment_place_info_header_background);

        ComponentBuilderCBuilderShape0_0S0400000 titleBuilder = TextComponentBuilder.create(componentContext);
        titleBuilder.AD4(false, 1);
        // The text is read from the page model through AFH(7).ADS(); nothing on that chain is
        // checked for null.
        titleBuilder.AD1(pageModel.AFH(7).ADS());
        titleBuilder.ACk(R.dimen.admin_message_size, 19);
        titleBuilder.ACk(R.color.fbui_bluegrey_50, 16);
        Context context = componentContext.androidContext;
        FontFamily fontFamily = FontFamily.ROBOTO;
        FontStyle fontStyle = FontStyle.REGULAR;
        // The typeface is resolved through FontLoader with a null last argument. The second text
        // reuses the same family and style.
        titleBuilder.ACm(FontLoader.getTypeface(context, fontFamily, fontStyle, null));
        titleBuilder.A0k(0.0f);
        titleBuilder.A1m(Edge.LEFT, R.dimen.action_button_optional_padding_right);
        titleBuilder.A1m(Edge.VERTICAL, R.dimen.abc_button_inset_vertical_material);
        columnBuilder.child(titleBuilder);

        // Badge icon placed between the two texts. The same dimension resource is passed to both
        // A1J and A19.
        ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = IconBuilder5.create(componentContext);
        imageBuilder.ACb(R.drawable.fb_ic_badge_admin_filled_16, 9);
        imageBuilder.ACb(R.color.fbui_blue_90, 6);
        imageBuilder.A0k(0.0f);
        imageBuilder.A1m(Edge.HORIZONTAL, R.dimen.bubble_comment_composer_extra_padding_horizontal);
        imageBuilder.A1m(Edge.VERTICAL, R.dimen.abc_button_inset_vertical_material);
        imageBuilder.A1J(R.dimen.abc_floating_window_z);
        imageBuilder.A19(R.dimen.abc_floating_window_z);
        columnBuilder.child(imageBuilder);

        ComponentBuilderCBuilderShape0_0S0400000 titleBuilder2 = TextComponentBuilder.create(componentContext);
        titleBuilder2.AD4(false, 1);
        // Unlike the first text, this one is a fixed string resource rather than page data. Its
        // padding sits on the right edge instead of the left.
        titleBuilder2.ACk(R.string.comment_place_info_suggested_recommendation_header, 17);
        titleBuilder2.ACk(R.dimen.admin_message_size, 19);
        titleBuilder2.ACk(R.color.fbui_bluegrey_50, 16);
        titleBuilder2.ACm(FontLoader.getTypeface(componentContext.androidContext, FontFamily.ROBOTO, fontStyle, null));
        titleBuilder2.A0k(0.0f);
        titleBuilder2.A1m(Edge.RIGHT, R.dimen.action_button_optional_padding_right);
        titleBuilder2.A1m(Edge.VERTICAL, R.dimen.abc_button_inset_vertical_material);
        columnBuilder.child(titleBuilder2);

        ComponentBuilderCBuilderShape3_0S0400000 menuButtonBuilder = MenuButtonFactory.create(componentContext);
        // This handler uses id -525290434, the same id the reject handler gets below.
        // onHandleEvent therefore sends a menu tap into the reject branch.
        ComponentEvent menuEvent = ComponentEventDispatcher.newEventHandler(PlaceInfoSuggestedRecommendationComponent.class, componentContext, -525290434, new Object[]{componentContext});
        menuButtonBuilder.ADR(menuEvent);
        columnBuilder.child(menuButtonBuilder);

        containerBuilder.addChild(columnBuilder);

        ContainerBuilder containerBuilder2 = ContainerFactory.create(componentContext);
        containerBuilder2.flexShrink(0.0f);
        containerBuilder2.alignItems(Alignment2.FLEX_START);

        // The card is given the GraphQLPage from pageModel.AF5(40). This is the same page the
        // event handlers accept or reject.
        ComponentBuilderCBuilderShape3_0S0400000 cardBuilder = PlaceInfoCardComponent.create(componentContext);
        cardBuilder.ADK(pageModel.AF5(40));
        containerBuilder2.child(cardBuilder);

        containerBuilder.addChild(containerBuilder2);

        // The actions row is built by hand. A2o attaches a fresh SuggestedPlaceActions; each
        // handler is then stored on it, and its bit is set in the A00 BitSet: bit 0 after the
        // accept handler, bit 1 after the reject handler.
        ComponentBuilderCBuilderShape3_0S0400000 actionsBuilder = new ComponentBuilderCBuilderShape3_0S0400000(171);
        ComponentBuilderCBuilderShape3_0S0400000.A2o(actionsBuilder, componentContext, new SuggestedPlaceActions());
        // Routed to case 745610611 in onHandleEvent. Every handler created here carries the
        // LayoutContext as its only parameter.
        ComponentEvent acceptEvent = ComponentEventDispatcher.newEventHandler(PlaceInfoSuggestedRecommendationComponent.class, componentContext, 745610611, new Object[]{componentContext});
        ((SuggestedPlaceActions) actionsBuilder.A02).acceptHandler = acceptEvent;
        ((BitSet) actionsBuilder.A00).set(0);
        ComponentEvent rejectEvent = ComponentEventDispatcher.newEventHandler(PlaceInfoSuggestedRecommendationComponent.class, componentContext, -525290434, new Object[]{componentContext});
        ((SuggestedPlaceActions) actionsBuilder.A02).rejectHandler = rejectEvent;
        ((BitSet) actionsBuilder.A00).set(1);
        actionsBuilder.A0k(0.0f);
        actionsBuilder.A1o(Edge.HORIZONTAL, R.dimen.action_button_optional_padding_right);
        containerBuilder.addChild(actionsBuilder);

        // Only the outer container is built explicitly; its children were attached as builders
        // above.
        return containerBuilder.build();
    }

    @Override
    public final Object onHandleEvent(ComponentEvent componentEvent, Object obj) {
        // Switches on the id given to the handler in onCreateLayout. Unknown ids fall to default,
        // and every branch returns null.
        switch (componentEvent.id) {
            case -1048037474:
                // Forwards the event object to the LayoutContext stored as the handler's first
                // parameter. None of the handlers created in onCreateLayout uses this id.
                ComponentEventDispatcher.dispatchEvent((LayoutContext) componentEvent.params[0], (ComponentEvent2) obj);
                return null;
            case -525290434: {
                // Reject the suggested place
                PlaceInfoSuggestedRecommendationComponent component = (PlaceInfoSuggestedRecommendationComponent) componentEvent.owner;
                // State comes from the owner recorded on the event. The service lookup below,
                // however, uses this instance's injector field.
                GQLTypeModelWTreeShape1S0000000 pageModel = component.pageModel;
                StoryHolder holder = component.feedStory;
                SuggestedPlaceRejector suggestedPlaceRejector = (SuggestedPlaceRejector) ServiceLocator2.lookup(1, 34147, injector);
                GraphQLPage pageObject = pageModel.AF5(40);
                // The suggestion is the comment extracted from the story holder. Without one there
                // is nothing to reject, so no local change is made and no mutation is sent.
                GraphQLComment suggestion = AttachmentConverter.getComment(holder);
                if (suggestion == null) {
                    return null;
                }
                // Local story update. A05 receives the story, the page's ADh() value, the
                // suggestion, the type string and a viewer context built from the logged-in user;
                // the user is fetched again for each call.
                StoryHolder updatedHolder = suggestedPlaceRejector.feedStoryMutator.A05(AttachmentConverter.getStory(holder), pageObject.ADh(), suggestion, "SUGGESTED_PLACE", ViewerContextHelper.fromUser((User) suggestedPlaceRejector.loggedInUser.get()));
                // The same removal is applied to the suggestion store. Its result supplies the
                // comment for the optimistic payload and the event published at the end.
                CommentUpdate commentUpdate = suggestedPlaceRejector.suggestionStore.removePlace(AttachmentConverter.getCommentParent(holder), suggestion, pageObject.ADh(), "SUGGESTED_PLACE", ViewerContextHelper.fromUser((User) suggestedPlaceRejector.loggedInUser.get()));
                RejectServiceBundle bundle = suggestedPlaceRejector.mutationRunner;
                // The suggestion's ADw() value becomes the mutation's first input field. This
                // branch does not null-check it, unlike the accept branch.
                String targetId = suggestion.ADw();
                GraphQLStory graphQLStory = null;
                // Either local update may yield null. In that case the matching part is left out
                // of the optimistic payload.
                if (updatedHolder != null) {
                    graphQLStory = (GraphQLStory) updatedHolder.value;
                }
                GraphQLComment comment = null;
                if (commentUpdate != null) {
                    comment = commentUpdate.comment;
                }
                RejectPlaceCallback mutatingVisitor = new RejectPlaceCallback(suggestedPlaceRejector);
                // The mutation input holds three fields: the suggestion's ADw() value, the page's
                // ADh() value and the status REJECTED.
                GQLCallInputCInputShape1S0000000 setEnumParam = new GQLCallInputCInputShape1S0000000(36);
                setEnumParam.A0G(targetId, 24);
                setEnumParam.A0G(pageObject.ADh(), 157);
                setEnumParam.A0G("REJECTED", 149);
                Query query = new Query();
                query.setParam("input", setEnumParam);
                query.setIntParam("profile_image_size", MutationHelper.getProfileImageSize().intValue());
                GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(query);
                // Optimistic payload with the updated comment and story
                GSMBuilderShape0S0000000 payloadBuilder = GSTModelShape1S0000000.A0g(36);
                if (comment != null) {
                    payloadBuilder.A0B(GSTModelShape1S0000000.A1P(GraphQLModelHelper.fromComment(comment), 4), 2);
                }
                if (graphQLStory != null) {
                    payloadBuilder.A0B(GSTModelShape1S0000000.A1P(GraphQLModelHelper.fromStory(graphQLStory), 5), 36);
                }
                // The optimistic model is attached before the request is sent, so it holds the
                // locally computed comment and story.
                graphQLRequest.setOptimisticModel(payloadBuilder.A06(63));
                // mutate starts the request, and addTask tracks the returned future under the name
                // remove_suggested_place. RejectPlaceCallback receives the outcome.
                bundle.auxService.addTask("remove_suggested_place", bundle.mainService.mutate(graphQLRequest), AbstractFutureCallback.wrap(mutatingVisitor));
                // Both caches are updated right after the mutation is queued, without waiting for
                // the server. updatedHolder and commentUpdate may be null at this point.
                suggestedPlaceRejector.feedCacheUpdater.dispatchFeedUnit(updatedHolder);
                suggestedPlaceRejector.cacheUpdater.publishEvent(commentUpdate);
                return null;
            }
            case 745610611: {
                // Accept the suggested place
                PlaceInfoSuggestedRecommendationComponent component = (PlaceInfoSuggestedRecommendationComponent) componentEvent.owner;
                GQLTypeModelWTreeShape1S0000000 pageModel = component.pageModel;
                StoryHolder holder = component.feedStory;
                // Resolves the acceptor the same way the reject branch resolves the rejector, but
                // with different lookup arguments.
                SuggestedPlaceAcceptor suggestedPlaceAcceptor = (SuggestedPlaceAcceptor) ServiceLocator2.lookup(0, 34160, injector);
                GraphQLPage pageObject = pageModel.AF5(40);
                GraphQLComment suggestion = AttachmentConverter.getComment(holder);
                // Accept also requires the suggestion's ADw() value, which becomes the mutation's
                // first input field.
                if (suggestion == null || suggestion.ADw() == null) {
                    return null;
                }
                // Two-step story update: A04 receives the page as a one-element list, then A05
                // runs on A04's result. Because of this order, A05 sees A04's change.
                StoryHolder holderWithPlace = suggestedPlaceAcceptor.feedStoryMutator.A04(AttachmentConverter.getStory(holder), ImmutableList.of(pageObject), suggestion, ViewerContextHelper.fromUser((User) suggestedPlaceAcceptor.loggedInUser.get()));
                StoryHolder updatedHolder = suggestedPlaceAcceptor.feedStoryMutator.A05(holderWithPlace, pageObject.ADh(), suggestion, "SUGGESTED_PLACE", ViewerContextHelper.fromUser((User) suggestedPlaceAcceptor.loggedInUser.get()));
                // The store update follows the same pattern: addPlaces with the page, then
                // removePlace on the parent and comment that addPlaces returned. If addPlaces
                // returns null, removePlace receives null for both.
                CommentUpdate suggestionFollowupOverride = suggestedPlaceAcceptor.suggestionStore.addPlaces(AttachmentConverter.getCommentParent(holder), ImmutableList.of(pageObject), suggestion, ViewerContextHelper.fromUser((User) suggestedPlaceAcceptor.loggedInUser.get()));
                SuggestionStore suggestionStore = suggestedPlaceAcceptor.suggestionStore;
                CommentUpdate commentUpdate = suggestionStore.removePlace(
                        suggestionFollowupOverride != null ? suggestionFollowupOverride.parent : null,
                        suggestionFollowupOverride != null ? suggestionFollowupOverride.comment : null,
                        pageObject.ADh(),
                        "SUGGESTED_PLACE",
                        ViewerContextHelper.fromUser((User) suggestedPlaceAcceptor.loggedInUser.get()));
                ServiceBundle bundle = suggestedPlaceAcceptor.mutationRunner;
                String targetId = suggestion.ADw();
                String targetPageId = pageObject.ADh();
                GraphQLStory graphQLStory = null;
                if (updatedHolder != null) {
                    graphQLStory = (GraphQLStory) updatedHolder.value;
                }
                GraphQLComment comment = null;
                if (commentUpdate != null) {
                    comment = commentUpdate.comment;
                }
                AcceptPlaceCallback mutatingVisitor = new AcceptPlaceCallback(suggestedPlaceAcceptor);
                GQLCallInputCInputShape1S0000000 setEnumParam = new GQLCallInputCInputShape1S0000000(36);
                setEnumParam.A0G(targetId, 24);
                setEnumParam.A0G(targetPageId, 157);
                // Same input shape as the reject branch, but with status APPROVED. The task below
                // is named add_suggested_place.
                setEnumParam.A0G("APPROVED", 149);
                Query query = new Query();
                query.setParam("input", setEnumParam);
                query.setIntParam("profile_image_size", MutationHelper.getProfileImageSize().intValue());
                GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(query);
                // Optimistic payload with the updated comment and story
                GSMBuilderShape0S0000000 payloadBuilder = GSTModelShape1S0000000.A0g(36);
                if (comment != null) {
                    payloadBuilder.A0B(GSTModelShape1S0000000.A1P(GraphQLModelHelper.fromComment(comment), 4), 2);
                }
                if (graphQLStory != null) {
                    payloadBuilder.A0B(GSTModelShape1S0000000.A1P(GraphQLModelHelper.fromStory(graphQLStory), 5), 36);
                }
                graphQLRequest.setOptimisticModel(payloadBuilder.A06(63));
                bundle.auxService.addTask("add_suggested_place", bundle.mainService.mutate(graphQLRequest), AbstractFutureCallback.wrap(mutatingVisitor));
                // As in the reject branch, the caches are updated immediately after queuing. The
                // published update is the result of removePlace, not of addPlaces.
                suggestedPlaceAcceptor.feedCacheUpdater.dispatchFeedUnit(updatedHolder);
                suggestedPlaceAcceptor.cacheUpdater.publishEvent(commentUpdate);
                return null;
            }
            default:
                return null;
        }
    }
}
