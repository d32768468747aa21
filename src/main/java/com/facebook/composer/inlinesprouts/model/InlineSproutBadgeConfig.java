package com.facebook.composer.inlinesprouts.model;

import app.feed.BadgeConfigBuilder;

/** The upsell badge of one sprout: the sprout's name, its count and its subtitle. */
public final class InlineSproutBadgeConfig {
    public final String sproutName;
    public final int count;
    public final String subtitle;

    public InlineSproutBadgeConfig(BadgeConfigBuilder builder) {
        this.sproutName = builder.sproutName;
        this.count = builder.count;
        this.subtitle = builder.subtitle;
    }
}
