/*
 * Handles the outcome of a request that adds a donate button to a feed story. On failure it sends
 * state update kind 1 to the header component, when it has a state holder, and posts an error
 * message. On success it finds the first fundraiser-for-story attachment in the returned story,
 * appends it to the local story along with a fundraiser-tip header when one is present, and
 * publishes the rebuilt story on the host's event bus. An experiment flag then chooses between
 * starting a follow-up query for the fundraiser and opening an invite screen.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.controller.mutation.util.FeedStoryMutator;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeImpl;
import com.facebook.graphql.query.GQSQStringShapeImpl;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShapeImpl;
import com.facebook.graphservice.modelutil.GSTModelShapeImpl;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FundraiserUpsellStoryCallback extends AbstractFutureCallback {
  /**
   * Supplies the story mutator, event bus, error sink, experiments, config, executor and launch
   * helpers used below.
   */
  public final FundraiserUpsellHost host;
  
  /**
   * Holder of the story being changed; its model is cast to GraphQLStory.
   */
  public final StoryHolder storyProvider;

  /**
   * Context of the header component whose state is updated on failure.
   */
  public final ComponentContext2 presenter;
  
  public FundraiserUpsellStoryCallback(FundraiserUpsellHost paramFundraiserUpsellHost, StoryHolder paramStoryHolder, ComponentContext2 paramComponentContext2) {
    this.host = paramFundraiserUpsellHost;
    this.storyProvider = paramStoryHolder;
    this.presenter = paramComponentContext2;
  }
  
  @Override
  public final void onFailure(Throwable paramThrowable) {
    ComponentContext2 componentstateholder = this.presenter;
    // Without a state holder the state update is skipped, but the error message is still posted.
    if (componentstateholder.stateHolder != null)
      componentstateholder.updateState(new StateUpdate(1), "updateState:FundraiserUpsellHeaderComponent.enableUpdatePost");
    this.host.errorMessages.post(new ErrorMessage(R.string.feed_add_donate_button_to_story_failed));
  }
  
  @Override
  public final void onSuccess(Object paramObject) {
    GraphQLResult graphQLResult = (GraphQLResult)paramObject;
    // A null result or payload, or no tree under key 1731, ends the callback with no change and no
    // error message.
    if (graphQLResult == null)
      return;
    Object result = graphQLResult.result;
    if (result == null)
      return;
    GSTModelShapeImpl resultModel = (GSTModelShapeImpl)result;
    if (resultModel.getTree(1731) == null)
      return; 
    // The header stays null unless the story's header tree lists the FUNDRAISER_TIP style; the
    // null is still passed to setStoryHeader.
    GraphQLStoryHeader graphQLStoryHeader = null;
    if (resultModel.getTree(1731).getTree(1740) != null && resultModel.getTree(1731).getTree(1740).getList(404) != null && resultModel.getTree(1731).getTree(1740).getList(404).contains(GraphQLStoryHeaderStyle.FUNDRAISER_TIP)) {
      Tree tree = resultModel.getTree(1731).getTree(1740);
      if (tree == null) {
        graphQLStoryHeader = null;
      } else {
        boolean isTree = tree instanceof Tree;
        // A valid tree is converted directly; otherwise it is rebuilt through a tree builder and
        // reinterpreted as the header type.
        graphQLStoryHeader = (GraphQLStoryHeader)(isTree && tree.isValid()
            ? TreeModelConverter.convert(tree, GraphQLStoryHeader.class, -1078336666)
            : ((GSTModelShapeImpl)(tree != null && isTree
                ? (GSMBuilderShapeImpl)GraphServiceProvider.getFactory()
                    .newTreeBuilder("StoryHeader", GSMBuilderShapeImpl.class, -493304365, tree)
                : null).getResult(GSTModelShapeImpl.class, -493304365))
                .reinterpret(GraphQLStoryHeader.class, -1078336666));
      }
    } 
    // Look for the first attachment that is a fundraiser for the story
    Iterator iterator = resultModel.getTree(1731).getTreeList(-738997328, GSTModelShapeImpl.class, 1309078905).iterator();
    GSTModelShapeImpl attachmentModel;
    GraphQLStoryAttachment graphQLStoryAttachment;
    // Walks the attachments in order and stops at the first with the FUNDRAISER_FOR_STORY style;
    // if none has it, the loop returns and the story is not changed.
    do {
      if (!iterator.hasNext())
        return;
      attachmentModel = (GSTModelShapeImpl)iterator.next();
      if (attachmentModel == null) {
        graphQLStoryAttachment = null;
      } else {
        boolean isTree = attachmentModel instanceof Tree;
        TreeJNI treeJni;
        // Same conversion as for the header: a valid tree is converted directly, otherwise it is
        // rebuilt and reinterpreted.
        if (isTree && attachmentModel.isValid()) {
          treeJni = TreeModelConverter.convert(attachmentModel, GraphQLStoryAttachment.class, 23431254);
        } else {
          TreeBuilderJNI treeBuilderJni = null;
          if (attachmentModel != null && isTree) {
            treeBuilderJni = (GSMBuilderShapeImpl)GraphServiceProvider.getFactory()
                .newTreeBuilder("StoryAttachment", GSMBuilderShapeImpl.class, 1309078905, attachmentModel);
          }
          treeJni = ((GSTModelShapeImpl)treeBuilderJni.getResult(GSTModelShapeImpl.class, 1309078905))
              .reinterpret(GraphQLStoryAttachment.class, 23431254);
        }
        graphQLStoryAttachment = (GraphQLStoryAttachment)treeJni;
      }
    } while (!graphQLStoryAttachment.getStyles().contains(GraphQLStoryAttachmentStyle.FUNDRAISER_FOR_STORY));
    FeedStoryMutator feedStoryMutator = this.host.storyMutator;
    StoryHolder storyHolder = this.storyProvider;
    GraphQLStory graphQLStory = (GraphQLStory)storyHolder.model;
    GQLTypeModelMBuilderShapeImpl storyBuilder = GQLTypeModelMBuilderShapeImpl.from(graphQLStory);
    // Stamps the story with the mutator clock's current time in long field 1.
    storyBuilder.setLongField(feedStoryMutator.clock.now(), 1);
    // Keeps every existing attachment and adds the fundraiser one last, so a story with two
    // attachments ends up with three.
    ImmutableList.Builder builder = new ImmutableList.Builder();
    builder.addAll(graphQLStory.getAttachments());
    builder.add(graphQLStoryAttachment);
    storyBuilder.setListField(builder.build(), 3);
    storyBuilder.setStoryHeader(graphQLStoryHeader);
    // mutateParentStoryHierarchy receives the rebuilt story and its holder; its result is
    // converted to a feed unit and published.
    FeedUnit feedUnit = AttachmentUtils2.toFeedUnit(feedStoryMutator.mutateParentStoryHierarchy(storyBuilder.build(), storyHolder));
    this.host.eventBus.publish(new FeedUnitEvent(feedUnit));
    // With the experiment on, a query for the fundraiser id runs on the host's executor and the
    // method returns, so the invite screen branch is not reached.
    if (this.host.experiments.isEnabled(282364034942150L)) {
      FundraiserUpsellHost fundraiserUpsellHost = this.host;
      GSTModelShapeImpl fundraiserModel = attachmentModel.getTree(1798);
      if (fundraiserModel != null && !TextUtils.isEmpty(fundraiserModel.getString(199))) {
        GraphQLQueryScheduler queryScheduler = fundraiserUpsellHost.graphQlQueryScheduler;
        QueryString queryString = new GQSQStringShapeImpl(541);
        queryString.setString("fundraiser_id", fundraiserModel.getString(199));
        FuturesHelper.addCallback(queryScheduler.startQuery(GraphQLRequest2.create(queryString)), new FundraiserInviteCallback(fundraiserUpsellHost), fundraiserUpsellHost.executor);
      } 
      return;
    } 
    FundraiserUpsellHost fundraiserUpsellHost = this.host;
    GSTModelShapeImpl fundraiserModel = attachmentModel.getTree(1798);
    // The invite screen opens only when the fundraiser has an id, its boolean field 1881348845 is
    // true and config 719 is true; otherwise nothing further happens.
    if (fundraiserModel != null && !TextUtils.isEmpty(fundraiserModel.getString(199)) && fundraiserModel.getBooleanValue(1881348845)
        && fundraiserUpsellHost.config.getBoolean(719, false)) {
      UriIntentFactory uriIntentFactory = fundraiserUpsellHost.intentFactory;
      Context context = fundraiserUpsellHost.context;
      // The intent URI carries the fundraiser id and fixed source values, with null in the unused
      // slots and false for both flags.
      IntentLauncher.launch(uriIntentFactory.getIntentForUri(context, StringFormatUtil.formatStrLocaleSafe("fb://donate_single_click_invite/?fundraiser_campaign_id=%1$s&source=%2$s&referral_source=%3$s&prefill_type=%4$s&source_data=%5$s&action_type=%6$s&share_after_invite=%7$b&should_launch_fundraiser=%8$b&parent_container_id=%9$s", new Object[] { fundraiserModel.getString(199), "fundraiser_for_story_upsell", null, "post_create", null, null, Boolean.valueOf(false), Boolean.valueOf(false), null })), fundraiserUpsellHost.context); 
    } 
  }
}
