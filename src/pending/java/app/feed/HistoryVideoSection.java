/*
 * Defines a paged list section of one living room's history videos. onCreateChildren builds a
 * single paging child that fetches stories for livingRoomId in cached pages of 10 with a prefetch
 * count of 3, and registers a render handler and a same-item handler. dispatchOnEvent serves both
 * handlers. Render turns each story model into a HistoryVideoComponent carrying this section's
 * width, padding, color, player origin and refocus flag. Same-item compares two models by id.
 * isSectionEquivalentTo compares the props one by one.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.APAProvider;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.base.Objects;

import java.util.BitSet;

public final class HistoryVideoSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin playerOrigin;

    // dimensions
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int width;

    // spacing
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int verticalPadding;
    /**
     * Passed to each tile as its horizontal padding.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int horizontalPadding;

    // background
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int backgroundColorProp;

    /**
     * Passed to each tile as refocusOnPlayer for its play-error callbacks.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean refocusOnLivingRoomVideoPlayer;
    /**
     * Room whose history is paged; it goes into the paging key and to the fetcher. A null id
     * yields the key "content_queue_history_null".
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String livingRoomId;

    /**
     * Single-slot provider; onCreateChildren fetches slot 0 from it.
     */
    public ScopedProvider2 injectionContext;

    public HistoryVideoSection(Context context) {
        super("LivingRoomHistoryVideoSection");
        InjectorContext locator = ServiceLocator2.get(context);
        injectionContext = new ScopedProvider2(1, locator);
    }

    @Override
    public final SectionLayout onCreateChildren(SectionContext c) {
        String livingRoomId = this.livingRoomId;
        APAProvider scopedComponentContextFactory =
                (APAProvider) ServiceLocator2.getInstance(0, 42279, injectionContext);
        // The same key serves as both persistent key and state key; for example, id "42" gives
        // "content_queue_history_42".
        String key = "content_queue_history_" + livingRoomId;
        SectionLayoutBuilder layoutBuilder = SectionLayout.create();
        SectionPagingBuilder pagingBuilder = SectionPaging.create(c);
        pagingBuilder.fetcher(new StoryPagingFetcher(scopedComponentContextFactory, livingRoomId));
        SectionPaging paging = pagingBuilder.section;
        // Page size, prefetch count and caching are set directly on the built paging section
        // before the keys and handlers are added through the builder.
        paging.cacheEnabled = true;
        paging.pageSize = 10;
        paging.prefetchCount = 3;
        pagingBuilder.persistentKey(key);
        pagingBuilder.stateKey(key);
        // Handler ids 239257522 and 947264300 are the ones dispatchOnEvent matches; each carries
        // the section context as its only param.
        pagingBuilder.renderEventHandler(SectionEventHandlers.newEventHandler(c, 239257522, new Object[] {c}));
        pagingBuilder.sameItemEventHandler(SectionEventHandlers.newEventHandler(c, 947264300, new Object[] {c}));
        layoutBuilder.child(pagingBuilder);
        return layoutBuilder.layout;
    }

    @Override
    public final boolean isSectionEquivalentTo(Section other) {
        // The same instance is equivalent. Null or another class is not. Otherwise every prop must
        // match, with null-safe checks for livingRoomId and playerOrigin.
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                HistoryVideoSection section = (HistoryVideoSection) other;
                // Float.compare(0.0F, 0.0F) is always 0, so this condition depends only on
                // background color and horizontal padding.
                if (Float.compare(0.0F, 0.0F) == 0
                        && backgroundColorProp == section.backgroundColorProp
                        && horizontalPadding == section.horizontalPadding) {
                    if (livingRoomId != null) {
                        if (!livingRoomId.equals(section.livingRoomId)) {
                            return false;
                        }
                    } else if (section.livingRoomId != null) {
                        return false;
                    }
                    if (playerOrigin != null) {
                        if (!playerOrigin.equals(section.playerOrigin)) {
                            return false;
                        }
                    } else if (section.playerOrigin != null) {
                        return false;
                    }
                    if (refocusOnLivingRoomVideoPlayer == section.refocusOnLivingRoomVideoPlayer
                            && verticalPadding == section.verticalPadding) {
                        // Width is compared last; any earlier mismatch falls through to return
                        // false.
                        return width == section.width;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Ids other than the two registered handlers return null.
        int id = eventHandler.id;
        if (id != 239257522) {
            if (id != 947264300) {
                return null;
            }
            // Same-item check: both models must be non-null and have equal ids. Objects.equal
            // treats two null ids as equal, while a null model makes the items differ.
            ComparisonCheckEvent comparisonEvent = (ComparisonCheckEvent) event;
            Object nextProp = comparisonEvent.nextItem;
            Object previousProp = comparisonEvent.previousItem;
            boolean isSameItem;
            if (nextProp != null && previousProp != null) {
                isSameItem = Objects.equal(GSTModel.getId((ModelValue) nextProp),
                        GSTModel.getId((ModelValue) previousProp));
            } else {
                isSameItem = false;
            }
            return isSameItem;
        }
        // Render: each model becomes a HistoryVideoComponent. Aspect ratio 0 and height 0 make it
        // fall back to 4/3 and derive the height, so width 400 gives height 300.
        DiffEvent renderEvent = (DiffEvent) event;
        ComponentInstance dispatcher = eventHandler.dispatcher;
        ComponentContext2 context = (SectionContext) eventHandler.params[0];
        Object storyModel = renderEvent.model;
        HistoryVideoSection section = (HistoryVideoSection) dispatcher;
        PlayerOrigin playerOrigin = section.playerOrigin;
        int verticalPadding = section.verticalPadding;
        int horizontalPadding = section.horizontalPadding;
        int backgroundColorProp = section.backgroundColorProp;
        boolean refocusOnLivingRoomVideoPlayer = section.refocusOnLivingRoomVideoPlayer;
        int width = section.width;
        ComponentRenderInfoBuilder renderInfoBuilder = ComponentRenderInfo.create();
        // Bits 0 to 5 mark the six required props, and checkRequired with 6 verifies that each one
        // was set before the component is returned.
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(85);
        ComponentBuilderCBuilderShape3_0S0400000.A1Q(builder, context, new HistoryVideoComponent(context.androidContext));
        ((HistoryVideoComponent) builder.A03).storyModel = storyModel;
        ((BitSet) builder.A00).set(1);
        HistoryVideoComponent component = (HistoryVideoComponent) builder.A03;
        component.aspectRatio = 0.0F;
        component.width = width;
        component.height = 0;
        component.verticalPadding = verticalPadding;
        ((BitSet) builder.A00).set(5);
        ((HistoryVideoComponent) builder.A03).horizontalPadding = horizontalPadding;
        ((BitSet) builder.A00).set(2);
        HistoryVideoComponent sameComponent = (HistoryVideoComponent) builder.A03;
        sameComponent.borderWidth = 0;
        sameComponent.backgroundColor = backgroundColorProp;
        ((BitSet) builder.A00).set(0);
        ((HistoryVideoComponent) builder.A03).playerOrigin = playerOrigin;
        ((BitSet) builder.A00).set(3);
        ((HistoryVideoComponent) builder.A03).refocusOnPlayer = refocusOnLivingRoomVideoPlayer;
        ((BitSet) builder.A00).set(4);
        PropsChecker.checkRequired(6, (BitSet) builder.A00, (String[]) builder.A01);
        renderInfoBuilder.component = (HistoryVideoComponent) builder.A03;
        return renderInfoBuilder.build();
    }

    @Override
    public final boolean isEquivalentTo(Object other) {
        // Delegates to isSectionEquivalentTo; the argument must be a Section or null, otherwise
        // the cast throws ClassCastException.
        return isSectionEquivalentTo((Section) other);
    }
}
