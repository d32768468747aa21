package app.feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list section over a list of items: each item is shown by the component its render handler
 * answers with. Between renders it keeps what it showed, and an item that its same-item and
 * same-content handlers find among the ones shown before keeps the component it had (with no
 * handler, equal items match).
 */
public class DataDiffSection extends Section {
    public List<?> data = Collections.emptyList();
    public ComponentEvent renderEventHandler;
    public ComponentEvent sameItemEventHandler;
    public ComponentEvent sameContentEventHandler;
    public final DiffState state = new DiffState();
    /** Whether an item that equals one before it in the data is reported (a warning in the log); off unless asked. */
    public boolean detectDuplicates;

    public DataDiffSection() {
        super("DataDiffSection");
    }

    /** The items and components shown by the last render, carried to the next one. */
    public static final class DiffState extends StateContainer2 {
        public List<?> data = Collections.emptyList();
        public List<Component> rendered = Collections.emptyList();
    }

    @Override
    public boolean isStatefulComponent() {
        return true;
    }

    @Override
    public StateContainer2 getStateObject() {
        return state;
    }

    @Override
    public void copyInternalState(StateContainer2 previous, StateContainer2 next) {
        if (previous instanceof DiffState && next instanceof DiffState) {
            ((DiffState) next).data = ((DiffState) previous).data;
            ((DiffState) next).rendered = ((DiffState) previous).rendered;
        }
    }

    @Override
    public Component createChildren(ComponentContext3 c) {
        ComponentLayoutBuilder children = ComponentLayout2.create();
        List<Component> rendered = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (detectDuplicates && data.indexOf(item) < i) {
                android.util.Log.w("DataDiffSection", "duplicate item at " + i + ": " + item);
            }
            Component component = shownBefore(item);
            if (component == null && renderEventHandler != null) {
                component = RenderInfo.componentOf(renderEventHandler.dispatch(new GroupsLoadEvent(i, item)));
            }
            rendered.add(component);
            children.child(component);
        }
        state.data = data;
        state.rendered = rendered;
        return children.build();
    }

    /** The component shown before for the same item with the same content, or null. */
    private Component shownBefore(Object item) {
        for (int i = 0; i < state.data.size(); i++) {
            Object previous = state.data.get(i);
            if (state.rendered.get(i) != null && same(sameItemEventHandler, previous, item)
                    && same(sameContentEventHandler, previous, item)) {
                return state.rendered.get(i);
            }
        }
        return null;
    }

    private static boolean same(ComponentEvent handler, Object previous, Object next) {
        if (handler == null) {
            return previous == null ? next == null : previous.equals(next);
        }
        return Boolean.TRUE.equals(handler.dispatch(new ItemComparePair(previous, next)));
    }
}
