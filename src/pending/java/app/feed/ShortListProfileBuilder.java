/*
 * Builder for a ProfileShortListSection that checks four required property names against a bit set
 * before returning the section it was initialized with.
 */
package app.feed;

import java.util.BitSet;

public final class ShortListProfileBuilder extends ComponentBuilder2 {
    public ComponentContext3 profileArgs;
    public ProfileShortListSection callbacks;

    @Override
    public final ComponentBuilder2 setProfileName(String name) {
        super.setProfileName(name);
        return this;
    }

    @Override
    public final ComponentBuilder2 setCallerContext(ComponentEvent event) {
        super.setCallerContext(event);
        return this;
    }

    public final String[] propertyNames =
            {
                    "profileId",
                    "profileName",
                    "shortListType",
                    "shortProfileList"
            };

    /**
     * Sized from propertyNames, which must stay declared above this field: instance initializers
     * run in textual order, so moving it below would read a null array.
     */
    public final BitSet setFields = new BitSet(this.propertyNames.length);

    public static void initWith(
            ShortListProfileBuilder singleton$ProfileShortListSectionBuilder0,
            ComponentContext3 profileComponentContext1,
            ProfileShortListSection profileShortListSection2) {
        // The bit set is cleared last, so no bits marked on an earlier use of this builder carry
        // over into the next build.
        singleton$ProfileShortListSectionBuilder0.init(profileComponentContext1, profileShortListSection2);
        singleton$ProfileShortListSectionBuilder0.callbacks = profileShortListSection2;
        singleton$ProfileShortListSectionBuilder0.profileArgs = profileComponentContext1;
        singleton$ProfileShortListSectionBuilder0.setFields.clear();
    }

    @Override
    public final BaseSection buildRecord() {
        // Checks the four names against the set bits before the stored section is returned as the
        // record.
        ComponentBuilder2.checkRequired(4, this.setFields, this.propertyNames);
        ProfileShortListSection profileShortListSection0 = this.callbacks;
        return profileShortListSection0;
    }
}
