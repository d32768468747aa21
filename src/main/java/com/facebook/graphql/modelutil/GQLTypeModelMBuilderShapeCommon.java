/*
 * Builds a GraphQLProfile tree out of the field values held in the inherited builder state.
 * buildProfile first finds the GraphQL typename in the current field map, falling back to the
 * saved one, and refuses to go on without it. It then opens a tree builder, seeded from the source
 * tree when there is one, and copies each known field into it through typed write helpers keyed by
 * integer field ids. Finally it asks the builder for a GraphQLProfile result, so the typename must
 * be set before buildProfile is called.
 */
package com.facebook.graphql.modelutil;

import app.feed.GraphQLServiceHolder;
import app.feed.StringUtil;
import app.feed.TreeBuilder;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;

/**
 * Adds only the profile build step; the field maps, the source tree, restore and every write
 * helper used here are inherited from GQLTypeModelMBuilderShapeDefault.
 */
public class GQLTypeModelMBuilderShapeCommon extends GQLTypeModelMBuilderShapeDefault {
  /**
   * Both arguments go unchanged to the superclass constructor.
   */
  public GQLTypeModelMBuilderShapeCommon(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

  /**
   * The typeTag given to the constructor is not read here; the result is requested with its own
   * fixed integer at the end.
   */
  public final GraphQLProfile buildProfile(){
    // The factory is fetched from the holder on every call rather than kept in the builder.
    GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
    // Current edits win: the same integer key is looked up first in fields, and savedFields is
    // consulted only when that lookup yields null. An empty string in fields is not null, so it is
    // not replaced from savedFields and fails the check below.
    String typeName = (String) fields.get(-2073950043);
    if(typeName == null)
      typeName = (String) savedFields.get(-2073950043);
    // checkArgument throws IllegalArgumentException with this message when the typename is
    // missing, before any tree builder is opened.
    Preconditions.checkArgument(!StringUtil.isEmpty(typeName), "You must specify a typename when creating this model");
    TreeBuilder treeBuilder;
    TreeJNI tree;
    // Start from the source tree when there is one, otherwise from an empty tree of the type
    if((tree = mFromTree) != null)
      treeBuilder = factory.newTreeBuilder(typeName, TreeBuilderJNI.class, 0, tree);
    else {
      // restore runs only on this path and before the builder is created; when a source tree is
      // present it is skipped entirely.
      restore();  
      // With no source tree the builder is created from the typename alone.
      treeBuilder = factory.newTreeBuilder(typeName);
    }
    // Each following call copies one field into the builder: the integer is the field key, and the
    // helper chosen decides how the value stored under it is written, as a nested tree, scalar,
    // string, list, enum, time or text.
    writeTreeValue(treeBuilder, 92611469);
    writeTreeValue(treeBuilder, 1619363722);
    writeTreeValue(treeBuilder, -1147692044);
    writeInt(treeBuilder, 352830019);
    writeBoolean(treeBuilder, 1282904570);
    writeStringField(treeBuilder, 114423389);
    writeStringField(treeBuilder, -208523472);
    writeStringArray(treeBuilder, -991618892);
    writeTreeValue(treeBuilder, -121425306);
    writeTreeValue(treeBuilder, -880131551);
    writeTreeValue(treeBuilder, -288643287);
    writeTreeValue(treeBuilder, 1920762658);
    writeTreeValue(treeBuilder, 964453892);
    writeTreeValue(treeBuilder, -1209078547);
    // A field's helper must match the kind of value stored under its key, so changing
    // writeTreeValue to writeTreeItems or back alters how that field is encoded.
    writeTreeItems(treeBuilder, 348152072);
    writeBoolean(treeBuilder, 648674137);
    writeBoolean(treeBuilder, 521000865);
    writeBoolean(treeBuilder, -701316495);
    writeBoolean(treeBuilder, -329137532);
    writeBoolean(treeBuilder, -1217437898);
    writeBoolean(treeBuilder, -1893791606);
    writeBoolean(treeBuilder, 483907894);
    writeBoolean(treeBuilder, 1438451066);
    writeBoolean(treeBuilder, 1814582268);
    writeBoolean(treeBuilder, -283289675);
    writeBoolean(treeBuilder, 908917545);
    writeBoolean(treeBuilder, -283164482);
    writeBoolean(treeBuilder, 848433455);
    writeBoolean(treeBuilder, 457177164);
    writeBoolean(treeBuilder, 1229746132);
    writeStringField(treeBuilder, 338683180);
    // writeStringList differs from the writeStringArray used for one earlier key; each key keeps
    // the list helper that fits its stored value.
    writeStringList(treeBuilder, 1909244103);
    // The only field in this method written with writeDouble.
    writeDouble(treeBuilder, -29772510);
    writeEnum(treeBuilder, 551523476);
    writeEnum(treeBuilder, 1211949328);
    writeTreeValue(treeBuilder, 178851754);
    // Time fields go through writeTime rather than writeInt, even though both carry numbers.
    writeTime(treeBuilder, 1932333101);
    writeTreeValue(treeBuilder, -1372225431);
    writeTreeValue(treeBuilder, 1468405873);
    writeTime(treeBuilder, 1887000243);
    writeStringField(treeBuilder, -1724546052);
    writeBoolean(treeBuilder, -1011495931);
    writeBoolean(treeBuilder, 1919370462);
    writeStringList(treeBuilder, -765530433);
    writeTreeValue(treeBuilder, 439532006);
    writeEnum(treeBuilder, 984093209);
    writeTreeValue(treeBuilder, 446812962);
    writeTime(treeBuilder, 476403289);
    writeInt(treeBuilder, 1748084709);
    writeTreeValue(treeBuilder, -1493465133);
    writeBoolean(treeBuilder, 1247059982);
    writeBoolean(treeBuilder, -1796113231);
    writeTreeValue(treeBuilder, -600094315);
    writeTreeValue(treeBuilder, -640608689);
    writeEnum(treeBuilder, -617021961);
    writeTreeValue(treeBuilder, 1887725220);
    writeTreeValue(treeBuilder, -931061805);
    writeEnum(treeBuilder, -1249512767);
    writeTreeValue(treeBuilder, 1203222712);
    writeTreeValue(treeBuilder, 1776946735);
    writeInt(treeBuilder, 1828459158);
    writeInt(treeBuilder, 1867469653);
    writeTreeValue(treeBuilder, 86389142);
    writeTreeValue(treeBuilder, 564812265);
    writeTreeValue(treeBuilder, -689656432);
    writeTreeValue(treeBuilder, -1528937816);
    writeTreeValue(treeBuilder, 2101890230);
    writeTreeValue(treeBuilder, -1160021520);
    writeBoolean(treeBuilder, -694715223);
    writeTreeValue(treeBuilder, -485238799);
    writeStringField(treeBuilder, 3355);
    writeTreeValue(treeBuilder, 1960030844);
    writeBoolean(treeBuilder, 588471785);
    writeBoolean(treeBuilder, 715993815);
    writeBoolean(treeBuilder, 1659787470);
    writeBoolean(treeBuilder, 955290202);
    writeBoolean(treeBuilder, 1428608340);
    writeBoolean(treeBuilder, 458439203);
    writeBoolean(treeBuilder, -1534919749);
    writeBoolean(treeBuilder, 1695642048);
    writeBoolean(treeBuilder, 376998686);
    writeBoolean(treeBuilder, -965958303);
    writeBoolean(treeBuilder, 177515070);
    writeBoolean(treeBuilder, -401406676);
    writeBoolean(treeBuilder, 118870112);
    writeBoolean(treeBuilder, -644010660);
    writeBoolean(treeBuilder, 1855419682);
    writeBoolean(treeBuilder, 707375980);
    writeBoolean(treeBuilder, 550936896);
    writeBoolean(treeBuilder, 447680687);
    writeBoolean(treeBuilder, -374282414);
    writeBoolean(treeBuilder, -1987248512);
    writeBoolean(treeBuilder, 1565553213);
    writeBoolean(treeBuilder, 440409181);
    writeBoolean(treeBuilder, 797854486);
    writeBoolean(treeBuilder, -764805133);
    writeBoolean(treeBuilder, -220546204);
    writeTime(treeBuilder, -494085950);
    // The only field here written as a list of enums; single enum fields use writeEnum.
    writeEnumList(treeBuilder, 31973276);
    writeBoolean(treeBuilder, -705773141);
    writeBoolean(treeBuilder, -241802920);
    writeBoolean(treeBuilder, -36384725);
    writeBoolean(treeBuilder, -1198971793);
    writeBoolean(treeBuilder, 430457321);
    writeStringField(treeBuilder, 259523606);
    writeEnum(treeBuilder, -2123609235);
    writeTreeValue(treeBuilder, -1364336706);
    writeTreeValue(treeBuilder, 922912892);
    writeBoolean(treeBuilder, 1396718445);
    // Text fields have their own helper, separate from writeStringField for plain strings.
    writeText(treeBuilder, 1756497156);
    writeStringField(treeBuilder, -875324);
    writeInt(treeBuilder, 1096390062);
    writeTreeValue(treeBuilder, 1003689066);
    writeStringField(treeBuilder, 3373707);
    writeStringList(treeBuilder, -1342804643);
    writeText(treeBuilder, -1190436537);
    writeTreeValue(treeBuilder, -1232201713);
    writeTreeValue(treeBuilder, 3433103);
    writeTreeValue(treeBuilder, -1225351224);
    writeTreeValue(treeBuilder, 1394981546);
    writeTreeValue(treeBuilder, -585573967);
    writeTreeValue(treeBuilder, 915832884);
    writeTreeValue(treeBuilder, 915832944);
    writeTreeValue(treeBuilder, 915832975);
    writeTreeValue(treeBuilder, 1969784102);
    writeEnum(treeBuilder, 337662695);
    writeTreeValue(treeBuilder, -717715428);
    writeBoolean(treeBuilder, 397659910);
    writeTreeValue(treeBuilder, 1782764648);
    writeTime(treeBuilder, -101158778);
    writeStringField(treeBuilder, -1223859118);
    writeBoolean(treeBuilder, -2143630922);
    writeTreeValue(treeBuilder, -712155547);
    writeTreeValue(treeBuilder, -1854259646);
    writeTreeValue(treeBuilder, 1627027229);
    writeTime(treeBuilder, -1345409389);
    writeStringField(treeBuilder, -601585477);
    writeEnum(treeBuilder, 749850610);
    writeStringField(treeBuilder, 1565793390);
    writeBoolean(treeBuilder, 364822471);
    writeBoolean(treeBuilder, 2105192435);
    writeTime(treeBuilder, -684258587);
    writeTreeValue(treeBuilder, -823445795);
    writeTreeValue(treeBuilder, -1998221310);
    writeTreeValue(treeBuilder, -1815128087);
    writeTreeValue(treeBuilder, -424480887);
    writeTime(treeBuilder, -1526966919);
    writeTreeValue(treeBuilder, 1199063156);
    writeTreeValue(treeBuilder, 2053848715);
    writeTreeValue(treeBuilder, 1254546617);
    writeEnum(treeBuilder, -1518188409);
    writeTreeValue(treeBuilder, 1224867776);
    writeTreeValue(treeBuilder, -1652723636);
    // The second and last field written with writeTreeItems instead of writeTreeValue.
    writeTreeItems(treeBuilder, -1850657465);
    writeStringField(treeBuilder, -2076227591);
    writeStringField(treeBuilder, -1641711961);
    writeInt(treeBuilder, 1949198463);
    writeText(treeBuilder, 116079);
    writeStringField(treeBuilder, -265713450);
    writeEnum(treeBuilder, 1700459158);
    writeEnum(treeBuilder, 360284791);
    writeEnum(treeBuilder, 1143112006);
    writeBoolean(treeBuilder, 306312771);
    writeEnum(treeBuilder, 1534755209);
    writeEnum(treeBuilder, -886749756);
    writeStringList(treeBuilder, 1503504705);
    writeEnum(treeBuilder, -1161602516);
    writeEnum(treeBuilder, 1255634543);
    writeEnum(treeBuilder, 1941332754);
    writeTreeValue(treeBuilder, 1033631984);
    writeTreeValue(treeBuilder, -420572559);
    writeTreeValue(treeBuilder, 1090197788);
    writeEnum(treeBuilder, 645987992);
    // getResult turns everything written so far into a GraphQLProfile; the integer passed with the
    // class is fixed here and is separate from the constructor's typeTag.
    return treeBuilder.getResult(GraphQLProfile.class, -857105319);
  }
}
