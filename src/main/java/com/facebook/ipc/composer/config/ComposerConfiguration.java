package com.facebook.ipc.composer.config;

import app.feed.ComposerConfigurationBuilder;
import app.feed.ComposerContext;
import app.feed.ComposerEntryPoint;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

/** How a composer opens: its surface, target, privacy and voice (the privacy model stays in this process: it does not travel in intents). */
public final class ComposerConfiguration implements Serializable {
    public final ComposerContext composerContext;
    public final String entryPointName;
    public final boolean allowTargetSelection;
    public final ComposerTargetData initialTargetData;
    public final transient GraphQLPrivacyOption privacyOverride;
    public final ComposerPageTargetData pageData;
    public final ComposerDifferentVoiceData differentVoiceData;
    /** The composer keeps no draft of this post. */
    public final boolean skipDraft;
    /** The composer edits an existing post (its text and attachments are the initial ones). */
    public final boolean isEdit;
    /** The story an edit composer edits. */
    public final String editedStoryId;
    public final ComposerEntryPoint composerType;
    public final ComposerLaunchLoggingParams launchLoggingParams;
    /** How the camera composer opens, for a camera post; null for others. */
    public final InspirationConfiguration inspirationConfiguration;
    public final transient GraphQLTextWithEntities initialText;
    public final transient ImmutableList<ComposerMedia> initialAttachments;
    public final ComposerPageRecommendationModel initialPageRecommendationModel;

    public ComposerConfiguration(ComposerConfigurationBuilder builder) {
        this.composerContext = builder.composerContext;
        this.entryPointName = builder.entryPointName;
        this.allowTargetSelection = builder.allowTargetSelection;
        this.initialTargetData = builder.initialTargetData;
        this.privacyOverride = builder.privacyOverride;
        this.pageData = builder.pageData;
        this.differentVoiceData = builder.differentVoiceData;
        this.skipDraft = builder.skipDraft;
        this.isEdit = builder.isEdit;
        this.editedStoryId = builder.editedStoryId;
        this.composerType = builder.composerType;
        this.launchLoggingParams = builder.launchLoggingParams;
        this.inspirationConfiguration = builder.inspirationConfiguration;
        this.initialText = builder.initialText;
        this.initialAttachments = builder.initialAttachments;
        this.initialPageRecommendationModel = builder.initialPageRecommendationModel;
    }

    public GraphQLTextWithEntities getInitialText() {
        return initialText;
    }

    /** After travelling (serialized), the in-process values are gone: no attachments. */
    private Object readResolve() {
        return initialAttachments != null ? this : new ComposerConfiguration(new ComposerConfigurationBuilder(this));
    }

    public ComposerEntryPoint getComposerType() {
        return composerType;
    }

    public ComposerLaunchLoggingParams getLaunchLoggingParams() {
        return launchLoggingParams;
    }

    public ComposerTargetData getTargetData() {
        return initialTargetData;
    }

    /** A builder holding this configuration's values, to open a composer like this one. */
    public static ComposerConfigurationBuilder A00(ComposerConfiguration configuration) {
        return new ComposerConfigurationBuilder(configuration);
    }

    public static ComposerConfigurationBuilder builderFrom(ComposerConfiguration configuration) { return A00(configuration); }

    public static ComposerConfigurationBuilder newBuilder(ComposerConfiguration configuration) { return A00(configuration); }
}
