/*
 * Lays out a feed story's body text and carries a logging context through the component tree.
 * buildLayout fills in defaults for an unset size and color, configures one text layout builder
 * and tags it with a shared sponsored map. It then uses an experiment variant and the resolved
 * size to pick the typeface, size and spacing. For state, applyInternalState copies the
 * LogContext3 from tree props into textState, onBindState turns that field into the container's
 * context, onPrepare publishes a derived copy to children, and transferState carries the
 * container's context to the next container.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.util.SparseArray;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;

public final class ContentTextComponent extends ComponentBase {

  public static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;

  public static final Layout.Alignment DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;

  /**
   * Both maps hold a single entry under R.id.is_sponsored, filled in the static block, and every
   * instance shares them. buildLayout picks one by the sponsored flag instead of allocating a map
   * for each layout.
   */
  public static final SparseArray SPONSORED_TRUE_MAP = new SparseArray<>(1);
  public static final SparseArray SPONSORED_FALSE_MAP;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LogContext3 textState;

  /**
   * Applied only when positive, together with end truncation; 0 or a negative value leaves the
   * builder untouched.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int ellipsizeLines;

  /**
   * Applied only when positive; otherwise the builder keeps its own line limit.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int maxLines;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int textSize;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence text;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence accessibilityText;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean sponsored;

  /**
   * Read only in the fallback spacing branch of buildLayout, so the experiment branches ignore it.
   */
  @com.facebook.litho.annotations.Comparable(type = 0)
  public float spacingMultiplier = 1.0F;

  /**
   * 0 means unset and is replaced with the theme's primary text color, so a color value of exactly
   * 0 cannot be requested here.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int textColor = 0;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean includePadding = true;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Layout.Alignment alignment = ContentTextComponent.DEFAULT_ALIGNMENT;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Typeface typeface = ContentTextComponent.DEFAULT_TYPEFACE;

  public ScopedProvider2 experimentHolder;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public ContentTextStateContainer stateContainer;

  static {
    SPONSORED_TRUE_MAP.put(R.id.is_sponsored, true);
    SPONSORED_FALSE_MAP = new SparseArray<>(1);
    SPONSORED_FALSE_MAP.put(R.id.is_sponsored, false);
  }

  public ContentTextComponent(Context context) {
    super("ContentTextComponent");
    InjectorContext locator = ServiceLocator2.get(context);
    experimentHolder = new ScopedProvider2(1, locator);
    this.stateContainer = new ContentTextStateContainer();
  }

  @Override
  public final ComponentBase buildLayout(ComponentContext2 context) {
    CharSequence text = this.text;
    boolean sponsored = this.sponsored;
    int textSize = this.textSize;
    int textColor = this.textColor;
    Typeface typeface = this.typeface;
    Layout.Alignment alignment = this.alignment;
    int maxLines = this.maxLines;
    int ellipsizeLines = this.ellipsizeLines;
    float spacingMultiplier = this.spacingMultiplier;
    boolean includePadding = this.includePadding;
    CharSequence accessibilityText = this.accessibilityText;

    ContentTextExperiments experiments = (ContentTextExperiments) ServiceLocator2.lookup(
        0, 17354, this.experimentHolder
    );

    // Example: with a default dimension of 48px, a textSize of 0 or -1 becomes 48, while 40 stays
    // 40.
    int defaultTextSize = context.resourceResolver.getDimensionPixelSize(R.dimen.content_text_size);
    if (textSize != defaultTextSize) {
      // 0 and -1 mean that no size was given
      if (textSize == 0 || textSize == -1) {
        textSize = defaultTextSize;
      }
    }

    if (textColor == 0) {
      textColor = ColorResolver3.getColor(context.androidContext, ColorUsage.PRIMARY_TEXT);
    }

    ComponentBuilderCBuilderShape1_0S0400000 layoutBuilder = DefaultLayoutBuilder.create(context, 0);
    layoutBuilder.ADb(false, 1);
    layoutBuilder.ADX(text, 2);
    DefaultLayoutBuilder textLayout = (DefaultLayoutBuilder) layoutBuilder.A03;
    textLayout.textSize = textSize;
    layoutBuilder.AD5(typeface);
    textLayout.alignment = alignment;
    layoutBuilder.AD1();
    ((DefaultLayoutBuilder) layoutBuilder.A03).includeFontPadding = includePadding;
    layoutBuilder.AD4(textColor, 31);
    DefaultLayoutBuilder textLayout2 = (DefaultLayoutBuilder) layoutBuilder.A03;
    textLayout2.shouldCacheLayout = true;
    textLayout2.shouldWarmText = true;
    // Line height is a fixed 18dp converted to pixels and does not follow textSize.
    textLayout2.lineHeight = ((ComponentBuilderBase) layoutBuilder).resourceResolver.dipsToPixels(18.0f);
    layoutBuilder.A0k(0.0f);
    layoutBuilder.A1y("com.facebook.feed.rows.sections.text.ContentTextComponentSpec");
    layoutBuilder.A1N(sponsored ? SPONSORED_TRUE_MAP : SPONSORED_FALSE_MAP);
    if (maxLines > 0) {
      ((DefaultLayoutBuilder) layoutBuilder.A03).maxLines = maxLines;
    }
    if (ellipsizeLines > 0) {
      layoutBuilder.AD4(ellipsizeLines, 21);
      layoutBuilder.AD8(TextUtils.TruncateAt.END);
    }

    if (accessibilityText != null) {
      ((DefaultLayoutBuilder) layoutBuilder.A03).contentDescription = accessibilityText;
    }

    ContentTextVariant variant = experiments.getVariant();
    // Example at a density of 2: 16dp is 32px, so a textSize of 32 with a non-control variant gets
    // the regular font and becomes 30px under VARIANT_1, staying 32px otherwise. 24dp is 48px, so
    // 48 with a non-control variant gets the light font. Any other size, or the control variant,
    // takes the configured typeface, the dimension line spacing and spacingMultiplier.
    if (textSize == context.resourceResolver.dipsToPixels(16.0f) && variant != ContentTextVariant.CONTROL) {
      layoutBuilder.AD5(FontLoader.getTypeface(context.androidContext, FontStyle.REGULAR));
      int variantTextSize = variant == ContentTextVariant.VARIANT_1 ? context.resourceResolver.dipsToPixels(15.0f) : textSize;
      ((DefaultLayoutBuilder) layoutBuilder.A03).textSize = variantTextSize;
      layoutBuilder.AD2(20.0f, 13);
    } else if (textSize != context.resourceResolver.dipsToPixels(24.0f) || variant == ContentTextVariant.CONTROL) {
      layoutBuilder.AD5(typeface);
      ((DefaultLayoutBuilder) layoutBuilder.A03).lineSpacingExtra = ((ComponentBuilderBase) layoutBuilder).resourceResolver.getDimensionPixelSize(R.dimen.content_text_line_spacing);
      ((DefaultLayoutBuilder) layoutBuilder.A03).lineSpacingMultiplier = spacingMultiplier;
    } else {
      layoutBuilder.AD5(FontLoader.getTypeface(context.androidContext, FontStyle.LIGHT));
      layoutBuilder.AD2(28.0f, 13);
    }

    return layoutBuilder.ACg();
  }

  @Override
  public final TreePropsHolder onPrepare(ComponentContext2 context, TreePropsHolder oldState) {
    // Copies the incoming props so entries from ancestors stay visible, then adds a derived
    // context under the LogContext3 class key for children to read.
    TreePropsHolder newState = TreePropsHolder.copyOf(oldState);
    newState.put(LogContext3.class, LCNodeUtils.derive(this.stateContainer.textState, 18));
    return newState;
  }

  @Override
  public final void onBindState(ComponentContext2 context) {
    StateHolder2 stateHolder = new StateHolderImpl();
    stateHolder.set(LogContext3.forComponent(this.textState, "ContentTextComponent"));
    Object result = stateHolder.value;
    // A null holder value leaves the container's previous context in place.
    if (result != null) {
      this.stateContainer.textState = (LogContext3) result;
    }
  }

  @Override
  public final void transferState(StateContainer2 currentState, StateContainer2 nextState) {
    ContentTextStateContainer currentTextState = (ContentTextStateContainer) currentState;
    ((ContentTextStateContainer) nextState).textState = currentTextState.textState;
  }

  @Override
  public final void applyInternalState(TreePropsHolder state) {
    // Without props the textState field keeps its current value.
    if (state == null) {
      return;
    }
    this.textState = (LogContext3) state.get(LogContext3.class);
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.stateContainer;
  }

  @Override
  public final boolean isStateful() {
    return true;
  }
}
