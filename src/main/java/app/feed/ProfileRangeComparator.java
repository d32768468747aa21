package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Comparator;

/** Orders the profile ranges of a text by their offset (slot 61). */
public final class ProfileRangeComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((TreeJNI) a).getIntValue(61), ((TreeJNI) b).getIntValue(61));
    }
}
