package com.facebook.graphql.enums;

/** How a link's page is prefetched: RENDER_BLOCKING pages are needed before the browser shows them. */
public enum GraphQLBrowserPrefetchType {
    RENDER_BLOCKING
}
