package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the music picker: the pages opened from the root page, the last one shown. Back closes the
 * shown page; on the root page it leaves the picker through onExit.
 */
public class MusicPickerController {
    public final List<MusicPickerPage> pages = new ArrayList<>();
    /** Told of each page change: the page now shown. */
    public PageListener pageListener;
    public Runnable onExit;

    public interface PageListener {
        void onPageShown(MusicPickerPage page);
    }

    public MusicPickerController() {
        pages.add(MusicPickerPage.ROOT_PAGE);
    }

    public MusicPickerPage getCurrentPage() {
        return pages.get(pages.size() - 1);
    }

    /** Opens page over the shown one; with replace it takes the shown page's place (not the root's). */
    public static void navigateTo(MusicPickerController controller, MusicPickerPage page, boolean replace, boolean animate) {
        if (replace && controller.pages.size() > 1) {
            controller.pages.remove(controller.pages.size() - 1);
        }
        if (controller.getCurrentPage() != page) {
            controller.pages.add(page);
        }
        controller.notifyPageShown();
    }

    public void onBackClicked() {
        if (pages.size() > 1) {
            pages.remove(pages.size() - 1);
            notifyPageShown();
        } else if (onExit != null) {
            onExit.run();
        }
    }

    private void notifyPageShown() {
        if (pageListener != null) {
            pageListener.onPageShown(getCurrentPage());
        }
    }
}
