/*
 * Binds one BaseNotificationsProps and its context to a builder whose one-bit set tracks whether
 * localScope, the only entry in propNames, has been supplied. init must run before the builder is
 * used.
 */
package app.feed;

import java.util.BitSet;

public final class BaseNotificationsPropsBuilder extends ComponentBuilder3 {
    public ComponentContextHolder componentContext;
    public final String[] propNames = {"localScope"};
    public final BitSet requiredPropsSet = new BitSet(1);
    public BaseNotificationsProps props;

    public static void init(BaseNotificationsPropsBuilder builder, ComponentContextHolder componentContextHolder, BaseNotificationsProps baseNotificationsProps) {
        builder.superInitBase(componentContextHolder, baseNotificationsProps);
        builder.props = baseNotificationsProps;
        builder.componentContext = componentContextHolder;
        // Clearing the bits means a reused builder starts with its required prop unmarked.
        builder.requiredPropsSet.clear();
    }

    // Lets the static init reach the superclass initializer.
    private void superInitBase(ComponentContextHolder componentContextHolder, Component3 component3) {
        super.initBase(componentContextHolder, component3);
    }
}
