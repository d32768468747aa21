/*
 * Builds story ring models from a GraphQL actor and turns a tapped ring into a story viewer launch
 * config. createRingModel uses getBucketNode to pick the actor's first story bucket, drops it once
 * expired, and keeps it only if getRingStatus reports a seen or unseen ring. buildLaunchConfig
 * maps the model's display surface to a source string. It passes that string, the model's ids and
 * a fresh request id to the launch factory.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

// Story View Launcher for Stories Ring Component OnClick
public final class StoryRingLauncher {
  public static SingletonHolder instance;
  public final LazyProvider2 fallbackProvider;
  public final LazyProvider2 launcherProvider;
  public ScopedProvider2 injector;

  public static StoryRingModel createRingModel(GraphQLActor graphQLActor, Integer displaySurface) {
    GQLTypeModelWTreeShape1S0000000 bucketNode = getBucketNode(graphQLActor);
    StoryRingModel ringModel = null;
    if (bucketNode != null && bucketNode.AFN(483) != null && graphQLActor != null) {
      // now is in seconds to match the bucket timestamp; for a timestamp of 1000 the ring survives
      // up to now 87400, and from 87401 null is returned.
      long now = System.currentTimeMillis() / 1000L;
      // the ring is shown for one day past the bucket's timestamp
      long expiry = bucketNode.ADO(30) + 86400L;
      if (!(expiry < now)) {
        Integer ringStatus = getRingStatus(bucketNode);
        // NO_RING buckets produce no model, so callers get null.
        if (ringStatus == ComponentTypes.RING_UNSEEN || ringStatus == ComponentTypes.RING_SEEN) {
          ringModel = new StoryRingModel(ringStatus, bucketNode.AFO(399), bucketNode.ADa(0), bucketNode.AFN(483), displaySurface, graphQLActor);
        }
      }
    }
    return ringModel;
  }

  public static GQLTypeModelWTreeShape1S0000000 getBucketNode(GraphQLActor actor) {
    if (actor != null) {
      GQLTypeModelWTreeShape1S0000000 ringNode = actor.ADe();
      ImmutableList bucketList;
      // The primary list is used only when it exists and is non-empty; otherwise the fallback
      // node's list is tried, and null is returned if that node is missing or its list is empty.
      if (ringNode == null || (bucketList = ringNode.AFM(245)).isEmpty()) {
        GQLTypeModelWTreeShape1S0000000 fallbackNode = actor.ADc();
        if (fallbackNode == null) return null;

        bucketList = fallbackNode.AFM(245);
        if (bucketList.isEmpty()) return null;
      }
      // Only the first bucket in the chosen list is used.
      return (GQLTypeModelWTreeShape1S0000000) bucketList.get(0);
    }
    return null;
  }

  public static Integer getRingStatus(GQLTypeModelWTreeShape1S0000000 bucketNode) {
    if (bucketNode.AFN(483) != null) {
      // A false 401 flag means unseen; a true one means seen only when the 694 node exists with a
      // false 454 flag, and otherwise no ring.
      if (!bucketNode.AFO(401)) {
        return ComponentTypes.RING_UNSEEN;
      }
      GQLTypeModelWTreeShape1S0000000 nestedNode = bucketNode.AFK(694);
      if (!(nestedNode == null || nestedNode.AFO(454))) {
        return ComponentTypes.RING_SEEN;
      }
    }
    return ComponentTypes.NO_RING;
  }

  public StoryRingLauncher(InjectorContext injector) {
    // buildLaunchConfig reads this scope for the request id provider; the two lazy providers are
    // looked up by id.
    this.injector = new ScopedProvider2(1, injector);
    this.launcherProvider = ProviderFactory.get(25176, injector);
    this.fallbackProvider = ProviderFactory.get(24613, injector);
  }

  public static StoryBucketLaunchConfig buildLaunchConfig(StoryRingLauncher storyRingLauncher, StoryRingModel storyRingModel) {
    ClientRequestIdProvider clientRequestIdProvider = (ClientRequestIdProvider)
            ServiceLocator2.getInstanceById(24977, storyRingLauncher.injector);
    String displaySurfaceString;
    // Surfaces 0, 1, 2, 4 and 5 map to a source string; any other value, such as 3, throws
    // IllegalArgumentException with a message like "No Source known for given displaySurface
    // TEST".
    switch (storyRingModel.displaySurface.intValue()) {
      case 0:
        displaySurfaceString = "post_header_actor_photo";
        break;
      case 1:
      case 2:
        displaySurfaceString = "inline_comment_actor_photo";
        break;
      case 4:
        displaySurfaceString = "nearby_friends";
        break;
      case 5:
        displaySurfaceString = "in_feed_prompt_cta";
        break;
      default:
        StringBuilder builder = new StringBuilder("No Source known for given displaySurface ");
        String s;
        switch (storyRingModel.displaySurface.intValue()) {
          case 1:
            s = "INLINE_COMMENTS";
            break;
          case 2:
            s = "INLINE_COMMENT_REPLIES";
            break;
          case 3:
            s = "TEST";
            break;
          case 4:
            s = "NEARBY_FRIENDS";
            break;
          case 5:
            s = "INFEED_PROMPT_CTA";
            break;
          default:
            s = "STORY_HEADER";
            break;
        }
        throw new IllegalArgumentException(builder.append(s).toString());
    }
    // The first argument is 0 only for a camera post whose type is STORY, and 1 otherwise.
    return ((StoryBucketLaunchFactory) storyRingLauncher.launcherProvider.get()).createLaunchConfig((!storyRingModel.isCameraPost || storyRingModel.cameraPostType != GraphQLCameraPostTypesEnum.STORY) ? 1 : 0, displaySurfaceString, storyRingModel.sourceId, storyRingModel.actor.A0H(-1054729458, 107), clientRequestIdProvider.getRequestId());
  }
}
