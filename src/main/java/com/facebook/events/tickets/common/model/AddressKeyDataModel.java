package com.facebook.events.tickets.common.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** The buyer's answers to an order's registration questions, by question. */
public final class AddressKeyDataModel {
    public final Map<String, String> answers = new LinkedHashMap<>();
}
