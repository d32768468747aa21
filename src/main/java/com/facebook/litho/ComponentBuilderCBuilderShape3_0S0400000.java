/*
 * Binds one builder to a component, lets callers fill that component's props, and then hands the
 * component back. bind runs the inherited init, then puts the component and a fresh BitSet into
 * two of the four Object slots A00 to A03. Every binder uses one of three layouts: component in
 * A02 with bits in A00, component in A03 with bits in A00, or component in A00 with bits in A03.
 * ADF, ADN, ADV, setProp and ACi treat A03 as the component and A00 as the bits, so they match
 * only the second layout.
 */
package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.Component2;
import app.feed.PaddedComponent;

import java.util.BitSet;

/**
 * Builder shared by many component kinds (A04). Each static binder starts the builder on one
 * kind's component: the component goes in the slot its kind uses, the required-prop bits in
 * another, and callers set the component's props and bits directly.
 */
public class ComponentBuilderCBuilderShape3_0S0400000 extends ComponentUtils2 {
    /**
     * Holds the required-prop BitSet after any binder that passes 2 or 3 as the component slot,
     * and holds the component after the binders that pass (0, 3). ADF, ADN and ACi cast it to
     * BitSet, so on a builder bound with (0, 3) that cast throws ClassCastException.
     */
    public Object A00;
    /**
     * No binder names this slot. bind reads it into its array and writes it back unchanged, so it
     * keeps whatever it held before, which is null on a fresh builder.
     */
    public Object A01;
    /**
     * Receives the component only from binders that pass (2, 0). The other two layouts copy it
     * back unchanged, so on a reused builder it can still hold a component from an earlier (2, 0)
     * binding.
     */
    public Object A02;
    /**
     * Receives the component from (3, 0) binders and the BitSet from (0, 3) binders. ADF setter 3,
     * setProp and ACi all treat it as the component, and ACi returns it as is.
     */
    public Object A03;
    /**
     * The kind number, fixed by the constructor. In the shown code it is read only to build
     * exception messages, and no binder or setter branches on it.
     */
    public final int A04;

    /**
     * Stores the kind and nothing else; all four slots start as null until a binder runs.
     */
    public ComponentBuilderCBuilderShape3_0S0400000(int kind) {
        A04 = kind;
    }

    /**
     * componentSlot and bitsSlot are indices 0 to 3 into A00..A03. For example, bind(c, comp, 3,
     * 0) leaves A00 = new BitSet, A03 = comp, and A01 and A02 unchanged. An index outside 0 to 3
     * throws ArrayIndexOutOfBoundsException after init has already run and before any field is
     * written.
     */
    private void bind(ComponentContext2 c, Component component, int componentSlot, int bitsSlot) {
        // init runs before any slot changes, and it always gets zero for the style attribute and
        // the style resource.
        init(c, 0, 0, component);
        // Copies the current slot values into a local array so a slot can be chosen by index.
        // Writing into the array does not touch the fields until the copy-back below.
        Object[] slots = {A00, A01, A02, A03};
        slots[componentSlot] = component;
        // Written after the component, so if both indices were equal the BitSet would replace the
        // component; every binder shown passes two different indices. Each binding starts from an
        // empty BitSet, so bits set under an earlier binding are lost.
        slots[bitsSlot] = new BitSet();
        // Writes all four entries back, including the two slots this call did not name, which
        // simply get their own earlier values again.
        A00 = slots[0];
        A01 = slots[1];
        A02 = slots[2];
        A03 = slots[3];
    }

    /**
     * Uses the (2, 0) layout: A02 gets the component and A00 a new BitSet, while A01 and A03 keep
     * their old values. ADF, ADN, ADV and ACi then find the bits in A00 but still read the
     * component from A03.
     */
    public static void A04(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * Uses the (3, 0) layout, which matches what ADF, ADN, ADV, setProp and ACi expect: component
     * in A03, bits in A00.
     */
    public static void A05(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0D(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A0H(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0J(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0N(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0O(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A0P(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A0Q(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0S(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0T(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * The first (0, 3) binder in this list: the component goes in A00 and the BitSet in A03. A
     * later cast of A00 to BitSet in ADF, ADN or ACi throws ClassCastException, and ADF setter 3
     * casting A03 to BlingBarComponent would do the same.
     */
    public static void A0V(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A0X(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0i(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0j(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0k(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0l(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0m(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0n(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0o(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0p(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0q(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0s(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0u(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0v(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0w(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0x(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0y(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Reverses the usual layout, with the component in A00 and the bits in A03, like A0V above.
     */
    public static void A0z(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A12(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1B(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1C(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1F(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A1I(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1N(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1P(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1Q(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1a(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1i(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1n(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1o(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1p(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1v(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Another (0, 3) binder, with the component in A00 and the bits in A03.
     */
    public static void A1w(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A24(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A27(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A28(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A2A(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2D(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2L(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A2M(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A2N(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A2P(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2Q(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2R(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Starts a run of eight (2, 0) binders, A2S through A36, that all put the component in A02 and
     * the bits in A00.
     */
    public static void A2S(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A2T(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A2V(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A2i(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A2o(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A32(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A33(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A36(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * Back to the (3, 0) layout, with the component in A03 and the bits in A00.
     */
    public static void A3E(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3F(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3J(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3V(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A2S's layout again, for six binders, A3d through A3l: component in A02, bits in A00.
     */
    public static void A3d(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A3e(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A3g(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A3h(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A3k(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A3l(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * Starts four consecutive (0, 3) binders, A3o through A3r, each with the component in A00 and
     * the bits in A03.
     */
    public static void A3o(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3p(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3q(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3r(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3s(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A3x(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3y(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A43(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A44(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A49(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4A(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A4D(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4E(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4F(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4G(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4H(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4I(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Component in A02 and bits in A00; A03 is left as it was.
     */
    public static void A4U(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A4b(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4c(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4i(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4k(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A4m(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4y(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A53(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A55(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A56(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Component in A00 and bits in A03, the reverse of the (3, 0) binders around it.
     */
    public static void A58(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A59(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5B(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5E(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5F(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5H(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5I(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5K(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5Q(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5W(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5b(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5d(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A5m(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A5o(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5w(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A65(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A66(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A68(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A69(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6B(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6C(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6T(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A6U(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A6V(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6X(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6Y(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6Z(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A6a(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A6b(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A6c(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6f(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6g(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6i(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6j(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6k(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A6l(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A6m(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6s(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6v(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6w(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6x(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6y(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6z(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A71(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7I(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7K(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7L(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Starts ten (0, 3) binders in a row, A7V through A7j. A7k breaks the run with (3, 0), and A7l
     * and A7m return to (0, 3).
     */
    public static void A7V(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7W(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7X(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7a(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7b(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7d(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7f(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7h(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7i(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7j(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7k(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7l(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7m(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7r(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7s(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7t(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7u(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7w(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7x(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A86(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A88(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * Starts six (2, 0) binders, A8C through A8O; A8R after them uses (3, 0).
     */
    public static void A8C(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8I(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8J(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8M(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8N(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8O(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8R(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8T(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8W(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8a(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8c(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8d(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8e(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8f(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8g(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8i(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8j(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8l(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8n(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8w(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8x(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8y(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8z(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A93(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A94(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A95(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A98(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9A(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Starts eleven consecutive (0, 3) binders, A9B through A9V, each with the component in A00
     * and the bits in A03.
     */
    public static void A9B(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9C(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9F(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9I(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9M(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9P(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9Q(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9S(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9T(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9U(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9V(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9b(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9c(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9g(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9k(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9m(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9n(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9o(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9p(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9q(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9s(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9w(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * Component in A03 and bits in A00, the layout the setters below expect.
     */
    public static void AA4(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AAK(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAL(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAM(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AAP(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAR(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Starts the last six binders, AAT through AAc, all with the (0, 3) layout: component in A00,
     * bits in A03.
     */
    public static void AAT(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAU(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAX(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAa(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAb(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAc(ComponentBuilderCBuilderShape3_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }

    /** Object props by setter number: 3 the story of a bling bar (required prop 0). */
    public void ADF(Object value, int setter) {
        // The component is assigned before the bit is set, so if the cast of A03 or of A00 fails,
        // neither changes. Setter 3 and ADN setter 6 both mark bit 0.
        switch (setter) {
            case 3:
                ((app.feed.BlingBarComponent) A03).story = (app.feed.StoryHolder) value;
                ((BitSet) A00).set(0);
                return;
            // Sets the public field feedUnit through setProp and marks bit 1, which ACi's name
            // list pairs with feedUnit.
            case 4:
                setProp("feedUnit", value);
                ((BitSet) A00).set(1);
                return;
            // Any setter number other than 3 or 4 throws, and it does so before A00 or A03 is
            // touched.
            default:
                throw new IllegalArgumentException("No object prop for setter " + setter);
        }
    }

    // Child-builder props by setter number: 2 is PaddedComponent's content.
    public void ADM(ComponentUtils2 child, int setter) {
        // child.build() runs here, once, so changes made to the child builder after this call do
        // not reach the stored content.
        switch (setter) {
            // Writes to the inherited target rather than to A03, and no required-prop bit is set.
            case 2:
                ((PaddedComponent) target).content = child.build();
                return;
            // The message names the setter and the kind A04, and nothing is written.
            default:
                throw new IllegalArgumentException("No component prop " + setter + " on builder kind " + A04);
        }
    }

    /**
     * Casts the inherited build() result to Component2, throwing ClassCastException if the built
     * object is not one.
     */
    public Component2 ACe() {
        return (Component2) build();
    }

    // The message flyout's (kind 128) source type (setter 1) and wrapped child (setter 6, required).
    public void ADV(String value, int setter) {
        // Only setter 1 is handled, and sourceType marks no bit, so ACi does not look at whether
        // it was set.
        switch (setter) {
            case 1:
                setProp("sourceType", value);
                return;
            default:
                throw new IllegalArgumentException("No string prop " + setter + " on builder kind " + A04);
        }
    }

    /**
     * Stores the child as given, without building or copying it here.
     */
    public void ADN(Component child, int setter) {
        switch (setter) {
            case 6:
                // Bit 0 here matches childComponent, the first entry in ACi's name list.
                setProp("childComponent", child);
                ((BitSet) A00).set(0);
                return;
            default:
                throw new IllegalArgumentException("No component prop " + setter + " on builder kind " + A04);
        }
    }

    // Sets the public prop field of that name on the kind's component (A03).
    private void setProp(String name, Object value) {
        try {
            // Field.set throws IllegalArgumentException itself when the value's type does not fit
            // the field; that exception passes through without the catch below.
            A03.getClass().getField(name).set(A03, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No prop " + name + " on builder kind " + A04, e);
        }
    }

    // The message flyout once its child and story are set.
    public Component ACi() {
        // The names are listed in bit order: bit 0 is childComponent, set by ADN setter 6, and bit
        // 1 is feedUnit, set by ADF setter 4. ADF setter 3 also sets bit 0.
        checkArgs(2, (BitSet) A00, new String[] {"childComponent", "feedUnit"});
        // Returns the component in A03 itself rather than calling build(), so every call hands
        // back the same instance.
        return (Component) A03;
    }
}
