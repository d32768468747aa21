/*
 * Binds a builder to a component and later hands the component back. A binder runs the inherited
 * init with zero for both style arguments, then writes the component into one of two slots and a
 * new empty BitSet into the other. Callers set props and bits between binding and ACZ, which
 * returns build(). Which slot gets which object depends only on the binder chosen, not on A02, so
 * code that reads a slot must know which binder was used.
 */
package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;

import java.util.BitSet;

/**
 * Builder of several component kinds (A02 names the kind). Each static binder starts the builder
 * on one kind's component: most keep the component in A01 and its required-prop bits in A00, the
 * others the component in A00 and the bits in A01. Callers set props and bits directly.
 */
public class ComponentBuilderCBuilderShape3_0S0200000 extends ComponentUtils2 {
    /**
     * Holds the component after inA00 and the required-prop BitSet after inA01. Only A02 is set in
     * the constructor, so this stays null on a new builder until a binder runs.
     */
    public Object A00;
    /**
     * The mirror of A00: it holds the component after inA01 and the BitSet after inA00.
     */
    public Object A01;
    /**
     * Set once in the constructor. No method shown here reads it, and no binder compares it with
     * the component it is given.
     */
    public final int A02;

    public ComponentBuilderCBuilderShape3_0S0200000(int kind) {
        A02 = kind;
    }

    /** Component in A01, bits in A00. */
    private static void inA01(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) {
        // init runs first, then both slots are replaced. Binding the same builder a second time
        // therefore drops the old component and restarts from a BitSet with no bits set.
        b.init(c, 0, 0, component);
        b.A01 = component;
        b.A00 = new BitSet();
    }

    /** Component in A00, bits in A01. */
    private static void inA00(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) {
        b.init(c, 0, 0, component);
        b.A00 = component;
        b.A01 = new BitSet();
    }

    /**
     * Puts the component in A00 and the bits in A01, as A0K, A0L, A0f and A0s also do; every other
     * binder here goes through inA01.
     */
    public static void A01(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA00(b, c, component); }
    public static void A0C(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0K(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA00(b, c, component); }
    public static void A0L(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA00(b, c, component); }
    public static void A0N(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0O(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0Q(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0T(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0e(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0f(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA00(b, c, component); }
    public static void A0g(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0h(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0i(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0j(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0n(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0o(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0p(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0q(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0s(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA00(b, c, component); }
    public static void A0t(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }
    public static void A0v(ComponentBuilderCBuilderShape3_0S0200000 b, ComponentContext2 c, Component component) { inA01(b, c, component); }

    /**
     * Returns whatever the inherited build() produces, typed as Component.
     */
    public Component ACZ() {
        return build();
    }
}
