/*
 * Builds a section that declares nineteen named required props. initialize must run first, because
 * it attaches the build context and the target section and empties the record of props already
 * set. build then checks that record against the names before returning the section that
 * initialize stored.
 */
package app.feed;

import java.util.BitSet;

public final class ExpirationComponentBuilder extends SectionBuilder {
    public SectionBuildContext sectionContext;
    public StagingGroundOptionsSection section;
    /**
     * The names, the BitSet size and the count passed in build are all nineteen and go to
     * checkRequiredProps together, so all three must change as one.
     */
    public final String[] requiredPropNames = {"addDesignButtonClickHandler", "addFrameButtonClickHandler", "captionTextChangedHandler", "distributionControlToggleChangedHandler", "distributionControlToggleIsOn", "expirationButtonClickHandler", "expirationDialogController", "guardButtonClickHandler", "hasImageOverlay", "hint", "isLoading", "message", "shouldHideButtonsWhileLoading", "shouldShowAddDesign", "shouldShowAddFrame", "shouldShowCaption", "shouldShowDistributionControl", "shouldShowExpiration", "shouldShowShield"};
    public final BitSet requiredProps = new BitSet(19);

    public static void initialize(ExpirationComponentBuilder expirationComponentBuilder, SectionBuildContext mainContext, StagingGroundOptionsSection component) {
        expirationComponentBuilder.init(mainContext, component);
        expirationComponentBuilder.section = component;
        expirationComponentBuilder.sectionContext = mainContext;
        // Clearing the bits means no prop counts as set from a section this builder handled
        // earlier.
        expirationComponentBuilder.requiredProps.clear();
    }

    @Override
    public final SectionBuilder setHandler(ComponentEvent handler) {
        super.setHandler(handler);
        return this;
    }

    @Override
    public final SectionBuilder setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final BaseSection build() {
        // Checks all nineteen props against the bit set before returning the section that
        // initialize attached.
        SectionBuilder.checkRequiredProps(19, this.requiredProps, this.requiredPropNames);
        return this.section;
    }
}
