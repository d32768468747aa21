/*
 * Fetches one page of an event's ticket orders and filters them again on the device. fetch sends
 * eventId, statusFilter, queryString and the size limit as query variables. From the result it
 * keeps at most sizeLimit orders that pass matches, in the order the server gave them. matches
 * checks the buyer name first, then the status filter, which it works out from the order's
 * tickets. describe joins the three filter fields into a key such as "e1/CHECKED_IN/ann".
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.Locale;

/**
 * The orders query of the ticket management list (binding 41196): one event's ticket orders
 * (EventTicketsManagementOrdersQuery, root ticket_orders), those whose tickets match the status
 * filter and whose buyer's name holds the query string, at most a page of them.
 */
public class ManagementPassConfig implements PassComponentFactory.PassConfig {
    private static final int TICKETS_FIELD = 438;
    private static final int TICKET_COUNT_FIELD = 15;
    private static final int TICKET_LIST_FIELD = 324;
    private static final int TICKET_STATUS_FIELD = -276313184;

    public final InjectorContext injector;
    public String eventId;
    public String queryString;
    public String statusFilter;
    public TicketsListener ticketsListener;

    public ManagementPassConfig(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public String describe() {
        return eventId + "/" + statusFilter + "/" + queryString;
    }

    @Override
    public ListenableFuture<List<?>> fetch(int sizeLimit) {
        GraphQlQuery query = new GraphQlQuery();
        query.queryName = "EventTicketsManagementOrdersQuery";
        query.rootField = "ticket_orders";
        query.modelClass = GSTModelShape.class;
        query.putString("event_id", eventId);
        query.putString("status_filter", statusFilter);
        query.putString("query_string", queryString);
        query.setInt("first", sizeLimit);
        ListenableFuture<Object> orders = GraphQLService2.toListenable(
            GraphQLService2.getInstance(injector).execute(GraphQLRequest2.create(query)));
        return Futures.transform(orders, result -> {
            ImmutableList.Builder<Object> shown = ImmutableList.builder();
            int count = 0;
            // A result that is not a List gives an empty page rather than an error.
            for (Object order : result instanceof List ? (List<?>) result : ImmutableList.of()) {
                // Because && short-circuits, matches stops being called once sizeLimit orders are
                // kept.
                if (count < sizeLimit && matches((GSTModelShape) order)) {
                    shown.add(order);
                    count++;
                }
            }
            return shown.build();
        }, MoreExecutors.directExecutor());
    }

    private boolean matches(GSTModelShape order) {
        // A null or empty queryString matches every buyer. Otherwise the search ignores case, so
        // "ann" keeps "Joanna", and an order with no buyer name fails.
        if (queryString != null && !queryString.isEmpty()) {
            String buyer = order.getStringValue(TreeJNI.keyOf("buyer_name"));
            if (buyer == null || !buyer.toLowerCase(Locale.ROOT).contains(queryString.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        if (statusFilter == null || statusFilter.equals(StatusFilter.ALL.name())) {
            return true;
        }
        GSTModelShape tickets = order.getTreeField(TICKETS_FIELD);
        int checkedIn = 0;
        // With no tickets tree, total is 0, so checkedIn equals total and the order counts as all
        // checked in.
        int total = tickets == null ? 0 : tickets.getIntField(TICKET_COUNT_FIELD);
        for (int i = 0; i < total; i++) {
            // A missing or unknown status reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which never
            // counts as checked in.
            Object status = ((GSTModelShape) tickets.getListField(TICKET_LIST_FIELD).get(i)).getEnumField(TICKET_STATUS_FIELD,
                com.facebook.graphql.enums.GraphQLEventIndividualTicketStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (status == com.facebook.graphql.enums.GraphQLEventIndividualTicketStatusEnum.CHECKED_IN) {
                checkedIn++;
            }
        }
        // Example: 3 tickets with 2 checked in makes this false, so the order is hidden under
        // CHECKED_IN and shown under any other filter name except ALL.
        boolean allCheckedIn = checkedIn == total;
        return statusFilter.equals(StatusFilter.CHECKED_IN.name()) ? allCheckedIn : !allCheckedIn;
    }
}
