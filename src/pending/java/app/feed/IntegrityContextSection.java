/*
 * Lays out a bottom sheet's content as Litho sections: an optional handle bar, a title, a divider,
 * and a GraphQL root that fetches the integrity context and renders it. createChildren builds the
 * static parts and attaches the fetch only when a context id exists. The fetch reports back
 * through an event handler whose id dispatchOnEvent matches; dispatchOnEvent chooses a spinner,
 * module sections, or dismissal based on the fetch state and logs load start, end and failure
 * through a shared logger. addSections turns the response model into a header section followed by
 * one section per module, each wired to the sheet and callbacks.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class IntegrityContextSection extends Section {
    /**
     * Supplies injected services such as the client id provider and the logger. It is created in
     * the constructor and is not part of equivalence.
     */
    public ScopedProvider2 injectorProvider;

    /**
     * The Comparable-annotated props below are the fields compared in isEquivalentTo when deciding
     * whether the section changed.
     */
    @Comparable(type = 3)
    public boolean hideDivider;
    @Comparable(type = 13)
    public BottomSheetDialog bottomSheet;
    @Comparable(type = 13)
    public ActionListener callbacks;
    @Comparable(type = 10)
    public Component spinnerComponent;
    @Comparable(type = 13)
    public ArrayNode feedTracking;
    @Comparable(type = 13)
    public String clientEntrypoint;
    @Comparable(type = 13)
    public String contextId;
    @Comparable(type = 13)
    public String sessionId;
    @Comparable(type = 13)
    public String titleText;
    @Comparable(type = 3)
    public boolean showHandleBar;
    public static final ColorUsage titleColor = ColorUsage.PRIMARY_TEXT;
    /**
     * Network-only, so every fetch of the root section goes to the network.
     */
    public static final FetchPolicy2 fetchPolicy = FetchPolicy2.NETWORK_ONLY;


    /**
     * Children are added in a fixed order: handle bar, title, divider, then the optional GraphQL
     * root. Disabled parts become zero-size placeholders so the slot keys stay stable.
     */
    @Override
    public final ComponentLayout2 createChildren(ComponentContext3 context) {
        String titleText = this.titleText;
        boolean hideDivider = this.hideDivider;
        boolean showHandleBar = this.showHandleBar;
        String contextId = this.contextId;
        String sessionId = this.sessionId;
        String clientEntrypoint = this.clientEntrypoint;
        ArrayNode feedTracking = this.feedTracking;
        ClientIdProvider clientIdProvider = (ClientIdProvider) ServiceLocator2.getInstance(1, 16797, injectorProvider);
        LayoutResultBuilder layoutResultBuilder = ComponentLayout2.create();
        Context androidContext = context.androidContext;
        Section handleBarSection;
        // Without the handle bar, a keyed zero-size row keeps the "handle-bar" slot.
        if (!showHandleBar) {
            handleBarSection = IntegrityContextSection.buildPlaceholderSection(context, "handle-bar");
        } else {
            DimensionConverter dimensions = context.dimensionConverter;
            GradientDrawable drawable = new GradientDrawableCompat();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(ColorResolver3.getColor(androidContext, ColorUsage.BACKGROUND_DEEMPHASIZED));
            // The handle is a 40 by 4 rounded pill, converted to pixels, inside a 5-pixel-high
            // centered container with an 8-unit top margin.
            drawable.setSize(dimensions.toPixels(40.0F), dimensions.toPixels(4.0F));
            drawable.setCornerRadius(dimensions.toPixels(2.0F));
            ComponentBuilderCBuilderShape0_0S0400000 imageBuilder = ImageBuilder.create(context);
            imageBuilder.ACn(drawable);
            imageBuilder.A1g(Edge.TOP, 8.0F);
            imageBuilder.A0k(0.0F);
            ImageBuilder image = imageBuilder.ACb();
            ContainerBuilder containerBuilder = ContainerFactory.create(context);
            containerBuilder.alignItems(Alignment2.CENTER);
            containerBuilder.backgroundColor(ColorResolver3.getColor(context.androidContext, ColorUsage.SURFACE_BACKGROUND));
            containerBuilder.flexShrink(0.0F);
            containerBuilder.heightPx(dimensions.toPixels(5.0F));
            containerBuilder.child(image);
            ContainerFactory container = containerBuilder.component;
            SingleComponentSectionBuilder sectionBuilder = SectionBuilder2.create(context);
            sectionBuilder.key("handle-bar");
            sectionBuilder.component(container);
            handleBarSection = sectionBuilder.build();
        }
        layoutResultBuilder.add(handleBarSection);
        Section titleSection;
        // hideDivider suppresses the title as well as the divider. Both slots then hold zero-size
        // placeholders, both keyed "divider".
        if (hideDivider) {
            titleSection = IntegrityContextSection.buildPlaceholderSection(context, "divider");
        } else {
            SingleComponentSectionBuilder sectionBuilder = SectionBuilder2.create(context);
            sectionBuilder.key("title");
            ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(context);
            textBuilder.AD4(false, 1);
            textBuilder.AD1(titleText);
            textBuilder.ACk(1, 20);
            textBuilder.ACk(ColorResolver3.getColor(context.androidContext, titleColor), 14);
            textBuilder.ACj(16.0F, 11);
            textBuilder.ACo(Layout.Alignment.ALIGN_CENTER);
            textBuilder.A1o(Edge.ALL, R.dimen.action_button_optional_padding_right);
            textBuilder.A0k(0.0F);
            sectionBuilder.component(textBuilder.ACd());
            titleSection = sectionBuilder.build();
        }
        layoutResultBuilder.add(titleSection);
        Section dividerSection;
        if (hideDivider) {
            dividerSection = IntegrityContextSection.buildPlaceholderSection(context, "divider");
        } else {
            SingleComponentSectionBuilder sectionBuilder = SectionBuilder2.create(context);
            sectionBuilder.key("divider");
            ComponentBuilderCBuilderShape1_0S0400000 dividerBuilder = DividerComponentBuilder.create(context);
            dividerBuilder.AD4(0, 24);
            dividerBuilder.AD4(855638016, 7);
            ((DividerComponentBuilder) dividerBuilder.A03).thickness = 1;
            dividerBuilder.A0k(0.0F);
            sectionBuilder.component(dividerBuilder.ACd());
            dividerSection = sectionBuilder.build();
        }
        layoutResultBuilder.add(dividerSection);
        ComponentTree3 componentTree3;
        // With no context id there is no query, so only the static header parts are rendered.
        if (contextId == null) {
            componentTree3 = null;
        } else {
            GraphQLRootSectionBuilder rootBuilder = ComponentTree3.create(context);
            rootBuilder.key("graphql-root");
            rootBuilder.query(new IntegrityContextQuery(contextId, sessionId, clientEntrypoint, feedTracking, clientIdProvider));
            rootBuilder.fetchPolicy(fetchPolicy);
            // The event id must equal the one checked in dispatchOnEvent. The context is passed as
            // the single parameter that the handler reads back from params[0].
            rootBuilder.eventHandler(EventHandlers.newEventHandler(context, -702768849, new Object[]{context}));
            componentTree3 = rootBuilder.build();
        }
        if (componentTree3 != null) {
            layoutResultBuilder.add(componentTree3);
        }
        return layoutResultBuilder.result;
    }

    /**
     * The spinner is shallow-copied as well, so the copy does not share that component instance
     * with this section.
     */
    @Override
    public final Section makeShallowCopy(boolean z) {
        IntegrityContextSection integrityContextSection = (IntegrityContextSection) super.makeShallowCopy(z);
        Component spinner = integrityContextSection.spinnerComponent;
        integrityContextSection.spinnerComponent = spinner != null ? spinner.makeShallowCopy() : null;
        return integrityContextSection;
    }

    @Override
    public final boolean isEquivalent(Object obj) {
        return isEquivalentTo((Section) obj);
    }

    /**
     * Identity and class checks come first. Then every Comparable prop is compared, using
     * null-aware equals for the objects and the component's own isEquivalentTo for the spinner.
     * The first mismatch returns false.
     */
    @Override
    public final boolean isEquivalentTo(Section section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        IntegrityContextSection integrityContextSection = (IntegrityContextSection) section;
        if (this.clientEntrypoint != null) {
            if (!this.clientEntrypoint.equals(integrityContextSection.clientEntrypoint)) {
                return false;
            }
        } else if (integrityContextSection.clientEntrypoint != null) {
            return false;
        }
        if (this.sessionId != null) {
            if (!this.sessionId.equals(integrityContextSection.sessionId)) {
                return false;
            }
        } else if (integrityContextSection.sessionId != null) {
            return false;
        }
        if (this.hideDivider != integrityContextSection.hideDivider) {
            return false;
        }
        if (this.spinnerComponent != null) {
            if (!this.spinnerComponent.isEquivalentTo(integrityContextSection.spinnerComponent)) {
                return false;
            }
        } else if (integrityContextSection.spinnerComponent != null) {
            return false;
        }
        if (this.callbacks != null) {
            if (!this.callbacks.equals(integrityContextSection.callbacks)) {
                return false;
            }
        } else if (integrityContextSection.callbacks != null) {
            return false;
        }
        if (this.contextId != null) {
            if (!this.contextId.equals(integrityContextSection.contextId)) {
                return false;
            }
        } else if (integrityContextSection.contextId != null) {
            return false;
        }
        if (this.bottomSheet != null) {
            if (!this.bottomSheet.equals(integrityContextSection.bottomSheet)) {
                return false;
            }
        } else if (integrityContextSection.bottomSheet != null) {
            return false;
        }
        if (this.showHandleBar != integrityContextSection.showHandleBar) {
            return false;
        }
        if (this.titleText != null) {
            if (!this.titleText.equals(integrityContextSection.titleText)) {
                return false;
            }
        } else if (integrityContextSection.titleText != null) {
            return false;
        }
        if (this.feedTracking != null) {
            return this.feedTracking.equals(integrityContextSection.feedTracking);
        } else {
            return integrityContextSection.feedTracking == null;
        }
    }

    /**
     * Handles only the root's fetch event and returns null for any other id. The returned layout
     * holds the sections for the current fetch state, and it stays empty when the state is null or
     * unmatched.
     */
    @Override
    public final Object dispatchOnEvent(ComponentEvent componentEvent, Object obj) {
        if (componentEvent.id != -702768849) {
            return null;
        }
        ComponentTask componentTask = (ComponentTask) obj;
        ComponentInstance dispatcher = componentEvent.dispatcher;
        ComponentContext3 context = (ComponentContext3) componentEvent.params[0];
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) componentTask.result;
        FetchState fetchState = componentTask.fetchState;
        IntegrityContextSection integrityContextSection = (IntegrityContextSection) dispatcher;
        BottomSheetDialog bottomSheet = integrityContextSection.bottomSheet;
        ArrayNode feedTracking = integrityContextSection.feedTracking;
        ActionListener callbacks = integrityContextSection.callbacks;
        Component spinnerComponent = integrityContextSection.spinnerComponent;
        // The logger is a shared service, and its loadEnded, responseId, feedTracking and
        // startTimeMs fields carry state between the calls for different fetch states.
        IntegrityContextLogger logger = (IntegrityContextLogger) ServiceLocator2.getInstance(0, 33875, injectorProvider);
        LayoutResultBuilder layoutResultBuilder = ComponentLayout2.create();
        if (fetchState != null) {
            // Ordinals: 0 load started, 1 loading, 2 loaded, 3 failed
            switch (fetchState.ordinal()) {
                // Resets the logger for a new load before logging the start, so the later end log
                // fires again. Any model already present is rendered right away.
                case 0:
                    logger.loadEnded = false;
                    logger.responseId = null;
                    logger.feedTracking = feedTracking;
                    IntegrityContextLogger.logEvent(logger, "integrity_context_load_start");
                    IntegrityContextSection.addSections(context, model, layoutResultBuilder, bottomSheet, callbacks);
                    break;
                case 1:
                    {
                        SingleComponentSectionBuilder sectionBuilder = SectionBuilder2.create(context);
                        sectionBuilder.key("spinner");
                        // A caller-supplied spinner takes precedence, and a default progress
                        // spinner is used otherwise.
                        sectionBuilder.component(spinnerComponent == null ? (ProgressSpinner) ProgressSpinner.create(context).component : spinnerComponent);
                        layoutResultBuilder.add(sectionBuilder.build());
                        break;
                    }
                case 2:
                    {
                        IntegrityContextSection.addSections(context, model, layoutResultBuilder, bottomSheet, callbacks);
                        String responseId = null;
                        // The response id is read from a nested field only when both the model and
                        // that field are present. Otherwise it stays null.
                        if (model != null && model.AHd(761) != null) {
                            responseId = model.AHd(761).AHs(481);
                        }
                        // loadEnded ensures the end event is logged once per load, even when the
                        // loaded state is dispatched repeatedly. Only case 0 clears it again.
                        if (!logger.loadEnded) {
                            logger.responseId = responseId;
                            IntegrityContextLogger.logEvent(logger, "integrity_context_load_end");
                        }
                        logger.loadEnded = true;
                        break;
                    }
                case 3:
                    {
                        EventBuilder eventBuilder = logger.structuredLogger.createEvent("integrity_context_load_fail");
                        USLEBaseShape0S0000000 failEvent = new USLEBaseShape0S0000000(eventBuilder);
                        // The failure event is filled and sent only when the builder reports that
                        // it should be logged.
                        if (failEvent.A0B()) {
                            // Integer division truncates to whole seconds before the float
                            // conversion: 2500 ms elapsed logs 2.0.
                            failEvent.A05("time_elapsed", (float) ((logger.clock.now() - logger.startTimeMs) / 1000L));
                            failEvent.A0G(logger.responseId, 428);
                            failEvent.A0H(IntegrityContextLogger.toTrackingList(logger.feedTracking), 9);
                            failEvent.A00();
                        }
                        // Clearing the start time marks the timing as finished. The sheet is then
                        // closed because there is nothing to show.
                        logger.startTimeMs = 0L;
                        bottomSheet.dismiss();
                        break;
                    }
                default:
                    break;
            }
        }
        return layoutResultBuilder.result;
    }

    /**
     * Wraps one model node in a keyed item component whose click listener holds both the sheet and
     * the caller's listener.
     */
    public static Section buildModuleSection(ComponentContext3 context, Object node, String key, BottomSheetDialog bottomSheet, ActionListener actionListener) {
        SingleComponentSectionBuilder sectionBuilder = SectionBuilder2.create(context);
        sectionBuilder.key(key);
        ComponentBuilderCBuilderShape1_0S0400000 itemBuilder = ItemComponentFactory.create(context);
        itemBuilder.ADY(node);
        itemBuilder.A0k(0.0F);
        ButtonClickListener clickListener = new ButtonClickListener(bottomSheet, actionListener);
        ((ItemComponentFactory) itemBuilder.A03).clickListener = clickListener;
        sectionBuilder.component(itemBuilder.ACv());
        return sectionBuilder.build();
    }

    /**
     * A zero-by-zero row that takes up no space but keeps its key in the section list.
     */
    public static Section buildPlaceholderSection(ComponentContext3 context, String key) {
        SingleComponentSectionBuilder sectionBuilder = SectionBuilder2.create(context);
        sectionBuilder.key(key);
        RowComponentBuilder rowBuilder = RowComponent.create(context);
        rowBuilder.heightPx(0);
        rowBuilder.widthPx(0);
        sectionBuilder.component(rowBuilder.component);
        return sectionBuilder.build();
    }

    /**
     * Adds the header first when the nested model has one, then the modules in list order. Nothing
     * is added for a null model or a missing nested field.
     */
    public static void addSections(ComponentContext3 context, GSTModelShape1S0000000 model, LayoutResultBuilder builder, BottomSheetDialog bottomSheet, ActionListener actionListener) {
        Section header = null;
        if (!(model == null || model.AHd(761) == null)) {
            GSTModelShape1S0000000 nexTModelSub = (GSTModelShape1S0000000) model.AHd(761).A01(-1221270899, GSTModelShape1S0000000.class, -87948798);
            if (nexTModelSub != null) {
                Object node = nexTModelSub.AHr(76);
                if (node != null) {
                    header = IntegrityContextSection.buildModuleSection(context, node, "nt-header", bottomSheet, actionListener);
                }
            }
        }
        if (header != null) {
            builder.add(header);
        }
        ArrayList modules = null;
        if (!(model == null || model.AHd(761) == null)) {
            // Entries whose node is null are skipped, but keys still use the original list index.
            // If only entries 0 and 2 have nodes, the keys are "nt-module-0" and "nt-module-2".
            ImmutableList p = model.AHd(761).A04(1227433863, GSTModelShape1S0000000.class, 1795365499);
            if (p != null) {
                modules = new ArrayList<>();
                for (int i = 0; i < p.size(); i++) {
                    Object node = ((GSTModelShape1S0000000) p.get(i)).AHr(76);
                    if (node != null) {
                        modules.add(IntegrityContextSection.buildModuleSection(context, node, new StringBuilder("nt-module-").append(String.valueOf(i)).toString(), bottomSheet, actionListener));
                    }
                }
            }
        }
        // The modules are collected first and added only when the list is non-empty. A null list,
        // returned when the model had no module list, is skipped the same way.
        if (!ListUtils.isNullOrEmpty(modules)) {
            for (int i2 = 0; i2 < modules.size(); i2++) {
                builder.add((Section) modules.get(i2));
            }
        }
    }

    /**
     * The provider is scoped to the service locator obtained from the Android context, which later
     * lookups in createChildren and dispatchOnEvent use.
     */
    public IntegrityContextSection(Context context) {
        super("IntegrityContextBottomSheetRootSection");
        this.injectorProvider = new ScopedProvider2(2, ServiceLocator2.get(context));
    }
}
