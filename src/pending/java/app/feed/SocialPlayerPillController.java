/*
 * Controls an expandable pill anchored to a DonationEntry over a RichVideoPlayer. maybeShowPill
 * acts only when pillWanted, panelVisible and trayOpen are all true, pillDismissed is false and
 * the pill is neither shown nor hidden. Depending on GatekeeperStore2 flags, it then either posts
 * PillShowRunnable on a Handler after a delay or schedules PillAnimationListener on the player.
 * Both of those show the pill through attachClickListener and then start PillHideRunnable, which
 * dismisses it. A click also dismisses the pill and then forwards to the given listener.
 */
package app.feed;

import android.os.Handler;
import android.view.View;

import com.facebook.video.player.RichVideoPlayer;

public final class SocialPlayerPillController extends ExpandableSpringController {
   public final RichVideoPlayer player;
   public final VisibilityEventSubscriber2 visibilityEventSubscriber;
   public final Runnable delayedShowRunnable;
   public final Runnable hideTimerRunnable;
   public final RichVideoPlayerScheduledRunnable animationListener;
   public final EventBus7 eventBus;
   public final DonationEntry anchor;
   public final View.OnClickListener clickListener;
   public ScopedProvider2 injector;
   public int pillIndex;
   /**
    * Only dismissPill writes this field, setting it to true. Once it is true, maybeShowPill no
    * longer shows the pill for this controller.
    */
   public boolean pillDismissed;
   public boolean panelVisible;
   public boolean trayOpen;
   /**
    * Follows the fragment lifecycle through FragmentLifecycleListener: true after start, false
    * after stop.
    */
   public boolean pillWanted;

   public SocialPlayerPillController(InjectorContext injector, ControllerContext context, AnimationConfig animationConfig, EventBus7 eventBus, DonationEntry anchor, RichVideoPlayer player, View.OnClickListener clickListener) {
      super(context, animationConfig);
      this.injector = new ScopedProvider2(2, injector);
      this.eventBus = eventBus;
      this.visibilityEventSubscriber = new VisibilityEventSubscriber2(this);
      // Registered at construction, so visibility events update panelVisible right away. The field
      // starts false until an event with a state other than HIDDEN arrives.
      this.eventBus.register(this.visibilityEventSubscriber);
      this.player = player;
      this.anchor = anchor;
      this.clickListener = clickListener;
      this.delayedShowRunnable = new PillShowRunnable(this);
      this.hideTimerRunnable = new PillHideRunnable(this);
      this.animationListener = new PillAnimationListener(this);
   }

   /**
    * Removes all three runnables from the Handler's queue, so nothing shows or hides the pill
    * after the fragment stops.
    */
   public static void removeCallbacks(SocialPlayerPillController controller) {
      ((Handler)ServiceLocator2.getService(1, 8286, controller.injector)).removeCallbacks(controller.delayedShowRunnable);
      ((Handler)ServiceLocator2.getService(1, 8286, controller.injector)).removeCallbacks(controller.hideTimerRunnable);
      ((Handler)ServiceLocator2.getService(1, 8286, controller.injector)).removeCallbacks(controller.animationListener);
   }

   public static void dismissPill(SocialPlayerPillController controller) {
      // Acts only when state equals neither ComponentTypes.SHOWN nor ComponentTypes.HIDDEN.
      // Otherwise the pill is not hidden and pillDismissed is left unchanged.
      if (controller.anchor != null && !ComponentTypes.SHOWN.equals(controller.state) && !ComponentTypes.HIDDEN.equals(controller.state)) {
         controller.hide();
         controller.pillDismissed = true;
      }

   }

   public static void maybeShowPill(SocialPlayerPillController controller) {
      // Every condition must hold. For example, a pill wanted by a started fragment stays hidden
      // while the panel is HIDDEN, until the next visibility event with another state calls this
      // method again.
      if (controller.anchor != null && !controller.isShown() && !controller.isHidden() && !controller.pillDismissed && controller.pillWanted && controller.panelVisible && controller.trayOpen) {
         // Either show after a configured delay, or let the player trigger the pill at a playback point
         if (((GatekeeperStore2)ServiceLocator2.getService(0, 41690, ((SubtitleFeatureGatekeeper)ServiceLocator2.getService(0, 17054, controller.injector)).injector)).isEnabled(283923111545996L)) {
            ((Handler)ServiceLocator2.getService(1, 8286, controller.injector)).postDelayed(controller.delayedShowRunnable, (int)((GatekeeperStore2)ServiceLocator2.getService(0, 41690, ((SubtitleFeatureGatekeeper)ServiceLocator2.getService(0, 17054, controller.injector)).injector)).getLong(565398088320248L));
         } else if (controller.player != null && ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, ((SubtitleFeatureGatekeeper)ServiceLocator2.getService(0, 17054, controller.injector)).injector)).isEnabled(283923111218312L)) {
            // Reached only when the delayed-show flag is off, a player exists and the second flag
            // is on. With both flags off, nothing is scheduled and the pill never appears.
            controller.player.addScheduledRunnable(controller.animationListener);
         }

      }

   }

   public static void attachClickListener(SocialPlayerPillController controller) {
      // Uses the same guard as the show paths, so a pill that is already shown or hidden is not
      // shown again and its listener is not replaced.
      if (controller.anchor != null && !controller.isShown() && !controller.isHidden()) {
         controller.anchor.getView().setOnClickListener(new PillClickListener2(controller));
         controller.show();
      }

   }

   @Override
   public final DonationEntry getViewHolder() {
      return this.anchor;
   }
}
