/*
 * Holds the camera roll component's mutable state and applies state updates to it by numeric type.
 * Codes from Integer.MIN_VALUE upward each overwrite one field. Codes 0 to 11 update one or a few
 * fields through temporary StateHolderImpl objects. Code 12 builds a grid-to-horizontal or
 * horizontal-to-grid transition and keeps it in transition until consumeTransition takes it.
 * Several fields, such as scrollToIndex and suppressViewChangeAnimation, are written by more than
 * one code, so the last applied update wins; unknown codes leave every field unchanged.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.Date;
import java.util.List;

public final class CameraRollStateContainer extends StateContainer2 implements ExpandableTextState2 {
   /**
    * applyStateUpdate never writes previewWidth, compactPreviewWidth, scrollListener,
    * previewController, the four DynamicValue fields, scrubberTouchListener, gridConfig,
    * previewConfig, recyclerController, listener or scrollPosition.
    */
   @Comparable(
      type = 3
   )
   public int previewWidth;
   @Comparable(
      type = 3
   )
   public int savedScrollState;
   @Comparable(
      type = 3
   )
   public int compactPreviewWidth;
   @Comparable(
      type = 13
   )
   public ScrollListenerBase scrollListener;
   @Comparable(
      type = 13
   )
   public PreviewController previewController;
   @Comparable(
      type = 13
   )
   public DynamicValue dateLabelScale;
   @Comparable(
      type = 13
   )
   public DynamicValue scrubberTranslation;
   @Comparable(
      type = 13
   )
   public DynamicValue scrubberAlpha;
   @Comparable(
      type = 13
   )
   public DynamicValue yearLabelAlpha;
   public TransitionSpec transition;
   @Comparable(
      type = 13
   )
   public ScrubberTouchListener scrubberTouchListener;
   @Comparable(
      type = 13
   )
   public ComponentSpecConstant gridConfig;
   @Comparable(
      type = 13
   )
   public ComponentSpecConstant previewConfig;
   @Comparable(
      type = 5
   )
   public ImmutableList selectedItems;
   @Comparable(
      type = 13
   )
   public Boolean isYearShown;
   @Comparable(
      type = 13
   )
   public Integer refreshCount;
   @Comparable(
      type = 13
   )
   public Integer folderScrollOffset;
   @Comparable(
      type = 13
   )
   public Integer folderScrollPosition;
   @Comparable(
      type = 13
   )
   public Date scrubberDate;
   @Comparable(
      type = 5
   )
   public List yearMarkers;
   @Comparable(
      type = 3
   )
   public boolean hasNoMedia;
   @Comparable(
      type = 3
   )
   public boolean hasStoragePermission;
   @Comparable(
      type = 3
   )
   public boolean isFolderSelectionShowing;
   @Comparable(
      type = 3
   )
   public boolean suppressViewChangeAnimation;
   @Comparable(
      type = 13
   )
   public BoundCursor cursor;
   @Comparable(
      type = 13
   )
   public RecyclerController recyclerController;
   @Comparable(
      type = 13
   )
   public CameraRollListener listener;
   @Comparable(
      type = 13
   )
   public ScrollIndexHolder scrollPosition;
   @Comparable(
      type = 13
   )
   public Folder selectedFolder;
   @Comparable(
      type = 13
   )
   public Boolean isGridView;
   @Comparable(
      type = 13
   )
   public Integer focusedIndex;
   @Comparable(
      type = 13
   )
   public Integer forceScrollCount;
   @Comparable(
      type = 13
   )
   public Integer scrollToIndex;

   /**
    * Hands the pending transition to the caller and clears it, so each transition built by code 12
    * is returned once. A second call returns null until code 12 runs again.
    */
   @Override
   public final TransitionSpec consumeTransition() {
      TransitionSpec pending = this.transition;
      this.transition = null;
      return pending;
   }

   /**
    * params is read by position and cast to the type each code expects. A wrong type throws
    * ClassCastException, and a null that gets unboxed into a primitive throws
    * NullPointerException.
    */
   @Override
   public final void applyStateUpdate(StateUpdate update) {
      Object[] params = update.params;
      switch(update.type) {
      // Codes counting up from Integer.MIN_VALUE overwrite one field with params[0].
      // ForwardingCameraRollListener sends -2147483647 to set focusedIndex.
      case -2147483648:
         this.refreshCount = (Integer)params[0];
         break;
      case -2147483647:
         this.focusedIndex = (Integer)params[0];
         break;
      case -2147483646:
         // Unboxed into a primitive boolean, so params[0] must not be null here; the boxed Integer
         // fields above accept null.
         this.hasNoMedia = (Boolean)params[0];
         break;
      case -2147483645:
         this.hasStoragePermission = (Boolean)params[0];
         break;
      case -2147483644:
         this.isFolderSelectionShowing = (Boolean)params[0];
         break;
      case -2147483643:
         this.suppressViewChangeAnimation = (Boolean)params[0];
         break;
      case -2147483642:
         this.selectedItems = (ImmutableList)params[0];
         break;
      case -2147483641:
         this.folderScrollOffset = (Integer)params[0];
         break;
      case -2147483640:
         this.folderScrollPosition = (Integer)params[0];
         break;
      case -2147483639:
         // savedScrollState is an int, so the Integer is unboxed and must be non-null.
         this.savedScrollState = (Integer)params[0];
         break;
      case -2147483638:
         this.scrollToIndex = (Integer)params[0];
         break;
      case -2147483637:
         this.selectedFolder = (Folder)params[0];
         break;
      // View-mode switch: sets isGridView and scrollToIndex from params, resets savedScrollState
      // to 0 and clears suppressViewChangeAnimation. All four fields are written together.
      case 0:
         // Each holder is seeded with the current value and then overwritten with the new one
         // before being read back, so the net effect is a plain assignment of the four new values.
         StateHolder2 horizontalHolder = new StateHolderImpl();
         horizontalHolder.set(this.isGridView);
         StateHolder2 selectedHolder = new StateHolderImpl();
         selectedHolder.set(this.scrollToIndex);
         StateHolder2 offsetHolder = new StateHolderImpl();
         offsetHolder.set(this.savedScrollState);
         StateHolder2 finishedHolder = new StateHolderImpl();
         finishedHolder.set(this.suppressViewChangeAnimation);
         boolean horizontal = (Boolean)params[0];
         int selected = ((Integer)params[1]).intValue();
         // Example: params {true, 7} leaves isGridView true, scrollToIndex 7, savedScrollState 0
         // and suppressViewChangeAnimation false, whatever they held before.
         finishedHolder.set(false);
         horizontalHolder.set(horizontal);
         offsetHolder.set(0);
         selectedHolder.set(selected);
         this.isGridView = (Boolean)horizontalHolder.value;
         this.scrollToIndex = (Integer)selectedHolder.value;
         this.savedScrollState = ((Integer)offsetHolder.value).intValue();
         this.suppressViewChangeAnimation = (Boolean)finishedHolder.value;
         break;
      case 1:
         // Sets suppressViewChangeAnimation to true and takes no params;
         // FinishViewChangerAnimationRunnable enqueues this code.
         StateHolder2 finishedState = new StateHolderImpl();
         finishedState.set(this.suppressViewChangeAnimation);
         finishedState.set(true);
         this.suppressViewChangeAnimation = (Boolean)finishedState.value;
         break;
      case 2:
         StateHolder2 selectedState = new StateHolderImpl();
         selectedState.set(this.scrollToIndex);
         int newSelectedIndex = ((Integer)params[0]).intValue();
         selectedState.set(newSelectedIndex);
         this.scrollToIndex = (Integer)selectedState.value;
         break;
      // Only this code writes forceScrollCount. The new count is taken as given from params[0]; it
      // is not incremented here.
      case 3:
         StateHolder2 countState = new StateHolderImpl();
         countState.set(this.forceScrollCount);
         countState.set(((Integer)params[0]).intValue());
         this.forceScrollCount = (Integer)countState.value;
         break;
      case 4:
         // Same field as code -2147483644, but params[0] is unboxed first, so a null here throws.
         StateHolder2 loadingState = new StateHolderImpl();
         loadingState.set(this.isFolderSelectionShowing);
         loadingState.set(((Boolean)params[0]).booleanValue());
         this.isFolderSelectionShowing = (Boolean)loadingState.value;
         break;
      case 5:
         StateHolder2 albumState = new StateHolderImpl();
         albumState.set(this.selectedFolder);
         albumState.set((Folder)params[0]);
         this.selectedFolder = (Folder)albumState.value;
         break;
      case 6:
         StateHolder2 loadCompleteState = new StateHolderImpl();
         loadCompleteState.set(this.hasNoMedia);
         loadCompleteState.set(((Boolean)params[0]).booleanValue());
         this.hasNoMedia = (Boolean)loadCompleteState.value;
         break;
      case 7:
         StateHolder2 dateState = new StateHolderImpl();
         dateState.set(this.scrubberDate);
         dateState.set((Date)params[0]);
         this.scrubberDate = (Date)dateState.value;
         break;
      case 8:
         StateHolder2 selectionState = new StateHolderImpl();
         selectionState.set(this.yearMarkers);
         selectionState.set((List)params[0]);
         this.yearMarkers = (List)selectionState.value;
         break;
      case 9:
         StateHolder2 accessState = new StateHolderImpl();
         accessState.set(this.isYearShown);
         accessState.set((Boolean)params[0]);
         this.isYearShown = (Boolean)accessState.value;
         break;
      case 10:
         StateHolder2 permissionState = new StateHolderImpl();
         permissionState.set(this.hasStoragePermission);
         boolean storageGranted = ((Boolean)params[0]).booleanValue();
         permissionState.set(storageGranted);
         this.hasStoragePermission = (Boolean)permissionState.value;
         break;
      // Replaces the cursor. scrollToIndex becomes -1 only when params[1] is true; otherwise the
      // old selection is kept.
      case 11:
         StateHolder2 cursorHolder = new StateHolderImpl();
         cursorHolder.set(this.cursor);
         StateHolder2 indexHolder = new StateHolderImpl();
         indexHolder.set(this.scrollToIndex);
         BoundCursor newCursor = (BoundCursor)params[0];
         // params[1] must be a non-null Boolean, since it is unboxed.
         boolean resetSelection = ((Boolean)params[1]).booleanValue();
         cursorHolder.set(newCursor);
         if(resetSelection) {
            indexHolder.set(-1);
         }

         this.cursor = (BoundCursor)cursorHolder.value;
         this.scrollToIndex = (Integer)indexHolder.value;
         break;
      case 12:
         // Builds the transition between the grid and the horizontal camera roll
         boolean toHorizontal = (Boolean)params[0];
         // params must hold seven entries in this order: toHorizontal, fullScreen, itemSize,
         // previewHeight, columnCount, selectedPosition, and the DelightsFrequencyLimiter that
         // supplies the screen size.
         boolean fullScreen = (Boolean)params[1];
         int itemSize = ((Integer)params[2]).intValue();
         int previewHeight = ((Integer)params[3]).intValue();
         int columnCount = ((Integer)params[4]).intValue();
         int selectedPosition = ((Integer)params[5]).intValue();
         DelightsFrequencyLimiter displayMetrics = (DelightsFrequencyLimiter)params[6];
         TransitionBuilder[] builders;
         // Both branches use the same three transition keys. Only which list fades in and which
         // fades out is swapped, and the media item shrinks to 0.5 on the way to the grid or grows
         // to 2.0 on the way to the horizontal view.
         if(!toHorizontal) {
            builders = new TransitionBuilder[3];
            TransitionBuilder gridTransition = TransitionSpec.create(TransitionKeyScope.GLOBAL, "grid_camera_roll_CameraRollViewChangerTransitionUtil");
            gridTransition.animate(AnimatedProps.ALPHA);
            gridTransition.appearFrom(0.0F);
            gridTransition.animator = TransitionSpec.timing(300);
            builders[0] = gridTransition;
            TransitionBuilder horizontalTransition = TransitionSpec.create(TransitionKeyScope.GLOBAL, "horizontal_camera_roll_CameraRollViewChangerTransitionUtil");
            horizontalTransition.animate(AnimatedProps.ALPHA);
            horizontalTransition.disappearTo(0.0F);
            horizontalTransition.animator = TransitionSpec.timing(300);
            builders[1] = horizontalTransition;
            TransitionBuilder mediaTransition = TransitionSpec.create(TransitionKeyScope.GLOBAL, "animation_media_component_CameraRollViewChangerTransitionUtil");
            mediaTransition.animate(AnimatedProps.X);
            // Integer division: an itemSize of 301 gives -150.
            mediaTransition.disappearTo(-itemSize / 2);
            mediaTransition.animator = TransitionSpec.timing(300);
            mediaTransition.animate(AnimatedProps.Y);
            // Subtraction binds tighter than >>, so the whole bracket is halved. Example: with
            // screen height 2000, previewHeight 400, not full screen and 48dp at 144px,
            // (2000-400-144)>>1 = 728, so the target Y is 400-728 = -328. In full screen the 48dp
            // term is 0.
            mediaTransition.disappearTo(previewHeight - (displayMetrics.getScreenHeight() - previewHeight - DensityUtil.dpToPx(!fullScreen ? 48.0F : 0.0F) >> 1));
            mediaTransition.animator = TransitionSpec.timing(300);
            mediaTransition.animate(AnimatedProps.SCALE);
            mediaTransition.disappearTo(0.5F);
            mediaTransition.animator = TransitionSpec.timing(300);
            builders[2] = mediaTransition;
         } else {
            builders = new TransitionBuilder[3];
            TransitionBuilder horizontalTransition = TransitionSpec.create(TransitionKeyScope.GLOBAL, "horizontal_camera_roll_CameraRollViewChangerTransitionUtil");
            horizontalTransition.animate(AnimatedProps.ALPHA);
            horizontalTransition.appearFrom(0.0F);
            horizontalTransition.animator = TransitionSpec.timing(300);
            builders[0] = horizontalTransition;
            TransitionBuilder gridTransition = TransitionSpec.create(TransitionKeyScope.GLOBAL, "grid_camera_roll_CameraRollViewChangerTransitionUtil");
            gridTransition.animate(AnimatedProps.ALPHA);
            gridTransition.disappearTo(0.0F);
            gridTransition.animator = TransitionSpec.timing(300);
            builders[1] = gridTransition;
            TransitionBuilder mediaTransition = TransitionSpec.create(TransitionKeyScope.GLOBAL, "animation_media_component_CameraRollViewChangerTransitionUtil");
            mediaTransition.animate(AnimatedProps.X);
            // columnCount must be non-zero or the modulo throws ArithmeticException; columnCount
            // and selectedPosition are read only in this branch.
            int column = selectedPosition % columnCount;
            // Column 1 sits centred at (screenWidth-itemSize)/2, and each later column is one item
            // plus 1dp further right; column 0 uses a separate left offset. Example with
            // columnCount 3: selectedPosition 5 gives column 2, one slot right of centre, while
            // selectedPosition 3 gives column 0.
            mediaTransition.disappearTo(column != 0 ? (displayMetrics.getScreenWidth() - itemSize) / 2.0F + (itemSize + DensityUtil.dpToPx(1.0F)) * (column - 1)
                  : (int)(displayMetrics.getScreenWidth() * 0.19999999F - DensityUtil.dpToPx(72.0F)) + DensityUtil.dpToPx(16.0F));
            mediaTransition.animator = TransitionSpec.timing(300);
            mediaTransition.animate(AnimatedProps.Y);
            // Uses the same halved term as the grid branch, but directly; with the numbers above
            // the target Y is 728.
            mediaTransition.disappearTo(displayMetrics.getScreenHeight() - previewHeight - DensityUtil.dpToPx(!fullScreen ? 48.0F : 0.0F) >> 1);
            mediaTransition.animator = TransitionSpec.timing(300);
            mediaTransition.animate(AnimatedProps.SCALE);
            mediaTransition.disappearTo(2.0F);
            mediaTransition.animator = TransitionSpec.timing(300);
            builders[2] = mediaTransition;
         }

         // The three builders run in parallel, and the result waits in transition for
         // consumeTransition.
         this.transition = TransitionSpec.parallel(builders);
         break;
      }

   }
}
