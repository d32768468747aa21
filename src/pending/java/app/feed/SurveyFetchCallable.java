/*
 * Runs one survey fetch end to end for a RemixNativeIntegrationOperation and returns a Boolean. It
 * first decides eligibility from the shared SurveyEligibilityStore, then sends a GraphQL query
 * built from the operation's context data and blocks on the result. A returned response stamps the
 * per-placement cooldown, is checked for the required models, and must arrive within the
 * configured time limit. On success it records the impression time and recent integration points,
 * builds a SurveyManagerHolder and posts RemixSuccessRunnable to the main looper. Every failure
 * goes through onFetchFailed.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.graphql.calls.CallInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.QueryStringShape;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.inject.AssistedProviderShape;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonErrorException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class SurveyFetchCallable implements Callable {
    public final SurveyFetchFunction fetchFunction;
    public final RemixNativeIntegrationOperation operation;

    public SurveyFetchCallable(SurveyFetchFunction surveyFetchFunction, RemixNativeIntegrationOperation remixNativeIntegrationOperation) {
        this.fetchFunction = surveyFetchFunction;
        this.operation = remixNativeIntegrationOperation;
    }

    /**
     * Returns true only on the success path; every other exit calls
     * RemixNativeIntegrationOperation.onFetchFailed first and returns false.
     */
    @Override
    public final Object call() {
        RemixNativeIntegrationOperation remixNativeIntegrationOperation = this.operation;
        remixNativeIntegrationOperation.remixLogger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "processing_fetch_request");
        // The trigger funnel is started only when a pending fetch exists for this integration
        // point; the later appendAction and endFunnel calls on it run either way.
        SurveyTriggerLogger surveyTriggerLogger = (SurveyTriggerLogger) ServiceLocator2.get(1, 16816, remixNativeIntegrationOperation.injector);
        if (surveyTriggerLogger.state.pendingFetches.containsKey(remixNativeIntegrationOperation.integrationPointId)) {
            surveyTriggerLogger.funnelLogger.startFunnel(SurveyTriggerLogger.triggerEvent);
        }
        SurveyEligibilityStore surveyEligibilityStore = remixNativeIntegrationOperation.eligibilityStore;
        String str = remixNativeIntegrationOperation.integrationPointId;
        String str2 = remixNativeIntegrationOperation.placementId;
        // Decide whether this integration point may be fetched now.
        boolean shouldFetch;
        // The first match decides. A pending fetch, or the force-fetch pref (read only once prefs
        // are initialized), allows the fetch and skips the holdout gatekeeper. Next the holdout
        // blocks, and an allow-listed id passes. Otherwise the per-placement cooldown and then the
        // client cooldown must both pass.
        if (surveyEligibilityStore.pendingFetches.containsKey(str)) {
            shouldFetch = true;
        } else if (surveyEligibilityStore.prefs.isInitialized() && surveyEligibilityStore.prefs.getBoolean(SurveyPrefKeys.forceFetchKey, false)) {
            shouldFetch = true;
        } else if (surveyEligibilityStore.gatekeepers.getBoolean(282656092915220L)) {
            surveyEligibilityStore.logger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "user_in_holdout");
            shouldFetch = false;
        } else if (surveyEligibilityStore.allowedIntegrationPoints.contains(str)) {
            // An allow-listed id skips both cooldowns and the eligibility funnel logging below.
            shouldFetch = true;
        } else {
            SurveyCooldownLogger surveyCooldownLogger = surveyEligibilityStore.funnelLogger;
            // The eligibility funnel is started and tagged with the id and with "p-" plus the
            // placement only for ids in this gatekeeper list or when logAllPoints is set; the
            // actions and endFunnel calls that follow run regardless.
            boolean logAllPoints = surveyCooldownLogger.gatekeepers.getBoolean(282660387685910L);
            if (ArrayListFactory.of(surveyCooldownLogger.gatekeepers.getString(845610341171373L).split(",")).contains(str) || logAllPoints) {
                surveyCooldownLogger.funnelLogger.startFunnel(SurveyCooldownLogger.eventKey);
                surveyCooldownLogger.funnelLogger.addTag(SurveyCooldownLogger.eventKey, str);
                surveyCooldownLogger.funnelLogger.addTag(SurveyCooldownLogger.eventKey, "p-" + str2);
            }
            // The key is cooldownKey/<integrationPointId>/<placementId>, so each placement of an
            // integration point has its own timestamp, written after a fetch returns further down.
            PrefKey2 prefKey = (PrefKey2) ((PrefKey2) SurveyEligibilityStore.cooldownKey.child(str)).child(str2);
            // The gatekeeper duration in seconds is cast to long before multiplying, so fractions
            // are dropped. For example, a stored time of 1,000,000 and 600.9 s give an end of
            // 1,600,000, and now = 1,200,000 is still in cooldown. A missing timestamp reads as 0.
            long cooldownEnd = surveyEligibilityStore.prefs.getLong(prefKey, 0L) + (long) surveyEligibilityStore.gatekeepers.getDouble(1127081023176764L) * 1000L;
            boolean inCooldown = surveyEligibilityStore.clock.now() < cooldownEnd;
            SurveyCooldownLogger surveyCooldownLogger2 = surveyEligibilityStore.funnelLogger;
            surveyCooldownLogger2.funnelLogger.appendAction(SurveyCooldownLogger.eventKey, inCooldown ? "ip_in_cooldown" : "ip_not_in_cooldown");
            surveyCooldownLogger2.funnelLogger.endFunnel(SurveyCooldownLogger.eventKey);
            if (inCooldown) {
                shouldFetch = false;
            } else {
                long lastImpression = surveyEligibilityStore.prefs.getLong(SurveyEligibilityStore.lastInvitationImpressionKey, 0L);
                // A stored 0 means no impression was recorded, which passes; otherwise more than
                // clientCooldownMs must have elapsed. With clientCooldownMs at 86,400,000 and an
                // impression 3,600,000 ms ago, the check fails and the user is in blackout.
                boolean clientCooldownPassed = lastImpression == 0L || surveyEligibilityStore.clock.now() - lastImpression > surveyEligibilityStore.clientCooldownMs;
                if (!clientCooldownPassed) {
                    surveyEligibilityStore.logger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "user_client_cooldown");
                    SurveyCooldownLogger surveyCooldownLogger3 = surveyEligibilityStore.funnelLogger;
                    surveyCooldownLogger3.funnelLogger.appendAction(SurveyCooldownLogger.eventKey, "user_in_blackout");
                    surveyCooldownLogger3.funnelLogger.endFunnel(SurveyCooldownLogger.eventKey);
                }
                shouldFetch = clientCooldownPassed;
            }
        }
        if (!shouldFetch) {
            RemixNativeIntegrationOperation.onFetchFailed(remixNativeIntegrationOperation);
            return false;
        }
        // ImmutableMap.copyOf rejects null keys or values with a NullPointerException, and the
        // String casts below throw if an entry is not a String. Each entry becomes one call input
        // holding context_key and context_value.
        ImmutableMap copyOf = ImmutableMap.copyOf(remixNativeIntegrationOperation.contextData.values);
        List contextInputs = new ArrayList();
        Iterator it = copyOf.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            GraphQlCallInput callInput = new CallInputShape(296);
            callInput.put("context_key", (String) entry.getKey());
            callInput.put("context_value", (String) entry.getValue());
            contextInputs.add(callInput);
        }
        GraphQLService2 graphQLService2 = remixNativeIntegrationOperation.graphQLService;
        QueryStringShape queryStringShape = new QueryStringShape(562);
        queryStringShape.setString("integration_point_id", remixNativeIntegrationOperation.integrationPointId);
        queryStringShape.setList("survey_context_data", ImmutableList.copyOf(contextInputs));
        queryStringShape.setString("version_number", "2_0_0");
        GraphQLRequest2 graphQLRequest = GraphQLRequest2.create(queryStringShape);
        // A pending fetch for this id forces a network-only request; otherwise a fully cached
        // response may be used.
        graphQLRequest.setCachePolicy(remixNativeIntegrationOperation.eligibilityStore.pendingFetches.containsKey(remixNativeIntegrationOperation.integrationPointId) ? GraphQLCachePolicy.NETWORK_ONLY : GraphQLCachePolicy.FULLY_CACHED);
        // maxCount comes from the constructor, where its gatekeeper default is -1.
        graphQLRequest.setLimit(remixNativeIntegrationOperation.eligibilityStore.maxCount);
        graphQLRequest.setTag(remixNativeIntegrationOperation.integrationPointId);
        ListenableFuture fetchFuture = graphQLService2.execute(graphQLRequest);
        remixNativeIntegrationOperation.remixLogger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "fetch_request_started");
        GraphQLResult graphQLResult;
        try {
            // Blocks the thread running call() until the request finishes.
            graphQLResult = (GraphQLResult) fetchFuture.get();
        } catch (InterruptedException | CancellationException unused) {
            // Interruption or cancellation only marks the funnel; nothing is counted or logged as
            // an error.
            remixNativeIntegrationOperation.remixLogger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "failed_fetch_from_tessa");
            RemixNativeIntegrationOperation.onFetchFailed(remixNativeIntegrationOperation);
            return false;
        } catch (ExecutionException e) {
            int category;
            // The error counter and exception log run when the cause is not a TigonErrorException,
            // or when its category is 3, 4 or 5; other categories only mark the funnel, as every
            // ExecutionException does afterward.
            if (!(e.getCause() instanceof TigonErrorException)
                    || (category = ((TigonErrorException) e.getCause()).tigonError.mCategory) == 3
                    || category == 4 || category == 5) {
                remixNativeIntegrationOperation.errorCounter.increment("remix_net_tessa_eligibility_bad_request");
                Logger2.logException("Survey Remix: ", e, "%s %s: Fetching survey integration point: %s failed", "Survey Remix: ", "RemixNativeIntegrationOperation", remixNativeIntegrationOperation.integrationPointId);
            }
            remixNativeIntegrationOperation.remixLogger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "failed_fetch_from_tessa");
            RemixNativeIntegrationOperation.onFetchFailed(remixNativeIntegrationOperation);
            return false;
        }
        SurveyEligibilityStore surveyEligibilityStore2 = remixNativeIntegrationOperation.eligibilityStore;
        String str3 = remixNativeIntegrationOperation.integrationPointId;
        String str4 = remixNativeIntegrationOperation.placementId;
        // The per-placement cooldown starts as soon as any response comes back, before it is
        // validated, so an empty or invalid response also blocks this placement on later calls
        // until the cooldown passes.
        PrefKey2 prefKey2 = (PrefKey2) ((PrefKey2) SurveyEligibilityStore.cooldownKey.child(str3)).child(str4);
        PrefsEditor edit = surveyEligibilityStore2.prefs.edit();
        edit.putLong(prefKey2, surveyEligibilityStore2.clock.now());
        edit.commit();
        // Each step is null-checked, so a null result, null data or a missing top model yields a
        // null config rather than an exception.
        TreeModelShape integrationPointConfig = (graphQLResult != null && graphQLResult.data != null && ((TreeModelShape) graphQLResult.data).getModel(1167) != null) ? (TreeModelShape) ((TreeModelShape) graphQLResult.data).getModel(1167).reinterpret(-12855631, TreeModelShape.class, 1971818010) : null;
        boolean isValidConfig;
        // The config is valid only if model 1784 exists, model 265 exists and model 1784 has child
        // 1785, tested in that order. Only the first failure marks the trigger funnel failed; the
        // other two log a formatted message with the integration point id.
        if (integrationPointConfig == null || integrationPointConfig.getModel(1784) == null) {
            ((SurveyTriggerLogger) ServiceLocator2.get(1, 16816, remixNativeIntegrationOperation.injector)).funnelLogger.appendAction(SurveyTriggerLogger.triggerEvent, "survey_triggered_failed");
            isValidConfig = false;
        } else if (integrationPointConfig.getModel(265) == null) {
            Object[] objArr = new Object[3];
            objArr[0] = "Survey Remix: ";
            objArr[1] = "RemixNativeIntegrationOperation";
            objArr[2] = remixNativeIntegrationOperation.integrationPointId;
            Logger2.logFormatted("Survey Remix: ", "%s %s: integration point id: %s is missing Config Object. Please fix.", objArr);
            isValidConfig = false;
        } else if (integrationPointConfig.getModel(1784).getModel(1785) != null) {
            isValidConfig = true;
        } else {
            Object[] objArr2 = new Object[3];
            objArr2[0] = "Survey Remix: ";
            objArr2[1] = "RemixNativeIntegrationOperation";
            objArr2[2] = remixNativeIntegrationOperation.integrationPointId;
            Logger2.logFormatted("Survey Remix: ", "%s %s: integration point id: %s is missing SurveyFlow Object. Please fix.", objArr2);
            isValidConfig = false;
        }
        // Every invalid case marks both funnels user_not_eligible and ends the eligibility funnel
        // before failing.
        if (!isValidConfig) {
            RemixFunnelLogger remixFunnelLogger = remixNativeIntegrationOperation.remixLogger;
            remixFunnelLogger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "user_not_eligible");
            SurveyCooldownLogger surveyCooldownLogger4 = remixNativeIntegrationOperation.cooldownLogger;
            surveyCooldownLogger4.funnelLogger.appendAction(SurveyCooldownLogger.eventKey, "user_not_eligible");
            surveyCooldownLogger4.funnelLogger.endFunnel(SurveyCooldownLogger.eventKey);
            RemixNativeIntegrationOperation.onFetchFailed(remixNativeIntegrationOperation);
            return false;
        }
        // The response counts only if it arrived within holdoutRate seconds of startTimeMs, bound
        // inclusive. The cast to long happens before multiplying, so 5.7 becomes 5,000 ms: with
        // startTimeMs 10,000, now 14,000 passes and now 16,000 goes to request_took_too_long.
        if (remixNativeIntegrationOperation.clock.now() - remixNativeIntegrationOperation.startTimeMs <= (long) remixNativeIntegrationOperation.eligibilityStore.holdoutRate * 1000L) {
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, remixNativeIntegrationOperation.injector)).markerStart(20774913);
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, remixNativeIntegrationOperation.injector)).markerPoint(20774913, "Survey Fetched");
            SurveyCooldownLogger surveyCooldownLogger5 = remixNativeIntegrationOperation.cooldownLogger;
            surveyCooldownLogger5.funnelLogger.appendAction(SurveyCooldownLogger.eventKey, "user_eligible");
            surveyCooldownLogger5.funnelLogger.endFunnel(SurveyCooldownLogger.eventKey);
            RemixFunnelLogger remixFunnelLogger2 = remixNativeIntegrationOperation.remixLogger;
            // Both ids are read from the config models and added as tags on the remix funnel, flow
            // id first.
            String configId = integrationPointConfig.getModel(265).getString(199);
            String flowId = integrationPointConfig.getModel(1784).getString(199);
            remixFunnelLogger2.funnelLogger.addTag(RemixFunnelLogger.funnelKey, flowId);
            remixFunnelLogger2.funnelLogger.addTag(RemixFunnelLogger.funnelKey, configId);
            remixFunnelLogger2.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "fetched_survey_from_tessa");
            SurveyEligibilityStore surveyEligibilityStore3 = remixNativeIntegrationOperation.eligibilityStore;
            // This impression time is what the client cooldown check above compares against on the
            // next call.
            long now = surveyEligibilityStore3.clock.now();
            PrefsEditor edit2 = surveyEligibilityStore3.prefs.edit();
            edit2.putLong(SurveyEligibilityStore.lastInvitationImpressionKey, now);
            edit2.commit();
            // Keep the three most recently fetched integration points, newest first.
            SurveyEligibilityStore surveyEligibilityStore4 = remixNativeIntegrationOperation.eligibilityStore;
            PrefKey2 recentKey = SurveyPrefKeys.recentIntegrationPointsKey;
            String str5 = remixNativeIntegrationOperation.integrationPointId;
            String savedIds = surveyEligibilityStore4.prefs.getString(recentKey, null);
            ArrayList arrayList = savedIds != null ? new ArrayList(Arrays.asList(savedIds.split(","))) : null;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            // remove(Object) drops the first existing occurrence, so the id is not listed twice
            // once it goes to the front.
            arrayList.remove(str5);
            arrayList.add(0, str5);
            // Trace: saved a,b,c and fetched d gives d,a,b,c, and then index 3 is dropped to leave
            // d,a,b. Fetching b instead gives b,a,c with no removal. With no saved string the list
            // starts empty.
            if (arrayList.size() > 3) {
                arrayList.remove(3);
            }
            PrefsEditor edit3 = surveyEligibilityStore4.prefs.edit();
            edit3.putString(recentKey, TextUtils.join(",", arrayList));
            edit3.commit();
            AssistedProviderShape assistedProvider = remixNativeIntegrationOperation.assistedProvider;
            String str6 = remixNativeIntegrationOperation.integrationPointId;
            SurveyContextData surveyContextData = remixNativeIntegrationOperation.contextData;
            SurveyDataSupplier surveyDataSupplier = remixNativeIntegrationOperation.listener.getDataSupplier();
            // The holder takes the config, the operation's context data and the listener's data
            // supplier; it is the object handed to the listener on success.
            SurveyManagerHolder surveyManagerHolder = new SurveyManagerHolder(assistedProvider, str6, integrationPointConfig, surveyContextData, surveyDataSupplier);
            integrationPointConfig.getModel(1784).getString(283);
            TreeModelShape surveyFlow = surveyManagerHolder.integrationPointConfig.getModel(1785);
            if (surveyFlow != null) {
                surveyFlow.getList(399).size();
            }
            ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, remixNativeIntegrationOperation.injector)).markerPoint(20774913, "Survey Manager Initialized");
            remixNativeIntegrationOperation.remixLogger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "survey_ready_to_be_shown");
            // The remix and trigger funnels are both ended before the success callback is posted.
            remixNativeIntegrationOperation.remixLogger.funnelLogger.endFunnel(RemixFunnelLogger.funnelKey);
            ((SurveyTriggerLogger) ServiceLocator2.get(1, 16816, remixNativeIntegrationOperation.injector)).funnelLogger.appendAction(SurveyTriggerLogger.triggerEvent, "survey_triggered");
            ((SurveyTriggerLogger) ServiceLocator2.get(1, 16816, remixNativeIntegrationOperation.injector)).funnelLogger.endFunnel(SurveyTriggerLogger.triggerEvent);
            // onSurveyFetched(true, ...) runs later on the main looper; call() returns true
            // without waiting for it.
            new Handler(Looper.getMainLooper()).post(new RemixSuccessRunnable(remixNativeIntegrationOperation, surveyManagerHolder));
            return true;
        }
        // Reached only when the response arrived after the time limit; the fetch is then treated
        // as failed even though its cooldown was already stamped.
        remixNativeIntegrationOperation.remixLogger.funnelLogger.appendAction(RemixFunnelLogger.funnelKey, "request_took_too_long");
        RemixNativeIntegrationOperation.onFetchFailed(remixNativeIntegrationOperation);
        return false;
    }
}
