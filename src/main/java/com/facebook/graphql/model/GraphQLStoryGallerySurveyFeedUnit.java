/*
 * Exposes a survey unit's strings, texts, child tree and creation time from its backing model,
 * flattens them into an 18-slot table, and builds a fresh tree in copy. copy first loads each
 * field into a model builder and calls prepare. It then opens a tree builder either on the
 * builder's source tree or, after detach, on a blank one, and writes each field by key in the same
 * order it was set. Extras move as a clone from the original through the builder onto the result,
 * so the copy and the original do not hold the same Extras object.
 */
package com.facebook.graphql.model;

import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedUnitEdgeModel;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLObject;
import app.feed.StoryVisibilityUtil;
import app.feed.TreeBuilder;
import app.feed.GraphQLServiceHolder;

import com.facebook.graphql.enums.StoryVisibility;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0100000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Survey feed unit backed by a tree. The trailing int of each getter is its slot in flatten; for
 * example, getSurveySubtitle uses 4 and flatten writes slot 4. The footer has no stored field.
 */
public final class GraphQLStoryGallerySurveyFeedUnit
  extends BaseModelWithTree
  implements HideableUnit, FeedUnit, ExtrasAware, GraphQLObject, FeedUnitEdgeModel
{
  /**
   * Null until getExtras runs. copy reads it through getExtras and puts the cloned value on the
   * result.
   */
  public Extras extras = null;

  public GraphQLStoryGallerySurveyFeedUnit(int i, int[] ints)
  {
    super(i, ints);
  }
  
  @Override
  public final BaseModelWithTree copy()
  {
    // The builder gets this unit as its source only when isValid() holds, otherwise null. The
    // setters' trailing ints are builder indexes, not flatten slots: the title goes to 1, which is
    // also its slot, but the subtitle goes to 3 while flatten uses slot 4.
    GQLTypeModelMBuilderShape0S0100000 modelBuilder = new GQLTypeModelMBuilderShape0S0100000(-1137665017, isValid() ? this : null);
    modelBuilder.setStringField(getSurveyTitle(), 1);
    modelBuilder.setStringField(getSurveySubtitle(), 3);
    modelBuilder.setLongValue(getCreatedTime(), 1);
    modelBuilder.setStringField(getString(3355, 7), 6);
    modelBuilder.setStringField(getString(1949247774, 8), 8);
    modelBuilder.setStringField(getLocalStoryVisibility(), 9);
    modelBuilder.setTreeField(getObject(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 17), 6);
    modelBuilder.setStringField(getString(457799218, 12), 10);
    modelBuilder.setTextField(getObject(110371416, GraphQLTextWithEntities.class, -618821372, 13), 11);
    modelBuilder.setTextField(getObject(-1200267499, GraphQLTextWithEntities.class, -618821372, 14), 12);
    modelBuilder.setStringField(getString(1270488759, 15), 13);
    modelBuilder.setStringField(getString(116079, 16), 15);
    // The copy gets a clone of the extras, not the same object. getExtras allocates extras
    // first, so a unit with no extras still produces an empty one to clone.
    modelBuilder.extras = (Extras)getExtras().clone();
    // prepare runs before mFromTree is read, and both branches below end with the same twelve
    // writes, one for each setter above.
    modelBuilder.prepare();
    // Rebuild the tree, starting from the source tree when the builder has one
    GraphQLServiceFactory factory = GraphQLServiceHolder.get();
    TreeJNI fromTree = modelBuilder.mFromTree;
    TreeBuilder treeBuilder;
    if (fromTree != null)
    {
      treeBuilder = factory.newTreeBuilder("StoryGallerySurveyFeedUnit", TreeBuilderJNI.class, 0, fromTree);
    }
    else
    {
      // With no source tree, the builder is detached before a blank StoryGallerySurveyFeedUnit
      // tree builder is opened.
      modelBuilder.detach();
      treeBuilder = factory.newTreeBuilder("StoryGallerySurveyFeedUnit");
    }
    // The keys follow the setter order and match the keys the getters read, for example -433489160
    // for getSurveyTitle and 571038893 for getCreatedTime.
    modelBuilder.writeStringField(treeBuilder, -433489160);
    modelBuilder.writeStringField(treeBuilder, -1840544998);
    modelBuilder.writeLongField(treeBuilder, 571038893);
    modelBuilder.writeStringField(treeBuilder, 3355);
    modelBuilder.writeStringField(treeBuilder, 1949247774);
    modelBuilder.writeStringField(treeBuilder, 494463728);
    modelBuilder.writeTreeValue(treeBuilder, -801074910);
    modelBuilder.writeStringField(treeBuilder, 457799218);
    modelBuilder.writeTreeValue(treeBuilder, 110371416);
    modelBuilder.writeTreeValue(treeBuilder, -1200267499);
    modelBuilder.writeStringField(treeBuilder, 1270488759);
    modelBuilder.writeText(treeBuilder, 116079);
    // The result is built with the same type id the builder was created with.
    GraphQLStoryGallerySurveyFeedUnit result = treeBuilder.getResult(GraphQLStoryGallerySurveyFeedUnit.class, -1137665017);
    result.extras = (Extras)modelBuilder.extras;
    return result;
  }
  
  @Override
  public final int flatten(FlatBufferBuilder builder)
  {
    if (this == null) {
      return 0;
    }
    // Strings and child objects are written ahead of startTable and their offsets kept. The
    // created time is a long and goes straight into slot 5 inside the table.
    int surveyTitleOffset = builder.addString(getSurveyTitle());
    int surveySubtitleOffset = builder.addString(getSurveySubtitle());
    int field7Offset = builder.addString(getString(3355, 7));
    int field8Offset = builder.addString(getString(1949247774, 8));
    int surveyContextOffset = builder.addString(getLocalStoryVisibility());
    int field12Offset = builder.addString(getString(457799218, 12));
    int field13Offset = FlattenableWriter.writeFlattenable(builder, getObject(110371416, GraphQLTextWithEntities.class, -618821372, 13));
    int field14Offset = FlattenableWriter.writeFlattenable(builder, getObject(-1200267499, GraphQLTextWithEntities.class, -618821372, 14));
    int field15Offset = builder.addString(getString(1270488759, 15));
    int field16Offset = builder.addString(getString(116079, 16));
    int field17Offset = FlattenableWriter.writeFlattenable(builder, getObject(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 17));
    // The 18 slots span indexes 0 to 17. Slots 0, 2, 3, 6, 10 and 11 are never added, so the table
    // carries twelve fields.
    builder.startTable(18);
    builder.addOffset(1, surveyTitleOffset);
    builder.addOffset(4, surveySubtitleOffset);
    builder.addLong(5, getCreatedTime());
    builder.addOffset(7, field7Offset);
    builder.addOffset(8, field8Offset);
    builder.addOffset(9, surveyContextOffset);
    builder.addOffset(12, field12Offset);
    builder.addOffset(13, field13Offset);
    builder.addOffset(14, field14Offset);
    builder.addOffset(15, field15Offset);
    builder.addOffset(16, field16Offset);
    builder.addOffset(17, field17Offset);
    return builder.endTable();
  }
  
  public final String getSurveyTitle()
  {
    return getString(-433489160, 1);
  }
  
  public final String getSurveySubtitle()
  {
    return getString(-1840544998, 4);
  }
  
  public final String getSurveyFooter()
  {
    return null;
  }
  
  public final long getCreatedTime()
  {
    return getLong(571038893, 5);
  }
  
  @Override
  public final String getLocalStoryVisibility()
  {
    return getString(494463728, 9);
  }
  
  @Override
  public final Extras getExtras()
  {
    // Creates the Extras on the first call and returns that same object afterwards. copy depends
    // on this so it always has something to clone.
    if (this.extras == null) {
      this.extras = new Extras();
    }
    return this.extras;
  }
  
  @Override
  public final StoryVisibility getVisibility()
  {
    // Visibility is computed by StoryVisibilityUtil from the whole unit rather than read from a
    // slot. getLocalStoryVisibility is the stored string at slot 9.
    return StoryVisibilityUtil.getStoryVisibility(this);
  }
  
  public final void setCreatedTime(long time)
  {
    // Writes under the same key that getCreatedTime reads, with no slot index. copy and flatten
    // both take the time from getCreatedTime.
    setLong(571038893, time);
  }
  
  @Override
  public final String getTypeName()
  {
    return "StoryGallerySurveyFeedUnit";
  }
}
