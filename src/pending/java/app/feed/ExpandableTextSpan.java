/*
 * Clickable span for the see-more text. A tap dispatches the supplied click callback if there is
 * one. With none, it queues a type-0 update for the text component, synchronously when a config
 * flag is set and asynchronously otherwise. The span's text is painted in linkColor.
 */
package app.feed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ExpandableTextSpan extends ClickableSpan {

  public final EventCallback clickHandler;

  public final ExperimentStore2 featureToggles;

  public final RenderContext componentContext;

  public final ErrorLogger errorLogger;

  public final ScopedInstanceFactory instanceFactory;

  /**
   * ExpandableTextComponent passes its secondary text color here.
   */
  public final int linkColor;

  public ExpandableTextSpan(
      EventCallback clickHandler,
      ExperimentStore2 featureToggles,
      RenderContext c,
      ErrorLogger errorLogger,
      ScopedInstanceFactory instanceFactory,
      int linkColor) {
    this.clickHandler = clickHandler;
    this.featureToggles = featureToggles;
    this.componentContext = c;
    this.errorLogger = errorLogger;
    this.instanceFactory = instanceFactory;
    this.linkColor = linkColor;
  }

  @Override
  public final void onClick(View view) {
    EventCallback eventHandler = this.clickHandler;
    if (eventHandler != null) {
      eventHandler.dispatchEvent(new ViewEvent());
    } else if (featureToggles.config.getBoolean(288011917007978L)) {
      RenderContext context = componentContext;
      // No update is queued when the context has no component scope; the same holds in the async
      // branch.
      if (context.componentScope != null) {
        PendingStateUpdate stateUpdate = new PendingStateUpdate(0, true);
        context.updateStateSync(
            stateUpdate, "updateState:VideoHeaderContentTextComponent.updateIsExpanded");
      }
    } else {
      RenderContext context = componentContext;
      if (context.componentScope != null) {
        PendingStateUpdate stateUpdate = new PendingStateUpdate(0, true);
        context.updateStateAsync(
            stateUpdate, "updateState:VideoHeaderContentTextComponent.updateIsExpanded");
      }
    }
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    textPaint.setColor(linkColor);
  }
}
