/*
 * Posts a state update carrying the page info it is applied to, tagged for the infinite scroll
 * section; it does nothing when the context has no section, and always returns null.
 */
package app.feed;

import com.google.common.base.Function;

public final class EdgesUpdater implements Function {
    public final ComponentContext section;

    public EdgesUpdater(ComponentContext section) {
        this.section = section;
    }

    @Override
    public final Object apply(Object pageInfo) {
        PageInfo3 pageInfo2 = (PageInfo3) pageInfo;
        ComponentContext c = this.section;
        if (c.getSection() != null) {
            c.updateStateWithTag(new StateUpdate(0, pageInfo2), "updateState:FBInfiniteHScrollGroupSection.updateEdgesData");
        }
        return null;
    }
}
