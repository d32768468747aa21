/*
 * Reads fields of a GraphQL tree model through integer selectors. Instance getters switch on a
 * small index to pick the numeric key they pass to getIntValue, readString, getBooleanValue,
 * getEnumField, getTreeField, getTreeList or reinterpret. Static helpers take any GraphQLObject,
 * test its runtime class and type tag, cast it, and forward either to those getters or to the
 * matching accessor on GSTModelShape0S0200000, GSTModelShape1S0000000 or StoryModel2. The
 * memoizing getters store their result in the single public cachedValue field, which each of them
 * and findShape0Node read and fill. So the first non-null object stored there is what later calls
 * of any of them return. Some reinterprets are gated by fulfillsType or by the hash of
 * getTypeName, and a failed gate returns null without caching.
 */
package com.facebook.graphservice.modelutil;

import app.feed.SelectedAudienceTree;
import app.feed.StoryModel2;
import app.feed.AudienceOptionData;
import app.feed.GraphQLObject;
import app.feed.ConnectionData;
import app.feed.GraphQLServiceHolder;
import app.feed.Shape2Model;
import app.feed.ReinterpretedTree;
import app.feed.BucketModel;
import app.feed.LoadingStateMutation;
import app.feed.GraphQLTree;

import com.facebook.graphql.enums.GraphQLCommercePageSetting;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.enums.GraphQLMailboxFolder;
import com.facebook.graphql.enums.GraphQLMessagingThreadType;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Each instance carries the type tag given to its constructor, and the static helpers compare that
 * tag to choose which accessor to use. Every instance getter here is a fixed table from an integer
 * selector to one numeric key, so a selector means nothing outside the method that switches on it.
 */
public class GSTModelShape0S0100000 extends AudienceOptionData {

  /**
   * Picks an int field by selector. A node of this class tagged 1328950380 is read by numeric key
   * through getIntValue. Any other node is cast to GSTModelShape0S0200000 and read by position
   * through getIntAt. Selector 1 maps to position 1, 2 to position 3, 3 to position 5, and
   * anything else to position 0. For example, index 2 on a GSTModelShape0S0200000 returns
   * getIntAt(3). Callers must pass one of these two shapes, because any other object fails the
   * cast with ClassCastException. A null node fails the tag test, passes the cast, and throws
   * NullPointerException on the method call.
   */
  public static int getIntByIndex(GraphQLObject node, int index) {
    switch (index) {
      case 1: {
        // isTypeTag demands both the class and the exact tag, so an instance of this class with a
        // different tag falls through to the GSTModelShape0S0200000 cast below.
        if (isTypeTag(node, 1328950380)) {
          return ((GSTModelShape0S0100000) node).getIntValue(-102270099);
        }
        GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
        return value.getIntAt(1);
      }
      case 2: {
        if (isTypeTag(node, 1328950380)) {
          GSTModelShape0S0100000 value = (GSTModelShape0S0100000) node;
          return value.getIntValue(753054417);
        }
        GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
        return value.getIntAt(3);
      }
      case 3: {
        if (isTypeTag(node, 1328950380)) {
          return ((GSTModelShape0S0100000) node).getIntValue(115581542);
        }
        GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
        return value.getIntAt(5);
      }
      // The default catches 0, negative selectors and any selector above 3, and reads position 0
      // of the other shape.
      default: {
        if (isTypeTag(node, 1328950380)) {
          return ((GSTModelShape0S0100000) node).getIntValue(-281351633);
        }
        GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
        return value.getIntAt(0);
      }
    }
  }

  /**
   * Builds a tree builder seeded with this node. It returns null for a null node, a null type
   * name, a node that is not a Tree, or one whose isValid() is false. Otherwise it asks the
   * factory held by GraphQLServiceHolder for a GSMBuilderShape0S0000000 built from the type name
   * and the node.
   */
  public static GSMBuilderShape0S0000000 toTreeBuilder(GSTModelShape0S0100000 node) {
    if (node != null) {
      String nodeTypeName = node.getTypeName();
      // The && chain short-circuits, so isValid() runs only after the name is known to be non-null
      // and the node is confirmed to be a Tree.
      return nodeTypeName != null && (node instanceof Tree) && node.isValid() ? GraphQLServiceHolder.getFactory().newTreeBuilder(nodeTypeName, GSMBuilderShape0S0000000.class, -727719520, node) : null;
    } else {
      return null;
    }
  }

  /**
   * Returns a linked tree by selector. Selectors 1 and 2 read the same field key on either shape
   * as a GSTModelShape1S0000000, but each shape passes its own third argument: for selector 1 this
   * class uses -72271529 and the other shape uses -10228656. Any other selector casts to this
   * class.
   */
  public static Object getLinkedNodeByIndex(GraphQLObject node, int index) {
    switch (index) {
      case 1: {
        if (isTypeTag(node, 1328950380)) {
          return ((GSTModelShape0S0100000) node).getTreeField(356827445, GSTModelShape1S0000000.class, -72271529);
        }
        return ((GSTModelShape0S0200000) node).getTreeField(356827445, GSTModelShape1S0000000.class, -10228656);
      }
      case 2: {
        if (isTypeTag(node, 1328950380)) {
          return ((GSTModelShape0S0100000) node).getTreeField(832116979, GSTModelShape1S0000000.class, 43739130);
        }
        return ((GSTModelShape0S0200000) node).getTreeField(832116979, GSTModelShape1S0000000.class, -41828274);
      }
      default: {
        isTypeTag(node, 1719474650);
        // Index 11 of getObjectByIndex reads getTreeField(564812265, GSTModelShape1S0000000.class,
        // -1829059701) and does not cache the result.
        return ((GSTModelShape0S0100000) node).getObjectByIndex(11);
      }
    }
  }

  /**
   * Picks a string by selector. For selectors 1, 3, 4 and 5, a node of this class tagged
   * 1328950380 is read by key, and any other node is cast to GSTModelShape0S0200000 and read
   * through getStringAt with the same number as the selector. Selector 2 and the default always
   * cast to this class. Selector 2 yields getStringField(2), which is readString(3355). The
   * default yields getStringField(1), which is readString(506361563).
   */
  public static String getStringByIndex(GraphQLObject node, int index) {
    switch (index) {
      case 1: {
        if (isTypeTag(node, 1328950380)) {
          GSTModelShape0S0100000 value = (GSTModelShape0S0100000) node;
          // The same getStringField(2) read that selector 2 performs, reached here only after the
          // tag check.
          return value.getStringField(2);
        }
        GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
        return value.getStringAt(1);
      }
      case 2: {
        isTypeTag(node, 1719474650);
        return ((GSTModelShape0S0100000) node).getStringField(2);
      }
      case 3: {
        if (isTypeTag(node, 1328950380)) {
          return ((GSTModelShape0S0100000) node).readString(752641086);
        }
        GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
        return value.getStringAt(3);
      }
      case 4: {
        if (isTypeTag(node, 1328950380)) {
          return ((GSTModelShape0S0100000) node).readString(1879474642);
        }
        GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
        return value.getStringAt(4);
      }
      case 5: {
        if (isTypeTag(node, 1328950380)) {
          return ((GSTModelShape0S0100000) node).readString(2099896561);
        }
        GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
        return value.getStringAt(5);
      }
      default: {
        isTypeTag(node, 1719474650);
        return ((GSTModelShape0S0100000) node).getStringField(1);
      }
    }
  }

  /**
   * Selects one of four int fields by key. Every kind other than 1, 2 and 3, including 0, reads
   * key 175839012.
   */
  public int getIntByKind(int kind) {
    switch (kind) {
      case 1: {
        return getIntValue(430898271);
      }
      case 2: {
        return getIntValue(1613397432);
      }
      case 3: {
        return getIntValue(-473084534);
      }
      default: {
        return getIntValue(175839012);
      }
    }
  }

  /**
   * One memo slot shared by every caching getter in this class and written directly by the static
   * findShape0Node, which is why it is public. When it is non-null, each caching getter returns it
   * cast to that getter's own return type, whichever getter stored it. A null result leaves the
   * slot null, so the next call computes again.
   */
  public Object cachedValue;

  /**
   * Returns the bucket view of this node. A filled cache is returned first, so the StoryBucket
   * check applies only when nothing has been stored yet.
   */
  public final GraphQLTree getStoryBucket() {
    if (cachedValue != null) {
      return (GraphQLTree) cachedValue;
    }

    // A node that does not fulfil StoryBucket yields null and leaves the cache empty, so each
    // later call runs the check again.
    if (!fulfillsType("StoryBucket")) {
      return null;
    }

    // The object is reinterpreted as BucketModel with id -928367788, the same class and id that
    // getConnectionByIndex uses for its bucket connections, and is then cast to GraphQLTree for
    // the return type.
    GraphQLTree result = (GraphQLTree) reinterpret(BucketModel.class, -928367788);
    cachedValue = result;
    return result;
  }

  /**
   * Like the five enum getters below it, reads the enum stored under one numeric key and passes
   * the enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant as the fallback for an absent or unknown
   * value.
   */
  public final GraphQLFriendshipStatus getFriendshipStatus() {
    return getEnumField(-617021961, GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final GraphQLGender getGender() {
    return getEnumField(-1249512767, GraphQLGender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * getJoinState reaches this getter by casting its node to this class.
   */
  public final GraphQLGroupJoinState getGroupJoinState() {
    return getEnumField(1534755209, GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final GraphQLGroupVisibility getGroupVisibility() {
    return getEnumField(1941332754, GraphQLGroupVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final GraphQLSecondarySubscribeStatus getSecondarySubscribeStatus() {
    return getEnumField(749850610, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public final GraphQLSubscribeStatus getSubscribeStatus() {
    return getEnumField(-1518188409, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Unlike getStoryBucket, this getter has no type gate: on an empty cache it always reinterprets
   * as GSTModelShape2S0000000 with id -1449990429 and stores the result.
   */
  public final Shape2Model getShape2Node() {
    if (cachedValue != null) {
      return (Shape2Model) cachedValue;
    }

    Shape2Model result = (Shape2Model) reinterpret(GSTModelShape2S0000000.class, -1449990429);
    cachedValue = result;
    return result;
  }

  /**
   * Reads a connection by its field name string rather than a numeric key, and nothing is cached.
   * Selector 1 and the default both read section_buckets, but they produce different node classes:
   * BucketModel with id -928367788, or LoadingStateMutation with id -413439926. Selector 2 reads
   * stories_tray_paginating as BucketModel.
   */
  public ConnectionData getConnectionByIndex(int index) {
    switch (index) {
      case 1: {
        return getConnection("section_buckets", BucketModel.class, -928367788);
      }
      case 2: {
        return getConnection("stories_tray_paginating", BucketModel.class, -928367788);
      }
      default: {
        return getConnection("section_buckets", LoadingStateMutation.class, -413439926);
      }
    }
  }

  /**
   * Returns a node of this same class. Selectors 1, 2 and the default reinterpret and memoize in
   * cachedValue. Selectors 3 and 4 read tree fields on every call without touching the cache.
   */
  public GSTModelShape0S0100000 getShape0Node(int index) {
    switch (index) {
      case 1: {
        if (cachedValue != null) {
          return (GSTModelShape0S0100000) cachedValue;
        }

        GSTModelShape0S0100000 result = reinterpret(GSTModelShape0S0100000.class, -1305142562);
        cachedValue = result;
        return result;
      }
      case 2: {
        if (cachedValue != null) {
          return (GSTModelShape0S0100000) cachedValue;
        }

        // This gate assumes getTypeName() is non-null. Only the single hash value listed is
        // accepted, and any other type name returns null without storing anything.
        int hc = getTypeName().hashCode();
        switch (hc) {
          case 561538084: {
            GSTModelShape0S0100000 result = reinterpret(GSTModelShape0S0100000.class, -371360358);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 3: {
        // Tree-field reads have no cache check, so selectors 3 and 4 still work after another
        // getter has filled cachedValue.
        return getTreeField(-288643287, GSTModelShape0S0100000.class, 813535378);
      }
      case 4: {
        return getTreeField(-1166317211, GSTModelShape0S0100000.class, -1823454082);
      }
      default: {
        if (cachedValue != null) {
          return (GSTModelShape0S0100000) cachedValue;
        }

        // The default covers 0 and every selector above 4, reinterpreting with id 1891432059.
        GSTModelShape0S0100000 result = reinterpret(GSTModelShape0S0100000.class, 1891432059);
        cachedValue = result;
        return result;
      }
    }
  }

  /**
   * Maps a selector to a GSTModelShape1S0000000. Selectors 1 to 50 and the default reinterpret and
   * memoize in cachedValue, some behind a type-name-hash gate (10, 23 to 28, 32, 33, 40, 43) or a
   * fulfillsType gate (35, 36, 37, 47). Selectors 51 to 120 call getTreeField on every call with
   * no caching. The static getShape1NodeAt helpers call this method with fixed selectors, so
   * renumbering a case changes what they return.
   */
  public GSTModelShape1S0000000 getShape1Node(int index) {
    switch (index) {
      case 1: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 100888518);
        cachedValue = result;
        return result;
      }
      case 2: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 797695548);
        cachedValue = result;
        return result;
      }
      case 3: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1757422963);
        cachedValue = result;
        return result;
      }
      case 4: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1849646691);
        cachedValue = result;
        return result;
      }
      case 5: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -589139923);
        cachedValue = result;
        return result;
      }
      case 6: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -723158757);
        cachedValue = result;
        return result;
      }
      case 7: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1372727412);
        cachedValue = result;
        return result;
      }
      case 8: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -86029802);
        cachedValue = result;
        return result;
      }
      case 9: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1887102242);
        cachedValue = result;
        return result;
      }
      case 10: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        // Selectors 10, 26, 27 and 43 accept the same type-name hash but reinterpret with
        // different ids, so each returns a different view of the same node type.
        int hc = getTypeName().hashCode();
        switch (hc) {
          case 2645995: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -129131689);
            cachedValue = result;
            return result;
          }
        }
        // Returning null here does not fill the cache, so the hash is computed again on the next
        // call.
        return null;
      }
      case 11: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -2009244676);
        cachedValue = result;
        return result;
      }
      case 12: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1496394325);
        cachedValue = result;
        return result;
      }
      case 13: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 399918938);
        cachedValue = result;
        return result;
      }
      case 14: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 82526359);
        cachedValue = result;
        return result;
      }
      case 15: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -147754493);
        cachedValue = result;
        return result;
      }
      case 16: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 721810586);
        cachedValue = result;
        return result;
      }
      case 17: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 98267505);
        cachedValue = result;
        return result;
      }
      case 18: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1379992292);
        cachedValue = result;
        return result;
      }
      case 19: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -623456936);
        cachedValue = result;
        return result;
      }
      case 20: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1059128683);
        cachedValue = result;
        return result;
      }
      case 21: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1827784025);
        cachedValue = result;
        return result;
      }
      case 22: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 2083692);
        cachedValue = result;
        return result;
      }
      case 23: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case 77090322: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -971096195);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 24: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case -499039707: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1522288706);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 25: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case 80218325: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -372923864);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 26: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case 2645995: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1030200705);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 27: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case 2645995: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 494339130);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 28: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case 413305034: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 783762368);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 29: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1198112087);
        cachedValue = result;
        return result;
      }
      case 30: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1766260839);
        cachedValue = result;
        return result;
      }
      case 31: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1355754551);
        cachedValue = result;
        return result;
      }
      case 32: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case -126857307: {
            // Reinterprets with the same id as selector 31 but only behind the hash gate, so the
            // two differ only in which type names they accept.
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1355754551);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 33: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case 17385750: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -734926892);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 34: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -368325336);
        cachedValue = result;
        return result;
      }
      case 35: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        // fulfillsType tests membership by type name string rather than the exact-name hash used
        // elsewhere. It runs after the cache check, so a cached object from another getter is
        // returned without it.
        if (!fulfillsType("MovieTicketOrder")) {
          return null;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -232656374);
        cachedValue = result;
        return result;
      }
      case 36: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        // Selectors 35 and 36 share this gate but reinterpret with different ids, -232656374 and
        // 1384373233.
        if (!fulfillsType("MovieTicketOrder")) {
          return null;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1384373233);
        cachedValue = result;
        return result;
      }
      case 37: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        if (!fulfillsType("NeoApprovedUserConnectable")) {
          return null;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1948858444);
        cachedValue = result;
        return result;
      }
      case 38: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -582694865);
        cachedValue = result;
        return result;
      }
      case 39: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1531681905);
        cachedValue = result;
        return result;
      }
      case 40: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case 405760396: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1000399284);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 41: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1973844842);
        cachedValue = result;
        return result;
      }
      case 42: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1780132717);
        cachedValue = result;
        return result;
      }
      case 43: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        int hc = getTypeName().hashCode();
        switch (hc) {
          case 2645995: {
            GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1193164500);
            cachedValue = result;
            return result;
          }
        }
        return null;
      }
      case 44: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1879704156);
        cachedValue = result;
        return result;
      }
      case 45: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1072415355);
        cachedValue = result;
        return result;
      }
      case 46: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -1832290335);
        cachedValue = result;
        return result;
      }
      case 47: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        if (!fulfillsType("ActorWithCustomizableContextualProfile")) {
          return null;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -652426150);
        cachedValue = result;
        return result;
      }
      case 48: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1906456631);
        cachedValue = result;
        return result;
      }
      case 49: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 1895241318);
        cachedValue = result;
        return result;
      }
      case 50: {
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, 716783260);
        cachedValue = result;
        return result;
      }
      case 51: {
        // From here on each case reads a tree field directly. Several cases share a first argument
        // and differ only in the third, for example 55 to 57 with 178851754, 77 and 78 with
        // 2101890230, and 102 to 104 with 1782764648. Editing one case therefore does not change
        // its siblings.
        return getTreeField(234501090, GSTModelShape1S0000000.class, -338671594);
      }
      case 52: {
        return getTreeField(2137601695, GSTModelShape1S0000000.class, -1858407071);
      }
      case 53: {
        return getTreeField(-1224321666, GSTModelShape1S0000000.class, 398927567);
      }
      case 54: {
        return getTreeField(964453892, GSTModelShape1S0000000.class, -2022231715);
      }
      case 55: {
        return getTreeField(178851754, GSTModelShape1S0000000.class, 215599600);
      }
      case 56: {
        return getTreeField(178851754, GSTModelShape1S0000000.class, -324063718);
      }
      case 57: {
        return getTreeField(178851754, GSTModelShape1S0000000.class, 1391701887);
      }
      case 58: {
        return getTreeField(-1829477990, GSTModelShape1S0000000.class, -2000826327);
      }
      case 59: {
        return getTreeField(-1599464154, GSTModelShape1S0000000.class, -1603237882);
      }
      case 60: {
        return getTreeField(-1788079841, GSTModelShape1S0000000.class, 865441383);
      }
      case 61: {
        return getTreeField(-600094315, GSTModelShape1S0000000.class, 1686079007);
      }
      case 62: {
        return getTreeField(-1709649845, GSTModelShape1S0000000.class, 1563516013);
      }
      case 63: {
        return getTreeField(-249907762, GSTModelShape1S0000000.class, -1941263019);
      }
      case 64: {
        return getTreeField(1486050330, GSTModelShape1S0000000.class, 1020365192);
      }
      case 65: {
        return getTreeField(261848363, GSTModelShape1S0000000.class, -1522733035);
      }
      case 66: {
        return getTreeField(978162388, GSTModelShape1S0000000.class, -843858465);
      }
      case 67: {
        return getTreeField(-922700045, GSTModelShape1S0000000.class, -161577005);
      }
      case 68: {
        return getTreeField(1776946735, GSTModelShape1S0000000.class, -392782402);
      }
      case 69: {
        // Shares its first argument with selector 68 and differs only in the third argument,
        // -17067182 against -392782402.
        return getTreeField(1776946735, GSTModelShape1S0000000.class, -17067182);
      }
      case 70: {
        return getTreeField(-1005709488, GSTModelShape1S0000000.class, 1328516569);
      }
      case 71: {
        // Passes the same arguments as getObjectByIndex(12), so the two selectors return
        // equivalent reads through different methods.
        return getTreeField(564812265, GSTModelShape1S0000000.class, -946368738);
      }
      case 72: {
        return getTreeField(-689656432, GSTModelShape1S0000000.class, -1281996575);
      }
      case 73: {
        return getTreeField(-689656432, GSTModelShape1S0000000.class, -353076653);
      }
      case 74: {
        // getShape1NodeAt74 and getShape1NodeAt74Alt route here. For a GSTModelShape1S0000000
        // tagged -1003890913, getShape1NodeAt74 makes this same call on that node directly.
        return getTreeField(-1528937816, GSTModelShape1S0000000.class, -59191999);
      }
      case 75: {
        return getTreeField(-951336747, GSTModelShape1S0000000.class, -1824907243);
      }
      case 76: {
        return getTreeField(1078968079, GSTModelShape1S0000000.class, -902808528);
      }
      case 77: {
        return getTreeField(2101890230, GSTModelShape1S0000000.class, -1601843431);
      }
      case 78: {
        return getTreeField(2101890230, GSTModelShape1S0000000.class, -1707677785);
      }
      case 79: {
        return getTreeField(1107057581, GSTModelShape1S0000000.class, 76582890);
      }
      case 80: {
        return getTreeField(-1175011079, GSTModelShape1S0000000.class, 1036630758);
      }
      case 81: {
        return getTreeField(100313435, GSTModelShape1S0000000.class, -1101815724);
      }
      case 82: {
        return getTreeField(100313435, GSTModelShape1S0000000.class, 2008741401);
      }
      case 83: {
        // Passes the same third argument, -1101815724, as selector 81 but a different first
        // argument.
        return getTreeField(-1460878688, GSTModelShape1S0000000.class, -1101815724);
      }
      case 84: {
        return getTreeField(874806629, GSTModelShape1S0000000.class, -460148917);
      }
      case 85: {
        return getTreeField(-1077941060, GSTModelShape1S0000000.class, 1301179057);
      }
      case 86: {
        return getTreeField(-1254814952, GSTModelShape1S0000000.class, 1122410605);
      }
      case 87: {
        return getTreeField(869797367, GSTModelShape1S0000000.class, 122910003);
      }
      case 88: {
        return getTreeField(1934729419, GSTModelShape1S0000000.class, -417538719);
      }
      case 89: {
        return getTreeField(991140985, GSTModelShape1S0000000.class, -2037454460);
      }
      case 90: {
        return getTreeField(-1479097612, GSTModelShape1S0000000.class, -1720985921);
      }
      case 91: {
        return getTreeField(1003689066, GSTModelShape1S0000000.class, 1035936911);
      }
      case 92: {
        return getTreeField(1394981546, GSTModelShape1S0000000.class, -93108063);
      }
      case 93: {
        return getTreeField(618277555, GSTModelShape1S0000000.class, -155192105);
      }
      case 94: {
        return getTreeField(2122592945, GSTModelShape1S0000000.class, -341207459);
      }
      case 95: {
        return getTreeField(1854287161, GSTModelShape1S0000000.class, 1433249867);
      }
      case 96: {
        return getTreeField(1629082882, GSTModelShape1S0000000.class, 841962469);
      }
      case 97: {
        return getTreeField(675355891, GSTModelShape1S0000000.class, -1161161772);
      }
      case 98: {
        return getTreeField(-962379100, GSTModelShape1S0000000.class, 1967464474);
      }
      case 99: {
        // getNodeAt16 makes this exact call for nodes outside its four tags, while
        // getObjectByIndex(16) reads the same first argument with third argument -2117314279.
        return getTreeField(-629412091, GSTModelShape1S0000000.class, -733044309);
      }
      case 100: {
        return getTreeField(1597983065, GSTModelShape1S0000000.class, -1018173916);
      }
      case 101: {
        return getTreeField(-717715428, GSTModelShape1S0000000.class, 2138111732);
      }
      case 102: {
        return getTreeField(1782764648, GSTModelShape1S0000000.class, 1415063848);
      }
      case 103: {
        return getTreeField(1782764648, GSTModelShape1S0000000.class, 321696975);
      }
      case 104: {
        return getTreeField(1782764648, GSTModelShape1S0000000.class, -1410192511);
      }
      case 105: {
        return getTreeField(915832975, GSTModelShape1S0000000.class, 1306608728);
      }
      case 106: {
        return getTreeField(-1242101906, GSTModelShape1S0000000.class, -1720862256);
      }
      case 107: {
        return getTreeField(-1102287466, GSTModelShape1S0000000.class, -205629660);
      }
      case 108: {
        return getTreeField(-336063036, GSTModelShape1S0000000.class, 1771250905);
      }
      case 109: {
        return getTreeField(437987472, GSTModelShape1S0000000.class, 765567686);
      }
      case 110: {
        return getTreeField(1587372547, GSTModelShape1S0000000.class, -2591998);
      }
      case 111: {
        return getTreeField(-1776271699, GSTModelShape1S0000000.class, -1087373522);
      }
      case 112: {
        return getTreeField(-1819240162, GSTModelShape1S0000000.class, 1861450277);
      }
      case 113: {
        return getTreeField(1254546617, GSTModelShape1S0000000.class, 1140133227);
      }
      case 114: {
        return getTreeField(1254546617, GSTModelShape1S0000000.class, 160005132);
      }
      case 115: {
        return getTreeField(1737163325, GSTModelShape1S0000000.class, -46303456);
      }
      case 116: {
        return getTreeField(661774770, GSTModelShape1S0000000.class, 656434113);
      }
      case 117: {
        return getTreeField(1955343767, GSTModelShape1S0000000.class, 891965858);
      }
      case 118: {
        return getTreeField(-1736401449, GSTModelShape1S0000000.class, -2116757390);
      }
      case 119: {
        return getTreeField(2042151915, GSTModelShape1S0000000.class, 1124121485);
      }
      case 120: {
        return getTreeField(1479079091, GSTModelShape1S0000000.class, 128759515);
      }
      default: {
        // The default covers 0 and every selector above 120, reinterpreting with id -548683459 and
        // caching like selectors 1 to 50.
        if (cachedValue != null) {
          return (GSTModelShape1S0000000) cachedValue;
        }

        GSTModelShape1S0000000 result = reinterpret(GSTModelShape1S0000000.class, -548683459);
        cachedValue = result;
        return result;
      }
    }
  }

  /**
   * Memoizes a SelectedAudienceTree reinterpretation with no type gate. It shares cachedValue with
   * the other caching getters, so any object they stored earlier is returned here cast to
   * SelectedAudienceTree.
   */
  public final SelectedAudienceTree getSelectedAudienceTree() {
    if (cachedValue != null) {
      return (SelectedAudienceTree) cachedValue;
    }

    SelectedAudienceTree result = reinterpret(SelectedAudienceTree.class, 689449287);
    cachedValue = result;
    return result;
  }

  /**
   * Returns a list by selector, with no caching, so each call fetches again. Selectors 1, 2, 4 and
   * 5 are lists of GSTModelShape1S0000000 trees, selector 3 is a scalar list, and the default
   * covers 0 and anything above 5. The default is an enum list of GraphQLCommercePageSetting with
   * the unrecognized constant as fallback. The list is raw-typed, so callers must know the element
   * type from the selector.
   */
  public ImmutableList getListByIndex(int index) {
    switch (index) {
      case 1: {
        return getTreeList(788493726, GSTModelShape1S0000000.class, -2110610919);
      }
      case 2: {
        return getTreeList(592359145, GSTModelShape1S0000000.class, 523879388);
      }
      case 3: {
        return getScalarList(856048502);
      }
      case 4: {
        return getTreeList(806617697, GSTModelShape1S0000000.class, 1115908367);
      }
      case 5: {
        return getTreeList(-253143335, GSTModelShape1S0000000.class, -641464460);
      }
      default: {
        return getEnumList(-1904206481, GraphQLCommercePageSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      }
    }
  }

  /**
   * Returns a loosely typed object by selector. Selectors 1 to 7 and the default reinterpret and
   * memoize in cachedValue, and selector 5 alone targets ReinterpretedTree instead of
   * GSTModelShape1S0000000. Selectors 8 to 16 read tree fields on every call. Selectors 8 and 9
   * read the same field as GSTModelShape0S0200000 with different third arguments, and static
   * helpers such as getObjectAt8 choose between them by tag.
   */
  public Object getObjectByIndex(int index) {
    switch (index) {
      case 1: {
        if (cachedValue != null) {
          // The cached object is returned uncast because the return type is Object, so this case
          // never fails on a mismatched cache entry here; any mismatch surfaces in the caller.
          return cachedValue;
        }

        Object result = reinterpret(GSTModelShape1S0000000.class, -66852082);
        cachedValue = result;
        return result;
      }
      case 2: {
        if (cachedValue != null) {
          return cachedValue;
        }

        Object result = reinterpret(GSTModelShape1S0000000.class, 1342072150);
        cachedValue = result;
        return result;
      }
      case 3: {
        if (cachedValue != null) {
          return cachedValue;
        }

        Object result = reinterpret(GSTModelShape1S0000000.class, -988564847);
        cachedValue = result;
        return result;
      }
      case 4: {
        if (cachedValue != null) {
          return cachedValue;
        }

        Object result = reinterpret(GSTModelShape1S0000000.class, -962909262);
        cachedValue = result;
        return result;
      }
      case 5: {
        if (cachedValue != null) {
          return cachedValue;
        }

        Object result = reinterpret(ReinterpretedTree.class, -1018368739);
        cachedValue = result;
        return result;
      }
      case 6: {
        if (cachedValue != null) {
          return cachedValue;
        }

        Object result = reinterpret(GSTModelShape1S0000000.class, 369377121);
        cachedValue = result;
        return result;
      }
      case 7: {
        if (cachedValue != null) {
          return cachedValue;
        }

        Object result = reinterpret(GSTModelShape1S0000000.class, 104447906);
        cachedValue = result;
        return result;
      }
      case 8: {
        // getObjectAt8 and getObjectAt43 choose this selector for nodes tagged 1855144936 and
        // selector 9 for the other tags.
        return getTreeField(-929796937, GSTModelShape0S0200000.class, 885209340);
      }
      case 9: {
        return getTreeField(-929796937, GSTModelShape0S0200000.class, 614011144);
      }
      case 10: {
        return getTreeField(910377295, GSTModelShape1S0000000.class, 349473534);
      }
      case 11: {
        // Selectors 11 and 12 read the same first argument. getObjectAt12 and getObjectAt45 pick
        // 11 for the listed tags and 12 otherwise.
        return getTreeField(564812265, GSTModelShape1S0000000.class, -1829059701);
      }
      case 12: {
        return getTreeField(564812265, GSTModelShape1S0000000.class, -946368738);
      }
      case 13: {
        // Passes 1342072150 as the third argument, the same number selector 2 uses as its
        // reinterpret id.
        return getTreeField(-1260638251, GSTModelShape1S0000000.class, 1342072150);
      }
      case 14: {
        return getTreeField(-462094004, GSTModelShape1S0000000.class, -718895916);
      }
      case 15: {
        return getTreeField(1394981546, GSTModelShape1S0000000.class, -96536840);
      }
      case 16: {
        return getTreeField(-629412091, GSTModelShape1S0000000.class, -2117314279);
      }
      default: {
        if (cachedValue != null) {
          return cachedValue;
        }

        Object result = reinterpret(GSTModelShape1S0000000.class, 537206042);
        cachedValue = result;
        return result;
      }
    }
  }

  /**
   * Maps a selector to a string key for readString. The default covers 0 and anything above 11, so
   * getStringAt0 reads key -1724546052 through it. Selector 2 is the one most helpers use.
   */
  public String getStringField(int index) {
    switch (index) {
      case 1: {
        return readString(506361563);
      }
      case 2: {
        return readString(3355);
      }
      case 3: {
        return readString(-1642176151);
      }
      case 4: {
        return readString(1357418199);
      }
      case 5: {
        return readString(-875324);
      }
      case 6: {
        return readString(3373707);
      }
      case 7: {
        return readString(394686480);
      }
      case 8: {
        return readString(2002981753);
      }
      case 9: {
        return readString(1565793390);
      }
      case 10: {
        return readString(-515420099);
      }
      case 11: {
        return readString(-1269896694);
      }
      default: {
        return readString(-1724546052);
      }
    }
  }

  /**
   * Maps a selector to a boolean key. The default covers 0 and selectors above 27, reading key
   * 1282904570. getBooleanAt16 shows selector 16's key -914085697 read directly on
   * GSTModelShape0S0200000 as well.
   */
  public boolean getBooleanField(int index) {
    switch (index) {
      case 1: {
        return getBooleanValue(-2123448692);
      }
      case 2: {
        return getBooleanValue(1547173968);
      }
      case 3: {
        return getBooleanValue(486175669);
      }
      case 4: {
        return getBooleanValue(644377314);
      }
      case 5: {
        return getBooleanValue(-1619241227);
      }
      case 6: {
        return getBooleanValue(-244727829);
      }
      case 7: {
        return getBooleanValue(908917545);
      }
      case 8: {
        return getBooleanValue(-1652321592);
      }
      case 9: {
        return getBooleanValue(-186618228);
      }
      case 10: {
        return getBooleanValue(1988001481);
      }
      case 11: {
        return getBooleanValue(202643863);
      }
      case 12: {
        return getBooleanValue(1557827799);
      }
      case 13: {
        return getBooleanValue(-414483042);
      }
      case 14: {
        return getBooleanValue(1801620522);
      }
      case 15: {
        return getBooleanValue(-694715223);
      }
      case 16: {
        return getBooleanValue(-914085697);
      }
      case 17: {
        return getBooleanValue(478327127);
      }
      case 18: {
        return getBooleanValue(376998686);
      }
      case 19: {
        return getBooleanValue(447680687);
      }
      case 20: {
        return getBooleanValue(-2123036002);
      }
      case 21: {
        return getBooleanValue(1565553213);
      }
      case 22: {
        return getBooleanValue(797854486);
      }
      case 23: {
        return getBooleanValue(986368786);
      }
      case 24: {
        return getBooleanValue(-220546204);
      }
      case 25: {
        return getBooleanValue(430457321);
      }
      case 26: {
        return getBooleanValue(-2143630922);
      }
      case 27: {
        return getBooleanValue(386375761);
      }
      default: {
        return getBooleanValue(1282904570);
      }
    }
  }

  /**
   * Passes the tag and offsets to the superclass. isTypeTag compares against the inherited
   * mTypeTag, so the tag chosen here decides which branch every static helper takes for this node.
   */
  public GSTModelShape0S0100000(int typeTag, int[] dataOffsets) {
    super(typeTag, dataOffsets);
  }

  /**
   * Reads the group category enum. A node of this class tagged 1719474650 or -790933991 reads key
   * 551523476 with the unrecognized constant as fallback. Any other node is cast to
   * GSTModelShape1S0000000 and asked through its getGroupCategoryValue.
   */
  public static GraphQLGroupCategory getGroupCategory(app.feed.ModelValue node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getEnumField(551523476, GraphQLGroupCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    return ((GSTModelShape1S0000000) node).getGroupCategoryValue();
  }

  /** The group a node holds ("group"), null when it holds none. */
  public static GSTModelShape1S0000000 getGroup(app.feed.ModelValue node) {
    // Casts to TreeJNI regardless of shape and computes the key from the field name on each call
    // with TreeJNI.keyOf, rather than using a stored numeric key like the other accessors.
    return ((TreeJNI) node).getTreeValue(TreeJNI.keyOf("group"), GSTModelShape1S0000000.class);
  }

  /**
   * Casts the node to this class and returns its getGroupJoinState enum, key 1534755209.
   */
  public static GraphQLGroupJoinState getJoinState(GraphQLObject node) {
    isTypeTag(node, -439573746);
    return ((GSTModelShape0S0100000) node).getGroupJoinState();
  }

  /**
   * Both tags of this class and the fallback GSTModelShape0S0200000 read the same key,
   * -1268966290, with the same fallback. Only the cast differs, and any node matching neither tag
   * must be the other shape.
   */
  public static GraphQLMailboxFolder getMailboxFolder(GraphQLObject node) {
    if (isTypeTag(node, -1053396112)) {
      return ((GSTModelShape0S0100000) node).getEnumField(-1268966290, GraphQLMailboxFolder.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    if (isTypeTag(node, 192056819)) {
      return ((GSTModelShape0S0100000) node).getEnumField(-1268966290, GraphQLMailboxFolder.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    return ((GSTModelShape0S0200000) node).getEnumField(-1268966290, GraphQLMailboxFolder.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Follows the same pattern as getMailboxFolder with key 1931046991. A node of this class with a
   * tag other than the two listed is cast to GSTModelShape0S0200000.
   */
  public static GraphQLMessagingThreadType getMessagingThreadType(GraphQLObject node) {
    if (isTypeTag(node, -1053396112)) {
      return ((GSTModelShape0S0100000) node).getEnumField(1931046991, GraphQLMessagingThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    if (isTypeTag(node, 192056819)) {
      return ((GSTModelShape0S0100000) node).getEnumField(1931046991, GraphQLMessagingThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    return ((GSTModelShape0S0200000) node).getEnumField(1931046991, GraphQLMessagingThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  /**
   * Finds the view of a node behind a type-name-hash gate, on either shape. A node of this class
   * tagged 1328950380 uses its cachedValue slot; any other node is cast to GSTModelShape0S0200000
   * and uses that class's secondCachedValue. Both paths accept only the hash 82650203 and
   * reinterpret with id 493156336, and any other type name returns null without caching.
   */
  public static GSTModelShape0S0100000 findShape0Node(GraphQLObject node) {
    if (isTypeTag(node, 1328950380)) {
      GSTModelShape0S0100000 value = (GSTModelShape0S0100000) node;
      if (value.cachedValue != null) {
        return (GSTModelShape0S0100000) value.cachedValue;
      }

      int hc = value.getTypeName().hashCode();
      switch (hc) {
        case 82650203: {
          GSTModelShape0S0100000 result = value.reinterpret(GSTModelShape0S0100000.class, 493156336);
          // Writing into this node's shared cachedValue means later calls of its instance caching
          // getters return this object.
          value.cachedValue = result;
          return result;
        }
      }
      return null;
    } else {
      GSTModelShape0S0200000 value = (GSTModelShape0S0200000) node;
      if (value.secondCachedValue != null) {
        return (GSTModelShape0S0100000) value.secondCachedValue;
      }

      int hc = value.getTypeName().hashCode();
      switch (hc) {
        case 82650203: {
          GSTModelShape0S0100000 result = value.reinterpret(GSTModelShape0S0100000.class, 493156336);
          value.secondCachedValue = result;
          return result;
        }
      }
      return null;
    }
  }

  /**
   * Casts to this class and returns getShape1Node(22), the memoized reinterpret with id 2083692,
   * whichever tag the node carries.
   */
  public static GSTModelShape1S0000000 getShape1NodeAt22(GraphQLObject node) {
    if (isTypeTag(node, -439573746) || isTypeTag(node, -1696147631) || isTypeTag(node, -59056195) || isTypeTag(node, -133336959) || isTypeTag(node, -603842062)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(22);
    }
    return ((GSTModelShape0S0100000) node).getShape1Node(22);
  }

  /**
   * Nodes of this class tagged -1053396112 or 192056819 use getShape1Node(59), an uncached
   * tree-field read. Any other node is cast to GSTModelShape0S0200000 and returns getShape1At(16)
   * from that shape.
   */
  public static GSTModelShape1S0000000 getShape1NodeAt59(GraphQLObject node) {
    if (isTypeTag(node, -1053396112) || isTypeTag(node, 192056819)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(59);
    }

    if (GSTModelShape0S0200000.matchesTypeTag(node, 520972578) || GSTModelShape0S0200000.matchesTypeTag(node, 56501457) || GSTModelShape0S0200000.matchesTypeTag(node, -535351781)) {
      return ((GSTModelShape0S0200000) node).getShape1At(16);
    }

    return ((GSTModelShape0S0200000) node).getShape1At(16);
  }

  /**
   * Every route reads the same tree field: getShape1Node(74) is getTreeField(-1528937816,
   * GSTModelShape1S0000000.class, -59191999), and a GSTModelShape1S0000000 tagged -1003890913
   * makes that call itself. Nodes matching neither test are cast to this class.
   */
  public static GSTModelShape1S0000000 getShape1NodeAt74(GraphQLObject node) {
    if (isTypeTag(node, -1696147631) || isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(74);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, -1003890913)) {
      return ((GSTModelShape1S0000000) node).getTreeField(-1528937816, GSTModelShape1S0000000.class, -59191999);
    }

    return ((GSTModelShape0S0100000) node).getShape1Node(74);
  }

  /**
   * Casts to this class and returns getShape1Node(74), an uncached tree-field read.
   */
  public static GSTModelShape1S0000000 getShape1NodeAt74Alt(GraphQLObject node) {
    if (isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(74);
    }
    return ((GSTModelShape0S0100000) node).getShape1Node(74);
  }

  /**
   * Casts to this class and returns getShape1Node(75), which reads getTreeField(-951336747,
   * GSTModelShape1S0000000.class, -1824907243) on each call.
   */
  public static GSTModelShape1S0000000 getShape1NodeAt75(GraphQLObject node) {
    if (isTypeTag(node, 1855144936) || isTypeTag(node, 1719474650)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(75);
    }
    return ((GSTModelShape0S0100000) node).getShape1Node(75);
  }

  /**
   * Casts to this class and returns getShape1Node(78), the sibling of selector 77 with third
   * argument -1707677785.
   */
  public static GSTModelShape1S0000000 getShape1NodeAt78(GraphQLObject node) {
    if (isTypeTag(node, -1696147631) || isTypeTag(node, -59056195) || isTypeTag(node, -133336959) || isTypeTag(node, -603842062)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(78);
    }
    return ((GSTModelShape0S0100000) node).getShape1Node(78);
  }

  /**
   * Casts to this class and returns getShape1Node(105), which reads getTreeField(915832975,
   * GSTModelShape1S0000000.class, 1306608728).
   */
  public static GSTModelShape1S0000000 getShape1NodeAt105(GraphQLObject node) {
    if (isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(105);
    }
    return ((GSTModelShape0S0100000) node).getShape1Node(105);
  }

  /**
   * The two tags of this class route to getShape1Node(108), which reads getTreeField(-336063036,
   * ...). Any other node is cast to GSTModelShape0S0200000 and read through getShape1At(25).
   */
  public static GSTModelShape1S0000000 getShape1NodeAt108(GraphQLObject node) {
    if (isTypeTag(node, -1053396112) || isTypeTag(node, 192056819)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(108);
    }

    if (GSTModelShape0S0200000.matchesTypeTag(node, 520972578) || GSTModelShape0S0200000.matchesTypeTag(node, 56501457) || GSTModelShape0S0200000.matchesTypeTag(node, -535351781)) {
      return ((GSTModelShape0S0200000) node).getShape1At(25);
    }

    return ((GSTModelShape0S0200000) node).getShape1At(25);
  }

  /**
   * Both shapes expose getTreeField with the same signature, and the call uses identical
   * arguments, so only the cast depends on the tag.
   */
  public static GSTModelShape1S0000000 getShape1NodeAt2009(GraphQLObject node) {
    if (isTypeTag(node, 1328950380)) {
      return ((GSTModelShape0S0100000) node).getTreeField(-2009271748, GSTModelShape1S0000000.class, 1081193978);
    }
    return ((GSTModelShape0S0200000) node).getTreeField(-2009271748, GSTModelShape1S0000000.class, 1081193978);
  }

  /**
   * The two tags of this class route to getShape1Node(115), which reads getTreeField(1737163325,
   * ...). Any other node is cast to GSTModelShape0S0200000 and read through getShape1At(28).
   */
  public static GSTModelShape1S0000000 getShape1NodeAt115(GraphQLObject node) {
    if (isTypeTag(node, -1053396112) || isTypeTag(node, 192056819)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(115);
    }

    if (GSTModelShape0S0200000.matchesTypeTag(node, 520972578) || GSTModelShape0S0200000.matchesTypeTag(node, 56501457) || GSTModelShape0S0200000.matchesTypeTag(node, -535351781)) {
      return ((GSTModelShape0S0200000) node).getShape1At(28);
    }

    return ((GSTModelShape0S0200000) node).getShape1At(28);
  }

  /**
   * The two tags of this class route to getShape1Node(117). Any other node is cast to
   * GSTModelShape1S0000000 and read through getShape1Child(1895).
   */
  public static GSTModelShape1S0000000 getShape1NodeAt117(GraphQLObject node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(117);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, 1715940680) || GSTModelShape1S0000000.hasTypeTag(node, 694298925)) {
      return ((GSTModelShape1S0000000) node).getShape1Child(1895);
    }

    return ((GSTModelShape1S0000000) node).getShape1Child(1895);
  }

  /**
   * Casts to this class and returns getShape1Node(119), which reads getTreeField(2042151915,
   * GSTModelShape1S0000000.class, 1124121485).
   */
  public static GSTModelShape1S0000000 getShape1NodeAt119(GraphQLObject node) {
    if (isTypeTag(node, 1855144936) || isTypeTag(node, 1719474650)) {
      return ((GSTModelShape0S0100000) node).getShape1Node(119);
    }
    return ((GSTModelShape0S0100000) node).getShape1Node(119);
  }

  /**
   * Tag 1855144936 takes getObjectByIndex(8) and every other node of this class takes index 9.
   * Both read the field -929796937 as GSTModelShape0S0200000, with third argument 885209340 or
   * 614011144.
   */
  public static Object getObjectAt8(GraphQLObject node) {
    if (isTypeTag(node, 1855144936)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(8);
    }
    isTypeTag(node, 1719474650);
    return ((GSTModelShape0S0100000) node).getObjectByIndex(9);
  }

  /**
   * Checks run in a fixed order. Tag 1855144936 reads object index 8, tags 1719474650 and
   * -790933991 read index 9, and every remaining node is cast to GSTModelShape1S0000000 and read
   * with getChildObject(43).
   */
  public static Object getObjectAt43(GraphQLObject node) {
    if (isTypeTag(node, 1855144936)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(8);
    }

    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(9);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, 1715940680) || GSTModelShape1S0000000.hasTypeTag(node, 694298925)) {
      return ((GSTModelShape1S0000000) node).getChildObject(43);
    }

    return ((GSTModelShape1S0000000) node).getChildObject(43);
  }

  /**
   * The same first argument, -929796937, is read as a GSTModelShape0S0200000 tree through
   * getObjectByIndex(9) for this class. For a GSTModelShape1S0000000 tagged -684472267, or for any
   * other node cast to StoryModel2, it is read as GSTModelShape1S0000000 with third argument
   * 306627158.
   */
  public static Object getObjectAt9(GraphQLObject node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(9);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, -684472267)) {
      return ((GSTModelShape1S0000000) node).getTreeField(-929796937, GSTModelShape1S0000000.class, 306627158);
    }

    return ((StoryModel2) node).getTreeField(-929796937, GSTModelShape1S0000000.class, 306627158);
  }

  /**
   * The two tags of this class use getObjectByIndex(10), which reads getTreeField(910377295, ...).
   * Any other node is cast to GSTModelShape1S0000000 and read through getChildObject(44).
   */
  public static Object getObjectAt44(GraphQLObject node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(10);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, 1715940680) || GSTModelShape1S0000000.hasTypeTag(node, -684472267)) {
      return ((GSTModelShape1S0000000) node).getChildObject(44);
    }

    return ((GSTModelShape1S0000000) node).getChildObject(44);
  }

  /**
   * Checks alternate between this class and GSTModelShape1S0000000 in a fixed order. Listed tags
   * of this class read object index 11, and a node of this class with an unlisted tag reaches the
   * final line and reads index 12. Index 11 and index 12 read the same field 564812265, with third
   * argument -1829059701 and -946368738 respectively.
   */
  public static Object getObjectAt45(GraphQLObject node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(11);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, -151012594)) {
      return ((GSTModelShape1S0000000) node).getChildObject(45);
    }

    if (isTypeTag(node, -439573746) || isTypeTag(node, -1696147631) || isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(11);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, -1003890913)) {
      return ((GSTModelShape1S0000000) node).getChildObject(45);
    }

    if (isTypeTag(node, -603842062)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(11);
    }
    return ((GSTModelShape0S0100000) node).getObjectByIndex(12);
  }

  /**
   * Five tags select getObjectByIndex(11). Any other node, cast to this class, gets index 12.
   */
  public static Object getObjectAt12(GraphQLObject node) {
    if (isTypeTag(node, -439573746) || isTypeTag(node, -1696147631) || isTypeTag(node, -59056195) || isTypeTag(node, -133336959) || isTypeTag(node, -603842062)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(11);
    }
    return ((GSTModelShape0S0100000) node).getObjectByIndex(12);
  }

  /**
   * The two tags of this class use getObjectByIndex(14). GSTModelShape0S0200000 tags 520972578 and
   * 56501457 use getObjectAt(2), and every other node is cast to that shape and uses
   * getObjectAt(3).
   */
  public static Object getObjectAt14(GraphQLObject node) {
    if (isTypeTag(node, -1053396112) || isTypeTag(node, 192056819)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(14);
    }

    if (GSTModelShape0S0200000.matchesTypeTag(node, 520972578) || GSTModelShape0S0200000.matchesTypeTag(node, 56501457)) {
      return ((GSTModelShape0S0200000) node).getObjectAt(2);
    }

    GSTModelShape0S0200000.matchesTypeTag(node, -535351781);
    return ((GSTModelShape0S0200000) node).getObjectAt(3);
  }

  /**
   * The two tags of this class use getObjectByIndex(15), which reads getTreeField(1394981546, ...,
   * -96536840). Any other node is cast to GSTModelShape1S0000000 and read through
   * getChildObject(112).
   */
  public static Object getObjectAt112(GraphQLObject node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(15);
    }
    return ((GSTModelShape1S0000000) node).getChildObject(112);
  }

  /**
   * The final StoryModel2 path reads the same first argument, 1394981546, as index 15 of this
   * class but with third argument 1473822960. A GSTModelShape1S0000000 tagged -684472267 uses its
   * getLinkedTree(8).
   */
  public static Object getObjectAt8Alt(GraphQLObject node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(15);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, -684472267)) {
      return ((GSTModelShape1S0000000) node).getLinkedTree(8);
    }

    return ((StoryModel2) node).getTreeField(1394981546, GSTModelShape1S0000000.class, 1473822960);
  }

  /**
   * Both routes read field -629412091. The four tags use getObjectByIndex(16), with third argument
   * -2117314279. Other nodes of this class make the same call as getShape1Node(99), with third
   * argument -733044309.
   */
  public static Object getNodeAt16(GraphQLObject node) {
    if (isTypeTag(node, -1696147631) || isTypeTag(node, -59056195) || isTypeTag(node, -133336959) || isTypeTag(node, -603842062)) {
      return ((GSTModelShape0S0100000) node).getObjectByIndex(16);
    }
    return ((GSTModelShape0S0100000) node).getTreeField(-629412091, GSTModelShape1S0000000.class, -733044309);
  }

  /**
   * Selector 0 hits the default case of getStringField, so this reads key -1724546052.
   */
  public static String getStringAt0(GraphQLObject node) {
    if (isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getStringField(0);
    }
    return ((GSTModelShape0S0100000) node).getStringField(0);
  }

  /**
   * This class reads getStringField(2), which is readString(3355). A GSTModelShape1S0000000 tagged
   * -684472267 uses getStringProperty(199), and any other node is cast to StoryModel2 and returns
   * getId().
   */
  public static String getStringAt2(GraphQLObject node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getStringField(2);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, -684472267)) {
      return ((GSTModelShape1S0000000) node).getStringProperty(199);
    }

    return ((StoryModel2) node).getId();
  }

  /**
   * The order alternates between this class and GSTModelShape1S0000000. Each
   * GSTModelShape1S0000000 match uses getStringProperty(199), and every node of this class, tagged
   * or not, reads getStringField(2).
   */
  public static String getStringAt2Alt(GraphQLObject node) {
    if (isTypeTag(node, 1719474650) || isTypeTag(node, -790933991)) {
      return ((GSTModelShape0S0100000) node).getStringField(2);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, -151012594)) {
      return ((GSTModelShape1S0000000) node).getStringProperty(199);
    }

    if (isTypeTag(node, -439573746) || isTypeTag(node, -1696147631) || isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getStringField(2);
    }

    if (GSTModelShape1S0000000.hasTypeTag(node, -1003890913)) {
      return ((GSTModelShape1S0000000) node).getStringProperty(199);
    }

    if (isTypeTag(node, -603842062)) {
      return ((GSTModelShape0S0100000) node).getStringField(2);
    }
    return ((GSTModelShape0S0100000) node).getStringField(2);
  }

  /**
   * Casts to this class and returns getStringField(2), which is readString(3355).
   */
  public static String getStringAt2Second(GraphQLObject node) {
    if (isTypeTag(node, 1855144936)) {
      return ((GSTModelShape0S0100000) node).getStringField(2);
    }
    isTypeTag(node, 1719474650);
    return ((GSTModelShape0S0100000) node).getStringField(2);
  }

  /**
   * Casts to this class and returns getStringField(2) for any tag.
   */
  public static String getStringAt2Third(GraphQLObject node) {
    if (isTypeTag(node, -439573746) || isTypeTag(node, -1696147631) || isTypeTag(node, -59056195) || isTypeTag(node, -133336959) || isTypeTag(node, -603842062)) {
      return ((GSTModelShape0S0100000) node).getStringField(2);
    }
    return ((GSTModelShape0S0100000) node).getStringField(2);
  }

  /**
   * Casts to this class and returns getStringField(2) for any tag.
   */
  public static String getStringAt2Fourth(GraphQLObject node) {
    if (isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getStringField(2);
    }
    return ((GSTModelShape0S0100000) node).getStringField(2);
  }

  /**
   * Casts to this class and returns getStringField(6), which is readString(3373707).
   */
  public static String getStringAt6(GraphQLObject node) {
    if (isTypeTag(node, 1855144936)) {
      return ((GSTModelShape0S0100000) node).getStringField(6);
    }
    isTypeTag(node, 1719474650);
    return ((GSTModelShape0S0100000) node).getStringField(6);
  }

  /**
   * Casts to this class and returns getStringField(6), which is readString(3373707).
   */
  public static String getStringAt6Alt(GraphQLObject node) {
    if (isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getStringField(6);
    }
    return ((GSTModelShape0S0100000) node).getStringField(6);
  }

  /**
   * The two tags of this class read getStringField(10), which is readString(-515420099). Any other
   * node is cast to GSTModelShape0S0200000 and read through getStringAt(6).
   */
  public static String getStringAt10(GraphQLObject node) {
    if (isTypeTag(node, -1053396112) || isTypeTag(node, 192056819)) {
      return ((GSTModelShape0S0100000) node).getStringField(10);
    }

    if (GSTModelShape0S0200000.matchesTypeTag(node, 520972578) || GSTModelShape0S0200000.matchesTypeTag(node, 56501457) || GSTModelShape0S0200000.matchesTypeTag(node, -535351781)) {
      return ((GSTModelShape0S0200000) node).getStringAt(6);
    }

    return ((GSTModelShape0S0200000) node).getStringAt(6);
  }

  /**
   * Casts to this class and returns getStringField(11), which is readString(-1269896694).
   */
  public static String getStringAt11(GraphQLObject node) {
    if (isTypeTag(node, 1855144936)) {
      return ((GSTModelShape0S0100000) node).getStringField(11);
    }
    isTypeTag(node, 1719474650);
    return ((GSTModelShape0S0100000) node).getStringField(11);
  }

  /**
   * Casts to this class and returns getBooleanField(10), which is getBooleanValue(1988001481).
   */
  public static boolean getBooleanAt10(GraphQLObject node) {
    if (isTypeTag(node, 1855144936)) {
      return ((GSTModelShape0S0100000) node).getBooleanField(10);
    }
    isTypeTag(node, 1719474650);
    return ((GSTModelShape0S0100000) node).getBooleanField(10);
  }

  /**
   * Both shapes end up reading boolean key -914085697. This class reaches it through
   * getBooleanField(16), and GSTModelShape0S0200000 is given the key directly.
   */
  public static boolean getBooleanAt16(GraphQLObject node) {
    if (isTypeTag(node, -1053396112) || isTypeTag(node, 192056819)) {
      return ((GSTModelShape0S0100000) node).getBooleanField(16);
    }

    if (GSTModelShape0S0200000.matchesTypeTag(node, 520972578) || GSTModelShape0S0200000.matchesTypeTag(node, 56501457) || GSTModelShape0S0200000.matchesTypeTag(node, -535351781)) {
      return ((GSTModelShape0S0200000) node).getBooleanValue(-914085697);
    }

    return ((GSTModelShape0S0200000) node).getBooleanValue(-914085697);
  }

  /**
   * Reads key -1099189116 from a node of this class tagged 1328950380. Any other node is cast to
   * GSTModelShape0S0200000 and read with the same key.
   */
  public static boolean getBooleanFlag(GraphQLObject i) {
    if (isTypeTag(i, 1328950380)) {
      return ((GSTModelShape0S0100000) i).getBooleanValue(-1099189116);
    }
    return ((GSTModelShape0S0200000) i).getBooleanValue(-1099189116);
  }

  /**
   * Casts to this class and returns getBooleanField(19), which is getBooleanValue(447680687).
   */
  public static boolean getBooleanAt19(GraphQLObject node) {
    isTypeTag(node, 1719474650);
    return ((GSTModelShape0S0100000) node).getBooleanField(19);
  }

  /**
   * Casts to this class and returns getBooleanField(25), which is getBooleanValue(430457321).
   */
  public static boolean getBooleanAt25(GraphQLObject node) {
    if (isTypeTag(node, -59056195) || isTypeTag(node, -133336959)) {
      return ((GSTModelShape0S0100000) node).getBooleanField(25);
    }
    return ((GSTModelShape0S0100000) node).getBooleanField(25);
  }

  // True when the object is this shape and carries the given type tag.
  public static boolean isTypeTag(Object object, int typeTag) {
    // instanceof is false for null and for other classes, so null never matches and the cast runs
    // only on an instance of this class or a subclass.
    return (object instanceof GSTModelShape0S0100000) && ((GSTModelShape0S0100000) object).mTypeTag == typeTag;
  }
}
