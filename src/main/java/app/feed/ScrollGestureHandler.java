/*
 * Turns touch gestures into vertical movement of a scroll state, then settles that state with a
 * Scroller and a ValueAnimator toward a rest position, such as the start or the end. While at the
 * end (snapToEnd), the feed's scroll lock is held. onScroll and onScrollBegin move the state
 * directly through applyScrollDelta, which forwards position and bounds to the plugin controller
 * and the feed callback. onFling and onVerticalFling only record direction and velocity.
 * onTouchEvent picks a target at ACTION_UP from those flags and the previous action, then starts
 * the settle animation and dispatches position events.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;

public final class ScrollGestureHandler extends ScrollTransitionController {
   /**
    * Supplies the screen width, which is used for the end snap offset and for snapThreshold.
    */
   public final DelightsFrequencyLimiter sizeProvider;
   public float velocityX;
   public float velocityY;
   /**
    * The previous event's action. At release, onTouchEvent compares it with 2 (ACTION_MOVE) and 0
    * (ACTION_DOWN).
    */
   public int lastAction;
   public boolean scrollUp = false;
   public boolean scrollLeft = false;
   /**
    * Set by a vertical fling faster than 500. At release it lets the forward-snap branch run.
    */
   public boolean isFlung = false;
   public boolean isDragging = false;
   public int scrollOffset = 0;
   public int scrollDuration = 0;
   /**
    * Running sums of upward (negative) and downward (positive) Y movement since the last reset.
    * onScroll compares them with a 10px threshold.
    */
   public int upDistance = 0;
   public int downDistance = 0;
   public boolean isFlinging = false;
   public boolean hasDragged = false;
   /**
    * True while resting at the end position. Both onScrollBackRequested and an upward
    * onScrollBegin require it.
    */
   public boolean snapToEnd = false;
   public int snapThreshold;

   public ScrollGestureHandler(EventDispatcher eventDispatcher, AttachmentUtils attachmentHelper, VideoLayoutListener layoutListener, DelightsFrequencyLimiter sizeProvider, PluginController pluginController, int containerHeight, Context context, FeedCallback feedCallback) {
      super(eventDispatcher, attachmentHelper, layoutListener, pluginController, containerHeight, context, feedCallback);
      this.sizeProvider = sizeProvider;
      // Example: screen width 1080 and containerHeight 400 give 270 + 300 - 400 = 170.
      this.snapThreshold = (this.sizeProvider.getScreenWidth() >> 2) + (this.containerHeight * 3 >> 2) - this.containerHeight;
      this.scrollState.vertical = this.isVertical;
   }

   public static void applyScrollDelta(ScrollGestureHandler handler, float distanceX, float distanceY) {
      // Zero movement on both axes does nothing, not even a callback. Otherwise the updated
      // position and bounds go to the plugin controller, if present, and the position goes to the
      // feed callback.
      if (distanceX != 0.0F || distanceY != 0.0F) {
         handler.scrollState.update(distanceX, distanceY);
         if (handler.pluginController != null) {
            handler.pluginController.setOffset(handler.scrollState.position);
            handler.pluginController.setLowerBound(handler.scrollState.lowerBound);
            handler.pluginController.setUpperBound(handler.scrollState.upperBound);
         }

         if (handler.feedCallback != null) {
            handler.feedCallback.onPositionChanged(handler.scrollState.position);
         }

      }
   }

   /**
    * Stops any running settle so that a new gesture starts from the current position. The animator
    * is dropped, but the scroller is kept for reuse.
    */
   private void cancelAnimations() {
      if (this.animator != null) {
         this.animator.cancel();
         this.animator = null;
      }

      if (this.scroller != null) {
         this.scroller.abortAnimation();
      }

   }

   /**
    * Clears the per-gesture flags and direction sums. snapToEnd, scrollLeft, the velocities and
    * scrollOffset are kept.
    */
   private final void resetGestureState() {
      this.isFlinging = false;
      this.hasDragged = false;
      this.scrollUp = false;
      this.isDragging = false;
      this.isFlung = false;
      this.upDistance = this.downDistance = 0;
   }

   private void startSettleAnimation(boolean scrollLeft, boolean scrollUp) {
      // The scroller must already be started, because its duration sets the animation length: a
      // 300ms scroll gives a 600ms animation. The listeners receive the direction flags and the
      // bounce setting read here.
      this.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      this.animator.setDuration(Math.abs(this.scroller.getDuration() << 1));
      boolean bounceEnabled = this.scrollState.bounceEnabled;
      this.animator.addListener(new SettleAnimationListener(this, bounceEnabled, scrollUp));
      this.animator.addUpdateListener(new SettleAnimationUpdateListener(this, scrollLeft, scrollUp, bounceEnabled));
      this.animator.start();
   }

   private void startSnapScroll(boolean end) {
      if (end) {
         // Example: containerHeight 400 and position -100 give an offset of -300 toward the end.
         // With end false, the offset is simply -100.
         this.scrollOffset = -this.containerHeight - (int) this.scrollState.position;
      } else {
         this.scrollOffset = (int) this.scrollState.position;
      }

      // The duration is the negated offset, so it is positive only when the offset is negative; an
      // offset of -300 gives 300.
      this.scrollDuration = -this.scrollOffset;
      if (this.isFlinging) {
         // Faster flings shorten the snap duration.
         this.scrollDuration = Math.min((int)((float) this.scrollDuration / Math.abs(this.velocityY / 3000.0F)), this.scrollDuration);
      }

      this.scroller.startScroll(0, 0, 0, this.scrollOffset, this.scrollDuration);
   }

   private void updateScrollState() {
      // At the top, CONTAINER_AT_TOP is sent, plus CONTENT_SCROLLED_BOTTOM when the content size
      // equals scroll top plus scroll bottom. Otherwise CONTAINER_TRANSLATION is sent only when
      // the state is translated.
      if (this.scrollState.isAtTop()) {
         this.eventDispatcher.dispatch(PlayerInteraction.CONTAINER_AT_TOP);
         if (this.pluginController.getContentSize() - (this.pluginController.getScrollTop() + this.pluginController.getScrollBottom()) != 0) {
            return;
         }

         this.eventDispatcher.dispatch(PlayerInteraction.CONTENT_SCROLLED_BOTTOM);
      } else if (this.scrollState.isTranslated()) {
         this.eventDispatcher.dispatch(PlayerInteraction.CONTAINER_TRANSLATION);
         return;
      }

   }

   @Override
   public final void onSettleRelease() {
      // Runs only once the plugin is ready. After clearing the gesture, prepareScroll runs before
      // the snap toward the start begins.
      if (this.pluginController != null && this.pluginController.isReady()) {
         this.cancelAnimations();
         this.resetGestureState();
         this.prepareScroll();
         this.startSnapScroll(false);
         this.startSettleAnimation(false, false);
         this.updateScrollState();
      }

   }

   @Override
   public final void onSettleStart() {
      // Runs only while active. It resets the state for the screen width and snaps by the end
      // offset over as many milliseconds as pixels, holding the scroll lock. Example: width 1080
      // and containerHeight 400 give -680 over 680ms.
      if (this.active) {
         this.cancelAnimations();
         this.resetGestureState();
         this.scrollState.reset(true, this.sizeProvider.getScreenWidth());
         this.scrollOffset = -this.sizeProvider.getScreenWidth() + this.containerHeight;
         this.snapToEnd = true;
         this.scrollUp = false;
         this.feedCallback.scrollLock.setScrollLocked(true);
         this.scroller.startScroll(0, 0, 0, this.scrollOffset, Math.abs(this.scrollOffset));
         this.startSettleAnimation(false, false);
      }
   }

   @Override
   public final boolean onScroll(MotionEvent firstMotionEvent, MotionEvent moveMotionEvent, int distanceX, int distanceY, int adjustedX, int adjustedY) {
      // Accepts only single-pointer moves once the plugin and the state exist. The state is moved
      // by the adjusted distances, not the raw ones.
      if (firstMotionEvent.getPointerCount() <= 1 && moveMotionEvent.getPointerCount() <= 1 && this.pluginController != null && this.pluginController.isReady() && this.scrollState != null && firstMotionEvent.getPointerCount() <= 1 && moveMotionEvent.getPointerCount() <= 1) {
         this.cancelAnimations();
         this.prepareScroll();
         applyScrollDelta(this, adjustedX, adjustedY);
         this.scrollLeft = adjustedX < 0;
         // Accumulate movement per direction; passing 10px in one direction clears the other.
         int totalScrollUp;
         // Example: three moves of -4 make upDistance -12, which clears downDistance and marks an
         // upward drag.
         if (adjustedY < 0) {
            totalScrollUp = this.upDistance + adjustedY;
            this.upDistance = totalScrollUp;
            if (totalScrollUp < -10) {
               this.downDistance = 0;
            }
         } else {
            totalScrollUp = this.downDistance + adjustedY;
            this.downDistance = totalScrollUp;
            if (totalScrollUp > 10) {
               this.upDistance = 0;
            }
         }

         // The direction changes only after a sum crosses 10px; inside that band, scrollUp keeps
         // its earlier value.
         totalScrollUp = this.upDistance;
         if (totalScrollUp < -10 || this.downDistance > 10) {
            this.hasDragged = true;
         }

         if (totalScrollUp < -10) {
            this.scrollUp = true;
         } else if (this.downDistance > 10) {
            this.scrollUp = false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onScrollBegin(MotionEvent downEvent, MotionEvent moveMotionEvent, int distanceX, int distanceY, int velocityX, int velocityY) {
      // A downward start resets the state and proceeds; an upward start proceeds only from the end
      // position. The first delta applied is velocityY, on the Y axis only.
      if (this.scrollable) {
         this.cancelAnimations();
         this.resetGestureState();
         this.scrollUp = moveMotionEvent.getY() < downEvent.getY();
         this.isFlung = false;
         this.isDragging = true;
         if (!this.scrollUp) {
            this.scrollState.reset(true, this.sizeProvider.getScreenWidth());
         } else if (!this.snapToEnd) {
            return false;
         }

         this.prepareScroll();
         applyScrollDelta(this, 0.0F, velocityY);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onFling(MotionEvent downEvent, MotionEvent moveMotionEvent, float velocityX, float velocityY) {
      // Records horizontal velocity and direction for each accepted fling, but vertical velocity
      // and isFlinging only above 500. The resulting motion is chosen in onTouchEvent at
      // ACTION_UP.
      if (this.pluginController != null && this.pluginController.isReady() && this.scrollState != null && this.scroller != null && downEvent.getPointerCount() <= 1 && moveMotionEvent.getPointerCount() <= 1) {
         this.velocityX = velocityX;
         this.scrollLeft = velocityX < 0.0F;
         if (Math.abs(velocityY) > 500.0F) {
            this.velocityY = velocityY;
            this.scrollUp = velocityY < 0.0F;
            this.isFlinging = true;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onVerticalFling(MotionEvent downEvent, MotionEvent moveMotionEvent, float velocityX, float velocityY) {
      // Only marks a vertical fling faster than 500 and stops the running motion; ACTION_UP reads
      // isFlung.
      if (this.scrollable && Math.abs(velocityY) > 500.0F) {
         this.cancelAnimations();
         this.scrollUp = velocityY < 0.0F;
         this.isFlung = true;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onScrollBackRequested() {
      // From the end position, it scrolls back by the current position, clears snapToEnd and
      // releases the scroll lock. Anywhere else it returns false and changes nothing.
      if (this.scrollable && this.snapToEnd) {
         this.scrollState.anchor = this.scrollState.position;
         this.scrollOffset = (int) this.scrollState.anchor;
         this.scrollUp = true;
         this.snapToEnd = false;
         this.scroller.startScroll(0, 0, 0, this.scrollOffset, Math.abs(this.scrollOffset));
         this.startSettleAnimation(this.scrollLeft, this.scrollUp);
         this.updateScrollState();
         this.feedCallback.scrollLock.setScrollLocked(false);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Consumes single-pointer events once the plugin is ready. Any other event returns false and
      // leaves lastAction unchanged.
      if (this.pluginController != null && this.pluginController.isReady() && event.getPointerCount() <= 1) {
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new touch stops any settle in progress and clears the gesture flags.
            this.cancelAnimations();
            this.resetGestureState();
         } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (this.scroller != null) {
               // Any scroll still running is stopped before a new target is picked.
               this.scroller.forceFinished(true);
            }

            ScrollState scrollState;
            if (this.lastAction == 2 && (this.hasDragged || this.isFlinging)) {
               // Released after a move: snap, or follow the projected fling distance.
               scrollState = this.scrollState;
               boolean translated = scrollState.isTranslated();
               // A translated drag snaps toward the end when its last movement was upward, and
               // toward the start otherwise.
               if (translated && this.hasDragged) {
                  this.startSnapScroll(this.scrollUp);
               } else if ((scrollState.isAtTop() || translated) && this.isFlinging) {
                  // A fling from the top or from a translated state projects its distance with
                  // Scroller.fling using absolute velocities. The projected final Y is then
                  // compared with snapOffset.
                  float flingVelocityX = this.velocityX;
                  float flingVelocityY = this.velocityY;
                  this.scroller.forceFinished(true);
                  this.scroller.fling(0, 0, (int) Math.abs(flingVelocityX), (int) Math.abs(flingVelocityY), 0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
                  this.scrollDuration = this.scroller.getDuration();
                  // The fling was too short or not downward. An upward fling flips scrollUp and,
                  // when snapOffset is zero, scrolls by containerHeight plus position.
                  if (this.scroller.getFinalY() <= this.scrollState.snapOffset || !(this.velocityY > 0.0F)) {
                     if (this.velocityY < 0.0F) {
                        this.scrollUp = this.scrollUp ^ true;
                        if (this.scrollState.snapOffset == 0) {
                           this.scroller.forceFinished(true);
                           this.scrollOffset = this.containerHeight + (int) this.scrollState.position;
                           this.scroller.startScroll(0, 0, 0, this.scrollOffset, Math.abs(this.scrollOffset));
                        }
                     }
                  } else if (this.scroller.getFinalY() > this.scrollState.snapOffset + this.containerHeight) {
                     // Past snapOffset plus a full container height, only the direction flips, and
                     // the projected fling keeps running.
                     this.scrollUp = this.scrollUp ^ true;
                  } else if (this.scroller.getFinalY() > this.scrollState.snapOffset + (this.containerHeight >> 1)) {
                     this.scroller.forceFinished(true);
                     this.scrollOffset = (int) this.scrollState.position - this.scrollState.snapOffset;
                     this.scroller.startScroll(0, 0, 0, this.scrollOffset, this.scrollDuration);
                  } else if (this.scrollState.isTranslated()) {
                     this.scroller.forceFinished(true);
                     this.scrollOffset = (int) this.scrollState.position;
                     this.scroller.startScroll(0, 0, 0, this.scrollOffset, Math.abs(this.scrollOffset));
                  } else {
                     this.scroller.forceFinished(true);
                     this.scrollOffset = -this.scrollState.snapOffset;
                     this.scroller.startScroll(0, 0, 0, this.scrollOffset, this.scrollDuration);
                  }
               }
            } else if (this.lastAction == 0 || !this.hasDragged) {
               // Covers a release with no move before it, or with no qualifying drag. The target
               // comes from position, snapThreshold and the fling flags.
               this.hasDragged = true;
               this.scrollOffset = 0;
               scrollState = this.scrollState;
               scrollState.anchor = scrollState.position;
               // Upward movement, or a drag ending in (0, snapThreshold] with no fling, takes the
               // else branch. That branch scrolls by the position and releases the lock.
               if ((this.scrollState.position <= 0.0F || this.scrollState.position > (float) this.snapThreshold || this.isFlung || !this.isDragging) && !this.scrollUp) {
                  // Example: containerHeight 400 and position -250, which is below -200, give an
                  // offset of -150 toward -containerHeight.
                  if (this.scrollState.position < (float)(-this.containerHeight >> 1)) {
                     this.scrollOffset = -this.containerHeight - (int) this.scrollState.position;
                     this.scrollUp = true;
                     this.snapToEnd = false;
                  } else if (this.scrollState.isTranslated()) {
                     this.scrollOffset = (int) this.scrollState.position;
                     this.scrollUp = false;
                     this.snapToEnd = false;
                  } else if (this.isDragging || this.isFlung || this.scrollState.position > 0.0F) {
                     // Example: width 1080, containerHeight 400 and position 100 give min(0, -580)
                     // = -580. The min keeps the snap from going backward.
                     this.scrollOffset = -this.sizeProvider.getScreenWidth() + this.containerHeight + (int) this.scrollState.position;
                     this.scrollOffset = Math.min(0, this.scrollOffset);
                     this.snapToEnd = true;
                     this.scrollUp = false;
                     this.feedCallback.scrollLock.setScrollLocked(true);
                  }
               } else {
                  this.scrollOffset = (int) this.scrollState.position;
                  this.scrollUp = true;
                  this.snapToEnd = false;
                  this.feedCallback.scrollLock.setScrollLocked(false);
               }

               // The duration is one millisecond per pixel. When no branch set a target, the
               // offset stays 0 and the scroll has zero length.
               this.scroller.startScroll(0, 0, 0, this.scrollOffset, Math.abs(this.scrollOffset));
            }

            // Runs on every consumed release, including one that picked no new target.
            this.startSettleAnimation(this.scrollLeft, this.scrollUp);
            this.updateScrollState();
         }

         // Stored after handling, so the next ACTION_UP sees this event's action.
         this.lastAction = event.getAction();
         return true;
      } else {
         return false;
      }
   }
}
