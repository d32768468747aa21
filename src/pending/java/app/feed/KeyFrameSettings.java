/*
 * Mutable holder for key frame info together with a tag set, a label and a description. The label
 * and description start as empty strings, not null.
 */
package app.feed;

import com.facebook.ipc.stories.model.KeyFrameInfo;

import java.util.HashSet;
import java.util.Set;

public final class KeyFrameSettings {
    public KeyFrameInfo keyFrameInfo;
    public Set tags = new HashSet<>();
    public String label = "";
    public String description = "";
}
