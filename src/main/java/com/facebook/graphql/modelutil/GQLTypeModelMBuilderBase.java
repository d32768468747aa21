/*
 * Turns index-numbered setter calls into keyed values on a model builder, then builds a model from
 * them. A builder comes from fromModel or one of the typed from... factories. These keep the
 * source model only when it is valid and call snapshot before returning the builder. Setters then
 * send each value through a switch table that maps the index to a field key and to one of the
 * inherited keyed puts. build() comes last and lays the values put over the source tree. Most
 * setter names are aliases that feed a few tables, and the state they all share is the inherited
 * mTypeTag, mFromTree and fields.
 */
package com.facebook.graphql.modelutil;

import app.feed.ModelValue;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Joins the model builder's parts into one chain (MergedBuilder, ShapeDefault, ShapeCommon, ShapeBasic, ShapeMerged,
 * ShapeBuilder above; Shape0S0000000, MBuilderShape, MBuilder, MutableBuilder below): the other names callers use for
 * the index-to-key setters, the tables all parts share, the copy factories and build().
 */
public abstract class GQLTypeModelMBuilderBase extends GQLTypeModelShapeBuilder {

  /**
   * fromTree may be null: fromModel passes null for an invalid source, and build() takes a null
   * source as its cue to restore and to pick the class from MODELS.
   */
  public GQLTypeModelMBuilderBase(int typeTag, TreeJNI fromTree) {
    super(typeTag, fromTree);
  }

  /** Model classes of the type tags a builder may be made for without a source model (newBuilder()). */
  private static final ImmutableMap<Integer, Class<? extends TreeJNI>> MODELS = ImmutableMap.of(
      -541423194, GraphQLStory.class, -1096498488, GraphQLFeedback.class, -1245223050, GraphQLPageInfo.class,
      GraphQLImage.TYPE_TAG, GraphQLImage.class, GraphQLPrivacyOption.TYPE_TAG, GraphQLPrivacyOption.class);

  /** A builder over model's values, tagged typeTag: the model is its source, and what is set later goes over it. */
  public static GQLTypeModelMBuilder fromModel(BaseModelWithTree model, int typeTag) {
    // An invalid source is dropped rather than kept, so its data never reaches the built model.
    // snapshot runs before the builder is returned, so it comes ahead of every setter the caller
    // applies.
    GQLTypeModelMBuilder builder = new GQLTypeModelMBuilder(typeTag, model.isValid() ? model : null);
    builder.snapshot();
    return builder;
  }

  /**
   * Keeps the source's own type tag. build() then uses the source's class, or, when the source was
   * invalid, whatever MODELS holds for that tag, and BaseModelWithTree if the tag is not listed.
   */
  public static GQLTypeModelMBuilder fromModel(BaseModelWithTree model) { return fromModel(model, model.mTypeTag); }

  /**
   * The fixed tags here and in from(story) and fromPageInfo are all MODELS keys, so even an
   * invalid source builds its own class. For example, from(story) on an invalid story leaves
   * mFromTree null, and build() looks up -541423194 and gets GraphQLStory.
   */
  public static GQLTypeModelMBuilder from(GraphQLFeedback feedback) { return fromModel(feedback, -1096498488); }

  public static GQLTypeModelMBuilder from(GraphQLStory story) { return fromModel(story, -541423194); }

  public static GQLTypeModelMBuilder fromStory(GraphQLStory story) { return from(story); }

  public static GQLTypeModelMBuilder fromPageInfo(GraphQLPageInfo pageInfo) { return fromModel(pageInfo, -1245223050); }

  /**
   * The model of this builder's type (the source model's class, else the one of the type tag): the source's values
   * with the ones set since the copy over them; without a source, every value put (see ModelData.restore).
   */
  @SuppressWarnings("unchecked")
  public final <T extends TreeJNI> T build() {
    // Runs only for a sourceless builder, and that includes one made from an invalid model, since
    // fromModel nulls that source.
    if (mFromTree == null) {
      restore();
    }
    // Example: a builder over a valid GraphQLFeedback takes that source's runtime class. A
    // sourceless builder tagged GraphQLImage.TYPE_TAG takes GraphQLImage.class. A sourceless
    // builder with an unlisted tag gets plain BaseModelWithTree.
    Class<? extends TreeJNI> cls = mFromTree != null ? mFromTree.getClass() : MODELS.getOrDefault(mTypeTag, BaseModelWithTree.class);
    // The builder itself is passed as the ModelData, so its mFromTree becomes the new tree's base
    // and its fields become the values set over it. The cast is unchecked: a caller that expects
    // another class, such as buildStory on an image builder, fails with ClassCastException at its
    // own return, not here.
    return (T) new BaseModelWithTree(mTypeTag, this).reinterpret(cls, mTypeTag);
  }

  public final GraphQLStory buildStory() { return build(); }

  public final GraphQLImage buildImage() { return build(); }

  // The actor copy and its build under the names app.feed's helpers use (A00(actor).A0X()).
  public static GQLTypeModelMBuilder A00(GraphQLActor actor) { return GQLTypeModelMBuilder.buildActorShape(actor); }

  /**
   * Builds through the inherited buildActor; A00 makes the matching actor-shaped builder, so the
   * two are used as a pair.
   */
  public final GraphQLActor A0X() { return buildActor(); }

  public final <T extends TreeJNI> T buildNode() { return build(); }

  // The boolean and tree tables, in GQLTypeModelMBuilderShape0S0000000.
  public abstract void setBooleanByIndex(boolean value, int index);

  /**
   * Implemented by the concrete builder. Every tree setter in this class (setTreeModel, setModel,
   * putModel, setNestedModel and the rest) ends here, so that one index table decides the key for
   * all of them.
   */
  public abstract void applyFieldKeyFromIndex(GQLTypeModelWTreeShape1S0000000 tree, int index);

  /**
   * Adds nothing to setBooleanByIndex; the boolean index table lives in the concrete builder, not
   * here.
   */
  public void setBoolean(boolean value, int index) { setBooleanByIndex(value, index); }

  public void setTreeModel(GQLTypeModelWTreeShape1S0000000 tree, int index) { applyFieldKeyFromIndex(tree, index); }

  public void setModel(GQLTypeModelWTreeShape1S0000000 tree, int index) { applyFieldKeyFromIndex(tree, index); }

  /**
   * Model lists, plain lists, string lists (through appendFieldByIndex) and setStaticConfiguration
   * all share the single table appendFieldByIndexAltAlt. appendFieldByIndexAlt is reached only by
   * calling it directly.
   */
  public void setModelList(ImmutableList value, int index) { appendFieldByIndexAltAlt(value, index); }

  /**
   * There are two string tables. setString goes through bindFieldByIndex and setSecondaryString
   * through setStringFieldByIndex, so the same index names a different field depending on which
   * setter is called.
   */
  public void setString(String value, int index) { bindFieldByIndex(value, index); }

  public void setSecondaryString(String value, int index) { setStringFieldByIndex(value, index); }

  public void setInt(int value, int index) { setIntField(value, index); }

  public void setLong(long value, int index) { setLongField(value, index); }

  public void setList(ImmutableList value, int index) { appendFieldByIndexAltAlt(value, index); }

  /**
   * Image setters split the same way: setCoverImage and setSecondaryImage go to setImageValue,
   * while setImage goes to setImageField.
   */
  public void setCoverImage(GraphQLImage value, int index) { setImageValue(value, index); }

  public void bindEntitiesField(GraphQLTextWithEntities value, int index) { setTextWithEntities(value, index); }

  public void bindUserField(GraphQLUser value, int index) { setUser(value, index); }

  public void setVideoField(GraphQLVideo value, int index) { setVideo(value, index); }

  public void bindVideoField(GraphQLVideo value, int index) { setVideo(value, index); }

  public void setImage(GraphQLImage value, int index) { setImageField(value, index); }

  public void setSecondaryImage(GraphQLImage value, int index) { setImageValue(value, index); }

  /**
   * The typed model setters from actor to story each pass the value and index unchanged to an
   * inherited per-type setter; none of them consults a table in this class.
   */
  public void setActor(GraphQLActor value, int index) { setActorField(value, index); }

  public void setComment(GraphQLComment value, int index) { setCommentField(value, index); }

  public void setEvent(GraphQLEvent value, int index) { setEventField(value, index); }

  public void setNode(GraphQLNode value, int index) { setNodeField(value, index); }

  public void setPage(GraphQLPage value, int index) { setPageField(value, index); }

  public void setPhoto(GraphQLPhoto value, int index) { setPhotoField(value, index); }

  public void setPrivacyOption(GraphQLPrivacyOption value, int index) { setPrivacyOptionField(value, index); }

  public void setPrivacyScope(GraphQLPrivacyScope value, int index) { setPrivacyScopeField(value, index); }

  public void setProfile(GraphQLProfile value, int index) { setProfileField(value, index); }

  public void setStory(GraphQLStory value, int index) { setStoryField(value, index); }

  // No index table for these three in the first commit: each index is kept under its own name ("alternate1"...),
  // which GraphQLNode's getAlternateAt1()... read back.
  public void setAlternateFieldFromIndex(GQLTypeModelWTreeShape1S0000000 tree, int index) { putValue(TreeJNI.keyOf("alternate" + index), tree); }

  /**
   * Built the same way as the alternate keys: index 2 stores under the key of "entry2". Any int is
   * accepted, because no table bounds it.
   */
  public void setEntryFieldFromIndex(GQLTypeModelWTreeShape1S0000000 tree, int index) { putValue(TreeJNI.keyOf("entry" + index), tree); }

  /**
   * Index 0 stores under the key of "video_home0". The key changes with every index, so values for
   * different indexes never collide.
   */
  public void setVideoHome(GQLTypeModelWTreeShape1S0000000 tree, int index) { putValue(TreeJNI.keyOf("video_home" + index), tree); }

  // The slot setters under the names the feed-unit models' rebuilds call them by.
  public void setStringSlot(String value, int index) { setFeedUnitString(value, index); }

  public void setIndexedString(String value, int index) { setFeedUnitString(value, index); }

  /**
   * A feed unit's string by its index: the feed-unit models' own table (in their rebuilds each index is followed by a
   * copy under its key); an index they don't share goes to the builder's string table.
   */
  public void setFeedUnitString(String value, int index) {
    // Example: index 5 writes under 33847702 directly. Index 4 is not listed, so it goes on to
    // setString and from there to bindFieldByIndex's table.
    switch (index) {
      // putString(int, String) here is the inherited keyed put. putString(String, int) below loops
      // back into this method, so swapping the argument order in these cases would re-enter this
      // switch without end.
      case 1: putString(-433489160, value); return;
      case 3: putString(-1840544998, value); return;
      case 5: putString(33847702, value); return;
      case 8: putString(1949247774, value); return;
      case 9: putString(494463728, value); return;
      case 10: putString(457799218, value); return;
      case 13: putString(1270488759, value); return;
      default: setString(value, index);
    }
  }

  /**
   * Callers of this overload therefore get the feed-unit table, not a keyed put.
   */
  public void putString(String value, int index) { setFeedUnitString(value, index); }

  /**
   * Every long setter in this class reaches the inherited setLongField through setLong, so they
   * all share one index table.
   */
  public void putLong(long value, int index) { setLong(value, index); }

  public void setLongSlot(long value, int index) { setLong(value, index); }

  public void putModel(GQLTypeModelWTreeShape1S0000000 tree, int index) { applyFieldKeyFromIndex(tree, index); }

  public void setListSlot(ImmutableList value, int index) { appendFieldByIndexAltAlt(value, index); }

  public void setLongValue(long value, int index) { setLong(value, index); }

  public void setImageSlot(GraphQLImage value, int index) { setImage(value, index); }

  public void setTextWithEntitiesSlot(GraphQLTextWithEntities value, int index) { setTextWithEntities(value, index); }

  public void putTextWithEntities(GraphQLTextWithEntities value, int index) { setTextWithEntities(value, index); }

  public void setTextField(GraphQLTextWithEntities value, int index) { setTextWithEntities(value, index); }

  public void setTreeModelSlot(GQLTypeModelWTreeShape1S0000000 tree, int index) { applyFieldKeyFromIndex(tree, index); }

  public void setNestedModel(GQLTypeModelWTreeShape1S0000000 tree, int index) { applyFieldKeyFromIndex(tree, index); }

  public void setNodeModel(GQLTypeModelWTreeShape1S0000000 tree, int index) { applyFieldKeyFromIndex(tree, index); }

  public void setTreeField(GQLTypeModelWTreeShape1S0000000 tree, int index) { applyFieldKeyFromIndex(tree, index); }

  public void putModelList(ImmutableList value, int index) { appendFieldByIndexAltAlt(value, index); }

  public void setNestedModelList(ImmutableList value, int index) { appendFieldByIndexAltAlt(value, index); }

  /**
   * String lists use the same table as model lists, so a string list and a model list given the
   * same index target the same key.
   */
  public void putStringList(ImmutableList value, int index) { appendFieldByIndex(value, index); }

  public final <T extends TreeJNI> T buildModel() { return build(); }

  public void appendFieldByIndex(ImmutableList value, int index) { appendFieldByIndexAltAlt(value, index); }

  public void setStaticConfiguration(ImmutableList value, int index) { appendFieldByIndexAltAlt(value, index); }

  // The tables below are moved here unchanged from GQLTypeModelMBuilder and GQLTypeModelMBuilderShape, so all parts see them.

  // Stores the list under the field key that the index selects.
  public void appendFieldByIndexAltAlt(ImmutableList value, int index) {
     // Indexes 1 to 116 each pick a key and the put for that field's kind: putEntryList,
     // putRecordList, putElementList or putValueList. For example, index 30 stores through
     // putValueList under 50284200. Index 0, negative indexes and any index past 116 fall to the
     // default key instead of failing.
     switch(index){
     case 1: putEntryList(-1161803523, value); break;
     case 2: putEntryList(-1422944994, value); break;
     case 3: putEntryList(472716966, value); break;
     case 4: putEntryList(938393133, value); break;
     case 5: putElementList(-991618892, value); break;
     case 6: putRecordList(122304773, value); break;
     case 7: putEntryList(-613128405, value); break;
     case 8: putRecordList(405645655, value); break;
     case 9: putEntryList(-309882753, value); break;
     case 10: putEntryList(-1192180202, value); break;
     case 11: putEntryList(1941222327, value); break;
     case 12: putEntryList(1340018714, value); break;
     case 13: putEntryList(-607276555, value); break;
     case 14: putEntryList(706883305, value); break;
     case 15: putEntryList(348152072, value); break;
     case 16: putRecordList(1909244103, value); break;
     case 17: putEntryList(-416311533, value); break;
     case 18: putEntryList(-697114764, value); break;
     case 19: putRecordList(-42218024, value); break;
     case 20: putEntryList(-602415628, value); break;
     case 21: putEntryList(1185095728, value); break;
     case 22: putEntryList(1375976184, value); break;
     case 23: putRecordList(-35060340, value); break;
     case 24: putEntryList(-2001608275, value); break;
     case 25: putEntryList(-1952010075, value); break;
     case 26: putEntryList(-487822741, value); break;
     case 27: putRecordList(695396751, value); break;
     case 28: putEntryList(313239563, value); break;
     case 29: putEntryList(96356950, value); break;
     case 30: putValueList(50284200, value); break;
     case 31: putRecordList(-765530433, value); break;
     case 32: putEntryList(-833315025, value); break;
     case 33: putEntryList(470927962, value); break;
     case 34: putEntryList(559403497, value); break;
     case 35: putRecordList(-2008132673, value); break;
     case 36: putEntryList(337197801, value); break;
     case 37: putEntryList(-166384696, value); break;
     case 38: putEntryList(1778415865, value); break;
     case 39: putEntryList(-564421708, value); break;
     case 40: putEntryList(501855782, value); break;
     case 41: putEntryList(709069928, value); break;
     case 42: putEntryList(-1833038189, value); break;
     case 43: putEntryList(1948583653, value); break;
     case 44: putEntryList(995587628, value); break;
     case 45: putEntryList(-1106660399, value); break;
     case 46: putEntryList(-1185250696, value); break;
     case 47: putEntryList(-288113398, value); break;
     case 48: putEntryList(-1087806254, value); break;
     case 49: putEntryList(1305015424, value); break;
     case 50: putValueList(31973276, value); break;
     case 51: putRecordList(1378892396, value); break;
     case 52: putEntryList(177419558, value); break;
     case 53: putEntryList(-160421567, value); break;
     case 54: putEntryList(-462094004, value); break;
     case 55: putEntryList(627814927, value); break;
     case 56: putElementList(-1484237289, value); break;
     case 57: putEntryList(-63061020, value); break;
     case 58: putEntryList(-618102957, value); break;
     case 59: putEntryList(390760578, value); break;
     case 60: putEntryList(420409332, value); break;
     case 61: putRecordList(-1342804643, value); break;
     case 62: putEntryList(2091818132, value); break;
     case 63: putEntryList(1154571395, value); break;
     case 64: putEntryList(104993457, value); break;
     case 65: fields.put(104993457, value); break;
     case 66: putEntryList(-1249474914, value); break;
     case 67: putEntryList(462856842, value); break;
     case 68: putValueList(-240143435, value); break;
     case 69: putEntryList(458736106, value); break;
     case 70: putEntryList(1441115427, value); break;
     case 71: putEntryList(-1984421965, value); break;
     case 72: putEntryList(-989034367, value); break;
     case 73: putEntryList(-182321228, value); break;
     case 74: putRecordList(1752997456, value); break;
     case 75: putEntryList(-1362633989, value); break;
     case 76: putEntryList(-530132172, value); break;
     case 77: putEntryList(1014553961, value); break;
     case 78: putValueList(165297481, value); break;
     case 79: putElementList(-576803160, value); break;
     case 80: putEntryList(334866017, value); break;
     case 81: putEntryList(-246564796, value); break;
     case 82: putEntryList(-1047650789, value); break;
     case 83: putValueList(-2074090195, value); break;
     case 84: putValueList(-1937998980, value); break;
     case 85: putRecordList(-1037917462, value); break;
     case 86: putEntryList(907918748, value); break;
     case 87: putRecordList(-1585199614, value); break;
     case 88: putValueList(139866732, value); break;
     case 89: putValueList(-373843937, value); break;
     case 90: putEntryList(355816732, value); break;
     case 91: putEntryList(999943296, value); break;
     case 92: putValueList(1585575718, value); break;
     case 93: putEntryList(1302011274, value); break;
     case 94: putEntryList(-253143335, value); break;
     case 95: putRecordList(1638662297, value); break;
     case 96: putEntryList(110363525, value); break;
     case 97: putEntryList(-1850657465, value); break;
     case 98: putEntryList(521588226, value); break;
     case 99: putEntryList(-308634498, value); break;
     case 100: putEntryList(-1309195224, value); break;
     case 101: putEntryList(-1175742583, value); break;
     case 102: putRecordList(-823812830, value); break;
     case 103: putEntryList(-171963040, value); break;
     case 104: putEntryList(-1363133599, value); break;
     case 105: putValueList(1276227656, value); break;
     case 106: putEntryList(-1646749039, value); break;
     case 107: putRecordList(203218347, value); break;
     case 108: putEntryList(1382529918, value); break;
     case 109: putEntryList(-816678056, value); break;
     case 110: putValueList(1713760191, value); break;
     case 111: putValueList(-2043023754, value); break;
     case 112: putEntryList(1851183767, value); break;
     case 113: putRecordList(1503504705, value); break;
     case 114: putEntryList(-1455913191, value); break;
     case 115: putEntryList(-1490625900, value); break;
     case 116: putElementList(-700304584, value); break;
      // Every unlisted index shares this one key, so two out-of-range calls on the same builder
      // target the same field.
      default: putEntryList(1843998832, value); break;
     }
  }

  // Stores the list under the field key that the index selects.
  public void appendFieldByIndexAlt(ImmutableList value, int index) {
     // A shorter table of 21 list fields; case 15 is its only use of putItemList. Index 21 writes
     // key 1522849705, which is the same key GraphQLWager.getItems reads.
     switch(index){
       case 1: putRecordList(92906313, value); break;
       case 2: putEntryList(-738997328, value); break;
       case 3: putEntryList(71995074, value); break;
       case 4: putEntryList(-843975478, value); break;
       case 5: putEntryList(-1510456032, value); break;
       case 6: putRecordList(3079692, value); break;
       case 7: putEntryList(-741612636, value); break;
       case 8: putEntryList(703796794, value); break;
       case 9: putEntryList(-679398250, value); break;
       case 10: putRecordList(523149226, value); break;
       case 11: putRecordList(153425138, value); break;
       case 12: putEntryList(478522965, value); break;
       case 13: putEntryList(-1858916974, value); break;
       case 14: putEntryList(-167258304, value); break;
       case 15: putItemList(-607085001, value); break;
       case 16: putEntryList(687147361, value); break;
       case 17: putEntryList(-938283306, value); break;
       case 18: putEntryList(-1750416714, value); break;
       case 19: putEntryList(953827834, value); break;
       case 20: putValueList(-2047114823, value); break;
       case 21: putEntryList(1522849705, value); break;
     // Index 0 and any index outside 1 to 21 go to this key.
     default: putEntryList(-659865136, value); break;
     }
  }

	// Maps the index to a field key and stores the string under it
	public void setStringFieldByIndex(String name, int index) {
		// Indexes 1 to 21 each pick a key and whether the string goes through putLabel or putName.
		// For example, index 8 stores through putName under 3373707, and index 1 through putLabel
		// under 2031529521.
		switch (index) {
			case 1:
				putLabel(2031529521, name);
				break;
			case 2:
				putLabel(188528003, name);
				break;
			case 3:
				putName(-77796550, name);
				break;
			case 4:
				putName(-1105867239, name);
				break;
			case 5:
				putName(-553202707, name);
				break;
			case 6:
				putName(2117965197, name);
				break;
			case 7:
				putName(90276171, name);
				break;
			case 8:
				putName(3373707, name);
				break;
			case 9:
				putName(2138316254, name);
				break;
			case 10:
				putLabel(2093822798, name);
				break;
			case 11:
				putLabel(2099896561, name);
				break;
			case 12:
				putName(111948, name);
				break;
			case 13:
				putLabel(951230092, name);
				break;
			case 14:
				putName(1709788056, name);
				break;
			case 15:
				putName(37109963, name);
				break;
			case 16:
				putName(1565793390, name);
				break;
			case 17:
				putName(434280568, name);
				break;
			case 18:
				putName(110449718, name);
				break;
			case 19:
				putName(-439748141, name);
				break;
			case 20:
				putName(114586, name);
				break;
			case 21:
				putName(-147132913, name);
				break;
			// Unlisted indexes, 0 included, are not rejected: they go through putLabel under this
			// one shared key.
			default:
				putLabel(368294956, name);
				break;
		}
	}
}
