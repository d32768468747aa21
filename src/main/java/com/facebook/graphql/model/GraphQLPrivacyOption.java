package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * One audience option a post can be shared with; its fields are read through the tree by key.
 */
public class GraphQLPrivacyOption extends BaseModelWithTree {
  public static final int TYPE_TAG = -1672777488;

  public GraphQLPrivacyOption(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  // Read back what the model builder's setters of the same slot or key write (see GQLTypeModelMBuilder).
  public final ImmutableList getAllowedTypes() { return getListValue(-679398250); }
  public final ImmutableList getBadges() { return getListValue(-2047114823); }
  public final Enum getBaseType() { return getHeldEnum(-1318824428); }
  public final String getHint() { return getStringValue(3373707); }
  public final GraphQLImage getIcon() { return getTreeValue(-163755499, GraphQLImage.class); }
  public final String getLabel() { return getStringValue(-1105867239); }
  public final ImmutableList getOptions() { return getListValue(-741612636); }
  public final Enum getPrivacyType() { return getHeldEnum(1231659051); }
  public final String getSubLabel() { return getStringValue(90276171); }
  public final GQLTypeModelWTree getTree() { return getTreeValue(1701477678, GQLTypeModelWTree.class); }

  /** The option's name, as its row shows it. */
  public final String getName() { return getStringValue(3373707); }

  /** The option's id, as the back end names it in a post's privacy. */
  public final String getOptionValue() { return getStringValue(com.facebook.graphservice.tree.TreeJNI.keyOf("id")); }

  /** The people or lists the option is made of ("members"): a friend list option has its list. */
  public static ImmutableList getMemberList(app.feed.TreeModel option) {
    return option.getListValue(com.facebook.graphservice.tree.TreeJNI.keyOf("members"));
  }
}
