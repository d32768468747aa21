/*
 * Supplies feed unit backgrounds from a fixed transparent color pair, picking a color by position,
 * and getInstance hands out one shared instance per injector cache.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ColorBackgroundProvider implements BackgroundProvider {
  public static final ColorPair transparentColors =
      new ColorPair(
          android.R.color.transparent,
          android.R.color.transparent);

  public static SingletonHolder instanceCache;

  /**
   * Builds the instance at most once per cache under the class lock, and unlock runs in finally
   * even when construction throws.
   */
  public static final ColorBackgroundProvider getInstance(final InjectorContext arg_context) {
      synchronized (ColorBackgroundProvider.class) {
        instanceCache = SingletonHolder.ensure(instanceCache);

        try {
          if (instanceCache.needsInit(arg_context)) {
              instanceCache.getValue();
              instanceCache.A00 = new ColorBackgroundProvider();
          }

          return (ColorBackgroundProvider) instanceCache.A00;
        } finally {
          instanceCache.unlock();
        }
      }
  }

  @Override
  public Drawable getBackground(Resources resources, Integer feedType, int position) {
    ColorPair colors = ColorBackgroundProvider.transparentColors;

    // Positions above 0 use enabledColor, and 0 or below use disabledColor. Both are transparent,
    // so every position gets the same drawable.
    int backgroundColor = position > 0 ? colors.enabledColor : colors.disabledColor;
    // feedType plays no part in the result, and the chosen color resource id is resolved through
    // the given Resources.
    return resources.getDrawable(backgroundColor);
  }
}
