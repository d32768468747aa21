/*
 * Pairs an event's registration questions and target type with two separate answer stores.
 * orderRegistrationData holds answers given once for the order, and orderItemRegistrationData
 * holds each ticket's guest. Both are kept as the objects passed in, and this class only returns
 * them.
 */
package com.facebook.events.tickets.common.model;

import X.RegistrationModelBuilder;
import X.RegistrationQuestion;

import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;

import java.util.List;

/** An event's registration: its questions, asked once an order or once a ticket, and the answers so far. */
public final class EventBuyTicketsRegistrationModel {
    public final GraphQLEventRegistrationTargetTypeEnum targetType;
    public final List<RegistrationQuestion> questions;
    public final OrderRegistrationDataModel orderRegistrationData;
    public final OrderItemRegistrationDataModel orderItemRegistrationData;

    public EventBuyTicketsRegistrationModel(GraphQLEventRegistrationTargetTypeEnum targetType, List<RegistrationQuestion> questions,
            OrderRegistrationDataModel orderRegistrationData, OrderItemRegistrationDataModel orderItemRegistrationData) {
        this.targetType = targetType;
        this.questions = questions;
        this.orderRegistrationData = orderRegistrationData;
        this.orderItemRegistrationData = orderItemRegistrationData;
    }

    /**
     * Takes the builder's four values in the same order as the main constructor, so the builder
     * must be complete before this runs.
     */
    public EventBuyTicketsRegistrationModel(RegistrationModelBuilder builder) {
        this(builder.targetType, builder.questions, builder.orderRegistrationData, builder.orderItemRegistrationData);
    }

    public List<RegistrationQuestion> getQuestions() {
        return questions;
    }

    public OrderRegistrationDataModel getOrderRegistrationData() {
        return orderRegistrationData;
    }
}
