package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A response tree seen as a model: its values read by field key. Every graph-service model
 * (TreeJNI) is one.
 */
public interface TreeModel {
    String getStringValue(int key);

    boolean getBooleanValue(int key);

    <T extends TreeJNI> T getTreeField(int key, Class<T> cls, int typeTag);

    <T extends TreeJNI> ImmutableList<T> getTreeList(int key, Class<T> cls, int typeTag);

    /** The list at key as held (child trees or values); empty when absent. */
    ImmutableList getListValue(int key);

    default String getString(int key) {
        return getStringValue(key);
    }

    /** The child node at key as a general model; null when absent. */
    default TreeModel getTree(int key) {
        return getTreeField(key, GSTModelShape1S0000000.class, 0);
    }

    default <T extends TreeJNI> T getModelField(int key, Class<T> cls, int typeTag) {
        return getTreeField(key, cls, typeTag);
    }

    default <T extends TreeJNI> T getTypedField(int key, Class<T> cls, int typeTag) {
        return getTreeField(key, cls, typeTag);
    }

    default <T extends TreeJNI> ImmutableList<T> getModelListValue(int key, Class<T> cls, int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    default <T extends TreeJNI> ImmutableList<T> getList(int key, Class<T> cls, int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    default <T extends TreeJNI> T getTree(int key, Class<T> cls, int typeTag) {
        return getTreeField(key, cls, typeTag);
    }

    default ImmutableList getList(int key) {
        return getListValue(key);
    }

    default ImmutableList getTreeList(int key) {
        return getListValue(key);
    }
}
