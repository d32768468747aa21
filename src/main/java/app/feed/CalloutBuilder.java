/*
 * Collects tooltip settings into one TooltipConfig through its setters, and build turns them into
 * a CalloutPopover. If the text is null, build returns a NoOpCallout instead. bind creates a
 * CalloutView and copies the text, style builder and resolved theme colors into it. It then wires
 * the dismiss and click hooks and an optional visibility filter, and finally installs the view as
 * the popover window's content. When FeatureFlags7 is off, binding is posted to the main looper,
 * so the popover that build returns may not have content yet.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContext;

public final class CalloutBuilder {
  public final TooltipConfig config;

  public static void bind(CalloutBuilder builder,
      CalloutPopover tooltip,
      TooltipConfig config,
      CallerContext callerContext) {
    CalloutView view = new CalloutView(config.context);
    view.callerContext = callerContext;
    CharSequence text = config.text;
    // A null text always counts as a change, so it still triggers a relayout and a redraw.
    if (text == null || !text.equals(view.text)) {
      view.text = text;
      view.requestLayout();
      view.invalidate();
    }

    TooltipStyleBuilder styleBuilder = config.styleBuilder;
    TooltipStyleBuilder currentStyleBuilder = view.styleBuilder;
    // The same pattern as for the text: a null current builder counts as a change, and otherwise
    // the builders are compared with equals.
    if (currentStyleBuilder == null || !currentStyleBuilder.equals(styleBuilder)) {
      view.styleBuilder = styleBuilder;
      view.requestLayout();
      view.invalidate();
    }

    ColorResolver3 resolver = ColorResolver3.from(config.context);
    view.setBackgroundColor(resolver.resolve(config.style.backgroundColor));
    int color = resolver.resolve(config.style.textColor);
    // Colors are plain ints, so the view is only re-laid out when the resolved value differs from
    // the one it holds.
    if (view.textColor != color) {
      view.textColor = color;
      view.requestLayout();
      view.invalidate();
    }

    view.iconColor = resolver.resolve(config.style.iconColor);
    // Without a hide timeout the tooltip is dismissed through the view's visibility event.
    if (config.hideTimeoutMs == 0) {
      view.onVisibilityChanged = new ComponentEvent(new TooltipRenderFactory(builder, tooltip),-1, null);
    }

    if (config.popoverConfig.callback != null) {
      view.setOnClickListener(new TooltipClickListener(builder, config, tooltip));
      tooltip.window.setFocusable(false);
    }

    tooltip.window.setContentView(view);
    CalloutPopoverWindow popover = tooltip.window;
    popover.hideTimeoutMs = config.hideTimeoutMs;
    // The wrapper reads builder.config.filter again on each check rather than capturing this
    // filter.
    if (config.filter != null) {
      popover.setFilter(new TooltipVisibilityFilter(builder, tooltip));
    }

  }

  public CalloutBuilder(Context context) {
    this.config = new TooltipConfig(context);
  }

  public CalloutFactory build(CallerContext callerContext) {
    // Only a null text takes the no-op path; an empty string still builds a real popover.
    if (this.config.text == null) {
      return new NoOpCallout();
    } else {
      CalloutPopover tooltip = new CalloutPopover(this.config.context);
      TooltipConfig config = this.config;
      if (FeatureFlags7.isEnabled()) {
        bind(this, tooltip, config, callerContext);
      } else {
        // The runnable holds the same config object, so any setter called after build but before
        // it runs is still applied by bind.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TooltipShowRunnable3(this, tooltip, config, callerContext));
      }

      return tooltip;
    }
  }

  public void setText(CharSequence string) {
    this.config.text = string;
  }

  public void setTextResId(int resId) {
    this.config.text = this.config.context.getString(resId);
    // Bold is set on the shared style builder and stays on; a later setText does not clear it.
    this.config.styleBuilder.bold = true;
  }

  public void setStyle(TooltipTheme themeStyle) {
    this.config.style = themeStyle;
  }

  public void setHideTimeout(TooltipTimeout timeout) {
    // A null timeout keeps the previous value. TooltipTimeout.NEVER sets 0, which makes bind
    // dismiss through the view's visibility event instead.
    if (timeout != null) {
      this.config.hideTimeoutMs = timeout.hideTimeoutMS;
    }

  }
}
