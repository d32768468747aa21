/*
 * Binds a ProfileShortList props object and its context to this builder. Each bind resets the
 * record of which of the six named properties have been set.
 */
package app.feed;

import java.util.BitSet;

/* Props builder for ProfileShortList */
public final class ProfileShortListBuilder extends PropsBuilderBase {

    public ProfileShortList listParams;

    public ComponentContext4 listModel;
    public final String[] propertyNames = {"fullListType", "isSelfProfile", "profileId", "profileName",
            "shortListType", "sourceId"};

    /**
     * Holds one bit per entry of propertyNames, in the same order; bind clears all of them.
     */
    public final BitSet setProperties = new BitSet(6);

    public static void bind(ProfileShortListBuilder builder, ComponentContext4 componentContext4, ProfileShortList profileShortList) {
        // The base init runs before the fields are assigned and the bits are cleared.
        builder.superInit(componentContext4, profileShortList);
        builder.listParams = profileShortList;
        builder.listModel = componentContext4;
        builder.setProperties.clear();
    }

    private void superInit(ComponentContext4 componentContext4, Class2 props) {
        super.init(componentContext4, props);
    }
}
