/*
 * Holds a model's field values in a SparseArray keyed by integer field id and writes them out to a
 * TreeBuilder. The put methods store boxed values into fields. Each write method reads one id
 * back, casts it to the type it expects and sets it on the builder, turning enums into their names
 * and model objects into trees. snapshot and restore let a batch of puts be layered over the
 * current values and then merged back.
 */
package app.feed;

import android.util.SparseArray;

import com.facebook.graphql.modelutil.BaseModel;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class ModelData {

    /**
     * Values saved by snapshot. It starts empty, so restore without an earlier snapshot leaves
     * fields with the same contents.
     */
    public SparseArray savedFields;
    /**
     * Current values by field id; restore replaces this reference with savedFields.
     */
    public SparseArray fields;
    public final int mTypeTag;
    public final TreeJNI mFromTree;

    public ModelData(int typeTag, TreeJNI fromTree) {
        savedFields = new SparseArray(8);
        fields = new SparseArray(8);
        mTypeTag = typeTag;
        mFromTree = fromTree;
    }

    /**
     * Saves a copy and empties fields, so later puts record only what changed. The copy is
     * shallow: stored values are shared, not copied.
     */
    public final void snapshot() {
        savedFields = fields.clone();
        fields.clear();
    }

    /**
     * Merges the changes made since snapshot over the saved values and makes the result current.
     * Example: fields {1:"a", 2:5}, then snapshot, putInt(2, 7) and restore gives {1:"a", 2:7}.
     */
    public final void restore() {
        for (int i = 0; i < fields.size(); i++) {
            int key = fields.keyAt(i);
            savedFields.put(key, fields.get(key));
        }
        fields = savedFields;
    }

    /**
     * Primitives are boxed, so each write method must read back the same box type, such as putLong
     * for writeTime or putInt for writeInt, or its cast throws ClassCastException.
     */
    public final void putDouble(int i, double d) {
        fields.put(i, d);
    }

    public final void putInt(int i, int i2) {
        fields.put(i, i2);
    }

    public final void putLong(int i, long j) {
        fields.put(i, j);
    }

    public final void putValue(int i, ModelValue modelValue) {
        fields.put(i, modelValue);
    }

    public final void putModel(int i, ModelValue modelValue) { putValue(i, modelValue); }

    public final void putValueList(int i, ImmutableList immutableList) {
        fields.put(i, immutableList);
    }

    public final void putItemList(int i, ImmutableList immutableList) {
        fields.put(i, immutableList);
    }

    public final void putEntryList(int i, ImmutableList immutableList) {
        fields.put(i, immutableList);
    }

    public final void putRecordList(int i, ImmutableList immutableList) {
        fields.put(i, immutableList);
    }

    public final void putElementList(int i, ImmutableList immutableList) {
        fields.put(i, immutableList);
    }

    public final void putEnum(int i, Enum enumR) {
        fields.put(i, enumR);
    }

    public final void putObject(int i, Object obj) {
        fields.put(i, obj);
    }

    public final void putString(int i, String str) {
        fields.put(i, str);
    }

    public final void putName(int i, String str) {
        fields.put(i, str);
    }

    public final void putLabel(int i, String str) {
        fields.put(i, str);
    }

    public final void putBoolean(int i, boolean z) {
        fields.put(i, z);
    }

    /**
     * The boolean, double, int, time and enum writers use plain get, so a field stored as null is
     * skipped just like one never put.
     */
    public final void writeBoolean(TreeBuilder treeBuilder, int i) {
        Boolean bool = (Boolean) fields.get(i);
        if (bool != null) {
            treeBuilder.setBoolean(i, bool.booleanValue());
        }
    }

    // BaseModel.UNSET marks a field that was never put, as opposed to one put as null
    public final void writeString(TreeBuilder treeBuilder, int i) {
        Object str = fields.get(i, BaseModel.UNSET);
        // A string put as null is passed on to setString as null rather than skipped.
        if (str != BaseModel.UNSET) {
            treeBuilder.setString(i, (String) str);
        }
    }

    public final void writeEnum(TreeBuilder treeBuilder, int i) {
        Enum enumR = (Enum) fields.get(i);
        if (enumR != null) {
            treeBuilder.setString(i, enumR.name());
        }
    }

    /**
     * A list put as null is written as an empty string list; otherwise each enum becomes its name,
     * in order.
     */
    public final void writeEnumList(TreeBuilder treeBuilder, int i) {
        Object immutableList = fields.get(i, BaseModel.UNSET);
        if (immutableList != BaseModel.UNSET) {
            ImmutableList.Builder builder = ImmutableList.builder();
            if (immutableList != null) {
                Iterator it = ((ImmutableList) immutableList).iterator();
                while (it.hasNext()) {
                    builder.add(((Enum) it.next()).name());
                }
            }
            treeBuilder.setStringList(i, builder.build());
        }
    }

    public final void writeTree(TreeBuilder treeBuilder, int i) {
        writeTreeValue(treeBuilder, i);
    }

    /**
     * An element that is a valid Tree is passed through; any other element is cast to
     * BaseModelWithTree and converted with toTree. A list put as null becomes an empty tree list.
     */
    public final void writeTreeList(TreeBuilder treeBuilder, int i) {
        Object immutableList = fields.get(i, BaseModel.UNSET);
        if (immutableList != BaseModel.UNSET) {
            ImmutableList.Builder builder = ImmutableList.builder();
            if (immutableList != null) {
                Iterator it = ((ImmutableList) immutableList).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if ((next instanceof Tree) && ((Tree) next).isValid()) {
                        builder.add((Tree) next);
                    } else {
                        builder.add(((BaseModelWithTree) next).toTree());
                    }
                }
            }
            treeBuilder.setTreeList(i, builder.build());
        }
    }

    public final void writeDouble(TreeBuilder treeBuilder, int i) {
        Double d = (Double) fields.get(i);
        if (d != null) {
            treeBuilder.setDouble(i, d.doubleValue());
        }
    }

    public final void writeInt(TreeBuilder treeBuilder, int i) {
        Integer num = (Integer) fields.get(i);
        if (num != null) {
            treeBuilder.setInt(i, num.intValue());
        }
    }

    /**
     * The stored list, or null, goes to the builder unchanged.
     */
    public final void writeIntList(TreeBuilder treeBuilder, int i) {
        Object immutableList = fields.get(i, BaseModel.UNSET);
        if (immutableList != BaseModel.UNSET) {
            treeBuilder.setIntList(i, (ImmutableList) immutableList);
        }
    }

    public final void writeStringField(TreeBuilder treeBuilder, int i) {
        Object str = fields.get(i, BaseModel.UNSET);
        if (str != BaseModel.UNSET) {
            treeBuilder.setString(i, (String) str);
        }
    }

    public final void writeStringList(TreeBuilder treeBuilder, int i) {
        Object immutableList = fields.get(i, BaseModel.UNSET);
        if (immutableList != BaseModel.UNSET) {
            treeBuilder.setStringList(i, (ImmutableList) immutableList);
        }
    }

    public final void writeTime(TreeBuilder treeBuilder, int i) {
        Long l = (Long) fields.get(i);
        if (l != null) {
            treeBuilder.setTime(i, l.longValue());
        }
    }

    /**
     * null reaches setTree as is. A value whose isValid is false is converted through
     * BaseModelWithTree.toTree, so such a value must be both types.
     */
    public final void writeTreeValue(TreeBuilder treeBuilder, int i) {
        Object tree = fields.get(i, BaseModel.UNSET);
        if (tree != BaseModel.UNSET) {
            treeBuilder.setTree(i, (Tree) (tree != null && !((Tree) tree).isValid() ? ((BaseModelWithTree) tree).toTree() : tree));
        }
    }

    /**
     * Unlike writeTreeList, every element is cast to Tree first, so a non-Tree element throws
     * ClassCastException before any conversion.
     */
    public final void writeTreeItems(TreeBuilder treeBuilder, int i) {
        Object immutableList = fields.get(i, BaseModel.UNSET);
        if (immutableList != BaseModel.UNSET) {
            ImmutableList.Builder builder = ImmutableList.builder();
            if (immutableList != null) {
                Iterator it = ((ImmutableList) immutableList).iterator();
                while (it.hasNext()) {
                    Tree tree = (Tree) it.next();
                    if (tree.isValid()) {
                        builder.add(tree);
                    } else {
                        builder.add(((BaseModelWithTree) tree).toTree());
                    }
                }
            }
            treeBuilder.setTreeList(i, builder.build());
        }
    }

    public final void writeText(TreeBuilder treeBuilder, int i) {
        Object str = fields.get(i, BaseModel.UNSET);
        if (str != BaseModel.UNSET) {
            treeBuilder.setString(i, (String) str);
        }
    }

    public final void writeStringArray(TreeBuilder treeBuilder, int i) {
        Object immutableList = fields.get(i, BaseModel.UNSET);
        if (immutableList != BaseModel.UNSET) {
            treeBuilder.setStringList(i, (ImmutableList) immutableList);
        }
    }
}
