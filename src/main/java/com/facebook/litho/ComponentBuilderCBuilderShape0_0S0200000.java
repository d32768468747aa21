package com.facebook.litho;

import app.feed.Component;
import app.feed.ComponentUtils2;
import app.feed.ComponentWrapper;

/** Builder of a wrapper: it lays out as the one component it wraps, with its own layout props. */
public class ComponentBuilderCBuilderShape0_0S0200000 extends ComponentUtils2 {

    /** Sets the component that the wrapper lays out as. */
    public void ACj(Component component) {
        ((ComponentWrapper) target).childComponent = component;
    }
}
