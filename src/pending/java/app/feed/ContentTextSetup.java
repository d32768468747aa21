/*
 * Collects providers and shared services from the injector and prebuilds a text style for content
 * text from resources. The style gets the content text size, the body color from a theme attribute
 * with a color fallback, the line spacing extra, a multiplier of 1 and layout caching turned off.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class ContentTextSetup {

  public ScopedProvider2 feedCache;
  public final LazyProvider2 textConfigProvider;
  public final TaggingControllerProvider settingsHolder;
  public final ErrorReporter2 logger;
  public final EmojiFeatureGate layoutCache;
  public final TextStyleBuilder textStyleBuilder;

  public ContentTextSetup(InjectorContext injector, Context context) {
    feedCache = new ScopedProvider2(1, injector);
    textConfigProvider = ProviderFactory.createLazy(26184, injector);
    settingsHolder = TaggingControllerProvider.getInstance(injector);
    logger = ErrorReporterFactory.getInstance(injector);
    layoutCache = EmojiFeatureGateFactory.getInstance(injector);

    TextStyleBuilder builder = new TextStyleBuilder();
    // Size is rounded to whole pixels, whereas the line spacing below keeps its fractional value.
    builder.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.content_text_size));
    builder.setTextColor(ThemeAttrResolver.resolveColor(context, R.attr.feedTextBodyColor, R.color.feed_text_body_color));
    builder.setLineSpacingExtra(context.getResources().getDimension(R.dimen.content_text_line_spacing));
    builder.setLineSpacingMultiplier(1.0f);
    builder.setShouldCacheLayout(false);
    textStyleBuilder = builder;
  }
}
