/*
 * Computes the tracking codes for feed units as a Jackson ArrayNode, usually a short list of name
 * strings. getTrackingCodes is the main entry. It first returns codes already cached in a unit's
 * validation state, then handles stories directly, and passes every other unit to
 * buildTrackingCodes. That method dispatches on the runtime type in a fixed order, and the first
 * matching branch wins. Units that provide their own array node, and sponsored story sets, cache
 * the computed codes through StoryValidator, so later calls reuse the same node. Unmatched types
 * return null, while stories and attachments passed to buildTrackingCodes throw.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLCreativePagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLEventsSuggestionFeedUnit;
import com.facebook.graphql.model.GraphQLExploreFeedUpsellNTUnit;
import com.facebook.graphql.model.GraphQLExploreFeedUpsellUnit;
import com.facebook.graphql.model.GraphQLMessengerGenericFeedUnit;
import com.facebook.graphql.model.GraphQLPYMLWithLargeImageFeedUnit;
import com.facebook.graphql.model.GraphQLPagesYouMayAdvertiseFeedUnit;
import com.facebook.graphql.model.GraphQLPagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionFeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryGallerySurveyFeedUnit;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape3S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape4S0100000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

public final class TrackingCodes
{

    /**
     * A cached array is returned as is, so callers share that node. Stories never reach
     * buildTrackingCodes from here, so the exception it throws for stories is not hit through this
     * path.
     */
    public static ArrayNode getTrackingCodes(FeedUnit feedunit)
    {
        if (feedunit instanceof ArrayNodeProvider)
        {
            ArrayNode arraynode = StoryValidator.getValidationState((ArrayNodeProvider)feedunit).trackingCodes;
            if (arraynode != null)
            {
                return arraynode;
            }
        }
        if (feedunit instanceof GraphQLStory)
        {
            return getStoryCodes((GraphQLStory)feedunit);
        } else
        {
            return buildTrackingCodes(feedunit);
        }
    }

    /**
     * Gives the unit's name followed by the first item's name. It returns null, discarding the
     * unit's name, when the item list is absent or empty or when the first item is null.
     */
    public static ArrayNode getPagesYouMayAdvertiseCodes(GraphQLPagesYouMayAdvertiseFeedUnit graphqlpagesyoumayadvertisefeedunit)
    {
        ArrayNode arraynode = new ArrayNode(JsonNodeFactory.instance);
        arraynode.add(graphqlpagesyoumayadvertisefeedunit.getName());
        ImmutableList immutablelist = graphqlpagesyoumayadvertisefeedunit.getItems();
        if (immutablelist != null && !immutablelist.isEmpty())
        {
            GQLTypeModelWTreeShape2S0000000 gqltypemodelwtreeshape2s0000000 = (GQLTypeModelWTreeShape2S0000000)immutablelist.get(0);
            if (gqltypemodelwtreeshape2s0000000 != null)
            {
                arraynode.add(gqltypemodelwtreeshape2s0000000.getName());
                return arraynode;
            }
        }
        return null;
    }

    /**
     * The first element is always added, even if the string read yields null. The tree's value is
     * appended only when the tree exists, so the result has one or two elements.
     */
    public static ArrayNode getQuickPromotionCodes(GraphQLQuickPromotionFeedUnit graphqlquickpromotionfeedunit)
    {
        ArrayNode arraynode = new ArrayNode(JsonNodeFactory.instance);
        arraynode.add(graphqlquickpromotionfeedunit.readString(1270488759, 11));
        GQLTypeModelWTreeShape1S0000000 gqltypemodelwtreeshape1s0000000 = FeedUnitTreeHelper.getQuickPromotionTree(graphqlquickpromotionfeedunit);
        if (gqltypemodelwtreeshape1s0000000 != null)
        {
            arraynode.add(gqltypemodelwtreeshape1s0000000.getStringValue(1137));
        }
        return arraynode;
    }

    /**
     * Computes the codes once from the provider and stores them, so later calls return the same
     * node. A provider whose toArrayNode returns null is recomputed on each call.
     */
    public static ArrayNode getCachedCodes(ArrayNodeProvider arraynodeprovider)
    {
        ArrayNode arraynode = StoryValidator.getValidationState(arraynodeprovider).trackingCodes;
        if (arraynode == null)
        {
            arraynode = arraynodeprovider.toArrayNode();
            StoryValidator.setTrackingCodes(arraynodeprovider, arraynode);
        }
        return arraynode;
    }

    /**
     * Always one element, the name, which is added even when it is null.
     */
    public static ArrayNode getStoryCodes(NameProvider nameprovider)
    {
        ArrayNode arraynode = new ArrayNode(JsonNodeFactory.instance);
        arraynode.add(nameprovider.getName());
        return arraynode;
    }

    /**
     * Same as getStoryCodes, except a null name gives an empty array instead of one holding null.
     */
    public static ArrayNode getOptionalStoryCodes(NameProvider nameprovider)
    {
        ArrayNode arraynode = new ArrayNode(JsonNodeFactory.instance);
        String s = nameprovider.getName();
        if (s != null)
        {
            arraynode.add(s);
        }
        return arraynode;
    }

    /**
     * Branch order matters. The ArrayNodeProvider check comes before the concrete unit types, so
     * any unit implementing it gets cached codes and never reaches its type-specific branch below.
     * Comments and gallery survey units give empty arrays, which differ from the null returned for
     * unmatched types.
     */
    public static ArrayNode buildTrackingCodes(Object obj)
    {
        if (obj instanceof GraphQLStory)
        {
            throw new UnsupportedOperationException("Use TrackableFeedProps.getTrackingCodes to get tracking codes for a Story");
        }
        if (obj instanceof GraphQLStoryAttachment)
        {
            throw new UnsupportedOperationException("Use TrackableFeedProps.getTrackingCodes to get tracking codes for an Attachment");
        }
        if (obj instanceof ArrayNodeProvider)
        {
            return getCachedCodes((ArrayNodeProvider)obj);
        }
        if (obj instanceof GraphQLComment)
        {
            return new ArrayNode(JsonNodeFactory.instance);
        }
        if (obj instanceof GraphQLPagesYouMayAdvertiseFeedUnit)
        {
            return getPagesYouMayAdvertiseCodes((GraphQLPagesYouMayAdvertiseFeedUnit)obj);
        }
        if (obj instanceof GraphQLCreativePagesYouMayLikeFeedUnit)
        {
            return FeedUnitUtils.getCodes((GraphQLCreativePagesYouMayLikeFeedUnit)obj);
        }
        if (obj instanceof GraphQLEventsSuggestionFeedUnit)
        {
            GraphQLEventsSuggestionFeedUnit graphqleventssuggestionfeedunit = (GraphQLEventsSuggestionFeedUnit)obj;
            ArrayNode arraynode = new ArrayNode(JsonNodeFactory.instance);
            arraynode.add(graphqleventssuggestionfeedunit.getName());
            return arraynode;
        }
        // Checked by type tag rather than instanceof. A missing name returns null rather than an
        // empty array.
        if (GQLTypeModelWTreeShape3S0100000.isOfTypeTag(obj, -1544120432))
        {
            GQLTypeModelWTreeShape3S0100000 gqltypemodelwtreeshape3s0100000 = (GQLTypeModelWTreeShape3S0100000)obj;
            ArrayNode arraynode1 = new ArrayNode(JsonNodeFactory.instance);
            if (gqltypemodelwtreeshape3s0100000 != null && gqltypemodelwtreeshape3s0100000.getName() != null)
            {
                arraynode1.add(gqltypemodelwtreeshape3s0100000.getName());
                return arraynode1;
            } else
            {
                return null;
            }
        }
        if (obj instanceof GraphQLPagesYouMayLikeFeedUnit)
        {
            return FeedUnitUtils.getCodes((GraphQLPagesYouMayLikeFeedUnit)obj);
        }
        if (obj instanceof GraphQLPYMLWithLargeImageFeedUnit)
        {
            return FeedUnitUtils.getCodes((GraphQLPYMLWithLargeImageFeedUnit)obj);
        }
        if (obj instanceof GraphQLQuickPromotionFeedUnit)
        {
            return getQuickPromotionCodes((GraphQLQuickPromotionFeedUnit)obj);
        }
        if (obj instanceof GraphQLQuickPromotionNativeTemplateFeedUnit)
        {
            GraphQLQuickPromotionNativeTemplateFeedUnit graphqlquickpromotionnativetemplatefeedunit = (GraphQLQuickPromotionNativeTemplateFeedUnit)obj;
            ArrayNode arraynode2 = new ArrayNode(JsonNodeFactory.instance);
            arraynode2.add(graphqlquickpromotionnativetemplatefeedunit.getName());
            GQLTypeModelWTreeShape1S0000000 gqltypemodelwtreeshape1s0000000 = FeedUnitTreeHelper.getNativeTemplateTree(graphqlquickpromotionnativetemplatefeedunit);
            if (gqltypemodelwtreeshape1s0000000 != null)
            {
                arraynode2.add(gqltypemodelwtreeshape1s0000000.getStringValue(1137));
            }
            return arraynode2;
        }
        if (obj instanceof GraphQLMessengerGenericFeedUnit)
        {
            BaseModelWithTree basemodelwithtree = (GraphQLMessengerGenericFeedUnit)obj;
            ArrayNode arraynode3 = new ArrayNode(JsonNodeFactory.instance);
            arraynode3.add(basemodelwithtree.readString(1270488759, 8));
            return arraynode3;
        }
        if (obj instanceof GraphQLStoryGallerySurveyFeedUnit)
        {
            return new ArrayNode(JsonNodeFactory.instance);
        }
        // Non-sponsored sets use their own name only. Sponsored sets take codes from their first
        // story, returning null when the set has no first story.
        if (obj instanceof GraphQLStorySet)
        {
            GraphQLStorySet graphqlstoryset = (GraphQLStorySet)obj;
            if (!graphqlstoryset.isSponsored())
            {
                return getStoryCodes(graphqlstoryset);
            }
            GraphQLStory graphqlstory = StorySetUtil.getFirstStory(graphqlstoryset);
            if (graphqlstory != null)
            {
                // The cache lives on the first story, not the set, so a second call returns the
                // node stored there.
                ArrayNode arraynode9 = StoryValidator.getValidationState(graphqlstory).trackingCodes;
                if (arraynode9 != null)
                {
                    return arraynode9;
                }
                // The codes are the story's name, if any, followed by the set's name. A story
                // named "a" in a set named "b" gives ["a", "b"].
                ArrayNode arraynode4 = new ArrayNode(JsonNodeFactory.instance);
                if (graphqlstory.getName() != null)
                {
                    arraynode4.add(graphqlstory.getName());
                }
                arraynode4.add(graphqlstoryset.getName());
                StoryValidator.setTrackingCodes(graphqlstory, arraynode4);
                return arraynode4;
            } else
            {
                return null;
            }
        }
        if (obj instanceof GraphQLExploreFeedUpsellUnit)
        {
            GraphQLExploreFeedUpsellUnit graphqlexplorefeedupsellunit = (GraphQLExploreFeedUpsellUnit)obj;
            ArrayNode arraynode5 = new ArrayNode(JsonNodeFactory.instance);
            arraynode5.add(graphqlexplorefeedupsellunit.getName());
            return arraynode5;
        }
        if (obj instanceof GraphQLExploreFeedUpsellNTUnit)
        {
            GraphQLExploreFeedUpsellNTUnit graphqlexplorefeedupsellntunit = (GraphQLExploreFeedUpsellNTUnit)obj;
            ArrayNode arraynode6 = new ArrayNode(JsonNodeFactory.instance);
            arraynode6.add(graphqlexplorefeedupsellntunit.getName());
            return arraynode6;
        }
        // The two tag branches read different string field indexes, 24 and 25, for their single
        // code.
        if (GQLTypeModelWTreeShape1S0100000.isOfTypeTag(obj, -1207716926))
        {
            GQLTypeModelWTreeShape1S0100000 gqltypemodelwtreeshape1s0100000 = (GQLTypeModelWTreeShape1S0100000)obj;
            ArrayNode arraynode7 = new ArrayNode(JsonNodeFactory.instance);
            arraynode7.add(gqltypemodelwtreeshape1s0100000.getString(24));
            return arraynode7;
        }
        if (GQLTypeModelWTreeShape1S0100000.isOfTypeTag(obj, -1322779798))
        {
            GQLTypeModelWTreeShape1S0100000 gqltypemodelwtreeshape1s01000002 = (GQLTypeModelWTreeShape1S0100000)obj;
            ArrayNode arraynode8 = new ArrayNode(JsonNodeFactory.instance);
            arraynode8.add(gqltypemodelwtreeshape1s01000002.getString(25));
            return arraynode8;
        }
        // Either of these two type tags gives an empty array; anything else that falls through
        // returns null.
        if (GQLTypeModelWTreeShape4S0100000.isTypeOf(obj, -1372503253) || GQLTypeModelWTreeShape4S0100000.isTypeOf(obj, 1498491609))
        {
            return new ArrayNode(JsonNodeFactory.instance);
        } else
        {
            return null;
        }
    }
}
