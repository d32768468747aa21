package app.feed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.video.plugins.SeekBarPreviewThumbnailView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Manages the seek bar thumbnail preview. Sprite sheets for the video are fetched on first use,
 * and the thumbnail for a seek position is cropped from the matching sheet.
 */
public final class ScrubberThumbnailPresenter {
  /** Sprite results by sheet index, used when gatekeeper 956 is off. */
  public SparseArray spriteResultsByIndex;
  /** References to sprite results by sheet index, used when gatekeeper 956 is on. */
  public SparseArray bitmapRefsByIndex;

  /** Handle to the dimmed placeholder bitmap shown while no sprite sheet is available. */
  public CloseableReference spriteSheet;

  /** Handle to the smaller bitmap holding a specific thumbnail image. */
  public CloseableReference currentBitmap;

  /** Holder for the layout providing the thumbnail image. */
  public final SeekBarPreviewThumbnailView previewView;

  /**
   * Set once fetches for every sheet have been queued, so later calls read fetched sheets instead
   * of fetching again. Stays false while there are no sheets.
   */
  public boolean spritesLoaded;

  /** Model holding the data for sprite and thumbnails. */
  public GSTModelShape1S0000000 storyboardModel;

  public final TaskRunner3 taskQueue;

  public final ScrubberPreviewThumbnailFetcher fetcher;

  public final GatekeeperStore3 gatekeepers;

  public final BitmapPool bitmapFactory;

  public final String videoId;

  public boolean visible;

  /**
   * Gatekeeper 956 is read here to create only one of the two maps. getSpriteResult reads it again
   * on every call, so its value must not change for the life of the presenter.
   */
  public ScrubberThumbnailPresenter(
      InjectorContext injectorContext,
      ScrubberPreviewThumbnailFetcher fetcher,
      BitmapPool bitmapFactory,
      TaskRunner3 taskQueue,
      SeekBarPreviewThumbnailView previewView,
      String videoId) {
    gatekeepers = ContextHelperFactory.getGatekeeperStore(injectorContext);
    this.previewView = previewView;
    this.videoId = videoId;
    this.fetcher = fetcher;
    this.bitmapFactory = bitmapFactory;
    this.taskQueue = taskQueue;
    if (gatekeepers.getBoolean(956, false)) {
      this.bitmapRefsByIndex = new SparseArray();
    } else {
      this.spriteResultsByIndex = new SparseArray();
    }
  }

  /**
   * Show thumbnail at the given playback position. The position is represented with {@code
   * positionMs}, the total duration with {@code totalMs}.
   */
  public void showPreview(int positionMs, int totalMs) {
    // -1 means no model, no sheet URIs, or a per-sheet count of zero. Nothing is shown then, and
    // no state changes.
    int spriteIndex = spriteIndexForTime(this, positionMs);
    if (spriteIndex != -1) {
      // The placeholder must exist before cropping, because any sheet that is missing or unusable
      // falls back to it.
      ensureBlankBitmap(this);
      Preconditions.checkNotNull(storyboardModel);
      // The value at 53 acts as thumbnails per sheet: index 25 with 10 per sheet is sheet 2, slot
      // 5.
      int spriteSheetIndex = spriteIndex / storyboardModel.getIntAt(53);
      Bitmap spriteSheetBitmap = null;
      boolean success = true;
      // On the first call the sheets are only queued and spriteSheetBitmap stays null, so the
      // placeholder is shown.
      if (!spritesLoaded) {
        spriteIndex = spriteIndexForTime(this, positionMs);
        if (spriteIndex != -1) { // Don't start fetching when there are no sprite sheets
          spriteSheetIndex = spriteIndex / storyboardModel.getIntAt(53);

          // Fetch the sheets nearest to the current position first, alternating between the
          // sheets before and after it.

          ImmutableList uris = storyboardModel.getStringListAt(391);
          int length = uris.size();
          // A position past the last sheet starts from the last one: with 5 URIs and sheet 7,
          // fetching starts at 4.
          int beforeIndex = spriteSheetIndex >= length ? length - 1 : spriteSheetIndex;
          // Starting at sheet 2 of 5, the order is 2, 3, 1, 4, 0.
          for (int afterIndex = beforeIndex + 1;
               beforeIndex >= 0 || afterIndex < length;
               beforeIndex--, afterIndex++) {
            if (beforeIndex >= 0) {
              fetchSprite(beforeIndex, (String) ((ImmutableList) uris).get(beforeIndex));
            }
            if (afterIndex < length) {
              fetchSprite(afterIndex, (String) ((ImmutableList) uris).get(afterIndex));
            }
          }
          spritesLoaded = true;
        }
      } else {
        // A sheet that has not arrived yet or is closed leaves spriteSheetBitmap null, and the
        // placeholder is used.
        if (getSpriteResult(spriteSheetIndex) != null
            && !getSpriteResult(spriteSheetIndex).isClosed()) {
          spriteSheetBitmap = getSpriteResult(spriteSheetIndex).getBitmap();
        }
      }

      // We only show single bitmaps for each thumbnail.  Crop the relevant thumbnail from the
      // sprite sheet bitmap.

      releaseCurrentBitmap(this);
      if (spriteSheetBitmap != null && !spriteSheetBitmap.isRecycled()) {
        Preconditions.checkNotNull(storyboardModel);
        int relativeSpriteIndex = spriteIndex % storyboardModel.getIntAt(53);
        double thumbnailWidth = (double) storyboardModel.getDoubleAt(15);
        double thumbnailHeight = (double) storyboardModel.getDoubleAt(16);
        int storyboardWidth = storyboardModel.getIntValue(465337034);

        // The full expected rendered width of the storyboard image in the pixel space of
        // the sheet bitmap
        double expectedFullWidth = ((double) storyboardWidth) * thumbnailHeight;

        // If in that pixel space the storyboard is larger than the bitmap, shrink the frame
        // values proportionally to recover the coordinate system of the original bitmap
        double downScaling = 1.0;
        // With 10 columns and a value of 160 at 16, the expected width is 1600. For an 800-pixel
        // sheet, downScaling is 2.0 and every frame value is halved.
        if (expectedFullWidth > (double) spriteSheetBitmap.getWidth()) {
          downScaling = expectedFullWidth / (double) spriteSheetBitmap.getWidth();
        }
        double previewWidth = thumbnailWidth / downScaling;
        double previewHeight = thumbnailHeight / downScaling;

        // The column is the index mod storyboardWidth and the row is the quotient: index 13 with 5
        // columns is column 3, row 2.
        double cropX = (double) (relativeSpriteIndex % storyboardWidth) * previewHeight;
        double cropY = (double) (relativeSpriteIndex / storyboardWidth) * previewWidth;

        // Leave a one pixel border on each side of the frame
        double cropLeft = cropX + 1.0;
        double cropTop = cropY + 1.0;
        int cropWidth = ((int) previewHeight) - 2;
        int cropHeight = ((int) previewWidth) - 2;

        CloseableReference croppedBitmap = null;
        // A frame reaching past the sheet is not cropped. The previous bitmap was already
        // released, so the image stays cleared.
        if (cropWidth + cropLeft > (double) spriteSheetBitmap.getWidth()
            || cropHeight + cropTop > (double) spriteSheetBitmap.getHeight()
            || spriteSheetBitmap.isRecycled()) {
          success = false;
        } else {
          try {
            croppedBitmap =
                BitmapPool.createCroppedBitmap(
                    this.bitmapFactory,
                    spriteSheetBitmap,
                    (int) cropLeft,
                    (int) cropTop,
                    cropWidth,
                    cropHeight,
                    null,
                    false);
          } catch (RuntimeException illegalArgument) {
            success = false;
          }
        }

        // Returning here leaves the view's visibility and position unchanged.
        if (!success || croppedBitmap == null) {
          return;
        } else {
          currentBitmap = croppedBitmap;
        }
      } else {
        // The placeholder is shared rather than owned here. releaseCurrentBitmap never recycles
        // it.
        currentBitmap = this.spriteSheet;
      }

      Preconditions.checkState(
          currentBitmap != null && currentBitmap.isValid(),
          "Current Showing bitmap must be available and valid.");

      Bitmap shownBitmap = (Bitmap) currentBitmap.get();
      previewView.thumbnailImage.setImageBitmap(shownBitmap);
      double aspectRatio = (double) shownBitmap.getWidth() / shownBitmap.getHeight();
      ViewGroup.LayoutParams imageParams = previewView.thumbnailImage.getLayoutParams();
      imageParams.height = AspectRatioUtil.heightForWidth(imageParams.width, aspectRatio);
      previewView.timeLabel.setText(TimeFormatter.formatTime(positionMs));

      // Center the thumbnail over the seek position, clamped to the bounds of the view.
      int measuredWidth = previewView.getMeasuredWidth();
      int halfWidth = imageParams.width >> 1;
      int seekX = (int) (measuredWidth * (positionMs * 1.0 / totalMs));
      // With a width of 1000 and a half-width of 80: seekX 50 gives 0, seekX 950 gives 840, and
      // seekX 500 gives 420.
      int leftMargin =
          seekX < halfWidth
              ? 0
              : seekX >= measuredWidth - halfWidth ? measuredWidth - (halfWidth << 1) : seekX - halfWidth;
      FrameLayout.LayoutParams containerParams =
          new FrameLayout.LayoutParams(previewView.thumbnailContainer.getLayoutParams());
      containerParams.gravity = 8388691; // START | BOTTOM
      containerParams.leftMargin = leftMargin;
      previewView.thumbnailContainer.setLayoutParams(containerParams);
      // 0 is View.VISIBLE.
      previewView.thumbnailContainer.setVisibility(0);
      visible = true;
    }
  }

  /** Hides preview and stop showing thumbnails. */
  public void hidePreview() {
    // 8 is View.GONE. The cropped bitmap is freed as soon as the preview hides.
    previewView.thumbnailContainer.setVisibility(8);
    releaseCurrentBitmap(this);
    visible = false;
  }

  private void fetchSprite(int index, String uriString) {
    // The task key holds both the sheet index and the video id, so each sheet of each video has
    // its own key.
    taskQueue.runTask(
        "thumbnail_sprite_uri_fetch_sprite_download_" + String.valueOf(index) + "_" + this.videoId,
        DataSourceFutures.toFuture(
          this.fetcher.imageFetcher.fetchImage(
            ImageRequestBuilder.fromUri(ImageUriFactory.parse(uriString)).build(), ScrubberPreviewThumbnailFetcher.callerContext)),
        new SpriteFetchCallback(this, index));
  }

  /**
   * Returns null for a sheet whose result has not been stored.
   */
  private SpriteResult getSpriteResult(int index) {
    if (gatekeepers.getBoolean(956, false)) {
      CloseableReference ref = (CloseableReference) bitmapRefsByIndex.get(index);
      return ref == null ? null : (SpriteResult) ref.get();
    }
    return (SpriteResult) spriteResultsByIndex.get(index);
  }

  public static int spriteIndexForTime(ScrubberThumbnailPresenter presenter, int positionMs) {
    if (presenter.storyboardModel == null
        || presenter.storyboardModel.getStringListAt(391).isEmpty()
        || presenter.storyboardModel.getIntAt(53) == 0) {
      return -1;
    }
    // Multiplying as long keeps seconds times 1000 from overflowing int. With an interval of 2,
    // 5500 ms maps to index 2.
    long spriteIntervalMs = ((long) presenter.storyboardModel.getIntValue(-858095076)) * 1000L;
    return (int) (((long) positionMs) / spriteIntervalMs);
  }

  /** Creates the dimmed placeholder bitmap when it is missing or recycled. */
  public static void ensureBlankBitmap(ScrubberThumbnailPresenter presenter) {
    if (presenter.spriteSheet == null
        || presenter.spriteSheet.get() == null
        || ((Bitmap) presenter.spriteSheet.get()).isRecycled()) {
      BitmapPool bitmapPool = presenter.bitmapFactory;
      Preconditions.checkNotNull(presenter.storyboardModel);
      // Black at alpha 100 of 255 gives the dimmed frame shown while sheets load.
      int width = (int) presenter.storyboardModel.getDoubleAt(16);
      Preconditions.checkNotNull(presenter.storyboardModel);
      presenter.spriteSheet =
          bitmapPool.createBitmap(width, (int) presenter.storyboardModel.getDoubleAt(15), Bitmap.Config.ARGB_8888);
      Paint p = new Paint();
      p.setColor(Color.BLACK);
      p.setAlpha(100);
      new Canvas((Bitmap) presenter.spriteSheet.get()).drawPaint(p);
    }
  }

  public static void releaseCurrentBitmap(ScrubberThumbnailPresenter presenter) {
    // The view is cleared first, so it never holds a bitmap that is about to be recycled.
    presenter.previewView.thumbnailImage.setImageBitmap(null);
    // Null, invalid, and placeholder references are left untouched. Only a cropped bitmap is
    // recycled, closed, and dropped.
    if (presenter.currentBitmap == null
        || presenter.currentBitmap == presenter.spriteSheet
        || !presenter.currentBitmap.isValid()) {
      return;
    }
    if (!((Bitmap) presenter.currentBitmap.get()).isRecycled()) {
      ((Bitmap) presenter.currentBitmap.get()).recycle();
    }
    presenter.currentBitmap.close();
    presenter.currentBitmap = null;
  }
}
