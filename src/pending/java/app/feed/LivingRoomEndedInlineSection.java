/*
 * Builds an inline list for a finished video in two stages. createComponent reads the story id
 * from storyModel and attaches a watched-content pagination query whose results come back through
 * handleEvent; that branch emits a header row and a connection section only once loading is idle
 * and the nested playlist trees exist. The connection section in turn calls handleEvent with two
 * further ids, one to decide whether two items are the same and one to render each item. Each
 * handler reads the section's props from the event owner, and isSameSection compares those same
 * props when diffing.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Objects;

import java.util.BitSet;

/**
 * Inline section for the ended living-room feed. It queries the watched-content playlist for the
 * story id, then renders a header row and a paged list of videos.
 */
public final class LivingRoomEndedInlineSection extends Section {

    public ScopedProvider2 injector;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int backgroundColor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int horizontalPadding = 0;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object storyModel;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int playerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int refocusOnPlayer;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin videoKey;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int verticalPadding;


    public LivingRoomEndedInlineSection(Context context) {
        super("LivingRoomEndedFeedInlineSection");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, serviceLocator);
    }

    @Override
    public final ComponentLayout2 createComponent(ComponentContext3 c) {
        // storyModel is cast to TreeModel here, so a model of another type throws
        // ClassCastException instead of returning null.
        Object videoParent = this.storyModel;
        // Without a story id nothing is built and no query is sent.
        if (GSTModelShape.readString((TreeModel) videoParent, 17) == null) {
            return null;
        }
        // The returned layout holds a single child, the query tree built below.
        LayoutResultBuilder layoutBuilder = ComponentLayout2.create();
        ComponentTreeBuilder2 builder = ComponentTree3.create(c);
        // The id is read a second time for the query; it is the same value already checked to be
        // non-null above.
        builder.setQuery(new WatchedContentPaginationQuery(GSTModelShape.readString((TreeModel) videoParent, 17)));
        // Results come back through handleEvent under this id, with the section context passed as
        // params[0].
        builder.setOnDataRender(ComponentHelper2.newEventHandler(c, 1935729872, new Object[]{c}));
        layoutBuilder.addChild(builder.build());
        return layoutBuilder.result;
    }

    /**
     * Null-safe equality over every prop: two sections whose storyModel or videoKey are both null
     * count as the same.
     */
    @Override
    public final boolean isSameSection(Section section) {
        boolean z = true;
        // Identity short-circuit: a section always matches itself without reading any prop.
        if (this == section) {
            return true;
        }
        // A null argument or a different runtime class falls through to the final false.
        if (!(section == null || getClass() != section.getClass())) {
            LivingRoomEndedInlineSection streamingRenderer = (LivingRoomEndedInlineSection) section;
            // The int props are compared before the objects; e.g. verticalPadding 8 against 12
            // returns false before storyModel or videoKey is read.
            if (Float.compare(0.0F, 0.0F) == 0 && this.verticalPadding == streamingRenderer.verticalPadding && this.horizontalPadding == streamingRenderer.horizontalPadding && this.backgroundColor == streamingRenderer.backgroundColor && this.playerOrigin == streamingRenderer.playerOrigin) {
                Object videoParent = this.storyModel;
                if (videoParent != null) {
                    if (!videoParent.equals(streamingRenderer.storyModel)) {
                        return false;
                    }
                } else if (streamingRenderer.storyModel != null) {
                    return false;
                }
                PlayerOrigin v = this.videoKey;
                if (v != null) {
                    if (!v.equals(streamingRenderer.videoKey)) {
                        return false;
                    }
                } else if (streamingRenderer.videoKey != null) {
                    return false;
                }
                // refocusOnPlayer is the last prop checked, so reaching here means every other
                // prop matched.
                if (this.refocusOnPlayer == streamingRenderer.refocusOnPlayer) {
                    return z;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Equivalence for the framework is exactly the prop-by-prop check of isSameSection.
     */
    @Override
    public final boolean isEquivalent(Object obj) {
        // The argument is cast to Section, so a non-Section throws ClassCastException instead of
        // returning false.
        return isSameSection((Section) obj);
    }

    /**
     * Dispatches on the handler id; the three ids below are the ones registered through
     * newEventHandler in createComponent and in the first branch.
     */
    @Override
    public final Object handleEvent(ComponentEvent eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Builds the header row and the paginated playlist once the query has loaded.
            case 1935729872: {
                ComponentTask task = (ComponentTask) obj;
                ComponentInstance componentInstance = eventHandler.owner;
                // params[0] is the context packed into the Object array when the handler was
                // registered.
                ComponentContext3 sectionContext = (ComponentContext3) eventHandler.params[0];
                GSTModelShape videoPlaylistFragment = (GSTModelShape) task.data;
                LoadingState state = task.state;
                // Props are read from the owner section that registered the handler, not from the
                // fields of this.
                LivingRoomEndedInlineSection section = (LivingRoomEndedInlineSection) componentInstance;
                Object endScreenModel = section.storyModel;
                int refocusOnPlayer = section.refocusOnPlayer;
                int playerOrigin = section.playerOrigin;
                int verticalPadding = section.verticalPadding;
                int backgroundColor = section.backgroundColor;
                int horizontalPadding = section.horizontalPadding;
                LayoutResultBuilder contextLayoutBuilder = ComponentLayout2.create();
                // The connection key differs per story, e.g. story id "123" gives
                // "ended_feed_inline123", so each story keeps its own pagination.
                StringBuilder sb = new StringBuilder("ended_feed_inline");
                // If the id were null here, StringBuilder.append would add the four letters null
                // to the key.
                sb.append(GSTModelShape.readString((TreeModel) endScreenModel, 17));
                String connectionKey = sb.toString();
                // Content is added only in IDLE_STATE with every nested tree read below present.
                // While loading, or when any level is missing, an empty layout is returned.
                if (!(state != LoadingState.IDLE_STATE || videoPlaylistFragment == null || videoPlaylistFragment.readTree(847) == null || videoPlaylistFragment.readTree(847).readTree(1571) == null || videoPlaylistFragment.readTree(847).readTree(1571).readTree(2213) == null)) {
                    // The header is wrapped in a row section so it comes before the playlist as
                    // the first child of the layout.
                    SectionBuilder2 sectionBuilder = RowBuilderFactory.create(sectionContext);
                    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(82);
                    ComponentBuilderCBuilderShape3_0S0400000.A1N(builder, sectionContext, new EndedFeedHeaderComponent(sectionContext.androidContext));
                    EndedFeedHeaderComponent build = (EndedFeedHeaderComponent) builder.A03;
                    // The header sets bits 2, 3, 4, 1 and 0, matching the five checked below.
                    build.aspectRatio = 0.0f;
                    build.storyModel = endScreenModel;
                    ((BitSet) builder.A00).set(2);
                    ((EndedFeedHeaderComponent) builder.A03).playlist = videoPlaylistFragment;
                    ((BitSet) builder.A00).set(3);
                    EndedFeedHeaderComponent build2 = (EndedFeedHeaderComponent) builder.A03;
                    build2.backgroundColor = backgroundColor;
                    build2.refocusOnPlayer = refocusOnPlayer;
                    ((BitSet) builder.A00).set(4);
                    ((EndedFeedHeaderComponent) builder.A03).playerOrigin = playerOrigin;
                    ((BitSet) builder.A00).set(1);
                    EndedFeedHeaderComponent build3 = (EndedFeedHeaderComponent) builder.A03;
                    build3.horizontalPadding = horizontalPadding;
                    build3.verticalPadding = verticalPadding;
                    ((BitSet) builder.A00).set(0);
                    // Compares the five required-prop bits against those set above before the
                    // header is used.
                    ComponentUtils2.checkArgs(5, (BitSet) builder.A00, (String[]) builder.A01);
                    sectionBuilder.setComponent((EndedFeedHeaderComponent) builder.A03);
                    contextLayoutBuilder.addChild(sectionBuilder.build());
                    // The connection section pages through playlist data read from the same nested
                    // trees checked above, stored under connectionKey.
                    ConnectionSectionBuilder childSection = ConnectionSection.create(sectionContext);
                    childSection.setData(videoPlaylistFragment.readTree(847).readTree(1571).readValue(42));
                    childSection.setConnectionKey(connectionKey);
                    // Page size 10 matches the first-page count the query requests.
                    childSection.setPageSize(10);
                    // Both handlers carry the section context in params[0], the same way as the
                    // query handler.
                    childSection.setOnCheckIsSameItem(ComponentHelper2.newEventHandler(sectionContext, 947264300, new Object[]{sectionContext}));
                    childSection.setOnRenderItem(ComponentHelper2.newEventHandler(sectionContext, 239257522, new Object[]{sectionContext}));
                    contextLayoutBuilder.addChildBuilder(childSection);
                }
                return contextLayoutBuilder.result;
            }
            // Two playlist items are the same when their ids match.
            case 947264300:
                // obj holds the two items the connection section compares while diffing its list.
                ComparisonArgs args = (ComparisonArgs) obj;
                // A null on either side never matches, not even two nulls.
                return Boolean.valueOf(args.previousItem != null && args.nextItem != null && Objects.equal(GSTModelShape.readId((TreeModel) args.previousItem), GSTModelShape.readId((TreeModel) args.nextItem)));
            // Renders a single playlist item.
            case 239257522: {
                DiffEvent diff = (DiffEvent) obj;
                ComponentInstance componentInstance = eventHandler.owner;
                // params[0] is the section context registered for this handler in the first
                // branch.
                ComponentContext2 componentContext = (ComponentContext3) eventHandler.params[0];
                Object item = diff.item;
                LivingRoomEndedInlineSection section = (LivingRoomEndedInlineSection) componentInstance;
                // videoKey and the int props come from the owner section, as in the header branch.
                PlayerOrigin videoKey = section.videoKey;
                int refocusOnPlayer = section.refocusOnPlayer;
                int playerOrigin = section.playerOrigin;
                int verticalPadding = section.verticalPadding;
                int backgroundColor = section.backgroundColor;
                int horizontalPadding = section.horizontalPadding;
                // The item component is wrapped in a factory builder whose build result is
                // returned as the rendered row.
                ComponentBuilder componentFactory = ComponentFactory3.create();
                ComponentBuilderCBuilderShape3_0S0400000 builder2 = new ComponentBuilderCBuilderShape3_0S0400000(85);
                ComponentBuilderCBuilderShape3_0S0400000.A1Q(builder2, componentContext, new HistoryVideoComponent(componentContext.androidContext));
                ((HistoryVideoComponent) builder2.A03).storyModel = item;
                ((BitSet) builder2.A00).set(1);
                HistoryVideoComponent videoComponent = (HistoryVideoComponent) builder2.A03;
                // aspectRatio and width are fixed at 0 for each item, whatever the section props
                // are.
                videoComponent.aspectRatio = 0.0f;
                videoComponent.width = 0;
                videoComponent.height = backgroundColor;
                videoComponent.verticalPadding = refocusOnPlayer;
                ((BitSet) builder2.A00).set(5);
                ((HistoryVideoComponent) builder2.A03).horizontalPadding = playerOrigin;
                ((BitSet) builder2.A00).set(2);
                HistoryVideoComponent videoComponent2 = (HistoryVideoComponent) builder2.A03;
                videoComponent2.borderWidth = horizontalPadding;
                videoComponent2.backgroundColor = verticalPadding;
                ((BitSet) builder2.A00).set(0);
                ((HistoryVideoComponent) builder2.A03).playerOrigin = videoKey;
                ((BitSet) builder2.A00).set(3);
                ((HistoryVideoComponent) builder2.A03).refocusOnPlayer = false;
                ((BitSet) builder2.A00).set(4);
                // Bits 5, 2, 0, 3, 4 and 1 are set above, matching the six checked here.
                ComponentUtils2.checkArgs(6, (BitSet) builder2.A00, (String[]) builder2.A01);
                componentFactory.component = (HistoryVideoComponent) builder2.A03;
                return componentFactory.build();
            }
            // Unknown event ids yield null.
            default:
                // Any other id returns null without reading obj.
                return null;
        }
    }
}
