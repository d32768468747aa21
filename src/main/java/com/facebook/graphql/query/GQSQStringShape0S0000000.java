/*
 * Turns an int query index into one fixed set of arguments for the CommentQueryResult base class,
 * and lets callers attach input objects under variable names. The public constructor passes the
 * index to parameters(int). Its switch fills nine local values and packs them into an Object
 * array. The private constructor casts that array back, slot by slot, into the superclass call and
 * then records the index. Indexes 0 through 659 each select their own branch, and every other int
 * falls into the default branch; the input setters only forward to setInputVariable, with
 * setInputParam accepting variable index 10 or 1 and throwing for any other.
 */
package com.facebook.graphql.query;

import X.AudienceInfoModel;
import app.feed.BucketModel;
import app.feed.CommentQueryResult;
import X.ContextualProfileHeaderModel;
import X.InstreamVideoAdsDemoModel;
import X.InstreamVideoAdsInjectionToolModel;
import app.feed.IntArrayWrapper;
import X.ManageFriendsScreenIntentModel;
import X.MediaFetchByIdsModel;
import X.PhotosMetadataModel;
import X.WatchFeedRelatedVideoModel;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;

/**
 * Each instance is bound to one table entry chosen at construction time. The index field is final,
 * so the raw number used to pick that entry stays recorded for the object's life, while the
 * arguments themselves live in the base class.
 */
public class GQSQStringShape0S0000000 extends CommentQueryResult {
    /**
     * Holds the raw int given to the constructor, even when it is outside 0..659 and
     * parameters(int) used its default branch. For example, new GQSQStringShape0S0000000(-1) keeps
     * index -1 but carries the default branch's arguments.
     */
    public final int index;

    /**
     * Any int is accepted. There is no range check here or in parameters(int), so an unknown index
     * yields the default branch's arguments instead of an exception.
     */
    public GQSQStringShape0S0000000(int i) {
        // A call to this(...) must be the first statement, so the argument array is built by a
        // static helper inside it. A static method is required because no instance members may be
        // used before the delegated constructor runs.
        this(i, parameters(i));
    }

    // Unpacks the arguments chosen by parameters(int) in the order the base constructor takes them.
    private GQSQStringShape0S0000000(int i, Object[] arguments) {
        // The casts follow the array order built by parameters(int): slot 0 is cls, 1 i2, 2 j, 3
        // z, 4 z2, 5 i3, 6 str, 7 str2, 8 j2. Because the array is typed Object[], a type mismatch
        // from reordering would throw ClassCastException at run time. Swapping the two String
        // slots, or the two Long slots, would pass silently. For index 0 the call receives
        // GSTModelShape1S0000000.class, -865856695, 2271677755L, false, false, 4, the two strings,
        // and 2271677755L.
        super((Class) arguments[0], (Integer) arguments[1], (Long) arguments[2], (Boolean) arguments[3], (Boolean) arguments[4], (Integer) arguments[5], (String) arguments[6], (String) arguments[7], (Long) arguments[8]);
        // Assigned only after the superclass constructor returns, as Java requires for this
        // class's own fields.
        this.index = i;
    }

    /** Sets the query's input object by its variable's name. */
    public void addInput(String name, com.facebook.graphql.calls.GraphQlCallInput input) {
        // Passes the name straight through with no check, so any variable name is accepted here,
        // unlike the two index-based setters below.
        setInputVariable(name, input);
    }

    /** Sets the query's parameters object by its variable's index (10: "params", else as setInput). */
    public void setInputParam(com.facebook.graphql.calls.GraphQlCallInput input, int index) {
        // The parameter named index shadows the field of the same name. This test therefore looks
        // at the caller's variable index, not at the query index chosen at construction.
        if (index == 10) {
            // Index 10 is mapped here and not in setInput. So setInput(input, 10) throws, while
            // setInputParam(input, 10) sets "params".
            setInputVariable("params", input);
        } else {
            // Every variable index other than 10 falls through to setInput, which accepts only 1.
            // Thus setInputParam(input, 1) sets "input", and setInputParam(input, 2) throws
            // IllegalArgumentException.
            setInput(input, index);
        }
    }

    /** Sets the query's input object by its variable's index (1: "input"). */
    public void setInput(com.facebook.graphql.calls.GraphQlCallInput input, int index) {
        // Again the argument, not the field, is tested. A query built with new
        // GQSQStringShape0S0000000(1) still rejects setInput(x, 0).
        if (index != 1) {
            // The message carries the rejected number, for example "No input variable of index 3".
            // Nothing is stored before the throw.
            throw new IllegalArgumentException("No input variable of index " + index);
        }
        // Reached only when the index is 1, so "input" is the only variable name this method can
        // set.
        setInputVariable("input", input);
    }

    // Picks the model class, query name, root field and query ids for each query index.
    private static Object[] parameters(int i) {
        // Exactly one switch branch writes the nine locals, and they are read once when the array
        // is built. Java's definite-assignment rule forces every branch, default included, to set
        // all nine, so a new branch that leaves one out fails to compile.
        Class cls;
        String str;
        String str2;
        int i2;
        long j;
        boolean z;
        boolean z2;
        int i3;
        long j2;
        // Branches are keyed on the exact index, and each ends in break, so there is no
        // fall-through. In each branch j and j2 receive the same literal, so arguments[2] and
        // arguments[8] match. i3 is 0 in most branches, 4 in some and 96 only at index 449. Where
        // i2 is negative, j is often i2 + 2^32 (4294967296), but not always.
        switch (i) {
            // Index 0 sets i3 to 4 with both flags false. Its j, 2271677755, is not i2 +
            // 4294967296, which would be 3429110601.
            case 0:
                cls = GSTModelShape1S0000000.class;
                str = "ViewerConfigurationQuery";
                str2 = "viewer";
                i2 = -865856695;
                j = 2271677755L;
                z = false;
                z2 = false;
                i3 = 4;
                j2 = 2271677755L;
                break;
            // Index 1 puts 1968494963 into arguments[1], arguments[2] and arguments[8], and z2
            // true lands in arguments[4].
            case 1:
                cls = GSTModelShape1S0000000.class;
                str = "AddressTypeAheadQuery";
                str2 = "city_street_search";
                i2 = 1968494963;
                j = 1968494963;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1968494963;
                break;
            // Index 2 shares str2 "viewer" with indexes 0, 3 and 4; i2, j and j2 all hold
            // 1894894512.
            case 2:
                cls = GSTModelShape1S0000000.class;
                str = "ConstituentBadgeConfigQuery";
                str2 = "viewer";
                i2 = 1894894512;
                j = 1894894512;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1894894512;
                break;
            // Index 3 mirrors index 2's class and flags; 241749008 fills i2, j and j2, and str
            // tells the two apart.
            case 3:
                cls = GSTModelShape1S0000000.class;
                str = "ConstituentBadgeSecondaryConfigQuery";
                str2 = "viewer";
                i2 = 241749008;
                j = 241749008;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 241749008;
                break;
            // Index 4 is the last of the four leading "viewer" branches; 670977007 fills i2, j and
            // j2.
            case 4:
                cls = GSTModelShape1S0000000.class;
                str = "ConstituentBadgeV2OptInConfig";
                str2 = "viewer";
                i2 = 670977007;
                j = 670977007;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 670977007;
                break;
            // Index 5 is the first branch with z true (arguments[3]); j = -618706790 + 4294967296
            // = 3676260506, and str2 is "nodes".
            case 5:
                cls = GSTModelShape1S0000000.class;
                str = "TranslatedCommentBody";
                str2 = "nodes";
                i2 = -618706790;
                j = 3676260506L;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 3676260506L;
                break;
            // Index 6: j = -466606839 + 4294967296 = 3828360457, so arguments[1] is negative while
            // arguments[2] and arguments[8] are positive.
            case 6:
                cls = GSTModelShape1S0000000.class;
                str = "IntegrityContextLoaderGraphQL";
                str2 = "integrity_context_dialog";
                i2 = -466606839;
                j = 3828360457L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3828360457L;
                break;
            // Index 7 shares str2 "feedback" with index 8; j = -948485081 + 4294967296 =
            // 3346482215.
            case 7:
                cls = GSTModelShape1S0000000.class;
                str = "UFIFeedbackQuery";
                str2 = "feedback";
                i2 = -948485081;
                j = 3346482215L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3346482215L;
                break;
            // Index 8 differs from index 7 in str and its numbers; j = -1440853322 + 4294967296 =
            // 2854113974.
            case 8:
                cls = GSTModelShape1S0000000.class;
                str = "UFILastFeedbackQuery";
                str2 = "feedback";
                i2 = -1440853322;
                j = 2854113974L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2854113974L;
                break;
            // Index 9 opens the GraphQLNode branches. i2 1815767364 recurs at 10, 14, 205, 206,
            // 207 and 211, while j here is 487955458.
            case 9:
                cls = GraphQLNode.class;
                str = "FetchSingleCommentQuery";
                str2 = "node";
                i2 = 1815767364;
                j = 487955458;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 487955458;
                break;
            // Index 10 keeps index 9's class, str2 "node", flags and i2, so only str and j/j2
            // (1224272960) set the two apart.
            case 10:
                cls = GraphQLNode.class;
                str = "FetchSingleCommentQueryDepth4";
                str2 = "node";
                i2 = 1815767364;
                j = 1224272960;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1224272960;
                break;
            // Indexes 11 and 15 both pass GraphQLFeedback with i2 -1096498488. Here j is
            // 4219325627, not i2 + 4294967296 (3198468808).
            case 11:
                cls = GraphQLFeedback.class;
                str = "StaticFeedbackBatchQuery";
                str2 = "node";
                i2 = -1096498488;
                j = 4219325627L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4219325627L;
                break;
            // Index 12 starts the GraphQLStory branches 12, 13, 210, 212, 213 and 214, which all
            // pass i2 -541423194.
            case 12:
                cls = GraphQLStory.class;
                str = "StaticGraphQlPlatformStoryFeedbackQuery";
                str2 = "story";
                i2 = -541423194;
                j = 3025150370L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3025150370L;
                break;
            // Index 13 repeats index 12's class, str2 "story" and i2; j/j2 1665933743 separates
            // the two.
            case 13:
                cls = GraphQLStory.class;
                str = "StaticGraphQlPlatformStoryQuery";
                str2 = "story";
                i2 = -541423194;
                j = 1665933743;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1665933743;
                break;
            // Index 14 is another GraphQLNode branch with i2 1815767364; its j/j2 pair is
            // 1972710701.
            case 14:
                cls = GraphQLNode.class;
                str = "NotificationStoryQueryDepth3";
                str2 = "node";
                i2 = 1815767364;
                j = 1972710701;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1972710701;
                break;
            // Index 15 reuses index 11's class and i2, but with str2 "feedback" and j/j2
            // 3931813864.
            case 15:
                cls = GraphQLFeedback.class;
                str = "FetchPagesYouCanAct";
                str2 = "feedback";
                i2 = -1096498488;
                j = 3931813864L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3931813864L;
                break;
            // Index 16: j = -1863725800 + 4294967296 = 2431241496, with z2 true and i3 0.
            case 16:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPollVoters";
                str2 = "node";
                i2 = -1863725800;
                j = 2431241496L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2431241496L;
                break;
            // Index 17: j = -659917382 + 4294967296 = 3635049914, and str2 is "node".
            case 17:
                cls = GSTModelShape1S0000000.class;
                str = "PCContextualProfilesHeaderUnitQuery";
                str2 = "node";
                i2 = -659917382;
                j = 3635049914L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3635049914L;
                break;
            // Index 18 uses str2 "user"; j = -1391012821 + 4294967296 = 2903954475.
            case 18:
                cls = GSTModelShape1S0000000.class;
                str = "PCContextualProfilesNTQuery";
                str2 = "user";
                i2 = -1391012821;
                j = 2903954475L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2903954475L;
                break;
            // Index 19: j = -1390171170 + 4294967296 = 2904796126, so the Long slots hold a
            // positive value while arguments[1] is negative.
            case 19:
                cls = GSTModelShape1S0000000.class;
                str = "FeedbackReactorsGraphService";
                str2 = "node";
                i2 = -1390171170;
                j = 2904796126L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2904796126L;
                break;
            // Index 20 has the same class, str2 "node" and flags as index 19, but 1051181518 fills
            // i2, j and j2 unchanged.
            case 20:
                cls = GSTModelShape1S0000000.class;
                str = "FeedbackReactors";
                str2 = "node";
                i2 = 1051181518;
                j = 1051181518;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1051181518;
                break;
            // Index 21 follows the same "node" pattern as 19 and 20, with 903885267 in i2, j and
            // j2.
            case 21:
                cls = GSTModelShape1S0000000.class;
                str = "TimestampFilteredFeedbackReactorsGraphService";
                str2 = "node";
                i2 = 903885267;
                j = 903885267;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 903885267;
                break;
            // Index 22 sets z2 false, and its j, 2131991079, is not i2 + 4294967296 (3083437071).
            case 22:
                cls = GSTModelShape1S0000000.class;
                str = "FetchFeedbackReactionsCountsQuery";
                str2 = "node";
                i2 = -1211530225;
                j = 2131991079;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2131991079;
                break;
            // Index 23 puts 567504369 in arguments[1], [2] and [8], with z2 true.
            case 23:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSeenBy";
                str2 = "node";
                i2 = 567504369;
                j = 567504369;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 567504369;
                break;
            // Index 24 matches index 23's class, str2 and flags; 601506303 fills i2, j and j2.
            case 24:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPhotoEncodingGraphQL";
                str2 = "node";
                i2 = 601506303;
                j = 601506303;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 601506303;
                break;
            // Index 25 uses str2 "video"; j = -1215236171 + 4294967296 = 3079731125.
            case 25:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoCaptionsGraphQL";
                str2 = "video";
                i2 = -1215236171;
                j = 3079731125L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3079731125L;
                break;
            // Index 26 has a positive i2, 1174854871, copied unchanged into both Long slots.
            case 26:
                cls = GSTModelShape1S0000000.class;
                str = "AthensUnitsConnectionQuery";
                str2 = "athens";
                i2 = 1174854871;
                j = 1174854871;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1174854871;
                break;
            // Index 27 uses str2 "me", as do indexes 28 and 35 to 37; 1344009972 fills i2, j and
            // j2.
            case 27:
                cls = GSTModelShape1S0000000.class;
                str = "FbStoriesLightBucketsQuery";
                str2 = "me";
                i2 = 1344009972;
                j = 1344009972;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1344009972;
                break;
            // Index 28: j = -951121936 + 4294967296 = 3343845360.
            case 28:
                cls = GSTModelShape1S0000000.class;
                str = "FbStoriesUnifiedBucketsQuery";
                str2 = "me";
                i2 = -951121936;
                j = 3343845360L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3343845360L;
                break;
            // Index 29 sets both z and z2 true with str2 "nodes"; i2, j and j2 are all 1011922291.
            case 29:
                cls = GSTModelShape1S0000000.class;
                str = "FbStoriesUnifiedMultipleLightBucketsQuery";
                str2 = "nodes";
                i2 = 1011922291;
                j = 1011922291;
                z = true;
                z2 = true;
                i3 = 0;
                j2 = 1011922291;
                break;
            // Index 30 returns to str2 "node" and z false; 363632667 fills i2, j and j2.
            case 30:
                cls = GSTModelShape1S0000000.class;
                str = "FbStoriesUnifiedSingleBucketQuery";
                str2 = "node";
                i2 = 363632667;
                j = 363632667;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 363632667;
                break;
            // Index 31 uses str2 "viewer"; j = -1640538991 + 4294967296 = 2654428305.
            case 31:
                cls = GSTModelShape1S0000000.class;
                str = "FbStoriesUnifiedMyBucketQuery";
                str2 = "viewer";
                i2 = -1640538991;
                j = 2654428305L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2654428305L;
                break;
            // Index 32 is the BucketModel branch. z2 is false, and j 3631439261 is not i2 +
            // 4294967296 (3366599508).
            case 32:
                cls = BucketModel.class;
                str = "GemstoneUnifiedSingleBucketQuery";
                str2 = "gemstone_node";
                i2 = -928367788;
                j = 3631439261L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3631439261L;
                break;
            // Index 33: j = -2111023435 + 4294967296 = 2183943861.
            case 33:
                cls = GSTModelShape1S0000000.class;
                str = "SnacksAdminedPagesQuery";
                str2 = "viewer";
                i2 = -2111023435;
                j = 2183943861L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2183943861L;
                break;
            // Index 34 has 189577460 in i2, j and j2, with z2 true and str2 "viewer".
            case 34:
                cls = GSTModelShape1S0000000.class;
                str = "StoriesPrivacySettingsQuery";
                str2 = "viewer";
                i2 = 189577460;
                j = 189577460;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 189577460;
                break;
            // Index 35 uses str2 "me"; 1789376671 is repeated across arguments[1], [2] and [8].
            case 35:
                cls = GSTModelShape1S0000000.class;
                str = "FbStoriesSurfaceCategoriesLightQuery";
                str2 = "me";
                i2 = 1789376671;
                j = 1789376671;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1789376671;
                break;
            // Index 36 keeps index 35's class, str2 and flags; only str and 877159438 differ.
            case 36:
                cls = GSTModelShape1S0000000.class;
                str = "FbStoriesSurfaceCategoriesQuery";
                str2 = "me";
                i2 = 877159438;
                j = 877159438;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 877159438;
                break;
            // Index 37: j = -81142302 + 4294967296 = 4213824994.
            case 37:
                cls = GSTModelShape1S0000000.class;
                str = "FbStoriesSurfaceSuggestedLightQuery";
                str2 = "me";
                i2 = -81142302;
                j = 4213824994L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4213824994L;
                break;
            // Index 38 has 1472040940 in i2, j and j2, with str2 "viewer" and z2 true.
            case 38:
                cls = GSTModelShape1S0000000.class;
                str = "StoriesArchiveFetchQuery";
                str2 = "viewer";
                i2 = 1472040940;
                j = 1472040940;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1472040940;
                break;
            // Index 39 uses str2 "page"; j = -80764259 + 4294967296 = 4214203037.
            case 39:
                cls = GSTModelShape1S0000000.class;
                str = "PageStoriesArchiveSettingGraphQL";
                str2 = "page";
                i2 = -80764259;
                j = 4214203037L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4214203037L;
                break;
            // Index 40 has 855000435 in i2, j and j2; z is false and z2 true.
            case 40:
                cls = GSTModelShape1S0000000.class;
                str = "UnifiedStoriesSettingGraphQL";
                str2 = "viewer";
                i2 = 855000435;
                j = 855000435;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 855000435;
                break;
            // Index 41 has a positive i2, 2021474350, yet j is 2961259747 and z2 is false.
            case 41:
                cls = GSTModelShape1S0000000.class;
                str = "AudienceLimitationQuery";
                str2 = "viewer";
                i2 = 2021474350;
                j = 2961259747L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2961259747L;
                break;
            // Index 42 sets i3 to 4 with z2 true; 1259472338 fills i2, j and j2.
            case 42:
                cls = GSTModelShape1S0000000.class;
                str = "FetchFacebookEmployeeStatusQuery";
                str2 = "viewer";
                i2 = 1259472338;
                j = 1259472338;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 1259472338;
                break;
            // Index 43 also carries i3 4 and str2 "viewer"; 562066770 fills i2, j and j2.
            case 43:
                cls = GSTModelShape1S0000000.class;
                str = "GetLoggedInUserQuery";
                str2 = "viewer";
                i2 = 562066770;
                j = 562066770;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 562066770;
                break;
            // Index 44: j = -64515070 + 4294967296 = 4230452226.
            case 44:
                cls = GSTModelShape1S0000000.class;
                str = "WorkCommunityPeekQuery";
                str2 = "viewer";
                i2 = -64515070;
                j = 4230452226L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4230452226L;
                break;
            // Index 45 has z true but z2 false, yet j = -1755152212 + 4294967296 = 2539815084.
            case 45:
                cls = GSTModelShape1S0000000.class;
                str = "FBIABAutofillDataRootCallMultiEntries";
                str2 = "fb_iab_autofill_data_multi_entries";
                i2 = -1755152212;
                j = 2539815084L;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 2539815084L;
                break;
            // Index 46: j = -979447030 + 4294967296 = 3315520266, with z2 true.
            case 46:
                cls = GSTModelShape1S0000000.class;
                str = "FBIABAutofillDataRootCall";
                str2 = "fb_iab_autofill_data";
                i2 = -979447030;
                j = 3315520266L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3315520266L;
                break;
            // Index 47 shares its str2 with index 48; 2145706637 fills i2, j and j2.
            case 47:
                cls = GSTModelShape1S0000000.class;
                str = "IABAutofillNegativeInteractionQuery";
                str2 = "iab_signals_info_root";
                i2 = 2145706637;
                j = 2145706637;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2145706637;
                break;
            // Index 48: j = -1413973540 + 4294967296 = 2880993756.
            case 48:
                cls = GSTModelShape1S0000000.class;
                str = "FetchIABSignalsInfo";
                str2 = "iab_signals_info_root";
                i2 = -1413973540;
                j = 2880993756L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2880993756L;
                break;
            // Index 49 uses str2 "message_thread"; j = -1826419407 + 4294967296 = 2468547889.
            case 49:
                cls = GSTModelShape1S0000000.class;
                str = "BugReportMessagesQuery";
                str2 = "message_thread";
                i2 = -1826419407;
                j = 2468547889L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2468547889L;
                break;
            // Index 50 has 2080156774 in i2, j and j2, with str2 "viewer".
            case 50:
                cls = GSTModelShape1S0000000.class;
                str = "BugReportThreadsQuery";
                str2 = "viewer";
                i2 = 2080156774;
                j = 2080156774;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2080156774;
                break;
            // Index 51: j = -516270593 + 4294967296 = 3778696703.
            case 51:
                cls = GSTModelShape1S0000000.class;
                str = "BIWaistActivityBasicInfoQuery";
                str2 = "viewer";
                i2 = -516270593;
                j = 3778696703L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3778696703L;
                break;
            // Index 52: j = -1453037657 + 4294967296 = 2841929639.
            case 52:
                cls = GSTModelShape1S0000000.class;
                str = "FetchARModelsMetadataQuery";
                str2 = "viewer";
                i2 = -1453037657;
                j = 2841929639L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2841929639L;
                break;
            // Index 53 has 2040733835 in i2, j and j2, with z2 true.
            case 53:
                cls = GSTModelShape1S0000000.class;
                str = "ARClassQuery";
                str2 = "arclass_lookup";
                i2 = 2040733835;
                j = 2040733835;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2040733835;
                break;
            // Index 54 has 140713404 in i2, j and j2, with z2 true.
            case 54:
                cls = GSTModelShape1S0000000.class;
                str = "CheckpointFlowQuery";
                str2 = "checkpoint_flow";
                i2 = 140713404;
                j = 140713404;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 140713404;
                break;
            // Index 55 has str2 "viewer" and 1397282966 in i2, j and j2.
            case 55:
                cls = GSTModelShape1S0000000.class;
                str = "ClashUnitQuery";
                str2 = "viewer";
                i2 = 1397282966;
                j = 1397282966;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1397282966;
                break;
            // Index 56: j = -2022759242 + 4294967296 = 2272208054.
            case 56:
                cls = GSTModelShape1S0000000.class;
                str = "AttendingEventSproutNearbyEventListQuery";
                str2 = "viewer";
                i2 = -2022759242;
                j = 2272208054L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2272208054L;
                break;
            // Index 57 matches index 56 on class, str2 and flags; 1885770579 fills i2, j and j2.
            case 57:
                cls = GSTModelShape1S0000000.class;
                str = "AttendingEventSproutSearchEventListQuery";
                str2 = "viewer";
                i2 = 1885770579;
                j = 1885770579;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1885770579;
                break;
            // Index 58: the small positive 8132157 goes unchanged into i2, j and j2.
            case 58:
                cls = GSTModelShape1S0000000.class;
                str = "RankedSproutsListWithSurfacesQuery";
                str2 = "sprouts_surfaces";
                i2 = 8132157;
                j = 8132157;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 8132157;
                break;
            // Index 59: j = -1018837400 + 4294967296 = 3276129896.
            case 59:
                cls = GSTModelShape1S0000000.class;
                str = "FBLifeEventSuggestionsQuery";
                str2 = "viewer";
                i2 = -1018837400;
                j = 3276129896L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3276129896L;
                break;
            // Index 60: j = -2135005119 + 4294967296 = 2159962177.
            case 60:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTaggableActivitiesQuery";
                str2 = "viewer";
                i2 = -2135005119;
                j = 2159962177L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2159962177L;
                break;
            // Index 61 sets z2 false; its positive i2, 535733271, sits beside an unrelated j,
            // 3211035045.
            case 61:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTaggableActivityForOldIconPicker";
                str2 = "taggable_activity";
                i2 = 535733271;
                j = 3211035045L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3211035045L;
                break;
            // Index 62 shares str2 "taggable_activity" with 61 and 64, but has z2 true and
            // 92165151 in i2, j and j2.
            case 62:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSingleTaggableSuggestionQuery";
                str2 = "taggable_activity";
                i2 = 92165151;
                j = 92165151;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 92165151;
                break;
            // Index 63 repeats 965096380 in i2, j and j2 even though z2 is false here.
            case 63:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTaggableObjectsQuery";
                str2 = "node";
                i2 = 965096380;
                j = 965096380;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 965096380;
                break;
            // Index 64 has z2 false, yet j = -1501647431 + 4294967296 = 2793319865.
            case 64:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTaggableSuggestionsAtPlaceQuery";
                str2 = "taggable_activity";
                i2 = -1501647431;
                j = 2793319865L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2793319865L;
                break;
            // Index 65 uses str2 "event"; i2 1218771674 and j 1147315790 differ, and z2 is false.
            case 65:
                cls = GSTModelShape1S0000000.class;
                str = "EventDetailsQuery";
                str2 = "event";
                i2 = 1218771674;
                j = 1147315790;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1147315790;
                break;
            // Index 66 uses str2 "group_address"; 909423388 fills i2, j and j2.
            case 66:
                cls = GSTModelShape1S0000000.class;
                str = "GroupDetailsQuery";
                str2 = "group_address";
                i2 = 909423388;
                j = 909423388;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 909423388;
                break;
            // Index 67 sets i3 4 with z2 false; 1075271592 still fills i2, j and j2.
            case 67:
                cls = GSTModelShape1S0000000.class;
                str = "FetchReviewInBatch";
                str2 = "node";
                i2 = 1075271592;
                j = 1075271592;
                z = false;
                z2 = false;
                i3 = 4;
                j2 = 1075271592;
                break;
            // Index 68: j = -1247956731 + 4294967296 = 3047010565.
            case 68:
                cls = GSTModelShape1S0000000.class;
                str = "GmailAcquisitionQPGraphQL";
                str2 = "email_confirmation_status_query";
                i2 = -1247956731;
                j = 3047010565L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3047010565L;
                break;
            // Index 69 pairs str2 "me" with i3 4; j = -268908849 + 4294967296 = 4026058447.
            case 69:
                cls = GSTModelShape1S0000000.class;
                str = "FetchChatContextsQuery";
                str2 = "me";
                i2 = -268908849;
                j = 4026058447L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 4026058447L;
                break;
            // Index 70 has z true, z2 false and i3 4, with str2 "nodes" and 1659519751 in i2, j
            // and j2.
            case 70:
                cls = GSTModelShape1S0000000.class;
                str = "FetchContactsByProfileIdsQuery";
                str2 = "nodes";
                i2 = 1659519751;
                j = 1659519751;
                z = true;
                z2 = false;
                i3 = 4;
                j2 = 1659519751;
                break;
            // Index 71: j = -1582000961 + 4294967296 = 2712966335.
            case 71:
                cls = GSTModelShape1S0000000.class;
                str = "FetchContactsCoefficientQuery";
                str2 = "viewer";
                i2 = -1582000961;
                j = 2712966335L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2712966335L;
                break;
            // Index 72 has z2 false and i3 4; j = -1743032562 + 4294967296 = 2551934734.
            case 72:
                cls = GSTModelShape1S0000000.class;
                str = "FetchContactsDeltaQuery";
                str2 = "viewer";
                i2 = -1743032562;
                j = 2551934734L;
                z = false;
                z2 = false;
                i3 = 4;
                j2 = 2551934734L;
                break;
            // Index 73 starts a run (73 to 77) where z2 is true and i3 is 4; here 891913341 fills
            // i2, j and j2.
            case 73:
                cls = GSTModelShape1S0000000.class;
                str = "FetchContactsFullQueryUnordered";
                str2 = "viewer";
                i2 = 891913341;
                j = 891913341;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 891913341;
                break;
            // Index 74 continues that run with 460581498 in i2, j and j2.
            case 74:
                cls = GSTModelShape1S0000000.class;
                str = "FetchContactsFullWithAfterQueryUnordered";
                str2 = "viewer";
                i2 = 460581498;
                j = 460581498;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 460581498;
                break;
            case 75:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPaymentEligibleContactsQuery";
                str2 = "viewer";
                i2 = 768318285;
                j = 768318285;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 768318285;
                break;
            case 76:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPaymentEligibleContactsSearchQuery";
                str2 = "viewer";
                i2 = 1736720965;
                j = 1736720965;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 1736720965;
                break;
            case 77:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTopContactsByCFPHatCoefficientQuery";
                str2 = "viewer";
                i2 = -2144664334;
                j = 2150302962L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 2150302962L;
                break;
            case 78:
                cls = GSTModelShape1S0000000.class;
                str = "LocationBasedNotificationsQuery";
                str2 = "viewer";
                i2 = 987277788;
                j = 987277788;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 987277788;
                break;
            case 79:
                cls = GSTModelShape1S0000000.class;
                str = "CrowdsourcingSurveyQuery";
                str2 = "crowdsourcing_survey";
                i2 = 1303002248;
                j = 1303002248;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1303002248;
                break;
            case 80:
                cls = GSTModelShape1S0000000.class;
                str = "SuggestEditsNTQuery";
                str2 = "page_suggest_edits_nt";
                i2 = 369377121;
                j = 595407433;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 595407433;
                break;
            case 81:
                cls = GSTModelShape1S0000000.class;
                str = "DelightsActiveCampaignsQuery";
                str2 = "viewer";
                i2 = 2138938561;
                j = 2138938561;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2138938561;
                break;
            case 82:
                cls = GSTModelShape1S0000000.class;
                str = "DelightsRegexActiveCampaignsQuery";
                str2 = "viewer";
                i2 = 1989817841;
                j = 1989817841;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1989817841;
                break;
            case 83:
                cls = GSTModelShape1S0000000.class;
                str = "DelightsMLEAnimationQuery";
                str2 = "node";
                i2 = -1972081262;
                j = 2322886034L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2322886034L;
                break;
            case 84:
                cls = GSTModelShape1S0000000.class;
                str = "DisplayTimeBlockInfoActionSheetQuery";
                str2 = "node";
                i2 = -1065023034;
                j = 1652445813;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1652445813;
                break;
            case 85:
                cls = GSTModelShape1S0000000.class;
                str = "DisplayTimeBlockInfoQuery";
                str2 = "node";
                i2 = -946665603;
                j = 3348301693L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3348301693L;
                break;
            case 86:
                cls = GSTModelShape1S0000000.class;
                str = "EventCohostTypeaheadQuery";
                str2 = "event_cohost_candidates";
                i2 = -1428534016;
                j = 2866433280L;
                z = true;
                z2 = true;
                i3 = 0;
                j2 = 2866433280L;
                break;
            case 87:
                cls = GSTModelShape1S0000000.class;
                str = "FBEventsTypeaheadFriendsOnlyQuery";
                str2 = "viewer";
                i2 = -859702600;
                j = 3435264696L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3435264696L;
                break;
            case 88:
                cls = GSTModelShape1S0000000.class;
                str = "FBEventsTypeaheadQuery";
                str2 = "viewer";
                i2 = 765944790;
                j = 765944790;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 765944790;
                break;
            case 89:
                cls = GSTModelShape1S0000000.class;
                str = "EventCreationBoostEligibilityQuery";
                str2 = "me";
                i2 = 842427907;
                j = 842427907;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 842427907;
                break;
            case 90:
                cls = GSTModelShape1S0000000.class;
                str = "EventCreationPermissionQuery";
                str2 = "viewer";
                i2 = -19378082;
                j = 4275589214L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4275589214L;
                break;
            case 91:
                cls = GSTModelShape1S0000000.class;
                str = "PageEventCreationPageHostsQuery";
                str2 = "viewer";
                i2 = 2062386076;
                j = 2062386076;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2062386076;
                break;
            case 92:
                cls = GSTModelShape1S0000000.class;
                str = "PageHostInfoQuery";
                str2 = "page";
                i2 = -1229858867;
                j = 3182728614L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3182728614L;
                break;
            case 93:
                cls = GSTModelShape1S0000000.class;
                str = "ViewPromoteButtonEligibilityQuery";
                str2 = "event";
                i2 = -845048066;
                j = 3449919230L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3449919230L;
                break;
            case 94:
                cls = GSTModelShape1S0000000.class;
                str = "EventsPrivacyOptionsQuery";
                str2 = "event";
                i2 = -1899149470;
                j = 2395817826L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2395817826L;
                break;
            case 95:
                cls = GSTModelShape1S0000000.class;
                str = "EventTicketOptionsRefresh";
                str2 = "event";
                i2 = 1699562989;
                j = 2699664012L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2699664012L;
                break;
            case 96:
                cls = GSTModelShape1S0000000.class;
                str = "EventTicketOrderPollStatusQuery";
                str2 = "node";
                i2 = -2057992089;
                j = 2485321617L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2485321617L;
                break;
            case 97:
                cls = GSTModelShape1S0000000.class;
                str = "EventTicketingInfo";
                str2 = "event";
                i2 = -1034987567;
                j = 3259979729L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3259979729L;
                break;
            case 98:
                cls = GSTModelShape1S0000000.class;
                str = "PaymentAddressQuery";
                str2 = "payments_address_form_fields_config";
                i2 = 1331660059;
                j = 1331660059;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1331660059;
                break;
            case 99:
                cls = GSTModelShape1S0000000.class;
                str = "EventTicketingAdminOrderListQuery";
                str2 = "event";
                i2 = -592947777;
                j = 3702019519L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3702019519L;
                break;
            case 100:
                cls = GSTModelShape1S0000000.class;
                str = "EventsThemeCategories";
                str2 = "viewer";
                i2 = -965124020;
                j = 3329843276L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3329843276L;
                break;
            case 101:
                cls = GSTModelShape1S0000000.class;
                str = "EventsThemeSuggestions";
                str2 = "viewer";
                i2 = -1843057151;
                j = 2451910145L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2451910145L;
                break;
            case 102:
                cls = GSTModelShape1S0000000.class;
                str = "FacecastVideoCueTriggersQuery";
                str2 = "video";
                i2 = -1625141046;
                j = 2669826250L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2669826250L;
                break;
            case 103:
                cls = GSTModelShape1S0000000.class;
                str = "PlayerFetchVideoFlexibleBonusButtonTypesQuery";
                str2 = "video";
                i2 = -2000748905;
                j = 2294218391L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2294218391L;
                break;
            case 104:
                cls = GSTModelShape1S0000000.class;
                str = "LiveFollowChainingQuery";
                str2 = "live_video_follow_chaining_payload";
                i2 = -181702475;
                j = 4113264821L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4113264821L;
                break;
            case 105:
                cls = GSTModelShape1S0000000.class;
                str = "FacecastVideoFullscreenQuery";
                str2 = "video";
                i2 = -1939550074;
                j = 2355417222L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2355417222L;
                break;
            case 106:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveReactionsQuery";
                str2 = "video";
                i2 = -2055971462;
                j = 2238995834L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2238995834L;
                break;
            case 107:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveVODReactionsQuery";
                str2 = "video";
                i2 = 36657783;
                j = 36657783;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 36657783;
                break;
            case 108:
                cls = GSTModelShape1S0000000.class;
                str = "FacecastRankedVodCommentsQuery";
                str2 = "video";
                i2 = -1424103579;
                j = 2870863717L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2870863717L;
                break;
            case 109:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGodzillaNuxes";
                str2 = "video";
                i2 = -99560975;
                j = 4195406321L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4195406321L;
                break;
            case 110:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveThreadedCommentsQuery";
                str2 = "node";
                i2 = -844037006;
                j = 3450930290L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3450930290L;
                break;
            case 111:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveVideoAnnouncementsLiveQuery";
                str2 = "video";
                i2 = -1316290844;
                j = 2978676452L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2978676452L;
                break;
            case 112:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveVideoAnnouncementsQuery";
                str2 = "video";
                i2 = 401347888;
                j = 401347888;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 401347888;
                break;
            case 113:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveVideoInvitedFriends";
                str2 = "video";
                i2 = -486428312;
                j = 3808538984L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3808538984L;
                break;
            case 114:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveVideoNewestCommentsQuery";
                str2 = "node";
                i2 = 1936025981;
                j = 1936025981;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1936025981;
                break;
            case 115:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveVideoRecentInvitees";
                str2 = "user";
                i2 = 416986502;
                j = 416986502;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 416986502;
                break;
            case 116:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveVideoVODBackfillCommentsQuery";
                str2 = "video";
                i2 = -847053994;
                j = 3447913302L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3447913302L;
                break;
            case 117:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveVideoVODCommentsQuery";
                str2 = "video";
                i2 = -1373305067;
                j = 2921662229L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2921662229L;
                break;
            case 118:
                cls = GSTModelShape1S0000000.class;
                str = "LiveBlingBarFeedbackQuery";
                str2 = "node";
                i2 = -1848491924;
                j = 2446475372L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2446475372L;
                break;
            case 119:
                cls = GSTModelShape1S0000000.class;
                str = "LiveLatestPinnedCommentEventQuery";
                str2 = "node";
                i2 = 1044053405;
                j = 1044053405;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1044053405;
                break;
            case 120:
                cls = GSTModelShape1S0000000.class;
                str = "LiveVideoViewersLiveQuery";
                str2 = "video";
                i2 = -371735915;
                j = 3923231381L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3923231381L;
                break;
            case 121:
                cls = GSTModelShape1S0000000.class;
                str = "LiveVideoViewersQuery";
                str2 = "video";
                i2 = 65750967;
                j = 65750967;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 65750967;
                break;
            case 122:
                cls = GSTModelShape1S0000000.class;
                str = "MessengerThreadListQuery";
                str2 = "viewer";
                i2 = -821369014;
                j = 3473598282L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3473598282L;
                break;
            case 123:
                cls = GSTModelShape1S0000000.class;
                str = "MessengerThreadSearchQuery";
                str2 = "entities_named";
                i2 = 1304433049;
                j = 1304433049;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1304433049;
                break;
            case 124:
                cls = GSTModelShape1S0000000.class;
                str = "FetchMomentsOfInterestQuery";
                str2 = "video";
                i2 = -485381047;
                j = 3809586249L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3809586249L;
                break;
            case 125:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoBroadcastPollerShortQuery";
                str2 = "node";
                i2 = -1348367403;
                j = 3711637528L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3711637528L;
                break;
            case 126:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoBroadcastQuery";
                str2 = "node";
                i2 = 1018946851;
                j = 2855577674L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2855577674L;
                break;
            case 127:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoBroadcastLiveQuery";
                str2 = "node";
                i2 = -1348367403;
                j = 932769695;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 932769695;
                break;
            case 128:
                cls = GSTModelShape1S0000000.class;
                str = "LiveVideoCopyrightActionQuery";
                str2 = "live_video_copyright_action";
                i2 = -1137511116;
                j = 3157456180L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3157456180L;
                break;
            case 129:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLiveQuickComments";
                str2 = "node";
                i2 = -191013845;
                j = 4103953451L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4103953451L;
                break;
            case 130:
                cls = GSTModelShape1S0000000.class;
                str = "GameshowOwnerProfilePhotoQuery";
                str2 = "node";
                i2 = 773967616;
                j = 773967616;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 773967616;
                break;
            case 131:
                cls = GSTModelShape1S0000000.class;
                str = "FBFacecastTippingStarPacksQuery";
                str2 = "video_stars_sending_tiers";
                i2 = 1369301656;
                j = 1369301656;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 1369301656;
                break;
            case 132:
                cls = GSTModelShape1S0000000.class;
                str = "FacecastTippingQuery";
                str2 = "page";
                i2 = 1721012021;
                j = 1721012021;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1721012021;
                break;
            case 133:
                cls = GSTModelShape1S0000000.class;
                str = "LiveDonationCampaignViewerQuery";
                str2 = "video";
                i2 = -1608888828;
                j = 2686078468L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2686078468L;
                break;
            case 134:
                cls = GSTModelShape1S0000000.class;
                str = "LiveVideoCurrentViewersPollingQuery";
                str2 = "video";
                i2 = -1109302590;
                j = 1116785574;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1116785574;
                break;
            case 135:
                cls = GSTModelShape1S0000000.class;
                str = "LiveVideoCurrentViewersQuery";
                str2 = "video";
                i2 = -1109302590;
                j = 400687496;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 400687496;
                break;
            case 136:
                cls = GSTModelShape1S0000000.class;
                str = "LiveClockQuery";
                str2 = "live_video_clock";
                i2 = 1492180354;
                j = 1492180354;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1492180354;
                break;
            case 137:
                cls = GSTModelShape1S0000000.class;
                str = "GemNTAnnouncementQuery";
                str2 = "video";
                i2 = -1466373508;
                j = 2828593788L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2828593788L;
                break;
            case 138:
                cls = GSTModelShape1S0000000.class;
                str = "GemFriendsSelectionsQuery";
                str2 = "node";
                i2 = -937245239;
                j = 3357722057L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3357722057L;
                break;
            case 139:
                cls = GSTModelShape1S0000000.class;
                str = "GemFriendsResultsQuery";
                str2 = "node";
                i2 = 2059965074;
                j = 2059965074;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2059965074;
                break;
            case 140:
                cls = GSTModelShape1S0000000.class;
                str = "GemWinnersResultsQuery";
                str2 = "node";
                i2 = 329514780;
                j = 329514780;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 329514780;
                break;
            case 141:
                cls = GSTModelShape1S0000000.class;
                str = "GemGetGameSoundsQuery";
                str2 = "node";
                i2 = 1066765211;
                j = 429281913;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 429281913;
                break;
            case 142:
                cls = GSTModelShape1S0000000.class;
                str = "GemTosQuery";
                str2 = "node";
                i2 = 2141723683;
                j = 2141723683;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2141723683;
                break;
            case 143:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomSearchPageVideosByKeywordAndPageId";
                str2 = "living_room_owned_videos";
                i2 = -1700308990;
                j = 2594658306L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2594658306L;
                break;
            case 144:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomChainedByIdQuery";
                str2 = "living_room";
                i2 = 615398116;
                j = 615398116;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 615398116;
                break;
            case 145:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomConsistencyQuery";
                str2 = "living_room";
                i2 = -2082027541;
                j = 2212939755L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2212939755L;
                break;
            case 146:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomCvcQuery";
                str2 = "living_room";
                i2 = 578937035;
                j = 578937035;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 578937035;
                break;
            case 147:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomEndedFeedPaginatedHistoryQuery";
                str2 = "living_room";
                i2 = 4223258;
                j = 4223258;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4223258;
                break;
            case 148:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomFromIdQuery";
                str2 = "living_room";
                i2 = 823057415;
                j = 823057415;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 823057415;
                break;
            case 149:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomPaginatedContentQueueQuery";
                str2 = "living_room";
                i2 = 545143229;
                j = 545143229;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 545143229;
                break;
            case 150:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomPaginatedHistoryQuery";
                str2 = "living_room";
                i2 = 160579963;
                j = 160579963;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 160579963;
                break;
            case 151:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomPermissionsLiveQuery";
                str2 = "living_room";
                i2 = 1676183359;
                j = 1676183359;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1676183359;
                break;
            case 152:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomPresenceLiveQuery";
                str2 = "living_room";
                i2 = -807928659;
                j = 3487038637L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3487038637L;
                break;
            case 153:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomPresenceQuery";
                str2 = "living_room";
                i2 = -1992091094;
                j = 2302876202L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2302876202L;
                break;
            case 154:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomQueueItemsCountQuery";
                str2 = "living_room";
                i2 = -2089911405;
                j = 2205055891L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2205055891L;
                break;
            case 155:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomRecapByIdQuery";
                str2 = "living_room";
                i2 = -1867130956;
                j = 2427836340L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2427836340L;
                break;
            case 156:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomReplayPlaylistQuery";
                str2 = "living_room";
                i2 = -1340035257;
                j = 2954932039L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2954932039L;
                break;
            case 157:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomReplayStreamingReactionsQuery";
                str2 = "living_room";
                i2 = -1998064920;
                j = 2296902376L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2296902376L;
                break;
            case 158:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomSuggestionQuery";
                str2 = "living_room";
                i2 = 317994431;
                j = 317994431;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 317994431;
                break;
            case 159:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomParticipantsQuery";
                str2 = "living_room";
                i2 = 1529693314;
                j = 1529693314;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1529693314;
                break;
            case 160:
                cls = GSTModelShape3S0000000.class;
                str = "LivingRoomContentItemVideoByIdQuery";
                str2 = "video";
                i2 = 2060012993;
                j = 2699341764L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2699341764L;
                break;
            case 161:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomInitialVideoStateByIdQuery";
                str2 = "living_room";
                i2 = -154194215;
                j = 4140773081L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4140773081L;
                break;
            case 162:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomLightVideoStateSubscriptionPollingFallback";
                str2 = "living_room_video_state_POLL_EXPERIMENT";
                i2 = -1630346600;
                j = 2761178383L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2761178383L;
                break;
            case 163:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomVideoStateByIdQuery";
                str2 = "living_room";
                i2 = -1468087757;
                j = 2826879539L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2826879539L;
                break;
            case 164:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomActiveInteractiveAlertQuery";
                str2 = "living_room";
                i2 = 1918497774;
                j = 1918497774;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1918497774;
                break;
            case 165:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomAnnouncementsLiveQuery";
                str2 = "living_room";
                i2 = 1688392542;
                j = 1688392542;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1688392542;
                break;
            case 166:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomAnnouncementsQuery";
                str2 = "living_room";
                i2 = 1765835632;
                j = 1765835632;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1765835632;
                break;
            case 167:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomReplayCommentsQuery";
                str2 = "living_room";
                i2 = 859714728;
                j = 859714728;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 859714728;
                break;
            case 168:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomAVDInPlayerNtViewBundleQuery";
                str2 = "living_room_avd_in_player_nt_view_bundle";
                i2 = -1577036230;
                j = 2717931066L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2717931066L;
                break;
            case 169:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomAVDPrepopNtViewBundleQuery";
                str2 = "living_room_avd_prepop_nt_view_bundle";
                i2 = -1183536325;
                j = 3111430971L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3111430971L;
                break;
            case 170:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomNtAvdInPlayerQuery";
                str2 = "living_room_avd_in_player_nt_view";
                i2 = 369377121;
                j = 2651578934L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2651578934L;
                break;
            case 171:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomNtAvdInPlayerQueryWithSearch";
                str2 = "living_room_avd_with_search_in_player_nt_view";
                i2 = 369377121;
                j = 987987565;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 987987565;
                break;
            case 172:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomNtPrePopAvdQuery";
                str2 = "living_room_prepop_add_video_nt_view";
                i2 = 369377121;
                j = 2359039714L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2359039714L;
                break;
            case 173:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomNtPrePopAvdQueryWithSearch";
                str2 = "living_room_prepop_add_video_with_search_nt_view";
                i2 = 369377121;
                j = 490625125;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 490625125;
                break;
            case 174:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomNtContentQueueQuery";
                str2 = "living_room_content_queue_nt_view";
                i2 = 369377121;
                j = 1569522738;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1569522738;
                break;
            case 175:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomOpenCVCBottomSheetNtActionQuery";
                str2 = "living_room_open_cvc_bottom_sheet_nt_action";
                i2 = 369377121;
                j = 823487638;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 823487638;
                break;
            case 176:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomFetchEndScreenCtaIntentQuery";
                str2 = "living_room";
                i2 = -1924416270;
                j = 2370551026L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2370551026L;
                break;
            case 177:
                cls = GSTModelShape1S0000000.class;
                str = "FacecastLivingRoomNullstateQuery";
                str2 = "living_room";
                i2 = 929782958;
                j = 929782958;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 929782958;
                break;
            case 178:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomReplayInteractiveAlertQuery";
                str2 = "living_room";
                i2 = 543311343;
                j = 543311343;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 543311343;
                break;
            case 179:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomReplaySystemMessageQuery";
                str2 = "living_room";
                i2 = 2102934399;
                j = 2102934399;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2102934399;
                break;
            case 180:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomSottoQuery";
                str2 = "living_room";
                i2 = -634321901;
                j = 3660645395L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3660645395L;
                break;
            case 181:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomAddVideoSearchQuery";
                str2 = "search_query";
                i2 = -933275494;
                j = 3361691802L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3361691802L;
                break;
            case 182:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomShareSheetGroupInfoQuery";
                str2 = "group";
                i2 = 627615508;
                j = 627615508;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 627615508;
                break;
            case 183:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomFetchActiveFriendsQuery";
                str2 = "viewer";
                i2 = -883639769;
                j = 3411327527L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3411327527L;
                break;
            case 184:
                cls = GSTModelShape1S0000000.class;
                str = "LivingRoomRecommendedShareTargetQuery";
                str2 = "live_recommended_share_targets";
                i2 = 2084820856;
                j = 2084820856;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2084820856;
                break;
            case 185:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSuicidePreventionStatusExplicitLiveQuery";
                str2 = "node";
                i2 = -1906048052;
                j = 661942936;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 661942936;
                break;
            case 186:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSuicidePreventionStatusLiveQuery";
                str2 = "node";
                i2 = -1906048052;
                j = 2124056551;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2124056551;
                break;
            case 187:
                cls = GSTModelShape1S0000000.class;
                str = "GemPollingQuery";
                str2 = "node";
                i2 = 1666327809;
                j = 2851178826L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2851178826L;
                break;
            case 188:
                cls = GSTModelShape1S0000000.class;
                str = "LiveContextQuery";
                str2 = "node";
                i2 = 1666327809;
                j = 973859399;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 973859399;
                break;
            case 189:
                cls = GSTModelShape1S0000000.class;
                str = "FbAvatarAutogenQuery";
                str2 = "autogen_default_avatars";
                i2 = -2013900457;
                j = 2281066839L;
                z = true;
                z2 = true;
                i3 = 0;
                j2 = 2281066839L;
                break;
            case 190:
                cls = GSTModelShape1S0000000.class;
                str = "FbAvatarEditorChoicePreviewsQuery";
                str2 = "airbender_choice_previews";
                i2 = 809089408;
                j = 809089408;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 809089408;
                break;
            case 191:
                cls = GSTModelShape1S0000000.class;
                str = "FbAvatarEditorQuery";
                str2 = "viewer";
                i2 = -1206246155;
                j = 3088721141L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3088721141L;
                break;
            case 192:
                cls = GSTModelShape1S0000000.class;
                str = "FbAvatarFinishNuxQuery";
                str2 = "avatar_finish_nux";
                i2 = -2030679870;
                j = 2264287426L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2264287426L;
                break;
            case 193:
                cls = GSTModelShape1S0000000.class;
                str = "FbAvatarMirrorNuxQuery";
                str2 = "avatar_mirror_nux";
                i2 = -484578297;
                j = 3810388999L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3810388999L;
                break;
            case 194:
                cls = GSTModelShape1S0000000.class;
                str = "FbAvatarStickerQuery";
                str2 = "viewer";
                i2 = 205078204;
                j = 205078204;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 205078204;
                break;
            case 195:
                cls = GSTModelShape1S0000000.class;
                str = "FbAvatarStickerSingleQuery";
                str2 = "viewer";
                i2 = -1837719411;
                j = 2457247885L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2457247885L;
                break;
            case 196:
                cls = GSTModelShape1S0000000.class;
                str = "FbAvatarUnseenStickersQuery";
                str2 = "viewer";
                i2 = -1120815718;
                j = 3174151578L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3174151578L;
                break;
            case 197:
                cls = GSTModelShape1S0000000.class;
                str = "RecentReactNativeBundlerInstancesQuery";
                str2 = "react_native_bundler_instances";
                i2 = -1739606928;
                j = 2555360368L;
                z = true;
                z2 = true;
                i3 = 0;
                j2 = 2555360368L;
                break;
            case 198:
                cls = GSTModelShape1S0000000.class;
                str = "FetchScreenIntent";
                str2 = "feature_deprecation_intent";
                i2 = 1826830566;
                j = 1023450755;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1023450755;
                break;
            case 199:
                cls = GSTModelShape1S0000000.class;
                str = "FeatureLimitMessagingQuery";
                str2 = "feature_limit_messaging";
                i2 = 1278439874;
                j = 3536173026L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3536173026L;
                break;
            case 200:
                cls = GSTModelShape1S0000000.class;
                str = "UserFeatureLimitInfoQuery";
                str2 = "user";
                i2 = -1688087989;
                j = 2606879307L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2606879307L;
                break;
            case 201:
                cls = GSTModelShape1S0000000.class;
                str = "FeedRankingSignalDetailsQuery";
                str2 = "feed_ranking_signal_details";
                i2 = 369377121;
                j = 4165060221L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4165060221L;
                break;
            case 202:
                cls = GSTModelShape1S0000000.class;
                str = "NTOpenWAISTGlacierBottomSheetActionQuery";
                str2 = "nt_open_WAIST_glacier_bottom_sheet_action";
                i2 = 1527007930;
                j = 1527007930;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1527007930;
                break;
            case 203:
                cls = GraphQLViewer.class;
                str = "FeedAdsChannelQuery";
                str2 = "viewer";
                i2 = -82459329;
                j = 3935564369L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3935564369L;
                break;
            case 204:
                cls = GSTModelShape1S0000000.class;
                str = "FetchCurationFlow";
                str2 = "node";
                i2 = 1330051570;
                j = 1330051570;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1330051570;
                break;
            case 205:
                cls = GraphQLNode.class;
                str = "FetchFollowUpChainedShowGraphQLQuery";
                str2 = "node";
                i2 = 1815767364;
                j = 4041882523L;
                z = false;
                z2 = false;
                i3 = 4;
                j2 = 4041882523L;
                break;
            case 206:
                cls = GraphQLNode.class;
                str = "FetchFollowUpChainedVideoGraphQLQuery";
                str2 = "node";
                i2 = 1815767364;
                j = 1157080801;
                z = false;
                z2 = false;
                i3 = 4;
                j2 = 1157080801;
                break;
            case 207:
                cls = GraphQLNode.class;
                str = "FetchFollowUpFeedUnitQuery";
                str2 = "node";
                i2 = 1815767364;
                j = 1639653970;
                z = false;
                z2 = false;
                i3 = 4;
                j2 = 1639653970;
                break;
            case 208:
                cls = GSTModelShape1S0000000.class;
                str = "FetchFriendListFeed";
                str2 = "node";
                i2 = -1131635599;
                j = 3163331697L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3163331697L;
                break;
            case 209:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGraphQLStoryAndMediaFromTokenQuery";
                str2 = "node";
                i2 = 1496848542;
                j = 1496848542;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1496848542;
                break;
            case 210:
                cls = GraphQLStory.class;
                str = "FullscreenFeedStoryQuery";
                str2 = "node";
                i2 = -541423194;
                j = 2038629262;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2038629262;
                break;
            case 211:
                cls = GraphQLNode.class;
                str = "StaticGraphQlCreationStoryQuery";
                str2 = "node";
                i2 = 1815767364;
                j = 3716675662L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3716675662L;
                break;
            case 212:
                cls = GraphQLStory.class;
                str = "StaticGraphQlStoryExplicitLiveQuery";
                str2 = "node";
                i2 = -541423194;
                j = 126415572;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 126415572;
                break;
            case 213:
                cls = GraphQLStory.class;
                str = "StaticGraphQlStoryFeedbackQuery";
                str2 = "node";
                i2 = -541423194;
                j = 1348611450;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1348611450;
                break;
            case 214:
                cls = GraphQLStory.class;
                str = "StaticGraphQlStoryLiveQuery";
                str2 = "node";
                i2 = -541423194;
                j = 3211294153L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3211294153L;
                break;
            case 215:
                cls = GSTModelShape1S0000000.class;
                str = "FetchHashtagFeed";
                str2 = "hashtag";
                i2 = -2116814215;
                j = 2178153081L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2178153081L;
                break;
            case 216:
                cls = GSTModelShape1S0000000.class;
                str = "FetchInspirationFeed";
                str2 = "viewer";
                i2 = 193565770;
                j = 193565770;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 193565770;
                break;
            case 217:
                cls = GraphQLViewer.class;
                str = "NewsFeedQueryDepth3Debug";
                str2 = "viewer";
                i2 = -82459329;
                j = 745137120;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 745137120;
                break;
            case 218:
                cls = GraphQLViewer.class;
                str = "NewsFeedQueryDepth3";
                str2 = "viewer";
                i2 = -82459329;
                j = 1045606882;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1045606882;
                break;
            case 219:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPageFeed";
                str2 = "viewer";
                i2 = 1724591375;
                j = 1724591375;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1724591375;
                break;
            case 220:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoBroadcastPlayAndFeedbackCountQuery";
                str2 = "node";
                i2 = 1832333007;
                j = 1832333007;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1832333007;
                break;
            case 221:
                cls = GSTModelShape1S0000000.class;
                str = "ReactionAttachmentsQuery";
                str2 = "node";
                i2 = 1848640356;
                j = 3980438652L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3980438652L;
                break;
            case 222:
                cls = GSTModelShape1S0000000.class;
                str = "StoryUnderstandingViewQuery";
                str2 = "story_understanding_view";
                i2 = 369377121;
                j = 3992713098L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3992713098L;
                break;
            case 223:
                cls = GSTModelShape1S0000000.class;
                str = "ChainedVideosQuery";
                str2 = "video";
                i2 = 41665570;
                j = 41665570;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 41665570;
                break;
            case 224:
                cls = GSTModelShape1S0000000.class;
                str = "FetchConversationGuideSuggestions";
                str2 = "node";
                i2 = -775053093;
                j = 2393100301L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2393100301L;
                break;
            case 225:
                cls = GSTModelShape1S0000000.class;
                str = "FetchFeedbackReactionSettingsQuery";
                str2 = "viewer";
                i2 = -1523700999;
                j = 2771266297L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2771266297L;
                break;
            case 226:
                cls = GSTModelShape1S0000000.class;
                str = "PaginatedGroupsYouShouldJoinQuery";
                str2 = "node";
                i2 = -2057204592;
                j = 2237762704L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2237762704L;
                break;
            case 227:
                cls = GSTModelShape1S0000000.class;
                str = "TranslatedDataLoaderGraphQL";
                str2 = "node";
                i2 = -195154946;
                j = 4099812350L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4099812350L;
                break;
            case 228:
                cls = GSTModelShape1S0000000.class;
                str = "ShareComposerDiglossiaTextQuery";
                str2 = "viewer";
                i2 = -1241088577;
                j = 3053878719L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3053878719L;
                break;
            case 229:
                cls = GSTModelShape1S0000000.class;
                str = "MessageThreadQueryLive";
                str2 = "message_thread";
                i2 = 881253150;
                j = 881253150;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 881253150;
                break;
            case 230:
                cls = GSTModelShape1S0000000.class;
                str = "MessageThreadQuery";
                str2 = "message_thread";
                i2 = 542636369;
                j = 542636369;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 542636369;
                break;
            case 231:
                cls = GSTModelShape1S0000000.class;
                str = "GemstoneMessageThreadLiveQuery";
                str2 = "gemstone_message_thread";
                i2 = 895202731;
                j = 895202731;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 895202731;
                break;
            case 232:
                cls = GSTModelShape1S0000000.class;
                str = "GemstoneMessageThreadQuery";
                str2 = "gemstone_message_thread";
                i2 = 322607782;
                j = 322607782;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 322607782;
                break;
            case 233:
                cls = GSTModelShape1S0000000.class;
                str = "GroupChatRoomMessageThreadLiveQuery";
                str2 = "fb_group_chat_message_thread";
                i2 = -1978228026;
                j = 2316739270L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2316739270L;
                break;
            case 234:
                cls = GSTModelShape1S0000000.class;
                str = "GroupChatRoomMessageThreadQuery";
                str2 = "fb_group_chat_message_thread";
                i2 = -143540788;
                j = 4151426508L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4151426508L;
                break;
            case 235:
                cls = GSTModelShape1S0000000.class;
                str = "LightweightMessagingProgressiveDiodeQuery";
                str2 = "viewer";
                i2 = 957201535;
                j = 957201535;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 957201535;
                break;
            case 236:
                cls = GSTModelShape1S0000000.class;
                str = "FriendingJewelContentQuery";
                str2 = "viewer";
                i2 = -1551471347;
                j = 2743495949L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2743495949L;
                break;
            case 237:
                cls = ManageFriendsScreenIntentModel.class;
                str = "FetchManageFriendsScreenIntentQuery";
                str2 = "manage_friends_screen_intent";
                i2 = -1018368739;
                j = 1929730437;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1929730437;
                break;
            case 238:
                cls = GSTModelShape1S0000000.class;
                str = "AllFriendListContentQuery";
                str2 = "viewer";
                i2 = -483888538;
                j = 3811078758L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3811078758L;
                break;
            case 239:
                cls = GSTModelShape1S0000000.class;
                str = "FriendListContentQuery";
                str2 = "user";
                i2 = -651815486;
                j = 3643151810L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3643151810L;
                break;
            case 240:
                cls = GSTModelShape1S0000000.class;
                str = "FriendListOtherContentQuery";
                str2 = "viewer";
                i2 = -1183923483;
                j = 3111043813L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3111043813L;
                break;
            case 241:
                cls = GSTModelShape1S0000000.class;
                str = "MutualFriendListContentQuery";
                str2 = "user";
                i2 = 1441751443;
                j = 1441751443;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1441751443;
                break;
            case 242:
                cls = GSTModelShape1S0000000.class;
                str = "RecentlyAddedFriendListContentQuery";
                str2 = "user";
                i2 = 2033271639;
                j = 2033271639;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2033271639;
                break;
            case 243:
                cls = GSTModelShape1S0000000.class;
                str = "SuggestionsFriendListContentQuery";
                str2 = "user";
                i2 = -94577608;
                j = 4200389688L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4200389688L;
                break;
            case 244:
                cls = GSTModelShape1S0000000.class;
                str = "FetchFriendListQuery";
                str2 = "user";
                i2 = 522512175;
                j = 522512175;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 522512175;
                break;
            case 245:
                cls = GSTModelShape1S0000000.class;
                str = "FetchMutualFriendListQuery";
                str2 = "user";
                i2 = 2099571917;
                j = 2099571917;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2099571917;
                break;
            case 246:
                cls = GSTModelShape1S0000000.class;
                str = "FetchRecentlyAddedFriendListQuery";
                str2 = "user";
                i2 = -546258036;
                j = 3748709260L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3748709260L;
                break;
            case 247:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSelfAllFriendListQuery";
                str2 = "viewer";
                i2 = 1609759420;
                j = 1609759420;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1609759420;
                break;
            case 248:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSuggestionsFriendListQuery";
                str2 = "user";
                i2 = 1565519384;
                j = 1565519384;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1565519384;
                break;
            case 249:
                cls = GSTModelShape1S0000000.class;
                str = "DailyDialogueContactImporterQuery";
                str2 = "viewer";
                i2 = -422092102;
                j = 3872875194L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3872875194L;
                break;
            case 250:
                cls = GSTModelShape1S0000000.class;
                str = "FriendRequestQuery";
                str2 = "viewer";
                i2 = -514504402;
                j = 3780462894L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3780462894L;
                break;
            case 251:
                cls = GSTModelShape1S0000000.class;
                str = "PaginatedPeopleYouMayKnowQuery";
                str2 = "node";
                i2 = 1410324889;
                j = 1410324889;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1410324889;
                break;
            case 252:
                cls = GSTModelShape1S0000000.class;
                str = "PeopleYouMayKnowQuery";
                str2 = "viewer";
                i2 = 1487313982;
                j = 1487313982;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1487313982;
                break;
            case 253:
                cls = GSTModelShape1S0000000.class;
                str = "GamesAppPaginatedUnitsQueryGraphQL";
                str2 = "games_app_paginated_view";
                i2 = 1476495855;
                j = 1476495855;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1476495855;
                break;
            case 254:
                cls = GSTModelShape1S0000000.class;
                str = "LiveVideoInteractiveAlertQuery";
                str2 = "node";
                i2 = 968733188;
                j = 968733188;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 968733188;
                break;
            case 255:
                cls = GSTModelShape1S0000000.class;
                str = "Asset3DFullscreenViewerQuery";
                str2 = "asset_3d_fullscreen_viewer";
                i2 = -815884078;
                j = 3479083218L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3479083218L;
                break;
            case 256:
                cls = GSTModelShape1S0000000.class;
                str = "RelatedItemsHScrollQuery";
                str2 = "node";
                i2 = 167118890;
                j = 167118890;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 167118890;
                break;
            case 257:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsMemberCanBeBlockedFrom";
                str2 = "viewer";
                i2 = 1144926809;
                j = 1144926809;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1144926809;
                break;
            case 258:
                cls = GSTModelShape1S0000000.class;
                str = "CrossGroupsChatRoomsInboxQuery";
                str2 = "viewer";
                i2 = 1991889959;
                j = 1991889959;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1991889959;
                break;
            case 259:
                cls = GSTModelShape1S0000000.class;
                str = "GroupChatRoomReportMetadataQuery";
                str2 = "fb_group_chat_message_thread";
                i2 = -1299759043;
                j = 2995208253L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2995208253L;
                break;
            case 260:
                cls = GSTModelShape1S0000000.class;
                str = "ReportGroupChatRoomMessageToAdmin";
                str2 = "c4g_message_report";
                i2 = 149109347;
                j = 149109347;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 149109347;
                break;
            case 261:
                cls = GSTModelShape1S0000000.class;
                str = "GroupChannelsQuery";
                str2 = "viewer";
                i2 = 1815006037;
                j = 1815006037;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1815006037;
                break;
            case 262:
                cls = GSTModelShape1S0000000.class;
                str = "FetchThemeColor";
                str2 = "group_address";
                i2 = -695041887;
                j = 4135255224L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4135255224L;
                break;
            case 263:
                cls = GSTModelShape1S0000000.class;
                str = "FetchCreateGroupNTScreenIntent";
                str2 = "viewer";
                i2 = 846820908;
                j = 846820908;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 846820908;
                break;
            case 264:
                cls = GSTModelShape1S0000000.class;
                str = "GroupKeywordAlertsQuery";
                str2 = "group";
                i2 = -982100750;
                j = 3312866546L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3312866546L;
                break;
            case 265:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupPrivacyInfo";
                str2 = "group";
                i2 = 331312120;
                j = 331312120;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 331312120;
                break;
            case 266:
                cls = GSTModelShape1S0000000.class;
                str = "GroupPageFansSuggestionQuery";
                str2 = "group";
                i2 = 1080277392;
                j = 1080277392;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1080277392;
                break;
            case 267:
                cls = GSTModelShape1S0000000.class;
                str = "PeoplePickerGroupMemberSearchQuery";
                str2 = "group_address";
                i2 = -551784592;
                j = 3743182704L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3743182704L;
                break;
            case 268:
                cls = GSTModelShape1S0000000.class;
                str = "PeoplePickerSuggestedMembersCollectionQuery";
                str2 = "group_address";
                i2 = 934731107;
                j = 934731107;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 934731107;
                break;
            case 269:
                cls = GSTModelShape1S0000000.class;
                str = "PeoplePickerGroupSuggestedMembersSearchQuery";
                str2 = "node";
                i2 = -953148146;
                j = 3341819150L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3341819150L;
                break;
            case 270:
                cls = GSTModelShape1S0000000.class;
                str = "CrossGroupStoriesQuery";
                str2 = "viewer";
                i2 = -616835911;
                j = 3678131385L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3678131385L;
                break;
            case 271:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsFollowUpGraphQLQuery";
                str2 = "node";
                i2 = 1609211273;
                j = 1609211273;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1609211273;
                break;
            case 272:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupSettingsInfo";
                str2 = "group";
                i2 = 1458302596;
                j = 2290596815L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2290596815L;
                break;
            case 273:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupInformation";
                str2 = "group_address";
                i2 = -1039675844;
                j = 3255291452L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3255291452L;
                break;
            case 274:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupInvitedList";
                str2 = "group_address";
                i2 = -1128253166;
                j = 3051250702L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3051250702L;
                break;
            case 275:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupFilteredMemberList";
                str2 = "group";
                i2 = 1511002148;
                j = 1511002148;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1511002148;
                break;
            case 276:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListFullSectionComponent";
                str2 = "group";
                i2 = 1429476136;
                j = 1429476136;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1429476136;
                break;
            case 277:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMembersListForAdmin";
                str2 = "group";
                i2 = -258675403;
                j = 4036291893L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4036291893L;
                break;
            case 278:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupAdminIds";
                str2 = "group_address";
                i2 = 427343320;
                j = 427343320;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 427343320;
                break;
            case 279:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupAdminList";
                str2 = "group";
                i2 = -704902089;
                j = 3590065207L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3590065207L;
                break;
            case 280:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupBlockedList";
                str2 = "group_address";
                i2 = 1783403281;
                j = 2908425804L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2908425804L;
                break;
            case 281:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListAdminAndModerator";
                str2 = "group";
                i2 = -1719978993;
                j = 2574988303L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2574988303L;
                break;
            case 282:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListFriends";
                str2 = "group";
                i2 = -840413984;
                j = 3454553312L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3454553312L;
                break;
            case 283:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberList";
                str2 = "group";
                i2 = -1954696630;
                j = 2340270666L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2340270666L;
                break;
            case 284:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListHeader";
                str2 = "group_address";
                i2 = 1027235071;
                j = 1027235071;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1027235071;
                break;
            case 285:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListInCommon";
                str2 = "group";
                i2 = 292381090;
                j = 292381090;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 292381090;
                break;
            case 286:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListPages";
                str2 = "group";
                i2 = -737513551;
                j = 3557453745L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3557453745L;
                break;
            case 287:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListRecentlyDeactivated";
                str2 = "group";
                i2 = -214892405;
                j = 4080074891L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4080074891L;
                break;
            case 288:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListRecentlyJoined";
                str2 = "group";
                i2 = 2005280635;
                j = 2005280635;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2005280635;
                break;
            case 289:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListSameCity";
                str2 = "group";
                i2 = -1004466886;
                j = 3290500410L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3290500410L;
                break;
            case 290:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberListSearchResult";
                str2 = "group";
                i2 = 1496592933;
                j = 1496592933;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1496592933;
                break;
            case 291:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMemberProfilesList";
                str2 = "group";
                i2 = 1638895959;
                j = 1638895959;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1638895959;
                break;
            case 292:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupRecentlyDeactivatedMembers";
                str2 = "group";
                i2 = 2074582916;
                j = 55841904;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 55841904;
                break;
            case 293:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsBadgeMemberList";
                str2 = "group";
                i2 = -1813194674;
                j = 2481772622L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2481772622L;
                break;
            case 294:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTrustedMembers";
                str2 = "group_address";
                i2 = -461529141;
                j = 1762179169;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1762179169;
                break;
            case 295:
                cls = GSTModelShape1S0000000.class;
                str = "FetchCommunityGroupMembersList";
                str2 = "group";
                i2 = 2398321;
                j = 2398321;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2398321;
                break;
            case 296:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsMemberBadgeInfoGraphQL";
                str2 = "group";
                i2 = 1331981423;
                j = 1331981423;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1331981423;
                break;
            case 297:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsNTKeyPlayerStatsSectionGraphQL";
                str2 = "group";
                i2 = 927760812;
                j = 927760812;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 927760812;
                break;
            case 298:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupFriendMember";
                str2 = "group_address";
                i2 = 1360912564;
                j = 1360912564;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1360912564;
                break;
            case 299:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTitlebar";
                str2 = "group_address";
                i2 = -1974636242;
                j = 983092835;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 983092835;
                break;
            case 300:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTopicsAllTopics";
                str2 = "group_address";
                i2 = 1443331078;
                j = 1443331078;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1443331078;
                break;
            case 301:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupSubscriptionInformation";
                str2 = "group_address";
                i2 = 476562637;
                j = 680080256;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 680080256;
                break;
            case 302:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabDiscoverCategories";
                str2 = "viewer";
                i2 = 44320006;
                j = 44320006;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 44320006;
                break;
            case 303:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabDiscoverCategoryPage";
                str2 = "viewer";
                i2 = -1250609466;
                j = 3044357830L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3044357830L;
                break;
            case 304:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsInterestCategoriesQuery";
                str2 = "viewer";
                i2 = 249546961;
                j = 249546961;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 249546961;
                break;
            case 305:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSuggestedGroupsByInterestQuery";
                str2 = "viewer";
                i2 = -1141489783;
                j = 3153477513L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3153477513L;
                break;
            case 306:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabDiscoverUnitGraphQl";
                str2 = "viewer";
                i2 = 1751022847;
                j = 1751022847;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1751022847;
                break;
            case 307:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabDiscoverLandingPage";
                str2 = "viewer";
                i2 = -1722896223;
                j = 2572071073L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2572071073L;
                break;
            case 308:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGYSJPreview";
                str2 = "group";
                i2 = 1585767040;
                j = 1585767040;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1585767040;
                break;
            case 309:
                cls = GSTModelShape1S0000000.class;
                str = "FetchEditGroupList";
                str2 = "viewer";
                i2 = 2115518357;
                j = 2115518357;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2115518357;
                break;
            case 310:
                cls = GSTModelShape1S0000000.class;
                str = "FetchFullGroupList";
                str2 = "viewer";
                i2 = 1636357482;
                j = 1636357482;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1636357482;
                break;
            case 311:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabGroupPogsAtConnection";
                str2 = "viewer";
                i2 = -1206211277;
                j = 3088756019L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3088756019L;
                break;
            case 312:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabCollection";
                str2 = "node";
                i2 = 1752695092;
                j = 1752695092;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1752695092;
                break;
            case 313:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabCollectionGroupsList";
                str2 = "viewer";
                i2 = -513511858;
                j = 3781455438L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3781455438L;
                break;
            case 314:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabCollectionsList";
                str2 = "viewer";
                i2 = 1674827301;
                j = 1674827301;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1674827301;
                break;
            case 315:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabComposerGroupList";
                str2 = "viewer";
                i2 = 1367060732;
                j = 1367060732;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1367060732;
                break;
            case 316:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabEndOfFeed";
                str2 = "viewer";
                i2 = -1872617570;
                j = 2422349726L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2422349726L;
                break;
            case 317:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabGroupsYouManagePreviewQuery";
                str2 = "viewer";
                i2 = 2021971944;
                j = 2021971944;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2021971944;
                break;
            case 318:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabInvitesNT";
                str2 = "viewer";
                i2 = -2108742770;
                j = 2186224526L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2186224526L;
                break;
            case 319:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSettingsTabGroupsList";
                str2 = "viewer";
                i2 = -550698399;
                j = 3744268897L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3744268897L;
                break;
            case 320:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsTabTopUnitsQuery";
                str2 = "viewer";
                i2 = -1105690331;
                j = 3189276965L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3189276965L;
                break;
            case 321:
                cls = GSTModelShape1S0000000.class;
                str = "FBVideoMeetupCreateQuery";
                str2 = "group_address";
                i2 = -562072085;
                j = 3732895211L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3732895211L;
                break;
            case 322:
                cls = GSTModelShape1S0000000.class;
                str = "FetchWorkGroupShiftCreationDataInfo";
                str2 = "group_address";
                i2 = -2107355032;
                j = 2187612264L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2187612264L;
                break;
            case 323:
                cls = GSTModelShape1S0000000.class;
                str = "SchoolSearchTypeaheadQuery";
                str2 = "viewer";
                i2 = -50527132;
                j = 4244440164L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4244440164L;
                break;
            case 324:
                cls = GSTModelShape1S0000000.class;
                str = "InvitableContactsQuery";
                str2 = "viewer";
                i2 = -1847299939;
                j = 2447667357L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2447667357L;
                break;
            case 325:
                cls = GSTModelShape1S0000000.class;
                str = "QuickFriendingCelebrationQuery";
                str2 = "node";
                i2 = 2105711754;
                j = 1587436865;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1587436865;
                break;
            case 326:
                cls = GSTModelShape1S0000000.class;
                str = "HateFrictionOnCommentQuery";
                str2 = "node";
                i2 = 301470235;
                j = 301470235;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 301470235;
                break;
            case 327:
                cls = GSTModelShape1S0000000.class;
                str = "IdentityBadgesNuxQuery";
                str2 = "identity_badge_information_view";
                i2 = 369377121;
                j = 1180107281;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1180107281;
                break;
            case 328:
                cls = GSTModelShape1S0000000.class;
                str = "InspirationSingleFetchGraphQL";
                str2 = "inspirations_prompt_query";
                i2 = 1406322203;
                j = 1406322203;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1406322203;
                break;
            case 329:
                cls = GSTModelShape1S0000000.class;
                str = "InspirationStickersGraphQL";
                str2 = "viewer";
                i2 = 871990927;
                j = 871990927;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 871990927;
                break;
            case 330:
                cls = GSTModelShape1S0000000.class;
                str = "PrivateGalleryFetchRemoteMediaQuery";
                str2 = "viewer";
                i2 = 113990366;
                j = 113990366;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 113990366;
                break;
            case 331:
                cls = GSTModelShape1S0000000.class;
                str = "InstantArticleCarouselCTAItemQuery";
                str2 = "node";
                i2 = -1377460471;
                j = 2917506825L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2917506825L;
                break;
            case 332:
                cls = GSTModelShape1S0000000.class;
                str = "InstantArticleQuery";
                str2 = "node";
                i2 = -278912807;
                j = 4016054489L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4016054489L;
                break;
            case 333:
                cls = GSTModelShape1S0000000.class;
                str = "InstantArticleRecirculationQuery";
                str2 = "node";
                i2 = 322206837;
                j = 322206837;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 322206837;
                break;
            case 334:
                cls = GSTModelShape1S0000000.class;
                str = "InstantArticleTrackerBlockQuery";
                str2 = "node";
                i2 = 778571643;
                j = 778571643;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 778571643;
                break;
            case 335:
                cls = GSTModelShape1S0000000.class;
                str = "RichMediaDocumentQuery";
                str2 = "node";
                i2 = -28752859;
                j = 4266214437L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4266214437L;
                break;
            case 336:
                cls = GSTModelShape1S0000000.class;
                str = "FetchInterstitials";
                str2 = "viewer";
                i2 = 959606570;
                j = 959606570;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 959606570;
                break;
            case 337:
                cls = GSTModelShape1S0000000.class;
                str = "FetchCanViewerPost";
                str2 = "me";
                i2 = 199910667;
                j = 199910667;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 199910667;
                break;
            case 338:
                cls = GSTModelShape1S0000000.class;
                str = "GroupsQuery";
                str2 = "viewer";
                i2 = -1517253836;
                j = 2777713460L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2777713460L;
                break;
            case 339:
                cls = GSTModelShape1S0000000.class;
                str = "SuggestedGameGroupsQuery";
                str2 = "viewer";
                i2 = -1234894280;
                j = 3060073016L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3060073016L;
                break;
            case 340:
                cls = GSTModelShape1S0000000.class;
                str = "LassoEffectsQuery";
                str2 = "camera_effects_query";
                i2 = -109812521;
                j = 4185154775L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4185154775L;
                break;
            case 341:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTemplateQuery";
                str2 = "kototoro_template";
                i2 = 880995833;
                j = 880995833;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 880995833;
                break;
            case 342:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroFacebookPagesQuery";
                str2 = "kototoro_facebook_pages_query";
                i2 = -277898173;
                j = 4017069123L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4017069123L;
                break;
            case 343:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroContainerQuery";
                str2 = "kototoro_feed";
                i2 = -2146221194;
                j = 2148746102L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2148746102L;
                break;
            case 344:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroFeedQuery";
                str2 = "kototoro_feed";
                i2 = 1739329066;
                j = 1739329066;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1739329066;
                break;
            case 345:
                cls = GSTModelShape1S0000000.class;
                str = "GfycatCredentials";
                str2 = "giphycat_credentials";
                i2 = -227998222;
                j = 4066969074L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4066969074L;
                break;
            case 346:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroCurrentChallenges";
                str2 = "kototoro_current_challenges";
                i2 = -1729218372;
                j = 2565748924L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2565748924L;
                break;
            case 347:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroHashtagQuery";
                str2 = "kototoro_hashtag_list";
                i2 = 579410760;
                j = 579410760;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 579410760;
                break;
            case 348:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroCrossShareSheetContactsQuery";
                str2 = "cross_share_sheet_query";
                i2 = 2103014159;
                j = 2103014159;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2103014159;
                break;
            case 349:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroExploreQuery";
                str2 = "nt_kototoro_views";
                i2 = 32616829;
                j = 32616829;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 32616829;
                break;
            case 350:
                cls = GSTModelShape1S0000000.class;
                str = "KTTRInspirationNTQuery";
                str2 = "nt_kototoro_views";
                i2 = -1823505138;
                j = 2471462158L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2471462158L;
                break;
            case 351:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroMentionSearch";
                str2 = "kototoro_user_search";
                i2 = -958236313;
                j = 3336730983L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3336730983L;
                break;
            case 352:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroNotificationQuery";
                str2 = "nt_kototoro_views";
                i2 = -1797975004;
                j = 2496992292L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2496992292L;
                break;
            case 353:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroUserProfileQuery";
                str2 = "nt_kototoro_views";
                i2 = 1449122;
                j = 1449122;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1449122;
                break;
            case 354:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroCommentTranslationQuery";
                str2 = "node";
                i2 = -1452475393;
                j = 2842491903L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2842491903L;
                break;
            case 355:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroFeedbackQuery";
                str2 = "kototoro_container";
                i2 = 567983248;
                j = 567983248;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 567983248;
                break;
            case 356:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroLoggedInUserBadgeUsagesQuery";
                str2 = "viewer";
                i2 = -1744046478;
                j = 2550920818L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2550920818L;
                break;
            case 357:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroLoggedInUserFollowees";
                str2 = "kototoro_user";
                i2 = 1923581123;
                j = 1923581123;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1923581123;
                break;
            case 358:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroLoggedInUserQuery";
                str2 = "viewer";
                i2 = -1765132424;
                j = 2529834872L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2529834872L;
                break;
            case 359:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroNotifContentQuery";
                str2 = "kototoro_notif_content";
                i2 = 1075753635;
                j = 1075753635;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1075753635;
                break;
            case 360:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroOnboardNTQuery";
                str2 = "nt_kototoro_views";
                i2 = 2048424312;
                j = 2048424312;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2048424312;
                break;
            case 361:
                cls = GSTModelShape1S0000000.class;
                str = "KototoroSearchQuery";
                str2 = "nt_kototoro_views";
                i2 = -1821752716;
                j = 2473214580L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2473214580L;
                break;
            case 362:
                cls = GSTModelShape1S0000000.class;
                str = "LassoAudioAssetQuery";
                str2 = "lasso_audio_asset";
                i2 = 265812589;
                j = 3282282881L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3282282881L;
                break;
            case 363:
                cls = GSTModelShape1S0000000.class;
                str = "KTTRFBVideoAttributionNTQuery";
                str2 = "nt_kototoro_views";
                i2 = -717164439;
                j = 3577802857L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3577802857L;
                break;
            case 364:
                cls = GSTModelShape1S0000000.class;
                str = "KTTRUserSettingsQuery";
                str2 = "kototoro_user";
                i2 = 316879217;
                j = 2526538752L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2526538752L;
                break;
            case 365:
                cls = GSTModelShape1S0000000.class;
                str = "KTTRNTListViewQuery";
                str2 = "nt_kototoro_views";
                i2 = -902531285;
                j = 3392436011L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3392436011L;
                break;
            case 366:
                cls = GSTModelShape1S0000000.class;
                str = "ListOfLikersQuery";
                str2 = "nt_kototoro_views";
                i2 = 1518525661;
                j = 1518525661;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1518525661;
                break;
            case 367:
                cls = GSTModelShape1S0000000.class;
                str = "ListOfResharersQuery";
                str2 = "nt_kototoro_views";
                i2 = 689253341;
                j = 689253341;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 689253341;
                break;
            case 368:
                cls = GSTModelShape1S0000000.class;
                str = "ListOfUsersQuery";
                str2 = "nt_kototoro_views";
                i2 = -1864575419;
                j = 2430391877L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2430391877L;
                break;
            case 369:
                cls = GSTModelShape1S0000000.class;
                str = "FetchLeadGenDeepLink";
                str2 = "node";
                i2 = -1393237020;
                j = 1283689575;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1283689575;
                break;
            case 370:
                cls = GSTModelShape1S0000000.class;
                str = "LeadGenBustCacheQuery";
                str2 = "node";
                i2 = -1123396604;
                j = 579011624;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 579011624;
                break;
            case 371:
                cls = GSTModelShape1S0000000.class;
                str = "MLKitInitialization";
                str2 = "mlkit_initialization";
                i2 = -867096033;
                j = 3427871263L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3427871263L;
                break;
            case 372:
                cls = GSTModelShape1S0000000.class;
                str = "MLKitPredictionsRequest";
                str2 = "mlkit_predictions_request";
                i2 = -639785297;
                j = 3655181999L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3655181999L;
                break;
            case 373:
                cls = GSTModelShape1S0000000.class;
                str = "FetchAlbumAttachmentQuery";
                str2 = "node";
                i2 = -862405300;
                j = 3432561996L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3432561996L;
                break;
            case 374:
                cls = GSTModelShape1S0000000.class;
                str = "PageRecommendationsChainingPlacesQuery";
                str2 = "fetch_recommended_places_for_chaining";
                i2 = 947084420;
                j = 947084420;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 947084420;
                break;
            case 375:
                cls = GSTModelShape1S0000000.class;
                str = "PageRecommendationsFetchPageQuery";
                str2 = "node";
                i2 = 502843969;
                j = 502843969;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 502843969;
                break;
            case 376:
                cls = GSTModelShape1S0000000.class;
                str = "PageTagsQuery";
                str2 = "page";
                i2 = 1350541118;
                j = 1521286709;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1521286709;
                break;
            case 377:
                cls = GSTModelShape1S0000000.class;
                str = "FetchInviteFriendsInfo";
                str2 = "node";
                i2 = -1550073254;
                j = 1652022617;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1652022617;
                break;
            case 378:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPlaceListForMapQuery";
                str2 = "node";
                i2 = -91669745;
                j = 2338911480L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2338911480L;
                break;
            case 379:
                cls = GSTModelShape1S0000000.class;
                str = "RecommendationsPlacePickerSuggestionsQuery";
                str2 = "node";
                i2 = 2015522130;
                j = 2015522130;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2015522130;
                break;
            case 380:
                cls = GSTModelShape1S0000000.class;
                str = "LocalSurfaceMapCardQuery";
                str2 = "local_surface";
                i2 = -688357367;
                j = 3606609929L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3606609929L;
                break;
            case 381:
                cls = GSTModelShape1S0000000.class;
                str = "LocationSharingSettingsQuery";
                str2 = "viewer";
                i2 = 1990550654;
                j = 1990550654;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1990550654;
                break;
            case 382:
                cls = GSTModelShape1S0000000.class;
                str = "LocationHistoryUpsellNTQuery";
                str2 = "viewer";
                i2 = -547025845;
                j = 3747941451L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3747941451L;
                break;
            case 383:
                cls = GSTModelShape1S0000000.class;
                str = "LocationHistorySettingsQuery";
                str2 = "viewer";
                i2 = 620349289;
                j = 620349289;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 620349289;
                break;
            case 384:
                cls = GSTModelShape1S0000000.class;
                str = "FetchMegaphoneQuery";
                str2 = "viewer";
                i2 = 1438516212;
                j = 1438516212;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1438516212;
                break;
            case 385:
                cls = GSTModelShape1S0000000.class;
                str = "MessagingContactsRankingQuery";
                str2 = "viewer";
                i2 = 1315557270;
                j = 1315557270;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1315557270;
                break;
            case 386:
                cls = GSTModelShape0S0100000.class;
                str = "UsersQuery";
                str2 = "messaging_actors";
                i2 = 567424580;
                j = 1288917464;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 1288917464;
                break;
            case 387:
                cls = GSTModelShape1S0000000.class;
                str = "GroupAudienceSearchQuery";
                str2 = "group_address";
                i2 = -1958351858;
                j = 2336615438L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2336615438L;
                break;
            case 388:
                cls = GSTModelShape1S0000000.class;
                str = "DownloadImageFragment";
                str2 = "node";
                i2 = -2068813157;
                j = 2226154139L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 2226154139L;
                break;
            case 389:
                cls = GSTModelShape1S0000000.class;
                str = "MessengerSphericalPhotoQuery";
                str2 = "photo_encoding";
                i2 = 601902265;
                j = 928516092;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 928516092;
                break;
            case 390:
                cls = GSTModelShape1S0000000.class;
                str = "FetchMyMontageThreadFbidQuery";
                str2 = "viewer";
                i2 = 795818810;
                j = 795818810;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 795818810;
                break;
            case 391:
                cls = GSTModelShape1S0000000.class;
                str = "AdminedPages";
                str2 = "viewer";
                i2 = -1788286037;
                j = 2506681259L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2506681259L;
                break;
            case 392:
                cls = GSTModelShape1S0000000.class;
                str = "PresenceSettingsQuery";
                str2 = "viewer";
                i2 = 213525472;
                j = 213525472;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 213525472;
                break;
            case 393:
                cls = GSTModelShape1S0000000.class;
                str = "FetchAppointmentExportDetail";
                str2 = "node";
                i2 = 675392713;
                j = 3355913113L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3355913113L;
                break;
            case 394:
                cls = GSTModelShape1S0000000.class;
                str = "FetchCalendarExportUpsell";
                str2 = "page";
                i2 = 1762384702;
                j = 1762384702;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1762384702;
                break;
            case 395:
                cls = GSTModelShape1S0000000.class;
                str = "AssociatedGroupQuery";
                str2 = "group_address";
                i2 = 1901344594;
                j = 1901344594;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1901344594;
                break;
            case 396:
                cls = GSTModelShape1S0000000.class;
                str = "SearchEntitiesNamedQuery";
                str2 = "entities_named";
                i2 = -172324435;
                j = 4122642861L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4122642861L;
                break;
            case 397:
                cls = GSTModelShape1S0000000.class;
                str = "RemoteSectionsGraphqlQuery";
                str2 = "viewer";
                i2 = 30361044;
                j = 30361044;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 30361044;
                break;
            case 398:
                cls = GSTModelShape1S0000000.class;
                str = "NewsfeedRecentThreadsQuery";
                str2 = "viewer";
                i2 = -2113595792;
                j = 2181371504L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2181371504L;
                break;
            case 399:
                cls = GSTModelShape1S0000000.class;
                str = "MIBPeoplePickerNullState";
                str2 = "mib_null_state_people_picker";
                i2 = 1226200374;
                j = 1226200374;
                z = true;
                z2 = true;
                i3 = 0;
                j2 = 1226200374;
                break;
            case 400:
                cls = GSTModelShape1S0000000.class;
                str = "InboxPeoplePickerSearchQuery";
                str2 = "messenger_search";
                i2 = -805435621;
                j = 3489531675L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3489531675L;
                break;
            case 401:
                cls = GSTModelShape1S0000000.class;
                str = "MiBMessagesSearchQuery";
                str2 = "messenger_threads_search";
                i2 = 974614566;
                j = 974614566;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 974614566;
                break;
            case 402:
                cls = GSTModelShape1S0000000.class;
                str = "MiBThreadMessagesSearchQuery";
                str2 = "messenger_messages_search";
                i2 = -488166246;
                j = 3806801050L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3806801050L;
                break;
            case 403:
                cls = GSTModelShape1S0000000.class;
                str = "MovieCheckoutConfirmationQuery";
                str2 = "node";
                i2 = -487440236;
                j = 3807527060L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3807527060L;
                break;
            case 404:
                cls = GSTModelShape1S0000000.class;
                str = "MovieSKUQuery";
                str2 = "movie_native_ticket_data";
                i2 = 1019345247;
                j = 1019345247;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1019345247;
                break;
            case 405:
                cls = GSTModelShape1S0000000.class;
                str = "MovieSeatmapQuery";
                str2 = "movie_seat_map";
                i2 = -593374152;
                j = 3701593144L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3701593144L;
                break;
            case 406:
                cls = GSTModelShape1S0000000.class;
                str = "ValidateLoyaltyAccountNumberQuery";
                str2 = "validate_loyalty_account";
                i2 = -1391556704;
                j = 2903410592L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2903410592L;
                break;
            case 407:
                cls = GSTModelShape1S0000000.class;
                str = "MovieCheckoutOrderDetailsQuery";
                str2 = "node";
                i2 = 1296333685;
                j = 1296333685;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1296333685;
                break;
            case 408:
                cls = GSTModelShape1S0000000.class;
                str = "AudioLibraryCategoryQuery";
                str2 = "audio_library_metadata";
                i2 = 1477307913;
                j = 1477307913;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1477307913;
                break;
            case 409:
                cls = GSTModelShape1S0000000.class;
                str = "AudioLibraryMetadata";
                str2 = "audio_library_metadata";
                i2 = 2063768261;
                j = 2063768261;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2063768261;
                break;
            case 410:
                cls = GSTModelShape1S0000000.class;
                str = "FBMusicPickerLibraryQuery";
                str2 = "audio_library";
                i2 = -795277039;
                j = 3499690257L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3499690257L;
                break;
            case 411:
                cls = GSTModelShape1S0000000.class;
                str = "FBMusicPickerLyricsQuery";
                str2 = "audio_asset";
                i2 = 1386469506;
                j = 1386469506;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1386469506;
                break;
            case 412:
                cls = GSTModelShape1S0000000.class;
                str = "FBMusicPickerMusicQuery";
                str2 = "audio_asset";
                i2 = 483533861;
                j = 483533861;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 483533861;
                break;
            case 413:
                cls = GSTModelShape1S0000000.class;
                str = "FBMusicPickerQuery";
                str2 = "music_picker_container";
                i2 = 1717019652;
                j = 1717019652;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1717019652;
                break;
            case 414:
                cls = GSTModelShape1S0000000.class;
                str = "NativeTemplateAsyncQuery";
                str2 = "native_templates_async";
                i2 = 382289360;
                j = 3074953992L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3074953992L;
                break;
            case 415:
                cls = GSTModelShape1S0000000.class;
                str = "NativeTemplateQuery";
                str2 = "native_templates_vc";
                i2 = -1616784377;
                j = 2678182919L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2678182919L;
                break;
            case 416:
                cls = GSTModelShape1S0000000.class;
                str = "NativeTemplateSearchQuery";
                str2 = "nt_search";
                i2 = 1760228678;
                j = 1760228678;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1760228678;
                break;
            case 417:
                cls = GSTModelShape1S0000000.class;
                str = "NegativeFeedbackFlowForMessageThreadQuery";
                str2 = "message_thread";
                i2 = 1530957081;
                j = 1530957081;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1530957081;
                break;
            case 418:
                cls = GSTModelShape1S0000000.class;
                str = "NegativeFeedbackFlowStepQuery";
                str2 = "node";
                i2 = 33206151;
                j = 33206151;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 33206151;
                break;
            case 419:
                cls = GSTModelShape1S0000000.class;
                str = "FetchMessengerJewelCount";
                str2 = "viewer";
                i2 = -975583221;
                j = 2324484404L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2324484404L;
                break;
            case 420:
                cls = GSTModelShape1S0000000.class;
                str = "DeltaNotificationsQueryNewApi";
                str2 = "viewer";
                i2 = -58362560;
                j = 4236604736L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4236604736L;
                break;
            case 421:
                cls = GSTModelShape1S0000000.class;
                str = "FirstNotificationsQueryNewApi";
                str2 = "viewer";
                i2 = 140646528;
                j = 140646528;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 140646528;
                break;
            case 422:
                cls = GSTModelShape1S0000000.class;
                str = "FirstNotificationsPageQueryNewApi";
                str2 = "viewer";
                i2 = -1221480055;
                j = 3073487241L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3073487241L;
                break;
            case 423:
                cls = GSTModelShape1S0000000.class;
                str = "NotificationsBucketQuery";
                str2 = "viewer";
                i2 = 1324158931;
                j = 1324158931;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1324158931;
                break;
            case 424:
                cls = GSTModelShape1S0000000.class;
                str = "DeltaNotificationsQuery";
                str2 = "viewer";
                i2 = -47274892;
                j = 4247692404L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4247692404L;
                break;
            case 425:
                cls = GSTModelShape1S0000000.class;
                str = "FirstNotificationsQuery";
                str2 = "viewer";
                i2 = -193301566;
                j = 4101665730L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4101665730L;
                break;
            case 426:
                cls = GSTModelShape1S0000000.class;
                str = "NotificationNodeCategorySettingsQuery";
                str2 = "notification_category_submenu";
                i2 = -734752685;
                j = 3560214611L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3560214611L;
                break;
            case 427:
                cls = GSTModelShape1S0000000.class;
                str = "NotificationNodeSettingsQuery";
                str2 = "nodes";
                i2 = -2083184015;
                j = 2211783281L;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 2211783281L;
                break;
            case 428:
                cls = GSTModelShape1S0000000.class;
                str = "NotificationUserSettingsQuery";
                str2 = "notification_user_settings";
                i2 = -1903176159;
                j = 1712187931;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1712187931;
                break;
            case 429:
                cls = GSTModelShape1S0000000.class;
                str = "SalesPromoDetailQuery";
                str2 = "node";
                i2 = 1705123574;
                j = 1705123574;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1705123574;
                break;
            case 430:
                cls = GSTModelShape1S0000000.class;
                str = "AdminedPagesPrefetchQuery";
                str2 = "viewer";
                i2 = 967998228;
                j = 967998228;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 967998228;
                break;
            case 431:
                cls = GSTModelShape1S0000000.class;
                str = "PagesFeedScreenIntentQuery";
                str2 = "page";
                i2 = 1324538134;
                j = 1324538134;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1324538134;
                break;
            case 432:
                cls = GSTModelShape1S0000000.class;
                str = "BrandedContentProfileOptInStatusQuery";
                str2 = "sponsor_tags_opt_in_status";
                i2 = -882381738;
                j = 3412585558L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3412585558L;
                break;
            case 433:
                cls = GSTModelShape1S0000000.class;
                str = "BrandedContentSearchQuery";
                str2 = "entities_named";
                i2 = -1083279989;
                j = 3211687307L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3211687307L;
                break;
            case 434:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSimpleSearchEntitiesQuery";
                str2 = "entities_named";
                i2 = 434516920;
                j = 434516920;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 434516920;
                break;
            case 435:
                cls = GSTModelShape1S0000000.class;
                str = "UserAdminedPagesQuery";
                str2 = "viewer";
                i2 = -1202406774;
                j = 3092560522L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3092560522L;
                break;
            case 436:
                cls = GSTModelShape1S0000000.class;
                str = "UserGroupListQuery";
                str2 = "me";
                i2 = -684717175;
                j = 3610250121L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3610250121L;
                break;
            case 437:
                cls = GSTModelShape1S0000000.class;
                str = "UserProfileQuery";
                str2 = "me";
                i2 = -1249010043;
                j = 161408150;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 161408150;
                break;
            case 438:
                cls = GSTModelShape1S0000000.class;
                str = "FriendsYouMayInviteQuery";
                str2 = "page";
                i2 = -367145180;
                j = 3927822116L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 3927822116L;
                break;
            case 439:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPageTransparencyQuery";
                str2 = "page";
                i2 = -597306973;
                j = 3697660323L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3697660323L;
                break;
            case 440:
                cls = GSTModelShape1S0000000.class;
                str = "FetchAppointmentCancelFlowQuery";
                str2 = "node";
                i2 = 749013640;
                j = 749013640;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 749013640;
                break;
            case 441:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPageAccessTokenQuery";
                str2 = "page";
                i2 = -1538556699;
                j = 2756410597L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2756410597L;
                break;
            case 442:
                cls = GSTModelShape1S0000000.class;
                str = "PageSurfaceHeaderQuery";
                str2 = "page";
                i2 = -912862530;
                j = 3382104766L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3382104766L;
                break;
            case 443:
                cls = GSTModelShape1S0000000.class;
                str = "PagesExtraDataQuery";
                str2 = "node";
                i2 = -797726928;
                j = 3497240368L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3497240368L;
                break;
            case 444:
                cls = GSTModelShape1S0000000.class;
                str = "PageSelfJoinPagesListSectionComponentQuery";
                str2 = "node";
                i2 = 648386590;
                j = 648386590;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 648386590;
                break;
            case 445:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPageResponsivenessQuery";
                str2 = "page";
                i2 = 1084458792;
                j = 3383700713L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3383700713L;
                break;
            case 446:
                cls = GSTModelShape1S0000000.class;
                str = "PageProfileStorageQuery";
                str2 = "viewer";
                i2 = 359537743;
                j = 359537743;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 359537743;
                break;
            case 447:
                cls = GSTModelShape1S0000000.class;
                str = "CustomStickerBottomSheetFeedbackQuery";
                str2 = "feedback";
                i2 = -1178627840;
                j = 3116339456L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3116339456L;
                break;
            case 448:
                cls = GSTModelShape1S0000000.class;
                str = "CustomStickerPackQuery";
                str2 = "feedback";
                i2 = 800656801;
                j = 800656801;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 800656801;
                break;
            case 449:
                cls = GSTModelShape1S0000000.class;
                str = "AuthFlowContentQuery";
                str2 = "fbpay_authentication_information_query";
                i2 = -809775123;
                j = 3485192173L;
                z = false;
                z2 = true;
                i3 = 96;
                j2 = 3485192173L;
                break;
            case 450:
                cls = GSTModelShape1S0000000.class;
                str = "FBPayFetchPINStatusQuery";
                str2 = "viewer";
                i2 = 567260826;
                j = 567260826;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 567260826;
                break;
            case 451:
                cls = GSTModelShape1S0000000.class;
                str = "InvoiceStatus";
                str2 = "payment_invoiceable_info";
                i2 = 811579903;
                j = 811579903;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 811579903;
                break;
            case 452:
                cls = GSTModelShape1S0000000.class;
                str = "PaymentsConsumerPaymentSessionStatusQuery";
                str2 = "consumer_payment_session_status";
                i2 = 158914440;
                j = 505583965;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 505583965;
                break;
            case 453:
                cls = GSTModelShape1S0000000.class;
                str = "DcpWalletQuery";
                str2 = "viewer";
                i2 = 764728689;
                j = 764728689;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 764728689;
                break;
            case 454:
                cls = GSTModelShape1S0000000.class;
                str = "FbPayTransactionHubHistoryQuery";
                str2 = "transaction_hub_history_query";
                i2 = -496617790;
                j = 3798349506L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3798349506L;
                break;
            case 455:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPaymentHistoryQuery";
                str2 = "viewer";
                i2 = 1994130519;
                j = 1994130519;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1994130519;
                break;
            case 456:
                cls = GSTModelShape1S0000000.class;
                str = "FBPaymentsReceiptView";
                str2 = "payment_activity_view";
                i2 = 329547056;
                j = 2146136981;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2146136981;
                break;
            case 457:
                cls = GSTModelShape1S0000000.class;
                str = "FBPaymentsSubscriptionReceiptView";
                str2 = "payment_subscription_activity_view";
                i2 = 329547056;
                j = 48281055;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 48281055;
                break;
            case 458:
                cls = GSTModelShape1S0000000.class;
                str = "FBPaymentsAddressFormConfigQuery";
                str2 = "payments_address_form_fields_config";
                i2 = -282573813;
                j = 4012393483L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4012393483L;
                break;
            case 459:
                cls = GSTModelShape1S0000000.class;
                str = "FetchMailingAddressesQuery";
                str2 = "viewer";
                i2 = -790466020;
                j = 3504501276L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3504501276L;
                break;
            case 460:
                cls = GSTModelShape1S0000000.class;
                str = "TransactionHubLandingPageFetchQuery";
                str2 = "viewer";
                i2 = -723737022;
                j = 3571230274L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3571230274L;
                break;
            case 461:
                cls = GSTModelShape1S0000000.class;
                str = "TransactionHubSettingsPageFetchQuery";
                str2 = "viewer";
                i2 = 991004144;
                j = 991004144;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 991004144;
                break;
            case 462:
                cls = GSTModelShape1S0000000.class;
                str = "FbPayStarHistoryQuery";
                str2 = "viewer";
                i2 = 1338859415;
                j = 1338859415;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1338859415;
                break;
            case 463:
                cls = GSTModelShape1S0000000.class;
                str = "FbPaySubscriptionsHistoryFetchQuery";
                str2 = "viewer";
                i2 = -992024336;
                j = 260018571;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 260018571;
                break;
            case 464:
                cls = GSTModelShape1S0000000.class;
                str = "FbTransactionHubDetailsQuery";
                str2 = "transaction_hub_details_query";
                i2 = -1380621295;
                j = 2914346001L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2914346001L;
                break;
            case 465:
                cls = GSTModelShape1S0000000.class;
                str = "AlbumListCanUploadOnlyQuery";
                str2 = "node";
                i2 = -34987247;
                j = 4259980049L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4259980049L;
                break;
            case 466:
                cls = GSTModelShape1S0000000.class;
                str = "AlbumDetailQuery";
                str2 = "album";
                i2 = 775430331;
                j = 60997298;
                z = false;
                z2 = false;
                i3 = 4;
                j2 = 60997298;
                break;
            case 467:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPhotosExtraLoggingMetadataQuery";
                str2 = "nodes";
                i2 = 1049035598;
                j = 1500858865;
                z = true;
                z2 = false;
                i3 = 4;
                j2 = 1500858865;
                break;
            case 468:
                cls = PhotosMetadataModel.class;
                str = "FetchPhotosMetadataQuery";
                str2 = "nodes";
                i2 = -467966346;
                j = 2808802014L;
                z = true;
                z2 = false;
                i3 = 4;
                j2 = 2808802014L;
                break;
            case 469:
                cls = MediaFetchByIdsModel.class;
                str = "MediaFetchByIds";
                str2 = "nodes";
                i2 = 1099061510;
                j = 1955985275;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 1955985275;
                break;
            case 470:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchForPhotosTakenHere";
                str2 = "page";
                i2 = 1848795403;
                j = 1848795403;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1848795403;
                break;
            case 471:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchForPhotosTakenOf";
                str2 = "page";
                i2 = -460983906;
                j = 3833983390L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3833983390L;
                break;
            case 472:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchForPostedPhotos";
                str2 = "page";
                i2 = -99963853;
                j = 4195003443L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4195003443L;
                break;
            case 473:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchForProfilePicture";
                str2 = "node";
                i2 = -156721518;
                j = 4138245778L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4138245778L;
                break;
            case 474:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchFromMediaSetId";
                str2 = "node";
                i2 = 1762075926;
                j = 1762075926;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1762075926;
                break;
            case 475:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchFromMediaSetToken";
                str2 = "mediaset";
                i2 = 825295170;
                j = 825295170;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 825295170;
                break;
            case 476:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchFromReactionComponent";
                str2 = "node";
                i2 = -976909232;
                j = 3318058064L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3318058064L;
                break;
            case 477:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchFromReactionStory";
                str2 = "node";
                i2 = -1201292934;
                j = 3093674362L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3093674362L;
                break;
            case 478:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchPageMenus";
                str2 = "page";
                i2 = 1383168871;
                j = 1383168871;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1383168871;
                break;
            case 479:
                cls = GSTModelShape1S0000000.class;
                str = "MediaFetchPhotosByCategory";
                str2 = "page";
                i2 = -98945650;
                j = 4196021646L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4196021646L;
                break;
            case 480:
                cls = GSTModelShape1S0000000.class;
                str = "FamilyNonUserMemberTagQuery";
                str2 = "user";
                i2 = 245135309;
                j = 245135309;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 245135309;
                break;
            case 481:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStoriesStatusQueryFullCard";
                str2 = "published_stories";
                i2 = -792308319;
                j = 3502658977L;
                z = true;
                z2 = true;
                i3 = 0;
                j2 = 3502658977L;
                break;
            case 482:
                cls = GSTModelShape1S0000000.class;
                str = "PollStoriesStatusQueryFullCard";
                str2 = "published_stories";
                i2 = -1563041623;
                j = 2731925673L;
                z = true;
                z2 = true;
                i3 = 0;
                j2 = 2731925673L;
                break;
            case 483:
                cls = GSTModelShape1S0000000.class;
                str = "VideoStatusLiveQuery";
                str2 = "videos";
                i2 = -607021549;
                j = 3687945747L;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 3687945747L;
                break;
            case 484:
                cls = GSTModelShape1S0000000.class;
                str = "PlaceCreationCityAtLocationGraphQL";
                str2 = "checkin_search_query";
                i2 = 334362892;
                j = 334362892;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 334362892;
                break;
            case 485:
                cls = GSTModelShape1S0000000.class;
                str = "SuggestedCitiesQuery";
                str2 = "me";
                i2 = -249274862;
                j = 4045692434L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4045692434L;
                break;
            case 486:
                cls = GSTModelShape1S0000000.class;
                str = "GeocodeAddressToLocation";
                str2 = "geocode_address";
                i2 = -446614069;
                j = 3848353227L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3848353227L;
                break;
            case 487:
                cls = GSTModelShape1S0000000.class;
                str = "CheckinSearchQuery";
                str2 = "checkin_search_query";
                i2 = 559601213;
                j = 559601213;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 559601213;
                break;
            case 488:
                cls = GSTModelShape1S0000000.class;
                str = "FBCheckinNearbyCityQuery";
                str2 = "checkin_search_query";
                i2 = -342996221;
                j = 3951971075L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3951971075L;
                break;
            case 489:
                cls = GSTModelShape1S0000000.class;
                str = "FBCitySearchQuery";
                str2 = "checkin_search_query";
                i2 = -1938854292;
                j = 2356113004L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2356113004L;
                break;
            case 490:
                cls = GSTModelShape1S0000000.class;
                str = "HomeResidenceQuery";
                str2 = "node";
                i2 = -520639415;
                j = 3774327881L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3774327881L;
                break;
            case 491:
                cls = GSTModelShape1S0000000.class;
                str = "PlaceCategoryPickerChildren";
                str2 = "node";
                i2 = -1735052543;
                j = 2559914753L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2559914753L;
                break;
            case 492:
                cls = GSTModelShape1S0000000.class;
                str = "PlaceCategoryPickerSearch";
                str2 = "entity_category_search";
                i2 = 2017512488;
                j = 2017512488;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2017512488;
                break;
            case 493:
                cls = GSTModelShape1S0000000.class;
                str = "BasicProfileDetailsQuery";
                str2 = "node";
                i2 = 2104052852;
                j = 896165620;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 896165620;
                break;
            case 494:
                cls = GSTModelShape1S0000000.class;
                str = "FBFeedPrivacyInvalidationQuery";
                str2 = "node";
                i2 = 1324675785;
                j = 1324675785;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1324675785;
                break;
            case 495:
                cls = GSTModelShape1S0000000.class;
                str = "FetchAudienceInfoForLogin";
                str2 = "viewer";
                i2 = -667876205;
                j = 3627091091L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 3627091091L;
                break;
            case 496:
                cls = AudienceInfoModel.class;
                str = "FetchAudienceInfo";
                str2 = "viewer";
                i2 = -227998718;
                j = 4066968578L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 4066968578L;
                break;
            case 497:
                cls = GSTModelShape1S0000000.class;
                str = "FetchComposerPrivacyGuardrailInfo";
                str2 = "viewer";
                i2 = -1394367884;
                j = 2900599412L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 2900599412L;
                break;
            case 498:
                cls = GSTModelShape1S0000000.class;
                str = "AlbumPrivacyOptionsQuery";
                str2 = "album";
                i2 = -105139776;
                j = 3357469450L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3357469450L;
                break;
            case 499:
                cls = GSTModelShape1S0000000.class;
                str = "ComposerPrivacyOptionsQuery";
                str2 = "viewer";
                i2 = -397266550;
                j = 1977919909;
                z = false;
                z2 = false;
                i3 = 4;
                j2 = 1977919909;
                break;
            case 500:
                cls = GSTModelShape1S0000000.class;
                str = "StoryPrivacyOptionsQuery";
                str2 = "node";
                i2 = -474406653;
                j = 4062691271L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4062691271L;
                break;
            case 501:
                cls = GSTModelShape1S0000000.class;
                str = "GroupMembersSupplierGraphQL";
                str2 = "group";
                i2 = -1562446866;
                j = 2732520430L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2732520430L;
                break;
            case 502:
                cls = GSTModelShape1S0000000.class;
                str = "BizDefinitionQuery";
                str2 = "bizdefinition_endpoint";
                i2 = 1240034272;
                j = 1240034272;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1240034272;
                break;
            case 503:
                cls = GSTModelShape1S0000000.class;
                str = "QPGatekeeperQuery";
                str2 = "quick_promotion_gatekeeper_check";
                i2 = 1634504850;
                j = 1634504850;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1634504850;
                break;
            case 504:
                cls = GSTModelShape1S0000000.class;
                str = "FBFRXTagSearchPromptQuery";
                str2 = "node";
                i2 = -268984695;
                j = 4025982601L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4025982601L;
                break;
            case 505:
                cls = GSTModelShape1S0000000.class;
                str = "FRXPrompt";
                str2 = "frx_nt_prompt_call";
                i2 = -1297280673;
                j = 2997686623L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2997686623L;
                break;
            case 506:
                cls = GSTModelShape1S0000000.class;
                str = "FRXTagExplaination";
                str2 = "frx_tag_explaination";
                i2 = -252489424;
                j = 4042477872L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4042477872L;
                break;
            case 507:
                cls = GSTModelShape1S0000000.class;
                str = "NTFRXDismissSurveyQuery";
                str2 = "nt_frx_dismiss_survey";
                i2 = 1553408221;
                j = 1553408221;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1553408221;
                break;
            case 508:
                cls = GSTModelShape1S0000000.class;
                str = "ReportConfirmationPromptQuery";
                str2 = "report_confirmation_prompt";
                i2 = 1731379248;
                j = 1731379248;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1731379248;
                break;
            case 509:
                cls = GSTModelShape1S0000000.class;
                str = "RapidReportingTagsQuery";
                str2 = "node";
                i2 = -2014555103;
                j = 2280412193L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2280412193L;
                break;
            case 510:
                cls = GSTModelShape1S0000000.class;
                str = "OverallRatingAndViewerReviewStory";
                str2 = "page";
                i2 = 677921214;
                j = 677921214;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 677921214;
                break;
            case 511:
                cls = GSTModelShape1S0000000.class;
                str = "ReviewsFeedHeader";
                str2 = "page";
                i2 = 2131697234;
                j = 2131697234;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2131697234;
                break;
            case 512:
                cls = GSTModelShape1S0000000.class;
                str = "ReviewsFeedStories";
                str2 = "page";
                i2 = -29714719;
                j = 4265252577L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4265252577L;
                break;
            case 513:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPageOverallRating";
                str2 = "page";
                i2 = 287981202;
                j = 287981202;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 287981202;
                break;
            case 514:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPlacesToReviewQuery";
                str2 = "user";
                i2 = -862010126;
                j = 859877150;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 859877150;
                break;
            case 515:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSingleReviewQuery";
                str2 = "node";
                i2 = 1170835950;
                j = 1170835950;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1170835950;
                break;
            case 516:
                cls = GSTModelShape1S0000000.class;
                str = "FetchUpdatedPageReviewQuery";
                str2 = "page";
                i2 = 453679394;
                j = 608191457;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 608191457;
                break;
            case 517:
                cls = GSTModelShape1S0000000.class;
                str = "FetchUpdatedPlaceToReviewQuery";
                str2 = "page";
                i2 = 1966003047;
                j = 2481847693L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2481847693L;
                break;
            case 518:
                cls = GSTModelShape1S0000000.class;
                str = "FetchUserReviewsQuery";
                str2 = "user";
                i2 = -1467899765;
                j = 4292958703L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4292958703L;
                break;
            case 519:
                cls = GSTModelShape1S0000000.class;
                str = "InstantArticlesAdsQuery";
                str2 = "viewer";
                i2 = -474755454;
                j = 3820211842L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3820211842L;
                break;
            case 520:
                cls = GSTModelShape1S0000000.class;
                str = "RichDocumentBatchNativeAdsQuery";
                str2 = "node";
                i2 = -370951049;
                j = 3511251574L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3511251574L;
                break;
            case 521:
                cls = GSTModelShape1S0000000.class;
                str = "RichDocumentRecirculationAdSetQuery";
                str2 = "node";
                i2 = 199097100;
                j = 513312974;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 513312974;
                break;
            case 522:
                cls = GSTModelShape1S0000000.class;
                str = "RichDocumentHTMLNativeAdQuery";
                str2 = "node";
                i2 = 1281495174;
                j = 1281495174;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1281495174;
                break;
            case 523:
                cls = GSTModelShape1S0000000.class;
                str = "RichDocumentNativeAdQuery";
                str2 = "node";
                i2 = 1736028341;
                j = 1736028341;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1736028341;
                break;
            case 524:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSaverMetadataGraphQL";
                str2 = "viewer";
                i2 = -209590657;
                j = 4085376639L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4085376639L;
                break;
            case 525:
                cls = GSTModelShape1S0000000.class;
                str = "FetchContentCollectionsQuery";
                str2 = "viewer";
                i2 = 1055901906;
                j = 1055901906;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1055901906;
                break;
            case 526:
                cls = GSTModelShape1S0000000.class;
                str = "FetchBootstrapEntities";
                str2 = "viewer";
                i2 = -1808410171;
                j = 2486557125L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2486557125L;
                break;
            case 527:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPopularGroupsCategoriesQuery";
                str2 = "viewer";
                i2 = 1026299254;
                j = 1026299254;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1026299254;
                break;
            case 528:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTypeaheadGroupsCurationQuery";
                str2 = "viewer";
                i2 = 1146877841;
                j = 1146877841;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1146877841;
                break;
            case 529:
                cls = GSTModelShape1S0000000.class;
                str = "FBRecentSearchesQuery";
                str2 = "viewer";
                i2 = -1176079149;
                j = 3118888147L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3118888147L;
                break;
            case 530:
                cls = GSTModelShape1S0000000.class;
                str = "SearchResultsExploreWatch";
                str2 = "video_watch_history_intent";
                i2 = -2076993086;
                j = 2217974210L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2217974210L;
                break;
            case 531:
                cls = GSTModelShape1S0000000.class;
                str = "WatchNullStateSuggestionModuleQuery";
                str2 = "suggestion_module";
                i2 = -316203367;
                j = 3978763929L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3978763929L;
                break;
            case 532:
                cls = GSTModelShape1S0000000.class;
                str = "LoadNullStateGrowthModuleQuery";
                str2 = "graph_search_null_state_growth_module";
                i2 = 710885091;
                j = 710885091;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 710885091;
                break;
            case 533:
                cls = GSTModelShape1S0000000.class;
                str = "VoyagerNullStateDataQuery";
                str2 = "voyager";
                i2 = -193127534;
                j = 4101839762L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4101839762L;
                break;
            case 534:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSearchUnitUserInputBasedData";
                str2 = "node";
                i2 = -1742306192;
                j = 3585667308L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3585667308L;
                break;
            case 535:
                cls = GSTModelShape1S0000000.class;
                str = "ComposerGroupsYouShouldCreateQuery";
                str2 = "viewer";
                i2 = 1721686747;
                j = 1721686747;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1721686747;
                break;
            case 536:
                cls = GSTModelShape1S0000000.class;
                str = "FbShortsRootVideoQuery";
                str2 = "video";
                i2 = 815949883;
                j = 815949883;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 815949883;
                break;
            case 537:
                cls = GSTModelShape1S0000000.class;
                str = "FbShortsVideoDeepDiveQuery";
                str2 = "viewer";
                i2 = 2144409533;
                j = 2144409533;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2144409533;
                break;
            case 538:
                cls = GSTModelShape1S0000000.class;
                str = "ShortFormVideoChainingQuery";
                str2 = "video";
                i2 = -336063278;
                j = 3958904018L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3958904018L;
                break;
            case 539:
                cls = GSTModelShape1S0000000.class;
                str = "ShowreelNativeVideoResourceQuery";
                str2 = "showreel_native_animation";
                i2 = 734125918;
                j = 734125918;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 734125918;
                break;
            case 540:
                cls = GSTModelShape1S0000000.class;
                str = "PagesSlideshowAudioQuery";
                str2 = "node";
                i2 = 1996209992;
                j = 1996209992;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1996209992;
                break;
            case 541:
                cls = GSTModelShape1S0000000.class;
                str = "FundraiserApplyProfileFrameQuery";
                str2 = "node";
                i2 = 2092886888;
                j = 2092886888;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2092886888;
                break;
            case 542:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStickerBottomSheetQuery";
                str2 = "node";
                i2 = 1623871863;
                j = 1623871863;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1623871863;
                break;
            case 543:
                cls = GSTModelShape1S0000000.class;
                str = "FBCommentsStickerDrawerQuery";
                str2 = "sticker_drawer";
                i2 = 814471337;
                j = 814471337;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 814471337;
                break;
            case 544:
                cls = GSTModelShape1S0000000.class;
                str = "FetchDownloadedStickerPackIdsQuery";
                str2 = "viewer";
                i2 = 84850206;
                j = 84850206;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 84850206;
                break;
            case 545:
                cls = GSTModelShape1S0000000.class;
                str = "FetchDownloadedStickerPacksQuery";
                str2 = "viewer";
                i2 = -386812106;
                j = 3908155190L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 3908155190L;
                break;
            case 546:
                cls = GSTModelShape1S0000000.class;
                str = "FetchOwnedStickerPackIdsQuery";
                str2 = "viewer";
                i2 = -298955196;
                j = 3996012100L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 3996012100L;
                break;
            case 547:
                cls = GSTModelShape1S0000000.class;
                str = "FetchOwnedStickerPacksQuery";
                str2 = "viewer";
                i2 = -1858281759;
                j = 2436685537L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 2436685537L;
                break;
            case 548:
                cls = GSTModelShape1S0000000.class;
                str = "FetchRecentStickersQuery";
                str2 = "viewer";
                i2 = 166014870;
                j = 166014870;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 166014870;
                break;
            case 549:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStickerPacksQuery";
                str2 = "nodes";
                i2 = 1984323408;
                j = 1984323408;
                z = true;
                z2 = true;
                i3 = 4;
                j2 = 1984323408;
                break;
            case 550:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStickerSuggestionCategoryStickerListQuery";
                str2 = "sticker_suggestions";
                i2 = -1049432287;
                j = 3245535009L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3245535009L;
                break;
            case 551:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStickerSuggestionRuleModelQuery";
                str2 = "sticker_suggestion_rules";
                i2 = -366759018;
                j = 3928208278L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3928208278L;
                break;
            case 552:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStickerTagsQuery";
                str2 = "viewer";
                i2 = -820727847;
                j = 3474239449L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3474239449L;
                break;
            case 553:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStickersWithPreviewsQuery";
                str2 = "nodes";
                i2 = -274971145;
                j = 4019996151L;
                z = true;
                z2 = true;
                i3 = 4;
                j2 = 4019996151L;
                break;
            case 554:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStoreStickerPackIdsQuery";
                str2 = "viewer";
                i2 = -104119735;
                j = 4190847561L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 4190847561L;
                break;
            case 555:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStoreStickerPacksQuery";
                str2 = "viewer";
                i2 = -1952596979;
                j = 2342370317L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 2342370317L;
                break;
            case 556:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTrendingStickersQuery";
                str2 = "node";
                i2 = 1412007414;
                j = 1412007414;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1412007414;
                break;
            case 557:
                cls = GSTModelShape1S0000000.class;
                str = "SearchTaggedStickersQuery";
                str2 = "sticker_search";
                i2 = -64942661;
                j = 4230024635L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4230024635L;
                break;
            case 558:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStickerTabIconQuery";
                str2 = "viewer";
                i2 = -1902415154;
                j = 2392552142L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2392552142L;
                break;
            case 559:
                cls = GSTModelShape1S0000000.class;
                str = "StonehengePostSubscriptionExperienceQuery";
                str2 = "stonehenge_post_subscription_experience";
                i2 = -1828569053;
                j = 2466398243L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2466398243L;
                break;
            case 560:
                cls = GSTModelShape1S0000000.class;
                str = "RankedTextFormatPresetsQuery";
                str2 = "viewer";
                i2 = -408699493;
                j = 3886267803L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3886267803L;
                break;
            case 561:
                cls = GSTModelShape1S0000000.class;
                str = "TextFormatPresetsQuery";
                str2 = "viewer";
                i2 = 111598998;
                j = 111598998;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 111598998;
                break;
            case 562:
                cls = GSTModelShape1S0000000.class;
                str = "SurveyIntegrationPointQuery";
                str2 = "node";
                i2 = 482777907;
                j = 482777907;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 482777907;
                break;
            case 563:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMembersToMentionQuery";
                str2 = "group";
                i2 = 1725512601;
                j = 1725512601;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1725512601;
                break;
            case 564:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupMembersToSuggestions";
                str2 = "group_address";
                i2 = 518969460;
                j = 518969460;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 518969460;
                break;
            case 565:
                cls = GSTModelShape1S0000000.class;
                str = "FetchGroupsToMentionQuery";
                str2 = "user";
                i2 = 616344328;
                j = 616344328;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 616344328;
                break;
            case 566:
                cls = GSTModelShape1S0000000.class;
                str = "FetchProductTagsQuery";
                str2 = "page";
                i2 = -1420498855;
                j = 2874468441L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2874468441L;
                break;
            case 567:
                cls = GSTModelShape1S0000000.class;
                str = "FBPersonFriendTagSuggestionsQuery";
                str2 = "viewer";
                i2 = 1562185;
                j = 1562185;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1562185;
                break;
            case 568:
                cls = GSTModelShape1S0000000.class;
                str = "IMContextualProfileEditHeaderQuery";
                str2 = "contextual_profile_edit_info";
                i2 = 620163541;
                j = 620163541;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 620163541;
                break;
            case 569:
                cls = ContextualProfileHeaderModel.class;
                str = "ContextualProfileHeaderUnitQuery";
                str2 = "nodes";
                i2 = -2000010827;
                j = 2294956469L;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 2294956469L;
                break;
            case 570:
                cls = GSTModelShape1S0000000.class;
                str = "IMContextualProfileQuery";
                str2 = "contextual_profile_view";
                i2 = -2140095488;
                j = 2154871808L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2154871808L;
                break;
            case 571:
                cls = GSTModelShape1S0000000.class;
                str = "IMContextualProfileSuggestedProfilePhotoQuery";
                str2 = "contextual_profile_edit_info";
                i2 = 1002387223;
                j = 1002387223;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1002387223;
                break;
            case 572:
                cls = GSTModelShape1S0000000.class;
                str = "CoverArtworkQuery";
                str2 = "viewer";
                i2 = 1691046833;
                j = 1691046833;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1691046833;
                break;
            case 573:
                cls = GSTModelShape1S0000000.class;
                str = "ImageOverlayUriQuery";
                str2 = "node";
                i2 = 328958943;
                j = 3973821973L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3973821973L;
                break;
            case 574:
                cls = GSTModelShape0S0100000.class;
                str = "GemstoneHomeQuery";
                str2 = "viewer";
                i2 = -1557405048;
                j = 671384466;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 671384466;
                break;
            case 575:
                cls = GSTModelShape1S0000000.class;
                str = "GemstoneSingleThreadQuery";
                str2 = "gemstone_message_thread";
                i2 = -1351207186;
                j = 2943760110L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2943760110L;
                break;
            case 576:
                cls = GSTModelShape1S0000000.class;
                str = "FeaturableItemsQuery";
                str2 = "node";
                i2 = -1140038879;
                j = 3154928417L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3154928417L;
                break;
            case 577:
                cls = GSTModelShape1S0000000.class;
                str = "FetchFriendRequestsNTQuery";
                str2 = "user";
                i2 = 479052186;
                j = 2647436055L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2647436055L;
                break;
            case 578:
                cls = GSTModelShape1S0000000.class;
                str = "SongSlideshowQuery";
                str2 = "node";
                i2 = -1290781310;
                j = 2888905165L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2888905165L;
                break;
            case 579:
                cls = GSTModelShape1S0000000.class;
                str = "UserSongListQuery";
                str2 = "user";
                i2 = 1903651391;
                j = 1903651391;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1903651391;
                break;
            case 580:
                cls = GSTModelShape1S0000000.class;
                str = "FetchProfilePicGraphQL";
                str2 = "viewer";
                i2 = -971990345;
                j = 3322976951L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 3322976951L;
                break;
            case 581:
                cls = GSTModelShape1S0000000.class;
                str = "FetchRoundProfilePicGraphQL";
                str2 = "viewer";
                i2 = -819448914;
                j = 3475518382L;
                z = false;
                z2 = true;
                i3 = 4;
                j2 = 3475518382L;
                break;
            case 582:
                cls = GSTModelShape1S0000000.class;
                str = "ProfilePicExplicitLiveGraphQL";
                str2 = "user";
                i2 = 834443151;
                j = 834443151;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 834443151;
                break;
            case 583:
                cls = GSTModelShape1S0000000.class;
                str = "ProfileList";
                str2 = "short_profile_list";
                i2 = -1047086145;
                j = 3247881151L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3247881151L;
                break;
            case 584:
                cls = GSTModelShape1S0000000.class;
                str = "ProfileVideoDetailQuery";
                str2 = "video";
                i2 = 243307669;
                j = 515938433;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 515938433;
                break;
            case 585:
                cls = GSTModelShape1S0000000.class;
                str = "BestAvailableImageFetchQuery";
                str2 = "node";
                i2 = -598592684;
                j = 3696374612L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3696374612L;
                break;
            case 586:
                cls = GSTModelShape1S0000000.class;
                str = "SelfProfileMediaIdAndCoverPhotoQuery";
                str2 = "node";
                i2 = 971971838;
                j = 971971838;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 971971838;
                break;
            case 587:
                cls = GSTModelShape1S0000000.class;
                str = "SelfProfileMediaIdUriQuery";
                str2 = "node";
                i2 = -1278982753;
                j = 3015984543L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3015984543L;
                break;
            case 588:
                cls = GSTModelShape1S0000000.class;
                str = "FramesCategoryQuery";
                str2 = "node";
                i2 = 1788034295;
                j = 1788034295;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1788034295;
                break;
            case 589:
                cls = GSTModelShape1S0000000.class;
                str = "ViewerFrameYouMayLikeQuery";
                str2 = "viewer";
                i2 = 346184966;
                j = 346184966;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 346184966;
                break;
            case 590:
                cls = GSTModelShape1S0000000.class;
                str = "StoriesHighlightsFetchBucketQuery";
                str2 = "user";
                i2 = 1694464680;
                j = 1694464680;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1694464680;
                break;
            case 591:
                cls = GSTModelShape1S0000000.class;
                str = "TimelineTakeABreak";
                str2 = "user";
                i2 = 1650369401;
                j = 1650369401;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1650369401;
                break;
            case 592:
                cls = GSTModelShape1S0000000.class;
                str = "FetchInlineInboxQuery";
                str2 = "viewer";
                i2 = -271406786;
                j = 4023560510L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4023560510L;
                break;
            case 593:
                cls = GSTModelShape1S0000000.class;
                str = "FetchTopFanOptInInfoQuery";
                str2 = "page";
                i2 = -1503799468;
                j = 2791167828L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2791167828L;
                break;
            case 594:
                cls = GSTModelShape1S0000000.class;
                str = "FetchProfilesQuery";
                str2 = "nodes";
                i2 = -1396477114;
                j = 2898490182L;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 2898490182L;
                break;
            case 595:
                cls = GSTModelShape1S0000000.class;
                str = "FetchEditHistoryQuery";
                str2 = "node";
                i2 = -1411302321;
                j = 2883664975L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2883664975L;
                break;
            case 596:
                cls = GSTModelShape1S0000000.class;
                str = "ActiveWordmarkDelightCampaignsQuery";
                str2 = "viewer";
                i2 = -1818110028;
                j = 2476857268L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2476857268L;
                break;
            case 597:
                cls = GSTModelShape1S0000000.class;
                str = "ExternalMediaQueryFragment";
                str2 = "messenger_external_media";
                i2 = -319197063;
                j = 3975770233L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3975770233L;
                break;
            case 598:
                cls = GSTModelShape1S0000000.class;
                str = "VideoHomeCustomAdsQuery";
                str2 = "video_home_custom_ads";
                i2 = -96128373;
                j = 4198838923L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4198838923L;
                break;
            case 599:
                cls = GSTModelShape1S0000000.class;
                str = "SocialPlayerFetchVideoChannelByIdQuery";
                str2 = "node";
                i2 = -1035696336;
                j = 1642061549;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1642061549;
                break;
            case 600:
                cls = GSTModelShape1S0000000.class;
                str = "SocialPlayerFetchVideoChannelByVideoQuery";
                str2 = "video";
                i2 = 689456152;
                j = 689456152;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 689456152;
                break;
            case 601:
                cls = GSTModelShape1S0000000.class;
                str = "FetchHashtagVideoChannelQuery";
                str2 = "hashtag";
                i2 = 1180410165;
                j = 2755262961L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2755262961L;
                break;
            case 602:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoChannelByIdQuery";
                str2 = "node";
                i2 = 1180410165;
                j = 2969589446L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2969589446L;
                break;
            case 603:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoChannelByVideoQuery";
                str2 = "video";
                i2 = -242699246;
                j = 4052268050L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4052268050L;
                break;
            case 604:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoChannelStoryByVideoIdQuery";
                str2 = "video";
                i2 = 578369811;
                j = 578369811;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 578369811;
                break;
            case 605:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideosByVideoChannelQuery";
                str2 = "node";
                i2 = 1941634711;
                j = 1941634711;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1941634711;
                break;
            case 606:
                cls = GSTModelShape1S0000000.class;
                str = "FetchWatchSubtopicVideoChannelQuery";
                str2 = "watch_subtopic";
                i2 = 1180410165;
                j = 1779664359;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1779664359;
                break;
            case 607:
                cls = GSTModelShape1S0000000.class;
                str = "FetchWatchTopicVideoChannelQuery";
                str2 = "watch_topic";
                i2 = 1180410165;
                j = 2866048206L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2866048206L;
                break;
            case 608:
                cls = GSTModelShape1S0000000.class;
                str = "FetchAdBreakInfoCardQuery";
                str2 = "adbreak_infocard_nt_bundle";
                i2 = 1378610247;
                j = 1378610247;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1378610247;
                break;
            case 609:
                cls = GSTModelShape1S0000000.class;
                str = "FetchAdBreakLWFQuery";
                str2 = "adbreak_lwf_nt_bundle";
                i2 = -138933270;
                j = 4156034026L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4156034026L;
                break;
            case 610:
                cls = IntArrayWrapper.class;
                str = "InstreamVideoAdsQuery";
                str2 = "viewer";
                i2 = -1174827009;
                j = 3120140287L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3120140287L;
                break;
            case 611:
                cls = InstreamVideoAdsDemoModel.class;
                str = "InstreamVideoAdsDemoQuery";
                str2 = "viewer";
                i2 = 136331755;
                j = 136331755;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 136331755;
                break;
            case 612:
                cls = InstreamVideoAdsInjectionToolModel.class;
                str = "InstreamVideoAdsInjectionToolQuery";
                str2 = "viewer";
                i2 = 231351409;
                j = 231351409;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 231351409;
                break;
            case 613:
                cls = GSTModelShape1S0000000.class;
                str = "OfflineVideoServerCheckQuery";
                str2 = "videos";
                i2 = -941038152;
                j = 3353929144L;
                z = true;
                z2 = false;
                i3 = 4;
                j2 = 3353929144L;
                break;
            case 614:
                cls = GSTModelShape1S0000000.class;
                str = "FetchStoryFromVideoIdsQuery";
                str2 = "videos";
                i2 = -1762826172;
                j = 2532141124L;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 2532141124L;
                break;
            case 615:
                cls = GSTModelShape1S0000000.class;
                str = "VideoPlayableUrlQuery";
                str2 = "node";
                i2 = -1088128920;
                j = 3206838376L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3206838376L;
                break;
            case 616:
                cls = GSTModelShape1S0000000.class;
                str = "VideoLicenseQuery";
                str2 = "video_license";
                i2 = 1983348852;
                j = 1983348852;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1983348852;
                break;
            case 617:
                cls = GSTModelShape1S0000000.class;
                str = "VideoLicenseProvisioningQuery";
                str2 = "video_license";
                i2 = 768218800;
                j = 768218800;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 768218800;
                break;
            case 618:
                cls = GSTModelShape1S0000000.class;
                str = "GamingVideoCommunityFeedQuery";
                str2 = "gaming_video_community_feed";
                i2 = 369377121;
                j = 822825846;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 822825846;
                break;
            case 619:
                cls = GSTModelShape1S0000000.class;
                str = "GamingVideoContextCardQuery";
                str2 = "gaming_video_orion_context_card_nt_view";
                i2 = -809441917;
                j = 3485525379L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3485525379L;
                break;
            case 620:
                cls = GSTModelShape1S0000000.class;
                str = "CommunityModerationCommentRemovedDialogQuery";
                str2 = "gaming_video_comment_removed_dialog";
                i2 = -1052286673;
                j = 3242680623L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3242680623L;
                break;
            case 621:
                cls = GSTModelShape1S0000000.class;
                str = "CommunityModerationDeleteDialogQuery";
                str2 = "gaming_video_delete_comment_dialog";
                i2 = 369377121;
                j = 3357409475L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 3357409475L;
                break;
            case 622:
                cls = GSTModelShape1S0000000.class;
                str = "GamingVideoModerationNuxQuery";
                str2 = "gaming_video_moderation_nux";
                i2 = -1460173570;
                j = 2834793726L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2834793726L;
                break;
            case 623:
                cls = GSTModelShape1S0000000.class;
                str = "StreamerShortcutPageQuery";
                str2 = "page";
                i2 = 281012894;
                j = 281012894;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 281012894;
                break;
            case 624:
                cls = GSTModelShape1S0000000.class;
                str = "GamingVideoStreamerTrayQuery";
                str2 = "gaming_video_nt_streamer_tray";
                i2 = 369377121;
                j = 2490504692L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2490504692L;
                break;
            case 625:
                cls = GSTModelShape1S0000000.class;
                str = "VideoInteractivityPollEventNodesQuery";
                str2 = "video";
                i2 = -117593167;
                j = 4177374129L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4177374129L;
                break;
            case 626:
                cls = GSTModelShape1S0000000.class;
                str = "WagerBottomSheetNTViewQuery";
                str2 = "wager_bottom_sheet_nt_view";
                i2 = 369377121;
                j = 1598433409;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1598433409;
                break;
            case 627:
                cls = GSTModelShape1S0000000.class;
                str = "VideoWagerQuery";
                str2 = "video";
                i2 = -1070727374;
                j = 3224239922L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3224239922L;
                break;
            case 628:
                cls = GSTModelShape1S0000000.class;
                str = "LiveLinearVideoChannelNextVideo";
                str2 = "node";
                i2 = -352338745;
                j = 3942628551L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3942628551L;
                break;
            case 629:
                cls = GSTModelShape1S0000000.class;
                str = "LiveVideoBroadcastStatusUpdateQuery";
                str2 = "nodes";
                i2 = -1770205916;
                j = 1340885369;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 1340885369;
                break;
            case 630:
                cls = GSTModelShape1S0000000.class;
                str = "LiveVideoBroadcastStatusUpdateShortQuery";
                str2 = "nodes";
                i2 = -985852829;
                j = 968282981;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 968282981;
                break;
            case 631:
                cls = GSTModelShape1S0000000.class;
                str = "VideoCueQuery";
                str2 = "video_home_pivot";
                i2 = -1746458162;
                j = 2548509134L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2548509134L;
                break;
            case 632:
                cls = GSTModelShape1S0000000.class;
                str = "FetchVideoScrubberPreviewQuery";
                str2 = "video";
                i2 = 261449473;
                j = 261449473;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 261449473;
                break;
            case 633:
                cls = GSTModelShape1S0000000.class;
                str = "VideoCreationStoryFromVideoQuery";
                str2 = "videos";
                i2 = 986967931;
                j = 986967931;
                z = true;
                z2 = false;
                i3 = 0;
                j2 = 986967931;
                break;
            case 634:
                cls = GSTModelShape1S0000000.class;
                str = "VideoDetailFromVideoIdQuery";
                str2 = "video";
                i2 = 243307669;
                j = 905979783;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 905979783;
                break;
            case 635:
                cls = GSTModelShape1S0000000.class;
                str = "ViewerQuery";
                str2 = "viewer";
                i2 = 450972308;
                j = 450972308;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 450972308;
                break;
            case 636:
                cls = GSTModelShape1S0000000.class;
                str = "GetVodActiveLivingRooms";
                str2 = "node";
                i2 = 1902253982;
                j = 1902253982;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1902253982;
                break;
            case 637:
                cls = GSTModelShape1S0000000.class;
                str = "GetVodPresenceCvc";
                str2 = "vod_presence_cvc";
                i2 = 368588426;
                j = 368588426;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 368588426;
                break;
            case 638:
                cls = GSTModelShape1S0000000.class;
                str = "FetchRelatedLivingRoomQuery";
                str2 = "video";
                i2 = -1626596920;
                j = 2932363227L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2932363227L;
                break;
            case 639:
                cls = GSTModelShape1S0000000.class;
                str = "FetchPluginDataForSocialPlayer";
                str2 = "video";
                i2 = 319740128;
                j = 319740128;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 319740128;
                break;
            case 640:
                cls = GSTModelShape1S0000000.class;
                str = "FBVideoDialPayloadQuery";
                str2 = "video";
                i2 = 30011852;
                j = 30011852;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 30011852;
                break;
            case 641:
                cls = GSTModelShape1S0000000.class;
                str = "FBVideoCastOptionalVideoParams";
                str2 = "video";
                i2 = 753800835;
                j = 753800835;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 753800835;
                break;
            case 642:
                cls = GSTModelShape1S0000000.class;
                str = "FBVideoCastPayloadQuery";
                str2 = "video";
                i2 = -1273815346;
                j = 3021151950L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3021151950L;
                break;
            case 643:
                cls = GSTModelShape1S0000000.class;
                str = "VideoHomeSectionQuery";
                str2 = "node";
                i2 = -584671390;
                j = 2008212205;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2008212205;
                break;
            case 644:
                cls = GSTModelShape1S0000000.class;
                str = "WarionChainingPaginationQuery";
                str2 = "node";
                i2 = -584671390;
                j = 4077019862L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 4077019862L;
                break;
            case 645:
                cls = WatchFeedRelatedVideoModel.class;
                str = "WatchFeedRelatedVideoQuery";
                str2 = "video_home_arltw_feed";
                i2 = 1013315697;
                j = 1343786433;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 1343786433;
                break;
            case 646:
                cls = GSTModelShape1S0000000.class;
                str = "WemPrivateSharingHomeQuery";
                str2 = "wem_private_sharing_home_nt_bundle";
                i2 = 755457639;
                j = 755457639;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 755457639;
                break;
            case 647:
                cls = GSTModelShape1S0000000.class;
                str = "WemPrivateSharingQuery";
                str2 = "wem_private_sharing_control_model";
                i2 = -348913192;
                j = 516575749;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 516575749;
                break;
            case 648:
                cls = GSTModelShape1S0000000.class;
                str = "GetWatermarkOverlaysQuery";
                str2 = "viewer";
                i2 = 1169846353;
                j = 1169846353;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 1169846353;
                break;
            case 649:
                cls = GSTModelShape1S0000000.class;
                str = "WorkBotSuggestionsByGroup";
                str2 = "node";
                i2 = 200752017;
                j = 200752017;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 200752017;
                break;
            case 650:
                cls = GSTModelShape1S0000000.class;
                str = "FetchSearchWorkplaceBotsQuery";
                str2 = "entities_named";
                i2 = -1430882913;
                j = 2864084383L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2864084383L;
                break;
            case 651:
                cls = GSTModelShape1S0000000.class;
                str = "FileUploadStoryQuery";
                str2 = "node";
                i2 = 2107909997;
                j = 2431282229L;
                z = false;
                z2 = false;
                i3 = 0;
                j2 = 2431282229L;
                break;
            case 652:
                cls = GSTModelShape1S0000000.class;
                str = "MessengerExternalMediaQuery";
                str2 = "messenger_external_media";
                i2 = -706182557;
                j = 3588784739L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3588784739L;
                break;
            case 653:
                cls = GSTModelShape1S0000000.class;
                str = "FetchCarrierSignalConfigV2GraphQL";
                str2 = "viewer";
                i2 = -174935428;
                j = 4120031868L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4120031868L;
                break;
            case 654:
                cls = GSTModelShape1S0000000.class;
                str = "FetchCmsQuery";
                str2 = "viewer";
                i2 = 416148177;
                j = 416148177;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 416148177;
                break;
            case 655:
                cls = GSTModelShape1S0000000.class;
                str = "FetchZeroNTMessengerInterstitialQuery";
                str2 = "viewer";
                i2 = 2049975882;
                j = 2049975882;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2049975882;
                break;
            case 656:
                cls = GSTModelShape1S0000000.class;
                str = "FetchZeroNTUpgradeViewQuery";
                str2 = "viewer";
                i2 = -788425066;
                j = 3506542230L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 3506542230L;
                break;
            case 657:
                cls = GSTModelShape1S0000000.class;
                str = "FetchZeroOptinQuery";
                str2 = "viewer";
                i2 = 2109024050;
                j = 2109024050;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2109024050;
                break;
            case 658:
                cls = GSTModelShape1S0000000.class;
                str = "FetchZeroDualTokenQuery";
                str2 = "viewer";
                i2 = -1844050279;
                j = 2450917017L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 2450917017L;
                break;
            case 659:
                cls = GSTModelShape1S0000000.class;
                str = "FetchZeroTermsConditionsQuery";
                str2 = "viewer";
                i2 = 473812781;
                j = 473812781;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 473812781;
                break;
            default:
                cls = GSTModelShape1S0000000.class;
                str = "FetchZeroTokenQuery";
                str2 = "viewer";
                i2 = -103855209;
                j = 4191112087L;
                z = false;
                z2 = true;
                i3 = 0;
                j2 = 4191112087L;
                break;
        }
        return new Object[]{cls, Integer.valueOf(i2), Long.valueOf(j), Boolean.valueOf(z), Boolean.valueOf(z2), Integer.valueOf(i3), str, str2, Long.valueOf(j2)};
    }
}
