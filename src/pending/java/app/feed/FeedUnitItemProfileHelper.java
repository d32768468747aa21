/*
 * Pulls a profile or group out of feed data. getProfileFromStory resolves the story's actor and
 * converts it according to its type name: a Page goes through PageActorHelper and a User through
 * an inline conversion. The three feed unit item methods test the item with A0B against two
 * constants each, pick a field index by which one matches, and read that field. Any other item
 * type gives null and a warning. getGroupFromFeedUnitItem reads the same fields as
 * getProfileFromFeedUnitItemNode but returns the value without converting it.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0100000;

public final class FeedUnitItemProfileHelper {
    public FeedUnitItemProfileHelper() {
        super();
        return;
    }

    /**
     * Returns null for a null story, an unresolved actor, an actor without a type name, or any
     * type other than Page or User.
     */
    public static GraphQLProfile getProfileFromStory(GraphQLStory story) {
        GraphQLUser user;
        GraphQLProfile profile = null;
        if (story != null) {
            GraphQLActor actor = ActorResolver.resolveActor(story);
            if ((actor != null) && (actor.getTypeName() != null)) {
                if (!actor.getTypeName().equals("Page")) {
                    if (actor.getTypeName().equals("User")) {
                        // The User branch mirrors getPageFromActor. A valid actor is converted
                        // only if its type name is User, and an invalid one is rebuilt and
                        // reinterpreted. The resulting user, which may be null, goes to
                        // ProfileHelper.toProfile.
                        if (actor != null) {
                            if (actor.isValid()) {
                                String typeName = actor.getTypeName();
                                if ((typeName != null) && (typeName.equals("User"))) {
                                    user = ((GraphQLUser) GraphQLConverter.convert(actor, GraphQLUser.class, -1885602147));
                                } else {
                                    user = null;
                                }
                            } else {
                                user = ((GraphQLUser) GQLTypeModelMBuilderShape0S0000000.A00(actor).A0X().reinterpret(GraphQLUser.class, -1885602147));
                            }
                        } else {
                            user = null;
                        }
                        profile = ProfileHelper.toProfile(user);
                    }
                } else {
                    // A Page actor becomes a page first, and a null page leaves the profile null.
                    // A valid page is converted, and an invalid one is reinterpreted from the
                    // page's ADL model.
                    GraphQLPage page = PageActorHelper.getPageFromActor(actor);
                    if (page != null) {
                        if (page.isValid()) {
                            profile = ((GraphQLProfile) GraphQLConverter.convert(page, GraphQLProfile.class, -857105319));
                        } else {
                            profile = ((GraphQLProfile) page.ADL().reinterpret(GraphQLProfile.class, -857105319));
                        }
                    }
                }
            }
        }
        return profile;
    }

    /**
     * A null item gives null. The first constant selects field 0 and the second selects field 2;
     * the field is read with ADQ and turned into a profile by ProfileHelper.
     */
    public static GraphQLProfile getProfileFromFeedUnitItem(Object item) {
        if (item == null) {
            return null;
        }
        GQLTypeModelWTreeShape2S0100000 shape;
        int index;
        if (GQLTypeModelWTreeShape2S0100000.A0B(item, -1904141351)) {
            shape = ((GQLTypeModelWTreeShape2S0100000) item);
            index = 0;
        } else {
            if (!GQLTypeModelWTreeShape2S0100000.A0B(item, -952029307)) {
                Logger2.warn("FeedUnitItemProfileHelper", "Should not call getProfileAsProfileForFeedUnitItem() function bypassing in non-customized feed unit item type");
                return null;
            }
            shape = ((GQLTypeModelWTreeShape2S0100000) item);
            index = 2;
        }
        return ProfileHelper.toProfile(shape.ADQ(index));
    }

    /**
     * Reads field 8 or field 6 with ADR, depending on which constant matches, and converts it with
     * ProfileNodeHelper.
     */
    public static GraphQLProfile getProfileFromFeedUnitItemNode(Object item) {
        if (item == null) {
            return null;
        }
        GQLTypeModelWTreeShape2S0100000 shape;
        int index;
        if (GQLTypeModelWTreeShape2S0100000.A0B(item, -666590892)) {
            shape = ((GQLTypeModelWTreeShape2S0100000) item);
            index = 8;
        } else {
            if (!GQLTypeModelWTreeShape2S0100000.A0B(item, 1060661792)) {
                Logger2.warn("FeedUnitItemProfileHelper", "Should not call getProfileAsProfileForFeedUnitItem() function bypassing in non-customized feed unit item type");
                return null;
            }
            shape = ((GQLTypeModelWTreeShape2S0100000) item);
            index = 6;
        }
        return ProfileNodeHelper.toProfile(shape.ADR(index));
    }

    /**
     * Uses the same constants and field indices as getProfileFromFeedUnitItemNode but returns the
     * raw ADR value.
     */
    public static GQLTypeModelWTreeShape1S0000000 getGroupFromFeedUnitItem(Object item) {
        if (item == null) {
            return null;
        }
        GQLTypeModelWTreeShape2S0100000 shape;
        int index;
        if (GQLTypeModelWTreeShape2S0100000.A0B(item, -666590892)) {
            shape = ((GQLTypeModelWTreeShape2S0100000) item);
            index = 8;
        } else {
            if (!GQLTypeModelWTreeShape2S0100000.A0B(item, 1060661792)) {
                Logger2.warn("FeedUnitItemProfileHelper", "Should not call getGraphQLGroupFromFeedUnitItem() function bypassing in non-customized feed unit item type");
                return null;
            }
            shape = ((GQLTypeModelWTreeShape2S0100000) item);
            index = 6;
        }
        return shape.ADR(index);
    }
}
