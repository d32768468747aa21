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
    /** Shown over the rows. */
    public Component header;
    public ButtonEventHandler onClickHandler;
    /** How the section's last load went (ComponentHelper2.setLoadResult): a failed one shows the error component. */
    public DataState loadState;
    /** Animates the rows' moves, adds and removals. */
    public androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator;
    /** Steers the list's recycler from outside (the camera roll's scrubber). */
    public RecyclerController recyclerController;

    public ComponentFactory5() {
        super("RecyclerCollection");
    }

    /**
     * The list shows its header over its section's rows, the empty component while it has no
     * section, or the error component once the section's load failed.
     */
    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        Component shown = loadState == DataState.FAILED && errorComponent != null ? errorComponent
                : section != null ? section : emptyComponent;
        if (fullWidth && shown != null) {
            shown.widthPercent = 100f;
        }
        if (header == null) {
            return shown;
        }
        ContainerFactory column = new ContainerFactory("Column");
        column.nestedTrees.add(header);
        if (shown != null) {
            column.nestedTrees.add(shown);
        }
        return column;
    }

    /** A builder (shape 7) of a new ComponentFactory5. */
    public static ComponentBuilderCBuilderShape0_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape0_0S0400000 builder = new ComponentBuilderCBuilderShape0_0S0400000(7);
        ComponentBuilderCBuilderShape0_0S0400000.A09(builder, c, new ComponentFactory5());
        return builder;
    }
}
