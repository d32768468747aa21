/*
 * Builds a BreakingTagBlockComponent from an ExpiringModel and binds it only while the model has
 * not expired by the injected clock. createComponent copies the timestamp and the left edge of the
 * resolved bounds into the component through a builder whose BitSet records which required props
 * were set.
 */
package app.feed;

import android.graphics.Rect;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class ExpiringComponentSpec extends BaseComponentSpec {
  public DimensionHelper boundsConfig;
  public MillisClock clock;

  public ExpiringComponentSpec(ComponentHost2 view) {
    super(view);
    this.boundsConfig = DimensionHelper.create(ServiceLocator2.get(this.view.getContext()));
    this.clock = SystemClock2.INSTANCE;
  }

  @Override
  public final void bind(BaseListener model) {
    ExpiringModel expiringModel = (ExpiringModel) model;
    // Strict comparison: at now == expiresAt the model already counts as expired and super.bind is
    // skipped.
    if (clock.now() < expiringModel.expiresAt) {
      super.bind(expiringModel);
    }
  }

  @Override
  public final Component createComponent(ComponentContext context, BaseListener model) {
    ExpiringModel extendedComponentModel = (ExpiringModel) model;
    long timestampMs = extendedComponentModel.timestampMs;
    BoundsData frame = extendedComponentModel.bounds;
    Rect resolvedFrame = frame != null ?
        BoundsResolver.resolve(frame, this.boundsConfig) : null;
    // With no bounds the offset stays 0; bounds whose left edge resolves to 24 give an offset of
    // 24.
    int leftOffset = 0;
    if (resolvedFrame != null) {
      leftOffset = resolvedFrame.left;
    }
    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(348);
    ComponentBuilderCBuilderShape3_0S0400000.A5d(builder, context, new BreakingTagBlockComponent());
    ((BreakingTagBlockComponent) builder.A02).timestampMs = timestampMs;
    ((BitSet) builder.A00).set(1);
    ((BreakingTagBlockComponent) builder.A02).leftOffset = leftOffset;
    ((BitSet) builder.A00).set(0);
    // Both required props must have been set
    ComponentBuilderBase.checkArgs(2, (BitSet) builder.A00, (String[]) builder.A01);
    return (BreakingTagBlockComponent) builder.A02;
  }
}
