/*
 * Performs one zoom step on the StripZoomingController's executor, posted there by ZoomTimerTask,
 * and works only while the animating flag is still false. It sets the flag and animates the strip
 * when both a start and an end item exist. It then resets the zoomed side's bound and scroll,
 * counts the zoom in the logging parameters, dispatches a trimmer state for the new position and
 * notifies the completion listener.
 */
package app.feed;

import com.facebook.video.creativeediting.analytics.TrimmerLoggingParams;
import com.facebook.video.creativeediting.ui.fresco.ZoomableDraweeStripView;

/**
 * Animation logic for the zoom.
 */
public final class ZoomAnimationRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.creativeediting.trimmer.StripZoomingController$1$1";
  public final ZoomTimerTask task;

  public ZoomAnimationRunnable(final ZoomTimerTask task) {
    this.task =
      task;
  }

  @Override
  public final void run() {
    ZoomTimerTask timerTask =
      this.task;

    StripZoomingController controller =
      timerTask
        .controller;

    StripLayout stripLayout =
      controller
        .stripLayout;

    Integer start =
      ZoomDirection
        .START;

    // For START the new position comes from the layout's right position, otherwise from its left
    // position; the same value feeds the mapping and the dispatched state.
    int newPosition =
      timerTask.direction ==
        start ?
        stripLayout
          .getRightPosition() :
        stripLayout
          .getLeftPosition();

    Integer direction =
      this.task
        .direction;

    // Setting the flag before any other work makes later runs skip this block while it stays true.
    if (!controller
          .animating) {
      controller
        .animating =
          true;

      ZoomableDraweeStripView stripView =
        controller
          .stripView;

      StripItemMetrics stripItemAtPosition =
        stripView
          .startItem;

      StripItemMetrics nextItem =
        stripView
          .endItem;

      // Without both items there is nothing to map, so only the animation is skipped; the bounds,
      // logging and dispatch below still run.
      if (stripItemAtPosition !=
            null &&
          nextItem !=
            null) {
        stripView
          .zooming =
            true;

        int itemLength =
          stripItemAtPosition
            .getLength();

        int nextItemLength =
          nextItem
            .getLength();

        int itemOffset =
          stripItemAtPosition
            .getOffset();

        // Maps the position inside the start item onto the end item.
        int nextItemOffset =
          nextItemLength *
            (newPosition -
              itemOffset) /
            itemLength;

        // Example: itemLength 200, nextItemLength 1000, itemOffset 50 and newPosition 150 give
        // nextItemOffset 1000 * 100 / 200 = 500 and an offset of 500 - 150 + 50 = 400. Multiplying
        // before dividing keeps integer precision.
        stripView
          .positionItem(
            nextItem,
            nextItemOffset -
              newPosition +
              itemOffset);

        stripView
          .zoomDirection =
            start;

        stripView
          .targetPosition =
            nextItemOffset;

        stripView
          .animator
          .setIntValues(
            100,
            0);

        stripView
          .animator
          .start();
      }

      // START resets the left bound to 0 and scrolls the left side to its mapped screen position;
      // the other direction sets the right bound to the container width and scrolls the right
      // side.
      if (direction ==
            start) {
        controller
          .stripLayout
          .leftBounds
          .setLeft(
            0);

        controller
          .stripLayout
          .scrollLeftTo(
            controller
              .positionMapper
              .toScreenPosition(
                controller
                  .stripLayout
                  .getLeftPosition()),
            false);
      } else {
        controller
          .stripLayout
          .rightBounds
          .setRight(
            controller
              .stripLayout
              .container
              .getWidth());

        controller
          .stripLayout
          .scrollRightTo(
            controller
              .positionMapper
              .toScreenPosition(
                controller
                  .stripLayout
                  .getRightPosition()),
            false);
      }

      TrimmerLoggingParams trimmerLoggingParams =
        controller
          .trimmerController
          .trimmerController
          .loggingParams;

      if (direction ==
            start) {
        trimmerLoggingParams
          .startZoomCount++;
      } else {
        trimmerLoggingParams
          .endZoomCount++;
      }

      // The state is created from newPosition and false and sent through the trimmer's dispatcher
      // before the completion listener is told.
      controller
        .trimmerController
        .trimmerController
        .stateDispatcher
        .dispatch(
          controller
            .trimmerController
            .trimmerController
            .stateFactory
            .create(
              newPosition,
              false));

      controller
        .completionListener
        .onZoomComplete();
    }
  }
}
