/*
 * Mutable holder for an event ticket urgency notice: icon type, position, a show flag that starts
 * false, text that starts empty, and a set of selected ids that starts empty.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyIconType;
import com.facebook.graphql.enums.GraphQLEventTicketingUrgencyPosition;

import java.util.HashSet;
import java.util.Set;

public final class EventTicketingUrgencyModel2 {
    public GraphQLEventTicketingUrgencyIconType urgencyIconType;
    public GraphQLEventTicketingUrgencyPosition urgencyPosition;
    public boolean showUrgency = false;
    public String text = "";
    public Set selectedIds = new HashSet();
}
