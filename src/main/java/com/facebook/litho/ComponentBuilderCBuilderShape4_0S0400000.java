/*
 * Starts a builder on one component and lets callers fill in that component's props. Each public
 * static binder hands the builder, a context and a component to the private bind with a fixed pair
 * of slot numbers. bind puts the component in one of the four Object fields and a fresh BitSet for
 * required-prop bits in another. The getters and setters further down read the component back from
 * A03 and cast it, so they fit only after a binder that chose slot 3. The kind number given to the
 * constructor is read only when a setter rejects its setter number.
 */
package com.facebook.litho;

import app.feed.Component;
import app.feed.FooterComponent;
import app.feed.MessagingActionListener;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;

import java.util.BitSet;

/**
 * Builder shared by many component kinds (A04). Each static binder starts the builder on one
 * kind's component: the component goes in the slot its kind uses, the required-prop bits in
 * another, and callers set the component's props and bits directly.
 */
public class ComponentBuilderCBuilderShape4_0S0400000 extends ComponentUtils2 {
    /**
     * Holds the required-prop BitSet after any binder that passes 3,0 or 2,0, and holds the
     * component itself after any binder that passes 0,3. Which of these it holds depends only on
     * the last binder called, not on A04.
     */
    public Object A00;
    /**
     * No binder passes 1 as a slot, so bind only copies this field out and writes the same value
     * back. It keeps whatever value was already stored in it.
     */
    public Object A01;
    /**
     * Receives the component from binders that pass 2,0. The other layouts leave it as it was, so
     * after a later 3,0 or 0,3 bind it can still point at the earlier component.
     */
    public Object A02;
    /**
     * Receives the component under the 3,0 layout and the BitSet under 0,3, and is left unchanged
     * under 2,0. The getters and setters further down read the component from here.
     */
    public Object A03;
    /**
     * Kind number, fixed at construction. In the shown code it is read only to build the
     * IllegalArgumentException messages in ADZ and ACx. The static binder also named A04 is a
     * separate method; Java allows a method and a field to share a name.
     */
    public final int A04;

    /**
     * Sets only the kind, and all four slots start null. Until a binder runs, ACg and ACn return
     * null, because casting null succeeds. Each setter throws NullPointerException when it writes
     * a field through the null A03.
     */
    public ComponentBuilderCBuilderShape4_0S0400000(int kind) {
        // A04 is final and assigned only here, so a builder's kind never changes after
        // construction, even when it is rebound to a different component.
        A04 = kind;
    }

    /**
     * Shared by every static binder. componentSlot and bitsSlot are indexes 0 to 3 that pick A00,
     * A01, A02 or A03. The two slots not named keep their current values.
     */
    private void bind(ComponentContext2 c, Component component, int componentSlot, int bitsSlot) {
        // The inherited init runs with the context, two zeros and the component before any slot is
        // written. If it throws, A00 to A03 keep their previous values.
        init(c, 0, 0, component);
        // Copies the current field values into a local array so that one index can pick the target
        // field. Writing into this array does not change the fields, which is why all four are
        // written back afterwards.
        Object[] slots = {A00, A01, A02, A03};
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException here, before the
        // write-back, so the fields stay as they were. The shown binders pass only 0, 2 and 3.
        slots[componentSlot] = component;
        // A new BitSet is made on every bind, so bits set while building an earlier component are
        // not carried over. This store comes after the component store, so if both indexes were
        // equal the BitSet would replace the component. Every shown binder passes two different
        // indexes.
        slots[bitsSlot] = new BitSet();
        // Writes all four back, including the two untouched slots with their old values. Example:
        // bind with 2,0 and then bind with 3,0 on the same builder leaves A02 holding the first
        // component, A03 the second component and A00 the second BitSet.
        A00 = slots[0];
        A01 = slots[1];
        A02 = slots[2];
        // A03 is written last. Plain field stores cannot throw, so once the array stores above
        // succeed, all four fields are updated together.
        A03 = slots[3];
    }

    /**
     * Layout 2,0 puts the component in A02 and the bits in A00, and this binder and the next three
     * use it. A03 is not written, so ACg and ACn return whatever A03 held before: null on a fresh
     * builder, or an earlier component or BitSet if the builder is reused. Each binder is static
     * and takes the builder as its first argument, so a null builder throws NullPointerException
     * when bind is invoked.
     */
    public static void A04(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A05(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A07(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A0E(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * Layout 0,3 puts the component in A00 and the bits in A03, and A0G and A0H use it. After such
     * a binder, ACg, ACn and the setters cast a BitSet and throw ClassCastException, because the
     * component is then only in A00.
     */
    public static void A0G(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A0H(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * Layout 3,0 puts the component in A03 and the bits in A00. It is the only layout whose
     * component the getters and setters can read, as long as the component's class matches the
     * cast each setter uses.
     */
    public static void A0I(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * Back to 0,3. The three layouts are mixed throughout the list, so a binder's name says
     * nothing of its layout, and each line has to be read for its two numbers.
     */
    public static void A0K(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * A0L and the three binders after it, through A0e, use 3,0.
     */
    public static void A0L(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0b(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0d(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0e(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A0k and A0m use 0,3. If a builder is bound with one of these and later with a 3,0 binder,
     * the later bind overwrites A00, which held the earlier component, with a fresh BitSet. It
     * also puts the new component in A03, where the old BitSet was.
     */
    public static void A0k(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A0m(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * This binder and the next ten, through A1E, all use 3,0, so each leaves its component in A03
     * for ACg and ACn.
     */
    public static void A0t(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0u(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0v(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0x(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0y(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A0z(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A11(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A13(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A14(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1D(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1E(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A1F is the only 0,3 binder between A0t and A1J.
     */
    public static void A1F(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A1G(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A1J(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * This binder and A1P use 0,3. The four binders after them, A1T through A1Z, use 2,0.
     */
    public static void A1O(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A1P(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A1T(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A1W(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A1X(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A1Z(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * A1g alone uses 3,0 between the 2,0 group above it and the 0,3 group below it.
     */
    public static void A1g(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A1n, A1r and A1s use 0,3.
     */
    public static void A1n(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A1r(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A1s(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * A26, A27 and A29 use 3,0, and A2C after them uses 0,3.
     */
    public static void A26(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A27(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A29(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2C(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * A2L through A2a, seven binders, all use 3,0.
     */
    public static void A2L(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2N(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2O(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2S(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2T(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2V(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2a(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2e(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A2h(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2j(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2k(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A2l(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2m(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2n(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A2o(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A2s uses 2,0 and A2t after it uses 0,3. Of the pair, only A2t writes A03, and what it writes
     * there is a BitSet.
     */
    public static void A2s(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A2t(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * A2u through A3D, eight binders, use 3,0. A3E right after them switches to 2,0 and leaves A03
     * as it was.
     */
    public static void A2u(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A32(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A34(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A35(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A37(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3A(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3C(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3D(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3E(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A3F(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3I(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3J(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3K(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3L(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A3R uses 2,0, like A3E, A3w, A4H and the other 2,0 binders further down. None of them
     * touches A03.
     */
    public static void A3R(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * A3S and A3U put the component in A00 and the fresh BitSet in A03, replacing anything an
     * earlier 3,0 bind left there.
     */
    public static void A3S(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3U(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3j(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3k(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A3o(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A3q, A3u and A3v use 0,3, and A3w after them uses 2,0.
     */
    public static void A3q(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3u(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3v(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A3w(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * A46 through A4G, five binders, use 3,0, followed by A4H with 2,0.
     */
    public static void A46(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A47(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A48(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4F(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4G(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4H(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A4L(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4M(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * A4N through A4j, ten binders, use 3,0.
     */
    public static void A4N(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4O(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4P(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4Q(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4R(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4T(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4g(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4h(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4i(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4j(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A4n and A4p use 0,3, and each is followed by a 3,0 binder.
     */
    public static void A4n(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A4o(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A4p(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A4q(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A4s, A4t and A4u use 0,3.
     */
    public static void A4s(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A4t(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A4u(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A50(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A52(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * From A55 down to A7J, thirty-six binders in a row use 3,0. This is the longest such run in
     * the list.
     */
    public static void A55(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A56(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A59(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5A(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5B(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5D(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5E(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5H(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5I(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5J(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5K(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5M(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5T(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5X(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5a(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5d(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5h(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5j(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5l(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5n(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5v(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A5w(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A69(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6k(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6r(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6v(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6w(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A6y(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A70(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A73(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A76(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A77(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7C(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7E(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7F(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7J(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A7M breaks the run with 2,0, and A7c a few binders later does the same.
     */
    public static void A7M(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A7Q(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7R(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7S(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7V(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7X(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7c(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A7d(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7f(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A7t is the only 0,3 binder from A55 down to A8K.
     */
    public static void A7t(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A7v(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A7y(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A80(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A81(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A86 uses 2,0. The six binders after it, A8A through A8K, use 3,0.
     */
    public static void A86(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A8A(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8D(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8F(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8H(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8J(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8K(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A8L and A8X use 0,3.
     */
    public static void A8L(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8X(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A8c(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8g(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8i(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8m(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A8z(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A92 uses 0,3 and A93 after it uses 2,0. A builder bound with A92 and then A93 still has
     * A92's BitSet in A03, so ACg would throw ClassCastException.
     */
    public static void A92(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A93(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void A96(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9D(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9N(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9R(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9W(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9a(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A9d, A9e and A9m use 0,3. A later 3,0 bind on the same builder overwrites the BitSet they
     * left in A03 with the new component.
     */
    public static void A9d(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9e(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9m(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9n(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9o(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9p(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void A9w(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * A9y, A9z and AA8 use 0,3. They are followed by five 3,0 binders, AAB through AAJ.
     */
    public static void A9y(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void A9z(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AA8(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAB(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AAC(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AAG(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AAH(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AAJ(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * AAR through AAZ, five binders, use 0,3.
     */
    public static void AAR(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAS(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAT(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAV(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAZ(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAb(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * AAc through AAl, seven binders, use 2,0. AAm, between them and AAo, uses 0,3.
     */
    public static void AAc(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAe(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAf(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAg(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAh(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAk(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAl(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAm(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAo(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AAp(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * AAw, AAy and AB0 use 0,3. After them, AB1 uses 2,0, AB4 uses 0,3, and AB7 and AB8 use 2,0.
     */
    public static void AAw(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AAy(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AB0(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AB1(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AB4(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void AB7(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void AB8(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * ABB through ABd, twelve binders, use 0,3.
     */
    public static void ABB(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABC(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABD(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABF(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABG(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABH(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABI(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABS(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABV(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABW(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABX(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ABd(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * ABe through ABv, six binders, use 2,0.
     */
    public static void ABe(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void ABf(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void ABg(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void ABh(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void ABi(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    public static void ABv(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 2, 0); }
    /**
     * ABw through ACD, thirteen binders, use 3,0.
     */
    public static void ABw(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void ABx(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void ABy(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AC0(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AC1(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AC2(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AC3(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AC4(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AC5(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AC6(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void AC8(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void ACA(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void ACD(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    /**
     * ACF uses 0,3, ACH uses 3,0, and ACL and ACN use 0,3.
     */
    public static void ACF(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ACH(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }
    public static void ACL(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    public static void ACN(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 0, 3); }
    /**
     * ACP, the last binder, uses 3,0. A builder started by it can be read with ACg or ACn and
     * filled by the setters, provided the component's class matches their casts.
     */
    public static void ACP(ComponentBuilderCBuilderShape4_0S0400000 b, ComponentContext2 c, Component component) { b.bind(c, component, 3, 0); }

    /** The component built (id 150: the message-the-page sheet's footer). */
    public Component ACg() {
        // Casts A03 without checking it. It returns the component only after a 3,0 bind. After 0,3
        // the BitSet in A03 makes the cast throw ClassCastException, and after 2,0 it returns
        // whatever A03 held before.
        return (Component) A03;
    }

    /** The action listener of the footer (id 150). */
    public void ADF(MessagingActionListener listener) {
        ((FooterComponent) A03).actionListener = listener;
    }

    /** A flag of the footer (id 150): setter 5 hasMore, setter 6 inlineEnabled. */
    public void ADZ(boolean value, int setter) {
        // The int picks which boolean field gets the value. Both cases cast A03 to
        // FooterComponent, so the builder must have been bound with 3,0 on a FooterComponent, or
        // the cast throws ClassCastException.
        switch (setter) {
            // Setter 5, for example ADZ(true, 5), sets hasMore to true and leaves inlineEnabled as
            // it was.
            case 5:
                ((FooterComponent) A03).hasMore = value;
                // Returning here stops the switch from falling through. Without it, ADZ(true, 5)
                // would also set inlineEnabled and then reach default and throw.
                return;
            // Setter 6 writes inlineEnabled only.
            case 6:
                ((FooterComponent) A03).inlineEnabled = value;
                // Same reason as in case 5: without this return, the call would set the flag and
                // then fall into default and throw.
                return;
            // Any other setter number, including zero or a negative one, changes nothing and
            // throws. The cast is never reached, so the check happens even when A03 is null or not
            // a FooterComponent. Example: ADZ(false, 7) on a builder constructed with kind 150
            // throws with the message No flag setter 7 on builder 150.
            default:
                throw new IllegalArgumentException("No flag setter " + setter + " on builder " + A04);
        }
    }

    /** The player's origin (the video component, GrootVideoComponent). */
    public void ADR(app.feed.PlayerOrigin origin) {
        ((app.feed.GrootVideoComponent) A03).playerOrigin = origin;
    }

    /** The video's params (the video component). */
    public void ADS(com.facebook.video.engine.api.VideoPlayerParams params) {
        ((app.feed.GrootVideoComponent) A03).videoPlayerParams = params;
    }

    /** The playback state kept for the video (the video component). */
    public void ADD(app.feed.PlaybackStateHolder state) {
        ((app.feed.GrootVideoComponent) A03).playbackState = state;
    }

    /** The player's sizes (the video component). */
    public void ADG(app.feed.LiveCountResult sizes) {
        ((app.feed.GrootVideoComponent) A03).sizes = sizes;
    }

    /** A float of the video component: setter 2 is its aspect ratio (width over height). */
    public void ACx(float value, int setter) {
        // Only setter 2 is accepted. The cast is to Component, not to the video class, so any
        // component in A03 takes the value. The value is stored as given, with no check for zero,
        // negative or NaN.
        if (setter == 2) {
            ((Component) A03).aspectRatio = value;
            // Without this return the method would go on to the throw below after setting the
            // ratio.
            return;
        }
        // Reached for every setter other than 2, before A03 is touched. Example: ACx(1.5f, 3) on
        // kind 150 throws No float setter 3 on builder 150 and leaves the aspect ratio unchanged.
        throw new IllegalArgumentException("No float setter " + setter + " on builder " + A04);
    }

    /** The component built. */
    public Component ACn() {
        // Gives the same result as ACg, since both return A03 cast to Component. The same layout
        // rule applies, and either can be called after a 3,0 bind.
        return (Component) A03;
    }
}
