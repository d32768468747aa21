/*
 * Collects a staging ground section for building. init binds the builder to a context and a
 * section and clears the bitset of set props. build checks that bitset against the twenty-seven
 * prop names, then returns the section it was given. key and eventHandler forward to the base
 * builder and return this builder so calls can be chained.
 */
package app.feed;

import java.util.BitSet;

/**
 * Builder for {@link StagingGroundSection}
 */
public final class StagingGroundOptionsSectionBuilder extends ComponentBuilder2 {
    public SectionContext componentContext;
    public StagingGroundSection optionsSection;
    /**
     * The name array, the bitset size and the count given to checkArgs are all twenty-seven and
     * must change together.
     */
    public final String[] propNames = new String[]{
            "addDesignButtonClickHandler",
            "addFrameButtonClickHandler",
            "addFrameCreditTextComponent",
            "addFrameHScrollComponent",
            "captionTextChangedHandler",
            "changeButtonClickHandler",
            "distributionControlToggleChangedHandler",
            "distributionControlToggleIsOn",
            "editButtonClickHandler",
            "expirationButtonClickHandler",
            "expirationDialogController",
            "guardButtonClickHandler",
            "hasImageOverlay",
            "hint",
            "isLoading",
            "isShielded",
            "mediaUri",
            "message",
            "shouldHideButtonsWhileLoading",
            "shouldShowAddDesign",
            "shouldShowAddFrame",
            "shouldShowAddFrameHScroll",
            "shouldShowCaption",
            "shouldShowChangeMedia",
            "shouldShowDistributionControl",
            "shouldShowExpiration",
            "shouldShowShield"};
    public final BitSet initialisedProps = new BitSet(27);

    public static void init(
            final StagingGroundOptionsSectionBuilder stagingGroundOptionsSectionBuilder,
            final SectionContext componentContext, final StagingGroundSection optionsSection) {
        stagingGroundOptionsSectionBuilder.setup(componentContext, optionsSection);
        stagingGroundOptionsSectionBuilder.optionsSection = optionsSection;
        stagingGroundOptionsSectionBuilder.componentContext = componentContext;
        // Clearing the bitset makes a reused builder start with no props marked as set.
        stagingGroundOptionsSectionBuilder.initialisedProps.clear();
    }

    @Override
    public final ComponentBuilder2 eventHandler(final ComponentEvent event) {
        super.eventHandler(event);
        return this;
    }

    @Override
    public final ComponentBuilder2 key(final String key) {
        super.key(key);
        return this;
    }

    @Override
    public final Section build() {
        // The returned section is the same object that init stored, not a copy.
        ComponentBuilder2.checkArgs(27, initialisedProps, propNames);
        return optionsSection;
    }
}
