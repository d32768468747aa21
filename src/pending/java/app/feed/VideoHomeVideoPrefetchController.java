/*
 * Holds an injector scope, reached through a volatile static instance, plus the
 * VIDEO_HOME_OCCLUSION occlusion type that all instances share.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContextable;

public final class VideoHomeVideoPrefetchController implements CallerContextable {
   public static final OcclusionType occlusionType = OcclusionType.VIDEO_HOME_OCCLUSION;
   public ScopedProvider2 injector;
   public static volatile VideoHomeVideoPrefetchController instance;

   public VideoHomeVideoPrefetchController(InjectorContext context) {
      this.injector = new ScopedProvider2(2, context);
   }
}
