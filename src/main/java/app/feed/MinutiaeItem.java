package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

/** One verb of the minutiae list (Feeling, Watching...) as the back end sends it. */
public final class MinutiaeItem {
    public final String id;
    public final String text;

    public MinutiaeItem(String id, String text) {
        this.id = id;
        this.text = text;
    }

    /** The verb of a back-end node: its id and its present participle. */
    public static MinutiaeItem fromNode(TreeJNI node) {
        return new MinutiaeItem(node.getStringValue(TreeJNI.keyOf("id")),
                node.getStringValue(TreeJNI.keyOf("present_participle")));
    }
}
