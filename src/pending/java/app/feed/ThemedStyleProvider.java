/*
 * Computes FeedUnitStyle spacing for feed components from a feed type and a position. resolveStyle
 * starts from a base chosen by the entry's StateKind and lets the entry's own style adjust it;
 * applyStyle then merges in type- and position-specific spacing. computeStyle takes that result
 * and reduces it to fixed widths, heights and a linear curve. The lazily built horizontal and
 * vertical styles live on the shared ButtonStyles instance.
 */
package app.feed;

import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;

import java.util.EnumMap;

/**
 * Style provider that spaces feed unit components by their type and position.
 *
 */
@ContextScoped
public final class ThemedStyleProvider extends StyleProviderBase {
  public final ButtonStyles styles;

  public static SingletonHolder instanceCache;

  /**
   * Only ZERO and DEFAULT_TEXT have entries; any other kind yields a null base, which is passed to
   * the entry's style.
   */
  public final EnumMap<StateKind, FeedUnitStyle> stateStyles;

  public ThemedStyleProvider(InjectorContext injectorContext, SponsorCheck sponsorCheck) {
    super(sponsorCheck);
    styles = ButtonStyles.getInstance(injectorContext);
    stateStyles = new EnumMap<>(StateKind.class);
    stateStyles.put(StateKind.ZERO, FeedUnitStyle.zeroStyle);
    stateStyles.put(StateKind.DEFAULT_TEXT,
            new FeedUnitStyle(6, 2, 0, ButtonStyles.spacing12x12));
  }

  public static final ThemedStyleProvider getInstance(final InjectorContext arg_context) {
      synchronized (ThemedStyleProvider.class) {
        instanceCache = SingletonHolder.ensure(instanceCache);

        try {
          if (instanceCache.needsInit(arg_context)) {
              final InjectorContext context = (InjectorContext) instanceCache.getValue();
              instanceCache.A00 = new ThemedStyleProvider(context,
                  SponsorCheck.getInstance(context));
          }

          return (ThemedStyleProvider) instanceCache.A00;
        } finally {
          instanceCache.unlock();
        }
      }
  }

  @Override
  public final FeedUnitStyle applyStyle(
      FeedUnitStyle model, Integer feedType, int position) {
    // A negative position throws IllegalArgumentException; a null feedType throws
    // NullPointerException when the switch unboxes it.
    Preconditions.checkArgument(position >= 0);
    if (model == null) {
      model = FeedUnitStyle.zeroStyle;
    }

    FeedUnitStyle style = FeedUnitStyle.zeroStyle;

    // Types 0 and 1 merge width 6 at position 0 and nothing elsewhere. Type 6 gets height 6 from
    // the vertical style at position 0 and from style0x6Alt elsewhere. Type 8 gets both width 6
    // and height 6 at position 0, and only style0x6Alt elsewhere. Other types return the model
    // unchanged.
    switch (feedType) {
      case 0:
      case 1:
        if (position == 0) {
          if (styles.horizontalStyle == null) {
            styles.horizontalStyle = new FeedUnitStyle(6, 0, 0, FloatCurve.DEFAULT_CURVE);
          }
          style = styles.horizontalStyle;
        }
        return model.merge(style);
      case 6:
        if (position != 0) {
          return model.merge(ButtonStyles.style0x6Alt);
        }
        break;
      case 8:
        if (position == 0) {
          if (styles.horizontalStyle == null) {
            styles.horizontalStyle = new FeedUnitStyle(6, 0, 0, FloatCurve.DEFAULT_CURVE);
          }
          style = styles.horizontalStyle;
        }
        model = model.merge(style);
        if (position != 0) {
          return model.merge(ButtonStyles.style0x6Alt);
        }
        break;
      default:
        return model;
    }

    // The first component of types 6 and 8 also gets vertical spacing
    if (styles.verticalStyle == null) {
      styles.verticalStyle = new FeedUnitStyle(0, 6, 0, FloatCurve.DEFAULT_CURVE);
    }
    return model.merge(styles.verticalStyle);
  }

  @Override
  public final FeedUnitStyle resolveStyle(
          FeedUnitStateEntry stateEntry, Integer feedType, int position) {
    Preconditions.checkArgument(position >= 0);

    FeedUnitStyle componentBase = stateStyles.get(stateEntry.kind);
    FeedUnitStyle style = stateEntry.style.apply(componentBase);
    style = applyStyle(style, feedType, position);

    // Text components in the DEFAULT_TEXT state get an extra merge with style0x6 after the
    // positional styles.
    if (feedType == Constants.TEXT_COMPONENT && stateEntry.kind.equals(StateKind.DEFAULT_TEXT)) {
      style = style.merge(ButtonStyles.style0x6);
    }

    return style;
  }

  @Override
  public final FeedUnitStyle computeStyle(FeedUnitStateEntry stateEntry, Integer feedType, int position) {

    FeedUnitStyle style = resolveStyle(stateEntry, feedType, position);

    float extraWidth = 0;

    float width;
    // Types 0 and 1 always get width 6; other types subtract 12 from the resolved width, floored
    // at 0, so width 18 becomes 6 and width 8 becomes 0.
    switch (feedType) {
      case 0:
      case 1:
        width = 6;
        break;
      default:
        width = Math.max(style.width - 12, 0);
        break;
    }

    float height;
    // Only type 1 gets height 1 and only type 6 gets height 6; type 0 falls through to the
    // subtract-12 rule.
    switch (feedType) {
      case 1:
        height = 1;
        break;
      case 6:
        height = 6;
        break;
      default:
        height = Math.max(style.height - 12, 0);
        break;
    }

    FloatCurve originCurve = style.curve;
    // The curve is rebuilt from samples at widths 0 and 1, which is exact only for linear curves:
    // spacing12x12 gives 12 and 24, so the new curve starts at max(12 - 12, 0) = 0 with step 12.
    float originStart = originCurve.getScaleAt(0);

    LinearSpacing curve = new LinearSpacing(Math.max(
            originStart - 12, 0), originCurve.getScaleAt(1) - originStart);
    // The extra width in the result is always 0, whatever the resolved style carried.
    style = new FeedUnitStyle(width, height, extraWidth, curve);
    return style;
  }
}
