/*
 * Sends a lead form's answers as the lead_gen_info_submit mutation. The input takes the data id
 * from the failure callback, plus the form key and a copy of the success callback's answers. The
 * service's result or error then goes to that callback on the main thread.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sends a lead form's answers to the back end (the lead_gen_info_submit mutation) and calls back on the main thread. */
public final class LeadGenSubmitClient {
    public final InjectorContext injector;

    public LeadGenSubmitClient(InjectorContext injector) {
        this.injector = injector;
    }

    public void submit(String formKey, SubmitSuccessCallback onSuccess, SubmitFailureCallback onFailure) {
        // A LinkedHashMap keeps the input's keys in the order they are put: lead_gen_data_id,
        // form_key, answers.
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("lead_gen_data_id", onFailure.leadGenDataId);
        input.put("form_key", formKey);
        // The answers are copied into a new map, so changes to inputValues after this call do not
        // change the input being sent.
        input.put("answers", new LinkedHashMap<Object, Object>(onSuccess.inputValues));
        GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "LeadGenInfoSubmitMutation",
                "lead_gen_info_submit", "input", false, 0L);
        mutation.setParam("input", input);
        // The callbacks run through the main thread executor, so onSuccess and onFailure of the
        // given callbacks always run on the main thread.
        Futures.addCallback(GraphQLService2.getInstance(this.injector).mutate(GraphQLRequest2.create(mutation)), new FutureCallback<GraphQLResult>() {
            @Override
            public void onSuccess(GraphQLResult result) {
                onSuccess.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable error) {
                onFailure.onFailure(error);
            }
        }, MainThreadExecutorService.getInstance());
    }
}
