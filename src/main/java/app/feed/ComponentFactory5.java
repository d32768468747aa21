package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

import java.util.Collections;
import java.util.List;

/**
 * The list component: the rows of a section in a scrolling list, with the components shown while
 * it is empty, failed or loading.
 */
public class ComponentFactory5 extends ComponentImpl {
    public Section section;
    /** Whether the list takes the parent's full width. */
    public boolean fullWidth;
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

    /** The list shows its section's rows, or the empty component while it has no section. */
    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        Component shown = section != null ? section : emptyComponent;
        if (fullWidth && shown != null) {
            shown.widthPercent = 100f;
        }
        return shown;
    }

    /** A builder (shape 7) of a new ComponentFactory5. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(7);
        ComponentBuilderCBuilderShape0_0S0400000.A09(builder, c, new ComponentFactory5());
        return builder;
    }
}
