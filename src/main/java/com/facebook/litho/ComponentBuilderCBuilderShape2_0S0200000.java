package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentEvent;
import app.feed.ComponentUtils2;
import app.feed.SearchBarComponent;

import java.util.BitSet;

/** Builder of several component kinds (A02): the component being built is in A01, its required-prop bits in A00. */
public class ComponentBuilderCBuilderShape2_0S0200000 extends ComponentUtils2 {
    public Object A00;
    public Object A01;
    public final int A02;

    public ComponentBuilderCBuilderShape2_0S0200000(int kind) {
        A02 = kind;
    }

    /** Starts the builder on component, with no required prop set yet. */
    public static void A0Z(ComponentBuilderCBuilderShape2_0S0200000 b, ComponentContext2 c, Component component) {
        b.init(c, 0, 0, component);
        b.A01 = component;
        b.A00 = new BitSet();
    }

    /** Starts the builder on component (the location opt-in's loading indicator, kind 22): callers read it from A01. */
    public static void A0M(ComponentBuilderCBuilderShape2_0S0200000 b, ComponentContext2 c, Component component) {
        b.init(c, 0, 0, component);
        b.A01 = component;
    }

    /** Starts the builder on a component without required props (kind 8): callers read it from A00. */
    public static void A08(ComponentBuilderCBuilderShape2_0S0200000 b, ComponentContext2 c, Component component) {
        b.init(c, 0, 0, component);
        b.A00 = component;
        b.A01 = component;
    }

    /** Starts the builder on the avatar window's mirror (kind 9): callers read it from A00. */
    public static void A09(ComponentBuilderCBuilderShape2_0S0200000 b, ComponentContext2 c, Component component) {
        A08(b, c, component);
    }

    /** Starts the builder on component (the consent prompt's loading indicator, kind 32): callers read it from A00. */
    public static void A0W(ComponentBuilderCBuilderShape2_0S0200000 b, ComponentContext2 c, Component component) {
        A08(b, c, component);
    }

    /** Starts the builder on a component without required props (kind 10, the avatar loading spinner): callers read it from A01. */
    public static void A0A(ComponentBuilderCBuilderShape2_0S0200000 b, ComponentContext2 c, Component component) {
        A0M(b, c, component);
    }

    /** The search bar's handler of a changed search term. */
    public void ACc(ComponentEvent handler) {
        ((SearchBarComponent) A01).textChangedHandler = handler;
    }

    /** The handler of focus gained or lost (a SearchFocusEvent). */
    public void A1T(ComponentEvent handler) {
        ((SearchBarComponent) A01).focusChangedHandler = handler;
    }

    public Component ACZ() {
        return build();
    }
}
