package app.feed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Base of the component builders: init binds the builder to the component it fills, the layout
 * setters (under their named and short names) write the component's layout props, and ACX/build
 * hands the component back.
 */
public class ComponentUtils2 extends BaseComponentBuilder {
    public ComponentContext2 mContext;
    public Component target;

    public void init(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) {
        mContext = c;
        resourceResolver = c.resourceResolver;
        resources = resourceResolver;
        resolver = resourceResolver;
        target = component;
        if (component != null) {
            component.defStyleRes = defStyleRes;
        }
    }

    public Component ACX() {
        return target;
    }

    public Component build() {
        return ACX();
    }

    public void ACY(Component component) {
        target = component;
    }

    public ComponentUtils2 getThis() {
        return this;
    }

    // Layout props of the component being built.
    public ComponentUtils2 paddingPx(Edge edge, int px) {
        edge.apply(target.paddingPx, px);
        return this;
    }

    public ComponentUtils2 paddingDip(Edge edge, float dip) {
        return paddingPx(edge, resourceResolver.dipsToPixels(dip));
    }

    public ComponentUtils2 paddingRes(Edge edge, int resId) {
        return paddingPx(edge, resourceResolver.resolveDimenSizeRes(resId));
    }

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

    public ComponentUtils2 heightDip(float dip) {
        return heightPx(resourceResolver.dipsToPixels(dip));
    }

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
        return background(new ColorDrawable(color));
    }

    public ComponentUtils2 backgroundRes(int resId) {
        return background(resourceResolver.resolveDrawableRes(resId));
    }

    public ComponentUtils2 clickHandler(ComponentEvent handler) {
        target.clickEvent = handler;
        return this;
    }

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

    public ComponentUtils2 alpha(float alpha) {
        target.alpha = alpha;
        return this;
    }

    // The same setters under the names other callers use.
    public void setPadding(Edge edge, float dip) { paddingDip(edge, dip); }
    public void padding(int px) { paddingPx(Edge.ALL, px); }
    public void setMargin(Edge edge, float dip) { marginDip(edge, dip); }
    public void setMarginDip(Edge edge, float dip) { marginDip(edge, dip); }
    public void setWidth(float dip) { widthDip(dip); }
    public ComponentUtils2 width(float dip) { return widthDip(dip); }
    public ComponentUtils2 height(float dip) { return heightDip(dip); }
    public void setHeight(float dip) { heightDip(dip); }
    public void setWidthPercent(float percent) { widthPercent(percent); }
    public void setHeightPercent(float percent) { heightPercent(percent); }
    public void setFlexGrow(float grow) { flexGrow(grow); }
    public void setFlexShrink(float shrink) { flexShrink(shrink); }
    public void setFlex(float flex) { flexGrow(flex); flexShrink(flex); }
    public void setWeight(float weight) { flexGrow(weight); }
    public void setAlignSelf(Alignment2 align) { alignSelf(align); }
    public void setPositionType(PositionType type) { positionType(type); }
    public void setBackground(Drawable drawable) { background(drawable); }
    public void setBackground(int color) { backgroundColor(color); }
    public void setBackgroundColor(int color) { backgroundColor(color); }
    public void setBackgroundColorRes(int resId) { backgroundColor(resourceResolver.resolveColorRes(resId)); }
    public void setBackgroundRes(int resId) { backgroundRes(resId); }
    public void setClickHandler(ComponentEvent handler) { clickHandler(handler); }
    public void setLayoutInfo(ComponentEvent handler) { clickHandler(handler); }
    public void setContentDescription(CharSequence description) { contentDescription(description); }
    public void setClipChildren(boolean clip) { clipChildren(clip); }
    public ComponentUtils2 A2v(boolean clip) { return clipChildren(clip); }
    public ComponentUtils2 AAn(boolean enabled) { return enabled(enabled); }
    public ComponentUtils2 A1f(Edge edge, float dip) { return paddingDip(edge, dip); }
    public ComponentUtils2 A1g(Edge edge, float dip) { return marginDip(edge, dip); }
    public ComponentUtils2 A1o(Edge edge, int resId) { return paddingRes(edge, resId); }
    public ComponentUtils2 A1m(Edge edge, int resId) { return marginRes(edge, resId); }
    public ComponentUtils2 A1l(Edge edge, int px) { return marginPx(edge, px); }
    public ComponentUtils2 A0z(float dip) { return widthDip(dip); }
    public ComponentUtils2 A0l(float dip) { return heightDip(dip); }
    public ComponentUtils2 A10(float percent) { return widthPercent(percent); }
    public ComponentUtils2 A0j(float grow) { return flexGrow(grow); }
    public ComponentUtils2 A0k(float shrink) { return flexShrink(shrink); }
    public ComponentUtils2 A1d(Alignment2 align) { return alignSelf(align); }
    public ComponentUtils2 A1t(PositionType type) { return positionType(type); }
    public ComponentUtils2 A13(int color) { return backgroundColor(color); }
    public ComponentUtils2 A0b(float alpha) { return alpha(alpha); }
    public ComponentUtils2 A1w(String role) { return accessibilityRole(role); }
    public ComponentUtils2 ACU(ComponentEvent handler) { return clickHandler(handler); }
    public ComponentUtils2 ACV(CharSequence description) { return contentDescription(description); }
}
