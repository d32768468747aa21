/*
 * A list section that loads a user's albums and shows them under a "Create Album" row.
 * buildComponent starts a cached, retried, paged query and registers a load handler. When results
 * arrive, dispatchAction receives the load event and builds either a loading spinner or the create
 * row followed by a diffed album list. Rendering a row, comparing items and the create-row click
 * also return through dispatchAction, keyed by the handler ids registered here. isSameSection
 * compares the four props, which the section builder requires to be set.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Function;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

public final class AlbumListSection extends Component2 {
    /**
     * Scoped injector handle created in the constructor, used to resolve the page fetcher when the
     * query is built.
     */
    public ScopedProvider2 injectorRef;
    /**
     * This and the next three props are the ones compared field by field in isSameSection.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AlbumItemCallback albumItemCallback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Function createAlbumClickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectedAlbumId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String userId;

    @Override
    public final ComponentLayout2 buildComponent(ComponentContext2 context) {
        String id = this.userId;
        DelightsFrequencyLimiter fetcher = (DelightsFrequencyLimiter) ServiceLocator2.getInstance(0, 8988, this.injectorRef);
        // A new pager is built on each call from the current user id and the context's resources.
        AlbumListPager pager = new AlbumListPager(id, fetcher, context.getResources());
        LayoutResultBuilder layout = ComponentLayout2.create();
        QueryBuilder queryBuilder = QueryConfig.create(context);
        queryBuilder.setPager(pager);
        // The cache key is per user; for example, user id "42" gives "album_list42".
        queryBuilder.setCacheKey("album_list" + id);
        QueryConfig qc = queryBuilder.config;
        // Timeout zero, up to six attempts, and results may be served from cache.
        qc.timeoutMs = 0L;
        qc.maxAttempts = 6;
        qc.cacheable = true;
        // This handler's id matches the load-complete case in dispatchAction, and the context is
        // stored as its only parameter so that case can read it back.
        EventHandler loadHandler = ComponentHelper2.get(context, 1935729872, new Object[]{context});
        queryBuilder.config.eventHandler = loadHandler;
        layout.add(queryBuilder);
        return layout.layout;
    }

    /**
     * Null-safe equality over all four props. Two sections match only when they are the same class
     * and each prop is either null on both sides or equal.
     */
    @Override
    public final boolean isSameSection(Section component) {
        if (this == component) {
            return true;
        }
        if (component != null && this.getClass() == component.getClass()) {
            AlbumListSection other = (AlbumListSection) component;
            if (this.albumItemCallback != null) {
                if (!this.albumItemCallback.equals(other.albumItemCallback)) {
                    return false;
                }
            } else if (other.albumItemCallback != null) {
                return false;
            }
            if (this.createAlbumClickHandler != null) {
                if (!this.createAlbumClickHandler.equals(other.createAlbumClickHandler)) {
                    return false;
                }
            } else if (other.createAlbumClickHandler != null) {
                return false;
            }
            if (this.selectedAlbumId != null) {
                if (!this.selectedAlbumId.equals(other.selectedAlbumId)) {
                    return false;
                }
            } else if (other.selectedAlbumId != null) {
                return false;
            }
            if (this.userId != null) {
                return this.userId.equals(other.userId);
            }
            return other.userId == null;
        }
        return false;
    }

    public final boolean shouldUpdate(Object object) {
        return this.isSameSection((Component2) object);
    }

    /**
     * Binds the injector handle to the service locator found from the given Android context.
     */
    public AlbumListSection(Context context) {
        super("AlbumListSection");
        this.injectorRef = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    /**
     * The handler id selects the case. Each id has to match the one passed to ComponentHelper2.get
     * where its handler was made.
     */
    @Override
    public final Object dispatchAction(EventHandler handler, Object object) {
        Object result = null;
        switch (handler.id) {
            // Runs the create-album function stored on the instance that registered this handler,
            // with a null argument.
            case -355194252: {
                ((AlbumListSection) handler.instance).createAlbumClickHandler.apply(null);
                break;
            }
            // Renders one album row: an item component gets the album model, the selected id and
            // the item callback.
            case 239257522: {
                GroupsLoadEvent evt = (GroupsLoadEvent) object;
                ComponentInstance component = handler.instance;
                ComponentContext2 c = (ComponentContext2) handler.params[0];
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) evt.data;
                AlbumItemCallback itemCallback = ((AlbumListSection) component).albumItemCallback;
                String selectedId = ((AlbumListSection) component).selectedAlbumId;
                RenderInfoBuilder renderInfo = ComponentFactory4.create();
                ComponentBuilderCBuilderShape3_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape3_0S0400000(11);
                ComponentBuilderCBuilderShape3_0S0400000.A0D(itemBuilder, c, new AlbumItemComponent());
                ((AlbumItemComponent) itemBuilder.A02).album = model;
                ((BitSet) itemBuilder.A00).set(1);
                AlbumItemComponent item = (AlbumItemComponent) itemBuilder.A02;
                item.selectedAlbumId = selectedId;
                item.albumItemCallback = itemCallback;
                ((BitSet) itemBuilder.A00).set(0);
                // Both required item props, bits 0 and 1, are set above before this check runs.
                ComponentBuilder.checkRequiredProps(2, (BitSet) itemBuilder.A00, (String[]) itemBuilder.A01);
                renderInfo.component = (AlbumItemComponent) itemBuilder.A02;
                result = renderInfo.build();
                break;
            }
            // Item change check: true only when both models exist and share the same string value
            // at the compared key. A missing model on either side gives false, and two null
            // strings count as equal.
            case 851046848: {
                AudienceCompareEvent event = (AudienceCompareEvent) object;
                GSTModelShape1S0000000 data = (GSTModelShape1S0000000) event.data;
                GSTModelShape1S0000000 previous = (GSTModelShape1S0000000) event.previous;
                result = data != null && previous != null && Objects.equal(data.getString(199), previous.getString(199)) ? true : false;
                break;
            }
            // Same test as the change check, registered as the list's comparator.
            case 947264300: {
                ComparisonArgs c = (ComparisonArgs) object;
                GSTModelShape1S0000000 data = (GSTModelShape1S0000000) c.data;
                GSTModelShape1S0000000 previous = (GSTModelShape1S0000000) c.previous;
                result = data != null && previous != null && Objects.equal(data.getString(199), previous.getString(199)) ? true : false;
                break;
            }
            case 1935729872: {
                LoadCompleteEvent event = (LoadCompleteEvent) object;
                ComponentContext2 context = (ComponentContext2) handler.params[0];
                HistoryItems items = (HistoryItems) event.items;
                LoadingState loadingState = event.loadingState;
                // Decides between the list and a spinner. The initial state always shows the
                // spinner. A downloading state shows the spinner only when no items have arrived
                // yet. Any other state shows the list, which may hold nothing but the create row.
                if (loadingState != LoadingState.INITIAL_STATE && (items != null && items.items != null && !items.items.isEmpty() || loadingState != LoadingState.DOWNLOADING_STATE)) {
                    ArrayList albums = new ArrayList<>();
                    // With no item list, the iterator comes from the new empty list, so the filter
                    // loop does nothing.
                    Iterator iterator = items != null && items.items != null ? items.items.iterator() : albums.iterator();
                    while (iterator.hasNext()) {
                        GSTModelShape1S0000000 m = (GSTModelShape1S0000000) iterator.next();
                        // Keeps only non-null models whose first flag is true, whose second flag
                        // is false and whose sub-model exists.
                        if (m != null && m.getBooleanValue(-1198907056) && !m.getBooleanValue(-1263766733) && m.getTreeModel(1971977949, GSTModelShape1S0000000.class, 797955422) != null) {
                            albums.add(m);
                        }
                    }
                    LayoutResultBuilder layout = ComponentLayout2.create();
                    // Add "Create Album" option
                    SectionBuilder2 createNewAlbumOptionContainer = RowBuilderFactory.create(context);
                    createNewAlbumOptionContainer.setKey("create_new_album");
                    ContainerBuilder container = Column.create(context);
                    container.backgroundColorAttr(R.attr.fds_usage_surface_background);
                    ColumnBuilder button = Row.create(context);
                    button.heightRes(R.dimen.abc_action_bar_stacked_tab_max_width);
                    // The click handler id matches the case that calls the create-album function.
                    button.clickHandler(ComponentHelper2.get(context, -355194252, new Object[]{context}));
                    button.accessibilityRole("android.widget.Button");
                    button.contentDescriptionRes(R.string.composer_create_album);
                    button.alignItems(Alignment2.CENTER);
                    button.justifyContent(Alignment2.CENTER);
                    button.backgroundColorAttr(R.attr.fds_usage_surface_background);
                    ComponentBuilderCBuilderShape1_0S0200000 icon = AdminIconComponent.create(context);
                    icon.ACb(R.drawable.fb_ic_plus_24, 9);
                    icon.ACb(R.attr.fds_usage_primary_text, 4);
                    button.child(icon);
                    ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentFactory.create(context);
                    text.ACk(R.string.composer_create_album, 17);
                    text.ACk(R.attr.fds_usage_primary_text, 15);
                    text.A1f(Edge.START, 4.0F);
                    text.ACj(17.0F, 11);
                    button.child(text);
                    container.child(button);
                    container.paddingDip(Edge.BOTTOM, 4.0F);
                    createNewAlbumOptionContainer.setComponent(container);
                    layout.add(createNewAlbumOptionContainer);

                    // The albums section reuses the context-carrying handlers for rendering,
                    // comparing and change checks, each with an id matching a case above.
                    DiffSectionBuilder items2 = DiffSectionBuilderFactory.create(context);
                    items2.setKey("albums");
                    items2.setItems(albums);
                    items2.setItemRenderer(ComponentHelper2.get(context, 239257522, new Object[]{context}));
                    items2.setComparator(ComponentHelper2.get(context, 947264300, new Object[]{context}));
                    items2.setItemChangeCheck(ComponentHelper2.get(context, 851046848, new Object[]{context}));
                    layout.add(items2);
                    result = layout.layout;
                } else {
                    // Shown while loading; it has its own key, so it does not collide with the
                    // create row or the albums section.
                    LayoutResultBuilder layout = ComponentLayout2.create();
                    SectionBuilder2 spinnerContainer = RowBuilderFactory.create(context);
                    spinnerContainer.setComponent(LoadingSpinnerFactory.create(context));
                    spinnerContainer.setKey("album_loading_spinner");
                    layout.add(spinnerContainer);
                    result = layout.layout;
                }
                break;
            }
            default: {
                result = null;
                break;
            }
        }
        return result;
    }
}
