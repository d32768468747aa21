/*
 * Final step of a save flow, entered on ShowPostSaveSnackbar. On entry it sends the pending save
 * and builds a confirmation from the coordinator's list name, privacy fields and source. It shows
 * that message as a plain toast or as a snackbar whose action depends on the source, the request
 * and config flags. It then fires Complete to return the machine to IDLE.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.lasso.R;

/**
 * SavedSnackbarState - Shows the post-save snackbar, or a toast when no snackbar can be shown.
 */
public final class SavedSnackbarState implements FlowState {
    /**
     * Shared coordinator whose fields this state reads.
     */
    public final SaveActionCoordinator coordinator;

    public SavedSnackbarState(SaveActionCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onEnter() {
        // Runs first because the list branch of flushPending sets listName, privacyShown and
        // privacyLabel, which buildMessage reads.
        SaveActionCoordinator.flushPending(this.coordinator);
        View view = (View) this.coordinator.viewRef.get();
        final Activity a;
        final String message;
        // A toast is used when the source is toast-only, the view is gone, no snackbar parent is
        // found above it, or its context has no Activity. The Activity lookup runs last, and its
        // result is kept for the snackbar actions.
        if (Constants.SOURCE_TOAST_ONLY == this.coordinator.source || view == null || SavedSnackbarHelper.findSnackbarParent(view) == null || (a = (Activity) ContextUtil.findContextOfType(view.getContext(), Activity.class)) == null) {
            // Simple toast.
            message = buildMessage();
            ((Toaster2) ServiceLocator2.resolve(17, 8977, this.coordinator.context)).show(new ErrorMessage(message));
            ((FunnelLogger) ServiceLocator2.resolve(7, 8752, this.coordinator.context)).appendAction(AnalyticsEvent7.SAVE_FUNNEL, "simple_toast");
        } else {
            // Snackbar with view action.
            ((FunnelLogger) ServiceLocator2.resolve(7, 8752, this.coordinator.context)).appendAction(AnalyticsEvent7.SAVE_FUNNEL, "snackbar");
            String snackbarMessage = buildMessage();
            // Resolved link URL of the request, null when there is none; used as the find-more
            // target.
            final String notifyResultPlaceholder = this.coordinator.saveInfo.resolveUrl(((SavedConfig) ServiceLocator2.resolve(6, 9142, this.coordinator.context)).getLinkParam());
            // True for every surface except native_article, compared without case.
            boolean notNativeArticle = true ^ "native_article".equalsIgnoreCase(this.coordinator.saveInfo.surface);
            SnackbarHandle q;
            // Action choice: the download source shows download status. Otherwise a story with a
            // resolved URL and a config flag on shows find more, a list URL with another flag on
            // shows the list, and anything else shows the dashboard.
            if (Constants.SOURCE_DOWNLOAD == this.coordinator.source) {
                final SavedSnackbarHelper helper = (SavedSnackbarHelper) ServiceLocator2.resolve(5, 33362, this.coordinator.context);
                q = SavedSnackbarHelper.makeSnackbar(helper, snackbarMessage, view.getResources().getString(R.string.saved_view_download_status), new DownloadStatusClickListener(helper, a), view, notNativeArticle);
            } else if (this.coordinator.saveInfo.story == null || notifyResultPlaceholder == null || !((SavedConfig) ServiceLocator2.resolve(6, 9142, this.coordinator.context)).mobileConfig.getBoolean(282226596185114L)) {
                if (this.coordinator.listUrl == null || !((SavedConfig) ServiceLocator2.resolve(6, 9142, this.coordinator.context)).mobileConfig.getBoolean(283626755656172L)) {
                    final SavedSnackbarHelper dashboardHelper = (SavedSnackbarHelper) ServiceLocator2.resolve(5, 33362, this.coordinator.context);
                    q = SavedSnackbarHelper.makeSnackbar(dashboardHelper, snackbarMessage, view.getResources().getString(R.string.saved_view_dashboard), new ViewDashboardClickListener(dashboardHelper, a), view, notNativeArticle);
                } else {
                    final SavedSnackbarHelper listHelper = (SavedSnackbarHelper) ServiceLocator2.resolve(5, 33362, this.coordinator.context);
                    final String listUrl = this.coordinator.listUrl;
                    q = SavedSnackbarHelper.makeSnackbar(listHelper, snackbarMessage, view.getResources().getString(R.string.saved_snackbar_action_view), new ViewListClickListener(listHelper, a, listUrl), view, notNativeArticle);
                }
            } else {
                final SavedSnackbarHelper findMoreHelper = (SavedSnackbarHelper) ServiceLocator2.resolve(5, 33362, this.coordinator.context);
                q = SavedSnackbarHelper.makeSnackbar(findMoreHelper, snackbarMessage, view.getResources().getString(R.string.saved_recommendations_find_more), new FindMoreClickListener(findMoreHelper, a, notifyResultPlaceholder), view, notNativeArticle);
            }
            q.show();
        }

        // Moves SAVED_SNACKBAR back to IDLE, ending the flow after either kind of message.
        SaveActionCoordinator.advanceState(this.coordinator, SaveFlowEvent.Complete);
    }

    @Override
    public final void onExit() {
    }

    /**
     * Picks a string resource from listName, privacyShown, privacyLabel, source and two config
     * checks; without a list name, the plain saved or download-started text is used. Example:
     * listName 'Recipes', privacyShown true, privacyLabel 'Only me', a non-download source, and
     * list saving and privacy labels both enabled give the privacy-label saving message formatted
     * with 'Recipes' and 'Only me'.
     */
    private String buildMessage() {
        if (this.coordinator.listName == null) {
            return ((Context) ServiceLocator2.resolve(4, 8222, this.coordinator.context)).getResources().getString(this.coordinator.source == Constants.SOURCE_DOWNLOAD ? R.string.saved_download_started : R.string.saved_saved_confirmation);
        }

        int resId;
        Object[] formatArgs;
        Resources resources;
        if (this.coordinator.privacyShown) {
            // Stays null when no label was set, which selects the shared wording instead of the
            // privacy-label wording.
            String privacyText = null;
            Context context = (Context) ServiceLocator2.resolve(4, 8222, this.coordinator.context);
            if (this.coordinator.privacyLabel != null) {
                privacyText = this.coordinator.privacyLabel.toString();
            }
            SavedConfig config = (SavedConfig) ServiceLocator2.resolve(6, 9142, this.coordinator.context);
            if (this.coordinator.source == Constants.SOURCE_DOWNLOAD) {
                if (!config.isPrivacyLabelEnabled() || privacyText == null) {
                    resources = context.getResources();
                    resId = R.string.saved_lists_download_item_initiated_shared;
                    formatArgs = new Object[]{this.coordinator.listName};
                } else {
                    resources = context.getResources();
                    resId = R.string.saved_lists_download_item_initiated_privacy_label;
                    formatArgs = new Object[]{this.coordinator.listName, privacyText};
                }
            } else if (!config.isListSavingEnabled()) {
                resources = context.getResources();
                resId = R.string.saved_lists_adding_item_successful_message;
                formatArgs = new Object[]{this.coordinator.listName};
            } else if (!config.isPrivacyLabelEnabled() || privacyText == null) {
                resources = context.getResources();
                resId = R.string.saved_lists_saving_item_successful_message_shared;
                formatArgs = new Object[]{this.coordinator.listName};
            } else {
                resources = context.getResources();
                resId = R.string.saved_lists_saving_item_successful_message_privacy_label;
                formatArgs = new Object[]{this.coordinator.listName, privacyText};
            }
        } else {
            Context context = (Context) ServiceLocator2.resolve(4, 8222, this.coordinator.context);
            Integer source = this.coordinator.source;
            SavedConfig config = (SavedConfig) ServiceLocator2.resolve(6, 9142, this.coordinator.context);
            if (source == Constants.SOURCE_DOWNLOAD) {
                resources = context.getResources();
                resId = R.string.saved_lists_download_item_initiated;
            } else if (config.isListSavingEnabled()) {
                resources = context.getResources();
                resId = R.string.saved_lists_saving_item_successful_message;
            } else {
                resources = context.getResources();
                resId = R.string.saved_lists_adding_item_successful_message;
            }
            // Without privacy shown, only the list name is formatted in.
            formatArgs = new Object[]{this.coordinator.listName};
        }
        return resources.getString(resId, formatArgs);
    }
}
