/*
 * Holds shared FeedUnitStyle constants, each built from a width, a height, an extra width and a
 * spacing curve, plus two lazily filled style slots. getInstance keeps one instance per injector
 * scope through a SingletonHolder. ThemedStyleProvider reads the constants and writes
 * verticalStyle and horizontalStyle on that shared instance the first time each is needed.
 */
package app.feed;

public final class ButtonStyles {
  public static SingletonHolder instanceCache;

  /**
   * Curves evaluate to start + smallestScreenWidthDp * step; at 360dp this gives 10 + 360 * 12 =
   * 4330, and spacing0x12 gives 4320.
   */
  public static final FloatCurve spacing10x12 = new LinearSpacing(10, 12);
  public static final FloatCurve spacing12x12 = new LinearSpacing(12, 12);
  public static final FloatCurve spacing0x12 = new LinearSpacing(0, 12);

  public static final FeedUnitStyle style6x6 =
      new FeedUnitStyle(6, 6, 0, spacing12x12);
  public static final FeedUnitStyle style8x8 =
      new FeedUnitStyle(8, 8, 0, spacing12x12);

  /**
   * Uses the shared default curve rather than a LinearSpacing, so its spacing follows
   * FloatCurve.DEFAULT_CURVE.
   */
  public static final FeedUnitStyle styleNone = new FeedUnitStyle(0,0,0, FloatCurve.DEFAULT_CURVE);

  public static final FeedUnitStyle style6x6Spacing0x12 =
      new FeedUnitStyle(6, 6, 0, spacing0x12);
  public static final FeedUnitStyle style6x0 =
      new FeedUnitStyle(6, 0, 0, FloatCurve.DEFAULT_CURVE);

  public static final FeedUnitStyle style6x6Default =
      new FeedUnitStyle(6, 6, 0, FloatCurve.DEFAULT_CURVE);
  public static final FeedUnitStyle style6x0Spacing12x12 =
      new FeedUnitStyle(6, 0, 0, spacing12x12);
  public static final FeedUnitStyle style0x6 =
      new FeedUnitStyle(0, 6, 0, FloatCurve.DEFAULT_CURVE);
  public static final FeedUnitStyle style0x6Spacing12x12 =
      new FeedUnitStyle(0, 6, 0, spacing12x12);
  public static final FeedUnitStyle style0x12Spacing0x12 =
      new FeedUnitStyle(0, 12, 0, spacing0x12);
  public static final FeedUnitStyle style0x0Spacing12x12 =
      new FeedUnitStyle(0, 0, 0, spacing12x12);
  public static final FeedUnitStyle style0x0Spacing10x12 =
          new FeedUnitStyle(0, 0, 0, spacing10x12);
  public static final FeedUnitStyle style0x0Spacing0x12 =
      new FeedUnitStyle(0, 0, 0, spacing0x12);

  public static final FeedUnitStyle style8x8Default =
      new FeedUnitStyle(8, 8, 0, FloatCurve.DEFAULT_CURVE);

  public static final FeedUnitStyle style0x6Alt =
      new FeedUnitStyle(0, 6, 0, FloatCurve.DEFAULT_CURVE);

  /**
   * The only constant with a negative height.
   */
  public static final FeedUnitStyle style0xNeg6 =
      new FeedUnitStyle(0, -6, 0, FloatCurve.DEFAULT_CURVE);

  public static final FeedUnitStyle style0x0Default =
      new FeedUnitStyle(0, 0, 0, FloatCurve.DEFAULT_CURVE);

  /**
   * A step of 0 makes this curve constant: it returns 10 at every screen width.
   */
  public static final FeedUnitStyle style6x2 =
      new FeedUnitStyle(6, 2, 0, new LinearSpacing(10, 0));

  public static final FeedUnitStyle style0x6Spacing10x12 =
      new FeedUnitStyle(0, 6, 0, new LinearSpacing(10, 12));

  public static final FeedUnitStyle style6x0Spacing10x12 =
      new FeedUnitStyle(6, 0, 0, new LinearSpacing(10, 12));

  public static final FeedUnitStyle style6x6Spacing10x12 =
      new FeedUnitStyle(6, 6, 0, new LinearSpacing(10, 12));

  public static final FeedUnitStyle style6x6Spacing12x0 =
      new FeedUnitStyle(6, 6, 0, new LinearSpacing(12, 0));

  /**
   * These two carry a nonzero third argument, which is the extra width; computeStyle always
   * replaces it with 0 in its result.
   */
  public static final FeedUnitStyle style0x2Neg12Spacing12x12 =
      new FeedUnitStyle(0, 2, -12, spacing12x12);

  public static final FeedUnitStyle style0x2Neg6Spacing12x12 =
      new FeedUnitStyle(0, 2, -6, spacing12x12);

  // Created lazily by ThemedStyleProvider
  public FeedUnitStyle verticalStyle;

  /**
   * Null until ThemedStyleProvider.applyStyle first handles position 0 of feed type 0, 1 or 8; it
   * is then set to width 6, height 0 and reused.
   */
  public FeedUnitStyle horizontalStyle;

  /**
   * All access is serialized on the class lock. The holder is unlocked in finally, so a failure
   * during construction does not leave it locked. A new ButtonStyles is created only when
   * needsInit reports the holder uninitialized for this context.
   */
  public static final ButtonStyles getInstance(InjectorContext arg_context) {
      synchronized (ButtonStyles.class) {
        instanceCache = SingletonHolder.ensure(instanceCache);

        try {
          if (instanceCache.needsInit(arg_context)) {
              instanceCache.getValue();
              instanceCache.A00 = new ButtonStyles();
          }

          return (ButtonStyles) instanceCache.A00;
        } finally {
          instanceCache.unlock();
        }
      }
  }
}
