package app.feed;

import java.util.Collections;
import java.util.List;

/**
 * The list component: the rows of a section in a scrolling list, with the components shown while
 * it is empty, failed or loading.
 */
public class ComponentFactory5 extends Component {
    public Section section;
    public ComponentSpecConstant configuration;
    public ItemDecoration itemDecoration;
    public List scrollListeners = Collections.EMPTY_LIST;
    public Component emptyComponent;
    public Component errorComponent;
    public Component loadingComponent;
    public BridgeHolder bridgeHolder;
    public BridgeHolder secondaryBridgeHolder;
    public boolean nestedScrollingEnabled = true;
    public boolean pullToRefreshDisabled;

    public ComponentFactory5() {
        super("RecyclerCollection");
    }
}
