package app.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of the short-form video share sheet as its rows report it: each row is named by a
 * handle, the caption row's by the first and the caption toggle's by the second. A row that has
 * reported nothing reads null.
 */
public final class ShareSheetController {
    public final ComponentNodeInfo textHandle;
    public final ComponentNodeInfo visibilityHandle;
    private final Map<ComponentNodeInfo, Object> values = new HashMap<>();

    public ShareSheetController(ComponentNodeInfo textHandle, ComponentNodeInfo visibilityHandle) {
        this.textHandle = textHandle;
        this.visibilityHandle = visibilityHandle;
    }

    /** Records the current value of the row that handle names. */
    public void set(ComponentNodeInfo handle, Object value) {
        values.put(handle, value);
    }

    /** The caption as typed. */
    public CharSequence getText() {
        return (CharSequence) values.get(textHandle);
    }

    /** Whether the caption is shown. */
    public Boolean isVisible() {
        return (Boolean) values.get(visibilityHandle);
    }
}
