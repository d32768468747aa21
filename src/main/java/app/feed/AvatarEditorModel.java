package app.feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The avatar editor's state in one activity (binding 25381): whether the flow is the simplified
 * one, the category the editor opens on, and the avatar being edited: its choices by category
 * (those it had when the editor opened, those saved, those picked and not yet saved, and those the
 * camera made), its preview (title: the preview image's uri) and whether it is still to be
 * uploaded.
 */
public final class AvatarEditorModel {
    public String avatarId;
    public String title;
    public String subtitle;
    public String savedTitle;
    public boolean needsUpload;
    /** Whether the saved avatar is to be shared (as profile picture or to feed) after the save. */
    public boolean shareAfterSave;
    public final Map<String, String> initialChoices = new HashMap<>();
    public final Map<String, String> committedChoices = new HashMap<>();
    public final Map<String, String> pendingChoices = new HashMap<>();
    public final Map<String, String> autogenChoices = new HashMap<>();
    /** The avatar's background picture, and where the avatar image sits in its frame. */
    public android.graphics.drawable.Drawable avatarImage;
    /** The colours (as "#RRGGBB") of the editor window's background gradient, top to bottom. */
    public final java.util.List<String> colors = new ArrayList<>();
    public ImageTransform imageConfig = new ImageTransform(1f, 1f, 0f, 0f);

    /** Whether a picked choice differs from the one saved in its category. */
    public boolean hasChanges() {
        for (Map.Entry<String, String> entry : pendingChoices.entrySet()) {
            if (!entry.getValue().equals(committedChoices.get(entry.getKey()))) {
                return true;
            }
        }
        return false;
    }

    public void markForSharing() {
        shareAfterSave = true;
    }

    /**
     * The avatar as it looks now (saved choices with the picked ones over them): the categories
     * (first) and their choices (second), in matching order.
     */
    public CacheTarget getSelection() {
        Map<String, String> current = new HashMap<>(committedChoices);
        current.putAll(pendingChoices);
        ArrayList<String> categories = new ArrayList<>(current.keySet());
        ArrayList<String> choices = new ArrayList<>();
        for (String category : categories) {
            choices.add(current.get(category));
        }
        return new CacheTarget(categories, choices);
    }

    public boolean simplifiedFlow;
    /** The avatar creation entry screen's texts and images, when the back end sent them. */
    public com.facebook.graphservice.modelutil.GraphServiceModel entryScreenData;
    /** The category tab the editor was last asked to open on; -1 until it is opened. */
    public int openCategory = -1;
}
