package app.feed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One visit of the avatar editor (binding 25390, one per activity scope): what the person did
 * between opening the editor and leaving it, read by the save and exit events, and the flags that
 * say how the editor was left (saved, dismissed, discarded). reset starts a new visit.
 */
public final class AvatarEditorSession {
    public boolean suspended;
    /** Whether the editor's NUX is showing in this activity. */
    public boolean active;
    public boolean dismissing;
    public boolean changed;
    public boolean saveRequested;
    public boolean zoomUsed;
    public boolean mirrorUsed;
    public boolean mirrorOpened;
    public boolean fromFinishDialog;
    public int choiceClickCount;
    public String currentUri;
    /** The categories visited in this visit, in the order first seen. */
    public final Set<String> visitedCategories = new LinkedHashSet<>();
    /** The choice picked last in each category, by category id. */
    private final Map<String, String> changedChoices = new HashMap<>();
    /** When each saved preview uri was reached, in ms since the session started. */
    private final Map<String, Long> savedUris = new HashMap<>();
    /** Categories whose choices loaded, with whether they came from the server and their counts. */
    private final Map<String, int[]> loadedCategories = new HashMap<>();
    private int previewLoadCount;
    private int cameraUseCount;
    private long startTime = SystemClock.elapsedRealtime();

    public static AvatarEditorSession getInstance(InjectorContext injector) {
        return (AvatarEditorSession) injector.getInstance(25390);
    }

    public void onCategoryChanged(String categoryId) {
        if (categoryId != null) {
            visitedCategories.add(categoryId);
        }
    }

    /** A choice was picked: one more click, and the category's choice is now this one. */
    public void setSelection(String categoryId, String choiceId) {
        choiceClickCount++;
        if (categoryId != null) {
            changedChoices.put(categoryId, choiceId);
            visitedCategories.add(categoryId);
        }
    }

    public void setSavedUri(String uri, long elapsedTime) {
        if (!savedUris.containsKey(uri)) {
            previewLoadCount++;
        }
        savedUris.put(uri, elapsedTime);
    }

    public void onCameraUsed() {
        cameraUseCount++;
    }

    public void logCategoryLoaded(String categoryId, boolean fromServer, int totalCount, int loadedCount) {
        loadedCategories.put(categoryId, new int[] {fromServer ? 1 : 0, totalCount, loadedCount});
    }

    public boolean isCategoryLoaded(String categoryId) {
        return loadedCategories.containsKey(categoryId);
    }

    public int getChangedChoiceCount() {
        return changedChoices.size();
    }

    public int getVisitedCategoryCount() {
        return visitedCategories.size();
    }

    public int getPreviewLoadCount() {
        return previewLoadCount;
    }

    public int getCameraUseCount() {
        return cameraUseCount;
    }

    public long getSessionDuration() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    /** The visit ends without a save: its picks are dropped and the next visit starts clean. */
    public void endSession() {
        changedChoices.clear();
        reset();
    }

    /** Starts a new visit: counters, visited categories and how-it-ended flags are cleared. */
    public void reset() {
        changed = false;
        zoomUsed = false;
        mirrorUsed = false;
        fromFinishDialog = false;
        choiceClickCount = 0;
        currentUri = null;
        visitedCategories.clear();
        changedChoices.clear();
        savedUris.clear();
        loadedCategories.clear();
        previewLoadCount = 0;
        cameraUseCount = 0;
        startTime = SystemClock.elapsedRealtime();
    }
}
