/*
 * Keeps one Loads object across renders and compares the config's request string with it on each
 * render: at most one fetch runs per request, and items show only for the request they were loaded
 * for. Each result is handled on the main thread: it updates Loads, reaches the load-result
 * handler and renders the tree again.
 */
package app.feed;

import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.Collections;
import java.util.List;

/**
 * A paged data section: it loads a page of items through its config (again when the config's
 * request changes, or after a failed load when it is shown again), shows them as a list section
 * (DataDiffSection) and hands each load's result (LoaderResult) to its load-result handler.
 */
public class PassSection extends Section {
    public PassComponentFactory.PassConfig config;
    public int sizeLimit;
    public ComponentEvent renderEventHandler;
    public ComponentEvent loadResultEventHandler;
    public ComponentEvent sameItemEventHandler;
    public final PassState state = new PassState();

    public PassSection() {
        super("PassSection");
    }

    /** What was loaded, kept across renders: all the section's renders share one Loads. */
    public static final class PassState extends StateContainer2 {
        public Loads loads = new Loads();
    }

    public static final class Loads {
        public List<?> items = Collections.emptyList();
        public String loadedFor;
        public String loadingFor;
        public boolean failed;
    }

    @Override
    public boolean isStatefulComponent() {
        return true;
    }

    @Override
    public StateContainer2 getStateObject() {
        return state;
    }

    /**
     * Hands the old instance's Loads to the new one, so a fetch started by an earlier render is
     * seen by later renders.
     */
    @Override
    public void copyInternalState(StateContainer2 previous, StateContainer2 next) {
        if (previous instanceof PassState && next instanceof PassState) {
            ((PassState) next).loads = ((PassState) previous).loads;
        }
    }

    @Override
    public Component createChildren(ComponentContext3 c) {
        Loads loads = state.loads;
        String request = config.describe();
        // With "a" loaded and the config now describing "b", "b" differs from loadedFor and
        // nothing is loading for it, so a fetch starts; a failed load is fetched again on the next
        // render.
        if ((!request.equals(loads.loadedFor) || loads.failed) && !request.equals(loads.loadingFor)) {
            load(c, loads, request);
        }
        DataDiffSection list = new DataDiffSection();
        // Until "b" arrives, loadedFor is still "a", so the list is empty rather than showing the
        // items of "a".
        list.data = request.equals(loads.loadedFor) ? loads.items : Collections.emptyList();
        list.renderEventHandler = renderEventHandler;
        list.sameItemEventHandler = sameItemEventHandler;
        return ComponentLayout2.create().child(list).build();
    }

    private void load(ComponentContext3 c, Loads loads, String request) {
        // Set before fetching, so renders during the fetch match loadingFor and start no second
        // fetch.
        loads.loadingFor = request;
        LithoView tree = c.componentTree;
        Futures.addCallback(config.fetch(sizeLimit), new FutureCallback<List<?>>() {
            @Override
            public void onSuccess(List<?> items) {
                finish(items, false, DataState.SUCCEEDED, null);
            }

            @Override
            public void onFailure(Throwable error) {
                // A failure keeps the items already loaded for this request, else none, and marks
                // the load failed.
                finish(request.equals(loads.loadedFor) ? loads.items : Collections.emptyList(),
                        true, DataState.FAILED, error);
            }

            private void finish(List<?> items, boolean failed, DataState result, Throwable error) {
                // Drops a result whose request is no longer the one loading, so a late answer for
                // "a" cannot overwrite "b".
                if (!request.equals(loads.loadingFor)) {
                    return;
                }
                loads.items = items;
                loads.loadedFor = request;
                loads.loadingFor = null;
                loads.failed = failed;
                if (loadResultEventHandler != null) {
                    loadResultEventHandler.dispatch(new LoaderResult(false, result, error));
                }
                if (tree != null) {
                    tree.rerender();
                }
            }
        }, MainThreadExecutorService.getInstance());
    }
}
