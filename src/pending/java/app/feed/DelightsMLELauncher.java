/*
 * Sends an animated-reaction request for a story and holds the collaborators it needs. getInstance
 * and the constructor use the same scoped-singleton sequence: obtain a holder, call enter with the
 * injector, build the instance with the holder's injector only when enter returns true, read the
 * instance back, and call exit on both the normal and the failing path. The constructor takes its
 * DelightsFloatingLauncher from that scoped singleton rather than building one per instance.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.view.View;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.GQSQStringShape0S0000000;

import java.util.Locale;

public final class DelightsMLELauncher implements CallerContextable {
   public static SingletonHolder sInstance;
   public static final String __redex_internal_original_name = "com.facebook.delights.mle.DelightsMLELauncher";
   public final DelightsFloatingLauncher launcher;
   public final LauncherHolder reactionHolder;
   public final RequestSender requestSender;
   public final APAProviderShape0S0000000 provider;

   public DelightsMLELauncher(InjectorContext injector) {
      DelightsFloatingLauncher floatingLauncher;
      // Locking the class object serialises access to the static holder; the catch calls exit
      // before rethrowing so exit runs even when construction throws.
      synchronized (DelightsFloatingLauncher.class) {
         SingletonHolder holder = DelightsFloatingLauncher.sInstance = SingletonHolder.obtain(DelightsFloatingLauncher.sInstance);
         SingletonHolder current;
         try {
            if (holder.enter(injector)) {
               InjectorContext scopedInjector = (InjectorContext) DelightsFloatingLauncher.sInstance.getInjector();
               DelightsFloatingLauncher.sInstance.A00 = new DelightsFloatingLauncher(scopedInjector, AndroidContextModule.getContext(scopedInjector));
            }
            current = DelightsFloatingLauncher.sInstance;
            floatingLauncher = (DelightsFloatingLauncher) current.A00;
         } catch (Throwable e) {
            DelightsFloatingLauncher.sInstance.exit();
            throw e;
         }
         current.exit();
      }
      this.launcher = floatingLauncher;
      this.reactionHolder = new LauncherHolder(injector);
      this.requestSender = new RequestSender(injector);
      this.provider = new APAProviderShape0S0000000(injector, 115);
   }

   public static final DelightsMLELauncher getInstance(InjectorContext injector) {
      // Same sequence as in the constructor, under this class's lock; the value returned is
      // whatever instance the holder has after enter.
      synchronized (DelightsMLELauncher.class) {
         SingletonHolder holder = sInstance = SingletonHolder.obtain(sInstance);
         SingletonHolder current;
         DelightsMLELauncher launcherInstance;
         try {
            if (holder.enter(injector)) {
               InjectorContext scopedInjector = (InjectorContext) sInstance.getInjector();
               sInstance.A00 = new DelightsMLELauncher(scopedInjector);
            }
            current = sInstance;
            launcherInstance = (DelightsMLELauncher) current.A00;
         } catch (Throwable e) {
            sInstance.exit();
            throw e;
         }
         current.exit();
         return launcherInstance;
      }
   }

   public final void sendReaction(View view, GraphQLStory story, int reactionType) {
      // A null story or an unsupported reaction type sends nothing.
      if (story != null && ReactionUtils.isSupportedReaction(reactionType)) {
         ReactionMetrics metrics = new ReactionMetrics(this.provider, story.getStoryId());
         RequestSender sender = this.requestSender;
         String storyId = story.getStoryId();
         ReactionSendListener listener = new ReactionSendListener(this, view, metrics);
         GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(83);
         query.setIndexedString(storyId, 60);
         String userAction;
         // Codes 1, 2, 3, 4, 7, 8 and 11 map to action names. Any other code leaves userAction
         // null and no request is sent, although the metrics and listener were already built.
         switch (reactionType) {
            case 1:
               userAction = "REACTION_LIKE_SENT";
               break;
            case 2:
               userAction = "REACTION_LOVE_SENT";
               break;
            case 3:
               userAction = "REACTION_WOW_SENT";
               break;
            case 4:
               userAction = "REACTION_HAHA_SENT";
               break;
            case 7:
               userAction = "REACTION_SAD_SENT";
               break;
            case 8:
               userAction = "REACTION_ANGRY_SENT";
               break;
            case 11:
               userAction = "REACTION_THANKFUL_SENT";
               break;
            default:
               userAction = null;
         }
         if (userAction != null) {
            query.setString("user_action", userAction);
            // startTimeMs is set just before sending, so later durations measure from this moment.
            metrics.startTimeMs = AppClock.clock.now();
            // Lower-casing with Locale.US keeps the value the same whatever the device locale;
            // e.g. code 2 stores "reaction_love_sent".
            metrics.metrics.put("user_action_type", userAction.toLowerCase(Locale.US));
            metrics.metrics.put("story_fbid", metrics.storyFbid);
            GraphQLRequest2 request = GraphQLRequest2.from(query);
            // The request result goes to ReactionMutationCallback together with the sender and the
            // listener built above.
            FutureCallbacks.addCallback(sender.queryExecutor.execute(request), new ReactionMutationCallback(sender, listener), DirectExecutors.get());
         }
      }
   }
}
