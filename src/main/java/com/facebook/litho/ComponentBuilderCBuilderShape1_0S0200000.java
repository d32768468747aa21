package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentBuilder5;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.EmptyStateComponent;
import app.feed.IconComponent;
import app.feed.UriImageComponent;
import app.feed.ImageOptions;
import app.feed.MemberRowComponent;
import app.feed.ShapeComponent;
import app.feed.TextButtonComponent;

import java.util.BitSet;

/**
 * Builder shared by icon, icon button and text button kinds (A02): the component being built is
 * in A01 and its required-prop bits in A00. ACb's setter number names the int prop it sets.
 */
public class ComponentBuilderCBuilderShape1_0S0200000 extends ComponentUtils2 {
    public Object A00;
    public Object A01;
    public Object component;
    public final int A02;

    public ComponentBuilderCBuilderShape1_0S0200000(int kind) {
        A02 = kind;
    }

    /** Starts the builder on component, with no required prop set yet. */
    public static void A0K(ComponentBuilderCBuilderShape1_0S0200000 b, ComponentContext2 c, Component component) {
        b.init(c, 0, 0, component);
        b.A01 = component;
        b.component = component;
        b.A00 = new BitSet();
    }

    public static void A0R(ComponentBuilderCBuilderShape1_0S0200000 b, ComponentContext2 c, Component component) {
        A0K(b, c, component);
    }

    public static void A0T(ComponentBuilderCBuilderShape1_0S0200000 b, ComponentContext2 c, Component component) {
        A0K(b, c, component);
    }

    /** Setter 9 sizes a spinner, in dips. */
    public void ACa(float dips, int setter) {
        if (A02 == app.feed.ComponentHolder6.KIND && setter == 3) {
            ((app.feed.ComponentHolder6) A01).cornerRadiusPx = resourceResolver.dipsToPixels(dips);
            return;
        }
        if (A02 == ShapeComponent.KIND && setter == 1) {
            ((ShapeComponent) A01).spacingPx = resourceResolver.dipsToPixels(dips);
            return;
        }
        if (setter != 9) {
            throw new IllegalArgumentException("No float prop for setter " + setter);
        }
        ((EmptyStateComponent) A01).spinnerSize = resourceResolver.dipsToPixels(dips);
    }

    public void setDrawable(android.graphics.drawable.Drawable drawable) { ACd(drawable); }
    public void setInt(int value, int setter) { ACb(value, setter); }
    public void colorRes(int value, int setter) { ACb(value, setter); }
    public void drawable(android.graphics.drawable.Drawable drawable) { ACd(drawable); }

    /** Sets how the icon's drawable is scaled. */
    public void ACf(android.widget.ImageView.ScaleType scaleType) {
        ((IconComponent) A01).scaleType = scaleType;
    }

    /** Sets the icon's drawable. */
    public void ACd(android.graphics.drawable.Drawable drawable) {
        ((IconComponent) A01).drawable = drawable;
        ((BitSet) A00).set(0);
    }

    /**
     * Setters 9 and 11 take the icon drawable resource; 2 a colour, 6 and 5 a colour resource, 4 and
     * 3 a colour attribute, all for the icon's tint; 7 a spinner's colour resource; 14 the label's
     * string resource and 1 its colour.
     */
    public void ACb(int value, int setter) {
        if (A02 == app.feed.ComponentHolder6.KIND && setter == 13) {
            ((app.feed.ComponentHolder6) A01).color = resourceResolver.resolveColorRes(value);
            return;
        }
        if (A02 == ComponentBuilder5.KIND) {
            setButtonInt(value, setter);
            return;
        }
        switch (setter) {
            case 9:
            case 11:
                ((IconComponent) A01).drawable = resourceResolver.resolveDrawableRes(value);
                ((BitSet) A00).set(0);
                return;
            case 2:
                ((IconComponent) A01).color = value;
                return;
            case 5:
            case 6:
                ((IconComponent) A01).color = resourceResolver.resolveColorRes(value);
                return;
            case 3:
            case 4:
                ((IconComponent) A01).color = resourceResolver.resolveColorAttr(value);
                return;
            case 7:
                ((EmptyStateComponent) A01).spinnerColor = resourceResolver.resolveColorRes(value);
                return;
            case 14:
                ((TextButtonComponent) A01).text = resourceResolver.resolveStringRes(value);
                ((BitSet) A00).set(0);
                return;
            case 1:
                ((TextButtonComponent) A01).textColor = value;
                return;
            case 17:
                ((MemberRowComponent) A01).subtitleStyle = value;
                return;
            default:
                throw new IllegalArgumentException("No int prop for setter " + setter);
        }
    }

    /** Setters 0 and 2 are a member row's title. */
    public void ACm(String value, int setter) {
        if (A02 == ComponentBuilder5.KIND && setter == 1) {
            ((ComponentBuilder5) A01).text = value;
            return;
        }
        if (setter != 0 && setter != 2) {
            throw new IllegalArgumentException("No text prop for setter " + setter);
        }
        ((MemberRowComponent) A01).title = value;
    }

    /** A member row's parts: setter 0 the accessory at the end, 4 the leading picture. */
    public void ACl(Component part, int setter) {
        if (A02 == ShapeComponent.KIND && setter == 2) {
            ((ShapeComponent) A01).texts.add(part);
            return;
        }
        switch (setter) {
            case 0:
                ((MemberRowComponent) A01).accessory = part;
                return;
            case 4:
                ((MemberRowComponent) A01).leading = part;
                return;
            default:
                throw new IllegalArgumentException("No part for setter " + setter);
        }
    }

    /** The flat button's ints: 11 its icon resource, 5 its colour, 15 its text size resource. */
    private void setButtonInt(int value, int setter) {
        ComponentBuilder5 button = (ComponentBuilder5) A01;
        switch (setter) {
            case 11:
                button.iconDrawable = resourceResolver.resolveDrawableRes(value);
                return;
            case 5:
                button.color = value;
                return;
            case 15:
                button.textSizePx = resourceResolver.resolveDimenSizeRes(value);
                return;
            default:
                throw new IllegalArgumentException("No button int prop for setter " + setter);
        }
    }

    /** The flat button's typeface. */
    public void ACc(android.graphics.Typeface typeface) {
        ((ComponentBuilder5) A01).typeface = typeface;
    }

    /** The uri image's (UriImageComponent.KIND) caller context, options and source. */
    public void ACh(com.facebook.common.callercontext.CallerContext callerContext) {
        ((UriImageComponent) A01).callerContext = callerContext;
    }

    public void ACj(ImageOptions options) {
        ((UriImageComponent) A01).options = options;
    }

    public void ACe(android.net.Uri uri) {
        ((UriImageComponent) A01).uri = uri;
        ((BitSet) A00).set(0);
    }

    /** The list row's (ShapeComponent.KIND) parts given as builders: 3 the artwork, 1 the leading part. */
    public void ACk(ComponentUtils2 part, int setter) {
        switch (setter) {
            case 3:
                ((ShapeComponent) A01).artwork = part.build();
                return;
            case 1:
                ((ShapeComponent) A01).leading = part.build();
                return;
            default:
                throw new IllegalArgumentException("No part builder for setter " + setter);
        }
    }
}
