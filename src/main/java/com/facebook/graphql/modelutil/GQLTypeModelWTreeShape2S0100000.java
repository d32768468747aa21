/*
 * Models several GraphQL feed-unit item and edge types in one class, with the integer mTypeTag
 * choosing which type an instance stands for and so which branch each tag switch takes. Typed
 * getters turn a small field number into a key and slot pair and read through the base class.
 * flatten writes the same fields into a FlatBufferBuilder table at those slots, so for a given tag
 * the slot a getter reads and the slot flatten writes must stay equal. rebuildTree copies the
 * fields into a GQLTypeModelMBuilderShape0S0100000 and builds a fresh tree-backed instance of the
 * same tag, carrying a clone of the lazily created extras. Tags with no case fall back to the
 * superclass or return 0 or null.
 */
package com.facebook.graphql.modelutil;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.ModelData;
import app.feed.NameProvider;
import app.feed.StringUtil;
import app.feed.TreeBuilder;

import com.facebook.graphql.enums.GraphQLFriendLocationCategory;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

// One class backs several GraphQL types; mTypeTag selects which one an instance is.
public class GQLTypeModelWTreeShape2S0100000 extends BaseModelWithTree implements NameProvider, ExtrasAware, FeedUnitEdgeModel {

    /**
     * Filled lazily by getExtras(). rebuildTree sets it on the model it returns to the builder's
     * cloned extras.
     */
    public Object extras = null;

    /**
     * The tag goes to the base class, and every tag switch below reads it back as mTypeTag;
     * nothing in this class reassigns it. A tag that matches no case makes flatten return 0 and
     * getName return null.
     */
    public GQLTypeModelWTreeShape2S0100000(int typeTag, int[] bufferSpec){
        super(typeTag, bufferSpec);
    }

    /**
     * For tag -1904141351 this goes through getText(5), which returns the primary text of the user
     * under key 3386882 at slot 0. For any other tag it reads the user under key -309425751 at
     * slot 0 through getUser(2), which is where -952029307 and 2113224124 write their user, and
     * returns null when there is none. Both branches cast without checking, so the argument must
     * be an instance of this class; another NameProvider throws ClassCastException.
     */
    public static String getTextOf(NameProvider object) {
        return isTypeTag(object, -1904141351)
                ? ((GQLTypeModelWTreeShape2S0100000) object).getText(5)
                : ((GQLTypeModelWTreeShape2S0100000) object).getUser(2) == null
                ? null
                : ((GQLTypeModelWTreeShape2S0100000) object).getUser(2).getPrimaryText();
    }

    /**
     * -666590892 stores its group at slot 1 under key -309425751, which getNestedModel(8) reads.
     * Every other tag reads slot 0 under key 3386882 through getNestedModel(6), where -1533066799
     * and 1060661792 write their node. As with getTextOf, a NameProvider that is not this class
     * fails the cast.
     */
    public static GQLTypeModelWTreeShape1S0000000 getNestedModelOf(NameProvider object) {
        return isTypeTag(object, -666590892)
                ? ((GQLTypeModelWTreeShape2S0100000) object).getNestedModel(8)
                : ((GQLTypeModelWTreeShape2S0100000) object).getNestedModel(6);
    }

    /**
     * The instanceof test runs first, so null or any other class yields false instead of a
     * ClassCastException, and only then is the tag compared.
     */
    public static boolean isTypeTag(Object object, int typeTag) {
        return object instanceof GQLTypeModelWTreeShape2S0100000
                && ((GQLTypeModelWTreeShape2S0100000) object).mTypeTag == typeTag;
    }


    /**
     * fieldID picks a key and slot pair, and IDs outside 1 to 8 fall to the default. So getText(0)
     * reads slot 1 under the same key that case 1 reads at slot 2. The slot is the flatten index
     * of the type using it: slot 2 for -1481275127 and slot 1 for 1871084003.
     */
    public String getText(int fieldID) {
        switch (fieldID) {
            case 1:
                return getString(454077395, 2);
            case 2:
                // Slot 18 holds the third text that -1481275127 writes, and case 4 below reads its
                // slot 17.
                return getString(358888159, 18);
            case 3:
                // Key 33847702 at slot 2 is the string -761776504 writes at slot 2. rebuildTree
                // for that tag sets it with setIndexedString at position 5 and writes it back
                // under key 33847702.
                return getString(33847702, 2);
            case 4:
                return getString(-877823864, 17);
            case 5:
                // Reads nothing stored on this model itself: it returns the primary text of
                // getUser(0), or null when that user is absent.
                return getUser(0) == null ? null : getUser(0).getPrimaryText();
            case 6:
                // The same key -823445795 is read by getTextWithEntities(4) as a model at slot 1,
                // so the tag decides what the slot holds. Here it is the string 834218452 writes
                // at slot 1.
                return getString(-823445795, 1);
            case 7:
                // Slot 7 is where -761776504 writes this string.
                return getString(-1261154765, 7);
            case 8:
                // Key 110371416 is read here as a string at slot 12 for -1481275127, while
                // getTextWithEntities(6) reads it as a model at slot 8 for -761776504.
                return getString(110371416, 12);
            default:
                return getString(454077395, 1);
        }
    }

    /**
     * Returns a raw ImmutableList whose element kind depends on the case: model lists of
     * GQLTypeModelWTreeShape1S0000000 or GraphQLPage, each with its own type tag argument, or
     * string lists for cases 5 and 6. flatten writes model lists with writeFlattenableList and
     * string lists with createStringList, so a case cannot change kind unless its flatten call
     * changes too. Numbers outside 1 to 6 reach the default, the page list -1481275127 writes at
     * slot 15 and rebuilds under key -819640086.
     */
    public ImmutableList getItemList(int fieldID) {
        switch (fieldID) {
            case 1:
                // Slot 20 is the last reference in the 21-slot -1481275127 table.
                return getModelList(2097791661, GQLTypeModelWTreeShape1S0000000.class, -1417009406, 20);
            case 2:
                // Cases 2 and 3 share key 1116879465 and differ only by slot: 1871084003 writes
                // its list at slot 3, and -1481275127 writes its list at slot 6.
                return getModelList(1116879465, GQLTypeModelWTreeShape1S0000000.class, 1223482374, 3);
            case 3:
                return getModelList(1116879465, GQLTypeModelWTreeShape1S0000000.class, 1223482374, 6);
            case 4:
                // Slot 1 of the -761776504 table, rebuilt under key 653397283.
                return getModelList(653397283, GQLTypeModelWTreeShape1S0000000.class, -749505976, 1);
            case 5:
                // String list at slot 16 of the -1481275127 table.
                return getStringList(-588540919, 16);
            case 6:
                // String list at slot 5 of the -1904141351 table.
                return getStringList(710559258, 5);
            default:
                return getModelList(-819640086, GraphQLPage.class, 423427227, 15);
        }
    }

    /**
     * Every case returns a GQLTypeModelWTreeShape1S0000000, and the third argument varies per case
     * and goes to getModel unchanged. Keys repeat at different slots, so the field number
     * identifies the stored field and the key alone does not. For example, key -28687412 appears
     * twice and key 3386882 appears twice. Numbers outside 1 to 8 read the default at slot 0 under
     * key 47078528, the first field of -761776504.
     */
    public GQLTypeModelWTreeShape1S0000000 getNestedModel(int fieldID) {
        switch (fieldID) {
            case 1:
                // Cases 1 and 2 share key -28687412: slot 2 holds the summary of 1871084003, and
                // slot 3 holds the nested model of -1481275127.
                return getModel(-28687412, GQLTypeModelWTreeShape1S0000000.class, 503361237, 2);
            case 2:
                return getModel(-28687412, GQLTypeModelWTreeShape1S0000000.class, 503361237, 3);
            case 3:
                // Slot 19 of -1481275127.
                return getModel(-1761826608, GQLTypeModelWTreeShape1S0000000.class, -1417009406, 19);
            case 4:
                // Slot 3 of -666590892, which rebuildTree sets and writes under key 1920221577.
                return getModel(1920221577, GQLTypeModelWTreeShape1S0000000.class, 1132285236, 3);
            case 5:
                // Slot 6 of -1904141351, which rebuildTree writes back under key -801074910.
                return getModel(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 6);
            case 6:
                // Cases 6 and 7 read the same key and slot and differ only in the third argument.
                // Case 6 serves -1533066799 and 1060661792, and case 7 serves 873288361. getUser's
                // default reads this same key and slot as a GraphQLUser for -1904141351.
                return getModel(3386882, GQLTypeModelWTreeShape1S0000000.class, 59994420, 0);
            case 7:
                return getModel(3386882, GQLTypeModelWTreeShape1S0000000.class, -1491698010, 0);
            case 8:
                // Key -309425751 is shared with getUser and getPage; here it is slot 1 of
                // -666590892.
                return getModel(-309425751, GQLTypeModelWTreeShape1S0000000.class, 59994420, 1);
            default:
                return getModel(47078528, GQLTypeModelWTreeShape1S0000000.class, -832834223, 0);
        }
    }

    /**
     * Every case passes the same third argument, -618821372, so the cases differ only by key and
     * slot. Case 4 (key -823445795, slot 1) serves three tags: -1904141351, -952029307 and
     * 1791876600 each write their subtitle at slot 1 and rebuild it with setTextWithEntities at
     * position 8. Numbers outside 1 to 6 read the default, slot 4 under key -1759410662, which is
     * the message of -1481275127.
     */
    public GraphQLTextWithEntities getTextWithEntities(int fieldID) {
        switch (fieldID) {
            case 1:
                return getModel(831827251, GraphQLTextWithEntities.class, -618821372, 5);
            case 2:
                // Slot 0 of 1791876600.
                return getModel(-1809786837, GraphQLTextWithEntities.class, -618821372, 0);
            case 3:
                // Uses the same slot 4 as the default but under key -857082075. This is the
                // -761776504 field, while the default's slot 4 belongs to -1481275127.
                return getModel(-857082075, GraphQLTextWithEntities.class, -618821372, 4);
            case 4:
                return getModel(-823445795, GraphQLTextWithEntities.class, -618821372, 1);
            case 5:
                // Slot 11 of -1481275127.
                return getModel(1055228148, GraphQLTextWithEntities.class, -618821372, 11);
            case 6:
                // Slot 8 of -761776504; getText(8) reads the same key as a string for another tag.
                return getModel(110371416, GraphQLTextWithEntities.class, -618821372, 8);
            default:
                return getModel(-1759410662, GraphQLTextWithEntities.class, -618821372, 4);
        }
    }

    /**
     * Each score is a double at the slot flatten writes with addDouble: 7 for case 1, 6 for case
     * 2 and 8 for the default.
     */
    public double getScore(int fieldID) {
        switch (fieldID) {
            case 1:
                // Used by -1904141351 and rebuilt under key -197888582.
                return getDouble(-197888582, 7);
            case 2:
                // Used by -761776504 and rebuilt under key -938578798.
                return getDouble(-938578798, 6);
            default:
                // flatten for -1481275127 asks for getScore(0), so this default is that tag's
                // score.
                return getDouble(95468472, 8);
        }
    }

    /**
     * Reads slot 3 under key -181917112, which is where flatten for -761776504 adds the offset
     * returned by createEnum. rebuildTree copies it with setEnum and writeEnum under the same key.
     * No other tag's flatten calls this getter.
     */
    public final GraphQLFriendLocationCategory getLocationCategory() {
        return getEnum(-181917112, GraphQLFriendLocationCategory.class, 3, GraphQLFriendLocationCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Key -309425751 is read at slot 5 for -761776504 (case 1) and at slot 0 for -952029307 and
     * 2113224124 (case 2); case 3 is slot 3 of 1791876600 under key 3599307. Numbers outside 1 to
     * 3 read key 3386882 at slot 0, the user of -1904141351. getNestedModel(6) reads that same key
     * and slot as a nested model for other tags. All cases pass -1885602147 as the third argument.
     */
    public GraphQLUser getUser(int fieldID) {
        switch (fieldID) {
            case 1:
                return getModel(-309425751, GraphQLUser.class, -1885602147, 5);
            case 2:
                return getModel(-309425751, GraphQLUser.class, -1885602147, 0);
            case 3:
                return getModel(3599307, GraphQLUser.class, -1885602147, 3);
            default:
                return getModel(3386882, GraphQLUser.class, -1885602147, 0);
        }
    }

    /**
     * Case 1 is slot 4 of 1871084003 and case 2 is slot 10 of -1481275127, both under key
     * -309425751 and both rebuilt with setModel under that key. Numbers other than 1 and 2 read
     * key 3433103 at slot 0, the page of 834218452.
     */
    public GraphQLPage getPage(int fieldID) {
        switch (fieldID) {
            case 1:
                return getModel(-309425751, GraphQLPage.class, 423427227, 4);
            case 2:
                return getModel(-309425751, GraphQLPage.class, 423427227, 10);
            default:
                return getModel(3433103, GraphQLPage.class, 423427227, 0);
        }
    }

    /**
     * Writes this model as one FlatBuffers table whose layout mTypeTag chooses. Each case first
     * serializes every child (strings, string lists, nested models and model lists) to get their
     * offsets. It then opens the table with startObject(n), where n is one more than the highest
     * slot that case uses, and adds references and scalars by slot. FlatBuffers does not allow a
     * child to be built while a table is open, so this order must be kept. A case ends with break
     * and reaches endObject, while a tag with no case returns 0.
     */
    @Override
    public final int flatten(FlatBufferBuilder builder) {
        switch (mTypeTag) {
            // Eight slots, with 3 and 4 left unwritten. Slot 5 is a string list, and slot 7 is the
            // double from getScore(1).
            case -1904141351: {
                if (this != null) {
                    int userOffset = FlattenableWriter.writeFlattenable(builder, getUser(0));
                    int subTitleOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(4));
                    int nameOffset = builder.createString(getName());
                    int itemsOffset = builder.createStringList(getItemList(6));
                    int socialContextOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(5));
                    builder.startObject(8);
                    builder.addReference(0, userOffset);
                    builder.addReference(1, subTitleOffset);
                    builder.addReference(2, nameOffset);
                    builder.addReference(5, itemsOffset);
                    builder.addReference(6, socialContextOffset);
                    builder.addDouble(7, getScore(1));
                    break;
                }
                return 0;
            }
            // Both tags share this two-slot layout and read the node through getNestedModel(6);
            // they differ only in rebuildTree.
            case -1533066799:
            case 1060661792: {
                if (this != null) {
                    int nodeOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(6));
                    int nameOffset = builder.createString(getName());
                    builder.startObject(2);
                    builder.addReference(0, nodeOffset);
                    builder.addReference(1, nameOffset);
                    break;
                }
                return 0;
            }
            // The widest layout: 21 slots, with slot 9 left empty. The image and the two ints are
            // read inline with getModel and getInt, using the same slot numbers they are written
            // to (1, 7 and 14).
            case -1481275127: {
                if (this != null) {
                    int typeNameOffset = builder.createString(getTypeName());
                    int imageOffset = FlattenableWriter.writeFlattenable(builder, getModel(-1729526081, GraphQLImage.class, -1101815724, 1));
                    // getText(1) reads slot 2 and is written back to slot 2.
                    int textOffset = builder.createString(getText(1));
                    int nestedOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(2));
                    int messageOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(0));
                    int titleOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(1));
                    int nestedListOffset = FlattenableWriter.writeFlattenableList(builder, getItemList(3));
                    int pageOffset = FlattenableWriter.writeFlattenable(builder, getPage(2));
                    int bodyOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(5));
                    int extraTextOffset = builder.createString(getText(8));
                    int nameOffset = builder.createString(getName());
                    int pagesOffset = FlattenableWriter.writeFlattenableList(builder, getItemList(0));
                    int stringsOffset = builder.createStringList(getItemList(5));
                    int secondTextOffset = builder.createString(getText(4));
                    int thirdTextOffset = builder.createString(getText(2));
                    int facepileOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(3));
                    int itemsOffset = FlattenableWriter.writeFlattenableList(builder, getItemList(1));
                    builder.startObject(21);
                    builder.addReference(0, typeNameOffset);
                    builder.addReference(1, imageOffset);
                    builder.addReference(2, textOffset);
                    builder.addReference(3, nestedOffset);
                    builder.addReference(4, messageOffset);
                    builder.addReference(5, titleOffset);
                    builder.addReference(6, nestedListOffset);
                    builder.addInt(7, getInt(-216560749, 7));
                    // getScore(0) falls to getScore's default, which reads slot 8.
                    builder.addDouble(8, getScore(0));
                    builder.addReference(10, pageOffset);
                    builder.addReference(11, bodyOffset);
                    builder.addReference(12, extraTextOffset);
                    builder.addReference(13, nameOffset);
                    builder.addInt(14, getInt(-1305806265, 14));
                    builder.addReference(15, pagesOffset);
                    builder.addReference(16, stringsOffset);
                    builder.addReference(17, secondTextOffset);
                    builder.addReference(18, thirdTextOffset);
                    builder.addReference(19, facepileOffset);
                    builder.addReference(20, itemsOffset);
                    break;
                }
                return 0;
            }
            // Uses the same first three slots as -1904141351, but the user comes from getUser(2)
            // under key -309425751 instead of key 3386882.
            case -952029307: {
                if (this != null) {
                    int userOffset = FlattenableWriter.writeFlattenable(builder, getUser(2));
                    int subTitleOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(4));
                    int nameOffset = builder.createString(getName());
                    builder.startObject(3);
                    builder.addReference(0, userOffset);
                    builder.addReference(1, subTitleOffset);
                    builder.addReference(2, nameOffset);
                    break;
                }
                return 0;
            }
            // Slot 3 holds an enum offset from createEnum, added as a reference, and slot 6 is the
            // double from getScore(2). The name sits at slot 9, which matches getName for this
            // tag.
            case -761776504: {
                if (this != null) {
                    int optionOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(0));
                    int iconsOffset = FlattenableWriter.writeFlattenableList(builder, getItemList(4));
                    int regonOffset = builder.createString(getText(3));
                    int locationCatOffset = builder.createEnum(getLocationCategory());
                    int EsubTitleOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(3));
                    int EuserOffset = FlattenableWriter.writeFlattenable(builder, getUser(1));
                    int HsubTitleOffset = builder.createString(getText(7));
                    int FsubTitleOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(6));
                    int nameOffset = builder.createString(getName());
                    builder.startObject(10);
                    builder.addReference(0, optionOffset);
                    builder.addReference(1, iconsOffset);
                    builder.addReference(2, regonOffset);
                    builder.addReference(3, locationCatOffset);
                    builder.addReference(4, EsubTitleOffset);
                    builder.addReference(5, EuserOffset);
                    builder.addDouble(6, getScore(2));
                    builder.addReference(7, HsubTitleOffset);
                    builder.addReference(8, FsubTitleOffset);
                    builder.addReference(9, nameOffset);
                    break;
                }
                return 0;
            }
            // startObject(4) with slot 0 never added, so the group lands at slot 1, the slot
            // getNestedModel(8) reads and getNestedModelOf relies on.
            case -666590892: {
                if (this != null) {
                    int groupOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(8));
                    int nameOffset = builder.createString(getName());
                    int pageOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(4));
                    builder.startObject(4);
                    builder.addReference(1, groupOffset);
                    builder.addReference(2, nameOffset);
                    builder.addReference(3, pageOffset);
                    break;
                }
                return 0;
            }
            // The video at slot 3 is read inline with getModel using that same slot 3.
            case 834218452: {
                if (this != null) {
                    int pageOffset = FlattenableWriter.writeFlattenable(builder, getPage(0));
                    int subTitleOffset = builder.createString(getText(6));
                    int nameOffset = builder.createString(getName());
                    int iconOffset = FlattenableWriter.writeFlattenable(builder, getModel(-1067215565, GraphQLVideo.class, 887280024, 3));
                    builder.startObject(4);
                    builder.addReference(0, pageOffset);
                    builder.addReference(1, subTitleOffset);
                    builder.addReference(2, nameOffset);
                    builder.addReference(3, iconOffset);
                    break;
                }
                return 0;
            }
            // Same layout as -1533066799, but the node comes from getNestedModel(7), which passes
            // a different third argument for the same key and slot.
            case 873288361: {
                if (this != null) {
                    int nodeOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(7));
                    int nameOffset = builder.createString(getName());
                    builder.startObject(2);
                    builder.addReference(0, nodeOffset);
                    builder.addReference(1, nameOffset);
                    break;
                }
                return 0;
            }
            // Two text-with-entities models under different keys go to slots 0 and 1, the name to
            // slot 2 and the user from getUser(3) to slot 3.
            case 1791876600: {
                if (this != null) {
                    int AsubTitleOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(2));
                    int BsubTitleOffset = FlattenableWriter.writeFlattenable(builder, getTextWithEntities(4));
                    int nameOffset = builder.createString(getName());
                    int userOffset = FlattenableWriter.writeFlattenable(builder, getUser(3));
                    builder.startObject(4);
                    builder.addReference(0, AsubTitleOffset);
                    builder.addReference(1, BsubTitleOffset);
                    builder.addReference(2, nameOffset);
                    builder.addReference(3, userOffset);
                    break;
                }
                return 0;
            }
            // getText(0) reaches getText's default, which reads slot 1, the same slot it is
            // written to here.
            case 1871084003: {
                if (this != null) {
                    int imageOffset = FlattenableWriter.writeFlattenable(builder, getModel(-1729526081, GraphQLImage.class, -1101815724, 0));
                    int titleOffset = builder.createString(getText(0));
                    int summaryOffset = FlattenableWriter.writeFlattenable(builder, getNestedModel(1));
                    int insightsOffset = FlattenableWriter.writeFlattenableList(builder, getItemList(2));
                    int pageOffset = FlattenableWriter.writeFlattenable(builder, getPage(1));
                    int nameOffset = builder.createString(getName());
                    builder.startObject(6);
                    builder.addReference(0, imageOffset);
                    builder.addReference(1, titleOffset);
                    builder.addReference(2, summaryOffset);
                    builder.addReference(3, insightsOffset);
                    builder.addReference(4, pageOffset);
                    builder.addReference(5, nameOffset);
                    break;
                }
                return 0;
            }
            // Takes its user from the same source as -952029307 but has no subtitle, so the name
            // moves to slot 1.
            case 2113224124: {
                if (this != null) {
                    int userOffset = FlattenableWriter.writeFlattenable(builder, getUser(2));
                    int nameOffset = builder.createString(getName());
                    builder.startObject(2);
                    builder.addReference(0, userOffset);
                    builder.addReference(1, nameOffset);
                    break;
                }
                return 0;
            }
            // Unknown tags produce offset 0 and leave the builder untouched.
            default:
                return 0;
        }

        // Reached only through a break; returns the offset of the table just closed.
        return builder.endObject();
    }


    /**
     * For each tag, copies this model's fields into a GQLTypeModelMBuilderShape0S0100000 and
     * produces a new instance of the same tag. Within a case the order is fixed: setters, the
     * extras clone and markBuilt come first, then the tree builder is chosen, then the writes run,
     * and last come getResult and the extras handoff. The tree builder starts from the model
     * builder's mFromTree when it has one. Otherwise checkRequiredFields runs first and an empty
     * tree of the named type is started. The keys written are the keys the getters read, for
     * example -801074910 for getNestedModel(5).
     */
    @Override
    public final BaseModelWithTree rebuildTree() {
        switch (mTypeTag) {
            case -1904141351: {
                // The model builder receives this model as its source only when isValid() is true;
                // otherwise it receives null.
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(-1904141351, isValid() ? this : null);

                // Indexed setters take a position instead of a key. The matching write below names
                // key -801074910, the key getNestedModel(5) reads.
                modelBuilder.setNestedModel(getNestedModel(5), 6);
                modelBuilder.setModel(3386882, getUser(0));
                modelBuilder.setDouble(-197888582, getScore(1));
                modelBuilder.setTextWithEntities(getTextWithEntities(4), 8);
                modelBuilder.setStringList(710559258, getItemList(6));
                modelBuilder.setIndexedString(getName(), 13);
                // getExtras creates an empty Extras when none exists yet, so there is always an
                // object to clone. The clone later goes to the returned model.
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                // With a source tree, the new tree builder starts from it and checkRequiredFields
                // is skipped; only a tree built from nothing is checked.
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("PaginatedPeopleYouMayKnowFeedUnitUsersEdge", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("PaginatedPeopleYouMayKnowFeedUnitUsersEdge");
                }
                // One write per field set above, each naming the key the corresponding getter
                // reads.
                modelBuilder.writeModel(treeBuilder, -801074910);
                modelBuilder.writeModel(treeBuilder, 3386882);
                modelBuilder.writeDouble(treeBuilder, -197888582);
                modelBuilder.writeModel(treeBuilder, -823445795);
                modelBuilder.writeStringList(treeBuilder, 710559258);
                modelBuilder.writeString(treeBuilder, 1270488759);
                // getResult receives the same tag, so the new instance takes the same branches in
                // every tag switch here.
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, -1904141351);
                // The returned instance gets the builder's extras, the clone taken above, and not
                // this model's own extras object.
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // Copies only the node and the name, and the tree type name is the same string
            // getTypeName returns for this tag.
            case -1533066799: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(-1533066799, isValid() ? this : null);

                modelBuilder.setNodeModel(getNestedModel(6), 13);
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("SaleGroupsNearYouFeedUnitGroupsEdge", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("SaleGroupsNearYouFeedUnitGroupsEdge");
                }
                modelBuilder.writeModel(treeBuilder, 3386882);
                modelBuilder.writeString(treeBuilder, 1270488759);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, -1533066799);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // The only tag whose tree type name is not a fixed string: it is looked up from the
            // builder's values at run time.
            case -1481275127: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(-1481275127, isValid() ? this : null);

                // Stores the type name under key -2073950043 so that the lookup after markBuilt
                // can find it.
                modelBuilder.setString(-2073950043, getTypeName());
                modelBuilder.setModelList(-819640086, getItemList(0));
                modelBuilder.setImage(getModel(-1729526081, GraphQLImage.class, -1101815724, 1), 1);
                modelBuilder.setIndexedString(getText(1), 0);
                modelBuilder.setNestedModel(getNestedModel(2), 0);
                modelBuilder.setModel(-1759410662, getTextWithEntities(0));
                modelBuilder.setStringValue(358888159, getText(2));
                modelBuilder.setModel(-1761826608, getNestedModel(3));
                modelBuilder.setModelList(2097791661, getItemList(1));
                modelBuilder.setModel(831827251, getTextWithEntities(1));
                modelBuilder.setNestedModelList(getItemList(3), 4);
                modelBuilder.setInt(-216560749, getInt(-216560749, 7));
                // The score read from slot 8 under key 95468472 is set and written back under that
                // same key.
                modelBuilder.setDouble(95468472, getScore(0));
                modelBuilder.setStringValue(-877823864, getText(4));
                modelBuilder.setModel(-309425751, getPage(2));
                modelBuilder.setStringList(-588540919, getItemList(5));
                modelBuilder.setTextWithEntities(getTextWithEntities(5), 10);
                modelBuilder.setIndexedString(getText(8), 12);
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.setInt(-1305806265, getInt(-1305806265, 14));
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                // The type name is taken from the values set on the builder, falling back to the other value map
                String typeName = (String) ((ModelData) modelBuilder).fields.get(-2073950043);
                if (typeName == null) {
                    // savedFields is consulted only when no type name was set on the builder, for
                    // example when getTypeName returned null.
                    typeName = (String) modelBuilder.savedFields.get(-2073950043);
                }
                // Guava's checkArgument throws IllegalArgumentException with this message when the
                // name is null or empty, before any tree builder is created.
                Preconditions.checkArgument(!StringUtil.isNullOrEmpty(typeName), "You must specify a typename when creating this model");
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    // The computed name takes the place of the fixed string that other tags pass
                    // to newTreeBuilder.
                    treeBuilder = factory.newTreeBuilder(typeName, TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder(typeName);
                }
                // Nineteen writes against twenty setters: the type name set under -2073950043 is
                // not written as a field, and is used as the tree type passed to newTreeBuilder.
                modelBuilder.writeModelList(treeBuilder, -819640086);
                modelBuilder.writeModel(treeBuilder, -1729526081);
                modelBuilder.writeStringValue(treeBuilder, 454077395);
                modelBuilder.writeModel(treeBuilder, -28687412);
                modelBuilder.writeModel(treeBuilder, -1759410662);
                modelBuilder.writeStringValue(treeBuilder, 358888159);
                modelBuilder.writeModel(treeBuilder, -1761826608);
                modelBuilder.writeModelList(treeBuilder, 2097791661);
                modelBuilder.writeModel(treeBuilder, 831827251);
                modelBuilder.writeModelList(treeBuilder, 1116879465);
                modelBuilder.writeInt(treeBuilder, -216560749);
                modelBuilder.writeDouble(treeBuilder, 95468472);
                modelBuilder.writeStringValue(treeBuilder, -877823864);
                modelBuilder.writeModel(treeBuilder, -309425751);
                modelBuilder.writeStringList(treeBuilder, -588540919);
                modelBuilder.writeModel(treeBuilder, 1055228148);
                modelBuilder.writeString(treeBuilder, 110371416);
                modelBuilder.writeString(treeBuilder, 1270488759);
                modelBuilder.writeInt(treeBuilder, -1305806265);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, -1481275127);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // Copies the user from key -309425751 slot 0, the subtitle and the name; the fixed
            // type name matches getTypeName.
            case -952029307: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(-952029307, isValid() ? this : null);

                modelBuilder.setModel(-309425751, getUser(2));
                modelBuilder.setTextWithEntities(getTextWithEntities(4), 8);
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("PeopleYouMayKnowFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("PeopleYouMayKnowFeedUnitItem");
                }
                modelBuilder.writeModel(treeBuilder, -309425751);
                modelBuilder.writeModel(treeBuilder, -823445795);
                modelBuilder.writeString(treeBuilder, 1270488759);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, -952029307);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // The only tag with an enum field, copied with setEnum and written with writeEnum
            // under key -181917112.
            case -761776504: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(-761776504, isValid() ? this : null);

                modelBuilder.setModel(47078528, getNestedModel(0));
                modelBuilder.setModelList(653397283, getItemList(4));
                modelBuilder.setIndexedString(getText(3), 5);
                modelBuilder.setEnum(-181917112, getLocationCategory());
                modelBuilder.setModel(-857082075, getTextWithEntities(3));
                modelBuilder.setModel(-309425751, getUser(1));
                modelBuilder.setDouble(-938578798, getScore(2));
                modelBuilder.setString(-1261154765, getText(7));
                modelBuilder.setTextWithEntities(getTextWithEntities(6), 11);
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("FriendLocationFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("FriendLocationFeedUnitItem");
                }
                modelBuilder.writeModel(treeBuilder, 47078528);
                modelBuilder.writeModelList(treeBuilder, 653397283);
                modelBuilder.writeString(treeBuilder, 33847702);
                modelBuilder.writeEnum(treeBuilder, -181917112);
                modelBuilder.writeModel(treeBuilder, -857082075);
                modelBuilder.writeModel(treeBuilder, -309425751);
                modelBuilder.writeDouble(treeBuilder, -938578798);
                modelBuilder.writeString(treeBuilder, -1261154765);
                modelBuilder.writeModel(treeBuilder, 110371416);
                modelBuilder.writeString(treeBuilder, 1270488759);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, -761776504);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // Both nested models are set and written by key: 1920221577 for getNestedModel(4) and
            // -309425751 for getNestedModel(8).
            case -666590892: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(-666590892, isValid() ? this : null);

                modelBuilder.setModel(1920221577, getNestedModel(4));
                modelBuilder.setModel(-309425751, getNestedModel(8));
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("GroupsYouShouldJoinFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("GroupsYouShouldJoinFeedUnitItem");
                }
                modelBuilder.writeModel(treeBuilder, 1920221577);
                modelBuilder.writeModel(treeBuilder, -309425751);
                modelBuilder.writeString(treeBuilder, 1270488759);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, -666590892);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // The video is read inline at slot 3 and set under key -1067215565, the same key it is
            // written under.
            case 834218452: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(834218452, isValid() ? this : null);

                modelBuilder.setModel(3433103, getPage(0));
                modelBuilder.setString(-823445795, getText(6));
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.setModel(-1067215565, getModel(-1067215565, GraphQLVideo.class, 887280024, 3));
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("ShowsYouMayFollowFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("ShowsYouMayFollowFeedUnitItem");
                }
                modelBuilder.writeModel(treeBuilder, 3433103);
                modelBuilder.writeString(treeBuilder, -823445795);
                modelBuilder.writeString(treeBuilder, 1270488759);
                modelBuilder.writeModel(treeBuilder, -1067215565);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, 834218452);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // Same shape as -1533066799, differing only in the nested getter and the tree type
            // name.
            case 873288361: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(873288361, isValid() ? this : null);

                modelBuilder.setNodeModel(getNestedModel(7), 13);
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("ProductsDealsForYouFeedUnitProductItemsEdge", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("ProductsDealsForYouFeedUnitProductItemsEdge");
                }
                modelBuilder.writeModel(treeBuilder, 3386882);
                modelBuilder.writeString(treeBuilder, 1270488759);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, 873288361);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // Unlike every other listed tag, this one returns the result of buildModel directly.
            // No tree builder or type name is chosen here, and the extras are not reassigned on
            // the result in this method.
            case 1060661792: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(1060661792, isValid() ? this : null);

                modelBuilder.setNodeModel(getNestedModel(6), 13);
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                return modelBuilder.buildModel();
            }
            // Two text-with-entities fields: one is set by key -1809786837, the other through the
            // indexed setter and written back under key -823445795.
            case 1791876600: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(1791876600, isValid() ? this : null);

                modelBuilder.setModel(-1809786837, getTextWithEntities(2));
                modelBuilder.setTextWithEntities(getTextWithEntities(4), 8);
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.setModel(3599307, getUser(3));
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("PeopleYouShouldFollowFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("PeopleYouShouldFollowFeedUnitItem");
                }
                modelBuilder.writeModel(treeBuilder, -1809786837);
                modelBuilder.writeModel(treeBuilder, -823445795);
                modelBuilder.writeString(treeBuilder, 1270488759);
                modelBuilder.writeModel(treeBuilder, 3599307);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, 1791876600);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // writeStringValue under 454077395 carries the title that getText(0) read at slot 1.
            // The list from getItemList(2) goes back under key 1116879465.
            case 1871084003: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(1871084003, isValid() ? this : null);

                modelBuilder.setImage(getModel(-1729526081, GraphQLImage.class, -1101815724, 0), 1);
                modelBuilder.setIndexedString(getText(0), 0);
                modelBuilder.setNestedModel(getNestedModel(1), 0);
                modelBuilder.setNestedModelList(getItemList(2), 4);
                modelBuilder.setModel(-309425751, getPage(1));
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("MobilePageAdminPanelFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("MobilePageAdminPanelFeedUnitItem");
                }
                modelBuilder.writeModel(treeBuilder, -1729526081);
                modelBuilder.writeStringValue(treeBuilder, 454077395);
                modelBuilder.writeModel(treeBuilder, -28687412);
                modelBuilder.writeModelList(treeBuilder, 1116879465);
                modelBuilder.writeModel(treeBuilder, -309425751);
                modelBuilder.writeString(treeBuilder, 1270488759);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, 1871084003);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }
            // The smallest case, copying only the user and the name.
            case 2113224124: {
                GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(2113224124, isValid() ? this : null);

                modelBuilder.setModel(-309425751, getUser(2));
                modelBuilder.setIndexedString(getName(), 13);
                modelBuilder.extras = (Extras) getExtras().clone();
                modelBuilder.markBuilt();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                TreeJNI fromTree = modelBuilder.mFromTree;
                TreeBuilder treeBuilder;
                if (fromTree != null) {
                    treeBuilder = factory.newTreeBuilder("FriendRequestsFeedUnitItem", TreeBuilderJNI.class, 0, fromTree);
                } else {
                    modelBuilder.checkRequiredFields();
                    treeBuilder = factory.newTreeBuilder("FriendRequestsFeedUnitItem");
                }
                modelBuilder.writeModel(treeBuilder, -309425751);
                modelBuilder.writeString(treeBuilder, 1270488759);
                GQLTypeModelWTreeShape2S0100000 feedModel = treeBuilder.getResult(GQLTypeModelWTreeShape2S0100000.class, 2113224124);
                feedModel.extras = modelBuilder.extras;
                return feedModel;
            }

            // Unknown tags rebuild through the superclass, with no extras handling in this method.
            default: {
                return super.rebuildTree();
            }
        }
    }

    /**
     * Every type reads its name under key 1270488759, but each from the slot flatten writes it
     * to: 2, 1, 13, 9 or 5 depending on the tag. Unknown tags return null.
     */
    @Override
    public final String getName() {
        switch (mTypeTag) {
            case -1904141351:
            case -952029307:
            case -666590892:
            case 834218452:
            case 1791876600:    return getString(1270488759, 2);
            case -1533066799:
            case 873288361:
            case 1060661792:
            case 2113224124:    return getString(1270488759, 1);
            case -1481275127:   return getString(1270488759, 13);
            case -761776504:    return getString(1270488759, 9);
            case 1871084003:    return getString(1270488759, 5);
        }

        // Tags with no case return null here, without asking the superclass as getTypeName does.
        return null;
    }

    /**
     * The fixed names here must match the names passed to newTreeBuilder in rebuildTree for the same
     * tags. Only -1481275127 has no fixed name. A valid model asks the superclass; otherwise slot
     * 0 under key -2073950043 is read, the slot flatten writes the type name to. Unknown tags
     * also defer to the superclass.
     */
    @Override
    public final String getTypeName() {
        switch (mTypeTag) {
            case -1904141351: {
                return "PaginatedPeopleYouMayKnowFeedUnitUsersEdge";
            }
            case -1533066799: {
                return "SaleGroupsNearYouFeedUnitGroupsEdge";
            }
            case -1481275127: {
                return isValid() ? super.getTypeName() : getString(-2073950043, 0);
            }
            case -952029307: {
                return "PeopleYouMayKnowFeedUnitItem";
            }
            case -761776504: {
                return "FriendLocationFeedUnitItem";
            }
            case -666590892: {
                return "GroupsYouShouldJoinFeedUnitItem";
            }
            case 834218452: {
                return "ShowsYouMayFollowFeedUnitItem";
            }
            case 873288361: {
                return "ProductsDealsForYouFeedUnitProductItemsEdge";
            }
            case 1060661792: {
                return "PaginatedGroupsYouShouldJoinFeedUnitGroupsEdge";
            }
            case 1791876600: {
                return "PeopleYouShouldFollowFeedUnitItem";
            }
            case 1871084003: {
                return "MobilePageAdminPanelFeedUnitItem";
            }
            case 2113224124: {
                return "FriendRequestsFeedUnitItem";
            }
        }

        return super.getTypeName();
    }

    /**
     * Creates the Extras on the first call and keeps it in the public field, so later calls and
     * rebuildTree's clone see that same instance. The field is typed Object, so the cast requires
     * that anything assigned to it directly is an Extras; any other value throws
     * ClassCastException here.
     */
    @Override
    public final Extras getExtras() {
        if(extras == null){
            extras = new Extras();
        }

        return (Extras) extras;
    }

}
