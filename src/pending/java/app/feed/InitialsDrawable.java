/*
 * Drawable that shows initials derived from a name, optionally over a filled and stroked oval
 * ring. setSourceText abbreviates the name by sizeMode, upper-cases the result and passes it to
 * setText, which re-measures textBounds and invalidates only when the text changes. Bounds changes
 * also re-measure the text. draw clips to clipPath when one is set, paints the ring with textPaint
 * temporarily recoloured, and then centres the text. Invalidate and schedule callbacks from child
 * drawables are forwarded to this drawable's own callback.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Patterns;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.lasso.R;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.List;

/**
 * Draws a string of initials centered in a drawable.
 */
public final class InitialsDrawable extends Drawable implements Drawable.Callback, LabelDrawable {
  public String text;
  public InitialsMode sizeMode = InitialsMode.ONE_LETTER;
  public String sourceText;
  public final Paint textPaint;
  public final Rect textBounds;
  public boolean ringVisible;
  public boolean showRingAlways;
  public Path clipPath;
  public int ringFillColor;
  public final RectF ringBounds;
  public float strokeWidth;
  public int ringStrokeColor;

  /**
   * Returns initials for the given name. In two-letter mode, returns null if the text is empty
   * or a phone number.
   */
  public static String abbreviate(String name, InitialsMode sizeMode) {
    // Two-letter mode appends InitialsUtil.firstLetter of the first part and, when there are two
    // or more parts, of the last part. Middle parts are ignored, so three parts still give two
    // code points. Every other mode defers to InitialsUtil.getInitials.
    if (sizeMode == InitialsMode.TWO_LETTER) {
      String initials = null;
      if (!StringUtil.isEmpty(name)) {
        String trimmedText = name.trim();
        if (!StringUtil.isEmpty(trimmedText) && !Patterns.PHONE.matcher(trimmedText).matches()) {
          List parts = StringUtil.split(trimmedText, ' ');
          int numParts = parts.size();
          StringBuilder resultBuilder = new StringBuilder(2);
          resultBuilder.appendCodePoint(InitialsUtil.firstLetter((String) parts.get(0)));
          if (numParts > 1) {
            resultBuilder.appendCodePoint(InitialsUtil.firstLetter((String) parts.get(numParts - 1)));
          }
          initials = resultBuilder.toString();
        }
      }
      return initials;
    }
    return InitialsUtil.getInitials(name);
  }

  public InitialsDrawable() {
    textPaint = new Paint();
    textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    // Centre alignment makes drawText's x the text's horizontal middle, which draw relies on when
    // it passes bounds.exactCenterX().
    textPaint.setTextAlign(Paint.Align.CENTER);
    textBounds = new Rect();
    ringBounds = new RectF();
  }

  /**
   * API 23 and later read the colour through Context.getColor; older levels resolve the same
   * resource through ColorResolver.
   */
  public void applyTextColor(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      textPaint.setColor(context.getColor(R.color.dark_gray_text_color));
    } else {
      textPaint.setColor(ColorResolver.resolve(context, R.color.dark_gray_text_color));
    }
  }

  public void setText(String text) {
    // Equal text, including two nulls, skips both re-measuring and invalidation.
    if (!Objects.equal(text, this.text)) {
      this.text = text;
      updateTextBounds(this);
      invalidateSelf();
    }
  }

  /**
   * Computes the text of the drawable from the given name. Note that a drawable is not guaranteed
   * to have any associated text after this method completes, due to the rules used to determine
   * initials. For example, an empty string or a phone number may not result in a non-empty
   * initials string.
   */
  public boolean setSourceText(String sourceText) {
    // abbreviate reruns only for a new source, so a sizeMode change has no effect until a
    // different source string arrives.
    if (!Objects.equal(this.sourceText, sourceText)) {
      this.sourceText = sourceText;
      String initials = abbreviate(sourceText, sizeMode);
      setText(StringLocaleUtil.toUpperCaseLocaleSafe(initials));
    }
    // Only null counts as no text here, so an empty string returns true even though draw treats it
    // as no text.
    return text != null;
  }

  @Override
  public void draw(Canvas canvas) {
    // Null and empty text both count as no text; the ring then draws only when showRingAlways is
    // set.
    boolean hasText = !Strings.isNullOrEmpty(text);

    Rect bounds = getBounds();
    canvas.save();

    // Clipping is skipped below API 18 even when a clip path is set.
    if (clipPath != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      canvas.clipPath(clipPath);
    }

    // The ring reuses textPaint. It fills the oval in ringFillColor, strokes it with strokeWidth
    // in ringStrokeColor, then restores FILL style and the saved text colour so the text drawn
    // below keeps its look.
    if (ringVisible && (hasText || showRingAlways)) {
      int oldColor = textPaint.getColor();
      textPaint.setColor(ringFillColor);
      ringBounds.set(bounds);
      canvas.drawOval(ringBounds, textPaint);
      textPaint.setStyle(Paint.Style.STROKE);
      textPaint.setStrokeWidth(strokeWidth);
      textPaint.setColor(ringStrokeColor);
      canvas.drawOval(ringBounds, textPaint);
      textPaint.setStyle(Paint.Style.FILL);
      textPaint.setColor(oldColor);
    }
    if (hasText) {
      // The baseline sits half the measured text height below the centre so the glyphs appear
      // vertically centred. For example, a centre of 50 and a height of 21 give 50 + 10 = 60,
      // because the shift by one floors.
      canvas.drawText(
          text,
          bounds.exactCenterX(),
          bounds.exactCenterY() + (textBounds.height() >> 1),
          textPaint);
    }
    canvas.restore();
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    updateTextBounds(this);
  }

  @Override
  public void setAlpha(int alpha) {
    textPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    textPaint.setColorFilter(cf);
  }

  @Override
  public int getOpacity() {
    // Always reports TRANSLUCENT, whatever the colours or alpha.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public Drawable copy() {
    // Copies state fields and paint settings, and shares clipPath by reference. textBounds and
    // ringBounds start empty in the copy because text is assigned directly, not through setText.
    InitialsDrawable copied = new InitialsDrawable();
    copied.text = text;
    copied.sizeMode = sizeMode;
    copied.sourceText = sourceText;
    copied.ringFillColor = ringFillColor;
    copied.ringVisible = ringVisible;
    copied.ringStrokeColor = ringStrokeColor;
    copied.strokeWidth = strokeWidth;
    copied.textPaint.set(textPaint);
    copied.showRingAlways = showRingAlways;
    copied.clipPath = clipPath;
    return copied;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }

  /**
   * Clears textBounds for null or empty text; otherwise textPaint measures the whole string, from
   * index 0 to its length.
   */
  public static void updateTextBounds(InitialsDrawable drawable) {
    if (Strings.isNullOrEmpty(drawable.text)) {
      drawable.textBounds.setEmpty();
    } else {
      drawable.textPaint.getTextBounds(
          drawable.text,
          0,
          drawable.text.length(),
          drawable.textBounds);
    }
  }
}
