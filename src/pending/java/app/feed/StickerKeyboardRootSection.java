/*
 * Lays out the sticker keyboard: an edit-avatar row for the thread, followed, depending on the
 * loading state, by an error message, nothing more, or a sticker area. The sticker area is either
 * a generating indicator or a connection section of stickers. The five comparable fields are the
 * section's props; createComponent reads them and isSameSection compares them. Each sticker row is
 * built and driven through handleAction, which dispatches on the numeric handler ids registered in
 * createComponent and in the row-rendering case. Every id passed to getEventHandler therefore
 * needs a matching case there.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.Layout;
import android.view.MotionEvent;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLStickerType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import java.util.Iterator;

public final class StickerKeyboardRootSection extends Section {
    /**
     * Built once in the static initializer and shared by every sticker the send case builds.
     */
    public static final StickerCapabilities DEFAULT_CAPABILITIES;
    /**
     * The send case reads this from the event source to reach the tray state and the selection
     * listener.
     */
    @Comparable(type = 13)
    public ReactionSourceWrapper controllers;
    @Comparable(type = 13)
    public LoadingState stage;
    /**
     * Not compared in isSameSection. createComponent and several handler cases look their services
     * up through it.
     */
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public ThreadKey threadKey;
    @Comparable(type = 13)
    public ImmutableMap updatedStickers;
    @Comparable(type = 13)
    public Object response;

    public StickerKeyboardRootSection(Context context) {
        super("AirbenderStickerKeyboardRootSection");
        InjectorContext serviceLocator2 = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(5, serviceLocator2);
    }

    /**
     * Returns a full-span row holding one edit-avatar component carrying the given key. Every
     * state that shows anything puts this row first.
     */
    public static SectionBuilder2 buildKeyboardItem(ComponentContext2 componentContext, ThreadKey sectionBuilder) {
        SectionBuilder2 create = RowBuilderFactory.create(componentContext);
        ComponentBuilderCBuilderShape2_0S0200000 builderCBuilderShape2_0S0200000 = new ComponentBuilderCBuilderShape2_0S0200000(33);
        ComponentBuilderCBuilderShape2_0S0200000.A0X(builderCBuilderShape2_0S0200000, componentContext, new StickerKeyboardEditAvatarComponent(componentContext.androidContext));
        ((StickerKeyboardEditAvatarComponent) builderCBuilderShape2_0S0200000.A00).threadKey = sectionBuilder;
        create.addBuilder(builderCBuilderShape2_0S0200000);
        create.setFullSpan(true);
        return create;
    }

    /**
     * True only when each step of the chain A1O(obj, 39), AHd(1403), AHs(500) is non-null. The
     * final string is the one the row case uses as the sticker uri.
     */
    public static boolean hasStickerUri(Object obj) {
        return (GSTModelShape1S0000000.A1O((ModelValue) obj, 39) == null || GSTModelShape1S0000000.A1O((ModelValue) obj, 39).AHd(1403) == null || GSTModelShape1S0000000.A1O((ModelValue) obj, 39).AHd(1403).AHs(500) == null) ? false : true;
    }

    @Override
    public final ComponentLayout2 createComponent(ComponentContext2 componentContext) {
        Object responseData = this.response;
        LoadingState loadingState = this.stage;
        ThreadKey threadKey = this.threadKey;
        ImmutableMap immutableMap = this.updatedStickers;
        ScopedProvider2 scopedProvider2 = this.injector;
        // Looked up on every layout pass. reactionMarkerState holds the performance-marker flags
        // and analyticsEventSink the sticker flags set below.
        AnalyticsEventSink3 analyticsEventSink = (AnalyticsEventSink3) ServiceLocator2.getService(4, 25394, scopedProvider2);
        ReactionMarkerState reactionMarkerState = (ReactionMarkerState) ServiceLocator2.getService(0, 25405, scopedProvider2);
        ExperimentGate experimentGate = (GatekeeperStore) ServiceLocator2.getService(2, 41690, scopedProvider2);
        ComponentLayoutBuilder create = ComponentLayout2.newBuilder();
        // Branches on the enum's ordinal position, so reordering the LoadingState constants
        // changes which branch runs. Any ordinal outside 0 to 3 yields an empty layout.
        switch (loadingState.ordinal()) {
            case 3:
                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, reactionMarkerState.services)).markerEnd(27656197, (short) 3);
                // On error the avatar row still appears, and the message follows in its own
                // full-span section.
                create.addChild(StickerKeyboardRootSection.buildKeyboardItem(componentContext, threadKey));
                SectionBuilder2 errorSection = RowBuilderFactory.create(new ComponentContext2(componentContext));
                errorSection.setFullSpan(true);
                ComponentBuilderCBuilderShape2_0S0400000 errorText = TextHolder6.create(componentContext);
                ((TextHolder6) errorText.A03).lines = 16;
                errorText.ACy(R.string.fb_avatar_error_message, 0);
                TextHolder6 textHolder6 = (TextHolder6) errorText.A03;
                textHolder6.textAppearance = R.style.TextAppearance_Fig_MediumSize_PrimaryColor;
                textHolder6.bold = true;
                errorSection.addComponent(errorText.ACp());
                create.addSection(errorSection.build());
                break;
            case 0:
            case 1:
                // Ordinals 0 and 1 show only the avatar row, with no sticker area.
                create.addChild(StickerKeyboardRootSection.buildKeyboardItem(componentContext, threadKey));
                break;
            case 2:
                // The whole loaded branch, avatar row included, is skipped in three cases, leaving
                // the layout empty. These are: the response is null; any node along A1O(2),
                // AHd(1974), AHd(457) is null; or AHt(82) on the middle node is true.
                if (!(responseData == null || GSTModelShape1S0000000.A1O((ModelValue) responseData, 2) == null || GSTModelShape1S0000000.A1O((ModelValue) responseData, 2).AHd(1974) == null || GSTModelShape1S0000000.A1O((ModelValue) responseData, 2).AHd(1974).AHt(82) || GSTModelShape1S0000000.A1O((ModelValue) responseData, 2).AHd(1974).AHd(457) == null)) {
                    ConnectionData connectionData = GSTModelShape1S0000000.A1O((ModelValue) responseData, 2).AHd(1974).AHd(457).A5F(4);
                    // Replace items that have an updated version, matched by id.
                    if (!(immutableMap == null || immutableMap.isEmpty())) {
                        // Rebuilds the list in the same order, swapping in the map's value for
                        // each item whose A1O(item, 40) node has an AHs(199) id present as a key.
                        // Items with no node or no match are kept. For example, items [a with id
                        // x, b with id y] and map {y: b2} give [a, b2].
                        ImmutableList.Builder builder = ImmutableList.builder();
                        Iterator it = connectionData.items.iterator();
                        while (it.hasNext()) {
                            Object item = it.next();
                            GSTModelShape1S0000000 stickerNode = GSTModelShape1S0000000.A1O((ModelValue) item, 40);
                            if (stickerNode == null || !immutableMap.containsKey(stickerNode.AHs(199))) {
                                builder.add(item);
                            } else {
                                builder.add(immutableMap.get(stickerNode.AHs(199)));
                            }
                        }
                        connectionData = ConnectionData.fromBase(builder.build(), connectionData);
                    }
                    if (!connectionData.items.isEmpty()) {
                        int i = 0;
                        // Twice the experiment value, by a left shift: a value of 4 gives 8. The
                        // scan below checks the first requiredCount items for a uri only when the
                        // list holds at least that many. A shorter list skips the scan and leaves
                        // pending true.
                        int requiredCount = ((int) experimentGate.getLong(569774658095449L, ExperimentOption.DEFAULT_VALUE)) << 1;
                        // Set before the scan and cleared at the first item without a uri. For
                        // example, with a required count of 8, an item at position 3 lacking a uri
                        // stops the loop there with pending false.
                        reactionMarkerState.pending = true;
                        ImmutableList immutableList = connectionData.items;
                        if (immutableList.size() >= requiredCount) {
                            while (i < requiredCount) {
                                if (StickerKeyboardRootSection.hasStickerUri(immutableList.get(i))) {
                                    i++;
                                } else {
                                    reactionMarkerState.pending = false;
                                    break;
                                }
                            }
                        }
                        // When pending, records the fetched count and a point on marker 27656197.
                        // It ends the marker with action 2 only if markerActive is set and the
                        // logger reports the marker on.
                        if (reactionMarkerState.pending) {
                            int size = immutableList.size();
                            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, reactionMarkerState.services)).markerAnnotate(27656197, "num_fetched_when_tray_visible", size);
                            ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, reactionMarkerState.services)).markerPoint(27656197, "stickers_fetched");
                            if (reactionMarkerState.markerActive && ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, reactionMarkerState.services)).isMarkerOn(27656197)) {
                                ((QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, reactionMarkerState.services)).markerEnd(27656197, (short) 2);
                            }
                        }
                        // Set for any non-empty list, whether or not the marker was finished.
                        analyticsEventSink.hasStickers = true;
                    }
                    // Added before the sticker area, so the avatar row comes first in the loaded
                    // state too.
                    create.addChild(StickerKeyboardRootSection.buildKeyboardItem(componentContext, threadKey));
                    ComponentBuilder2 stickerSection;
                    // An empty list shows a full-span, centred generating-indicator row; otherwise
                    // a connection section renders the items.
                    if (connectionData.items.isEmpty()) {
                        SectionBuilder2 indicatorSection = RowBuilderFactory.create(componentContext);
                        stickerSection = indicatorSection;
                        ComponentBuilderCBuilderShape0_0S0400000 indicatorText = TextComponentBuilder.create(componentContext);
                        indicatorText.ACk(R.string.fb_avatar_stickers_generating_indicator, 17);
                        indicatorText.ACj(18.0f, 10);
                        indicatorText.ACo(Layout.Alignment.ALIGN_CENTER);
                        indicatorText.A1g(Edge.VERTICAL, 10.0f);
                        indicatorSection.addBuilder(indicatorText);
                        indicatorSection.setFullSpan(true);
                    } else {
                        ConnectionSectionBuilder connectionSectionBuilder = ConnectionSection.create(componentContext);
                        stickerSection = connectionSectionBuilder;
                        connectionSectionBuilder.setConnectionData(connectionData);
                        // These three handler ids select the row-rendering, same-item and
                        // same-content cases of handleAction. Each handler is given the context as
                        // its only argument.
                        connectionSectionBuilder.setOnDiff(ComponentHelper2.getEventHandler(componentContext, 239257522, new Object[]{componentContext}));
                        connectionSectionBuilder.setOnCompareItems(ComponentHelper2.getEventHandler(componentContext, 947264300, new Object[]{componentContext}));
                        ComponentEvent compareContentsHandler = ComponentHelper2.getEventHandler(componentContext, 851046848, new Object[]{componentContext});
                        // The content comparator is assigned directly on the section's component
                        // rather than through a builder setter.
                        connectionSectionBuilder.component.onCompareContents = compareContentsHandler;
                    }
                    create.addChild(stickerSection);
                }
                break;
            default:
                break;
        }
        return create.layout;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // Delegates to isSameSection. An argument that is not a Section throws ClassCastException.
        return isSameSection((Section) obj);
    }

    @Override
    public final boolean isSameSection(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        StickerKeyboardRootSection stickerKeyboardRootSection = (StickerKeyboardRootSection) section;
        if (this.response != null) {
            if (!this.response.equals(stickerKeyboardRootSection.response)) {
                return false;
            }
        } else if (stickerKeyboardRootSection.response != null) {
            return false;
        }
        if (this.stage != null) {
            if (!this.stage.equals(stickerKeyboardRootSection.stage)) {
                return false;
            }
        } else if (stickerKeyboardRootSection.stage != null) {
            return false;
        }
        if (this.controllers != null) {
            if (!this.controllers.equals(stickerKeyboardRootSection.controllers)) {
                return false;
            }
        } else if (stickerKeyboardRootSection.controllers != null) {
            return false;
        }
        if (this.threadKey != null) {
            if (!this.threadKey.equals(stickerKeyboardRootSection.threadKey)) {
                return false;
            }
        } else if (stickerKeyboardRootSection.threadKey != null) {
            return false;
        }
        if (this.updatedStickers == null) {
            return stickerKeyboardRootSection.updatedStickers == null;
        } else {
            return this.updatedStickers.equals(stickerKeyboardRootSection.updatedStickers);
        }
    }

    @Override
    public final Object handleAction(ComponentEvent eventHandler, Object obj) {
        // Dispatches on the id given to getEventHandler. An id without a case returns null.
        switch (eventHandler.id) {
            // Renders a single sticker item.
            case 239257522: {
                DiffEvent diffEvent = (DiffEvent) obj;
                ComponentContext2 componentContext2 = (ComponentContext2) eventHandler.args[0];
                // index is the item's position, which is reduced below by the experiment value.
                int index = diffEvent.index;
                Object item = diffEvent.response;
                ScopedProvider2 scopedProvider2 = this.injector;
                AnalyticsEventSink3 analyticsEventSink = (AnalyticsEventSink3) ServiceLocator2.getService(4, 25394, scopedProvider2);
                StickerImagePrefetcher stickerImagePrefetcher = (StickerImagePrefetcher) ServiceLocator2.getService(1, 25376, scopedProvider2);
                ExperimentGate experimentGate = (GatekeeperStore) ServiceLocator2.getService(2, 41690, scopedProvider2);
                ResultBuilder create = ComponentFactory4.create();
                // stickerId is null when the item has no A1O(item, 39) node. labelId and
                // contentDescription come from that node's AHd(127) child when it exists.
                String stickerId = GSTModelShape1S0000000.A1O((ModelValue) item, 39) != null ? GSTModelShape1S0000000.A1O((ModelValue) item, 39).AHs(199) : null;
                String labelId = null;
                String contentDescription = null;
                GSTModelShape1S0000000 labelNode = GSTModelShape1S0000000.A1O((ModelValue) item, 39) != null ? GSTModelShape1S0000000.A1O((ModelValue) item, 39).AHd(127) : null;
                if (labelNode != null) {
                    labelId = labelNode.AHs(199);
                    contentDescription = labelNode.AHs(2);
                }
                boolean hasStickerUri = StickerKeyboardRootSection.hasStickerUri(item);
                // Items without a uri get an empty string. That makes the long-press case return
                // TRUE without prefetching and the send case do nothing.
                String stickerUri = hasStickerUri ? GSTModelShape1S0000000.A1O((ModelValue) item, 39).AHd(1403).AHs(500) : "";
                // Only the ids of items that have a uri are added to the analytics set.
                if (hasStickerUri) {
                    analyticsEventSink.stickerIds.add(stickerId);
                }
                // Bits 0, 1 and 2 of A00 are set as index, stickerId and uri are assigned.
                // checkArgs at the end receives the count 3 together with that bitset.
                ComponentBuilderCBuilderShape2_0S0400000 builderCBuilderShape2_0S0400000 = new ComponentBuilderCBuilderShape2_0S0400000(213);
                ComponentBuilderCBuilderShape2_0S0400000.A3S(builderCBuilderShape2_0S0400000, componentContext2, new StickerKeyboardItemComponent(componentContext2.androidContext));
                ((StickerKeyboardItemComponent) builderCBuilderShape2_0S0400000.A02).stickerId = stickerId;
                ((BitSet) builderCBuilderShape2_0S0400000.A00).set(1);
                ((StickerKeyboardItemComponent) builderCBuilderShape2_0S0400000.A02).index = index % ((int) experimentGate.getLong(569774658095449L, ExperimentOption.DEFAULT_VALUE));
                ((BitSet) builderCBuilderShape2_0S0400000.A00).set(0);
                ((StickerKeyboardItemComponent) builderCBuilderShape2_0S0400000.A02).uri = stickerUri;
                ((BitSet) builderCBuilderShape2_0S0400000.A00).set(2);
                // The args arrays are read by position. The send case reads uri, labelId and
                // stickerId from args[1] to args[3]; the touch case reads the prefetcher from
                // args[1]; the long-press case reads the context, uri and prefetcher from args[0]
                // to args[2]. Reordering any array breaks those reads.
                builderCBuilderShape2_0S0400000.ACU(ComponentHelper2.getEventHandler(componentContext2, -409511959, new Object[]{componentContext2, stickerUri, labelId, stickerId}));
                builderCBuilderShape2_0S0400000.A1Y(ComponentHelper2.getEventHandler(componentContext2, 1890115552, new Object[]{componentContext2, stickerImagePrefetcher}));
                builderCBuilderShape2_0S0400000.longClickHandler(ComponentHelper2.getEventHandler(componentContext2, 986943688, new Object[]{componentContext2, stickerUri, stickerImagePrefetcher}));
                // This handler leads to the exposure-logging case.
                builderCBuilderShape2_0S0400000.A1b(ComponentHelper2.getEventHandler(componentContext2, 1803022739, new Object[]{componentContext2}));
                ((StickerKeyboardItemComponent) builderCBuilderShape2_0S0400000.A02).stickerId = stickerId;
                ((BitSet) builderCBuilderShape2_0S0400000.A00).set(1);
                builderCBuilderShape2_0S0400000.ACV(contentDescription);
                ComponentUtils2.checkArgs(3, (BitSet) builderCBuilderShape2_0S0400000.A00, (String[]) builderCBuilderShape2_0S0400000.A01);
                create.component = (StickerKeyboardItemComponent) builderCBuilderShape2_0S0400000.A02;
                return create.build();
            }
            // Same item: compares sticker ids.
            case 947264300: {
                // Two items count as the same when both A1O(item, 40) nodes exist and their
                // AHs(199) ids are equal under StringUtil.areEqual. If either node is missing,
                // they match only when both are missing. If either item is null, they match only
                // when both are null.
                ComparisonArgs comparisonArgs = (ComparisonArgs) obj;
                Object first = comparisonArgs.first;
                Object second = comparisonArgs.second;
                if (first != null && second != null) {
                    GSTModelShape1S0000000 firstNode = GSTModelShape1S0000000.A1O((ModelValue) first, 40);
                    GSTModelShape1S0000000 secondNode = GSTModelShape1S0000000.A1O((ModelValue) second, 40);
                    if (firstNode != null && secondNode != null) {
                        return StringUtil.areEqual(firstNode.AHs(199), secondNode.AHs(199));
                    }
                    return firstNode == secondNode;
                }
                return first == second;
            }
            // Same content: compares sticker image uris.
            case 851046848: {
                // Mirrors the same-item check, but compares the AHs(500) uri strings from the
                // AHd(1403) child of each A1O(item, 39) node. At whichever level a value is
                // missing, it falls back to reference equality.
                ComparePair comparePair = (ComparePair) obj;
                Object first = comparePair.first;
                Object second = comparePair.second;
                if (first != null && second != null) {
                    GSTModelShape1S0000000 firstNode = GSTModelShape1S0000000.A1O((ModelValue) first, 39);
                    GSTModelShape1S0000000 secondNode = GSTModelShape1S0000000.A1O((ModelValue) second, 39);
                    if (firstNode != null && secondNode != null) {
                        GSTModelShape1S0000000 firstImage = firstNode.AHd(1403);
                        GSTModelShape1S0000000 secondImage = secondNode.AHd(1403);
                        if (firstImage != null && secondImage != null) {
                            return StringUtil.areEqual(firstImage.AHs(500), secondImage.AHs(500));
                        }
                        return firstImage == secondImage;
                    }
                    return firstNode == secondNode;
                }
                return first == second;
            }
            case 986943688: {
                // An empty uri returns TRUE and leaves the tracker untouched. Otherwise it marks
                // the tracker as loading, starts a prefetch of that uri, and returns FALSE.
                Object[] args = eventHandler.args;
                ComponentContext2 prefetchContext = (ComponentContext2) args[0];
                String stickerUri = (String) args[1];
                StickerImagePrefetcher stickerImagePrefetcher = (StickerImagePrefetcher) args[2];
                StickerLoadingTracker stickerLoadingTracker = (StickerLoadingTracker) ServiceLocator2.getService(3, 24934, this.injector);
                Boolean result;
                if (StringUtil.isEmpty(stickerUri)) {
                    result = Boolean.TRUE;
                } else {
                    stickerLoadingTracker.loading = true;
                    stickerImagePrefetcher.prefetch(prefetchContext.androidContext, ImageRequest.fromUri(stickerUri));
                    result = Boolean.FALSE;
                }
                return result;
            }
            case 1803022739:
                ((GatekeeperStore) ServiceLocator2.getService(2, 41690, this.injector)).logExposure(569774658095449L);
                return null;
            case 1890115552: {
                TouchEventInput touchEventInput = (TouchEventInput) obj;
                Object[] args = eventHandler.args;
                StickerImagePrefetcher stickerImagePrefetcher = (StickerImagePrefetcher) args[1];
                MotionEvent motionEvent = touchEventInput.motionEvent;
                StickerLoadingTracker stickerLoadingTracker = (StickerLoadingTracker) ServiceLocator2.getService(3, 24934, this.injector);
                // Action codes 1, 3 and 4 are MotionEvent ACTION_UP, ACTION_CANCEL and
                // ACTION_OUTSIDE. If one arrives while a prefetch is active, it clears the loading
                // flag set by the long-press case and stops the prefetch.
                if (stickerImagePrefetcher.isActive() && (motionEvent.getAction() == 1 || motionEvent.getAction() == 3 || motionEvent.getAction() == 4)) {
                    stickerLoadingTracker.loading = false;
                    stickerImagePrefetcher.stop();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Sends the selected sticker.
            case -409511959: {
                ComponentInstance componentInstance = eventHandler.source;
                Object[] args = eventHandler.args;
                String stickerUri = (String) args[1];
                String labelId = (String) args[2];
                String stickerId = (String) args[3];
                // controllers is read from the event source, cast to this section type, rather
                // than from this instance.
                ReactionSourceWrapper reactionSourceWrapper = ((StickerKeyboardRootSection) componentInstance).controllers;
                // Both the id and the uri must be non-empty; otherwise nothing is built or sent.
                if (!(StringUtil.isEmpty(stickerId) || StringUtil.isEmpty(stickerUri))) {
                    StickerBuilder stickerBuilder = new StickerBuilder();
                    stickerBuilder.id = stickerId;
                    stickerBuilder.name = labelId;
                    stickerBuilder.description = "";
                    stickerBuilder.type = GraphQLStickerType.AVATAR;
                    stickerBuilder.uri = Uri.parse(stickerUri);
                    stickerBuilder.capabilities = StickerKeyboardRootSection.DEFAULT_CAPABILITIES;
                    Sticker sticker = stickerBuilder.build();
                    ((LocalPrefs) ServiceLocator2.getService(0, 24929, ((StickerPrefsHolder) ServiceLocator2.getService(2, 25419, reactionSourceWrapper.source.trayState.injector)).prefs)).clear(ExperimentParam.TRAY_PREF);
                    StickerTrayState stickerTrayState = reactionSourceWrapper.source.trayState;
                    // The interstitial helper is created once per tray state and then reused; its
                    // impressions are refilled on every send.
                    if (stickerTrayState.interstitialHelper == null) {
                        APAProviderShape0S0000000 providerShape = (APAProviderShape0S0000000) ServiceLocator2.getService(0, 42200, stickerTrayState.injector);
                        InterstitialTrigger trigger = StickerTriggers.STICKER_TRIGGER;
                        stickerTrayState.interstitialHelper = new InterstitialTriggerHelper(providerShape, "7453", trigger);
                    }
                    reactionSourceWrapper.source.trayState.interstitialHelper.refillImpressions();
                    StickerTrayListener stickerTrayListener = reactionSourceWrapper.source.viewState.holder.host.listener;
                    // With no listener the sticker is not delivered, yet the analytics sent flag
                    // below is still set.
                    if (stickerTrayListener != null) {
                        stickerTrayListener.onStickerSelected(sticker, "");
                    }
                    ((AnalyticsEventSink3) ServiceLocator2.getService(1, 25394, reactionSourceWrapper.source.trayState.injector)).sent = true;
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    static {
        StickerCapabilitiesBuilder stickerCapabilitiesBuilder = new StickerCapabilitiesBuilder();
        // Enables both reply and send on the shared capabilities.
        stickerCapabilitiesBuilder.canReply = TriState.valueOf(true);
        stickerCapabilitiesBuilder.canSend = TriState.valueOf(true);
        DEFAULT_CAPABILITIES = stickerCapabilitiesBuilder.build();
    }
}
