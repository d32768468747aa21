/*
 * Builder state for ContextualProfileHeaderProps: the props being filled, the context, and a
 * five-bit set whose indexes match propNames, so bit 3 means profileId was set. initBuilder calls
 * initBase, binds the props and context and clears every bit, so it must run before any prop is
 * recorded.
 */
package app.feed;

import java.util.BitSet;

public final class ContextualProfileHeaderPropsBuilder extends PropsBuilderHelper {

    public ContextualProfileHeaderProps props;
    public ComponentContext4 componentContext;

    public final String[] propNames = {"fetchGroupsHeader", "groupId", "memberId", "profileId", "shouldShowBio"};
    public final BitSet setProps = new BitSet(5);

    public static void initBuilder(
            ContextualProfileHeaderPropsBuilder contextualProfileHeaderPropsBuilder, ComponentContext4 componentContext,
            ContextualProfileHeaderProps contextualProfileHeaderProps) {
        contextualProfileHeaderPropsBuilder.initBase(componentContext, contextualProfileHeaderProps);
        contextualProfileHeaderPropsBuilder.props = contextualProfileHeaderProps;
        contextualProfileHeaderPropsBuilder.componentContext = componentContext;
        contextualProfileHeaderPropsBuilder.setProps.clear();
    }
}
