package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.EmptyStateComponent;
import app.feed.IconComponent;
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
        if (setter != 9) {
            throw new IllegalArgumentException("No float prop for setter " + setter);
        }
        ((EmptyStateComponent) A01).spinnerSize = resourceResolver.dipsToPixels(dips);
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
            default:
                throw new IllegalArgumentException("No int prop for setter " + setter);
        }
    }
}
