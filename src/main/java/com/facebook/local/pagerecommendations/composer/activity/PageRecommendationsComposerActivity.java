/*
 * Runs a multi-step page recommendation composer as a pager of fragments that cannot be swiped,
 * all reading one composer model held by the activity. Fragments move between steps and submit
 * changes through the host callbacks. Each change builds a new model from a builder, and
 * updateComposerModel installs it, refreshes the review length counter and notifies every attached
 * PageRecommendationsBaseFragment. The model comes from the intent's configuration on a fresh
 * start and from the saved bundle after recreation. onStart starts a recommendation load and
 * keyboard listening, and onStop cancels pending loader and media tasks. Leaving with any input
 * first shows a confirmation dialog.
 */
package com.facebook.local.pagerecommendations.composer.activity;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.ActivityWindowHelper;
import app.feed.AdBreakQueue;
import app.feed.AlertDialogBuilder;
import app.feed.Preconditions6;
import app.feed.CameraMediaType;
import app.feed.ComposerCameraResultCallback;
import app.feed.ComposerActionHost;
import app.feed.ComposerFunnelLogger;
import app.feed.ComposerKeyboardListener;
import app.feed.ComposerNavigationHost;
import app.feed.ComposerPagerAdapter;
import app.feed.DiscardClickListener;
import app.feed.FeedConfigHolder;
import app.feed.FunnelLoggerProvider;
import app.feed.KeepEditingClickListener;
import app.feed.MediaAttachmentHelper;
import app.feed.MediaAttachmentSession;
import app.feed.MediaCardAvailability;
import app.feed.MediaCardFragment;
import app.feed.MediaPickerLauncher;
import app.feed.ModalComposerModelBuilder;
import app.feed.PageRecommendationModelBuilder;
import app.feed.PageRecommendationsBaseFragment;
import app.feed.RecommendationEditFragment;
import app.feed.RecommendationLoadCallback;
import app.feed.RecommendationLoader;
import app.feed.RecommendationMainFragment;
import app.feed.RecommendationSummaryFragment;
import app.feed.RecommendationTypeFragment;
import app.feed.RecommendationTypeView;
import app.feed.ResourceContext;
import app.feed.ReviewLengthCounter;
import app.feed.ReviewTextProvider;
import app.feed.ScrollStateListener3;
import app.feed.SessionIdProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.lasso.R;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerChainingPlaceModel;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.photos.simplecamera.SimpleCamera;
import com.facebook.widget.CustomViewPager;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PageRecommendationsComposerActivity extends FbFragmentActivity implements ComposerNavigationHost, ComposerActionHost, ReviewTextProvider {
    public MediaAttachmentHelper mediaAttachmentHelper;
    public APAProviderShape0S0000000 reviewLengthCounterProvider;
    public ReviewLengthCounter completionChecker;
    /**
     * Ordered fragments shown by the pager, filled once in onActivityCreate; the three index
     * fields below are positions in this list and shift with the optional type and media card
     * pages.
     */
    public ArrayList pages;
    public CustomViewPager viewPager;
    public APAProviderShape0S0000000 mediaAttachmentHelperProvider;
    public RecommendationMainFragment mainFragment;
    public MediaCardFragment mediaCardFragment;
    public SimpleCamera simpleCamera;
    public RecommendationEditFragment editFragment;
    public FeedConfigHolder experimentStore;
    public int sharePageIndex;
    public APAProviderShape0S0000000 resourceContextProvider;
    public InputMethodManager inputMethodManager;
    public MediaCardAvailability featureChecker;
    public int postPageIndex;
    public PageRecommendationsModalComposerModel composerModel;
    /**
     * Position of the main recommendation fragment: 1 when a type fragment is present, otherwise
     * 0.
     */
    public int recommendationPageIndex;
    public View rootView;
    public RecommendationLoader recommendationLoader;
    public ComposerFunnelLogger eventLogger;
    public AdBreakQueue keyboardWatcher;
    public ResourceContext resourceHelper;
    public RecommendationTypeFragment typeFragment;
    public RecommendationSummaryFragment summaryFragment;
    /**
     * Added to keyboardWatcher in onStart and removed in onStop, so it only receives events while
     * the activity is started.
     */
    public final ScrollStateListener3 keyboardListener = new ComposerKeyboardListener(this);

    // Asks for confirmation before leaving when the composer holds any input; otherwise leaves at once.
    private void confirmExit() {
        PageRecommendationsModalComposerModel model = this.composerModel;
        boolean hasChanges;
        // Non-empty review text alone counts as input; only when it is empty are tags, attached
        // media and edit mode checked, so in edit mode the dialog is always shown.
        if (!Strings.isNullOrEmpty(model.reviewText)) {
            hasChanges = true;
        } else {
            ComposerPageRecommendationModel recommendationModel = model.pageRecommendationModel;
            // Throws when there is no recommendation model, but only on this branch, where the
            // review text is empty.
            Preconditions.checkNotNull(recommendationModel);
            hasChanges = !recommendationModel.tags.isEmpty()
                    || (this.composerModel.getMediaItems() != null && !this.composerModel.getMediaItems().isEmpty())
                    || this.composerModel.composerConfiguration.isEdit;
        }
        // Edit mode and new recommendations use different title, message and button strings; the
        // negative button gets DiscardClickListener and the positive button gets
        // KeepEditingClickListener.
        if (hasChanges) {
            boolean isEdit = this.composerModel.composerConfiguration.isEdit;
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
            Resources resources = this.resourceHelper.context.getResources();
            dialogBuilder.setTitle(resources.getString(isEdit ? R.string.discard_changes : R.string.page_recommendations_modal_composer_confirm_dialog_title));
            dialogBuilder.setMessage(resources.getString(isEdit ? R.string.page_recommendations_exit_dialog_message : R.string.page_recommendations_modal_composer_confirm_dialog_message));
            dialogBuilder.setNegativeButton(resources.getString(isEdit ? R.string.generic_discard : R.string.page_recommendations_modal_composer_confirm_dialog_negative_button), new DiscardClickListener(this));
            dialogBuilder.setPositiveButton(resources.getString(isEdit ? R.string.page_recommendations_exit_dialog_cancel : R.string.page_recommendations_modal_composer_confirm_dialog_positive_button), new KeepEditingClickListener(this));
            dialogBuilder.create().show();
            return;
        }
        // finishWithSuccess uses RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
    @Override
    public final void onRecommendationTypeSelected(String str) {
        PageRecommendationsModalComposerModel build;
        ModalComposerModelBuilder modelBuilder = new ModalComposerModelBuilder(this.composerModel);
        PageRecommendationModelBuilder recommendationBuilder = new PageRecommendationModelBuilder(this.composerModel.pageRecommendationModel);
        recommendationBuilder.recommendationType = str;
        // The type is stored before this check, but a null value still throws here before any
        // model is built or installed.
        Preconditions6.checkNotNull(str, "recommendationType");
        modelBuilder.pageRecommendationModel = new ComposerPageRecommendationModel(recommendationBuilder);
        {
            build = new PageRecommendationsModalComposerModel(modelBuilder);
        }
        // Must run before the load below, which reads this.composerModel and would otherwise load
        // with the old type; the true flag here differs from the false passed in onStart.
        updateComposerModel(build);
        RecommendationLoader recommendationLoader = this.recommendationLoader;
        ComposerPageRecommendationModel composerPageRecommendationModel = this.composerModel.pageRecommendationModel;
        Preconditions.checkNotNull(composerPageRecommendationModel);
        recommendationLoader.load(composerPageRecommendationModel, new RecommendationLoadCallback(this), true);
        this.viewPager.setCurrentItem(this.recommendationPageIndex);
    }

@Override
public final void onBeforeActivityCreate(Bundle bundle) {
    // Everything resolved here is used by onActivityCreate (featureChecker, experimentStore and
    // the three providers), so this must run first.
    super.onBeforeActivityCreate(bundle);
    InjectorContext serviceLocator = ServiceLocator2.get(this);
    this.mediaAttachmentHelperProvider = new APAProviderShape0S0000000(serviceLocator, 547);
    this.reviewLengthCounterProvider = new APAProviderShape0S0000000(serviceLocator, 546);
    this.resourceContextProvider = new APAProviderShape0S0000000(serviceLocator, 545);
    this.experimentStore = new FeedConfigHolder(serviceLocator);
    this.recommendationLoader = new RecommendationLoader(serviceLocator);
    this.eventLogger = FunnelLoggerProvider.provide(serviceLocator);
    this.simpleCamera = SimpleCamera.getInstance(serviceLocator);
    this.featureChecker = new MediaCardAvailability(serviceLocator);
}


@Override
public final void onActivityCreate(Bundle bundle) {
{
    super.onActivityCreate(bundle);
    ActivityWindowHelper.configure(this, 1);
    // A null bundle means a fresh start, so the model is built from the intent; otherwise it is
    // restored under the key written by onSaveInstanceState.
    if (bundle == null) {
        ComposerConfiguration configuration = (ComposerConfiguration) getIntent().getSerializableExtra("page_recommendations_composer_config");
        boolean eligibleForMediaCard = false;
        // The media card is offered only when the intent extra, the gatekeeper and both config
        // flags are all true; if any is false, eligibleForMediaCard stays false.
        if (getIntent().getBooleanExtra("page_recommendations_eligible_for_media_card", false) && this.featureChecker.gatekeepers.isEnabled(MediaCardAvailability.MEDIA_CARD_GATE)) {
            FeedConfigHolder configHolder = this.experimentStore;
            if (configHolder.feedConfig.getBoolean(287827233348517L) && configHolder.feedConfig.getBoolean(287827233414054L)) {
                eligibleForMediaCard = true;
            }
        }
        boolean isEdit = configuration.isEdit;
        ModalComposerModelBuilder modelBuilder = new ModalComposerModelBuilder();
        modelBuilder.composerConfiguration = configuration;
        Preconditions6.checkNotNull(configuration, "composerConfiguration");
        modelBuilder.eligibleForMediaCard = eligibleForMediaCard;
        // Each fresh composer gets a new session id; a restored instance keeps the id stored in
        // its saved model.
        modelBuilder.sessionId = SessionIdProvider.generate().toString();
        Preconditions6.checkNotNull(modelBuilder.sessionId, "sessionId");
        modelBuilder.pageRecommendationModel = configuration.initialPageRecommendationModel;
        // When editing, the existing text and media are carried over into the composer.
        if (isEdit) {
            if (configuration.getInitialText() != null && configuration.getInitialText().getText() != null) {
                modelBuilder.text = configuration.getInitialText().getText();
                Preconditions6.checkNotNull(modelBuilder.text, "text");
            }
            ImmutableList.Builder mediaBuilder = new ImmutableList.Builder();
            // Only the mediaItem of each initial attachment is carried into the model; the rest of
            // each ComposerMedia is dropped.
            Iterator iterator = configuration.initialAttachments.iterator();
            while (iterator.hasNext()) {
                mediaBuilder.add(((ComposerMedia) iterator.next()).mediaItem);
            }
            modelBuilder.setMedia(mediaBuilder.build());
        }
        this.composerModel = new PageRecommendationsModalComposerModel(modelBuilder);
    } else {
        this.composerModel = (PageRecommendationsModalComposerModel) bundle.getParcelable("modal_composer_model");
    }
    setContentView(R.layout.page_recommendations_composer_activity_layout);
    this.rootView = findViewById(R.id.composer_root_view);
    this.viewPager = (CustomViewPager) findViewById(R.id.view_pager);
    this.mediaAttachmentHelper = new MediaAttachmentHelper(this.mediaAttachmentHelperProvider, this);
    this.completionChecker = new ReviewLengthCounter(this.reviewLengthCounterProvider, this, getResources());
    this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    this.keyboardWatcher = new AdBreakQueue(this.rootView);
    this.resourceHelper = new ResourceContext(this.resourceContextProvider, this);
    // After recreation the fragment manager already holds restored fragments, and these are reused
    // so that new instances are created only for steps that are missing.
    List fragments = getSupportFragmentManager().getFragments();
    for (Object obj : fragments) {
        if (obj instanceof RecommendationTypeFragment) {
            this.typeFragment = (RecommendationTypeFragment) obj;
        } else if (obj instanceof RecommendationMainFragment) {
            this.mainFragment = (RecommendationMainFragment) obj;
        } else if (obj instanceof MediaCardFragment) {
            this.mediaCardFragment = (MediaCardFragment) obj;
        } else if (obj instanceof RecommendationEditFragment) {
            this.editFragment = (RecommendationEditFragment) obj;
        } else if (obj instanceof RecommendationSummaryFragment) {
            this.summaryFragment = (RecommendationSummaryFragment) obj;
        }
    }
    // The type step is created only when the intent says no type is set, and the media card step
    // only when the model is eligible, so both may be absent.
    if (this.typeFragment == null && getIntent().getBooleanExtra("page_recommendations_type_unset", false)) {
        this.typeFragment = new RecommendationTypeFragment();
    }
    if (this.mainFragment == null) {
        this.mainFragment = new RecommendationMainFragment();
    }
    if (this.mediaCardFragment == null && this.composerModel.eligibleForMediaCard) {
        this.mediaCardFragment = new MediaCardFragment();
    }
    if (this.editFragment == null) {
        this.editFragment = new RecommendationEditFragment();
    }
    if (this.summaryFragment == null) {
        this.summaryFragment = new RecommendationSummaryFragment();
    }
    // Both fragments get the current model before the pager exists; the edit fragment is bound
    // again in goToSharePage with the model current at that time.
    RecommendationEditFragment recommendationEditFragment = this.editFragment;
    recommendationEditFragment.bind(this.composerModel.composerConfiguration.isEdit, getComposerModel());
    RecommendationSummaryFragment summary = this.summaryFragment;
    PageRecommendationsModalComposerModel model = summary.composerModel = getComposerModel();
    RecommendationTypeView typeView = summary.recommendationTypeView;
    // The type view is set only when the summary fragment already has one and the model carries a
    // recommendation model; otherwise nothing is shown yet.
    if (typeView != null) {
        ComposerPageRecommendationModel recommendationModel = model.pageRecommendationModel;
        if (recommendationModel != null) {
            typeView.setRecommendationType(recommendationModel.recommendationType);
        }
    }
    // Page order is [type], main, [media card], edit, summary. With both optional pages present
    // this gives recommendationPageIndex 1, sharePageIndex 3 and postPageIndex 4; with neither, 0,
    // 1 and 2.
    this.pages = new ArrayList();
    RecommendationTypeFragment recommendationTypeFragment = this.typeFragment;
    if (recommendationTypeFragment != null) {
        this.pages.add(recommendationTypeFragment);
    }
    this.recommendationPageIndex = this.pages.size();
    this.pages.add(this.mainFragment);
    MediaCardFragment cardFragment = this.mediaCardFragment;
    if (cardFragment != null) {
        this.pages.add(cardFragment);
    }
    this.sharePageIndex = this.pages.size();
    this.pages.add(this.editFragment);
    this.postPageIndex = this.pages.size();
    this.pages.add(this.summaryFragment);
    // With swiping off, pages change only through the goTo methods, the next and previous page
    // methods and onRecommendationTypeSelected.
    this.viewPager.setIsSwipingEnabled(false);
    ComposerPagerAdapter pagerAdapter = new ComposerPagerAdapter(this, getSupportFragmentManager());
    this.viewPager.setAdapter(pagerAdapter);
}
}


@Override
public final void onActivityDestroy() {
{
    {
        // The null check covers a destroy that happens before onActivityCreate has created the
        // watcher; disposal happens before the superclass teardown.
        AdBreakQueue adBreakQueue = this.keyboardWatcher;
        if (adBreakQueue != null) {
            adBreakQueue.dispose();
    }
}
        super.onActivityDestroy();
}
}


@Override
    public final String getReviewText() {
        return this.composerModel.reviewText;
    }
    @Override
    public final PageRecommendationsModalComposerModel getComposerModel() {
        return this.composerModel;
    }
    @Override
    public final SimpleCamera getSimpleCamera() {
        return this.simpleCamera;
    }
    @Override
    public final boolean isReviewLongEnough() {
        // Passes when the counter's value reaches the minimum, so a count equal to the minimum is
        // enough.
        ReviewLengthCounter reviewLengthCounter = this.completionChecker;
        return ReviewLengthCounter.getReviewCodePoints(reviewLengthCounter) >= ReviewLengthCounter.getMinimumLength(reviewLengthCounter);
    }
    @Override
    public final void onAddMediaClicked() {
        // Passes the current media so the picker starts from it, plus the same first config flag
        // that media card eligibility requires.
        MediaPickerLauncher.launch(this, this.composerModel.getMediaItems(), this.experimentStore.feedConfig.getBoolean(287827233348517L));
    }
    @Override
    public final void finishWithSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }
    @Override
    public final void hideKeyboard() {
        View view = this.rootView;
        if (view != null) {
            this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    @Override
    public final void goToNextPage() {
        // Does nothing on the last page (the summary), so it never moves past the end of pages.
        if (this.viewPager.getCurrentItem() < this.pages.size() - 1) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
        }
    }
    @Override
    public final void goToPreviousPage() {
        // Does nothing on the first page, so the index never goes below zero.
        if (this.viewPager.getCurrentItem() > 0) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
        }
    }
    @Override
    public final void onAttachMediaClicked() {
        this.mediaAttachmentHelper.launch(this);
    }
    @Override
    public final void onChainingDismissed() {
    }
    @Override
    public final void onChainingPlaceSelected(PageRecommendationsModalComposerChainingPlaceModel pageRecommendationsModalComposerChainingPlaceModel) {
    }
    @Override
    public final void goToPostPage() {
        this.viewPager.setCurrentItem(this.postPageIndex);
        // The funnel step is logged only when the config flag is on; navigation happens either
        // way.
        if (this.experimentStore.feedConfig.getBoolean(287831528315815L)) {
            this.eventLogger.logStep("post_main");
        }
    }
    @Override
    public final void close() {
        finish();
    }
    @Override
    public final void onChainingShown() {
    }
    @Override
    public final void attachReviewTextView(TextView view) {
        this.completionChecker.setTargetView(view);
    }
    @Override
    public final void goToSharePage() {
        if (this.experimentStore.feedConfig.getBoolean(287831528315815L)) {
            this.eventLogger.logStep("share");
        }
        // The edit fragment is rebound and refreshed before it is shown because the model may have
        // changed since onActivityCreate bound it.
        Preconditions.checkArgument(this.editFragment != null);
        this.editFragment.bind(this.composerModel.composerConfiguration.isEdit, getComposerModel());
        this.editFragment.refresh();
        this.viewPager.setCurrentItem(this.sharePageIndex);
    }
    @Override
    public final void updateComposerModel(PageRecommendationsModalComposerModel pageRecommendationsModalComposerModel) {
        this.composerModel = pageRecommendationsModalComposerModel;
        // The counter is updated before fragments are notified, so a fragment that queries
        // isReviewLongEnough during onModelChanged sees the new text.
        this.completionChecker.updateCounter();
        // Only fragments currently held by the fragment manager receive onModelChanged, and they
        // get this activity in both roles.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PageRecommendationsBaseFragment) {
                ((PageRecommendationsBaseFragment) fragment).onModelChanged(this, this);
            }
        }
    }
    @Override
    public final void finish() {
        // Every exit path (close, finishWithSuccess and confirmExit) comes through here, so the
        // keyboard is always hidden before the activity goes; rootView is null before the layout
        // is set.
        View view = this.rootView;
        if (view != null) {
            this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.finish();
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results other than RESULT_OK are ignored, so a cancelled picker or camera leaves the
        // model unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 298) {
                this.mediaAttachmentHelper.onResult(intent);
            } else if (requestCode == 3746) {
                ImmutableList mediaItems;
                if (intent != null && intent.hasExtra("extra_media_items")) {
                    mediaItems = ImmutableList.copyOf(intent.getParcelableArrayListExtra("extra_media_items"));
                } else {
                    mediaItems = ImmutableList.of();
                }
                if (mediaItems != null) {
                    ModalComposerModelBuilder modelBuilder = new ModalComposerModelBuilder(this.composerModel);
                    modelBuilder.setMedia(mediaItems);
                    updateComposerModel(new PageRecommendationsModalComposerModel(modelBuilder));
                }
            } else {
                // Any other request code is handled only when it matches the simple camera's image
                // request code.
                CameraMediaType mediaType = CameraMediaType.IMAGE;
                if (requestCode == SimpleCamera.getRequestCode(mediaType)) {
                    getSimpleCamera().handleResult(mediaType, intent, new ComposerCameraResultCallback(this));
                }
            }
        }
    }
    @Override
    public final void onBackPressed() {
        // Back press and onCancel both go through the same confirmation logic.
        confirmExit();
    }
    @Override
    public final void onCancel() {
        confirmExit();
    }
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stored under the same key that onActivityCreate reads when a bundle is present.
        bundle.putParcelable("modal_composer_model", this.composerModel);
        super.onSaveInstanceState(bundle);
    }
    @Override
    public final void onStart() {
        super.onStart();
        RecommendationLoader recommendationLoader = this.recommendationLoader;
        ComposerPageRecommendationModel composerPageRecommendationModel = this.composerModel.pageRecommendationModel;
        Preconditions.checkNotNull(composerPageRecommendationModel);
        // Loads without the flag that onRecommendationTypeSelected sets, then resumes the media
        // helper and starts keyboard listening.
        recommendationLoader.load(composerPageRecommendationModel, new RecommendationLoadCallback(this), false);
        this.mediaAttachmentHelper.resume();
        this.keyboardWatcher.addListener(this.keyboardListener);
        // Sends the current model to all attached fragments again, so they sync with it after the
        // activity restarts or is recreated.
        updateComposerModel(this.composerModel);
    }
    @Override
    public final void onStop() {
        // Cancels the loader's tasks and any active media session's tasks that onStart may have
        // started, then stops keyboard listening to match onStart.
        this.recommendationLoader.tasksManager.cancelAll();
        MediaAttachmentSession session = this.mediaAttachmentHelper.session;
        if (session != null) {
            session.tasksManager.cancelAll();
        }
        this.keyboardWatcher.removeListener(this.keyboardListener);
        super.onStop();
    }
}
