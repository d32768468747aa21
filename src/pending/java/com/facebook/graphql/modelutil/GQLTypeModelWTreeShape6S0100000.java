/*
 * Wraps a tree-backed GraphQL model that can act as any of five feed unit types, chosen by the
 * integer mTypeTag it is built with. Each getter switches on mTypeTag, or on a small selector
 * argument, to find the field token and storage slot that type uses. The slots it reads match the
 * slots writeToBuffer writes. rebuildTree reads every field through those getters into a builder,
 * copies them into a new tree made through the GraphQL service factory, and returns a new instance
 * of this class with the same tag. Mutable per-item state lives lazily in cachedState, and a clone
 * of it is carried into each rebuilt copy.
 */
package com.facebook.graphql.modelutil;

import app.feed.ActorFeedUnit;
import app.feed.ArrayNodeProvider;
import app.feed.Extras;
import app.feed.ExtrasAware;
import app.feed.FeedEntity;
import app.feed.FeedMarker;
import app.feed.FeedUnit2;
import app.feed.FeedUnitEdgeModel;
import app.feed.FeedUnitUtil;
import app.feed.FeedUnitUtils;
import app.feed.FlatBufferBuilder;
import app.feed.FlattenableWriter;
import app.feed.GraphQLServiceHolder;
import app.feed.NameProvider;
import app.feed.SponsoredFeedUnit;
import app.feed.TrackingCodes;
import app.feed.TreeBuilder;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.ScrollableItemListFeedUnit;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class GQLTypeModelWTreeShape6S0100000 extends BaseModelWithTree implements ActorFeedUnit, FeedUnit2, FeedEntity, ScrollableItemListFeedUnit, NameProvider, FeedUnit, ExtrasAware, ArrayNodeProvider, FeedMarker, SponsoredFeedUnit, FeedUnitEdgeModel
{
   /**
    * Maps selector a to a slot index and field token; the class and the key -618821372 are the
    * same for every selector. Any a outside 1..8, including 0, falls to slot 1 with token
    * -1410047999. Several selectors share a token but differ in slot, because each type stores
    * that field at its own position: a=2 gives slot 8, a=3 slot 6 and a=4 slot 7, all with token
    * 110371416.
    */
   public GraphQLTextWithEntities getTextWithEntities(int a)
   {
       int idx = 1;
       int token = -1410047999;
       switch(a)
       {
           case 1: idx=2; token=-1733294883; break;
           case 2: idx=8; token=110371416; break;
           case 3: idx=6; token=110371416; break;
           case 4: idx=7; token=110371416; break;
           case 5: idx=9; token=-1200267499; break;
           case 6: idx=7; token=-1200267499; break;
           case 7: idx=8; token=-1200267499; break;
           case 8: idx=12; token=438450332; break;
       }
       return (GraphQLTextWithEntities)getModelField(token,GraphQLTextWithEntities.class,-618821372,idx);
   }

   public final GraphQLVideo getVideo()
   {
       // Fixed token, key and slot 5; in this class only the VideoChainingFeedUnit paths call it,
       // matching the offset that type writes at slot 5.
       return (GraphQLVideo)getModelField(1932173453,GraphQLVideo.class,887280024,5);
   }

   /**
    * The selector chooses slot, token and key together; any a outside 1..5, including 0, gives
    * slot 4 with token -1138217715. For example a=2 gives slot 5 with token 1938575900, the same
    * token the EventCollectionFeedUnit rebuild stores it under.
    */
   public GQLTypeModelWTreeShape1S0000000 getTreeModel(int a)
   {
       int idx = 4;
       int token = -1138217715;
       int key = -104850569;
       switch(a)
       {
           case 1: idx=7; token=1922610013; key=-713697733; break;
           case 2: idx=5; token=1938575900; key=-1699160662; break;
           case 3: idx=5; token=608080623; key=515580482; break;
           case 4: idx=6; token=-1614713606; key=1023156191; break;
           case 5: idx=7; token=1569951732; key=1669144161; break;
       }
       return (GQLTypeModelWTreeShape1S0000000)this.getModelField(token,GQLTypeModelWTreeShape1S0000000.class,key,idx);
   }

   /**
    * Selectors fall into three token groups: 0 to 2 use 3355, 3 to 5 use 457799218, and 6 to 8 use
    * 116079. Slot numbers overlap across groups, so a=0 and a=5 both read slot 5 but under
    * different tokens. For example a=4 reads slot 4 with token 457799218.
    */
   public String getString(int a)
   {
       int idx = 5;

       int token = 3355;
       switch(a)
       {
           case 1: idx=3; break;
           case 2: idx=4; break;
           case 3: idx=6; token=457799218; break;
           case 4: idx=4; token=457799218; break;
           case 5: idx=5; token=457799218; break;
           case 6: idx=11; token=116079; break;
           case 7: idx=9; token=116079; break;
           case 8: idx=10; token=116079; break;
       }

       return this.getStringField(token,idx);
   }

    /**
     * The tag passed here picks which of the five field layouts every switch in this class uses;
     * an unknown tag makes most getters return null or 0.
     */
    public GQLTypeModelWTreeShape6S0100000(int mTypeTag, int[] mTypeInfo) {
        super(mTypeTag,mTypeInfo);
    }

    public static boolean isTypeTagged(Object src, int a)
    {
       // Returns false for null, since instanceof fails, and for instances of this class carrying
       // any other tag.
       return src instanceof GQLTypeModelWTreeShape6S0100000 && ((GQLTypeModelWTreeShape6S0100000)src).mTypeTag == a;
   }

  /**
   * Rebuilds this model as a new tree-backed instance of the same type. The steps keep a fixed
   * order: fill the builder through the getters, attach cloned state, call prepareBuild, choose a
   * tree builder, copy the fields into it, then fetch the result. The field tokens passed to the
   * copy calls are the same tokens the getters read, such as -433489160 in getId and 1270488759 in
   * getName.
   */
  @Override
  public final BaseModelWithTree rebuildTree() {
    TreeBuilder tb;
    GQLTypeModelMBuilderShape0S0100000 b = null;
    GraphQLServiceFactory f;
    // Each feed unit type copies its own fields into a fresh tree; the cloned mutable state is carried over
    switch (mTypeTag) {
      case -545718701: {
        // The builder is given this model only when isValid() returns true; otherwise it receives
        // null.
        b = new GQLTypeModelMBuilderShape0S0100000(-545718701,isValid()?this:null);
        // The put calls read through this instance's getters, so they pick up the
        // EventCollectionFeedUnit slots only because mTypeTag already equals this case's tag.
        b.putStringAt(getId(),1);
        b.putStringAt(getName2(),3);
        b.putModel(-1733294883,getTextWithEntities(1));
        b.putLongAt(getCreationTime(),1);
        b.putStringAt(getString(4),10);
        b.putModel(1938575900,getTreeModel(2));
        b.putTextAt(getTextWithEntities(3),11);
        b.putStringAt(getName(),13);
        // getMutableState creates Extras when none exists, so clone always has an object to work
        // on. The rebuilt model gets a separate Extras object rather than this instance's.
        b.mutableState=(Extras)getMutableState().clone();
        // prepareBuild runs before mFromTree is tested and before anything is copied into the tree
        // builder.
        b.prepareBuild();
        f = GraphQLServiceHolder.getFactory();
        // When the builder holds a source tree, the new tree builder is created from it. Otherwise
        // prepareNewTree runs first and an empty builder is made. Either way the type name string
        // must equal the one getTypeName returns for this tag.
        if (b.mFromTree!=null) tb = f.newTreeBuilder("EventCollectionFeedUnit",TreeBuilderJNI.class,0,b.mFromTree);
        else
        {
            b.prepareNewTree();
            tb = f.newTreeBuilder("EventCollectionFeedUnit");
        }
        // Copies follow the put calls above, one per stored field, by token; a field put but not
        // copied would be missing from the new tree.
        b.copyStringField(tb,-433489160);
        b.copyStringField(tb,-1840544998);
        b.copyModelField(tb,-1733294883);
        b.copyLongField(tb,571038893);
        b.copyStringField(tb,457799218);
        b.copyModelField(tb,1938575900);
        b.copyModelField(tb,110371416);
        b.copyStringField(tb,1270488759);
        // getResult is given this case's tag, so the returned model uses the same layout and
        // getter switches as this one.
        GQLTypeModelWTreeShape6S0100000 result = (GQLTypeModelWTreeShape6S0100000)tb.getResult(GQLTypeModelWTreeShape6S0100000.class,-545718701);
        // Assigning the builder's cloned Extras directly means the result's getMutableState
        // returns that object instead of creating an empty one.
        result.cachedState = (Extras)b.mutableState;
        return result;
      }
      // ArticleChainingFeedUnit is the only type that stores the default text field (selector 0,
      // token -1410047999), which also serves as its description.
      case -282073885: {
        b = new GQLTypeModelMBuilderShape0S0100000(-282073885,isValid()?this:null);
        b.putModel(-1410047999,getTextWithEntities(0));
        b.putStringAt(getId(),1);
        b.putStringAt(getName2(),3);
        b.putLongAt(getCreationTime(),1);
        b.putStringAt(getString(0),6);
        b.putStringAt(getString(3),10);
        b.putModel(1922610013,getTreeModel(1));
        b.putTextAt(getTextWithEntities(2),11);
        b.putTextAt(getTextWithEntities(5),12);
        b.putStringAt(getName(),13);
        b.putStringAt(getString(6),15);
        b.mutableState=(Extras)getMutableState().clone();
        b.prepareBuild();
        f = GraphQLServiceHolder.getFactory();
        if (b.mFromTree!=null) tb = f.newTreeBuilder("ArticleChainingFeedUnit",TreeBuilderJNI.class,0,b.mFromTree);
        else
        {
            b.prepareNewTree();
            tb = f.newTreeBuilder("ArticleChainingFeedUnit");
        }
        b.copyModelField(tb,-1410047999);
        b.copyStringField(tb,-433489160);
        b.copyStringField(tb,-1840544998);
        b.copyLongField(tb,571038893);
        b.copyStringField(tb,3355);
        b.copyStringField(tb,457799218);
        b.copyModelField(tb,1922610013);
        b.copyModelField(tb,110371416);
        b.copyModelField(tb,-1200267499);
        b.copyStringField(tb,1270488759);
        // Token 116079 is read as a string through getString selectors 6 to 8 but is copied here
        // as a URL field.
        b.copyUrlField(tb,116079);
        GQLTypeModelWTreeShape6S0100000 result = (GQLTypeModelWTreeShape6S0100000)tb.getResult(GQLTypeModelWTreeShape6S0100000.class,-282073885);
        result.cachedState = (Extras)b.mutableState;
        return result;
      }
      // SuggestedShowsFeedUnit stores selector-0 tree model with putTreeModelAt at position 7
      // rather than putModel. It copies that model under -1138217715, the default token in
      // getTreeModel.
      case 1968326786: {
        b = new GQLTypeModelMBuilderShape0S0100000(1968326786,isValid()?this:null);
        b.putStringAt(getId(),1);
        b.putStringAt(getName2(),3);
        b.putLongAt(getCreationTime(),1);
        b.putStringAt(getString(1),6);
        b.putTreeModelAt(getTreeModel(0),7);
        b.putStringAt(getString(5),10);
        b.putModel(-1614713606,getTreeModel(4));
        b.putTextAt(getTextWithEntities(4),11);
        b.putTextAt(getTextWithEntities(7),12);
        b.putStringAt(getName(),13);
        b.putStringAt(getString(8),15);
        b.mutableState=(Extras)getMutableState().clone();
        b.prepareBuild();
        f = GraphQLServiceHolder.getFactory();
        if (b.mFromTree!=null) tb = f.newTreeBuilder("SuggestedShowsFeedUnit",TreeBuilderJNI.class,0,b.mFromTree);
        else
        {
            b.prepareNewTree();
            tb = f.newTreeBuilder("SuggestedShowsFeedUnit");
        }
        b.copyStringField(tb,-433489160);
        b.copyStringField(tb,-1840544998);
        b.copyLongField(tb,571038893);
        b.copyStringField(tb,3355);
        b.copyModelField(tb,-1138217715);
        b.copyStringField(tb,457799218);
        b.copyModelField(tb,-1614713606);
        b.copyModelField(tb,110371416);
        b.copyModelField(tb,-1200267499);
        b.copyStringField(tb,1270488759);
        b.copyUrlField(tb,116079);
        GQLTypeModelWTreeShape6S0100000 result = (GQLTypeModelWTreeShape6S0100000)tb.getResult(GQLTypeModelWTreeShape6S0100000.class,1968326786);
        result.cachedState = (Extras)b.mutableState;
        return result;
      }
      case 968010205: {
        b = new GQLTypeModelMBuilderShape0S0100000(968010205,isValid()?this:null);
        b.putStringAt(getId(),1);
        b.putStringAt(getName2(),3);
        b.putLongAt(getCreationTime(),1);
        b.putStringAt(getString(1),6);
        b.putStringAt(getString(4),10);
        // The action link has no getter; it is read directly with token -225776615, key 196141461
        // and slot 10. writeToBuffer repeats the same call, so both places must change together.
        b.putModel(-225776615,(GraphQLStoryActionLink)getModelField(-225776615,GraphQLStoryActionLink.class,196141461,10));
        b.putModel(608080623,getTreeModel(3));
        b.putTextAt(getTextWithEntities(3),11);
        b.putTextAt(getTextWithEntities(6),12);
        b.putStringAt(getName(),13);
        b.putStringAt(getString(7),15);
        b.mutableState=(Extras)getMutableState().clone();
        b.prepareBuild();
        f = GraphQLServiceHolder.getFactory();
        if (b.mFromTree!=null) tb = f.newTreeBuilder("LiveVideoChainingFeedUnit",TreeBuilderJNI.class,0,b.mFromTree);
        else
        {
            b.prepareNewTree();
            tb = f.newTreeBuilder("LiveVideoChainingFeedUnit");
        }
        b.copyStringField(tb,-433489160);
        b.copyStringField(tb,-1840544998);
        b.copyLongField(tb,571038893);
        b.copyStringField(tb,3355);
        b.copyStringField(tb,457799218);
        b.copyModelField(tb,-225776615);
        b.copyModelField(tb,608080623);
        b.copyModelField(tb,110371416);
        b.copyModelField(tb,-1200267499);
        b.copyStringField(tb,1270488759);
        b.copyUrlField(tb,116079);
        GQLTypeModelWTreeShape6S0100000 result = (GQLTypeModelWTreeShape6S0100000)tb.getResult(GQLTypeModelWTreeShape6S0100000.class,968010205);
        result.cachedState = (Extras)b.mutableState;
        return result;
      }
      // VideoChainingFeedUnit is the only type here that stores getVideo and text selector 8, and
      // selector 8 is also its description.
      case -1863276104: {
        b = new GQLTypeModelMBuilderShape0S0100000(-1863276104,isValid()?this:null);
        b.putStringAt(getId(),1);
        b.putStringAt(getName2(),3);
        b.putLongAt(getCreationTime(),1);
        b.putStringAt(getString(2),6);
        b.putModel(1932173453,getVideo());
        b.putStringAt(getString(3),10);
        b.putModel(1569951732,getTreeModel(5));
        b.putTextAt(getTextWithEntities(2),11);
        b.putTextAt(getTextWithEntities(5),12);
        b.putStringAt(getName(),13);
        b.putStringAt(getString(6),15);
        b.putModel(438450332,getTextWithEntities(8));
        b.mutableState=(Extras)getMutableState().clone();
        b.prepareBuild();
        f = GraphQLServiceHolder.getFactory();
        if (b.mFromTree!=null) tb = f.newTreeBuilder("VideoChainingFeedUnit",TreeBuilderJNI.class,0,b.mFromTree);
        else
        {
            b.prepareNewTree();
            tb = f.newTreeBuilder("VideoChainingFeedUnit");
        }
        b.copyStringField(tb,-433489160);
        b.copyStringField(tb,-1840544998);
        b.copyLongField(tb,571038893);
        b.copyStringField(tb,3355);
        b.copyModelField(tb,1932173453);
        b.copyStringField(tb,457799218);
        b.copyModelField(tb,1569951732);
        b.copyModelField(tb,110371416);
        b.copyModelField(tb,-1200267499);
        b.copyStringField(tb,1270488759);
        b.copyUrlField(tb,116079);
        b.copyModelField(tb,438450332);
        GQLTypeModelWTreeShape6S0100000 result = (GQLTypeModelWTreeShape6S0100000)tb.getResult(GQLTypeModelWTreeShape6S0100000.class,-1863276104);
        result.cachedState = (Extras)b.mutableState;
        return result;
      }
      default:
        // Unknown tags fall back to the base class rebuild, without the builder path or state
        // carry-over above.
        return super.rebuildTree();
    }
  }
    /**
     * Writes this model as a FlatBuffers-style table and returns its offset, or 0 for an unknown
     * tag. Every string and nested object is created first and its offset kept, because a builder
     * of this kind cannot create children while a table is open. Only then does startTable open
     * the table with its slot count. Slot numbers match the indices the getters read, so data
     * written here reads back through the same getters.
     */
    @Override
    public final int writeToBuffer(FlatBufferBuilder fbb)
    {
     // Offset holders; each type fills only as many as it has string or object fields, and the
     // rest stay 0 and unused.
     int r0 = 0;
     int r1 = 0;
     int r2 = 0;
     int r3 = 0;
     int r4 = 0;
     int r5 = 0;
     int r6 = 0;
     int r7 = 0;
     int r8 = 0;
     int r9 = 0;
     int r10 = 0;
      switch (mTypeTag) {
        case -1863276104: {
          if (this==null)
            return 0;
          r0=fbb.createString(getId());
          r1=fbb.createString(getName2());
          r2=fbb.createString(getString(2));
          r3=FlattenableWriter.writeFlattenable(fbb,getVideo());
          r4=fbb.createString(getString(3));
          r5=FlattenableWriter.writeFlattenable(fbb,getTreeModel(5));
          r6=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(2));
          r7=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(5));
          r8=fbb.createString(getName());
          r9=fbb.createString(getString(6));
          r10=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(8));
          // Thirteen slots, with slot 0 never added. Tracing one field: getId reads slot 1 for
          // this tag, and its offset r0 is added at 1. getString(2) reads slot 4 and lands at 4,
          // and getTextWithEntities(8) reads slot 12 and lands at 12.
          fbb.startTable(13);
          fbb.addOffset(1,r0);
          fbb.addOffset(2,r1);
          // Scalars such as the creation time need no prior offset and are added inline; slot 3 is
          // the one getCreationTime reads for this tag.
          fbb.addLong(3,getCreationTime());
          fbb.addOffset(4,r2);
          fbb.addOffset(5,r3);
          fbb.addOffset(6,r4);
          fbb.addOffset(7,r5);
          fbb.addOffset(8,r6);
          fbb.addOffset(9,r7);
          fbb.addOffset(10,r8);
          fbb.addOffset(11,r9);
          fbb.addOffset(12,r10);
          return fbb.endTable();
        }
        case -545718701: {
          if (this==null)
            return 0;
          r0=fbb.createString(getId());
          r1=fbb.createString(getName2());
          r2=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(1));
          r3=fbb.createString(getString(4));
          r4=FlattenableWriter.writeFlattenable(fbb,getTreeModel(2));
          r5=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(3));
          r6=fbb.createString(getName());
          // EventCollectionFeedUnit starts at slot 0, so its eight slots are 0 to 7: getId reads
          // 0, getCreationTime reads 3 and getName reads 7.
          fbb.startTable(8);
          fbb.addOffset(0,r0);
          fbb.addOffset(1,r1);
          fbb.addOffset(2,r2);
          fbb.addLong(3,getCreationTime());
          fbb.addOffset(4,r3);
          fbb.addOffset(5,r4);
          fbb.addOffset(6,r5);
          fbb.addOffset(7,r6);
          return fbb.endTable();
        }
        case -282073885: {
          if (this==null)
            return 0;
          r0=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(0));
          r1=fbb.createString(getId());
          r2=fbb.createString(getName2());
          r3=fbb.createString(getString(0));
          r4=fbb.createString(getString(3));
          r5=FlattenableWriter.writeFlattenable(fbb,getTreeModel(1));
          r6=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(2));
          r7=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(5));
          r8=fbb.createString(getName());
          r9=fbb.createString(getString(6));
          // Twelve slots with slot 0 unused; the creation time sits at 4 because slot 1 holds the
          // default text field, shifting id and name2 to 2 and 3.
          fbb.startTable(12);
          fbb.addOffset(1,r0);
          fbb.addOffset(2,r1);
          fbb.addOffset(3,r2);
          fbb.addLong(4,getCreationTime());
          fbb.addOffset(5,r3);
          fbb.addOffset(6,r4);
          fbb.addOffset(7,r5);
          fbb.addOffset(8,r6);
          fbb.addOffset(9,r7);
          fbb.addOffset(10,r8);
          fbb.addOffset(11,r9);
          return fbb.endTable();
        }
        case 968010205: {
          if (this==null)
            return 0;
          r0=fbb.createString(getId());
          r1=fbb.createString(getName2());
          r2=fbb.createString(getString(1));
          r3=fbb.createString(getString(4));
          r4=FlattenableWriter.writeFlattenable(fbb,getTreeModel(3));
          r5=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(3));
          r6=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(6));
          r7=fbb.createString(getName());
          r8=fbb.createString(getString(7));
          r9=FlattenableWriter.writeFlattenable(fbb,(GraphQLStoryActionLink)getModelField(-225776615,GraphQLStoryActionLink.class,196141461,10));
          // Eleven slots, 0 to 10. The action link goes last at slot 10, matching the index used
          // in getModelField, and getName reads slot 8 where r7 is added.
          fbb.startTable(11);
          fbb.addOffset(0,r0);
          fbb.addOffset(1,r1);
          fbb.addLong(2,getCreationTime());
          fbb.addOffset(3,r2);
          fbb.addOffset(4,r3);
          fbb.addOffset(5,r4);
          fbb.addOffset(6,r5);
          fbb.addOffset(7,r6);
          fbb.addOffset(8,r7);
          fbb.addOffset(9,r8);
          fbb.addOffset(10,r9);
          return fbb.endTable();
        }
        case 1968326786: {
          if (this==null)
            return 0;
          r0=fbb.createString(getId());
          r1=fbb.createString(getName2());
          r2=fbb.createString(getString(1));
          r3=FlattenableWriter.writeFlattenable(fbb,getTreeModel(0));
          r4=fbb.createString(getString(5));
          r5=FlattenableWriter.writeFlattenable(fbb,getTreeModel(4));
          r6=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(4));
          r7=FlattenableWriter.writeFlattenable(fbb,getTextWithEntities(7));
          r8=fbb.createString(getName());
          r9=fbb.createString(getString(8));
          // Same slot count as LiveVideoChainingFeedUnit, but slot 4 holds the selector-0 tree
          // model and getName reads slot 9.
          fbb.startTable(11);
          fbb.addOffset(0,r0);
          fbb.addOffset(1,r1);
          fbb.addLong(2,getCreationTime());
          fbb.addOffset(3,r2);
          fbb.addOffset(4,r3);
          fbb.addOffset(5,r4);
          fbb.addOffset(6,r5);
          fbb.addOffset(7,r6);
          fbb.addOffset(8,r7);
          fbb.addOffset(9,r8);
          fbb.addOffset(10,r9);
          return fbb.endTable();
        }
      default:
        // Unknown tags write nothing and report offset 0.
        return 0;
      }
    }
  /**
   * Tags are grouped by the slot that holds the id: three types keep it at 0,
   * VideoChainingFeedUnit at 1 and ArticleChainingFeedUnit at 2, after its leading text field.
   * Unknown tags give null.
   */
  @Override
  public final String getId() {
    switch (mTypeTag) {
      case -545718701:
      case 968010205:
      case 1968326786:
        return getStringField(-433489160,0);
      case -1863276104:
        return getStringField(-433489160,1);
      case -282073885:
        return getStringField(-433489160,2);
      default :
          return null;
    }
  }
  /**
   * Same grouping as getId, one slot later for each group.
   */
  @Override
  public final String getName2() {
    switch (mTypeTag) {
      case -545718701:
      case 968010205:
      case 1968326786:
        return getStringField(-1840544998,1);
      case -1863276104:
        return getStringField(-1840544998,2);
      case -282073885:
        return getStringField(-1840544998,3);
      default :
          return null;
    }
  }
    /**
     * Each type's description is a different text selector. For example ArticleChainingFeedUnit
     * uses selector 0, which reads slot 1, while VideoChainingFeedUnit uses selector 8, which
     * reads slot 12. Unknown tags give null.
     */
    @Override
    public final GraphQLTextWithEntities getDescription()
    {
        switch (mTypeTag)
        {
            case -1863276104: return getTextWithEntities(8);
            case -545718701: return getTextWithEntities(1);
            case -282073885: return getTextWithEntities(0);
            case 968010205: return getTextWithEntities(3);
            case 1968326786: return getTextWithEntities(4);
            default: return null;
        }
    }
    /**
     * The slot follows each type's table layout, 3, 4 or 2; unknown tags return 0 rather than
     * failing.
     */
    @Override
    public final long getCreationTime()
    {
        switch(mTypeTag)
        {
            case -1863276104:
            case -545718701:
                return getLongField(571038893,3);
            case -282073885:
                return getLongField(571038893,4);
            case 968010205:
            case 1968326786:
                return getLongField(571038893,2);
            default:
                return 0;
        }
    }
  /**
   * Three types read the list from a tree model, passing 247, and return an empty immutable list
   * when that model is absent. Each getTreeModel call goes through getModelField again.
   * ArticleChainingFeedUnit and VideoChainingFeedUnit delegate to FeedUnitUtil helpers instead. An
   * unknown tag returns null, not an empty list.
   */
  @Override
  public final List getItemList() {
    switch (mTypeTag) {
        case -545718701:
          if (this.getTreeModel(2) == null) return ImmutableList.of();
          return this.getTreeModel(2).getModelList(247);
        case -282073885:
          return FeedUnitUtil.getPrimaryMediaItems(this);
        case 968010205:
          if (this.getTreeModel(3) == null) return ImmutableList.of();
          return this.getTreeModel(3).getModelList(247);
        case 1968326786:
          if (this.getTreeModel(4) == null) return ImmutableList.of();
          return this.getTreeModel(4).getModelList(247);
        case -1863276104:
          return FeedUnitUtil.getSecondaryMediaItems(this);
        default :
            return null;
      }
  }
    /**
     * Declared as Object and cast to Extras on each read; rebuildTree assigns it on the new
     * instance directly, which is why it is public.
     */
    public Object cachedState = null;
    /**
     * The first call creates an empty Extras, and later calls return that same object until
     * cachedState is replaced.
     */
    @Override
    public final Extras getMutableState()
    {
        if ((Extras)cachedState == null) cachedState = new Extras();
        return (Extras)cachedState;
    }

    @Override
    public final String getName() {
        switch(mTypeTag)
        {
            case -1863276104:
            case -282073885:
                return getStringField(1270488759,10);
            case -545718701:
                return getStringField(1270488759,7);
            case 968010205:
                return getStringField(1270488759,8);
            case 1968326786:
                return getStringField(1270488759,9);
            default:
                return null;
        }
    }
    @Override
  public final int computeCacheKey() {
    // The key comes entirely from FeedUnitUtils.computeHash applied to this model.
    return FeedUnitUtils.computeHash(this);
  }
    @Override
    public final ArrayNode toArrayNode() { return TrackingCodes.getOptionalStoryCodes(this); }
        @Override
  public final void setCreationTime(long a) {
    setLongField(571038893,a);
  }

    /**
     * These names must stay identical to the type strings passed to newTreeBuilder in rebuildTree;
     * unknown tags defer to the base class.
     */
    @Override
    public final String getTypeName()
    {
        switch(mTypeTag)
        {
            case -1863276104:
                return "VideoChainingFeedUnit";
            case -545718701:
                return "EventCollectionFeedUnit";
            case -282073885:
                return "ArticleChainingFeedUnit";
            case 968010205:
                return "LiveVideoChainingFeedUnit";
            case 1968326786:
                return "SuggestedShowsFeedUnit";
            default:
                return super.getTypeName();
        }
    }
}
