package app.feed;

import com.facebook.graphservice.tree.TreeJNI;

/** The group a share goes to, as a Group tree (its id under "id"). */
public class GroupAudience extends TreeJNI {
    public GroupAudience(int typeTag, int[] dataOffsets) {
        super(typeTag, dataOffsets);
    }
}
