/*
 * Builds the film strip image off the UI thread from 20 frames sampled evenly across the video. It
 * then posts a FilmStripApplier to the strip bar so the view is updated on that view's thread.
 * Frames come from one MediaMetadataRetriever, and each is scaled to a fixed height before being
 * drawn left to right on a black canvas. If the first frame cannot be read, a plain black drawable
 * is posted instead.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.lasso.R;

public final class FilmStripLoader implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.youth.camera.components.shortformvideos.videoplugins.VideoTrimmerPlugin$3";
   public final VideoTrimmerView trimmerView;
   public final Context context;
   public final Uri uri;

   public FilmStripLoader(VideoTrimmerView trimmerView, Context context, Uri uri) {
      this.trimmerView = trimmerView;
      this.context = context;
      this.uri = uri;
   }

   /**
    * Returns the frame nearest timeMs, scaled to the strip height with its aspect ratio kept, or
    * null if none can be read; e.g. a 1280x720 frame with a 48 px target becomes 85x48.
    */
   public static Bitmap loadScaledFrame(Context context, int timeMs, MediaMetadataRetriever retriever) {
      // The retriever takes microseconds, hence the factor of 1000; option 0 picks the previous
      // sync frame.
      Bitmap frameAtTime = retriever.getFrameAtTime(timeMs * 1000L, 0);
      if (frameAtTime == null) {
         Logger2.logError("BitmapUtils", "failed to load bitmap");
         return null;
      }
      // Scale the frame to the film strip height
      float scale = (float) context.getResources().getDimensionPixelSize(R.dimen.above_keyboard_glyph_size)
            / frameAtTime.getHeight();
      Bitmap scaled = Bitmap.createScaledBitmap(frameAtTime, (int) (frameAtTime.getWidth() * scale),
            (int) (frameAtTime.getHeight() * scale), false);
      frameAtTime.recycle();
      return scaled;
   }

   @Override
   public final void run() {
      try {
         Context context = this.context;
         Uri uri = this.uri;
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();
         retriever.setDataSource(context, uri);
         // Key 9 is the duration key, returned as a string of milliseconds.
         int durationMs = Integer.parseInt(retriever.extractMetadata(9));
         // The first frame, taken at 1 ms, fixes the height and slot width of the whole strip.
         Bitmap firstFrame = loadScaledFrame(context, 1, retriever);
         Drawable drawable;
         if (firstFrame == null) {
            drawable = new ColorDrawable(-16777216);
         } else {
            // Draw 20 evenly spaced frames side by side on a black background
            Bitmap strip = Bitmap.createBitmap(firstFrame.getWidth() * 20, firstFrame.getHeight(),
                  Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(strip);
            Paint background = new Paint();
            background.setColor(-16777216);
            background.setStyle(Paint.Style.FILL);
            canvas.drawPaint(background);
            int frameNumber = 0;
            try {
               for (; frameNumber < 20; frameNumber++) {
                  // Integer math gives each slot's time; a 10000 ms video samples 0, 500, ...,
                  // 9500 ms.
                  int frameTime = frameNumber * durationMs / 20;
                  Paint paint = new Paint();
                  Bitmap frame = loadScaledFrame(context, frameTime, retriever);
                  // An unreadable frame leaves its slot black.
                  if (frame != null) {
                     canvas.drawBitmap(frame, frame.getWidth() * (frameNumber % 20), 0.0F, paint);
                     frame.recycle();
                  }
               }
               drawable = new BitmapDrawable(context.getResources(), strip);
            } finally {
               // The retriever is released after the loop even if drawing throws.
               retriever.release();
            }
         }
         // Posting to the view moves the drawable hand-off onto the view's thread.
         this.trimmerView.filmStripBar.post(new FilmStripApplier(this, drawable));
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Throws any Throwable unchanged, checked ones included, without wrapping; the generic cast
    * lets run declare no exceptions.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
