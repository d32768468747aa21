package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;

import java.util.BitSet;

/** Builder of the settings pages' content components (A02 names the kind): the component in A01, its required-prop bits in A00. */
public class ComponentBuilderCBuilderShape4_0S0200000 extends ComponentUtils2 {
    public Object A00;
    public Object A01;
    public final int A02;

    public ComponentBuilderCBuilderShape4_0S0200000(int kind) {
        A02 = kind;
    }

    /** Starts the builder on component, with no required prop set yet. */
    private static void start(ComponentBuilderCBuilderShape4_0S0200000 b, ComponentContext2 c, Component component) {
        b.init(c, 0, 0, component);
        b.A01 = component;
        b.A00 = new BitSet();
    }

    public static void A0m(ComponentBuilderCBuilderShape4_0S0200000 b, ComponentContext2 c, Component component) {
        start(b, c, component);
    }

    public static void A0n(ComponentBuilderCBuilderShape4_0S0200000 b, ComponentContext2 c, Component component) {
        start(b, c, component);
    }

    public static void A0v(ComponentBuilderCBuilderShape4_0S0200000 b, ComponentContext2 c, Component component) {
        start(b, c, component);
    }

    public static void A0D(ComponentBuilderCBuilderShape4_0S0200000 b, ComponentContext2 c, Component component) {
        start(b, c, component);
    }

    public static void A0e(ComponentBuilderCBuilderShape4_0S0200000 b, ComponentContext2 c, Component component) {
        start(b, c, component);
    }
}
