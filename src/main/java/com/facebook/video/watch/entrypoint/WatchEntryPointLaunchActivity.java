/*
 * Turns launch intent extras into a player launch and then always finishes itself. It prefers an
 * injected feed section, found by ID in InjectedSectionRegistry and converted to a GSTModel, and
 * falls back to a story_id extra. With neither, it launches nothing. When a launch builder exists,
 * the activity copies optional extras onto it (caller, channel entry point, origin source, entry
 * point type and upstream source) and hands the built result to WatchEntryPointHelper. The first
 * two extras are copied only when an experiment flag is on.
 */
package com.facebook.video.watch.entrypoint;

import app.feed.ScopedProvider2;
import app.feed.Constants;
import app.feed.ExperimentStore2;
import app.feed.GraphQLConverter;
import feed.InjectedSectionRegistry;
import app.feed.OriginSource;
import app.feed.PlayerLaunchBuilder;
import app.feed.ServiceLocator2;
import app.feed.WatchEntryPointHelper;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphservice.modelutil.GSTModel;

public class WatchEntryPointLaunchActivity extends FbFragmentActivity {
    public ScopedProvider2 mInjector;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        this.mInjector = new ScopedProvider2(3, ServiceLocator2.get(this));
        Intent intent = getIntent();
        InjectedSectionRegistry injectedSectionRegistry = (InjectedSectionRegistry) ServiceLocator2.getService(1, 34026, mInjector);
        // A null intent is tolerated throughout; every extra read below checks the intent first.
        String string = intent != null ? intent.getStringExtra("injected_feed_section_id") : null;
        GQLTypeModelWithTree sectionModel;
        GSTModel injectedSection;
        // The section is used only when the ID extra is present and the registry maps it to a
        // non-null model.
        if (string != null && injectedSectionRegistry.sections.get(string) != null
                && (sectionModel = (GQLTypeModelWithTree) injectedSectionRegistry.sections.get(string)) != null) {
            // A valid model is converted directly; otherwise its tree form is reinterpreted as
            // GSTModel. Both paths pass the same constant.
            injectedSection = sectionModel.isValid()
                    ? GraphQLConverter.toModel(sectionModel, GSTModel.class, -584671390)
                    : sectionModel.asTree(14).reinterpret(GSTModel.class, -584671390);
        } else {
            injectedSection = null;
        }
        String stringExtra = intent == null ? null : intent.getStringExtra("story_id");
        PlayerLaunchBuilder playerLaunchBuilder = null;
        // When both extras are present, the injected section takes precedence over story_id, and
        // only that path sets the INJECTED_SECTION source type.
        if (injectedSection != null) {
            playerLaunchBuilder = new PlayerLaunchBuilder(injectedSection);
            playerLaunchBuilder.setSourceType(Constants.INJECTED_SECTION);
        } else if (stringExtra != null) {
            playerLaunchBuilder = new PlayerLaunchBuilder(stringExtra);
        }
        if (playerLaunchBuilder != null) {
            ExperimentStore2 experimentStore = (ExperimentStore2) ServiceLocator2.getService(2, 16652, this.mInjector);
            // The entry-point fields are set only when the store is ready and the flag reads true;
            // otherwise the builder keeps its own values.
            if (experimentStore.isReady() && experimentStore.store.getBoolean(283875865922308L)) {
                playerLaunchBuilder.fromEntryPoint = true;
                playerLaunchBuilder.caller = intent == null ? null : intent.getStringExtra("caller");
                playerLaunchBuilder.videoChannelEntryPoint = intent == null ? null : intent.getStringExtra("video_channel_entry_point");
            }
            // A missing origin source or entry point type leaves the builder's existing value
            // untouched.
            OriginSource originSource = intent != null && intent.getExtras() != null ? (OriginSource) intent.getExtras().get("player_origin_source") : null;
            if (originSource != null) {
                playerLaunchBuilder.originSource = originSource;
            }
            GraphQLVideoHomeEntryPointType graphQLVideoHomeEntryPointType = intent != null && intent.getExtras() != null ? (GraphQLVideoHomeEntryPointType) intent.getExtras().get("entry_point_type") : null;
            if (graphQLVideoHomeEntryPointType != null) {
                playerLaunchBuilder.entryPointType = graphQLVideoHomeEntryPointType;
            }
            // Unlike the two extras above, this one is assigned even when absent, so it can set
            // null.
            playerLaunchBuilder.upstreamPlayerSource = intent == null ? null : intent.getStringExtra("upstream_player_source");
            ((WatchEntryPointHelper) ServiceLocator2.getService(0, 34025, this.mInjector)).openWatchEntryPoint(this, playerLaunchBuilder.build());
        }
        // finish runs on every path, including when nothing was launched.
        finish();
    }
}
