package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Comparator;

/** Orders the entity ranges of a text by their offset (slot 6). */
public final class EntityRangeComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((TreeJNI) a).getIntValue(6), ((TreeJNI) b).getIntValue(6));
    }
}
