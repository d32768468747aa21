/*
 * Builder that holds one ManagementSection while its six required props are assigned, then returns
 * it from build after a required-prop check. init must be called first: it binds the context and
 * the section and clears the required bits, so a reused builder starts with none recorded. The
 * with* overrides return this so that calls can be chained.
 */
package app.feed;

import java.util.BitSet;

public final class ManagementSectionBuilder extends ComponentBuilder2 {
    public ManagementSection section;
    public ComponentContext3 componentContext;
    public final BitSet requiredProps = new BitSet(6);
    public final String[] propNames = {"callback", "clickListener", "eventId", "guestStatus", "onViewportChangedListener", "queryString"};

    public static void init(ManagementSectionBuilder builder, ComponentContext3 componentContext3, ManagementSection section) {
        builder.superInit(componentContext3, section);
        builder.section = section;
        builder.componentContext = componentContext3;
        builder.requiredProps.clear();
    }

    @Override
    public final BaseSection build() {
        // The same section instance that init stored is returned; nothing is copied.
        ComponentBuilder2.checkArgs(6, this.requiredProps, this.propNames);
        BaseSection section = this.section;
        return section;
    }

    /**
     * Does the same work as withComponentContext but returns nothing, which lets the factory call
     * it without chaining.
     */
    public final void withLoggingContext(ComponentEvent eventHandler) {
        super.withComponentContext(eventHandler);
    }

    @Override
    public final ComponentBuilder2 withComponentContext(ComponentEvent eventHandler) {
        super.withComponentContext(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilder2 withKey(String string) {
        super.withKey(string);
        return this;
    }

    // Lets the static init reach the superclass implementation
    private void superInit(ComponentContext3 componentContext3, BaseSection section) {
        super.init(componentContext3, section);
    }
}
