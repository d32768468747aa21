package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.ComponentEvent;
import app.feed.ComponentUtils2;
import app.feed.ComponentWrapper;
import app.feed.TextInputComponent;

/** Builder of a wrapper: it lays out as the one component it wraps, with its own layout props. */
public class ComponentBuilderCBuilderShape0_0S0200000 extends ComponentUtils2 {
    /** The component being built. */
    public Component A01;

    @Override
    public void init(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) {
        super.init(c, defStyleAttr, defStyleRes, component);
        A01 = component;
    }

    /** Sets the component that the wrapper lays out as. */
    public void ACj(Component component) {
        ((ComponentWrapper) target).childComponent = component;
    }

    public Component ACZ() { return ACX(); }

    /** The wrapper (or text input) built. */
    @Override
    public app.feed.BaseComponent ACX() { return (app.feed.BaseComponent) super.ACX(); }
    public Component ACb() { return ACX(); }

    /** The shape the wrapped view is drawn as (ShapeFactory): made by ACc, filled by ACg. */
    private android.graphics.drawable.GradientDrawable shape;

    /** The view is drawn as a rectangle. */
    public void ACc() {
        shape = new android.graphics.drawable.GradientDrawable();
        shape.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        target.background = shape;
    }

    /** Fills the shape (index 0) with the colour the theme gives colorAttr. */
    public void ACg(int colorAttr, int index) {
        if (shape == null) {
            ACc();
        }
        shape.setColor(resourceResolver.resolveColorAttr(colorAttr));
    }

    /** The text input's text-changed handler. */
    public void ACl(ComponentEvent handler) {
        ((TextInputComponent) target).textChangedHandler = handler;
    }
}
