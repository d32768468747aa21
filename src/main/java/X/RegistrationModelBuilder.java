/*
 * Copies the four values of an EventBuyTicketsRegistrationModel into public fields so a caller can
 * replace some of them. The setter records its property's name in presentProperties, which tells
 * values set on purpose apart from copied ones.
 */
package X;

import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Builds a registration model from another, with the properties set on it (named in presentProperties) replaced. */
public final class RegistrationModelBuilder {
    /**
     * Starts empty, so values copied by the constructor are not recorded here.
     */
    public final Set<String> presentProperties = new HashSet<>();
    public GraphQLEventRegistrationTargetTypeEnum targetType;
    public List<RegistrationQuestion> questions;
    public OrderRegistrationDataModel orderRegistrationData;
    public OrderItemRegistrationDataModel orderItemRegistrationData;

    public RegistrationModelBuilder(EventBuyTicketsRegistrationModel from) {
        this.targetType = from.targetType;
        this.questions = from.questions;
        this.orderRegistrationData = from.orderRegistrationData;
        this.orderItemRegistrationData = from.orderItemRegistrationData;
    }

    public RegistrationModelBuilder setOrderRegistrationData(OrderRegistrationDataModel orderRegistrationData) {
        this.orderRegistrationData = orderRegistrationData;
        // Calling the setter twice keeps one entry, since this is a set, and the last value passed
        // wins.
        presentProperties.add("orderRegistrationData");
        return this;
    }
}
