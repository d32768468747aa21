/*
 * Litho section that renders the paged ticket-order list for one event and reports load results.
 * renderSection copies the section's props into a ManagementPassConfig obtained from the service
 * locator. It then wraps that config in a pass component whose three cached handlers come back
 * through onEvent under the same numeric ids. Those handlers build one list row per order model,
 * compare two models by field 199, and log an impression and forward load state when data arrives.
 * isSameSection compares all six Comparable props, each null-safe.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import X.EventsLoggingParams;
import X.EventsLoggingParamsBuilder;

import com.facebook.events.logging.EventsActionsLogger;
import com.facebook.graphql.enums.GraphQLEventIndividualTicketStatusEnum;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Objects;

import java.util.BitSet;

public final class ManagementSection extends BaseSection {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GuestStatusListener guestStatusListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TicketsListener ticketsListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ManagementCallbacks callbacks;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String eventId;
    /**
     * Holds the string form of the fragment's StatusFilter, produced by
     * StatusFilter.getStatusFilterFromOption in ManagementSectionFactory.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String statusFilter;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String queryString;
    /**
     * Service scope used to fetch the pass config in renderSection and the ticket logger in the
     * load-result handler.
     */
    public ScopedProvider2 scopedContext;

    public ManagementSection(Context context) {
        super("EventTicketsManagementSection");
        scopedContext = new ScopedProvider2(2, ServiceLocator2.get(context));
    }

    @Override
    public final ComponentLayout2 renderSection(ComponentContext3 componentContext3) {
        String eventId = this.eventId;
        String string = this.queryString;
        String string2 = this.statusFilter;
        TicketsListener ticketsListener = this.ticketsListener;
        // The fetched config receives this section's event id, query, filter and tickets listener
        // before it is handed to the pass builder.
        ManagementPassConfig managementPassConfig = (ManagementPassConfig) ServiceLocator2.getService(0, 41196, this.scopedContext);
        managementPassConfig.eventId = eventId;
        managementPassConfig.queryString = string;
        managementPassConfig.statusFilter = string2;
        managementPassConfig.ticketsListener = ticketsListener;
        LayoutResultBuilder layoutResultBuilder = ComponentLayout2.newBuilder();
        PassComponentBuilder passBuilder = PassComponentFactory.create(componentContext3);
        passBuilder.setConfig(managementPassConfig);
        // The name embeds eventId, so event "123" gives "TicketsManagementPassConfig123"; a null
        // id gives "TicketsManagementPassConfignull".
        passBuilder.setName("TicketsManagementPassConfig" + eventId);
        passBuilder.props.sizeLimit = 20;
        // The three ids passed to getCachedValue must match the case labels in onEvent. The
        // context array passed here is what onEvent later reads back as params[0].
        passBuilder.setHeader(ComponentHelper2.getCachedValue(componentContext3, 239257522, new Object[]{componentContext3}));
        passBuilder.setFooter(ComponentHelper2.getCachedValue(componentContext3, -939748803, new Object[]{componentContext3}));
        passBuilder.setBody(ComponentHelper2.getCachedValue(componentContext3, 947264300, new Object[]{componentContext3}));
        layoutResultBuilder.add(passBuilder);
        return layoutResultBuilder.layout;
    }

    @Override
    public final void onViewportChanged(ComponentContext3 componentContext3, int i, int n, int n2, int n3, int n4) {
        ManagementListFragment fragment = guestStatusListener.fragment;
        Boolean visible = fragment.isVisible;
        if (visible == null || visible) {
            // Hide the footer shadow once the last item is visible
            if (n4 == n2 - 1) {
                fragment.footerShadowView.setVisibility(View.INVISIBLE);
            } else {
                fragment.footerShadowView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Object object) {
        // The cast is unchecked, so an argument that is not a BaseSection throws
        // ClassCastException instead of returning false.
        BaseSection section = (BaseSection) object;
        return isSameSection(section);
    }

    @Override
    public final boolean isSameSection(BaseSection section) {
        if (this == section) {
            return true;
        }
        if (section != null) {
            if (this.getClass() == section.getClass()) {
                ManagementSection other = (ManagementSection) section;
                if (this.ticketsListener != null) {
                    if (!this.ticketsListener.equals(other.ticketsListener)) {
                        return false;
                    }
                } else if (other.ticketsListener != null) {
                    return false;
                }
                if (this.callbacks != null) {
                    if (!this.callbacks.equals(other.callbacks)) {
                        return false;
                    }
                } else if (other.callbacks != null) {
                    return false;
                }
                if (this.eventId != null) {
                    if (!this.eventId.equals(other.eventId)) {
                        return false;
                    }
                } else if (other.eventId != null) {
                    return false;
                }
                if (this.statusFilter != null) {
                    if (!this.statusFilter.equals(other.statusFilter)) {
                        return false;
                    }
                } else if (other.statusFilter != null) {
                    return false;
                }
                if (this.guestStatusListener != null) {
                    if (!this.guestStatusListener.equals(other.guestStatusListener)) {
                        return false;
                    }
                } else if (other.guestStatusListener != null) {
                    return false;
                }
                // queryString is checked last, so its comparison decides the result once all
                // earlier props match.
                if (this.queryString != null) {
                    return this.queryString.equals(other.queryString);
                }
                return other.queryString == null;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object onEvent(ComponentEvent eventHandler, Object object) {
        // Each case id matches a handler cached in renderSection; any other id falls through and
        // returns null.
        switch (eventHandler.id) {
            case 239257522: {
                DiffEvent diffEvent = (DiffEvent) object;
                ComponentInstance componentInstance = eventHandler.instance;
                // params[0] is the context that renderSection passed in the Object array to
                // getCachedValue.
                ComponentContext3 componentContext32 = (ComponentContext3) eventHandler.params[0];
                Object obj = diffEvent.model;
                ManagementCallbacks managementCallbacks = ((ManagementSection) componentInstance).callbacks;
                GSTModelShape eventModel = (GSTModelShape) obj;
                ComponentResultBuilder resultBuilder = ComponentFactory4.create();
                ComponentBuilderCBuilderShape4_0S0400000 listItemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(44);
                ComponentBuilderCBuilderShape4_0S0400000.A0k(listItemBuilder, componentContext32, new ManagementListProps());
                ((ManagementListProps) listItemBuilder.A00).eventModel = eventModel;
                ((BitSet) listItemBuilder.A03).set(2);
                // True only when every ticket of the order is checked in
                boolean checkedInAll;
                // A missing field 438 also yields true. The loop runs getIntField(15) times over
                // list field 324, so a count of 0 leaves true. With three entries whose statuses
                // are CHECKED_IN, CHECKED_IN and something else, the loop stops at index 2 with
                // false. A status the enum does not know reads as
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is not CHECKED_IN.
                if (eventModel.getTreeField(438) != null) {
                    checkedInAll = true;
                    for (int n = 0; n < eventModel.getTreeField(438).getIntField(15); ++n) {
                        if (Objects.equal(((GSTModelShape) eventModel.getTreeField(438).getListField(324).get(n)).getEnumField(-276313184, GraphQLEventIndividualTicketStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), GraphQLEventIndividualTicketStatusEnum.CHECKED_IN)) continue;
                        checkedInAll = false;
                        break;
                    }
                } else {
                    checkedInAll = true;
                }
                ((ManagementListProps) listItemBuilder.A00).allCheckedIn = checkedInAll;
                ((BitSet) listItemBuilder.A03).set(1);
                ((ManagementListProps) listItemBuilder.A00).callbacks = managementCallbacks;
                ((BitSet) listItemBuilder.A03).set(0);
                // All three row props (callbacks, allCheckedIn and eventModel, bits 0 to 2) are
                // set above before this check runs.
                ComponentUtils2.checkArgs(3, (BitSet) listItemBuilder.A03, (String[]) listItemBuilder.A01);
                resultBuilder.props = (ManagementListProps) listItemBuilder.A00;
                return resultBuilder.build();
            }
            case 947264300: {
                // Returns a Boolean. Guava's Objects.equal makes two null field-199 values count
                // as equal.
                ComparePair2 combined = (ComparePair2) object;
                Object first = combined.first;
                Object second = combined.second;
                return Objects.equal(((GSTModelShape) first).getFieldValue(199), ((GSTModelShape) second).getFieldValue(199));
            }
            case -939748803: {
                LoaderResult loaderResult = (LoaderResult) object;
                ComponentInstance componentInstance = eventHandler.instance;
                ComponentContext3 componentContext3 = (ComponentContext3) eventHandler.params[0];
                boolean cached = loaderResult.cached;
                DataState dataState = loaderResult.status;
                Throwable throwable = loaderResult.error;
                String string = ((ManagementSection) componentInstance).eventId;
                // The logger comes from this section's service scope, not from the fragment's
                // ticketLogger.
                EventsTicketLogger ticketLogger = (EventsTicketLogger) ServiceLocator2.getService(1, 41170, scopedContext);
                // Only a SUCCEEDED state logs the impression. Every load result, including
                // failures and cached results, still reaches setLoadResult below.
                if (dataState.equals(DataState.SUCCEEDED)) {
                    EventsLoggingParamsBuilder builder = EventsTicketLogger.newEventBuilder(string);
                    builder.setDocId("262142824635042");
                    builder.setEventName("event_tickets_management_list_impression");
                    builder.setActionType(GraphQLEventsLoggerActionType.VIEW);
                    builder.setActionTarget(GraphQLEventsLoggerActionTarget.SELF_SERVE_ADMIN_ORDERS);
                    builder.setActionSurface(GraphQLEventsLoggerActionSurface.SELF_SERVE_ADMIN);
                    EventsLoggingParams logEvent = builder.build();
                    ((EventsActionsLogger) ServiceLocator2.getService(0, 41099, ticketLogger.loggerScope)).logAction(logEvent);
                }
                ComponentHelper2.setLoadResult(componentContext3, cached, dataState, throwable);
                return null;
            }
        }
        return null;
    }
}
