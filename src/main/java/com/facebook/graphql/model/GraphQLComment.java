/*
 * Reads a comment's fields from the model tree held by BaseModelWithTree, each getter passing a
 * key (a hashed field name or a fixed number) and, for typed enums, the enum's UNSET value as
 * fallback. Nested models come back as typed classes: the author as GraphQLActor, the body as
 * GraphQLTextWithEntities, and related comments as GraphQLComment again, so a reply can be walked
 * up through getParentComment. The static getFeedbackOf only forwards to a story's getter, while
 * getFeedback and getStory read keys on this comment.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLCommentAttachmentType;
import com.facebook.graphql.enums.GraphQLCommentPrivacyValue;
import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.graphql.enums.GraphQLQuestionAndAnswerType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.google.common.collect.ImmutableList;

/**
 * A comment: author, body and the feedback on it.
 */
public class GraphQLComment extends BaseModelWithTree {
  /**
   * getParentComment passes this same tag when it reads a nested comment.
   */
  public static final int TYPE_TAG = 199770217;

  /**
   * Passes both arguments unchanged to the base class, which every reader below uses.
   */
  public GraphQLComment(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /**
   * Forwards to getId, so both read the hashed "id" key.
   */
  public final String getGraphQLId() {
      return getId();
  }

  public final String getId() {
    return getStringValue("id".hashCode());
  }

  /**
   * Integer read by hashed name; nothing here checks its range.
   */
  public final int getDepth() {
    return getIntValue("depth".hashCode());
  }

  public final GraphQLActor getAuthor() {
    // Reads with GraphQLActor's tag through getTreeField; getActor further down reads another,
    // numeric key through getTreeValue with no tag.
    return getTreeField("author".hashCode(), GraphQLActor.class, GraphQLActor.TYPE_TAG);
  }

  public final GraphQLTextWithEntities getBody() {
    // Body subtree read with the GraphQLTextWithEntities tag.
    return getTreeField("body".hashCode(), GraphQLTextWithEntities.class, GraphQLTextWithEntities.TYPE_TAG);
  }

  public final GraphQLComment getParentComment() {
    // The parent is itself a GraphQLComment, so a caller walking up a reply chain repeats this
    // call on each result.
    return getTreeField("parent_comment".hashCode(), GraphQLComment.class, TYPE_TAG);
  }

  // Copy readers GQLTypeModelMBuilder calls (key: the number in the name, the key the value is put under,
  // or the key the builder setter stores that slot under).
  public final long getLongValue() { return getTimeValue(2003148228); }
  /**
   * Readers in this group use fixed numbers that must stay equal to the keys the builder's setters
   * store under; a changed number reads a different field.
   */
  public final int getCount() { return getIntValue(-1106160140); }
  /**
   * Returned as a raw ImmutableList, so callers cast each element themselves.
   */
  public final ImmutableList getFirstList() { return getListValue(-738997328); }
  public final GQLTypeModelWTree getFirstModel() { return getTreeValue(-1406328437, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getFourthModel() { return getTreeValue(3029410, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getFirstText() { return getTreeValue(-828045026, GraphQLTextWithEntities.class); }
  public final boolean getFirstFlag() { return getBooleanValue(-1891131831); }
  public final boolean getSecondFlag() { return getBooleanValue(-283503064); }
  public final boolean getThirdFlag() { return getBooleanValue(1376279208); }
  /**
   * Typed enum reads give getEnumField the enum's UNSET value as fallback.
   */
  public final GraphQLCommentAttachmentType getFirstEnum() { return getEnumField(-1223175434, GraphQLCommentAttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /**
   * Nested comments under numeric keys are read without a type tag, unlike getParentComment.
   */
  public final GraphQLComment getFirstComment() { return getTreeValue(-1428254752, GraphQLComment.class); }
  public final GQLTypeModelWTree getSecondModel() { return getTreeValue(-1721636507, GQLTypeModelWTree.class); }
  public final GraphQLComment getSecondComment() { return getTreeValue(-31654262, GraphQLComment.class); }
  public final GraphQLCommentPrivacyValue getSecondEnum() { return getEnumField(1343946778, GraphQLCommentPrivacyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /**
   * getHeldEnum returns a plain Enum and is given no fallback, unlike the typed getEnumField
   * readers.
   */
  public final Enum getFourthEnum() { return getHeldEnum(-132843058); }
  public final String getFirstString() { return getStringValue(772486013); }
  public final int getFirstNumber() { return getIntValue(95472323); }
  public final GQLTypeModelWTree getFirstTree() { return getTreeValue(1465732959, GQLTypeModelWTree.class); }
  public final ImmutableList getSecondList() { return getListValue(373310922); }
  public final GQLTypeModelWTree getSecondTree() { return getTreeValue(1693224014, GQLTypeModelWTree.class); }
  public final String getSecondString() { return getStringValue(3355); }
  public final ImmutableList getThirdList() { return getListValue(-1106660399); }
  public final GQLTypeModelWTree getThirdTree() { return getTreeValue(255210657, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getFourthTree() { return getTreeValue(-1655166911, GQLTypeModelWTree.class); }
  public final boolean getFourthFlag() { return getBooleanValue(-1025689693); }
  public final String getThirdString() { return getStringValue(2117965197); }
  public final GQLTypeModelWTree getFifthTree() { return getTreeValue(1853482214, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getSixthTree() { return getTreeValue(-1307055268, GQLTypeModelWTree.class); }
  public final GQLTypeModelWTree getThirdModel() { return getTreeValue(-906087558, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getSecondText() { return getTreeValue(-1696799740, GraphQLTextWithEntities.class); }
  public final GQLTypeModelWTree getFifthModel() { return getTreeValue(-158729314, GQLTypeModelWTree.class); }
  public final GraphQLQuestionAndAnswerType getFifthEnum() { return getEnumField(-681246118, GraphQLQuestionAndAnswerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /**
   * A GraphQLActor read under a numeric key separate from getAuthor's hashed one.
   */
  public final GraphQLActor getActor() { return getTreeValue(-1033888849, GraphQLActor.class); }
  public final GraphQLComment getThirdComment() { return getTreeValue(-1880146497, GraphQLComment.class); }
  public final String getFourthString() { return getStringValue(37109963); }
  public final String getFifthString() { return getStringValue(110449718); }
  public final GQLTypeModelWTree getSixthModel() { return getTreeValue(-1354297236, GQLTypeModelWTree.class); }
  public final boolean getFifthFlag() { return getBooleanValue(1029463268); }
  public final ImmutableList getFourthList() { return getListValue(1638662297); }
  public final GQLTypeModelWTree getSeventhTree() { return getTreeValue(2094718644, GQLTypeModelWTree.class); }
  public final GraphQLTextWithEntities getThirdText() { return getTreeValue(1093903260, GraphQLTextWithEntities.class); }
  public final int getSecondNumber() { return getIntValue(-1261165749); }
  public final GraphQLCommentVoteReactionType getThirdEnum() { return getEnumField(-1474949079, GraphQLCommentVoteReactionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE); }
  /** The feedback of a story (its likes and comments); null when it has none. */
  public static GraphQLFeedback getFeedbackOf(GraphQLStory story) {
    // Dereferences story, so a null argument throws NullPointerException; the result is the
    // story's own getFeedback value.
    return story.getFeedback();
  }

  /**
   * Reads this comment's own feedback subtree, independent of getFeedbackOf, which reads a
   * story's.
   */
  public final GraphQLFeedback getFeedback() { return getTreeValue(-191501435, GraphQLFeedback.class); }
  /**
   * Typed as GraphQLStory, so its result can be passed to getFeedbackOf.
   */
  public final GraphQLStory getStory() { return getTreeValue(-1855644853, GraphQLStory.class); }
}
