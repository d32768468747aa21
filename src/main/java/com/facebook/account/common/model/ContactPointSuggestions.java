package com.facebook.account.common.model;

import java.util.List;

/** The contact points suggested to prefill a form. */
public class ContactPointSuggestions {
    public final List<ContactPointSuggestion> prefillContactPoints;

    public ContactPointSuggestions(List<ContactPointSuggestion> prefillContactPoints) {
        this.prefillContactPoints = prefillContactPoints;
    }
}
