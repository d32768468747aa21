package com.facebook.litho;

import X.LithoComponentContext;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;

import java.util.BitSet;

/**
 * Builder shared by several component kinds (A03). A0X starts it on one kind's component: the
 * component goes in A02, the required-prop bits in A00 and the names of those props in A01;
 * callers set the component's props and bits directly.
 */
public class ComponentBuilderCBuilderShape2_0S0300000 extends ComponentUtils2 {
    public Object A00;
    public Object A01;
    public Object A02;
    public final int A03;

    public ComponentBuilderCBuilderShape2_0S0300000(int kind) {
        A03 = kind;
    }

    /** The required props of each kind, in the order of their bits. */
    private static String[] requiredProps(int kind) {
        switch (kind) {
            case 32:
                return new String[] {"modelVersion", "hasShownPrompt", "callback", "progress", "seed", "mediaItem", "bypassModel", "usesCnn"};
            default:
                return new String[0];
        }
    }

    public static void A0X(ComponentBuilderCBuilderShape2_0S0300000 b, LithoComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
        b.init((ComponentContext2) c, defStyleAttr, defStyleRes, component);
        b.A02 = component;
        b.A00 = new BitSet();
        b.A01 = requiredProps(b.A03);
    }
}
