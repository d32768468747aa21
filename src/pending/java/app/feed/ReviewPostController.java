/*
 * Runs the review posting flow for one injector context. launchComposer either shows a configured
 * message when a config flag is on, or builds a page-recommendation composer configuration with
 * mentions, tagging and attachments turned off and launches the composer. handlePostResult takes
 * an activity result: a cancel dismisses the progress dialog and notifies the listener, an OK
 * carrying review params shows a progress dialog and starts the publish operation, and an OK
 * without them reports a failure. The progress dialog is shared state that ReviewPostCallback
 * dismisses when the posting task reports back.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.composer.protocol.PostReviewParams;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;
import com.facebook.lasso.R;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.concurrent.ExecutorService;

/**
 * This is the controller that has the tools to handle
 * click of the "post review" button, and eventually display
 * the result of posting the review, signal that the flow is complete.
 */
public final class ReviewPostController {
  public static SingletonHolder instanceHolder;
  public ScopedProvider2 scopeProvider;

  public final ComposerConfigFactory composerConfigFactory;
  public final ComposerLauncher composerLauncher;
  public final ReviewAnalyticsLogger reviewAnalytics;
  public final ReviewContext reviewContext;
  public final Toaster2 eventBus;

  public final ReviewPublishHelper reviewPublishHelper;
  public final Context context;

  public final TaskRunner3 taskManager;

  public ProgressDialog2 progressDialog;

  /**
   * Built under the class lock only when the holder asks for creation, using the holder's
   * injector; the holder is released in finally, even if the constructor throws.
   */
  public static final ReviewPostController getInstance(InjectorContext injectorContext) {
    synchronized (ReviewPostController.class) {
      instanceHolder = SingletonHolder.obtain(instanceHolder);
      try {
        if (instanceHolder.shouldCreate(injectorContext)) {
          InjectorContext scopeInjector = (InjectorContext) instanceHolder.getInjector();
          instanceHolder.A00 = new ReviewPostController(scopeInjector);
        }
        return (ReviewPostController) instanceHolder.A00;
      } finally {
        instanceHolder.release();
      }
    }
  }

  /**
   * Collaborators come from the given injector, except the review context, which comes from the
   * application injector; it must exist before it is read into its field below.
   */
  public ReviewPostController(InjectorContext injectorContext) {
    scopeProvider = new ScopedProvider2(1, injectorContext);
    composerConfigFactory = new ComposerConfigFactory(injectorContext);
    composerLauncher = ComposerLauncherProvider.get();
    reviewPublishHelper = ReviewPublishHelper.getInstance(injectorContext);
    context = ContextProvider2.get(injectorContext);
    reviewAnalytics = ReviewAnalyticsLogger.getInstance(injectorContext);
    // the review context is an application-wide singleton, created once from the application injector
    if (ReviewContext.instance == null) {
      synchronized (ReviewContext.class) {
        // If enter returns null no context is created here; otherwise the guard is exited in
        // finally, so it is released even when the constructor throws.
        SingletonScopeGuard scopeGuard = SingletonScopeGuard.enter(ReviewContext.instance, injectorContext);
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            ReviewContext.instance = new ReviewContext(applicationInjector);
          } finally {
            scopeGuard.exit();
          }
        }
      }
    }
    reviewContext = ReviewContext.instance;
    taskManager = TaskRunner3.getInstance(injectorContext);
    eventBus = Toaster2.getInstance(injectorContext);
    reviewState = new ReviewUiState(injectorContext);
  }

  public final ReviewUiState reviewState;

  public final void handlePostResult(
      int resultCode,
      Intent data,
      String referenceKey,
      Optional<ReviewPostResultListener> surfaceReviewPostResultListener,
      Optional<Context> progressDialogContext) {
    // Result codes other than cancel and OK leave everything untouched.
    if (resultCode == Activity.RESULT_CANCELED) {

      // hide progress dialog
      if (progressDialog != null) {
        progressDialog.dismiss();
      }

      // close flow
      if (surfaceReviewPostResultListener.isPresent()) {
        surfaceReviewPostResultListener.get().onReviewPostCanceled();
      }
    } else if (resultCode == Activity.RESULT_OK) {
      // The params travel under the same key that is later used in the operation bundle.
      PostReviewParams postReviewParams =
          (PostReviewParams) data.getParcelableExtra("publishReviewParams");
      if (postReviewParams != null) {
        // display progress dialog
        if (progressDialogContext.isPresent()) {
          String title = progressDialogContext.get().getString(R.string.review_progress_title);
          String message = progressDialogContext.get().getString(R.string.review_post_progress);
          progressDialog = new ProgressDialog2(
              progressDialogContext.get(),
              ColorResolver3.isDarkTheme(progressDialogContext.get()) ? 4 : 5);
          progressDialog.setTitle(title);
          progressDialog.setProgressMessage(message);
          progressDialog.setProgressIndeterminate(true);
          // The user cannot cancel the dialog; ReviewPostCallback dismisses it when the task
          // reports success or failure.
          progressDialog.setCancelable(false);
          progressDialog.setOnCancelListener(null);
          progressDialog.show();
        }

        if (surfaceReviewPostResultListener.isPresent()) {
          surfaceReviewPostResultListener.get();
        }

        // ask the server to post the review
        ReviewPublishHelper publishHelper = reviewPublishHelper;
        Preconditions.checkNotNull(postReviewParams);
        Bundle operationParams = new Bundle();
        operationParams.putParcelable("publishReviewParams", postReviewParams);
        // The operation starts at once; the returned future is what the publish callback and the
        // task runner both observe.
        OperationFuture publishFuture =
            ((BlueServiceOperationFactory) ServiceLocator2.getInstance(1, 8730, publishHelper.scopeProvider))
                .newInstance("publish_review", operationParams).start();
        // The extra publish callback runs on the located executor and is attached only when the
        // review text is neither null nor empty.
        if (!Strings.isNullOrEmpty(postReviewParams.reviewText)) {
          FutureCallbacks.addCallback(publishFuture,
              new PublishReviewFutureCallback(publishHelper, postReviewParams),
              (ExecutorService) ServiceLocator2.getInstance(0, 8257, publishHelper.scopeProvider));
        }
        // The task key embeds the page id, e.g. page 123 gives task_key_post_review123; the
        // callback receives this controller so it can reach the progress dialog and toaster.
        taskManager.runTask(
            new StringBuilder("task_key_post_review").append(postReviewParams.pageId).toString(),
            publishFuture,
            new ReviewPostCallback(
                this,
                referenceKey,
                postReviewParams,
                surfaceReviewPostResultListener));
      } else {
        // Without params no operation starts; a failure toast is posted and the listener receives
        // an IllegalArgumentException.
        eventBus.post(
            new ErrorMessage(
                context.getResources().getString(R.string.review_post_failure)));

        if (surfaceReviewPostResultListener.isPresent()) {
          surfaceReviewPostResultListener.get()
              .onReviewPostFailed(new IllegalArgumentException("Returned intent does not contain PostReviewParams to post the review"));
        }
      }
    }
  }

  public final void launchComposer(
      Activity activity,
      ComposerContext composerContext, String baseCompostionGraphQLHierarchyId,
      String surfaceIdentifierForAnalytics, String logSessionId, int xProductPublishFlags,
      long aggregationPageID, String originalID, String actorName,
      GraphQLPrivacyOption privacy, String publishReviewParamsExtra) {
    ReviewExperimentHelper experimentHelper =
        (ReviewExperimentHelper) ServiceLocator2.getInstance(0, 33264, scopeProvider);
    // when the config flag is on, a configured message is shown instead of opening the composer
    if (((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, experimentHelper.scopeProvider)).getBoolean(283532266047937L)) {
      // Both the flag and the message text come from the same store, located through the
      // experiment helper's provider; the method returns before any composer setup.
      ScopedProvider2 experimentScope = experimentHelper.scopeProvider;
      ((Toaster2) ServiceLocator2.getInstance(1, 8977, experimentScope)).show(
          new ErrorMessage(((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, experimentScope)).getString(1153767986826379533L)));
      return;
    }

    // Any non-zero flag value sets hasPublishFlags, e.g. 0 gives false and 4 gives true; the raw
    // value is also copied into the config below.
    boolean hasPublishFlags = xProductPublishFlags != 0;
    ComposerTargetDataBuilder targetDataBuilder = ComposerTargetData.newBuilder();
    // The target is the aggregation page id, typed as a page recommendation, with originalID as
    // its name.
    targetDataBuilder.targetId = aggregationPageID;
    ComposerTargetDataBuilder typedTargetDataBuilder =
        targetDataBuilder.setTargetType(TargetType.PAGE_RECOMMENDATION);
    typedTargetDataBuilder.setTargetName(originalID);
    ComposerTargetData targetData = typedTargetDataBuilder.build();

    ComposerConfigurationBuilder config = ComposerConfigFactory.createBuilder(composerContext, baseCompostionGraphQLHierarchyId);
    config.hasPublishFlags = hasPublishFlags;
    config.setTargetData(targetData);
    // Both ids are uppercased with the default locale, so neither may be null; e.g. feed becomes
    // FEED.
    config.sourceType = logSessionId.toUpperCase();
    config.sourceSurface = surfaceIdentifierForAnalytics.toUpperCase();
    config.setEntryPoint(ComposerEntryPoint.RECOMMENDATION);
    config.disableMentions = true;
    config.disableTagging = true;
    config.disableAttachments = true;
    config.pluginConfig = new SerializedComposerPluginConfig(new PageRecommendationPluginConfig(), null);
    config.pluginExtra = publishReviewParamsExtra;
    config.publishFlags = xProductPublishFlags;
    config.privacyOverride = privacy;
    // Initial text is set only when an actor name is given.
    if (actorName != null) {
      config.setInitialText(ActorNameUtils.fromName(actorName));
    }
    config.build();

    composerLauncher.launch(activity);
  }
}
