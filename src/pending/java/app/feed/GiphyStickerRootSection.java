/*
 * Builds a Litho sticker-keyboard section. createChildren wraps a GuidedStickerFetcher in a fully
 * cached query section, and that section's load event comes back through dispatchOnEvent. The load
 * case turns the fetched result into child sections: a placeholder while loading, then either one
 * mixed list or a first-party list followed by a header and a GiphySticker list, or a no-results
 * row when nothing was added. Each of the three list sections registers render, same-item and
 * same-content handlers by integer id, and dispatchOnEvent switches on those ids, so registration
 * ids and case labels must stay in step. The five @Comparable props are read both when building
 * and inside the handlers, and services are looked up through the scoped provider created in the
 * constructor.
 */
package app.feed;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.stickers.model.GiphySticker;
import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

public final class GiphyStickerRootSection extends SectionBase {
    public static final CallerContext CALLER_CONTEXT =
            CallerContext.of("GiphyStickerKeyboardRootSectionSpec", "sticker_keyboard");

    /**
     * Passed unchanged into every StickerItem and GiphyStickerItem built here and compared with
     * equals in isEquivalentTo, so a new handler that is not equal to the old one makes the
     * section non-equivalent.
     */
    @Comparable(type = 13)
    public StickerEventHandler stickerListEventHandler;

    /**
     * Search text. When it is null and stickerId is also empty, createChildren builds no fetch
     * section.
     */
    @Comparable(type = 13)
    public String query;

    /**
     * An empty stickerId selects the unguided path. On that path the fetch-success point, the
     * three count logs and the empty-result marker end are emitted, and the Giphy header uses the
     * trending text. A non-empty value switches the header to the search text and skips those
     * logs.
     */
    @Comparable(type = 13)
    public String stickerId;

    /**
     * Like stickerSource below, this is handed to the fetcher and to every item, and it is part of
     * equivalence.
     */
    @Comparable(type = 13)
    public String sectionName;

    @Comparable(type = 13)
    public String stickerSource;

    /**
     * Shared by createChildren and the load handler. Its lookups in this class pass slot indices 0
     * to 3.
     */
    public ScopedProvider2 injectionContext;

    /**
     * The name given to super is fixed. The provider is built once here from the injector found
     * for the given Context and reused by every lookup.
     */
    public GiphyStickerRootSection(Context context) {
        super("GiphyStickerKeyboardRootSection");
        InjectorContext injector = ServiceLocator2.get(context);
        injectionContext = new ScopedProvider2(4, injector);
    }

    @Override
    public final ChildList createChildren(SectionRenderContext c) {
        // Props are copied into locals, and the fetcher receives these values at construction time
        // rather than reading the section later.
        String query = this.query;
        String stickerSource = this.stickerSource;
        String sectionName = this.sectionName;
        String stickerId = this.stickerId;
        ScopedProvider2 injection = injectionContext;
        // The same services are looked up again inside the load handler rather than kept in
        // fields.
        StickerHelper stickerHelper = (StickerHelper) ServiceLocator2.getInstance(1, 24711, injection);
        StickerConfig stickerConfig = (StickerConfig) ServiceLocator2.getInstance(0, 9161, injection);
        StickerLogger stickerLogger = (StickerLogger) ServiceLocator2.getInstance(3, 25455, injection);
        ChildListBuilder childrenBuilder = ChildList.create();
        ComponentTree3 querySection;
        // Only null counts as missing for query, while stickerId also counts as missing when
        // empty. Example: query null with stickerId "" builds nothing, but query "" with stickerId
        // "" still builds a fetch section.
        if (query == null && StringUtil.isEmpty(stickerId)) {
            querySection = null;
        } else {
            // The fetch section owns the whole data flow; everything shown later is produced by
            // its load event.
            ComponentTree3Builder querySectionBuilder = ComponentTree3.create(c);
            querySectionBuilder.setFetcher(new GuidedStickerFetcher(
                    stickerId,
                    stickerLogger,
                    query,
                    sectionName,
                    stickerHelper,
                    stickerSource,
                    stickerConfig));
            querySectionBuilder.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
            // Routes load events to the case labelled 1935729872. c is stored as params[0], and
            // that case casts it back to SectionRenderContext.
            querySectionBuilder.setOnLoaded(SectionEventHandlers.newEventHandler(c, 1935729872, new Object[]{c}));
            // Plain string concatenation, so a null stickerId yields the tag "sticker_null".
            querySectionBuilder.setTag("sticker_" + stickerId);
            querySection = querySectionBuilder.build();
        }
        // querySection is null when no fetch is needed and is passed here as is.
        childrenBuilder.childSection(querySection);
        return childrenBuilder.children;
    }

    @Override
    public final boolean isEquivalentTo(SectionBase other) {
        // Identity returns true at once. Otherwise other must be exactly this class, since
        // getClass is compared and a subclass never matches, and each prop must be null on both
        // sides or equal.
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                GiphyStickerRootSection section = (GiphyStickerRootSection) other;
                if (query != null) {
                    if (!query.equals(section.query)) {
                        return false;
                    }
                } else if (section.query != null) {
                    return false;
                }
                if (stickerListEventHandler != null) {
                    if (!stickerListEventHandler.equals(section.stickerListEventHandler)) {
                        return false;
                    }
                } else if (section.stickerListEventHandler != null) {
                    return false;
                }
                if (stickerId != null) {
                    if (!stickerId.equals(section.stickerId)) {
                        return false;
                    }
                } else if (section.stickerId != null) {
                    return false;
                }
                if (sectionName != null) {
                    if (!sectionName.equals(section.sectionName)) {
                        return false;
                    }
                } else if (section.sectionName != null) {
                    return false;
                }
                // The last prop's comparison is returned directly, because no further checks
                // follow it.
                if (stickerSource != null) {
                    return stickerSource.equals(section.stickerSource);
                }
                return section.stickerSource == null;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object dispatchOnEvent(ComponentEventHandler handler, Object eventState) {
        // Each case label matches an id passed to SectionEventHandlers.newEventHandler in this
        // class. Any other id returns null.
        switch (handler.id) {
            // Render handler for the mixed list. Each model is a raw node, and its type name
            // chooses between a first-party StickerItem and a GiphyStickerItem.
            case -1784681060: {
                ItemRenderEvent event = (ItemRenderEvent) eventState;
                EventOwner owner = handler.owner;
                LayoutContext c = (SectionRenderContext) handler.params[0];
                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) event.model;
                int position = event.index;
                GiphyStickerRootSection section = (GiphyStickerRootSection) owner;
                String query = section.query;
                StickerEventHandler eventHandler = section.stickerListEventHandler;
                String stickerSource = section.stickerSource;
                String sectionName = section.sectionName;
                String stickerId = section.stickerId;
                // A node with no type name falls through to the empty render info at the end of
                // this case.
                if (node.getTypeName() != null) {
                    ItemRenderInfoBuilder renderInfo;
                    ComponentBuilderCBuilderShape2_0S0400000 itemBuilder;
                    if (node.getTypeName().equals("Sticker")) {
                        StickerBuilder stickerBuilder = new StickerBuilder();
                        GSTModelShape1S0000000 pack = node.AHd(1224);
                        Sticker sticker;
                        // Avatar nodes are built by StickerHelper and skip the pack check. Every
                        // other "Sticker" node must carry a pack, or rendering throws
                        // StickerException for that item.
                        if (node.A4q() == GraphQLStickerType.AVATAR) {
                            sticker = StickerHelper.createAvatarSticker(node);
                        } else {
                            if (pack == null) {
                                throw new StickerException("node pack is missing");
                            }
                            // Ids come from the node and its pack, image sizes from the pack, and
                            // each URL from StickerHelper.getUrl applied to a nested node.
                            stickerBuilder.id = node.AHs(199);
                            stickerBuilder.packId = pack.AHs(199);
                            stickerBuilder.name = node.AHs(226);
                            stickerBuilder.imageUrl = StickerHelper.getUrl(node.AHd(1821));
                            stickerBuilder.previewStillImageUrl = StickerHelper.getUrl(node.AHd(82));
                            stickerBuilder.previewAnimatedImageUrl = StickerHelper.getUrl(node.AHd(1404));
                            stickerBuilder.imageSizes = StickerHelper.getSizes(pack);
                            stickerBuilder.stillFrameImageUrl = StickerHelper.getUrl(node.AHd(898));
                            stickerBuilder.isAnimated = node.A4p();
                            sticker = stickerBuilder.build();
                        }
                        renderInfo = ItemRenderInfo.create();
                        // After A3T the StickerItem sits in A03 and the BitSet in A00. Each set
                        // call follows one prop assignment, with bit 0 query, 1 position, 2
                        // eventHandler, 3 stickerId, 4 sectionName, 5 sticker and 6 stickerSource.
                        itemBuilder = new ComponentBuilderCBuilderShape2_0S0400000(214);
                        ComponentBuilderCBuilderShape2_0S0400000.A3T(itemBuilder, c, new StickerItem(c.androidContext));
                        ((StickerItem) itemBuilder.A03).sticker = sticker;
                        ((BitSet) itemBuilder.A00).set(5);
                        ((StickerItem) itemBuilder.A03).position = position;
                        ((BitSet) itemBuilder.A00).set(1);
                        ((StickerItem) itemBuilder.A03).eventHandler = eventHandler;
                        ((BitSet) itemBuilder.A00).set(2);
                        ((StickerItem) itemBuilder.A03).query = query;
                        ((BitSet) itemBuilder.A00).set(0);
                        ((StickerItem) itemBuilder.A03).stickerSource = stickerSource;
                        ((BitSet) itemBuilder.A00).set(6);
                        ((StickerItem) itemBuilder.A03).sectionName = sectionName;
                        ((BitSet) itemBuilder.A00).set(4);
                        ((StickerItem) itemBuilder.A03).stickerId = stickerId;
                        ((BitSet) itemBuilder.A00).set(3);
                        // The builder is handed over after all seven props are assigned, so the
                        // item is returned with every prop filled.
                        renderInfo.component(itemBuilder);
                        return renderInfo.build();
                    }
                    // Any other type name is tried as a Giphy node. When getGiphySticker returns
                    // null, the item drops to the empty render info below.
                    GiphySticker giphySticker = getGiphySticker(node);
                    if (giphySticker != null) {
                        renderInfo = ItemRenderInfo.create();
                        // After A3W the roles swap: the GiphyStickerItem is in A00 and the BitSet
                        // in A03. Bits also differ from StickerItem: 0 query, 1 sticker, 2
                        // position, 3 eventHandler, 4 stickerId, 5 sectionName, 6 stickerSource.
                        // Copy lines between the two blocks with care.
                        itemBuilder = new ComponentBuilderCBuilderShape2_0S0400000(217);
                        ComponentBuilderCBuilderShape2_0S0400000.A3W(itemBuilder, c, new GiphyStickerItem(c.androidContext));
                        ((GiphyStickerItem) itemBuilder.A00).sticker = giphySticker;
                        ((BitSet) itemBuilder.A03).set(1);
                        ((GiphyStickerItem) itemBuilder.A00).position = position;
                        ((BitSet) itemBuilder.A03).set(2);
                        ((GiphyStickerItem) itemBuilder.A00).query = query;
                        ((BitSet) itemBuilder.A03).set(0);
                        ((GiphyStickerItem) itemBuilder.A00).eventHandler = eventHandler;
                        ((BitSet) itemBuilder.A03).set(3);
                        ((GiphyStickerItem) itemBuilder.A00).stickerSource = stickerSource;
                        ((BitSet) itemBuilder.A03).set(6);
                        ((GiphyStickerItem) itemBuilder.A00).sectionName = sectionName;
                        ((BitSet) itemBuilder.A03).set(5);
                        ((GiphyStickerItem) itemBuilder.A00).stickerId = stickerId;
                        ((BitSet) itemBuilder.A03).set(4);
                        renderInfo.component(itemBuilder);
                        return renderInfo.build();
                    }
                }
                // Both unknown type names and rejected Giphy nodes render as an empty item instead
                // of failing.
                return ItemRenderInfo.empty();
            }
            // Giphy list. The item check and the content check (827243138) both use
            // GiphySticker.equals, so they always give the same answer.
            case -644228694: {
                SameItemCheckEvent event = (SameItemCheckEvent) eventState;
                return ((GiphySticker) event.first).equals((GiphySticker) event.second);
            }
            // First-party list content check. It uses the same Sticker.equals as the item check at
            // -211037257.
            case -343381675: {
                SameContentCheckEvent event = (SameContentCheckEvent) eventState;
                return ((Sticker) event.first).equals((Sticker) event.second);
            }
            case -211037257: {
                SameItemCheckEvent event = (SameItemCheckEvent) eventState;
                return ((Sticker) event.first).equals((Sticker) event.second);
            }
            // Render handler for the first-party list. Models were already turned into Sticker by
            // StickerHelper.toSticker, so no node parsing or pack check happens here; the item
            // wiring matches the Sticker branch of the mixed handler.
            case 753171640: {
                ItemRenderEvent event = (ItemRenderEvent) eventState;
                EventOwner owner = handler.owner;
                LayoutContext c = (SectionRenderContext) handler.params[0];
                // The event model is cast to Sticker, which the list built in the load handler
                // guarantees.
                Sticker data = (Sticker) event.model;
                int position = event.index;
                GiphyStickerRootSection section = (GiphyStickerRootSection) owner;
                String query = section.query;
                StickerEventHandler eventHandler = section.stickerListEventHandler;
                String stickerSource = section.stickerSource;
                String sectionName = section.sectionName;
                String stickerId = section.stickerId;
                ItemRenderInfoBuilder renderInfo = ItemRenderInfo.create();
                ComponentBuilderCBuilderShape2_0S0400000 stickerItemBuilder = new ComponentBuilderCBuilderShape2_0S0400000(214);
                ComponentBuilderCBuilderShape2_0S0400000.A3T(stickerItemBuilder, c, new StickerItem(c.androidContext));
                ((StickerItem) stickerItemBuilder.A03).sticker = data;
                ((BitSet) stickerItemBuilder.A00).set(5);
                ((StickerItem) stickerItemBuilder.A03).position = position;
                ((BitSet) stickerItemBuilder.A00).set(1);
                ((StickerItem) stickerItemBuilder.A03).eventHandler = eventHandler;
                ((BitSet) stickerItemBuilder.A00).set(2);
                ((StickerItem) stickerItemBuilder.A03).query = query;
                ((BitSet) stickerItemBuilder.A00).set(0);
                ((StickerItem) stickerItemBuilder.A03).stickerSource = stickerSource;
                ((BitSet) stickerItemBuilder.A00).set(6);
                ((StickerItem) stickerItemBuilder.A03).sectionName = sectionName;
                ((BitSet) stickerItemBuilder.A00).set(4);
                ((StickerItem) stickerItemBuilder.A03).stickerId = stickerId;
                ((BitSet) stickerItemBuilder.A00).set(3);
                renderInfo.component(stickerItemBuilder);
                return renderInfo.build();
            }
            case 827243138: {
                SameContentCheckEvent event = (SameContentCheckEvent) eventState;
                return ((GiphySticker) event.first).equals((GiphySticker) event.second);
            }
            // Mixed list checks compare the raw nodes themselves with equals, both for content
            // here and for item identity below.
            case 851046848: {
                SameContentCheckEvent event = (SameContentCheckEvent) eventState;
                return ((GSTModelShape1S0000000) event.first).equals((GSTModelShape1S0000000) event.second);
            }
            case 947264300: {
                SameItemCheckEvent event = (SameItemCheckEvent) eventState;
                return ((GSTModelShape1S0000000) event.first).equals((GSTModelShape1S0000000) event.second);
            }
            // Render handler for the Giphy list. Its models were filtered through getGiphySticker
            // when the list was built, so each one is a non-null GiphySticker.
            case 1297734611: {
                ItemRenderEvent event = (ItemRenderEvent) eventState;
                EventOwner owner = handler.owner;
                LayoutContext c = (SectionRenderContext) handler.params[0];
                GiphySticker data = (GiphySticker) event.model;
                int position = event.index;
                GiphyStickerRootSection section = (GiphyStickerRootSection) owner;
                String query = section.query;
                StickerEventHandler eventHandler = section.stickerListEventHandler;
                String stickerSource = section.stickerSource;
                String sectionName = section.sectionName;
                String stickerId = section.stickerId;
                ItemRenderInfoBuilder renderInfo = ItemRenderInfo.create();
                ComponentBuilderCBuilderShape2_0S0400000 giphyItemBuilder = new ComponentBuilderCBuilderShape2_0S0400000(217);
                ComponentBuilderCBuilderShape2_0S0400000.A3W(giphyItemBuilder, c, new GiphyStickerItem(c.androidContext));
                ((GiphyStickerItem) giphyItemBuilder.A00).sticker = data;
                ((BitSet) giphyItemBuilder.A03).set(1);
                ((GiphyStickerItem) giphyItemBuilder.A00).position = position;
                ((BitSet) giphyItemBuilder.A03).set(2);
                ((GiphyStickerItem) giphyItemBuilder.A00).query = query;
                ((BitSet) giphyItemBuilder.A03).set(0);
                ((GiphyStickerItem) giphyItemBuilder.A00).eventHandler = eventHandler;
                ((BitSet) giphyItemBuilder.A03).set(3);
                ((GiphyStickerItem) giphyItemBuilder.A00).stickerSource = stickerSource;
                ((BitSet) giphyItemBuilder.A03).set(6);
                ((GiphyStickerItem) giphyItemBuilder.A00).sectionName = sectionName;
                ((BitSet) giphyItemBuilder.A03).set(5);
                ((GiphyStickerItem) giphyItemBuilder.A00).stickerId = stickerId;
                ((BitSet) giphyItemBuilder.A03).set(4);
                renderInfo.component(giphyItemBuilder);
                return renderInfo.build();
            }
            // Load handler for the fetch section. It builds a fresh child list from the current
            // loading state and result on each event, without reusing children from earlier
            // events.
            case 1935729872: {
                QueryLoadEvent event = (QueryLoadEvent) eventState;
                EventOwner owner = handler.owner;
                SectionRenderContext c = (SectionRenderContext) handler.params[0];
                // The result stays null until data arrives. In the placeholder states it is not
                // read at all.
                GSTModelShape1S0000000 result = (GSTModelShape1S0000000) event.model;
                LoadingState loadingState = event.state;
                String stickerId = ((GiphyStickerRootSection) owner).stickerId;
                ScopedProvider2 injection = injectionContext;
                StickerHelper stickerHelper = (StickerHelper) ServiceLocator2.getInstance(1, 24711, injection);
                StickerConfig stickerConfig = (StickerConfig) ServiceLocator2.getInstance(0, 9161, injection);
                PlaceholderFactory placeholderFactory = (PlaceholderFactory) ServiceLocator2.getInstance(2, 24806, injection);
                StickerLogger stickerLogger = (StickerLogger) ServiceLocator2.getInstance(3, 25455, injection);
                ChildListBuilder childrenBuilder = ChildList.create();
                // 0 and 1 show a placeholder, 2 builds the sticker lists, 3 ends the fetch marker
                switch (loadingState.ordinal()) {
                    // The placeholder is centred on both axes, padded 20 dip on every edge and
                    // made sticky. Nothing from the result is read here.
                    case 0:
                    case 1: {
                        SingleItemSectionBuilder placeholderSection = SingleItemSection.create(c);
                        ContainerBuilder placeholderContainer = Container.create(c);
                        placeholderContainer.justifyContent(JustifyContent.CENTER);
                        Alignment2 center = Alignment2.CENTER;
                        placeholderContainer.alignItems(center);
                        placeholderContainer.alignContent(center);
                        ComponentBuilderCBuilderShape0_0S0400000 placeholderImage = ImageComponents.create(c);
                        placeholderImage.ACn(placeholderFactory.getPlaceholder(c.androidContext, 419430400));
                        placeholderImage.ACq(ImageView.ScaleType.CENTER_CROP);
                        placeholderContainer.childComponent(placeholderImage.ACb());
                        placeholderContainer.paddingDip(Edge.ALL, 20.0F);
                        placeholderSection.component(placeholderContainer);
                        placeholderSection.sticky(true);
                        childrenBuilder.child(placeholderSection);
                        break;
                    }
                    // The fetch-success marker point is logged only on the unguided path, where
                    // stickerId is empty.
                    case 2:
                        if (StringUtil.isEmpty(stickerId)) {
                            stickerLogger.markerLogger.markerPoint(23068674, "GUIDED_STICKER_FETCH_SUCCESS");
                        }
                        // A null result, or no node under 1704, adds nothing. The no-results check
                        // sits inside this block, so in that case no empty row is shown either.
                        if (result != null && result.AHd(1704) != null) {
                            // When this gate is on and the mixed list is non-empty, only the mixed
                            // list is shown. When the gate is on but the list is empty, the else
                            // branch builds the separate lists instead.
                            if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, stickerConfig.injectionContext)).isEnabled(284532995264373L)
                                    && ListUtils.isNotEmpty(result.AHd(1704).AHq(220))) {
                                ImmutableList mixedStickers = result.AHd(1704).AHq(220);
                                // This list uses the three mixed handlers, so its render case
                                // receives raw nodes.
                                DiffListSectionBuilder mixedStickerSectionBuilder = DiffListSection.create(c);
                                mixedStickerSectionBuilder.data(mixedStickers);
                                mixedStickerSectionBuilder.onRender(SectionEventHandlers.newEventHandler(c, -1784681060, new Object[]{c}));
                                mixedStickerSectionBuilder.onCheckIsSameItem(SectionEventHandlers.newEventHandler(c, 947264300, new Object[]{c}));
                                mixedStickerSectionBuilder.onCheckIsSameContent(SectionEventHandlers.newEventHandler(c, 851046848, new Object[]{c}));
                                childrenBuilder.child(mixedStickerSectionBuilder);
                                if (StringUtil.isEmpty(stickerId)) {
                                    stickerLogger.logCount("MIXED_STICKERS", String.valueOf(mixedStickers.size()));
                                }
                            } else {
                                // Each node is converted with StickerHelper.toSticker here, so the
                                // first-party render handler receives Sticker objects.
                                if (result.AHd(1704).AHq(395) != null && !result.AHd(1704).AHq(395).isEmpty()) {
                                    ImmutableCollection stickerNodes = result.AHd(1704).AHq(395);
                                    ImmutableList.Builder stickersBuilder = ImmutableList.builder();
                                    Iterator iterator = stickerNodes.iterator();
                                    while (iterator.hasNext()) {
                                        stickersBuilder.add(stickerHelper.toSticker(iterator.next()));
                                    }
                                    ImmutableList stickers = stickersBuilder.build();
                                    // The limit comes from getLong cast to int, and truncation
                                    // applies only when the Giphy list will also be shown, meaning
                                    // Giphy nodes are present and the gate below is off. Example:
                                    // a limit of 8 with 12 stickers keeps the first 8. With no
                                    // Giphy nodes, all 12 stay.
                                    if (stickers.size()
                                            > (int) ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, stickerConfig.injectionContext)).getLong(566007970334169L)
                                            && result.AHd(1704).AHq(180) != null && !result.AHd(1704).AHq(180).isEmpty()
                                            && !((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, stickerConfig.injectionContext)).isEnabled(284532993691491L)) {
                                        stickers = stickers.subList(0,
                                                (int) ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, stickerConfig.injectionContext)).getLong(566007970334169L));
                                    }
                                    // The count is logged after truncation, so it is the number
                                    // actually handed to the list.
                                    if (StringUtil.isEmpty(stickerId)) {
                                        stickerLogger.logCount("FP_STICKERS", String.valueOf(stickers.size()));
                                    }
                                    // The first-party list renders through 753171640 and checks
                                    // items and content through -211037257 and -343381675.
                                    DiffListSectionBuilder fbStickersSectionBuilder = DiffListSection.create(c);
                                    fbStickersSectionBuilder.data(stickers);
                                    fbStickersSectionBuilder.onRender(SectionEventHandlers.newEventHandler(c, 753171640, new Object[]{c}));
                                    fbStickersSectionBuilder.onCheckIsSameItem(SectionEventHandlers.newEventHandler(c, -211037257, new Object[]{c}));
                                    fbStickersSectionBuilder.onCheckIsSameContent(SectionEventHandlers.newEventHandler(c, -343381675, new Object[]{c}));
                                    childrenBuilder.child(fbStickersSectionBuilder);
                                }
                                // The gate that stops truncation also hides the Giphy header and
                                // list. The list keeps only nodes that getGiphySticker accepts, so
                                // the logged count can be lower than the node count.
                                if (!((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, stickerConfig.injectionContext)).isEnabled(284532993691491L)
                                        && result.AHd(1704).AHq(180) != null && !result.AHd(1704).AHq(180).isEmpty()) {
                                    ImmutableCollection giphyNodes = result.AHd(1704).AHq(180);
                                    ImmutableList.Builder giphyStickerListBuilder = ImmutableList.builder();
                                    Iterator iterator = giphyNodes.iterator();
                                    while (iterator.hasNext()) {
                                        GSTModelShape1S0000000 node = (GSTModelShape1S0000000) iterator.next();
                                        GiphySticker giphySticker = getGiphySticker(node);
                                        if (giphySticker != null) {
                                            giphyStickerListBuilder.add(giphySticker);
                                        }
                                    }
                                    ImmutableList giphyStickers = giphyStickerListBuilder.build();
                                    if (StringUtil.isEmpty(stickerId)) {
                                        stickerLogger.logCount("GIPHY_STICKERS", String.valueOf(giphyStickers.size()));
                                    }
                                    // The header gets a fixed key and stays sticky above the Giphy
                                    // list that follows it.
                                    SingleItemSectionBuilder giphySectionBuilder = SingleItemSection.create(c);
                                    giphySectionBuilder.key("Giphy_sticker_header");
                                    giphySectionBuilder.sticky(true);
                                    ContainerBuilder giphyHeaderRowBuilder = Container.create(c);
                                    ComponentBuilderCBuilderShape0_0S0400000 giphySectionHeader = TextComponents.create(c);
                                    giphySectionHeader.A1A(1);
                                    String headerText;
                                    // The unguided path reads the header text from the gatekeeper
                                    // store, with the trending string as fallback. The guided path
                                    // always uses the search header string.
                                    if (StringUtil.isEmpty(stickerId)) {
                                        String trendingText = c.getString(R.string.fb_giphy_sticker_trending_header_text);
                                        headerText = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, stickerConfig.injectionContext))
                                                .getString(1153768987555267002L, trendingText);
                                    } else {
                                        headerText = c.getString(R.string.fb_giphy_sticker_search_header_text);
                                    }
                                    giphySectionHeader.AD1(headerText);
                                    giphySectionHeader.ACm(FontLoader.load(c.androidContext, FontStyle.BOLD));
                                    // Text styling is the same as the no-results text below, which
                                    // repeats these two ACk calls.
                                    giphySectionHeader.ACk(R.dimen.abc_text_size_menu_header_material, 19);
                                    giphySectionHeader.ACk(ColorResolver3.resolve(c.androidContext, ColorUsage.PLACEHOLDER_TEXT), 14);
                                    giphySectionHeader.A1g(Edge.LEFT, 14.0F);
                                    giphyHeaderRowBuilder.child(giphySectionHeader);
                                    giphySectionBuilder.component(giphyHeaderRowBuilder);
                                    childrenBuilder.child(giphySectionBuilder);
                                    // Added after the header, so the header section comes before
                                    // the Giphy items in the child list.
                                    DiffListSectionBuilder giphyStickersSectionBuilder = DiffListSection.create(c);
                                    giphyStickersSectionBuilder.data(giphyStickers);
                                    giphyStickersSectionBuilder.onRender(SectionEventHandlers.newEventHandler(c, 1297734611, new Object[]{c}));
                                    giphyStickersSectionBuilder.onCheckIsSameItem(SectionEventHandlers.newEventHandler(c, -644228694, new Object[]{c}));
                                    giphyStickersSectionBuilder.onCheckIsSameContent(SectionEventHandlers.newEventHandler(c, 827243138, new Object[]{c}));
                                    childrenBuilder.child(giphyStickersSectionBuilder);
                                }
                            }
                            // Only sections added in this success pass are counted. When none were
                            // added, the marker is ended (on the unguided path only) and a centred
                            // no-results message is shown instead.
                            if (childrenBuilder.children.sections.isEmpty()) {
                                if (StringUtil.isEmpty(stickerId)) {
                                    stickerLogger.markerLogger.markerEnd(23068674, (short) 33);
                                }
                                SingleItemSectionBuilder emptyResultSectionBuilder = SingleItemSection.create(c);
                                ContainerBuilder emptyListRowBuilder = Container.create(c);
                                ComponentBuilderCBuilderShape0_0S0400000 noResultText = TextComponents.create(c);
                                noResultText.A1A(1);
                                noResultText.AD1(c.getString(R.string.sticker_search_empty_result));
                                noResultText.ACk(R.dimen.abc_text_size_menu_header_material, 19);
                                noResultText.ACk(ColorResolver3.resolve(c.androidContext, ColorUsage.PLACEHOLDER_TEXT), 14);
                                noResultText.A1g(Edge.TOP, 200.0F);
                                emptyListRowBuilder.child(noResultText);
                                Alignment2 center = Alignment2.CENTER;
                                emptyListRowBuilder.alignContent(center);
                                emptyListRowBuilder.alignItems(center);
                                emptyListRowBuilder.justifyContent(JustifyContent.CENTER);
                                ExtraBuilder wrap = ExtraBuilder.WRAP;
                                // The wrap value is written straight to the container's props
                                // field rather than through a builder method.
                                emptyListRowBuilder.props.wrap = wrap;
                                emptyResultSectionBuilder.component(emptyListRowBuilder);
                                childrenBuilder.child(emptyResultSectionBuilder);
                            }
                        }
                        break;
                    // Ends the marker in every case, unlike the empty-result end above, which is
                    // limited to the unguided path.
                    case 3:
                        stickerLogger.markerLogger.markerEnd(23068674, (short) 3);
                        break;
                    default:
                        break;
                }
                // Unrecognised states reach here through default with an empty child list.
                return childrenBuilder.children;
            }
            default:
                return null;
        }
    }

    /**
     * A null argument passes the cast and then makes isEquivalentTo return false. A
     * non-SectionBase object throws ClassCastException before any comparison.
     */
    @Override
    public final boolean isEquivalent(Object other) {
        return isEquivalentTo((SectionBase) other);
    }

    /**
     * Returns null unless the node has an id (199), a type name, and nested nodes at 554 and 555
     * that each hold a value at 501. The node at 556 is optional and supplies only originalUri.
     * Null is the rejection signal checked by both the mixed render handler and the Giphy list
     * loop.
     */
    private static GiphySticker getGiphySticker(GSTModelShape1S0000000 node) {
        GiphyStickerBuilder stickerBuilder = new GiphyStickerBuilder();
        String originalImage = null;
        GiphySticker giphySticker = null;
        if (node != null && node.AHs(199) != null && node.getTypeName() != null && node.AHd(555) != null
                && node.AHd(555).AHs(501) != null && node.AHd(554) != null && node.AHd(554).AHs(501) != null) {
            // originalImage stays null when the 556 node or its value is missing, and it is passed
            // to UriParser.parse unchanged.
            if (node.AHd(556) != null && node.AHd(556).AHs(501) != null) {
                originalImage = node.AHd(556).AHs(501);
            }
            stickerBuilder.id = node.AHs(199);
            stickerBuilder.title = node.AHs(476);
            // The type and the still URI both come from the 554 node, and the preview URI comes
            // from 555.
            stickerBuilder.type = node.AHd(554).AHs(276);
            stickerBuilder.stillUri = UriParser.parse(node.AHd(554).AHs(501));
            stickerBuilder.previewUri = UriParser.parse(node.AHd(555).AHs(501));
            stickerBuilder.originalUri = UriParser.parse(originalImage);
            stickerBuilder.url = node.AHs(178);
            // The sticker is built only after every required field was checked above. Otherwise
            // giphySticker keeps its initial null.
            giphySticker = new GiphySticker(stickerBuilder);
        }
        return giphySticker;
    }
}
