package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Simple implementation of a bullet span, which is a replacement span with the bullet glyph.
 * To simplify drawing, the draw method will always place the bullet in between padding
 * on either side of the bullet.
 */
public final class BulletSpan2 extends ReplacementSpan {

  public final int color;
  public final LazyProvider2 colorSupplier;

  /**
   * The color is always -1 here, which means the paint's current color is kept.
   */
  public BulletSpan2(LazyProvider2 lazyProvider) {
    colorSupplier = lazyProvider;
    color = -1;
  }

  @Override
  public final void draw(
      Canvas canvas,
      CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    if (color != -1) {
      paint.setColor(color);
    }
    // The bullet is drawn one padding past x. getSize reserves padding on both sides, e.g. a 6px
    // bullet with 4px padding is ceil(14) = 14 wide.
    canvas.drawText(
        "•",
        x + ((Float)colorSupplier.get()).floatValue(),
        y,
        paint
    );
  }

  @Override
  public final int getSize(
      Paint paint,
      CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontmetricsint) {
    // Fills in the paint's metrics so the span's line height matches the surrounding text.
    paint.getFontMetricsInt(fontmetricsint);
    return (int)Math.ceil(paint.measureText("•") + ((Float)colorSupplier.get())
        .floatValue() * 2.0F);
  }
}
