/*
 * Removes an unsolicited recommendation from a story. It builds a GraphQL mutation naming the
 * page, story and tap target, attaches an optimistic payload that wraps the current story, and at
 * once dispatches a rebuilt copy of the story whose attachments lack the recommendation style
 * infos and action links. The mutation then runs as a named task whose result goes to a
 * RemoveRecommendationCallback. Instances are shared through a SingletonHolder.
 */
package app.feed;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class UnsolicitedRecommendationRemover {
   /**
    * Shared holder that getInstance sets up on first use while holding the class lock.
    */
   public static SingletonHolder sInstance;
   public final MutationRunner mutationRunner;
   public final RemoverServices graphQlHelper;
   public final Toaster2 cache;

   public UnsolicitedRecommendationRemover(InjectorContext injector) {
      this.mutationRunner = new MutationRunner(injector);
      this.graphQlHelper = new RemoverServices(injector);
      this.cache = Toaster2.getInstance(injector);
   }

   public static final UnsolicitedRecommendationRemover getInstance(InjectorContext injector) {
      // Locking on the class makes the check-and-create step atomic across threads.
      synchronized(UnsolicitedRecommendationRemover.class) {
         sInstance = SingletonHolder.ensureHolder(sInstance);

         UnsolicitedRecommendationRemover remover;
         try {
            // shouldCreate decides whether a new instance is built, and the remover is then built
            // with the injector the holder returns from get, not the caller's.
            if(sInstance.shouldCreate(injector)) {
               InjectorContext scopedInjector = (InjectorContext)sInstance.get();
               sInstance.A00 = new UnsolicitedRecommendationRemover(scopedInjector);
            }

            remover = (UnsolicitedRecommendationRemover)sInstance.A00;
         } catch (Throwable e) {
            sInstance.release();
            throw e;
         }

         sInstance.release();
         return remover;
      }
   }

   public static void removeRecommendation(UnsolicitedRecommendationRemover remover, GraphQLStory story, GraphQLPage page, String tapTarget) {
      // Does nothing unless story, page and page id are all present; in that case no callback runs
      // either.
      if(story != null && page != null && page.getId() != null) {
         RemoverServices services = remover.graphQlHelper;
         String pageId = page.getId();
         RemoveRecommendationCallback callback = new RemoveRecommendationCallback(remover);
         // The input carries the page id, the story id and the tap target, and the params add it
         // under "input" together with the profile image size.
         GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(335);
         input.setStringField(pageId, 101);
         input.setStringField(story.getStoryId(), 150);
         input.putString("tap_target", tapTarget);
         GraphQlQueryParams params = new GraphQlQueryParams();
         params.putObject("input", input);
         params.putInt("profile_image_size", MutationHelper.getProfileImageSize().intValue());
         MutationRequest request = MutationRequests.create(params);

         // Optimistic response payload wrapping the story
         GSMBuilderShape0S0000000 payloadBuilder = (GSMBuilderShape0S0000000)GraphServiceProvider.getFactory().newTreeBuilder("StoryRemoveUnsolicitedRecommendationResponsePayload", GSMBuilderShape0S0000000.class, -2011850037);
         GSTModelShape1S0000000 storyModel;
         if(story == null) {
            storyModel = null;
         } else {
            // A valid story is reinterpreted through TreeModels; otherwise its backing tree is
            // reinterpreted directly into the same model type.
            storyModel = (GSTModelShape1S0000000)(story.isValid() ? TreeModels.reinterpret(story, GSTModelShape1S0000000.class, -409800722) : story.getBackingTree().reinterpret(GSTModelShape1S0000000.class, -409800722));
         }

         TreeJNI treeJni;
         GSTModelShape1S0000000 storyResult;
         // A valid JNI tree is reinterpreted in place, any other valid Tree is copied through a
         // new "Story" tree builder, and an invalid or null model leaves the payload's story null.
         if(storyModel instanceof TreeJNI && (treeJni = (TreeJNI)storyModel).isValid()) {
            storyResult = (GSTModelShape1S0000000)treeJni.reinterpret(GSTModelShape1S0000000.class, -409800722);
         } else {
            TreeBuilderJNI storyTreeBuilder = null;
            if(storyModel != null && storyModel instanceof Tree) {
               Tree tree = (Tree)storyModel;
               if(tree.isValid()) {
                  storyTreeBuilder = (GSMBuilderShape0S0000000)GraphServiceProvider.getFactory().newTreeBuilder("Story", GSMBuilderShape0S0000000.class, -409800722, tree);
               }
            }

            storyResult = storyTreeBuilder == null ? null : (GSTModelShape1S0000000)storyTreeBuilder.getResult(GSTModelShape1S0000000.class, -409800722);
         }

         payloadBuilder.setTree(storyResult, 36);
         // Attaches the built payload, holding the story result from above, as the request's
         // optimistic model.
         request.setOptimisticModel((GSTModelShape1S0000000)payloadBuilder.getResult(GSTModelShape1S0000000.class, -2011850037));

         // Rebuild the story without the recommendation style infos and action links
         GQLTypeModelMBuilderShape0S0100000 updatedStoryBuilder = GQLTypeModelMBuilderShape0S0100000.fromStory(story);
         // Each attachment is rebuilt with filtered lists, keeping the original order of
         // attachments, style infos and action links.
         ImmutableList.Builder attachments = ImmutableList.builder();
         Iterator attachmentIterator = story.getAttachments().iterator();
         while(attachmentIterator.hasNext()) {
            GraphQLStoryAttachment attachment = (GraphQLStoryAttachment)attachmentIterator.next();
            ImmutableList.Builder styleInfos = ImmutableList.builder();
            Iterator styleInfoIterator = attachment.getStyleInfos().iterator();
            while(styleInfoIterator.hasNext()) {
               GraphQLStoryAttachmentStyleInfo styleInfo = (GraphQLStoryAttachmentStyleInfo)styleInfoIterator.next();
               // Filters by type name: every style info of type
               // "UnsolicitedRecommendationStyleInfo" is dropped and all others are kept, so an
               // attachment with three style infos, one of that type, keeps two.
               if(!"UnsolicitedRecommendationStyleInfo".equals(styleInfo.getTypeName())) {
                  styleInfos.add(styleInfo);
               }
            }

            ImmutableList.Builder actionLinks = ImmutableList.builder();
            Iterator actionLinkIterator = attachment.getActionLinks().iterator();
            while(actionLinkIterator.hasNext()) {
               GraphQLStoryActionLink actionLink = (GraphQLStoryActionLink)actionLinkIterator.next();
               // Likewise drops each action link whose type name is
               // "CreateUnsolicitedRecommendationActionLink".
               if(!"CreateUnsolicitedRecommendationActionLink".equals(actionLink.getTypeName())) {
                  actionLinks.add(actionLink);
               }
            }

            GQLTypeModelMBuilderShape0S0100000 attachmentBuilder = GQLTypeModelMBuilderShape0S0100000.fromAttachment(attachment);
            attachmentBuilder.setTreeList(actionLinks.build(), 0);
            attachmentBuilder.setStyleInfoList(styleInfos.build(), 5);
            attachments.add(attachmentBuilder.buildAttachment());
         }

         // Replaces the attachment list on a builder seeded from the original story.
         updatedStoryBuilder.setTreeList(attachments.build(), 3);
         GraphQLStory updatedStory = updatedStoryBuilder.buildStory();
         // The updated story is dispatched before the mutation starts, so listeners get the story
         // without the recommendation before the server replies.
         services.flowLogger.dispatch(StoryHolder.of(updatedStory));
         // Runs the mutation as a task named "remove_unsolicited_recommendation", with the
         // callback adapted for the task runner.
         services.cacheHelper.runTask("remove_unsolicited_recommendation", services.sessionHelper.mutate(request), CallbackAdapters.wrap(callback));
      }
   }
}
