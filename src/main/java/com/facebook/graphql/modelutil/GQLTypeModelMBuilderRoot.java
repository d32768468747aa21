/*
 * Gives ModelData's keyed store, its snapshot and restore steps and its tree writers many extra
 * names, each a one-line call to one ModelData method. A builder gets a type tag and an optional
 * source tree. GQLTypeModelMBuilderBase.fromModel calls snapshot right after construction, and its
 * build() calls restore only when there is no source tree, then wraps the builder in the model.
 * Setters fill the store by int key, and the write methods later copy what is held under a key
 * into a TreeBuilder. Names within one group can reach different helpers, so swapping aliases
 * changes how a value is stored or written.
 */
package com.facebook.graphql.modelutil;

import app.feed.ModelData;
import app.feed.ModelValue;
import app.feed.TreeBuilder;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * Top of the model builder chain (see GQLTypeModelMBuilderBase): ModelData's steps under the other names the generated
 * models and builder parts call them by.
 */
public class GQLTypeModelMBuilderRoot extends ModelData {

  /** The client-side extras of the unit being rebuilt; the tree does not hold them, so the build hands them on. */
  public Object extras;

  /**
   * fromTree may be null: fromModel passes null for a model whose isValid() is false, and build()
   * then takes the restore path and picks the model class from the type tag.
   */
  public GQLTypeModelMBuilderRoot(int typeTag, TreeJNI fromTree) {
    super(typeTag, fromTree);
  }

  // The end of copying fields, before the build reads mFromTree (see ModelData.snapshot).
  public final void finish() { snapshot(); }

  /**
   * Every alias from here to markBuilt is final and only calls snapshot, so no subclass can make
   * one differ from the rest; builders returned by fromModel have already had snapshot called
   * once.
   */
  public final void complete() { snapshot(); }

  public final void prepare() { snapshot(); }

  public final void finishFields() { snapshot(); }

  public final void prepareBuild() { snapshot(); }

  public final void finishEditing() { snapshot(); }

  public final void finishSetting() { snapshot(); }

  public final void finishEdits() { snapshot(); }

  public final void beginTreeBuild() { snapshot(); }

  public final void markBuilt() { snapshot(); }

  // Building without a source tree: the saved and the changed values as one (see ModelData.restore).
  public final void prepareForBuild() { restore(); }

  /**
   * Each alias through checkRequiredFields is final and only calls restore; build() calls restore
   * itself when mFromTree is null, so that path does not depend on callers invoking one of these.
   */
  public final void detach() { restore(); }

  public final void prepareNewTree() { restore(); }

  public final void prepareForNewTree() { restore(); }

  public final void prepareEmptyTree() { restore(); }

  /**
   * Only restore runs here; this method inspects no field itself.
   */
  public final void checkRequiredFields() { restore(); }

  // Keyed setters (the key is the field's), under the names the builders' callers use.
  public void setStringField(int key, String value) { putString(key, value); }

  /**
   * Goes through putLabel, not putString, as setStringFieldByIndex does for indexes 1, 2, 10, 11,
   * 13 and its default.
   */
  public void setLabelField(int key, String value) { putLabel(key, value); }

  public void setBooleanField(int key, boolean value) { putBoolean(key, value); }

  public void setBooleanByKey(int key, boolean value) { putBoolean(key, value); }

  public void setIntByKey(int key, int value) { putInt(key, value); }

  public void setStringByKey(int key, String value) { putString(key, value); }

  public void putStringByKey(int key, String value) { putString(key, value); }

  public void setStringValue(int key, String value) { putString(key, value); }

  /**
   * The three enum setters pass the Enum object to putEnum, unlike putEnumString below, which
   * hands only a name to putString.
   */
  public void setEnum(int key, Enum value) { putEnum(key, value); }

  public void setEnumByKey(int key, Enum value) { putEnum(key, value); }

  public void setEnumField(int key, Enum value) { putEnum(key, value); }

  public void setTreeByKey(int key, ModelValue value) { putValue(key, value); }

  public void setEntity(int key, ModelValue value) { putValue(key, value); }

  /**
   * Tree lists go through putEntryList and enum lists through putValueList, so picking the other
   * alias changes which helper stores the list though both take an ImmutableList.
   */
  public void setTreeListByKey(int key, ImmutableList value) { putEntryList(key, value); }

  public void setEnumListByKey(int key, ImmutableList value) { putValueList(key, value); }

  /**
   * setListField uses putValueList while setListByKey, setTreeList and setModelList use
   * putEntryList, so similar names here do not share a storage helper.
   */
  public void setListField(int key, ImmutableList value) { putValueList(key, value); }

  public void setModelField(int key, ModelValue value) { putValue(key, value); }

  /**
   * This, setFeedUnitField and setPolymorphicField go through putObject, not putValue; their
   * values are typed Object or FeedUnit rather than ModelValue.
   */
  public void setObjectField(int key, Object value) { putObject(key, value); }

  public void setFeedUnitField(int key, FeedUnit value) { putObject(key, value); }

  public void setRecordListField(int key, ImmutableList value) { putRecordList(key, value); }

  public void setValueListField(int key, ImmutableList value) { putValueList(key, value); }

  /**
   * The name is stored through putString, so the field is held like any other string; callers
   * holding the Enum itself use setEnum instead.
   */
  public void putEnumString(int key, String name) { putString(key, name); }

  // Fixed-field setters (like ShapeBuilder's setFeedback).
  public void setStoryHeader(GraphQLStoryHeader header) { putValue("story_header".hashCode(), header); }

  /**
   * Each fixed key here is the String.hashCode() of the field name, which Java defines the same on
   * every run, so it matches any other code deriving the key from that name the same way.
   */
  public void setPrivacyScope(GraphQLPrivacyScope scope) { putValue("privacy_scope".hashCode(), scope); }

  /**
   * This one-argument overload writes the fixed "shareable" key, while setEntity(int, ModelValue)
   * takes the key from the caller; the argument count chooses which runs.
   */
  public void setEntity(ModelValue shareable) { putValue("shareable".hashCode(), shareable); }

  /**
   * The only setter in this class that calls putItemList; appendFieldByIndexAlt's index 15 stores
   * through it too.
   */
  public void setLongListOrMapField(int key, ImmutableList value) { putItemList(key, value); }

  public void setScalarListField(int key, ImmutableList value) { putValueList(key, value); }

  // Writing a field into the tree being built, by the kind of value held under the key.
  public final void writeModel(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  /**
   * Every alias in this run, and copyModel below, calls writeTreeValue with the key unchanged, so
   * which one a generated model calls makes no difference to the output.
   */
  public final void writeTreeModel(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void applyModel(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void copyTree(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void writeModelField(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void copyModelField(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void writeTreeModelField(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void writePolymorphicField(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void writeModelList(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  public final void applyModelList(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  public final void copyTreeList(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  public final void writeModelListField(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  public final void writeTreeModelListField(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  public final void writeList(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  public final void applyList(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  /**
   * applyString through applyIdString call writeString, while copyStringField, applyStringField
   * and writeRawStringField call writeStringField; moving an alias between these groups changes
   * which write method handles the string.
   */
  public final void applyString(TreeBuilder treeBuilder, int key) { writeString(treeBuilder, key); }

  public final void copyString(TreeBuilder treeBuilder, int key) { writeString(treeBuilder, key); }

  public final void writeStringValue(TreeBuilder treeBuilder, int key) { writeString(treeBuilder, key); }

  public final void writeLastString(TreeBuilder treeBuilder, int key) { writeString(treeBuilder, key); }

  public final void applyIdString(TreeBuilder treeBuilder, int key) { writeString(treeBuilder, key); }

  public final void copyStringField(TreeBuilder treeBuilder, int key) { writeStringField(treeBuilder, key); }

  public final void applyStringField(TreeBuilder treeBuilder, int key) { writeStringField(treeBuilder, key); }

  public final void writeRawStringField(TreeBuilder treeBuilder, int key) { writeStringField(treeBuilder, key); }

  /**
   * The URL, URI and applyIndexedField aliases all call writeText rather than writeString.
   */
  public final void writeUrl(TreeBuilder treeBuilder, int key) { writeText(treeBuilder, key); }

  public final void writeUri(TreeBuilder treeBuilder, int key) { writeText(treeBuilder, key); }

  public final void copyUrlField(TreeBuilder treeBuilder, int key) { writeText(treeBuilder, key); }

  public final void copyUrl(TreeBuilder treeBuilder, int key) { writeText(treeBuilder, key); }

  public final void applyUrl(TreeBuilder treeBuilder, int key) { writeText(treeBuilder, key); }

  public final void applyIndexedField(TreeBuilder treeBuilder, int key) { writeText(treeBuilder, key); }

  /**
   * Every long alias calls writeTime, whatever the long field holds.
   */
  public final void writeLong(TreeBuilder treeBuilder, int key) { writeTime(treeBuilder, key); }

  public final void copyLong(TreeBuilder treeBuilder, int key) { writeTime(treeBuilder, key); }

  public final void applyLong(TreeBuilder treeBuilder, int key) { writeTime(treeBuilder, key); }

  public final void copyLongField(TreeBuilder treeBuilder, int key) { writeTime(treeBuilder, key); }

  public final void writeLongField(TreeBuilder treeBuilder, int key) { writeTime(treeBuilder, key); }

  public final void applyLongDefault(TreeBuilder treeBuilder, int key) { writeTime(treeBuilder, key); }

  public final void writeEnumField(TreeBuilder treeBuilder, int key) { writeEnum(treeBuilder, key); }

  public final void applyEnum(TreeBuilder treeBuilder, int key) { writeEnum(treeBuilder, key); }

  public final void applyEnumField(TreeBuilder treeBuilder, int key) { writeEnum(treeBuilder, key); }

  public final void writeEnumValue(TreeBuilder treeBuilder, int key) { writeEnum(treeBuilder, key); }

  public final void copyEnum(TreeBuilder treeBuilder, int key) { writeEnum(treeBuilder, key); }

  public final void writeEnumListField(TreeBuilder treeBuilder, int key) { writeEnumList(treeBuilder, key); }

  public final void applyEnumList(TreeBuilder treeBuilder, int key) { writeEnumList(treeBuilder, key); }

  /**
   * writeCollection, despite its name, calls writeStringList like the string-list aliases.
   */
  public final void copyStringList(TreeBuilder treeBuilder, int key) { writeStringList(treeBuilder, key); }

  public final void writeCollection(TreeBuilder treeBuilder, int key) { writeStringList(treeBuilder, key); }

  public final void applyStringList(TreeBuilder treeBuilder, int key) { writeStringList(treeBuilder, key); }

  /**
   * writeNumber and copyNumber write ints through writeInt, a separate method from the writeTime
   * used for longs.
   */
  public final void writeNumber(TreeBuilder treeBuilder, int key) { writeInt(treeBuilder, key); }

  public final void copyNumber(TreeBuilder treeBuilder, int key) { writeInt(treeBuilder, key); }

  public final void copyModel(TreeBuilder treeBuilder, int key) { writeTreeValue(treeBuilder, key); }

  public final void copyList(TreeBuilder treeBuilder, int key) { writeTreeList(treeBuilder, key); }

  public final void copyEnumList(TreeBuilder treeBuilder, int key) { writeEnumList(treeBuilder, key); }

  /**
   * All of setListByKey, putModelList, setTreeList, setTreeModelListField and setModelList reach
   * putEntryList.
   */
  public void setListByKey(int key, ImmutableList value) { putEntryList(key, value); }

  public void putModelList(int key, ImmutableList value) { putEntryList(key, value); }

  public void setTreeList(int key, ImmutableList value) { putEntryList(key, value); }

  public void setTreeModelListField(int key, ImmutableList value) { putEntryList(key, value); }

  /**
   * Stores through putValueList, as putEnumList and setEnumListByKey do.
   */
  public void setStringList(int key, ImmutableList value) { putValueList(key, value); }

  public void setDouble(int key, double value) { putDouble(key, value); }

  public void setTree(int key, ModelValue value) { putValue(key, value); }

  public void setTreeModelField(int key, ModelValue value) { putValue(key, value); }

  public void setPolymorphicField(int key, FeedUnit value) { putObject(key, value); }

  public void setModel(int key, ModelValue value) { putValue(key, value); }

  public void setModelList(int key, ImmutableList value) { putEntryList(key, value); }

  public void setString(int key, String value) { putString(key, value); }

  public void setNumber(int key, int value) { putInt(key, value); }

  /**
   * The value passed is stored through putLong as given; this method chooses no default.
   */
  public void setLongDefault(int key, long value) { putLong(key, value); }

  public void putEnumList(int key, ImmutableList value) { putValueList(key, value); }
}
