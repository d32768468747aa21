/*
 * Schedules a VideoPlayerWarmUpTask on the app choreographer at a high UI-idle priority, so the
 * video player service is warmed up later rather than during this call.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.video.exoserviceclient.FbVpsController;

public final class VideoPlayerWarmUpHandler extends Action implements CallerContextable {

  public ScopedProvider2 injector;


  public VideoPlayerWarmUpHandler(InjectorContext injector) {
    this.injector = new ScopedProvider2(0, injector);
  }

  @Override
  public void handle(ActionSink actionSink, ActionContext context, AttributeStore attributes, Object message) {
    // Both services are looked up on each call through the scoped provider built from the
    // injector.
    AppChoreographer choreographer = (AppChoreographer) ServiceLocator2.getInstance(8456, this.injector);
    FbVpsController exoServiceController = (FbVpsController) ServiceLocator2.getInstance(16887, this.injector);
    // The first argument is the label the choreographer uses for this work.
    choreographer.schedule("Video Player Service", new VideoPlayerWarmUpTask(this, exoServiceController), CommandPriority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY, Constants.DEFAULT_MODE);
  }
}
