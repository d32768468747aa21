/*
 * Builder that wraps an already created ReactorsListSection and, when build is called, only checks
 * that all twelve named props are marked in setProps.
 */
package app.feed;

import java.util.BitSet;

public final class ShowreelComponentBuilder extends ComponentBuilder2 {
    public ComponentContext3 componentContext;
    public ReactorsListSection component;
    public final String[] propNames = {"commentMentionMode", "connectionConfig", "eventsLogger", "feedbackId", "impressionLogger", "reactionType", "sessionId", "shouldShowFriendButton", "showInviteButton", "topStoryPrefetchSize", "viewPermalinkParams", "visibilityImpressionLogger"};
    /**
     * One bit per propNames entry, in the same order; 12 matches the array length.
     */
    public final BitSet setProps = new BitSet(12);

    public static void initComponent(final ShowreelComponentBuilder showreelComponentBuilder, final ComponentContext3 componentContext, final ReactorsListSection reactorsListSection) {
        showreelComponentBuilder.init(componentContext, reactorsListSection);
        showreelComponentBuilder.component = reactorsListSection;
        showreelComponentBuilder.componentContext = componentContext;
        // Clearing here stops bits left from a previous use of this builder from passing the check
        // in build.
        showreelComponentBuilder.setProps.clear();
    }

    @Override
    public final ComponentBuilder2 setCommonProps(final ComponentEvent commonProps) {
        super.setCommonProps(commonProps);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(final String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final Section build() {
        // Returns the same section given to initComponent; no props are copied.
        ComponentBuilder2.checkRequiredProps(12, this.setProps, this.propNames);
        return this.component;
    }
}
