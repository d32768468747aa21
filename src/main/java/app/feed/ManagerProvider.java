package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The pages the viewer manages, once fetched, and the holder of the controller showing them. */
public final class ManagerProvider {
    public final List<VoiceOption> pages = new ArrayList<>();
    public ManagerHolder manager;

    public int getCount() {
        return pages.size();
    }
}
