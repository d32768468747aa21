/*
 * Shows a photo content fragment in a dialog over a colored background. It animates the content
 * in, either from an on-screen thumbnail through a clipping image view or by sliding it up from
 * the bottom, and animates it out the same two ways. The static launch method throttles calls,
 * builds the fragment and packs its settings into arguments, which A0x reads back. The state field
 * moves from INIT through ANIMATE_IN or ANIMATE_WAIT to NORMAL, swiping or ANIMATE_OUT. The static
 * helpers take the fragment as a parameter and change its fields. Every service lookup goes
 * through serviceContext, so the helpers only work after A0x has set it.
 */
package com.facebook.photos.dialog;

import android.animation.AnimatorListenerAdapter;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ViewAsController;
import app.feed.LoggingExtrasSource;
import app.feed.SurfaceAnalyticsSource;
import app.feed.ErrorReporter2;
import app.feed.EventStateChecker;
import androidx.fragment.app.FragmentTransaction;
import app.feed.GatekeeperStore2;
import app.feed.SessionIdProvider;
import app.feed.ContextUtil;
import app.feed.FutureCallbacks;
import app.feed.FragmentManagerHost;
import app.feed.Event2;
import app.feed.EventListener;
import app.feed.AdsLogger2;
import app.feed.ScaleTypeProvider;
import app.feed.ImageRequest;
import app.feed.FlingEvent;
import app.feed.AnimationConfig;
import app.feed.AnimationRequest;
import app.feed.ViewDragHelper;
import app.feed.ButtonStyler;
import app.feed.BaseBottomSheetFragment;
import app.feed.GallerySource;
import app.feed.DeviceCapabilities;
import app.feed.EventRegistrar;
import app.feed.EventBus3;
import app.feed.DismissSettle;
import com.facebook.fbui.draggable.widget.DismissibleFrameLayout.DismissState;
import app.feed.TimelineStubListener;
import app.feed.ViewAnimator;
import app.feed.PhotoContentFragment;
import app.feed.EnterCallback;
import app.feed.ExitCallback;
import app.feed.AnimateInEndListener;
import app.feed.LayoutReadyListener;
import app.feed.ContentReadyListener;
import app.feed.ContentVisibilityListener;
import app.feed.FlingEventSwitchMap;
import app.feed.DismissCallbacks;
import app.feed.PhotoDialog;
import app.feed.PhotoAnimationState;
import app.feed.ColorFilterUtil;
import app.feed.ClippingController;
import app.feed.ClippingImageView;
import app.feed.ImageDrawableLoader;
import app.feed.PlaybackEntry;
import app.feed.PlaybackLogger;
import app.feed.ThumbnailInfo;
import app.feed.ThumbnailRect;
import app.feed.ThumbnailSource;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.fbui.draggable.widget.DismissibleFrameLayout;
import com.facebook.lasso.R;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public class PhotoAnimationDialogFragment extends BaseBottomSheetFragment implements EventListener, SurfaceAnalyticsSource, LoggingExtrasSource {
   /**
    * The simple class name, which the two tags below extend with fixed suffixes and which is also
    * used as the tag for error and warning reports.
    */
   public static final String logTag = PhotoAnimationDialogFragment.class.getSimpleName();
   public static final String photosFeedTag = logTag + "_PHOTOS_FEED";
   public static final String mediaGalleryTag = logTag + "_MEDIA_GALLERY";
   public static final String CONTENT_TAG = mediaGalleryTag;
   /**
    * Guards lastLaunchTimeMs. Both are static, so the launch throttle is shared by every instance
    * in the process, not kept per dialog.
    */
   public static final Object lock = new Object();
   public static long lastLaunchTimeMs;
   public ViewStub timelineHeaderStub;
   public PhotoContentFragment contentFragment;
   public PhotoAnimationDialogLaunchParams launchParams;
   public ThumbnailSource thumbnailSource;
   /**
    * Current animation phase. animateIn requires INIT, animateOut rejects ANIMATE_OUT, and
    * finishSwipe requires a swiping state, so calls out of order fail with IllegalStateException.
    */
   public PhotoAnimationState state;
   /**
    * The state finishSwipe returns to when a swipe ends. Both fields start as INIT.
    */
   public PhotoAnimationState restoreState;
   /**
    * When set and a SWIPING_FRAME swipe ends restored, finishSwipe clears it and replays animateIn
    * without the thumbnail.
    */
   public boolean reopenPending;
   public ClippingImageView clippingImageView;
   public FrameLayout rootLayout;
   public FrameLayout contentLayout;
   public DismissibleFrameLayout dismissibleFrame;
   /**
    * Absent until slideOut stores its animator. A0t uses it to detach exitCallback.
    */
   public Optional slideAnimator;
   public View background;
   /**
    * The slide-up animator from animateIn's fallback path. cancelAnimator drops it again.
    */
   public ValueAnimator animator;
   public ViewAnimator backgroundFader;
   /**
    * Read from the arguments or saved state in A0x and forced to DOWN by animateIn's fallback.
    * slideOut uses it to pick the slide axis and sign.
    */
   public FlingEvent dismissDirection;
   public DialogInterface.OnDismissListener dismissListener;
   /**
    * Applied to the dismissible frame only when swipeToDismissEnabled is true.
    */
   public int swipeDismissFlags;
   public boolean swipeToDismissEnabled;
   public String analyticsTag;
   public int backgroundColor;
   public boolean skipAnimation;
   /**
    * Created in A0x. Each ServiceLocator2 lookup in this class passes it, so lookups made before
    * A0x would have no scope.
    */
   public ScopedProvider2 serviceContext;
   /**
    * Built once in the constructor so the same instance can be attached to an animator and later
    * removed from it in A0t.
    */
   public final AnimatorListenerAdapter enterCallback;
   public final AnimatorListenerAdapter exitCallback;
   public Throwable swipeStartTrace;

   public PhotoAnimationDialogFragment() {
      this.slideAnimator = Optional.absent();
      this.enterCallback = new EnterCallback(this);
      this.exitCallback = new ExitCallback(this);
      this.state = this.restoreState = PhotoAnimationState.INIT;
      this.reopenPending = false;
   }

   /**
    * Builds a full-width rect for the clipping view on screen, shifted up by the dismissible
    * frame's scroll. For example, a 1080x1920 view at screen y 300 with scrollY 50 gives Rect(0,
    * 250, 1080, 2170).
    */
   private Rect computeClipRect() {
      int[] location = new int[2];
      this.clippingImageView.getLocationOnScreen(location);
      return new Rect(0, location[1] - this.dismissibleFrame.getScrollY(), this.clippingImageView.getMeasuredWidth(), this.clippingImageView.getMeasuredHeight() + location[1] - this.dismissibleFrame.getScrollY());
   }

   /**
    * Adds the content fragment at most once. executePendingTransactions makes the add synchronous,
    * so callers can query the attached fragment right after this returns.
    */
   private void addContentFragment() {
      if(!this.contentFragment.isAttached()) {
         PlaybackLogger logger = (PlaybackLogger)ServiceLocator2.getService(3, 25817, this.serviceContext);
         if(logger.enabled) {
            PlaybackLogger.logMark(logger, "FRAGMENT_TRANSACTION_START");
         }

         FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
         transaction.add(R.id.media_gallery_content, this.contentFragment);
         transaction.commit();
         this.getChildFragmentManager().executePendingTransactions();
         // The logger is looked up again after the transaction, and each mark is written only
         // while it is enabled.
         logger = (PlaybackLogger)ServiceLocator2.getService(3, 25817, this.serviceContext);
         if(logger.enabled) {
            PlaybackLogger.logMark(logger, "FRAGMENT_TRANSACTION_END");
         }
      }

   }

   /**
    * Removes listeners before cancelling. Cancelling a ValueAnimator notifies its listeners, so
    * this order keeps end listeners such as AnimateInEndListener from running. A null animator
    * makes this a no-op, and repeated calls are harmless.
    */
   public static void cancelAnimator(PhotoAnimationDialogFragment fragment) {
      if(fragment.animator != null) {
         fragment.animator.removeAllListeners();
         fragment.animator.removeAllUpdateListeners();
         fragment.animator.cancel();
         fragment.animator = null;
      }

   }

   /**
    * Rebinds the content to the loader with false, using position -1 when there are no launch
    * params. It then detaches the content, clears its ready listener and drops the reference. The
    * clip controller stop and the animator cancel run even when there was no content, so
    * clippingImageView must already exist.
    */
   public static void releaseContent(PhotoAnimationDialogFragment fragment) {
      PhotoContentFragment content = fragment.contentFragment;
      if(content != null) {
         EventBus3 loader = (EventBus3)ServiceLocator2.getService(5, 16581, fragment.serviceContext);
         PhotoAnimationDialogLaunchParams params = fragment.launchParams;
         int position;
         if(params == null) {
            position = -1;
         } else {
            position = params.position;
         }

         content.bindLoader(loader, false, position);
         fragment.contentFragment.detach();
         fragment.contentFragment.setReadyListener((ContentReadyListener)null);
         fragment.contentFragment = null;
      }

      fragment.clippingImageView.controller.stop();
      cancelAnimator(fragment);
   }

   /**
    * Dragging comes back only when swipe to dismiss was enabled at launch.
    */
   public static void resetToNormal(PhotoAnimationDialogFragment fragment) {
      fragment.state = PhotoAnimationState.NORMAL;
      fragment.contentLayout.setVisibility(View.VISIBLE);
      fragment.dismissibleFrame.setDraggingEnabled(fragment.swipeToDismissEnabled);
   }

   /**
    * Content that does not wait, or a skipped animation, goes straight to NORMAL with the clipping
    * view hidden. Otherwise the state stays ANIMATE_WAIT.
    */
   public static void waitForAnimateIn(PhotoAnimationDialogFragment fragment) {
      ((PlaybackLogger)ServiceLocator2.getService(3, 25817, fragment.serviceContext)).reset();
      // The fragment is added before waitsForContent is asked, so the question goes to an attached
      // fragment.
      fragment.addContentFragment();
      fragment.state = PhotoAnimationState.ANIMATE_WAIT;
      if(!fragment.contentFragment.waitsForContent() || fragment.skipAnimation) {
         resetToNormal(fragment);
         fragment.clippingImageView.setVisibility(View.GONE);
         fragment.A1B();
      }

   }

   /**
    * Exits by shrinking the image back to the thumbnail when resolveThumbnail succeeds and a
    * target rect can be found, and otherwise by sliding out. The state check makes a second exit
    * throw. Dragging is switched off so the frame cannot be moved while leaving.
    */
   public static void animateOut(PhotoAnimationDialogFragment fragment, float fromAlpha) {
      Preconditions.checkState(fragment.state != PhotoAnimationState.ANIMATE_OUT);
      fragment.state = PhotoAnimationState.ANIMATE_OUT;
      fragment.dismissibleFrame.setDraggingEnabled(false);
      Drawable[] drawables = new Drawable[1];
      ThumbnailRect[] thumbnailRects = new ThumbnailRect[1];
      if(resolveThumbnail(fragment, drawables, thumbnailRects)) {
         // The content is hidden and the clipping view shown, so only the image animates back.
         fragment.contentLayout.setVisibility(View.GONE);
         fragment.clippingImageView.setVisibility(View.VISIBLE);
         ClippingController controller = fragment.clippingImageView.controller;
         ValueAnimator runningAnimator = controller.animator;
         ThumbnailRect targetRect;
         if(runningAnimator != null) {
            // Start the exit from wherever the running clip animation currently is.
            Preconditions.checkNotNull(runningAnimator);
            Preconditions.checkNotNull(controller.endRect);
            Preconditions.checkNotNull(controller.startRect);
            ThumbnailRect currentRect = new ThumbnailRect();
            ThumbnailRect startRect = controller.startRect;
            ThumbnailRect endRect = controller.endRect;
            float fraction;
            if(controller.animator != null) {
               fraction = controller.animator.getAnimatedFraction();
            } else {
               fraction = 1.0F;
            }

            // The current rect is blended from the start and end rects by the running animation's
            // fraction, so the exit continues from where the entry had reached.
            ClippingController.lerpRect(startRect.bounds, endRect.bounds, fraction, currentRect.bounds);
            ClippingController.lerpRect(startRect.clipRect, endRect.clipRect, fraction, currentRect.clipRect);
            int[] location = new int[2];
            controller.view.getLocationOnScreen(location);
            targetRect = new ThumbnailRect();
            targetRect.clipRect.set(currentRect.clipRect);
            targetRect.bounds.set(currentRect.bounds);
            // Both rects are shifted by the view's on-screen location, turning view-relative
            // positions into screen positions.
            targetRect.clipRect.offset(location[0], location[1]);
            targetRect.bounds.offset(location[0], location[1]);
         } else {
            // With no clip animation running, the content fragment computes where the drawable
            // sits inside the current clip rect. A null result leads to slideOut below.
            targetRect = fragment.contentFragment.computeThumbnailRect(drawables[0], fragment.computeClipRect());
         }

         if(targetRect != null) {
            // The clip animates from targetRect to the thumbnail's rect, and exitCallback handles
            // the end. The background fades from fromAlpha to 0 over 100 ms.
            fragment.clippingImageView.controller.start(drawables[0], targetRect, thumbnailRects[0], fragment.exitCallback);
            AnimationRequest request = ((AnimationConfig)ServiceLocator2.getService(1, 8819, fragment.serviceContext)).animate(fragment.background);
            request.setDuration(100L);
            request.setFrom(fromAlpha);
            request.setTo(0.0F);
            return;
         }
      }

      // Reached when there is no thumbnail drawable, no source info or loaded image, or no target
      // rect.
      slideOut(fragment, fromAlpha);
   }

   /**
    * Slides the content off along the dismiss direction. Ordinals 2 and 3 move translationX by the
    * content width, negative for 2. Any other ordinal moves translationY by the height, negative
    * when the switch map gives 3. For example, a 1080-px-wide layout with ordinal 2 slides from 0
    * to -1080.
    */
   public static void slideOut(PhotoAnimationDialogFragment fragment, float fromAlpha) {
      FlingEvent direction = fragment.dismissDirection;
      int[] caseMap = FlingEventSwitchMap.$SwitchMap$app$feed$FlingEvent;
      int ordinal = direction.ordinal();
      int caseIndex = caseMap[ordinal];
      String property = "translationX";
      int distance;
      switch(ordinal) {
      case 2:
         distance = -fragment.contentLayout.getWidth();
         break;
      case 3:
         distance = fragment.contentLayout.getWidth();
         break;
      default:
         property = "translationY";
         if(caseIndex == 3) {
            distance = -fragment.contentLayout.getHeight();
         } else {
            distance = fragment.contentLayout.getHeight();
         }
         break;
      }

      // The slide runs for 250 ms and ends through exitCallback. The background fades to 0 over
      // the same 250 ms.
      fragment.slideAnimator = Optional.of(ObjectAnimator.ofFloat(fragment.contentLayout, property, new float[]{0.0F, (float)distance}));
      ((ObjectAnimator)fragment.slideAnimator.get()).setDuration(250L);
      ((ObjectAnimator)fragment.slideAnimator.get()).addListener(fragment.exitCallback);
      ((ObjectAnimator)fragment.slideAnimator.get()).start();
      AnimationRequest request = ((AnimationConfig)ServiceLocator2.getService(1, 8819, fragment.serviceContext)).animate(fragment.background);
      request.setDuration(250L);
      request.setFrom(fromAlpha);
      request.setTo(0.0F);
   }

   /**
    * Ends a swipe. A SWIPING_FRAME swipe that is restored gets its background back at full alpha.
    * Any other swiping state moves the clipping view out of the dismissible frame and back into
    * the root layout at index 1, and hides it and the header stub. If restored, the frame is then
    * settled back to rest.
    */
   public static void finishSwipe(PhotoAnimationDialogFragment fragment, boolean restored) {
      Preconditions.checkState(PhotoAnimationState.isSwiping(fragment.state));
      fragment.swipeStartTrace = new Throwable();
      if(fragment.state == PhotoAnimationState.SWIPING_FRAME) {
         if(restored) {
            fragment.contentLayout.setBackgroundDrawable((Drawable)null);
            fragment.background.setAlpha(1.0F);
            if(fragment.reopenPending) {
               fragment.reopenPending = false;
               fragment.state = PhotoAnimationState.INIT;
               // State is reset to INIT first because animateIn requires it. The early return
               // keeps the state that animateIn sets instead of restoreState.
               animateIn(fragment, true);
               return;
            }
         }
      } else {
         fragment.clippingImageView.setVisibility(View.GONE);
         fragment.timelineHeaderStub.setVisibility(View.GONE);
         fragment.dismissibleFrame.removeView(fragment.clippingImageView);
         fragment.rootLayout.addView(fragment.clippingImageView, 1);
         if(restored) {
            fragment.dismissibleFrame.cancelDrag();
            DismissibleFrameLayout frame = fragment.dismissibleFrame;
            DismissState target = DismissState.AT_REST;
            DismissState current = frame.state;
            ListenableFuture settleFuture = null;
            // Three cases follow. A frame already AT_REST needs nothing. A pending settle already
            // aimed at AT_REST is reused. Anything else cancels the other pending settle and any
            // drag.
            if(current == target) {
               settleFuture = FutureCallbacks.immediateFuture(null);
            } else {
               DismissSettle pending = frame.pendingSettle;
               if(pending != null && pending.state == target) {
                  settleFuture = pending.future;
               } else {
                  if(pending != null) {
                     pending.future.cancel(false);
                     frame.pendingSettle = null;
                  }

                  frame.cancelDrag();
                  ViewDragHelper dragHelper = frame.dragHelper;
                  if(dragHelper.isDragging()) {
                     dragHelper.cancel();
                  }
               }
            }

            // Only the third case leaves settleFuture null, so only it starts a new settle to
            // offset (0, 0).
            if(settleFuture == null) {
               frame.pendingSettle = new DismissSettle(target);
               frame.settleTo(0, 0, false);
            }
         }

         fragment.backgroundFader.setDrawable(false);
      }

      // Every path that does not return early leaves the state at restoreState.
      fragment.state = fragment.restoreState;
   }

   /**
    * Tries the thumbnail entry first. That path needs a content id, a thumbnail source,
    * skipThumbnail false, source info with a request, a loaded drawable and a computed end rect.
    * If any one is missing, control falls through to the slide-up entry below.
    */
   public static void animateIn(PhotoAnimationDialogFragment fragment, boolean skipThumbnail) {
      Preconditions.checkState(fragment.state == PhotoAnimationState.INIT);
      PhotoAnimationDialogLaunchParams params = fragment.launchParams;
      if(params != null && params.contentId != null) {
         ThumbnailSource source = fragment.thumbnailSource;
         if(source != null && !skipThumbnail) {
            ThumbnailInfo info = source.getInfo();
            if(info != null) {
               ImageRequest request = info.request;
               if(request != null) {
                  Drawable drawable = ((ImageDrawableLoader)ServiceLocator2.getService(2, 25814, fragment.serviceContext)).load(request);
                  if(drawable != null) {
                     ThumbnailRect endRect = fragment.contentFragment.computeThumbnailRect(drawable, fragment.computeClipRect());
                     if(endRect != null) {
                        ScaleTypeProvider scaleType = info.rect.scaleType;
                        Drawable startDrawable;
                        if(scaleType != null) {
                           startDrawable = ColorFilterUtil.apply(drawable, scaleType, fragment.getResources());
                        } else {
                           startDrawable = drawable;
                        }

                        fragment.state = PhotoAnimationState.ANIMATE_IN;
                        fragment.clippingImageView.setVisibility(View.VISIBLE);
                        // The clip view animates from the thumbnail's rect to endRect, and
                        // enterCallback handles the end. The background fades in over 100 ms.
                        fragment.clippingImageView.controller.start(startDrawable, info.rect, endRect, fragment.enterCallback);
                        // Set for the alpha fade.
                        fragment.background.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        AnimationRequest fade = ((AnimationConfig)ServiceLocator2.getService(1, 8819, fragment.serviceContext)).animate(fragment.background);
                        fade.setDuration(100L);
                        fade.setFrom(0.0F);
                        fade.setTo(1.0F);
                        ScopedProvider2 provider = fragment.serviceContext;
                        ViewerContext viewerContext = (ViewerContext)ServiceLocator2.getService(9, 8850, provider);
                        // The header stub is attached only when the viewer context is a timeline
                        // view-as context.
                        if(viewerContext != null && viewerContext.mIsTimelineViewAsContext) {
                           ViewAsController viewAsController = (ViewAsController)ServiceLocator2.getLazy(42115, provider);
                           ViewStub stub = fragment.timelineHeaderStub;
                           Activity activity = fragment.A1F();
                           viewAsController.attach(stub, new TimelineStubListener(activity));
                        }

                        return;
                     }
                  }
               }
            }
         }
      }

      // The fallback always dismisses DOWN, whatever direction the arguments gave.
      fragment.dismissDirection = FlingEvent.DOWN;
      fragment.addContentFragment();
      // Content that does not wait, or a skipped animation, is marked NORMAL at once while the
      // slide still runs. The next step switches dragging off again even if resetToNormal just
      // turned it on.
      if(!fragment.contentFragment.waitsForContent() || fragment.skipAnimation) {
         resetToNormal(fragment);
      }

      fragment.dismissibleFrame.setDraggingEnabled(false);
      fragment.state = PhotoAnimationState.ANIMATE_IN;
      int screenHeight = fragment.getResources().getDisplayMetrics().heightPixels;
      // Slides from the full screen height to 0. On a 2340-px-tall display the content starts at
      // translationY 2340 and reaches 0 after 250 ms, and AnimateInEndListener handles the end.
      fragment.animator = ObjectAnimator.ofFloat(fragment.contentLayout, "translationY", new float[]{(float)screenHeight, 0.0F});
      fragment.animator.setDuration(250L);
      fragment.animator.addListener(new AnimateInEndListener(fragment));
      fragment.animator.start();
      fragment.background.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      AnimationRequest fade = ((AnimationConfig)ServiceLocator2.getService(1, 8819, fragment.serviceContext)).animate(fragment.background);
      fade.setDuration(250L);
      fade.setFrom(0.0F);
      fade.setTo(1.0F);
      PhotoContentFragment content = fragment.contentFragment;
      EventBus3 loader = (EventBus3)ServiceLocator2.getService(5, 16581, fragment.serviceContext);
      PhotoAnimationDialogLaunchParams launchParams = fragment.launchParams;
      int position;
      if(launchParams == null) {
         position = -1;
      } else {
         position = launchParams.position;
      }

      // Binds the content to the loader with true. releaseContent rebinds it with false.
      content.bindLoader(loader, true, position);
   }

   /**
    * Returns true only when a dialog was shown. The fragment tag is the content id, so content
    * already showing under that tag is not opened again. A context without a FragmentManagerHost
    * fails the null check. A state that cannot commit, or a finishing activity, returns false.
    * params must be non-null because its fields are read.
    */
   public static boolean launch(Context context, PhotoContentFragment contentFragment, PhotoAnimationDialogLaunchParams params, ThumbnailSource thumbnailSource, DialogInterface.OnDismissListener dismissListener) {
      AwakeTimeSinceBootClock clock;
      // Ignore launches that follow the previous one within 250 ms.
      synchronized(lock) {
         clock = AwakeTimeSinceBootClock.INSTANCE;
         long now = clock.now();
         // For example, with the last launch at 10000 and now at 10200, the gap of 200 is under
         // 250, so the call returns false and the timestamp is left as it was. An accepted time is
         // stored before the later checks run, so a launch that then fails still starts a new 250
         // ms window.
         if(now - lastLaunchTimeMs < 250L) {
            return false;
         }

         lastLaunchTimeMs = now;
      }

      String tag = contentFragment.getContentId();
      FragmentManagerHost host = ContextUtil.unwrap(context, FragmentManagerHost.class);
      Preconditions.checkNotNull(host, "MediaGallery needs FragmentManager to be supported on it's launch-site");
      if(host.getHostFragmentManager().findFragmentByTag(tag) == null && EventStateChecker.canCommit(host.getHostFragmentManager())) {
         Activity activity = ContextUtil.unwrap(context, Activity.class);
         if(activity == null || !activity.isFinishing()) {
            PhotoAnimationDialogFragment fragment = new PhotoAnimationDialogFragment();
            fragment.contentFragment = contentFragment;
            fragment.launchParams = params;
            fragment.thumbnailSource = thumbnailSource;
            fragment.dismissListener = dismissListener;
            Bundle arguments = new Bundle();
            // These keys are the ones A0x reads back. The last four also match what
            // onSaveInstanceState writes.
            arguments.putString("content_id", params.contentId);
            arguments.putLong("EXTRA_LAUNCH_TIMESTAMP", clock.now());
            arguments.putString("EXTRA_DEFAULT_DISMISS_DIRECTION", params.defaultDismissDirection.name());
            arguments.putInt("EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS", params.swipeDismissFlags);
            arguments.putInt("EXTRA_BACKGROUND_COLOR", params.backgroundColor);
            arguments.putBoolean("EXTRA_ENABLE_SWIPE_TO_DISMISS", params.swipeToDismissEnabled);
            String contentAnalyticsTag;
            if(contentFragment instanceof SurfaceAnalyticsSource) {
               // Content that does not supply its own analytics tag is logged as "unknown".
               contentAnalyticsTag = ((SurfaceAnalyticsSource)contentFragment).getAnalyticsTag();
            } else {
               contentAnalyticsTag = "unknown";
            }

            arguments.putString("EXTRA_ANALYTICS_TAG", contentAnalyticsTag);
            arguments.putBoolean("disable_host_activity_overrides", true);
            fragment.setArguments(arguments);
            fragment.show(host.getHostFragmentManager(), tag);
            // Runs the show transaction now, so the fragment is added before launch returns.
            host.getHostFragmentManager().executePendingTransactions();
            return true;
         }
      }

      return false;
   }

   /**
    * Returns true only when the content has a thumbnail drawable and the source yields info, a
    * request and a loaded drawable. The content's own drawable only gates the check; the drawable
    * handed back comes from the loader. Each out array is filled at index 0 only when it is
    * non-null. thumbnailRects[0] can be null when the info has no rect.
    */
   public static boolean resolveThumbnail(PhotoAnimationDialogFragment fragment, Drawable[] drawables, ThumbnailRect[] thumbnailRects) {
      PhotoContentFragment content = fragment.contentFragment;
      if((content == null ? null : content.getThumbnailDrawable()) != null) {
         ThumbnailSource source = fragment.thumbnailSource;
         if(source != null) {
            ThumbnailInfo info = source.getInfo();
            if(info != null) {
               ImageRequest request = info.request;
               if(request != null) {
                  Drawable drawable = ((ImageDrawableLoader)ServiceLocator2.getService(2, 25814, fragment.serviceContext)).load(request);
                  if(drawable != null) {
                     if(drawables != null) {
                        ThumbnailRect rect = info.rect;
                        if(rect != null) {
                           ScaleTypeProvider scaleType = rect.scaleType;
                           if(scaleType != null) {
                              drawable = ColorFilterUtil.apply(drawable, scaleType, fragment.getResources());
                           }
                        }

                        drawables[0] = drawable;
                     }

                     if(thumbnailRects != null) {
                        thumbnailRects[0] = info.rect;
                     }

                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final void A0n(Bundle savedState) {
      super.A0n(savedState);
      // With a saved state the fragment goes straight to NORMAL and skips any entry animation.
      if(savedState != null) {
         resetToNormal(this);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
      return inflater.inflate(R.layout.media_gallery_dialog, container, false);
   }

   /**
    * Tears the dialog down. A dialog still in ANIMATE_IN has its content released first, which
    * also nulls contentFragment, so the later null check is needed. exitCallback is detached from
    * any slide so that exit handling does not run for a dialog being torn down. Finally the
    * fragment is unregistered from the event bus it joined in onViewCreated.
    */
   @Override
   public final void A0t() {
      if(this.state == PhotoAnimationState.ANIMATE_IN) {
         releaseContent(this);
      }

      if(this.slideAnimator.isPresent()) {
         ((ObjectAnimator)this.slideAnimator.get()).removeListener(this.exitCallback);
      }

      this.clippingImageView.controller.stop();
      this.clippingImageView.setDrawable(null);
      cancelAnimator(this);
      if(this.contentFragment != null) {
         this.contentFragment.setReadyListener((ContentReadyListener)null);
      }

      this.contentFragment = null;
      ((EventBus3)ServiceLocator2.getService(5, 16581, this.serviceContext)).unregister(this);
      super.A0t();
   }

   @Override
   public final void A0x(Bundle savedState) {
      super.A0x(savedState);
      // serviceContext is set before anything else here because every lookup below uses it.
      ScopedProvider2 provider = new ScopedProvider2(10, ServiceLocator2.get(this.getContext()));
      this.serviceContext = provider;
      // Only a fresh creation starts playback logging, using the timestamp launch put in the
      // arguments, or reports an error when no content fragment was supplied.
      if(savedState == null) {
         if(this.contentFragment != null) {
            PlaybackLogger logger = (PlaybackLogger)ServiceLocator2.getService(3, 25817, provider);
            PhotoAnimationDialogLaunchParams params = this.launchParams;
            GallerySource source = params == null ? null : params.gallerySource;
            PlaybackEntry entry = new PlaybackEntry();
            if(params == null || params.analyticsTag == null) {
               SessionIdProvider.generate().toString();
            }

            logger.start(source, entry, this.getArguments().getLong("EXTRA_LAUNCH_TIMESTAMP"));
         } else {
            PhotoAnimationDialogLaunchParams params = this.launchParams;
            String referrer;
            if(params == null) {
               referrer = "null";
            } else {
               referrer = params.gallerySource.referrer;
            }

            ((ErrorReporter2)ServiceLocator2.getService(6, 41602, provider)).reportError(logTag, "content fragment is null, gallery source is " + referrer);
         }
      }

      // A fresh creation reads its settings from the arguments written by launch, and a restore
      // reads them from the saved bundle. Both use the same keys. FlingEvent.valueOf throws if the
      // direction name is missing or unknown.
      if(savedState == null) {
         savedState = this.getArguments();
      }

      this.dismissDirection = FlingEvent.valueOf(savedState.getString("EXTRA_DEFAULT_DISMISS_DIRECTION"));
      this.swipeDismissFlags = savedState.getInt("EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS");
      this.analyticsTag = savedState.getString("EXTRA_ANALYTICS_TAG");
      this.swipeToDismissEnabled = savedState.getBoolean("EXTRA_ENABLE_SWIPE_TO_DISMISS");
      this.backgroundColor = savedState.getInt("EXTRA_BACKGROUND_COLOR");
      AdsLogger2 eventLogger = (AdsLogger2)ServiceLocator2.getService(4, 8628, this.serviceContext);
      // The tap event is logged on every creation, restores included.
      eventLogger.logEvent("tap_photo");
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Writes the five settings under the same keys launch uses, so A0x reads either bundle the
      // same way.
      outState.putString("EXTRA_DEFAULT_DISMISS_DIRECTION", this.dismissDirection.name());
      outState.putInt("EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS", this.swipeDismissFlags);
      outState.putString("EXTRA_ANALYTICS_TAG", this.analyticsTag);
      outState.putInt("EXTRA_BACKGROUND_COLOR", this.backgroundColor);
      outState.putBoolean("EXTRA_ENABLE_SWIPE_TO_DISMISS", this.swipeToDismissEnabled);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedState) {
      super.onViewCreated(view, savedState);
      this.timelineHeaderStub = (ViewStub)view.findViewById(R.id.timeline_view_as_header_stub);
      this.rootLayout = (FrameLayout)view.findViewById(R.id.media_gallery_root);
      this.clippingImageView = (ClippingImageView)view.findViewById(R.id.media_gallery_clipping_image_view);
      this.contentLayout = (FrameLayout)view.findViewById(R.id.media_gallery_content);
      AnimationConfig animationConfig = (AnimationConfig)ServiceLocator2.getService(7, 8818, this.serviceContext);
      // A fader on the content layout with a 200 ms duration. finishSwipe calls it after swipes
      // that are not SWIPING_FRAME.
      this.backgroundFader = new ViewAnimator(this.contentLayout, 200L, false, animationConfig);
      this.dismissibleFrame = (DismissibleFrameLayout)view.findViewById(R.id.media_gallery_dismissible_frame);
      DismissibleFrameLayout frame = this.dismissibleFrame;
      // Dragging starts off. resetToNormal or Beb turns it back on only when swipe to dismiss is
      // enabled.
      frame.setDraggingEnabled(false);
      // One DismissCallbacks instance serves as the frame's dismiss, animation, reset and fling
      // listener.
      DismissCallbacks callbacks = new DismissCallbacks(this);
      frame.setOnDismissListener(callbacks);
      frame.setAnimationListener(callbacks);
      frame.setOnResetListener(callbacks);
      frame.setFlingListener(callbacks);
      if(this.swipeToDismissEnabled) {
         frame.setDirectionFlags(this.swipeDismissFlags);
      }

      this.background = view.findViewById(R.id.background);
      ButtonStyler.apply(this.background, new ColorDrawable(this.backgroundColor));
      // A restore shows the background at full alpha and recovers the content fragment from the
      // child fragment manager. It then returns early, so the event bus registration, ready
      // listener and layout listener below are not set up again.
      if(savedState != null) {
         this.background.setAlpha(1.0F);
         this.contentFragment = (PhotoContentFragment)this.getChildFragmentManager().findFragmentById(R.id.media_gallery_content);
         if(this.contentFragment == null) {
            ((ErrorReporter2)ServiceLocator2.getService(6, 41602, this.serviceContext)).reportWarning(logTag, "onCreate(): Content fragment when savedInstanceState is non-null");
         }

         return;
      }

      this.contentFragment.setVisibilityListener(new ContentVisibilityListener(this));
      ((EventBus3)ServiceLocator2.getService(5, 16581, this.serviceContext)).register(this);
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         DeviceCapabilities.setStatusBarAppearance(dialog.getWindow(), true);
      }

      PhotoContentFragment content = this.contentFragment;
      // If the content accepts the ready listener and returns true, it is added right away.
      // Otherwise the entry waits for the clipping view's first global layout.
      if(content != null && content.setReadyListener(new ContentReadyListener(this))) {
         ((GatekeeperStore2)ServiceLocator2.getService(0, 41690, this.serviceContext)).logExposure(284739151859722L);
         this.addContentFragment();
         return;
      }

      this.clippingImageView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedState) {
      return new PhotoDialog(this);
   }

   /**
    * Subscribes to event id 49 only, the one id handleEvent acts on.
    */
   @Override
   public final void registerEvents(EventRegistrar registry) {
      registry.register(49);
   }

   @Override
   public final void handleEvent(Event2 event) {
      // The dialog removes itself at once with commitNow, but only for dialogs opened from
      // PRIVATE_GALLERY_TAB.
      if(event.getId() == 49) {
         PhotoAnimationDialogLaunchParams params = this.launchParams;
         if(params != null && params.gallerySource == GallerySource.PRIVATE_GALLERY_TAB) {
            FragmentTransaction trans = this.getParentFragmentManager().beginTransaction();
            trans.remove(this);
            trans.commitNow();
         }
      }
   }

   @Override
   public final Map getLoggingExtras() {
      Map loggingExtras = new HashMap();
      BaseBundle arguments = this.getArguments();
      if(arguments != null) {
         String contentId = arguments.getString("content_id");
         if(contentId != null) {
            loggingExtras.put("content_id", contentId);
         }
      }

      return loggingExtras;
   }

   @Override
   public final String getAnalyticsTag() {
      return this.analyticsTag;
   }

   @Override
   public final void Bb2() {
      super.Bb2();
      DismissibleFrameLayout frame = this.dismissibleFrame;
      frame.setDraggingEnabled(false);
      frame.cancelDrag();
      frame.contentView.removeCallbacks(frame.resetRunnable);
   }

   @Override
   public final void Beb() {
      super.Beb();
      PhotoContentFragment content = (PhotoContentFragment)this.getChildFragmentManager().findFragmentById(R.id.media_gallery_content);
      // Only the NORMAL state is touched. Dragging is re-enabled only while the content is visible
      // and swiping is enabled.
      if(this.state == PhotoAnimationState.NORMAL) {
         if(content == null) {
            // In NORMAL state with no content fragment present, A12 is called.
            this.A12();
         } else {
            // A new ContentVisibilityListener is installed each time this runs.
            content.setVisibilityListener(new ContentVisibilityListener(this));
            if(this.contentLayout.getVisibility() == View.VISIBLE) {
               this.dismissibleFrame.setDraggingEnabled(this.swipeToDismissEnabled);
            }
         }
      }

   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      DialogInterface.OnDismissListener listener = this.dismissListener;
      if(listener != null) {
         listener.onDismiss(dialog);
      }

   }
}
