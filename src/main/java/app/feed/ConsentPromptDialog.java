/*
 * Drives a consent prompt through a loading dialog, a network query and an error dialog. show()
 * records the trigger, then either shows the error dialog when the base flag showRequested is set,
 * launches a task from data already delivered, or shows the non-cancelable loading dialog and
 * starts the query once. Data arriving through setData, or a resume while loading, is launched at
 * once. Showing or dismissing either dialog is skipped while the hosting activity is finishing or
 * destroyed; other contexts are never checked.
 */
package app.feed;

import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.facebook.common.util.Either;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ConsentPromptDialog extends ConsentPromptBase {
	public ScopedProvider2 injector;
	public final Context context;
	/**
	 * Data handed in through setData; while it is null, fetchPendingData does nothing.
	 */
	public Object pendingData;
	/**
	 * Non-cancelable error dialog built in the constructor; its positive button retries and its
	 * negative button cancels.
	 */
	public AlertDialog alertDialog;
	/**
	 * Non-cancelable loading dialog that hosts the Litho prompt view; whether it is showing
	 * decides if new data is launched immediately.
	 */
	public Dialog dialog;

  /**
   * Builds a feed template context from pendingData and runs a launcher task with the data and
   * that context.
   */
  private void fetchPendingData() {
	  if (pendingData == null) {
		  return;
	  }
	  new LauncherTask(pendingData, ((FeedTemplateContextHolder) ServiceLocator2.get(1, 16792, injector)).newContextBuilder(GSTModelShape1S0000000.A3L((ModelValue) pendingData, 29)).build()).run();
  }

  /**
   * Static so the button listeners can close the error dialog; nothing happens once the hosting
   * activity is finishing or destroyed.
   */
  public static void dismissErrorDialog(ConsentPromptDialog promptDialog) {
	  Context dialogContext = promptDialog.context;
	  if (dialogContext instanceof Activity) {
		  Activity activity = (Activity) dialogContext;
		  if (activity.isFinishing() || activity.isDestroyed()) {
			  return;
		  }
	  }
	  promptDialog.alertDialog.dismiss();
  }

  /**
   * Shows the error dialog; if the activity is already going away it instead tells the current
   * trigger, if any, that the prompt was hidden, so the trigger still learns the dialog did not
   * appear.
   */
  private void showDialog() {
	  final Context dialogContext = context;
	  if(dialogContext instanceof Activity){
		  Activity activity = (Activity)dialogContext;
		  if(activity.isFinishing() || activity.isDestroyed()){
			  NuxTriggerBase trigger = triggerHolder.trigger;
			  if (trigger != null) {
				  trigger.onHidden();
			  }
			  return;
		  }
	  }
	  alertDialog.show();
  }
  
  /**
   * Base state is torn down first; only the loading dialog is closed here, the error dialog is
   * closed through dismissErrorDialog.
   */
  @Override
  public final void dismiss() {
	  super.dismiss();
	  if (dialog.isShowing()) {
		  Context dialogContext = context;
		  if (dialogContext instanceof Activity) {
			  Activity activity = (Activity) dialogContext;
			  if (activity.isFinishing() || activity.isDestroyed()) {
				  return;
			  }
		  }
		  dialog.dismiss();
	  }
  }

  @Override
  public final void resume() {
    super.resume();
    // Data stored while paused is launched only if the loading dialog is still up.
    if (dialog.isShowing()) {
  	  	fetchPendingData();
    }
  }
  
  @Override
  public final void setData(Object data) {
	  pendingData = data;
	  // With the loading dialog up the data is launched now; otherwise it waits for show() or
	  // resume().
	  if (dialog.isShowing()) {
		  fetchPendingData();
	  }
  }
  
  public final void show() {
	  // The trigger is recorded before any early return so that showDialog can report onHidden to
	  // it.
	  super.triggerHolder.trigger = super.nuxTrigger;
	  // Nothing happens while either dialog is on screen, so repeated calls do not stack dialogs.
	  if (!dialog.isShowing() && !alertDialog.isShowing()) {
		  if (super.showRequested) {
			  showDialog();
			  return;
		  }
		  // Data already delivered is launched directly, without the loading dialog or a new
		  // query.
		  if (pendingData != null) {
			  fetchPendingData();
		  } else {
			  Context dialogContext = context;
			  if (dialogContext instanceof Activity) {
				  Activity activity = (Activity) dialogContext;
				  if (!activity.isFinishing() && !activity.isDestroyed()){
					  dialog.show();
				 }
			  } else {
				  dialog.show();
			 }
			  // Only the first show starts a query; later calls keep the stored future, so a
			  // pending or finished fetch is not repeated.
			  if (super.future == null) {
				  super.future = startFetch();
			  }
		  }
	  }
  }

  /**
   * Builds the consent prompt query from flowOrConfig and optInRequest and starts it under a key
   * made of a fixed prefix plus the flow name or config value. Example: a left value of signup
   * gives the key fetch_consent_prompt_action_signup.
   */
  @Override
  public final ListenableFuture startFetch() {
		ServiceHolder10 serviceholder10 = (ServiceHolder10) ServiceLocator2.get(0, 25665, injector);
	  Either consentPromptId = super.flowOrConfig;
	  OptInRequest optinRequest = super.optInRequest;
	  ConsentPromptCallback consentPromptCallback = new ConsentPromptCallback(this);
	  GraphQlQueryParamSet params = new GraphQlQueryParamSet();
		params.setParam("nt_context", ((ClientIdProvider) ServiceLocator2.get(2, 16797, serviceholder10.executor)).getNtContext());
		// flowOrConfig holds either a flow name on the left or a prompt config value on the right;
		// should_use_consent_flow_name records which of the two parameters is filled.
		boolean isFlowName = consentPromptId.isLeft;
		if(isFlowName) {
		    params.setParam("should_use_consent_flow_name", true);
			Preconditions.checkState(consentPromptId.isLeft);
			params.setParam("consent_flow_name", (String) consentPromptId.leftValue);
		} else {
		    params.setParam("should_use_consent_flow_name", false);
			Preconditions.checkState(!consentPromptId.isLeft);
			params.setParam("consent_prompt_config_enum", (String) consentPromptId.rightValue);
		}
		// The remaining parameters copy the opt-in request as is, and extra_params_json is always
		// sent as null.
		params.setParam("source", optinRequest.source);
		params.setParam("device_id", optinRequest.deviceId);
		params.setParam("nt_surface", optinRequest.surface);
		params.setParam("extra_params_json", null);
		Preconditions.checkArgument(true);
		GraphQlQuery graphQLQuery = new GraphQlQuery(GSTModelShape1S0000000.class, -272368830, 1662999049L, false, true, 0, "ConsentPromptActionQuery", null, 1662999049L);
		graphQLQuery.setParams(params);
		// The query asks only for a fixed set of three field ids.
		ImmutableSet.Builder fieldSetBuilder = new ImmutableSet.Builder();
		fieldSetBuilder.add(-338181066);
		fieldSetBuilder.add(1735518709);
		fieldSetBuilder.add(109250890);
		graphQLQuery.fieldSet = fieldSetBuilder.build();
	  final GraphQLRequest2 graphQlRequest = GraphQLRequest2.of(graphQLQuery);
	  ConsentFetchCallback consentFetchCallback =  new ConsentFetchCallback(serviceholder10, consentPromptId, consentPromptCallback);
	  String fetchKey = "fetch_consent_prompt_action_";
      boolean isFlowName2 = consentPromptId.isLeft;
	  if(isFlowName2) {
	    Preconditions.checkState(isFlowName2);
	    fetchKey += (String)consentPromptId.leftValue;
      } else {
        Preconditions.checkState(true);
        fetchKey += (String)consentPromptId.rightValue;  
      }
	  ListenableFuture future = ((FetchController) ServiceLocator2.get(1, 8770, serviceholder10.executor)).fetch(fetchKey,  graphQlRequest,  consentFetchCallback,  (Executor) ServiceLocator2.get(3, 8280, serviceholder10.executor));
	  // The same callback object is both passed to fetch and attached to the returned future, each
	  // time on the same executor.
	  FutureCallbacks.addCallback(future, consentFetchCallback, (Executor) ServiceLocator2.get(3, 8280, serviceholder10.executor));
	  return future;
}
	
	 /**
	  * Base state comes from name, enumeration, trigger and request; then the Litho prompt view is
	  * wrapped in the loading dialog and the error dialog is built.
	  */
	 public ConsentPromptDialog(final InjectorContext injectorContext, final Context context, final String name, final String enumeration, final NuxTriggerBase trigger, final OptInRequest request) {
		super(name, enumeration, trigger, request);
		injector = new ScopedProvider2(2, injectorContext);
		this.context=context;
	    ComponentContext2 componentContext = new ComponentContext2(context);
	    ComponentBuilderCBuilderShape2_0S0200000 componentBuilder = new ComponentBuilderCBuilderShape2_0S0200000(32);
	    ComponentBuilderCBuilderShape2_0S0200000.A0W(componentBuilder, componentContext, new ConsentPromptComponent());
	    LithoView lithoView = LithoView.create(context, (ConsentPromptComponent)componentBuilder.A00);
	    
	    Dialog progressDialog = new Dialog(this.context);
	    progressDialog.setCancelable(false);
	    progressDialog.setContentView(lithoView);
	    Window window = progressDialog.getWindow();
	    // getWindow can return null, so the transparent background is applied only when a window
	    // exists.
	    if(window != null) {
	    	window.setBackgroundDrawableResource(android.R.color.transparent);
	    }
	    dialog = progressDialog;
	    // Error dialog with the generic message; being non-cancelable, back presses and outside
	    // taps do not close it.
	    AlertDialogBuilder2 alertBuilder = new AlertDialogBuilder2(this.context);
		alertBuilder.setCancelable(false);
		alertBuilder.setMessage(R.string.generic_error_message);
		alertBuilder.setPositiveButton(R.string.try_again, new RetryClickListener(this));
		alertBuilder.setNegativeButton(R.string.dialog_cancel, new PromptCancelClickListener(this));
		alertDialog = alertBuilder.create();
	}
}
