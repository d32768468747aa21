/*
 * Sets up the video trimmer's filmstrip across its first two pre-draw callbacks. The first call
 * wires the strip controller, builds thumbnail lists and adapters, starts thumbnail extraction,
 * configures the scroll and zoom mappers, the strip layout and the handle touch listeners, then
 * may seek the preview. The second call shows the filmstrip, unregisters this listener and places
 * the trim handles from the trim params or the video length. The initialized flag alone chooses
 * between the two passes, and both return false, which cancels the frame about to be drawn.
 */
package app.feed;

import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.video.creativeediting.VideoEditGalleryFragment;
import com.facebook.video.creativeediting.VideoEditGalleryTrimmerFilmstripView;
import com.facebook.video.creativeediting.ui.fresco.ZoomableDraweeStripView;
import com.google.common.collect.ImmutableList;

import java.io.File;

public final class StripPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TrimmerController trimmer;
    public boolean initialized;

    public StripPreDrawListener(final TrimmerController trimmer) {
        this.trimmer = trimmer;
        this.initialized = false;
    }

    @Override
    public final boolean onPreDraw() {
        if (!this.initialized) {
            this.initialized = true;
            this.trimmer.filmstripView.invalidate();

            final VideoStripController stripController = this.trimmer.videoStripController;
            final ZoomableDraweeStripView stripView =
                    this.trimmer.zoomableStrip;
            final int padding = this.trimmer.padding;
            // Strip setup runs only while the controller has no strip view, so it happens once per
            // controller.
            if (stripController.stripView == null) {
                stripController.stripView = stripView;
                stripController.frameWidth = stripView.getWidth();
                stripController.thumbnailHeight = stripController.stripView.getHeight();
                // Thumbnail width follows the strip height and aspect ratio; e.g. height 100 at
                // ratio 0.5625 gives 56.
                stripController.thumbnailWidth =
                  (int)(stripController.thumbnailHeight *
                          stripController.aspectRatio);
                // Frames go into a directory named from this controller's hash code inside the
                // controller's cache directory.
                final File cacheDir = VideoStripController.getCacheDir(stripController);
                final StringBuilder sb = new StringBuilder();
                sb.append("strip-");
                sb.append(stripController.hashCode());
                final File file = new File(cacheDir, sb.toString());
                file.mkdirs();
                final int n = stripController.frameWidth - padding - padding;
                final int thumbnailWidth = stripController.thumbnailWidth;
                final int max = Math.max(1, thumbnailWidth);
                final int thumbnailHeight = stripController.thumbnailHeight;
                // Rounds up the number of thumbnails covering the usable width, with Math.max
                // keeping the divisor at least 1; e.g. 600 px and width 56 give (600+55)/56 = 11.
                final int n2 = (n + thumbnailWidth - 1) / max;
                // The end list holds at least twice the front count and at least one entry per
                // started second; e.g. 30500 ms gives 31, beating 2 × 11 = 22.
                final int max2 = Math.max(n2 << 1, (int)((stripController.durationMs + 999L) / 1000L));
                final ImmutableList<BitmapData> frontList =
                        VideoStripController.buildBitmapList(
                        stripController, n2, thumbnailWidth, thumbnailHeight, file);
                final ImmutableList<BitmapData> endList =
                        VideoStripController.buildBitmapList(
                        stripController, max2, stripController.thumbnailWidth, stripController.thumbnailHeight, file);
                // With two or more front frames, every front entry first gets a request for the
                // first front frame's URI.
                if (frontList.size() >= 2) {
                    int n3 = 0;
                    Uri thumbnailUri = frontList.get(0).uri;
                    for (final BitmapData bitmapData : frontList) {
                        final ThumbnailControllerBuilder builder = stripController.requestBuilderFactory;
                        builder.setCallerContext(CallerContext.A04(BitmapData.class));
                        builder.setUri(thumbnailUri);
                        bitmapData.displayRequest = builder.build();
                    }
                    // Each end entry then takes a front frame's URI, stepping at most one frame
                    // per entry once its timestamp passes the next front timestamp; e.g. front
                    // times 0, 10000, 20000 and end times 5000, 15000, 25000 give frames 0, 1 and
                    // 2.
                    long timestampMs = frontList.get(1).timestampMs;
                    for (final BitmapData bitmapData2 : endList) {
                        if (bitmapData2.timestampMs > timestampMs && n3 + 1 < frontList.size()) {
                            ++n3;
                            thumbnailUri = frontList.get(n3).uri;
                            if (n3 + 1 < frontList.size()) {
                                timestampMs = frontList.get(n3 + 1).timestampMs;
                            }
                        }
                        final ThumbnailControllerBuilder builder = stripController.requestBuilderFactory;
                        builder.setCallerContext(CallerContext.A04(BitmapData.class));
                        builder.setUri(thumbnailUri);
                        bitmapData2.displayRequest = builder.build();
                    }
                }
                final StripAdapter frontAdapter =
                        new StripAdapter(frontList, padding, padding, stripController.frameWidth);
                final StripAdapter endAdapter =
                        new StripAdapter(endList, padding, padding, 0);
                stripController.stripView.setAdapters(frontAdapter, endAdapter);
                // Any earlier extraction task is cancelled before the new one covering both lists
                // is stored in pendingFuture.
                VideoStripController.cancelPendingTask(stripController);
                stripController.pendingFuture =
                  stripController.uiHandoff.submit(
                  new ThumbnailExtractTask(stripController, frontList, endList));
            }

            final ScrollPositionMapper scrollMapper = this.trimmer.scrollMapper;
            final ZoomableDraweeStripView zoomableStrip =
                this.trimmer.zoomableStrip;
            final int zoomedInStripContentWidth = zoomableStrip.getZoomedInStripContentWidth();
            final int zoomedOutStripContentWidth = zoomableStrip.getZoomedOutStripContentWidth();
            final TrimmerOwner owner = new TrimmerOwner(this.trimmer);
            // The scroll mapper relates the zoomed-in and zoomed-out content widths, with the
            // trimmer's padding as its origin.
            scrollMapper.scaledLength = zoomedInStripContentWidth;
            scrollMapper.viewLength = zoomedOutStripContentWidth;
            scrollMapper.origin = this.trimmer.padding;
            scrollMapper.owner = owner;

            final ZoomMapper zoomMapper = this.trimmer.zoomMapper;
            // The zoom mapper converts milliseconds to pixels over the zoomed-out width; the
            // duration is truncated to int.
            zoomMapper.duration = (int)this.trimmer.videoDurationMs;
            zoomMapper.zoomedOutWidth = zoomedOutStripContentWidth;
            zoomMapper.viewWidth = this.trimmer.padding;

            final StripLayout stripLayout = this.trimmer.stripLayout;
            final VideoEditGalleryTrimmerFilmstripView filmstripView =
                    this.trimmer.filmstripView;
            stripLayout.stripView = zoomableStrip;
            stripLayout.leftHandle = filmstripView.leftHandle;
            stripLayout.rightHandle = filmstripView.rightHandle;
            stripLayout.leftBound = filmstripView.leftTrimBound;
            stripLayout.rightBound = filmstripView.rightTrimBound;
            stripLayout.progressView = filmstripView.progressTick;
            this.trimmer.stripState.initialOffset = this.trimmer.initialOffset;

            this.trimmer.leftBoundary.stripView = zoomableStrip;
            this.trimmer.rightBoundary.stripView = zoomableStrip;

            // Start and end handles share one listener factory, told apart by the index argument;
            // the progress handle gets its own listener.
            this.trimmer.startHandle.setOnTouchListener(
                    TrimmerController.createTouchListener(
                            this.trimmer, ComponentTypes.INDEX_0));
            this.trimmer.endHandle.setOnTouchListener(
                    TrimmerController.createTouchListener(
                            this.trimmer, ComponentTypes.INDEX_1));
            this.trimmer.progressHandle.setOnTouchListener(
                    new HandleTouchListener(
                            this.trimmer, this.trimmer.nuxAnimationEnabled));

            // Marks the strip ready and ends the performance marker before any seek.
            this.trimmer.stripReady = true;
            final VideoEditController editController = this.trimmer.editController;
            editController.perfLogger.logger.markerEnd(9175041, (short)2);
            final VideoEditGalleryFragment fragment = editController.fragment;
            final int seekTarget = fragment.params.seekTarget;
            // A nonzero seek target from the fragment params seeks the preview player once the
            // strip is ready.
            if (seekTarget != 0) {
                fragment.previewView.videoPlayer.seekTo(seekTarget, PlaybackReason.BY_USER);
                return false;
            }
        }
        else {
            // Second pass: the filmstrip becomes visible and this listener is removed, so no
            // further callbacks reach it.
            VideoTrimParams trimParams = this.trimmer.trimParams;
            this.trimmer.filmstripView.setVisibility(View.VISIBLE);
            this.trimmer.filmstripView.getViewTreeObserver().removeOnPreDrawListener(this);
            int leftPixels, rightPixels;
            // With valid trim params and a nonzero duration, the left handle goes to the trim
            // start and the right to the trim end, both converted by the zoom mapper.
            if (TrimUtils.isValid(trimParams) && this.trimmer.videoDurationMs != 0L) {
                leftPixels =
                  this.trimmer.zoomMapper.toPixels(trimParams.startMs);
                this.trimmer.stripState.reset();
                this.trimmer.stripLayout.setLeftPosition(leftPixels, false);
                rightPixels =
                        this.trimmer.zoomMapper.toPixels(this.trimmer.trimParams.endMs);
            }
            else {
                // Otherwise the progress handle is placed at the strip's left edge plus the left
                // offset, and the right handle at the video duration, capped by maxWidth when that
                // is positive; e.g. 90000 with maxWidth 60000 uses 60000.
                this.trimmer.progressHandle.setLeft(this.trimmer.zoomableStrip.getLeft() + this.trimmer.leftOffset);
                leftPixels = (int)this.trimmer.videoDurationMs;
                if (this.trimmer.maxWidth > 0 && leftPixels > this.trimmer.maxWidth) {
                    leftPixels = this.trimmer.maxWidth;
                }
                rightPixels = this.trimmer.zoomMapper.toPixels(leftPixels);
            }
            // Strip state is reset before the right position is set, then playhead and bounds are
            // recomputed from the new handle positions.
            this.trimmer.stripState.reset();
            this.trimmer.stripLayout.setRightPosition(rightPixels, false);
            TrimmerController.updatePlayhead(this.trimmer);
            TrimmerController.updateBounds(this.trimmer);
        }
        return false;
    }
}
