package com.facebook.inject;

import app.feed.InjectorContext;

/**
 * Assisted provider: builds, on each call, an object that takes both injected services and the
 * caller's arguments. One class serves many bindings; {@code shape} says which one (the binding
 * factories build it as {@code new APAProviderShape0S0000000(injector, shape)}). It resolves the
 * objects' injected dependencies in the scope it was made in.
 */
public class APAProviderShape0S0000000 extends APAProvider {
    public final int shape;

    public APAProviderShape0S0000000(InjectorContext injector, int shape) {
        super(injector);
        this.shape = shape;
    }

    /** The link style of a story's text: the blue link colour, changeable per story. */
    public android.text.style.CharacterStyle createStyle(app.feed.StoryHolder unit, app.feed.ComponentKey logContext) {
        return new app.feed.MutableColorSpan(getContext(), app.feed.ColorResolver.resolve(getContext(), app.feed.ColorUsage.BLUE_LINK));
    }

    /** Opens the post of unit (its story page) when the view is tapped. */
    public android.view.View.OnClickListener createPostClickHandler(app.feed.StoryHolder unit, app.feed.ComponentKey logContext) {
        return view -> {
            Object story = unit.story;
            if (story instanceof com.facebook.graphql.model.GraphQLStory
                    && ((com.facebook.graphql.model.GraphQLStory) story).getStoryUrl() != null) {
                new app.feed.BrowserLauncher().launch(view.getContext(), ((com.facebook.graphql.model.GraphQLStory) story).getStoryUrl());
            }
        };
    }

    /** A country picker (CountryPickerDialog.getInstance): the given regions, or all when null. */
    public app.feed.CountryPickerDialog createCountryPicker(android.content.Context context, boolean showDialingCode,
            String[] regionCodes) {
        return new app.feed.CountryPickerDialog(context, showDialingCode, regionCodes);
    }

    /** The theme controller of a group screen (its title bar takes the group's colour). */
    public app.feed.TitleBarProvider createTitleBarProvider(android.app.Activity activity) {
        return new app.feed.TitleBarProvider(activity);
    }

    public com.facebook.groups.color.controllers.GroupsThemeController createThemeController(androidx.fragment.app.Fragment fragment) {
        return new com.facebook.groups.color.controllers.GroupsThemeController(this, fragment);
    }

    /** The payments screens' colours (binding 42173). */
    public app.feed.PaymentsColorScheme createColorScheme(android.content.Context context) {
        return new app.feed.PaymentsColorScheme(context);
    }

    public app.feed.ExperienceLogger createExperienceLogger(app.feed.CacheProvider cacheProvider) {
        return new app.feed.ExperienceLogger(cacheProvider);
    }

    /** The activity helper of a screen, for its activity. */
    public app.feed.ActivityHelper create(android.app.Activity activity) {
        return new app.feed.ActivityHelper(activity);
    }

    /**
     * Why an upload stopped, read from what it threw (binding 42172): an IOException anywhere in
     * the cause chain is a network error that a retry might fix; anything else is retried only
     * when mightRetry says so.
     */
    public com.facebook.photos.upload.operation.UploadInterruptionCause interpretException(RuntimeException exception, boolean mightRetry) {
        for (Throwable t = exception; t != null; t = t.getCause()) {
            if (t instanceof java.io.IOException) {
                return new com.facebook.photos.upload.operation.UploadInterruptionCause(app.feed.UploadInterruptionReason.NETWORK_ERROR, true, true, t.getMessage());
            }
        }
        return new com.facebook.photos.upload.operation.UploadInterruptionCause(app.feed.UploadInterruptionReason.UNKNOWN, false, mightRetry, exception.getMessage());
    }

    /** The player params of an attachment's video (42139): its id, size, length and playable URL, the props kept as its story. */
    public app.feed.VideoPlayerParamsBuilder createVideoParamsBuilder(app.feed.StoryHolder props,
            com.facebook.graphql.model.GraphQLMedia media) {
        app.feed.VideoPlayerParamsBuilder builder = new app.feed.VideoPlayerParamsBuilder();
        builder.videoId = media.getId();
        builder.videoWidth = media.getWidth();
        builder.videoHeight = media.getHeight();
        builder.videoDurationMs = media.getThumbnailTree();
        String url = media.getPlayableUrlString();
        builder.videoDataSource = new com.facebook.video.engine.api.VideoDataSource(url == null ? null : android.net.Uri.parse(url), null, null);
        builder.putParam("StoryProps", props);
        return builder;
    }

    /** The ad-break state machine of a host video (shapes 891 live, 892 on demand), with the ad services of this scope. */
    public app.feed.AdBreakStateMachine A0d(app.feed.RichVideoPlayerParams params) {
        return new app.feed.AdBreakStateMachine(this, params, app.feed.VideoAdConfig.getInstance(this), new app.feed.AdBreakTracker(),
            app.feed.ProviderFactory.get(16849, this), app.feed.VideoAdConfig.getInstance(this),
            app.feed.CommercialBreakInfoTracker.getInstance(this), (app.feed.UptimeClock) app.feed.ServiceLocator2.get(27, this),
            app.feed.CommercialBreakLogger.getInstance(this), new app.feed.AdImpressionDispatcher(this),
            new app.feed.VideoEventLogger(this), new app.feed.AdBreakAnalytics(this), app.feed.AdStateRegistry.getInstance(this),
            app.feed.ProviderFactory.get(16580, this), new app.feed.LegacyFeatureFlags(app.feed.GatekeeperStoreImpl.getInstance()));
    }

    /** A frame source (shape 111) whose frame durations come from vsync times when useFrameTime. */
    public app.feed.FrameSource A05(Boolean useFrameTime) {
        return new app.feed.FrameSource(useFrameTime, app.feed.GlobalServices.get(this), app.feed.ErrorReporterFactory.get(this));
    }

    /** The permission requester of activity (binding 42353). */
    public app.feed.PermissionRequester forActivity(android.app.Activity activity) {
        return new app.feed.PermissionRequester(activity);
    }

    private static android.os.HandlerThread frameLoggingThread;

    /** The frame loggers' thread, started on first use and shared by all of them. */
    private static synchronized android.os.Looper frameLoggingLooper() {
        if (frameLoggingThread == null) {
            frameLoggingThread = new android.os.HandlerThread("FrameRateLogger");
            frameLoggingThread.start();
        }
        return frameLoggingThread.getLooper();
    }

    /** A frame-rate logger of the module moduleName; its frame source takes useFrameTime. */
    public app.feed.FrameRateLogger createFrameRateLogger(Boolean useFrameTime, String moduleName) {
        return new app.feed.FrameRateLogger(this, app.feed.ExecutorProvider.create(this),
            new APAProviderShape0S0000000(this, 111), new APAProviderShape0S0000000(this, 112),
            app.feed.FrameRateRegistry.get(this), app.feed.ProviderFactory.get(16577, this),
            app.feed.FrameRateConfig.get(this), (app.feed.SamplingConfig) getInstance(17038), app.feed.ProviderFactory.get(8201, this),
            app.feed.FrameRateSettings.get(this), app.feed.FrameSettingsProvider.get(this),
            getContext(), frameLoggingLooper(), useFrameTime, moduleName, app.feed.GatekeeperStoreProvider.get(this));
    }

    /** A frame-rate tracker for a video's renderer (binding 42230). */
    public app.feed.FrameRateTracker createPlaybackTracker(boolean countEveryFrame) {
        return new app.feed.FrameRateTracker(countEveryFrame);
    }
}
