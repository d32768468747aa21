/*
 * Runnable that prefetches related-video data for the Watch home feed. Under a lock on the holder,
 * it creates the shared VideoHomeDataController if none exists yet. Then, under a lock on that
 * controller, it stores the request's session and story ids, builds a VideoHomeRequest from the
 * params and passes it to loadData. The whole load runs inside a tracer section.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

public final class WarionPrefetchTask implements Runnable {
   public final WarionPrefetchController controller;
   public final PlayerOrigin origin;
   public final RelatedVideoRequest request;

   public WarionPrefetchTask(WarionPrefetchController controller, PlayerOrigin origin, RelatedVideoRequest request) {
      this.controller = controller;
      this.origin = origin;
      this.request = request;
   }

   @Override
   public final void run() {
      VideoHomeDataHolder holder = this.controller.owner;
      PlayerOrigin origin = this.origin;
      // A null origin falls back to DEFAULT, so the controller is never created here with a null
      // origin.
      if (origin == null) {
         origin = PlayerOrigin.DEFAULT;
      }
      VideoHomeDataController ctrl;
      // Locking the holder means concurrent tasks create only one controller; any task that finds
      // one already built reuses it, and that task's origin has no effect.
      synchronized(holder) {
         if (holder.dataController == null) {
            APAProviderShape0S0000000 providerFactory = holder.providerFactory;
            holder.dataController = new VideoHomeDataController(providerFactory, origin, (VideoHomeDataStore)ServiceLocator2.getInstance(0, 33892, holder.injector),
                    VideoHomeWatchFeedProvider.INSTANCE);
         }

         ctrl = holder.dataController;
      }

      RelatedVideoRequest request = this.request;
      // The controller lock keeps another task from overwriting this task's session and story ids
      // before its query is built from them.
      synchronized(ctrl) {
         ctrl.sessionId = this.request.params.sessionId;
         ctrl.videoId = this.request.params.getStoryId();
         Tracer.A02("VideoHomeDataController.loadRelatedVideoData");

         // The finally block closes the tracer section even if building or loading the query
         // throws.
         try {
            Integer type = ComponentTypes.FIRST;
            Preconditions.checkNotNull(type);
            VideoHomeRequest query = new VideoHomeRequest(type);
            // forceRefresh comes from a boolean preference whose key depends on the controller,
            // and it is false when the preference is unset.
            query.forceRefresh = ((FbSharedPreferences)ServiceLocator2.getInstance(19, 8194, ctrl.injector)).
                    Afc(VideoHomeDataController.getPrefKey(ctrl), false);
            if (request != null) {
               query.videoId = ctrl.videoId != null ? ctrl.videoId : request.params.getStoryId();
               query.sessionId = ctrl.sessionId != null ? ctrl.sessionId : request.params.sessionId;
               RelatedVideoParams params = request.params;
               query.tracking = params.tracking;
               query.entryPoint = params.entryPoint;
               query.referrer = params.referrer;
               query.surface = params.surface;
               // Only the first story in storyList is serialised; an empty list passes null to
               // JsonNodeHelper.get instead.
               query.storyJson = JsonNodeHelper.get(!ListUtils.isEmpty(params.storyList) ? (StoryHolder)request.params.storyList.get(0) : null).toString();
               query.origin = request.params.origin;
            }

            VideoHomeDataController.loadData(ctrl, new VideoHomeCallback(query));
         } finally {
            Tracer.A01();
         }
      }
   }
}
