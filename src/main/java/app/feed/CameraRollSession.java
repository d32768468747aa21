package app.feed;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One visit to the camera roll (binding 25307): its session id, the folder shown, how far the user
 * scrolled, and (across visits) where the horizontal strip was left.
 */
public class CameraRollSession {
    /** The folder list's own entry: picking it opens folder selection. */
    public static final Folder folderPickerEntry = new Folder("folder_picker", "", 0, "");
    /** Where a folder starts: no saved position or offset. */
    public static final Integer resetScrollPosition = -1;
    public static final Integer resetScrollOffset = -1;
    /** Where the strip was when scrolling last stopped (-1: nowhere yet). */
    public static Integer savedHorizontalPosition = -1;
    public static int savedHorizontalOffset = -1;

    public final Object lock = new Object();
    public final ScopedProvider2 serviceScope;
    public final AtomicInteger maxVisibleIndex = new AtomicInteger(-1);
    public String sessionId;
    public String folderName;
    /** The id under which the previews' view changes are logged, made on the first. */
    public String previewSessionId;
    public ImmutableList initialItems;

    public CameraRollSession(InjectorContext injector) {
        this.serviceScope = new ScopedProvider2(3, injector);
    }

    /** A new visit opens on folder with the items it was given: the session, folder and scroll depth start over. */
    public void onInitialFolder(Folder folder, ImmutableList items) {
        synchronized (lock) {
            sessionId = null;
            folderName = null;
            maxVisibleIndex.set(-1);
            initialItems = items;
        }
    }
}
