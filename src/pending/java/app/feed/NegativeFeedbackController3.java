/*
 * Drives a multi-step negative-feedback dialog. fetchFlowStep requests a step over GraphQL,
 * handleFlowResponse turns a response into one of four flow views inside container and records its
 * options as steps, and onItemClicked reacts to a chosen option by opening the composer, launching
 * a route or URI, or running a guided action. flowStack holds the path of steps taken, and its
 * size decides whether the back button shows; stepList mirrors the shown options by index.
 * container, buttonBar and backRow must be set before responses arrive, since they are used
 * directly. Async work goes through asyncOperations, tagged by NegativeFeedbackRequestType.
 */
package app.feed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;

public final class NegativeFeedbackController3 {
    public String storyId;
    /**
     * Steps taken so far; handleFlowResponse pushes currentStep on forward moves and pops on back
     * moves, and a size above 1 shows the back button.
     */
    public Stack<FeedbackStep> flowStack;
    /**
     * Steps for the options currently shown, in the same order, so a list position picks its step
     * in onItemClicked.
     */
    public ArrayList<FeedbackStep> stepList;
    public FeedbackStep currentStep;
    public String negativeFeedbackContext;
    /**
     * Copied from the last response's isDismissible.
     */
    public boolean isResponseFinal = false;
    public Set selectedProductIds;
    public final LazyProvider2<GuidedActionRunner> actionServiceProvider;
    public ScopedProvider2 scope;
    public ActionButtons buttonBar;
    public Bundle arguments;
    public final ErrorReporter2 errorReporter;
    /**
     * Node tokens collected by NegativeFeedbackSendCallback after a message is sent.
     */
    public List<String> pendingTokens;
    public FlowView currentFlowView;
    public FrameLayout container;
    public final ActionDispatcher3 configProvider;
    public final FriendListRequestSender feedbackLogger;
    public AlertDialog dialog;
    public final FriendListPerfLogger markerLogger;
    public LoadingState2 loadingState;
    public final TaskRunner3 asyncOperations;
    public boolean hasPendingRequest = false;
    public LinearLayout backRow;
    public final ViewerContextProvider viewerContextProvider;
    public final FetcherHelper fetcherHelper;
    public FriendListHeaderData response;

    public final DialogInterface.OnClickListener dialogButtonListener = new DialogClickListener4(this);
    public final DialogInterface.OnClickListener cancelClickListener = new CancelClickListener2(this);

    /**
     * When true, the next handleFlowResponse pops flowStack and restores the new top as
     * currentStep instead of pushing.
     */
    public boolean navigatingBack = false;
    public final IntentFactory uriIntentFactory;
    public final SensitiveContentNavigator sensitiveContentNavigator;

    public final AdapterView.OnItemClickListener detailItemClickListener = new DetailItemClickListener(this);
    public final AdapterView.OnItemClickListener listItemClickListener = new ListItemClickListener(this);

    /**
     * Pulls each collaborator from the injector; the listener fields above are created by their
     * initialisers and receive this controller.
     */
    public NegativeFeedbackController3(InjectorContext injector) {
        this.scope = new ScopedProvider2(1, injector);

        this.asyncOperations = TaskRunner3.get(injector);
        this.errorReporter = ErrorReporterFactory.get(injector);
        this.configProvider = GlobalServices.get(injector);
        this.actionServiceProvider = ProviderFactory.get(25529, injector);
        this.feedbackLogger = new FriendListRequestSender(injector);
        this.markerLogger = new FriendListPerfLogger(injector);
        this.viewerContextProvider = ErrorHandlerFactory.get(injector);
        this.fetcherHelper = new FetcherHelper(injector);
        this.sensitiveContentNavigator = new SensitiveContentNavigator(BrowserLauncher.get(injector), ProviderFactory.get(25618, injector));
        this.uriIntentFactory = UriIntentResolver.get(injector);
    }

    /**
     * Replaces whatever is in container with a new view for the given kind (0 to 3), themed from
     * the dialog's context, and records it as currentFlowView, so only one flow view is shown at a
     * time. Any other value throws RuntimeException, and a null Integer throws
     * NullPointerException when the switch unboxes it.
     */
    private FlowView createFlowView(Integer step) {
        Context themedContext = dialog.getContext();
        FlowView view;
        switch (step) {
            case 0:
                view = new TextStepView(themedContext);
                break;
            case 1:
                view = new ListStepView(themedContext);
                break;
            case 2:
                view = new MessageComposerView(themedContext);
                break;
            case 3:
                view = new ErrorStateView(themedContext);
                break;
            default:
                throw new RuntimeException("Invalid flow state");
        }
        this.currentFlowView = view;
        this.container.removeAllViews();
        this.container.addView((View)view);
        return view;
    }

    /**
     * Acts only when a list step is showing: every item whose state is Constants.LIST goes back to
     * Constants.TEXT and logs a cancel-confirmation event with its action string, then the adapter
     * is notified once so the rows redraw.
     */
    public static void clearConfirmations(NegativeFeedbackController3 controller) {
        if (controller.currentFlowView instanceof ListStepView) {
            GuidedActionAdapter adapter = ((ListStepView)controller.currentFlowView).adapter;
            for (int ii = 0; ii < adapter.getCount(); ii++) {
                GuidedAction action = (GuidedAction) adapter.getItem(ii);
                if (action.state == Constants.LIST) {
                    action.state = Constants.TEXT;
                    FriendListRequestSender friendListRequestSender = controller.feedbackLogger;
                    String actionType = action.model.getString(199);
                    AnalyticsEvent4 analyticsEvent = new AnalyticsEvent4("negativefeedback_cancel_confirmation");
                    FriendListRequestSender.sendRequest(friendListRequestSender, analyticsEvent, actionType);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ignores a null response or a null dialog. Order matters: the stack is updated and stepList
     * cleared before the view is built, and the back button is decided from the updated stack
     * size.
     */
    public static void handleFlowResponse(NegativeFeedbackController3 controller, FriendListHeaderData response) {
        if (response == null || controller.dialog == null) {
            return;
        }
        controller.isResponseFinal = response.isDismissible();
        if (controller.navigatingBack) {
            // Back move: drop the top and make the step below current. Example: stack [A, B, M]
            // becomes [A, B] with currentStep B; with a single element, peek on the emptied stack
            // throws EmptyStackException.
            controller.flowStack.pop();
            controller.currentStep = controller.flowStack.peek();
        } else {
            controller.flowStack.push(controller.currentStep);
        }
        controller.stepList.clear();
        if (response.getOptions().isEmpty()) {
            // No options: show a list step carrying only the header from the response.
            FlowView view = controller.createFlowView(Constants.LIST);
            ((ListStepView)view).setHeader(response);
        } else {
            // A null first option stops here, after the stack has already changed and stepList has
            // been cleared, so no view or steps are rebuilt.
            if (response.getOptions().get(0) == null) {
                return;
            }
            // The first option's action type picks the layout: none or unrecognized means plain
            // text choices, anything else means an actionable list.
            if (response.getOptions().get(0).getNegativeFeedbackActionType() == null || response.getOptions().get(0).getNegativeFeedbackActionType() == GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                FlowView view = controller.createFlowView(Constants.TEXT);
                TextStepView textView = (TextStepView)view;
                if (textView.textView != null) {
                    textView.textView.setText(response.getIcon().getString(461));
                }
                for (GSTModelShape1S0000000 option : response.getOptions()) {
                    // A missing body or title model becomes an empty string, so each option yields
                    // exactly one FeedbackOption.
                    String feedbackBody = option.getModel(1879) != null ? option.getModel(1879).getString(461) : "";
                    String feedbackTitle = option.getModel(1764) != null ? option.getModel(1764).getString(461) : "";
                    textView.options.add(new FeedbackOption(feedbackBody, feedbackTitle));
                }
                textView.setProgressBarVisibility(false);
                textView.setOnListItemClickListener(controller.detailItemClickListener);
            } else {
                FlowView view = controller.createFlowView(Constants.LIST);
                ListStepView listStepView = (ListStepView) view;
                // The list view gets the controller's own selectedProductIds set, not a copy.
                listStepView.selectedIds = controller.selectedProductIds;
                listStepView.setHeader(response);
                listStepView.setOnListItemClickListener(controller.listItemClickListener);
                controller.backRow.setOnClickListener(new NegativeFeedbackClickListener(controller));
                // A list step hides the positive button and shows the negative one; the composer
                // in onItemClicked does the reverse.
                if (controller.buttonBar.positiveButton != null) {
                    controller.buttonBar.positiveButton.setVisibility(View.GONE);
                }
                if (controller.buttonBar.negativeButton != null) {
                    controller.buttonBar.negativeButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // A stack of one step hides the back button; two or more show it.
        if (controller.flowStack.size() > 1){
            // show back button
            if (controller.buttonBar.neutralButton != null) {
                controller.buttonBar.neutralButton.setVisibility(View.VISIBLE);
            }
        } else {
            // hide back button
            if (controller.buttonBar.neutralButton != null) {
                controller.buttonBar.neutralButton.setVisibility(View.GONE);
            }
        }
        // Rebuilds stepList in option order; a missing reportable entity leaves its id and type as
        // empty strings, not null.
        for (GSTModelShape1S0000000 feedbackAction : response.getOptions()) {
            GraphQLNegativeFeedbackActionType actionType = feedbackAction.getNegativeFeedbackActionType();
            String reportableEntId = "";
            String reportableEntType = "";
            if (feedbackAction.getModel(1802) != null) {
                reportableEntId = feedbackAction.getModel(1802).getString(199);
                reportableEntType = feedbackAction.getModel(1802).getString(283);
            }
            FeedbackStep newStep = new FeedbackStep(feedbackAction.getString(199), -1, actionType, feedbackAction.getString(349), reportableEntId, reportableEntType, feedbackAction.getBoolean(199));
            controller.stepList.add(newStep);
        }
    }

    /**
     * Shows the progress bar on the current view, then issues one of two queries: by node token
     * and responsible id when step.responsibleId is not -1, otherwise the full flow query. Both
     * start the same perf marker, use a fully cached policy and a timeout of 120, and deliver
     * their results through different callbacks.
     */
    public static void fetchFlowStep(NegativeFeedbackController3 controller, FeedbackStep step) {
        if (controller.currentFlowView != null) {
            controller.currentFlowView.setProgressBarVisibility(true);
        }
        long entityId = step.responsibleId;
        if (entityId != -1) {
            String nodeToken = step.nodeToken;
            GQSQStringShape0S0000000 eggoQuery = new GQSQStringShape0S0000000(417);
            eggoQuery.putIndexedParam(nodeToken, 133);
            eggoQuery.putStringParam("responsible_id", String.valueOf(entityId));
            controller.markerLogger.perfLogger.markerStart(5046273);

            GraphQLRequest2 request = GraphQLRequest2.create(eggoQuery);
            request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
            request.setTimeout(120L);
            // Uses the current viewer context unless it is a page context, in which case the
            // default viewer context is used.
            request.viewerContext = !controller.viewerContextProvider.getViewerContext().mIsPageContext ? controller.viewerContextProvider.getViewerContext() : controller.viewerContextProvider.getDefaultViewerContext();
            ListenableFuture result = ((GraphQLService2)ServiceLocator2.getService(0, 8766, controller.scope)).fetch(request);

            controller.asyncOperations.execute(NegativeFeedbackRequestType.FLOW_STEP, result, AbstractFutureCallback.create(new NfxFetchSuccessCallback(controller)));
        } else {
            GQSQStringShape0S0000000 eggoQuery = new GQSQStringShape0S0000000(418);
            eggoQuery.putStringParam("node_token", step.nodeToken);
            eggoQuery.putIndexedParam(controller.storyId, 78);
            eggoQuery.putStringParam("negative_feedback_context", controller.negativeFeedbackContext);
            // initial_action_type is sent only for a known type, and reportable_ent_id whenever it
            // is non-null, so an empty string from handleFlowResponse is still sent.
            if (step.initialActionType != null && step.initialActionType != GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                eggoQuery.putStringParam("initial_action_type", String.valueOf(step.initialActionType));
            }
            if (step.reportableEntId != null) {
                eggoQuery.putStringParam("reportable_ent_id", step.reportableEntId);
            }
            List<String> programItemIds = step.reportableProductIds;
            // Product ids are sent only when the list is non-null and non-empty;
            // ImmutableList.copyOf throws NullPointerException if any id is null.
            if (programItemIds != null && !ImmutableList.copyOf(programItemIds).isEmpty()) {
                eggoQuery.putListParam("reportable_product_ids", ImmutableList.copyOf(programItemIds));
            }
            controller.markerLogger.perfLogger.markerStart(5046273);
            GraphQLRequest2 request = GraphQLRequest2.create(eggoQuery);
            request.setFetchPolicy(FetchPolicy2.FULLY_CACHED);
            request.setTimeout(120L);
            request.viewerContext = !controller.viewerContextProvider.getViewerContext().mIsPageContext ? controller.viewerContextProvider.getViewerContext() : controller.viewerContextProvider.getDefaultViewerContext();
            ListenableFuture result = ((GraphQLService2)ServiceLocator2.getService(0, 8766, controller.scope)).fetch(request);
            controller.asyncOperations.execute(NegativeFeedbackRequestType.FLOW_STEP, result, AbstractFutureCallback.create(new NfxStepFetchCallback(controller)));
        }
    }

    /**
     * The action's state is set to Constants.ERROR first and set back to Constants.TEXT only in
     * the sensitive-content and redirect branches. currentStep is first taken from stepList by
     * position, then, when the dialog exists, replaced by a step built from the action's own
     * model.
     */
    public static void onItemClicked(NegativeFeedbackController3 controller, GuidedAction action, int position, ListView listView) {
        action.state = Constants.ERROR;
        controller.currentStep = controller.stepList.get(position);
        GSTModelShape1S0000000 feedbackAction = action.model;
        if (controller.dialog != null) {
            String reportableEntId = "";
            String reportableEntType = "";
            if (feedbackAction.getModel(1802) != null) {
                reportableEntId = feedbackAction.getModel(1802).getString(199);
                reportableEntType = feedbackAction.getModel(1802).getString(283);
            }
            controller.currentStep = new FeedbackStep(feedbackAction.getString(199), -1, feedbackAction.getNegativeFeedbackActionType(), feedbackAction.getString(349), reportableEntId, reportableEntType, feedbackAction.getBoolean(199));
            if (feedbackAction.getNegativeFeedbackActionType() == GraphQLNegativeFeedbackActionType.MESSAGE) {
                // Message actions push the step so that, after sending,
                // NegativeFeedbackSendCallback finds it on top and refetches the step beneath it.
                controller.flowStack.push(controller.currentStep);
            } else if (feedbackAction.getNegativeFeedbackActionType() == GraphQLNegativeFeedbackActionType.EDIT_SENSITIVE_CONTENT) {
                Context context = controller.dialog.getContext();
                String entryPoint = (String) controller.feedbackLogger.extraParams.get("negative_feedback_location");
                SensitiveContentNavigator sensitiveContentNavigator = controller.sensitiveContentNavigator;
                ReactRouteUriMap reactRouteUriMap = (ReactRouteUriMap) sensitiveContentNavigator.routeProvider.get();
                // The category and content id slots are filled with null; only the location comes
                // from the logger's extra params.
                UrlTemplate urlTemplate = new UrlTemplate("ocfiltersettings2?category=%s&contentID=%s&location=%s", new Object[]{null, null, entryPoint});
                String path = reactRouteUriMap.getUriForRoute(context, urlTemplate);
                sensitiveContentNavigator.browserLauncher.launch(context, path);
                action.state = Constants.TEXT;
            } else if (!"NegativeFeedbackRedirectAction".equals(feedbackAction.getTypeName())) {
                // The list stays disabled while the guided action runs; the result goes to
                // NegativeFeedbackActionListener along with the list view and the action.
                listView.setEnabled(false);
                final GSTModelShape1S0000000 actionModel = action.model;
                ListenableFuture result = controller.actionServiceProvider.get().run(actionModel.getString(199));
                FriendListRequestSender friendListRequestSender = controller.feedbackLogger;
                String actionType = actionModel.getString(199);
                AnalyticsEvent4 analyticsEvent = new AnalyticsEvent4("negativefeedback_guided_action");
                FriendListRequestSender.sendRequest(friendListRequestSender, analyticsEvent, actionType);
                controller.asyncOperations.execute(NegativeFeedbackRequestType.ACTION, result, AbstractFutureCallback.create(new NegativeFeedbackActionListener(controller, actionModel, listView, action)));
            } else {
                // If parse gives null, nothing is logged or opened, but the state still returns to
                // Constants.TEXT.
                Uri uri = ImageUriFactory.parse(feedbackAction.getString(501));
                if (uri != null) {
                    FriendListRequestSender friendListRequestSender = controller.feedbackLogger;
                    String actionType = feedbackAction.getString(199);
                    AnalyticsEvent4 analyticsEvent = new AnalyticsEvent4("negativefeedback_redirect_action");
                    FriendListRequestSender.sendRequest(friendListRequestSender, analyticsEvent, actionType);
                    Intent intentForUri = controller.uriIntentFactory.getIntentForUri(controller.dialog.getContext(), uri.toString());
                    ActivityHost.get().getRouter().navigate(intentForUri, controller.dialog.getContext());
                }
                action.state = Constants.TEXT;
            }
        }

        // Runs even when dialog is null, but createFlowView and the window call both read dialog,
        // so a message action needs a non-null dialog.
        if (feedbackAction.getNegativeFeedbackActionType() == GraphQLNegativeFeedbackActionType.MESSAGE) {
            FriendListRequestSender friendListRequestSender = controller.feedbackLogger;
            String garbage = feedbackAction.getString(199);
            AnalyticsEvent4 analyticsEvent = new AnalyticsEvent4("negativefeedback_open_message_composer");
            FriendListRequestSender.sendRequest(friendListRequestSender, analyticsEvent, garbage);
            FlowView view = controller.createFlowView(Constants.MESSAGE);
            MessageComposerView composer = (MessageComposerView) view;
            // When the flag is true, the recipient row is hidden and the subtitle comes from the
            // reportable entity's type; otherwise the footer is hidden instead.
            if (feedbackAction.getBoolean(199)) {
                composer.recipientView.setVisibility(8);
                if (feedbackAction.getModel(1802) != null){
                    composer.subtitleView.setText(feedbackAction.getModel(1802).getString(283));
                }
            } else {
                composer.footerView.setVisibility(8);
            }
            composer.titleView.setText(feedbackAction.getString(349));
            controller.dialog.getWindow().clearFlags(131072);
            if (controller.buttonBar.positiveButton != null) {
                controller.buttonBar.positiveButton.setVisibility(View.VISIBLE);
            }
            if (controller.buttonBar.negativeButton != null) {
                controller.buttonBar.negativeButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Constants.TEXT selects the network-error strings and any other type the data-error strings;
     * the negative button gets the OK string either way.
     */
    public static void showErrorState(NegativeFeedbackController3 controller, Integer errorType) {
        FlowView view = controller.createFlowView(Constants.ERROR);
        ErrorStateView errorView = (ErrorStateView) view;
        if (errorType == Constants.TEXT){
            errorView.titleView.setText(R.string.negative_feedback_network_error_title);
            errorView.subtitleView.setText(R.string.negative_feedback_network_error_subtitle);
        } else {
            errorView.titleView.setText(R.string.negative_feedback_data_error_title);
            errorView.subtitleView.setText(R.string.negative_feedback_data_error_subtitle);
        }
        TextView okButton = controller.buttonBar.negativeButton;
        if (okButton != null) {
            okButton.setText(R.string.negative_feedback_ok_button);
        }
    }
}
