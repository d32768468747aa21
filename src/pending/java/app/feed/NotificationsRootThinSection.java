/*
 * Builds the notifications list as a Litho section and loads more rows as the user scrolls.
 * onCreateLayout turns the connection edges held in state into rows. It adds a diffing section
 * whose three cached handlers carry the same ids that dispatchEvent switches on, and it appends a
 * spinner row while mode is 1. dispatchEvent answers those handlers: one decides whether two rows
 * are the same item, one decides whether their content is unchanged, and one builds the component
 * for a row by its type. onViewportChanged watches how close the viewport is to the end of the
 * list and enqueues a tail-load task on the shared state's task queue.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLNotifRowType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.notifications.protocol.FetchGraphQLNotificationsParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * Inputs are public fields set from outside. dataSource, state and sessionId take part in
 * isEquivalentTo; injector does not.
 */
public final class NotificationsRootThinSection extends BaseSection {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotifViewBinder dataSource;
    /**
     * Built once in the constructor and used only to resolve the action handler given to story
     * rows.
     */
    public ScopedProvider2 injector;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotificationsRootState state;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionId;

    public NotificationsRootThinSection(Context context) {
        // The section is registered under this fixed name through BaseSection.
        super("NotificationsRootSectionThinClient");

        // The locator for this context is wrapped in a scoped provider, and dispatchEvent later
        // resolves the action handler through it.
        InjectorContext locator = ServiceLocator2.get(context);
        injector = new ScopedProvider2(1, locator);
    }

    @Override
    public final SectionChildren onCreateLayout(SectionBuildContext componentContext) {
        NotificationsRootState state = this.state;

        SectionChildrenBuilder layoutBuilder = SectionChildren.newBuilder();

        // With null edges the child list stays empty, so neither the list section nor the spinner
        // is added. An empty row list is treated the same way.
        if (((ConnectionControllerState) state).edges != null) {
            ImmutableList<NotifRowItem> rows = EdgeListUtil.toNotifRows(state.edges);
            if (!rows.isEmpty()) {
                DiffSectionBuilder sectionBuilder = DiffSectionBuilderFactory.create(componentContext);
                sectionBuilder.setData(rows);

                // These ids equal the event types handled in dispatchEvent. 947264300 checks
                // whether two rows are the same item, 851046848 checks whether their content is
                // unchanged, and 1463818325 renders a row. Changing an id here needs the matching
                // case there changed too.
                sectionBuilder.setHeaderComponent(ComponentHelper.getCached(componentContext, 947264300, new Object[]{componentContext}));
                sectionBuilder.setFooterComponent(ComponentHelper.getCached(componentContext, 851046848, new Object[]{componentContext}));
                sectionBuilder.setEmptyComponent(ComponentHelper.getCached(componentContext, 1463818325, new Object[]{componentContext}));

                layoutBuilder.add(sectionBuilder);

                // A trailing spinner is shown while more rows are loading
                if (((ConnectionControllerState) state).mode == 1) {
                    // The spinner is its own row section with a fixed key. It is added after the
                    // list section, so it follows the last notification.
                    ComponentBuilder componentBuilder = RowBuilderFactory.create(componentContext);
                    componentBuilder.setSectionKey("Spinner_SingleComponentSection");
                    ComponentBuilderCBuilderShape4_0S0200000 builder = new ComponentBuilderCBuilderShape4_0S0200000(51);
                    ComponentBuilderCBuilderShape4_0S0200000.A0q(builder, componentContext, new SpinnerComponent());
                    SpinnerComponent component = (SpinnerComponent) builder.A01;
                    componentBuilder.setComponent(component);
                    layoutBuilder.add(componentBuilder);
                }
            }
        }

        // Holds either nothing, the list section alone, or the list section followed by the
        // spinner row.
        return layoutBuilder.children;
    }

    @Override
    public final void onViewportChanged(SectionBuildContext componentContext,
                                  int firstVisibleIndex, int lastVisibleIndex, int totalItemCount,
                                  int firstVisibleOffset, int lastVisibleOffset) {

        NotificationsRootState state = this.state;
        String sessionId = this.sessionId;

        // A tail load starts when three or fewer items remain past lastVisibleOffset. For example,
        // 20 items with offset 18 gives 2 and loads, while offset 15 gives 5 and does not. Every
        // call inside that range enqueues another task.
        int diff = totalItemCount - lastVisibleOffset;
        boolean shouldTailLoad = diff <= 3;

        // Rows are rebuilt from the edges on every call, even when no load follows.
        ImmutableList<NotifRowItem> rows = EdgeListUtil.toNotifRows(state.edges);
        if (shouldTailLoad) {
            FetchScrollDirection direction = FetchScrollDirection.SCROLL;

            ImmutableList.Builder builder = new ImmutableList.Builder();
            // Collects each row's tracking string in list order and skips null rows and rows with
            // no value. The result becomes the options of the fetch params.
            for (int k = 0; k < rows.size(); k++) {
                NotifRowItem item = rows.get(k);
                if (item != null) {
                    String str = item.node.getTrackingField(394);
                    if (str != null) {
                        builder.add(str);
                    }
                }
            }
            ImmutableList<String> options = builder.build();
            // The params start from these strings, the session id and false, and then get the
            // direction string and the options. Both options and selectedMethod must be non-null,
            // or Preconditions throws NullPointerException before any request is built.
            CvvFormState cvvFormState = FetchParamsFactory.create(options, sessionId, false);
            cvvFormState.scrollDirection = direction.toString();
            Preconditions.checkNotNull(options);
            cvvFormState.options = options;
            Preconditions.checkNotNull(cvvFormState.selectedMethod);
            FetchGraphQLNotificationsParams fetchGraphQLNotificationsParams = new FetchGraphQLNotificationsParams(cvvFormState);

            FetchPolicyRegistry.policies.get(direction);

            NotificationsFetchRequest fetchRequest = new NotificationsFetchRequest(fetchGraphQLNotificationsParams);

            // Each tail load asks for a page of 10 under this state's connection key.
            PagedRequestBuilder builder2 = PagedRequestBuilder.of(state.connectionKey);
            builder2.pageSize = 10;
            builder2.fetchRequest = fetchRequest;

            // The task is built over the shared state and the paged request, then run through that
            // state's own queue under the given label.
            TailLoadTask tailLoadTask = new TailLoadTask(state, builder2);

            state.taskQueue.enqueue(tailLoadTask, "ConnectionControllerResponse#tailLoad()");
        }
    }

    @Override
    public final boolean isEquivalentTo(BaseSection other) {
        // Equality is by exact class and by the three compared fields, each tested null-safely so
        // that two nulls match. The injector is ignored.
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        NotificationsRootThinSection that = (NotificationsRootThinSection) other;

        if (dataSource != null ? !dataSource.equals(that.dataSource) : that.dataSource != null) {
            return false;
        }

        if (state != null ? !state.equals(that.state) : that.state != null) {
            return false;
        }
        return sessionId != null ? sessionId.equals(that.sessionId) : that.sessionId == null;
    }

    @Override
    public final boolean isEquivalentTo(Object o) {
        // Casts before delegating, so an argument that is not a BaseSection throws
        // ClassCastException.
        return isEquivalentTo((BaseSection) o);
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object o) {
        // Event types other than the three handled ids fall through and return null.
        switch (componentEvent.type) {
            case 947264300:
                ComparePair comparePair = (ComparePair) o;
                NotifRowItem temp = (NotifRowItem) comparePair.first;
                NotifRowItem second = (NotifRowItem) comparePair.second;

                // The same instance is always the same item. Otherwise the answer starts false,
                // and only same-typed rows with ordinal 1 or 3 can turn it true.
                boolean shouldUpdate = true;

                if (temp != second) {
                    shouldUpdate = false;

                    // Rows of different types never count as the same item.
                    if (temp.node.getNotifRowType().equals(second.node.getNotifRowType())) {
                        // Row types are matched by ordinal
                        switch (second.node.getNotifRowType().ordinal()) {
                            case 1: {
                                StoryData story1 = (StoryData) temp;
                                StoryData story2 = (StoryData) second;
                                // A null key on the first row leaves the result false, so two
                                // keyless stories are never the same item.
                                if (story1.getItemKey() != null) {
                                    shouldUpdate = story1.getItemKey().equals(story2.getItemKey());
                                }
                                break;
                            }
                            case 3: {
                                String temp1 = ((TextNotifItem) temp).text;
                                String temp2 = ((TextNotifItem) second).text;

                                // Likewise, a null first text keeps the result false. Otherwise
                                // the texts must be equal: "a" and "a" match, "a" and "b" do not.
                                if (temp1 != null) {
                                    shouldUpdate = temp1.equals(temp2);
                                }
                                break;
                            }
                        }
                    }
                }
                return shouldUpdate;
            case 851046848:
                ContentPair contentPair = (ContentPair) o;
                final NotifRowItem temp3 = (NotifRowItem) contentPair.first;

                final NotifRowItem row = (NotifRowItem) contentPair.second;
                // Content is unchanged only when every check below passes. Any failing check
                // breaks out with false, and row types other than ordinals 1 and 3 stay false.
                boolean shouldUpdate2 = false;

                if (temp3.node.getNotifRowType().equals(row.node.getNotifRowType())) {
                    switch (row.node.getNotifRowType().ordinal()) {
                        case 1:
                            StoryData data = (StoryData) temp3;
                            StoryData data2 = (StoryData) row;

                            boolean check = false;

                            // The first action URL must be non-null and equal the second one, and
                            // seen state and eligibility must also match.
                            if (data.getActionUrl() != null && data.getActionUrl().equals(data2.getActionUrl())
                                    && data.getSeenState().equals(data2.getSeenState())
                                    && data.isEligible() == data2.isEligible()) {
                                check = true;
                            }
                            if (!check) {
                                break;
                            }
                            GraphQLStory graphQLStory = data.getStory();
                            GraphQLStory graphQLStory2 = data2.getStory();
                            GraphQLTextWithEntities textWithEntities = data.getTextWithEntities(Constants.TEXT_ENTITIES_KEY);
                            GraphQLTextWithEntities textWithEntities2 = data2.getTextWithEntities(Constants.TEXT_ENTITIES_KEY);

                            // The text check passes when the first row has no text, when the
                            // second row has no text object, or when both texts are equal.
                            if ((textWithEntities == null || textWithEntities.getText() == null || textWithEntities2 == null || textWithEntities.getText().equals(textWithEntities2.getText()))) {
                                GraphQLComment firstComment = ActorNameUtils.getComment(graphQLStory);
                                GraphQLComment secondComment = ActorNameUtils.getComment(graphQLStory2);

                                boolean maybeFalse = false;

                                // Two null comments pass. Comments differ when exactly one exists,
                                // when both actor ids are set and unequal, or when exactly one has
                                // an attachment or the attachment types differ.
                                if (firstComment != null || secondComment != null) {
                                    if (firstComment == null ^ secondComment == null) {
                                        maybeFalse = true;
                                    } else if (firstComment.getActorId() != null && secondComment.getActorId() != null && !firstComment.getActorId().equals(secondComment.getActorId())) {
                                        maybeFalse = true;
                                    } else if ((firstComment.getAttachment() != null || secondComment.getAttachment() != null) && ((firstComment.getAttachment() == null ^ secondComment.getAttachment() == null) || firstComment.getAttachment().getAttachmentType() != secondComment.getAttachment().getAttachmentType())) {
                                        maybeFalse = true;
                                    }
                                }


                                boolean finalBool = !maybeFalse;
                                if (!finalBool) {
                                    break;
                                }

                                ImmutableList<GSTModelShape1S0000000> subItems = data.getSubItems();
                                ImmutableList<GSTModelShape1S0000000> subItems2 = data2.getSubItems();

                                boolean mayBeSubItemsEmpty = false;
                                // Two null lists match, while one null list or unequal sizes fail.
                                // Two empty lists also match, because the loop never runs and bool
                                // stays true.
                                if (subItems == null && subItems2 == null) {
                                    mayBeSubItemsEmpty = true;
                                } else if (((subItems == null) ^ (subItems2 == null)) || subItems.size() != subItems2.size()) {
                                    mayBeSubItemsEmpty = false;
                                } else {
                                    boolean bool = true;

                                    // Walks the sub-items pairwise and stops at the first
                                    // mismatch. A pair where both entries are null is skipped and
                                    // leaves the result as it was.
                                    for (int k = 0; k < subItems.size() && bool; k = k + 1) {
                                        GSTModelShape1S0000000 subItem1 = subItems.get(k);
                                        GSTModelShape1S0000000 subItem2 = subItems2.get(k);
                                        if (subItem1 != null || subItem2 != null) {
                                            if (subItem1 == null || subItem2 == null) {
                                                mayBeSubItemsEmpty = false;
                                            } else {
                                                // Each non-null pair compares nested model 1181.
                                                // Both absent matches and one absent fails.
                                                // Otherwise the lists under 311 must be the same
                                                // size and agree entry by entry.
                                                GSTModelShape1S0000000 media1 = subItem1.getNestedModel(1181);
                                                GSTModelShape1S0000000 media2 = subItem2.getNestedModel(1181);
                                                if (media1 == null && media2 == null) {
                                                    mayBeSubItemsEmpty = true;
                                                } else if ((media1 == null ^ media2 == null)) {
                                                    mayBeSubItemsEmpty = false;
                                                } else {

                                                    ImmutableList<GSTModelShape1S0000000> mediaFeedback1 = media1.getNestedModels(311);
                                                    ImmutableList<GSTModelShape1S0000000> mediaFeedback2 = media2.getNestedModels(311);
                                                    if (mediaFeedback1.size() == mediaFeedback2.size()) {
                                                        boolean bool2 = true;

                                                        for (int l = 0; l < mediaFeedback1.size() && bool2; l++) {
                                                            GSTModelShape1S0000000 mediaFeedback11 = mediaFeedback1.get(l);
                                                            GSTModelShape1S0000000 mediaFeedback21 = mediaFeedback2.get(l);
                                                            if (mediaFeedback11 != null || mediaFeedback21 != null) {
                                                                if (mediaFeedback11 == null ^ mediaFeedback21 == null) {
                                                                    bool2 = false;
                                                                } else {
                                                                    GSTModelShape1S0000000 thumb1 = mediaFeedback11.getNestedModel(240);
                                                                    GSTModelShape1S0000000 thumb2 = mediaFeedback21.getNestedModel(240);
                                                                    if (thumb1 != null || thumb2 != null) {
                                                                        // Within each entry the nested 240 models must both
                                                                        // be absent, or both present with the same int field
                                                                        // 66.
                                                                        if (thumb1 == null ^ thumb2 == null || thumb1.getIntField(66) != thumb2.getIntField(66)) {
                                                                            bool2 = false;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        mayBeSubItemsEmpty = bool2;
                                                    } else {
                                                        mayBeSubItemsEmpty = false;
                                                    }
                                                }
                                            }

                                            // A failing pair clears bool, which ends the outer
                                            // loop and becomes the sub-item result.
                                            if (!mayBeSubItemsEmpty) {
                                                bool = mayBeSubItemsEmpty;
                                            }
                                        }
                                    }
                                    mayBeSubItemsEmpty = bool;
                                }

                                if (!mayBeSubItemsEmpty) {
                                    break;
                                }

                                boolean mayBeMediaModel = false;

                                // Reference-equal media models pass, including two nulls. If both
                                // are set but differ, the rows still match when their friendship
                                // status is non-null and identical. One null model fails.
                                if (data.getMediaModel() != data2.getMediaModel()) {
                                    if (data.getMediaModel() != null && data2.getMediaModel() != null) {
                                        GraphQLFriendshipStatus friendshipStatus = data.getFriendshipStatus();
                                        GraphQLFriendshipStatus friendshipStatus2 = data2.getFriendshipStatus();
                                        mayBeMediaModel = friendshipStatus != null && friendshipStatus == friendshipStatus2;
                                    }
                                } else {
                                    mayBeMediaModel = true;
                                }

                                shouldUpdate2 = mayBeMediaModel;
                            }
                            break;
                        case 3:
                            // Same-typed text rows are always reported unchanged, without
                            // comparing their text.
                            shouldUpdate2 = true;
                            break;
                    }
                }

                return shouldUpdate2;
            case  1463818325:
                final DiffEvent diffEvent = (DiffEvent) o;
                // The build context arrives as the event's first argument. The binder comes from
                // the instance that dispatched the event.
                final BuildContext context = (SectionBuildContext) componentEvent.args[0];
                final NotifRowItem item = (NotifRowItem) diffEvent.item;

                final NotifViewBinder dataSource = ((NotificationsRootThinSection) componentEvent.instance).dataSource;
                // Resolved through this section's injector on every render call.
                final NotificationActionHandler actionHandlerSingleton = (NotificationActionHandler) ServiceLocator2.getInstance(0, 42078, this.injector);
                ComponentResultBuilder builder = ComponentFactory.create();
                BaseComponent component;

                // Builds the row component for the notification type
                switch (item.node.getNotifRowType().ordinal()) {
                    case 1: {
                        StoryData storyData = (StoryData) item;
                        // Story rows set two required props, story and dataSource, marking bits 1
                        // and 0 so that validateProps with a count of 2 sees both. The action
                        // handler is set without a bit.
                        ComponentBuilderCBuilderShape4_0S0400000 storyBuilder = new ComponentBuilderCBuilderShape4_0S0400000(569);
                        ComponentBuilderCBuilderShape4_0S0400000.A92(storyBuilder, context, new StoryComponent(context.androidContext));
                        ((StoryComponent) storyBuilder.A00).story = storyData;
                        ((BitSet) storyBuilder.A03).set(1);
                        ((StoryComponent) storyBuilder.A00).dataSource = dataSource;
                        ((BitSet) storyBuilder.A03).set(0);
                        ((StoryComponent) storyBuilder.A00).actionHandler = actionHandlerSingleton;
                        PropValidator.validateProps(2, (BitSet) storyBuilder.A03, (String[]) storyBuilder.A01);
                        component = (StoryComponent) storyBuilder.A00;
                        break;
                    }
                    case 2: {
                        // Reaction rows have one required prop, the item, tracked at bit 0.
                        ComponentBuilderCBuilderShape4_0S0400000 reactionBuilder = new ComponentBuilderCBuilderShape4_0S0400000(570);
                        ComponentBuilderCBuilderShape4_0S0400000.A93(reactionBuilder, context, new ReactionComponent4(context.androidContext));
                        ReactionItem reactionItem = (ReactionItem) item;
                        ((ReactionComponent4) reactionBuilder.A02).item = reactionItem;
                        ((BitSet) reactionBuilder.A00).set(0);
                        PropValidator.validateProps(1, (BitSet) reactionBuilder.A00, (String[]) reactionBuilder.A01);
                        component = (ReactionComponent4) reactionBuilder.A02;
                        break;
                    }
                    case 3: {
                        String text = ((TextNotifItem) item).text;
                        // Text rows set highlighted, dataSource and text on bits 1, 0 and 2 and
                        // validate all three.
                        ComponentBuilderCBuilderShape4_0S0400000 textBuilder = new ComponentBuilderCBuilderShape4_0S0400000(573);
                        ComponentBuilderCBuilderShape4_0S0400000.A96(textBuilder, context, new TextNotifComponent());
                        ((TextNotifComponent) textBuilder.A03).highlighted = true;
                        ((BitSet) textBuilder.A00).set(1);
                        ((TextNotifComponent) textBuilder.A03).dataSource = dataSource;
                        ((BitSet) textBuilder.A00).set(0);
                        ((TextNotifComponent) textBuilder.A03).text = text;
                        ((BitSet) textBuilder.A00).set(2);
                        PropValidator.validateProps(3, (BitSet) textBuilder.A00, (String[]) textBuilder.A01);
                        component = (TextNotifComponent) textBuilder.A03;
                        break;
                    }
                    case 6: {
                        // Ordinal 6 gets a placeholder layout labelled with the CACHED enum name.
                        // Any other unhandled ordinal gets the same layout labelled Other.
                        String typeName = GraphQLNotifRowType.CACHED.name();
                        ComponentBuilderCBuilderShape1_0S0400000 placeholderBuilder = DefaultLayoutBuilder.create(context);
                        placeholderBuilder.ADX(StringFormatUtil.formatStrLocaleSafe("New type, %s, to be supported", typeName), 2);
                        placeholderBuilder.AD4(R.dimen.bubbleless_comment_top_reactions_count_text_size, 40);
                        component = placeholderBuilder.ACg();
                        break;
                    }
                    default: {
                        ComponentBuilderCBuilderShape1_0S0400000 placeholderBuilder = DefaultLayoutBuilder.create(context);
                        placeholderBuilder.ADX(StringFormatUtil.formatStrLocaleSafe("New type, %s, to be supported", "Other"), 2);
                        placeholderBuilder.AD4(R.dimen.bubbleless_comment_top_reactions_count_text_size, 40);
                        component = placeholderBuilder.ACg();
                        break;
                    }
                }
                // Whichever branch ran, the chosen component is wrapped and returned as the render
                // result.
                builder.component = component;
                return builder.build();
        }
        return null;
    }
}
