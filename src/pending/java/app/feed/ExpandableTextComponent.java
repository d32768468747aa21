/*
 * Litho component that renders optional text in a column, with END truncation and a see-more span
 * as the custom ellipsis. It keeps an isExpanded state that populateState starts at false and
 * transferState copies between instances. A shallow copy gets a fresh state object. The span,
 * built on every render, either dispatches the supplied callback or queues a state update.
 * handleStateUpdate queues the same update when given a matching trigger id.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class ExpandableTextComponent extends SpecComponent {

  /**
   * The provider from which render resolves the experiment store, the instance factory and the
   * error logger.
   */
  public ScopedProvider2 injector;

  @com.facebook.litho.annotations.Comparable(type = 11)
  public EventCallback textContent;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence text;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LinkHandler linkHandler;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public ExpandableTextState state;

  /**
   * When set, bindTo points this reference at the component and registers it.
   */
  public ComponentRef stateContainer;

  public ExpandableTextComponent(Context context) {
    super("VideoHeaderContentTextComponent");

    InjectorContext injector = ServiceLocator2.get(context);
    this.injector = new ScopedProvider2(3, injector);
    this.state = new ExpandableTextState();
  }

  @Override
  public final SpecComponent renderComponent(RenderContext componentContext) {
    EventCallback clickHandler = this.textContent;
    CharSequence charSequence = this.text;
    LinkHandler linkHandler = this.linkHandler;
    ScopedProvider2 injector = this.injector;
    // All three services are resolved again on every render and passed into the span.
    ExperimentStore2 featureToggles = (ExperimentStore2) ServiceLocator2.resolve(1, 16652, injector);
    Object obj = ServiceLocator2.resolve(2, 16639, injector);
    ScopedInstanceFactory instanceFactory = (ScopedInstanceFactory) obj;
    ErrorLogger errorLogger = (ErrorLogger) ServiceLocator2.resolve(0, 33210, injector);
    boolean isExpanded = this.state.isExpanded;
    if (linkHandler != null) {
      // Gives the link handler the current render context, so a shared handler holds the context
      // of the latest render.
      linkHandler.componentContext = componentContext;
    }
    ColorResolver colorResolver = ColorResolver.from(componentContext.androidContext);
    int primaryTextColor = colorResolver.getColor(ColorUsage.PRIMARY_TEXT);
    int secondaryTextColor = colorResolver.getColor(ColorUsage.SECONDARY_TEXT);
    // i is set on the builder with key 21. It becomes Integer.MAX_VALUE when expanded, 2 when the
    // config flag is on, and otherwise 1.
    int i = 1;
    String seeMoreString = componentContext.getString(R.string.see_more_text);
    SpannableString spannableString = new SpannableString(seeMoreString);
    ExpandableTextSpan expandableTextSpan =
        new ExpandableTextSpan(
            clickHandler, featureToggles, componentContext, errorLogger, instanceFactory, secondaryTextColor);
    // The span covers the whole see-more string, so a tap anywhere on it reaches
    // ExpandableTextSpan.onClick.
    spannableString.setSpan(expandableTextSpan, 0, spannableString.length(), 33);
    if (isExpanded) {
      i = Integer.MAX_VALUE;
    } else if (featureToggles.config.getBoolean(283875876998021L)) {
      i = 2;
    }
    ColumnBuilder columnBuilder = ColumnContainer.create(componentContext);
    TextBuilder textComponent = null;
    // With null text no text builder is made, and null is passed as the column's child.
    if (charSequence != null) {
      ComponentBuilderCBuilderShape1_0S0400000 builder5 = TextBuilder.create(componentContext);
      // This false value is reused for both the key-1 setting and clipToBounds.
      boolean isEnabled = false;
      builder5.ADb(isEnabled, 1);
      builder5.ADX(charSequence, 2);
      builder5.AD4(primaryTextColor, 31);
      float textSize = 15.0f;
      builder5.AD2(textSize, 16);
      Typeface typeface =
          FontLoader.load(
              componentContext.androidContext, FontFamily.ROBOTO, FontStyle.REGULAR, null);
      builder5.AD5(typeface);
      ((TextBuilder) builder5.A03).clipToBounds = isEnabled;
      builder5.AD4(i, 21);
      // "See more" link shown in place of the truncated tail
      ((TextBuilder) builder5.A03).customEllipsisText = spannableString;
      TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
      builder5.AD8(end);
      textComponent = builder5.ACg();
    }
    columnBuilder.child(textComponent);
    ColumnContainer column = columnBuilder.component;
    ContainerBuilder builder7 = ContainerFactory.create(componentContext);
    builder7.child(column);
    return builder7.component;
  }

  @Override
  public final void populateState(RenderContext c) {
    // The initial expanded value is always false.
    StateHolder stateHolder = new StateHolderImpl();
    boolean bool = false;
    stateHolder.set(bool);
    Object initialValue = stateHolder.value;
    if (initialValue != null) {
      state.isExpanded = (Boolean) initialValue;
    }
  }

  @Override
  public final void transferState(ComponentState localState1, ComponentState localState2) {
    // Keeps a rebuilt component expanded if the previous one was expanded.
    ExpandableTextState state1 = (ExpandableTextState) localState1;
    ExpandableTextState state2 = (ExpandableTextState) localState2;
    boolean b = state1.isExpanded;
    state2.isExpanded = b;
  }

  @Override
  public final SpecComponent makeShallowCopy() {
    // The copy gets its own state object, so updates to it leave this instance's state alone.
    ExpandableTextComponent this1 = (ExpandableTextComponent) super.makeShallowCopy();
    this1.state = new ExpandableTextState();
    return this1;
  }

  @Override
  public final ComponentState getState() {
    return this.state;
  }

  @Override
  public final void bindTo(BridgeRegistry registry) {
    ComponentRef trigger = this.stateContainer;
    if (trigger != null) {
      trigger.component = this;
      registry.register(trigger);
    }
  }

  @Override
  public final Object handleStateUpdate(ComponentRef trigger, Object obj, Object[] objArr) {
    // Only trigger id -167669907 queues a synchronous type-0 update. Other ids do nothing, and
    // every path returns null.
    int i = trigger.id;
    switch (i) {
      case -167669907:
        ExpandableTextComponent component = (ExpandableTextComponent) trigger.component;
        RenderContext context = component.scopedContext;
        String methodName = "updateState:VideoHeaderContentTextComponent.updateIsExpanded";
        // No update is queued when the context has no component scope.
        if (context.componentScope != null) {
          PendingStateUpdate stateUpdate = new PendingStateUpdate(0, true);
          context.updateStateSync(stateUpdate, methodName);
        }
    }
    return null;
  }

  @Override
  public final boolean canReconcile() {
    return true;
  }
}
