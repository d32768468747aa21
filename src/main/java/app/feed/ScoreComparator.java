package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

import java.util.Comparator;

/** Orders ranking score edges best first: by the score (field 10) of their node (1142), highest first. */
public final class ScoreComparator implements Comparator<Object> {
    public static final ScoreComparator INSTANCE = new ScoreComparator();

    @Override
    public int compare(Object left, Object right) {
        return Double.compare(score(right), score(left));
    }

    private static double score(Object edge) {
        GSTModelShape node = ((GSTModelShape) edge).getTree(1142);
        return node == null ? 0 : node.getDoubleAt(10);
    }
}
