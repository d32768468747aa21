/*
 * Builder that holds a PrivacyOptionListComponent and its context and tracks one required prop,
 * audienceRows, in a bit set; A04 returns the built section. init must run first: it sets up the
 * base class, stores the component and context, and clears the bit set.
 */
package app.feed;

import java.util.BitSet;

public final class PrivacyOptionListComponentBuilder extends _2cy {
    public _2d0 componentContext;
    public PrivacyOptionListComponent component;
    public final String[] requiredPropNames = {"audienceRows"};
    public final BitSet requiredPropsBitSet = new BitSet(1);

    public static void init(PrivacyOptionListComponentBuilder privacyOptionListComponentBuilder, _2d0 componentContext, PrivacyOptionListComponent privacyOptionListComponent) {
        privacyOptionListComponentBuilder.superInit(componentContext, privacyOptionListComponent);
        privacyOptionListComponentBuilder.component = privacyOptionListComponent;
        privacyOptionListComponentBuilder.componentContext = componentContext;
        privacyOptionListComponentBuilder.requiredPropsBitSet.clear();
    }

    @Override
    public final _2cy A02(EventHandler eventHandler) {
        super.A02(eventHandler);
        return this;
    }

    @Override
    public final _2cy A03(String str) {
        super.A03(str);
        return this;
    }

    @Override
    public final Section A04() {
        // The count 1, the bit set and the prop names go to _2cy.A00 before the section is
        // returned.
        _2cy.A00(1, this.requiredPropsBitSet, this.requiredPropNames);
        return this.component;
    }

    // Gives the static initializer access to the base class setup.
    private void superInit(_2d0 componentContext, Section section) {
        super.A01(componentContext, section);
    }
}
