/*
 * Opens the event edit flow for the event id passed in the launching intent. On create it resolves
 * its services, reads the id and the optional referral module and mechanism, shows a cancelable
 * progress dialog, and runs one GraphQL query through the task runner, handing the result to
 * EditFlowQueryCallback with the dialog. When the id is missing, reportErrorAndFinish soft-reports
 * the error and ends the activity with a cancelled result. On destroy, the task runner's tasks are
 * cancelled.
 */
package com.facebook.events.create;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import X.EditFlowCancelListener;
import X.EditFlowQueryCallback;
import android.app.Activity;
import app.feed.ProgressDialog2;
import app.feed.GraphQLRequest2;
import app.feed.ErrorReporter2;
import app.feed.TaskRunner3;
import app.feed.GraphQLService2;
import app.feed.MutationHelper;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.events.logging.EventsActionsLogger;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.query.GraphQLStringQueryShape;
import com.facebook.lasso.R;

public class EventEditFlowLauncherActivity extends FbFragmentActivity {
    public ErrorReporter2 errorReporter;
    public MutationHelper windowMetrics;
    public String eventId;
    public TaskRunner3 tasksManager;
    public GraphQLEventsLoggerActionMechanism actionMechanism;
    public GraphQLEventsLoggerActionSurface actionSurface;
    public GraphQLService2 queryExecutor;

    /**
     * The result intent carries extra_edit_canceled=true with RESULT_CANCELED, so the caller gets
     * the same signal on every error path that uses this method.
     */
    public static void reportErrorAndFinish(EventEditFlowLauncherActivity activity, Throwable th) {
        activity.errorReporter.softReport("EventCreationActivity", th);
        Intent intent = new Intent();
        intent.putExtra("extra_edit_canceled", true);
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        // Runs after super and cancels the tasks this activity queued, including the edit query
        // started in onActivityCreate.
        this.tasksManager.cancelAll();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        // Passing 0 for both animations shows the activity without an enter transition.
        overridePendingTransition(0, 0);
        InjectorContext injector = ServiceLocator2.get(this);
        this.errorReporter = (ErrorReporter2) ServiceLocator2.getInstance(41602, injector);
        this.queryExecutor = GraphQLService2.getInstance(injector);
        this.windowMetrics = MutationHelper.getInstance(injector);
        this.tasksManager = TaskRunner3.getInstance(injector);
        this.eventId = getIntent().getStringExtra("event_id");
        // Without an event id there is nothing to query, and the return keeps the dialog and the
        // query from being started.
        if (this.eventId == null) {
            reportErrorAndFinish(this, new IllegalArgumentException("Event ID must not be null"));
            return;
        }
        String stringExtra = getIntent().getStringExtra("ref_module");
        // A missing ref_module falls back to the UNKNOWN surface, and a missing ref_mechanism
        // falls back to the UNKNOWN mechanism in the same way below.
        GraphQLEventsLoggerActionSurface surface = stringExtra != null ? EventsActionsLogger.getSurface(stringExtra) : GraphQLEventsLoggerActionSurface.UNKNOWN;
        this.actionSurface = surface;
        stringExtra = getIntent().getStringExtra("ref_mechanism");
        GraphQLEventsLoggerActionMechanism mechanism = stringExtra != null ? GraphQLEventsLoggerActionMechanism.fromString(stringExtra) : GraphQLEventsLoggerActionMechanism.UNKNOWN;
        this.actionMechanism = mechanism;
        final ProgressDialog2 progressDialog = new ProgressDialog2(this, 5);
        progressDialog.setMessage(getText(R.string.events_generic_please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.show();
        // Cancelling the dialog goes to EditFlowCancelListener, which is built with this activity.
        progressDialog.setOnCancelListener(new EditFlowCancelListener(this));
        TaskRunner3 tasksManager = this.tasksManager;
        GraphQLService2 watcherStore = this.queryExecutor;
        GraphQLStringQueryShape query = new GraphQLStringQueryShape(104);
        // The query carries the event id, a pixel size read from a dimension resource, and the
        // portrait and landscape cover image sizes from MutationHelper.
        query.setStringById(this.eventId, 30);
        query.setIntById(getResources().getDimensionPixelSize(R.dimen.ad_interfaces_feedback_meter_image_view_width), 45);
        query.setVariable("cover_image_portrait_size", this.windowMetrics.getPortraitImageSize());
        query.setVariable("cover_image_landscape_size", this.windowMetrics.getLandscapeImageSize());
        // The request result is turned into a future and registered under EDIT_DIALOG_TAG; the
        // callback receives both the activity and the dialog.
        tasksManager.runTask("EDIT_DIALOG_TAG", GraphQLService2.toFuture(watcherStore.execute(GraphQLRequest2.create(query))), new EditFlowQueryCallback(this, progressDialog));
    }
}
