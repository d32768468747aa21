/*
 * Holds a profile picture section while it is configured. init binds the context and the section
 * and clears the bitset of set props. key and eventHandler forward to the base builder and return
 * this builder for chaining. build checks the bitset against the seven prop names and then returns
 * the same section.
 */
package app.feed;

import java.util.BitSet;

public final class StagingGroundProfilePictureSectionBuilder extends ComponentBuilder2 {
    public SectionContext componentContext;
    public StagingGroundProfilePictureSection profilePictureSection;
    /**
     * The names are in alphabetical order and match the section's seven props. The array length,
     * the bitset size and the count passed to checkArgs must stay equal.
     */
    public final String[] propNames = new String[]{
            "changePhotoButtonClickHandler",
            "editButtonClickHandler",
            "isLoading",
            "shouldHideButtonsWhileLoading",
            "shouldShowChangeMedia",
            "showShield",
            "uri"};
    public final BitSet initialisedProps = new BitSet(7);

    public static void init(
            final StagingGroundProfilePictureSectionBuilder stagingGroundProfilePictureSectionBuilder,
            final SectionContext componentContext, final StagingGroundProfilePictureSection profilePictureSection) {
        stagingGroundProfilePictureSectionBuilder.setup(componentContext, profilePictureSection);
        stagingGroundProfilePictureSectionBuilder.profilePictureSection = profilePictureSection;
        stagingGroundProfilePictureSectionBuilder.componentContext = componentContext;
        // Clearing the bitset makes a reused builder start with no props marked as set.
        stagingGroundProfilePictureSectionBuilder.initialisedProps.clear();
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
        ComponentBuilder2.checkArgs(7, initialisedProps, propNames);
        return profilePictureSection;
    }
}
