package app.feed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The people a photo may be tagged with, shared by the taggers of the app (binding 25598): the profiles fetched,
 * the searches asked and their results, the fetch under way, whether suggestions are offered, and who hears a pick.
 */
public final class ProfileHolder2 {
    public boolean suggestionsEnabled = true;
    public TagSelectionListener listener;
    public final List profiles = new ArrayList();
    public final List requests = new ArrayList();
    public final Map results = new HashMap();
    public boolean fetched;
    public ListenableFuture fetchFuture;
    public final Store store = new Store();

    /** The suggestions kept by photo. */
    public static final class Store {
        public final Map entries = new HashMap();
    }
}
