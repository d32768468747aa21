/*
 * Base for builders that fill one Component's layout props. init stores the component context,
 * copies its resource resolver into several alias fields and binds target. After that, each setter
 * writes straight into target and returns this for chaining, and build (also ACX, getScope and
 * getBuilder) returns target itself. The dip, resource and attribute variants convert their value
 * through resourceResolver, then delegate to the pixel or colour setter. The many short and
 * set-prefixed names forward to one of those setters. init or applyComponent must run before any
 * setter, because the setters dereference target and, for conversions, resourceResolver.
 */
package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Base of the component builders: init binds the builder to the component it fills, the layout
 * setters (under their named and short names) write the component's layout props, and ACX/build
 * hands the component back.
 */
public class ComponentUtils2 extends BaseComponentBuilder {
    /**
     * Set by init and used by the string-resource setters (A1K, A15) to resolve text for content
     * descriptions.
     */
    public ComponentContext2 mContext;
    /**
     * The component every setter writes into. It is null until init or ACY binds it, and any
     * setter called before then throws NullPointerException on the field access.
     */
    public Component target;
    /** The resource resolver under the name that sizes are converted with. */
    public ResourceResolver dimensions;
    /** The Android context of the component context (resources, strings). */
    public android.content.Context context;

    /**
     * The context and defStyleRes are stamped onto the component only when it is non-null, but
     * target is assigned either way.
     */
    public void init(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) {
        mContext = c;
        context = c.androidContext;
        resourceResolver = c.resourceResolver;
        resources = resourceResolver;
        resolver = resourceResolver;
        dimensions = resourceResolver;
        target = component;
        // A null component leaves the builder bound to null without failing here; the first setter
        // that touches target is what fails.
        if (component != null) {
            component.A06 = c;
            component.defStyleRes = defStyleRes;
        }
    }

    /**
     * Returns the bound component itself, not a copy. Setters called after build therefore still
     * change the component that was already returned.
     */
    public Component ACX() {
        return target;
    }

    public Component getScope() { return build(); }

    public Component build() {
        return ACX();
    }

    /** The required-props check under the name the after-party sheet calls it by. */
    public static void checkArguments(int count, java.util.BitSet set, String[] names) {
        // Forwards the required-props check unchanged to ComponentBuilder.checkArgs.
        ComponentBuilder.checkArgs(count, set, names);
    }

    /**
     * Rebinds target only. mContext, the resolvers and the component's own A06 context are left as
     * they were.
     */
    public void ACY(Component component) {
        target = component;
    }

    // The builder steps under the names com.facebook.litho.MergedComponentBuilder overrides and calls.
    /** Takes the component to build (a builder of kinds keeps it in the slot of its kind). */
    public void assignComponent(Component component) { ACY(component); }

    /**
     * init runs first so the context and resolvers are ready. assignComponent then goes through
     * ACY, which a subclass may override to keep the component in its own slot.
     */
    public void applyComponent(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) {
        init(c, defStyleAttr, defStyleRes, component);
        assignComponent(component);
    }

    /**
     * Whatever config.applyTo does to this builder decides the result; the builder is returned for
     * chaining.
     */
    public ComponentUtils2 withConfig(X.BuilderConfig config) {
        config.applyTo(this);
        return this;
    }

    /** The component built, as a child prop of another component. */
    public Component getBuilder() { return build(); }

    /**
     * Despite its name, setText ends in contentDescription: it sets the accessibility description,
     * not any visible text.
     */
    public ComponentUtils2 setText(CharSequence text) { return text(text); }

    /** Event handlers registered on this builder (the ones its setters were given). */
    public final java.util.List<ComponentEvent> eventHandlers = new java.util.ArrayList<>();

    public void addEventHandler(ComponentEvent handler) {
        // Null handlers are ignored. The same handler passed twice is stored twice.
        if (handler != null) eventHandlers.add(handler);
    }

    /** The base click handler setter, for builders whose component has a clickHandler prop of its own. */
    public void superSetEvent(ComponentEvent handler) { target.clickEvent = handler; }

    public ComponentUtils2 getThis() {
        return this;
    }

    // Layout props of the component being built.
    public ComponentUtils2 paddingPx(Edge edge, int px) {
        // Edge.apply decides which slots of the component's padding array receive px, so one call
        // can set a single side or several at once.
        edge.apply(target.paddingPx, px);
        return this;
    }

    public ComponentUtils2 paddingDip(Edge edge, float dip) {
        // The dip value is converted by the resolver before storing. For example, at a screen
        // density of 2.0, paddingDip(Edge.ALL, 8) stores 16 px on every side.
        return paddingPx(edge, resourceResolver.dipsToPixels(dip));
    }

    /**
     * resolveDimenSizeRes turns the dimension resource into a pixel size, which then goes through
     * paddingPx.
     */
    public ComponentUtils2 paddingRes(Edge edge, int resId) {
        return paddingPx(edge, resourceResolver.resolveDimenSizeRes(resId));
    }

    /**
     * Margins, positions and touch expansion follow the same Edge.apply pattern as padding, each
     * writing into its own array on the component.
     */
    public ComponentUtils2 marginPx(Edge edge, int px) {
        edge.apply(target.marginPx, px);
        return this;
    }

    public ComponentUtils2 marginDip(Edge edge, float dip) {
        return marginPx(edge, resourceResolver.dipsToPixels(dip));
    }

    public ComponentUtils2 marginRes(Edge edge, int resId) {
        return marginPx(edge, resourceResolver.resolveDimenSizeRes(resId));
    }

    public ComponentUtils2 positionPx(Edge edge, int px) {
        edge.apply(target.positionPx, px);
        return this;
    }

    public ComponentUtils2 positionDip(Edge edge, float dip) {
        return positionPx(edge, resourceResolver.dipsToPixels(dip));
    }

    public ComponentUtils2 touchExpansionPx(Edge edge, int px) {
        edge.apply(target.touchExpansionPx, px);
        return this;
    }

    public ComponentUtils2 touchExpansionDip(Edge edge, float dip) {
        return touchExpansionPx(edge, resourceResolver.dipsToPixels(dip));
    }

    /**
     * Stores the exact pixel width. widthPercent writes a separate field, so both can be set at
     * once.
     */
    public ComponentUtils2 widthPx(int px) {
        target.widthPx = px;
        return this;
    }

    public ComponentUtils2 widthDip(float dip) {
        return widthPx(resourceResolver.dipsToPixels(dip));
    }

    public ComponentUtils2 heightPx(int px) {
        target.heightPx = px;
        return this;
    }

    /**
     * minWidthDip and minWidthPx write the same field, so whichever is called last decides the
     * minimum width.
     */
    public ComponentUtils2 minWidthDip(float dip) {
        target.minWidthPx = resourceResolver.dipsToPixels(dip);
        return this;
    }

    /**
     * The size along the container's main axis (a row's width, a column's height) before growing.
     * Children share out the free space by their grow weights, so a zero basis on a growing child
     * means it starts from nothing.
     */
    public ComponentUtils2 flexBasisDip(float dip) {
        target.flexBasisPx = resourceResolver.dipsToPixels(dip);
        return this;
    }

    public ComponentUtils2 minHeightDip(float dip) {
        target.minHeightPx = resourceResolver.dipsToPixels(dip);
        return this;
    }

    /**
     * Takes dips even though its name has no unit; it forwards to minHeightDip.
     */
    public void setMinHeight(float dip) { minHeightDip(dip); }

    public ComponentUtils2 heightDip(float dip) {
        return heightPx(resourceResolver.dipsToPixels(dip));
    }

    /**
     * The percentage is stored exactly as given, with no range check.
     */
    public ComponentUtils2 widthPercent(float percent) {
        target.widthPercent = percent;
        return this;
    }

    public ComponentUtils2 heightPercent(float percent) {
        target.heightPercent = percent;
        return this;
    }

    public ComponentUtils2 flexGrow(float grow) {
        target.flexGrow = grow;
        return this;
    }

    public ComponentUtils2 flexShrink(float shrink) {
        target.flexShrink = shrink;
        return this;
    }

    public ComponentUtils2 alignSelf(Alignment2 align) {
        target.alignSelf = align;
        return this;
    }

    public ComponentUtils2 positionType(PositionType type) {
        target.positionType = type;
        return this;
    }

    public ComponentUtils2 background(Drawable drawable) {
        target.background = drawable;
        return this;
    }

    public ComponentUtils2 backgroundColor(int color) {
        // A new ColorDrawable is made on every call. All background setters share the one
        // background field, so each replaces whatever was set before.
        return background(new ColorDrawable(color));
    }

    public ComponentUtils2 backgroundRes(int resId) {
        // The drawable is resolved from the resource at call time and replaces any earlier
        // background.
        return background(resourceResolver.resolveDrawableRes(resId));
    }

    public ComponentUtils2 clickHandler(ComponentEvent handler) {
        // Every click setter (superSetEvent, setLayoutInfo, layoutInfo, ACU) writes this same
        // clickEvent field, so the last one called wins.
        target.clickEvent = handler;
        return this;
    }

    public ComponentUtils2 touchHandler(ComponentEvent handler) {
        target.touchEvent = handler;
        return this;
    }

    public ComponentUtils2 setOnTouch(ComponentEvent handler) { return touchHandler(handler); }
    public ComponentUtils2 A1Y(ComponentEvent handler) { return touchHandler(handler); }
    /**
     * The pixel twins of minWidthDip and minHeightDip; they share those fields.
     */
    public ComponentUtils2 minWidthPx(int px) { target.minWidthPx = px; return this; }
    public ComponentUtils2 minHeightPx(int px) { target.minHeightPx = px; return this; }
    /** The key end-to-end tests find the component by. */
    public ComponentUtils2 testKey(String key) { target.testKey = key; return this; }
    public void setTestKey(String key) { testKey(key); }
    /**
     * These three forward to the short setters, which write focusable, importantForAccessibility
     * and aspectRatio.
     */
    public ComponentUtils2 focusable(boolean focusable) { return A21(focusable); }
    public ComponentUtils2 importantForAccessibility(int mode) { return A1A(mode); }
    public ComponentUtils2 aspectRatio(float ratio) { return A0f(ratio); }
    /** Gives the component a view of its own (every component here mounts as a view). */
    public ComponentUtils2 wrapInView() { return this; }
    public ComponentUtils2 transitionKey(String key) { target.transitionKey = key; return this; }
    public ComponentUtils2 transitionKeyType(TransitionKeyScope scope) { target.transitionKeyScope = scope; return this; }
    public ComponentUtils2 longClickHandler(ComponentEvent handler) { target.longClickEvent = handler; return this; }
    /** Handler that fills the view's accessibility node. */
    public ComponentUtils2 onInitializeAccessibilityNodeInfoHandler(ComponentEvent handler) { target.accessibilityNodeEvent = handler; return this; }
    public ComponentUtils2 A1X(ComponentEvent handler) { return onInitializeAccessibilityNodeInfoHandler(handler); }
    public void setInitializeAccessibilityNodeInfoHandler(ComponentEvent handler) { onInitializeAccessibilityNodeInfoHandler(handler); }
    /**
     * A null style clears the border. Otherwise the style's border is stored as is.
     */
    public ComponentUtils2 border(ViewStyle style) { target.border = style != null ? style.border : null; return this; }
    public ComponentUtils2 A1P(ViewStyle style) { return border(style); }
    public ComponentUtils2 positionPercent(Edge edge, float percent) {
        // On first use the array is filled with -1 on all four sides. Each slot whose edge.sides
        // flag is non-zero then takes percent. For example, sides {1,0,0,0} on a fresh array gives
        // {percent,-1,-1,-1}.
        if (target.positionPercent == null) target.positionPercent = new float[] {-1, -1, -1, -1};
        for (int i = 0; i < 4; i++) if (edge.sides[i] != 0) target.positionPercent[i] = percent;
        return this;
    }
    public ComponentUtils2 A1j(Edge edge, float percent) { return positionPercent(edge, percent); }
    public void setPositionPercent(Edge edge, float percent) { positionPercent(edge, percent); }
    /** A component drawn behind this one's content. */
    public void setBackgroundComponent(Component background) { target.backgroundComponent = background; }
    /**
     * Stores 1 when accessible is true and 2 when it is false. setImportantForAccessibility and
     * A1A write any raw mode into the same field.
     */
    public void setAccessible(boolean accessible) { target.importantForAccessibility = accessible ? 1 : 2; }
    public void setAccessibilityRole(String role) { accessibilityRole(role); }
    public void setSelected(boolean selected) { target.selected = selected; }
    public void setImportantForAccessibility(int mode) { A1A(mode); }
    public void setWidthDip(float dip) { widthDip(dip); }
    public void setHeightDip(float dip) { heightDip(dip); }
    public void setPaddingDip(Edge edge, float dip) { paddingDip(edge, dip); }
    public void setAlpha(float alpha) { alpha(alpha); }
    public void setInvisibleHandler(ComponentEvent handler) { invisibleHandler(handler); }
    /**
     * spec.toDrawable becomes the background, replacing any earlier one; a null spec throws
     * NullPointerException.
     */
    public void setRoundedDrawable(BackgroundSpec spec) { background(spec.toDrawable()); }
    public ComponentUtils2 A0m(float percent) { return heightPercent(percent); }
    public ComponentUtils2 A1z(String key) { return transitionKey(key); }
    @SuppressWarnings("unchecked")
    public ComponentUtils2 viewTag(Object tag) { target.viewTag = tag; return this; }
    /**
     * viewTags writes its own field, separate from viewTag, which both viewTag and A1v set.
     */
    public ComponentUtils2 viewTags(android.util.SparseArray<?> tags) { target.viewTags = (android.util.SparseArray<Object>) tags; return this; }

    /** Handler offered each touch before the children get it; true keeps the gesture here. */
    public ComponentUtils2 interceptTouchHandler(ComponentEvent handler) {
        target.interceptTouchEvent = handler;
        return this;
    }


    /** Handler run with the share of the component's view that shows (VisibilityChangedEvent), as it changes. */
    public ComponentUtils2 visibilityChangedHandler(ComponentEvent handler) {
        target.visibilityChangedEvent = handler;
        return this;
    }

    public ComponentUtils2 A1a(ComponentEvent handler) { return visibilityChangedHandler(handler); }

    /** Handler run with the component's view once it is shown. */
    public ComponentUtils2 visibleHandler(ComponentEvent handler) {
        target.visibleEvent = handler;
        return this;
    }

    public ComponentUtils2 A1b(ComponentEvent handler) { return visibleHandler(handler); }
    public ComponentUtils2 A1V(ComponentEvent handler) { return visibleHandler(handler); }
    /**
     * These two read a dimension resource and set the pixel width or height, the same as widthRes
     * and heightRes.
     */
    public ComponentUtils2 A1J(int resId) { return widthPx(resourceResolver.resolveDimenSizeRes(resId)); }
    public ComponentUtils2 A19(int resId) { return heightPx(resourceResolver.resolveDimenSizeRes(resId)); }
    /**
     * Stores the string itself as the view tag, overwriting any tag set through viewTag.
     */
    public ComponentUtils2 A1v(String tag) { target.viewTag = tag; return this; }
    public ComponentUtils2 invisibleHandler(ComponentEvent handler) {
        target.invisibleEvent = handler;
        return this;
    }
    public ComponentUtils2 A1W(ComponentEvent handler) { return invisibleHandler(handler); }
    public void setVisibleHandler(ComponentEvent handler) { visibleHandler(handler); }

    public ComponentUtils2 contentDescription(CharSequence description) {
        target.contentDescription = description;
        return this;
    }

    public ComponentUtils2 clipChildren(boolean clip) {
        target.clipChildren = clip;
        return this;
    }

    public ComponentUtils2 enabled(boolean enabled) {
        target.enabled = enabled;
        return this;
    }

    public ComponentUtils2 accessibilityRole(String role) {
        target.accessibilityRole = role;
        return this;
    }

    public ComponentUtils2 visible(boolean visible) {
        target.visible = visible;
        return this;
    }

    public ComponentUtils2 alpha(float alpha) {
        target.alpha = alpha;
        return this;
    }

    /** The view follows value (alpha, scale or translation Y: Component.DYNAMIC_*) without a new layout. */
    public ComponentUtils2 dynamicProp(int property, DynamicValue value) {
        // The sparse array is created on first use. Each property key holds one value, so a second
        // call for the same property replaces the first.
        if (target.dynamicProps == null) {
            target.dynamicProps = new android.util.SparseArray<>();
        }
        target.dynamicProps.put(property, value);
        return this;
    }

    public ComponentUtils2 alpha(DynamicValue alpha) { return dynamicProp(Component.DYNAMIC_ALPHA, alpha); }
    /**
     * These forward to dynamicProp with the component's alpha and translation-Y keys.
     */
    public ComponentUtils2 translationY(DynamicValue translation) { return dynamicProp(Component.DYNAMIC_TRANSLATION_Y, translation); }

    public ComponentUtils2 elevationDip(float dip) {
        // Converts with DimensionUtil rather than resourceResolver, so this setter does not use
        // the resolver bound by init.
        target.elevationPx = DimensionUtil.dipToPixels(dip);
        return this;
    }

    public ComponentUtils2 outlineProvider(android.view.ViewOutlineProvider provider) {
        target.outlineProvider = provider;
        return this;
    }

    // The same setters under the names other callers use.
    public void setPadding(Edge edge, float dip) { paddingDip(edge, dip); }
    /**
     * Unlike setPadding, this takes pixels and applies the value to Edge.ALL.
     */
    public void padding(int px) { paddingPx(Edge.ALL, px); }
    public void setMargin(Edge edge, float dip) { marginDip(edge, dip); }
    public void setMarginDip(Edge edge, float dip) { marginDip(edge, dip); }
    /**
     * setWidth, width, setHeight and height all take dips and convert them through widthDip or
     * heightDip.
     */
    public void setWidth(float dip) { widthDip(dip); }
    public ComponentUtils2 width(float dip) { return widthDip(dip); }
    public ComponentUtils2 height(float dip) { return heightDip(dip); }
    public void setHeight(float dip) { heightDip(dip); }
    public void setWidthPercent(float percent) { widthPercent(percent); }
    public void setMarginPercent(Edge edge, float percent) {
        // The array is created zero-filled on first use, unlike positionPercent's -1 fill, and
        // then Edge.apply writes percent into it.
        if (target.marginPercent == null) target.marginPercent = new float[4];
        edge.apply(target.marginPercent, percent);
    }
    /**
     * Maximum sizes come only from dimension resources here, resolved to pixels.
     */
    public void setMaxWidthRes(int resId) { target.maxWidthPx = resourceResolver.resolveDimenSizeRes(resId); }
    public void setMaxHeightRes(int resId) { target.maxHeightPx = resourceResolver.resolveDimenSizeRes(resId); }
    public void setHeightPercent(float percent) { heightPercent(percent); }
    public void setFlexGrow(float grow) { flexGrow(grow); }
    public void setFlexShrink(float shrink) { flexShrink(shrink); }
    /**
     * setFlex sets grow and shrink to the same value, while setWeight sets grow only. For example,
     * setFlex(1) gives grow 1 and shrink 1.
     */
    public void setFlex(float flex) { flexGrow(flex); flexShrink(flex); }
    public void setWeight(float weight) { flexGrow(weight); }
    public void setAlignSelf(Alignment2 align) { alignSelf(align); }
    public void setPositionType(PositionType type) { positionType(type); }
    public void setBackground(Drawable drawable) { background(drawable); }
    /**
     * Despite its name, setStyle stores the drawable as the background, replacing any earlier
     * background.
     */
    public void setStyle(Drawable border) { background(border); }
    public void setBackground(int color) { backgroundColor(color); }
    public void setBackgroundColor(int color) { backgroundColor(color); }
    /**
     * The colour resource is resolved to an int first, then wrapped in a new ColorDrawable.
     */
    public void setBackgroundColorRes(int resId) { backgroundColor(resourceResolver.resolveColorRes(resId)); }
    public void setBackgroundRes(int resId) { backgroundRes(resId); }
    public void setClickHandler(ComponentEvent handler) { clickHandler(handler); }
    public void setLayoutInfo(ComponentEvent handler) { clickHandler(handler); }
    public ComponentUtils2 layoutInfo(ComponentEvent handler) { return clickHandler(handler); }
    /**
     * Despite their names, text sets the content description and flag sets clipChildren.
     */
    public ComponentUtils2 text(CharSequence description) { return contentDescription(description); }
    public ComponentUtils2 flag(boolean clip) { return clipChildren(clip); }
    public void setContentDescription(CharSequence description) { contentDescription(description); }
    public void setClipChildren(boolean clip) { clipChildren(clip); }
    public ComponentUtils2 A2v(boolean clip) { return clipChildren(clip); }
    public ComponentUtils2 AAn(boolean enabled) { return enabled(enabled); }
    public ComponentUtils2 A1f(Edge edge, float dip) { return paddingDip(edge, dip); }
    public ComponentUtils2 A1g(Edge edge, float dip) { return marginDip(edge, dip); }
    public ComponentUtils2 A1i(Edge edge, float dip) { return positionDip(edge, dip); }
    public ComponentUtils2 A1k(Edge edge, float dip) { return touchExpansionDip(edge, dip); }
    public void setPositionDip(Edge edge, float dip) { positionDip(edge, dip); }
    public void setPosition(Edge edge, float dip) { positionDip(edge, dip); }
    public ComponentUtils2 position(Edge edge, float dip) { return positionDip(edge, dip); }
    public ComponentUtils2 margin(Edge edge, float dip) { return marginDip(edge, dip); }
    public void setPaddingPx(Edge edge, int px) { paddingPx(edge, px); }
    public void setPaddingEdge(Edge edge, float dip) { paddingDip(edge, dip); }
    public void setEdgePadding(Edge edge, float dip) { paddingDip(edge, dip); }
    /**
     * The cast truncates toward zero, so setWidthPx(12.7f) stores 12 px.
     */
    public void setWidthPx(float px) { widthPx((int) px); }
    public void setHeightPx(float px) { heightPx((int) px); }
    /**
     * Colour attributes are resolved against the theme by resolveColorAttr, then applied as a
     * background colour through A12.
     */
    public ComponentUtils2 backgroundAttr(int colorAttr) { return A12(colorAttr); }
    public ComponentUtils2 backgroundColorAttr(int colorAttr) { return A12(colorAttr); }
    public ComponentUtils2 contentDescriptionRes(int resId) { return contentDescription(resourceResolver.resolveStringRes(resId)); }
    public void setBackgroundAttr(int colorAttr) { A12(colorAttr); }
    /**
     * setKey and A1x both write target.key.
     */
    public void setKey(String key) { A1x(key); }
    public ComponentUtils2 flex(float flex) { setFlex(flex); return this; }
    public ComponentUtils2 A1o(Edge edge, int resId) { return paddingRes(edge, resId); }
    public ComponentUtils2 A1m(Edge edge, int resId) { return marginRes(edge, resId); }
    public ComponentUtils2 A1l(Edge edge, int px) { return marginPx(edge, px); }
    public ComponentUtils2 setEdgeMargin(Edge edge, int px) { return marginPx(edge, px); }
    public ComponentUtils2 setEdgeMarginRes(Edge edge, int resId) { return marginRes(edge, resId); }
    public ComponentUtils2 setEdgeSpacing(Edge edge, float dip) { return paddingDip(edge, dip); }
    public ComponentUtils2 A1p(Edge edge, int px) { return positionPx(edge, px); }
    public ComponentUtils2 A0z(float dip) { return widthDip(dip); }
    public ComponentUtils2 A0l(float dip) { return heightDip(dip); }
    public ComponentUtils2 A10(float percent) { return widthPercent(percent); }
    public ComponentUtils2 A0j(float grow) { return flexGrow(grow); }
    public ComponentUtils2 A0k(float shrink) { return flexShrink(shrink); }
    // Shrink and grow under the names the text rows use (A0g shrink, as the Shape1 builder reads it).
    public ComponentUtils2 A0g(float shrink) { return flexShrink(shrink); }
    public ComponentUtils2 A0h(float grow) { return flexGrow(grow); }
    public ComponentUtils2 A1D(int px) { return widthPx(px); }
    public ComponentUtils2 widthRes(int resId) { return widthPx(resourceResolver.resolveDimenSizeRes(resId)); }
    public ComponentUtils2 heightRes(int resId) { return heightPx(resourceResolver.resolveDimenSizeRes(resId)); }
    public void setWidthRes(int resId) { widthRes(resId); }
    public void setHeightRes(int resId) { heightRes(resId); }
    /**
     * The ratio is stored exactly as given, with no check for zero or negative values.
     */
    public ComponentUtils2 A0f(float ratio) { target.aspectRatio = ratio; return this; }
    public ComponentUtils2 A1d(Alignment2 align) { return alignSelf(align); }
    public ComponentUtils2 A1t(PositionType type) { return positionType(type); }
    public ComponentUtils2 A12(int colorAttr) { return backgroundColor(resourceResolver.resolveColorAttr(colorAttr)); }
    public ComponentUtils2 A13(int color) { return backgroundColor(color); }
    /**
     * A13 and A17 are plain aliases of backgroundColor.
     */
    public ComponentUtils2 A17(int color) { return backgroundColor(color); }
    // The pressed-state selector drawn over the content, here drawn under it as its background.
    public ComponentUtils2 A18(int resId) { return backgroundRes(resId); }
    public ComponentUtils2 A14(int resId) { return backgroundRes(resId); }
    /**
     * Every key setter writes this one field, so the last call wins.
     */
    public ComponentUtils2 A1x(String key) { target.key = key; return this; }
    public ComponentUtils2 A0b(float alpha) { return alpha(alpha); }
    public void setOpacity(float alpha) { alpha(alpha); }
    public ComponentUtils2 A1w(String role) { return accessibilityRole(role); }
    public ComponentUtils2 ACU(ComponentEvent handler) { return clickHandler(handler); }
    public ComponentUtils2 ACV(CharSequence description) { return contentDescription(description); }
    public ComponentUtils2 A1n(Edge edge, int px) { return paddingPx(edge, px); }
    public ComponentUtils2 A1L(Drawable drawable) { return background(drawable); }
    /**
     * The description is formatted by the context. For example, a "%1$d items" string with
     * formatArgs 3 gives "3 items".
     */
    public ComponentUtils2 A1K(int resId, Object... formatArgs) { return contentDescription(mContext.getString(resId, formatArgs)); }
    public ComponentUtils2 A21(boolean focusable) { target.focusable = focusable; return this; }
    /**
     * Stores the mode unchanged; setAccessible writes the same field, but only ever 1 or 2.
     */
    public ComponentUtils2 A1A(int mode) { target.importantForAccessibility = mode; return this; }
    /**
     * Like A1K, but the string resource is used with no format arguments.
     */
    public ComponentUtils2 A15(int descriptionRes) { return contentDescription(mContext.getString(descriptionRes)); }
}
