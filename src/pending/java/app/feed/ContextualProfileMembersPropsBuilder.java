/*
 * Builder state for IMContextualProfileProps with six named props. A bit at index n in setProps
 * marks propNames[n] as supplied, so bit 2 stands for groupId. initBuilder binds the props and
 * context after initBase and clears all bits, so it has to run before any prop is recorded.
 */
package app.feed;

import java.util.BitSet;

public final class ContextualProfileMembersPropsBuilder extends PropsBuilderHelper {

    public IMContextualProfileProps props;
    public ComponentContext4 componentContext;

    public final String[] propNames = {"contextualProfileRenderLocation", "fetchHeaderGroups", "groupId", "groupMemberInfoRenderLocation", "memberId", "profileId"};

    public final BitSet setProps = new BitSet(6);

    public static void initBuilder(ContextualProfileMembersPropsBuilder contextualProfileMembersPropsBuilder, ComponentContext4 componentContext, IMContextualProfileProps imContextualProfileProps) {
        contextualProfileMembersPropsBuilder.initBase(componentContext, imContextualProfileProps);
        contextualProfileMembersPropsBuilder.props = imContextualProfileProps;
        contextualProfileMembersPropsBuilder.componentContext = componentContext;
        contextualProfileMembersPropsBuilder.setProps.clear();
    }
}
