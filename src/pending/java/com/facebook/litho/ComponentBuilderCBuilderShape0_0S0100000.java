/*
 * Wraps one of five shape component kinds behind a single builder, with the constructor's type
 * code fixing which kind is expected. A static bindBuilder overload runs the inherited bind, then
 * stores the component in builder. getBuilder and setBuilder cast that field according to type,
 * and any code outside 0 to 4 defers to the superclass in all three overrides.
 */
package com.facebook.litho;

import X.ShapeComponent8;
import X.ShapeComponentB;
import X.ShapeComponentE;
import X.ShapeComponentF;
import X.ShapeComponentX;

// One builder shared by five component types; "type" selects which one "builder" holds.
public class ComponentBuilderCBuilderShape0_0S0100000 extends X.ComponentBuilder {
    /**
     * Set once by the constructor: 0 means ShapeComponentF, 1 ShapeComponentE, 2 ShapeComponentB,
     * 3 ShapeComponent8 and 4 ShapeComponentX.
     */
    public final int type;
    public Object builder;

    /**
     * The argument's static type picks the overload, not this instance's type code, so callers
     * must match them. Binding a ShapeComponentE into an instance built with 0 makes the later
     * cast in getBuilder throw ClassCastException.
     */
    public static void bindBuilder(ComponentBuilderCBuilderShape0_0S0100000 s, X.ComponentContext t, int i, int i1, X.ShapeComponentF f) {
        s.bind(t, i, i1, f);
        s.builder = f;
    }

    public static void bindBuilder(ComponentBuilderCBuilderShape0_0S0100000 s, X.ComponentContext t, int i, int i1, X.ShapeComponentE e) {
        s.bind(t, i, i1, e);
        s.builder = e;
    }

    public static void bindBuilder(ComponentBuilderCBuilderShape0_0S0100000 s, X.ComponentContext t, int i, int i1, X.ShapeComponentB b) {
        s.bind(t, i, i1, b);
        s.builder = b;
    }

    public static void bindBuilder(ComponentBuilderCBuilderShape0_0S0100000 s, X.ComponentContext t, int i, int i1, X.ShapeComponent8 shape) {
        s.bind(t, i, i1, shape);
        s.builder = shape;
    }

    public static void bindBuilder(ComponentBuilderCBuilderShape0_0S0100000 s, X.ComponentContext t, int i, int i1, X.ShapeComponentX shape) {
        s.bind(t, i, i1, shape);
        s.builder = shape;
    }

    /**
     * Works only while builder holds a ShapeComponent8, as with type 3; otherwise the cast throws
     * ClassCastException. The stored value is whatever resourceResolver returns for i.
     */
    public final void setValue(int i) {
        ((X.ShapeComponent8) builder).value = resourceResolver.resolve(i);
    }

    public ComponentBuilderCBuilderShape0_0S0100000(int i) {
        type = i;
    }

    @Override
    public final X.ComponentBuilder getSelf() {
        // Each code from 0 to 4 returns this same instance.
        switch(type) {
            case 0:
                return this;
            case 1:
                return this;
            case 2:
                return this;
            case 3:
                return this;
            case 4:
                return this;
            default:
                return super.getSelf();
        }
    }

    @Override
    public final X.Component getBuilder() {
        switch(type) {
            case 0:
                return (ShapeComponentF) builder;
            case 1:
                return (ShapeComponentE) builder;
            case 2:
                return (ShapeComponentB) builder;
            case 3:
                return (ShapeComponent8) builder;
            case 4:
                return (ShapeComponentX) builder;
            default:
                return super.getBuilder();
        }
    }

    @Override
    public final void setBuilder(X.Component component) {
        // The cast checks the argument against the kind implied by type before assigning, so a
        // mismatch throws ClassCastException and leaves builder unchanged.
        switch(type) {
            case 0:
                this.builder = (ShapeComponentF) component;
                return;
            case 1:
                this.builder = (ShapeComponentE) component;
                return;
            case 2:
                this.builder = (ShapeComponentB) component;
                return;
            case 3:
                this.builder = (ShapeComponent8) component;
                return;
            case 4:
                this.builder = (ShapeComponentX) component;
                return;
            default:
                super.setBuilder(component);
        }
    }
}
