/*
 * register binds one instance to all three operation types. handleOperation chooses the params
 * parcel, the GraphQL mutation name and the root by the operation type, then fills an ordered
 * input map. It runs the mutation synchronously and wraps the returned data as a success. A failed
 * mutation becomes an API error result rather than an exception.
 */
package app.feed;

import android.os.Bundle;

import com.facebook.confirmation.protocol.ConfirmContactpointMethod$Params;
import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.growth.model.Contactpoint;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Serves the account confirmation's operations through the back end: "confirmation_send_confirmation_code"
 * has a code sent to the contact point, "confirmation_confirm_contactpoint" hands in the code the
 * user typed, "confirmation_edit_registration_contactpoint" puts a new contact point in the old
 * one's place (a code is sent to it). A code the back end refuses fails the operation, its "result" an ApiErrorResult with
 * the back end's message.
 */
public final class ConfirmationServiceHandler implements SyncControllers {
    public static final String SEND_CODE = "confirmation_send_confirmation_code";
    public static final String CONFIRM = "confirmation_confirm_contactpoint";
    public static final String EDIT = "confirmation_edit_registration_contactpoint";

    private final InjectorContext injector;

    public ConfirmationServiceHandler(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * One shared handler serves all three type names; it holds no per-operation state, only the
     * injector.
     */
    public static void register(BlueServiceOperationFactory factory, InjectorContext injector) {
        ConfirmationServiceHandler handler = new ConfirmationServiceHandler(injector);
        factory.registerHandler(SEND_CODE, handler);
        factory.registerHandler(CONFIRM, handler);
        factory.registerHandler(EDIT, handler);
    }

    @Override
    public OperationResult handleOperation(OperationParams params) throws Exception {
        // LinkedHashMap keeps insertion order, so the contact point's fields come first and the
        // confirm-only fields follow.
        Map<String, Object> input = new LinkedHashMap<>();
        String name;
        String root;
        if (SEND_CODE.equals(params.type)) {
            SendConfirmationCodeMethod$Params send = params.extras.getParcelable("confirmationSendConfirmationCodeParams");
            putContactpoint(input, send.contactpoint);
            name = "ConfirmationCodeSendMutation";
            root = "confirmation_code_send";
        } else if (CONFIRM.equals(params.type)) {
            ConfirmContactpointMethod$Params confirm = params.extras.getParcelable("confirmationConfirmContactpointParams");
            putContactpoint(input, confirm.contactpoint);
            input.put("code", confirm.code);
            input.put("client_type", confirm.clientType.name());
            input.put("source", confirm.source);
            name = "ConfirmationContactpointConfirmMutation";
            root = "confirmation_contactpoint_confirm";
        } else if (EDIT.equals(params.type)) {
            // The edit parcel is itself the new contact point, so it goes straight to
            // putContactpoint.
            putContactpoint(input, params.extras.getParcelable("confirmationEditRegistrationContactpointParams"));
            name = "ConfirmationRegistrationContactpointEditMutation";
            root = "confirmation_registration_contactpoint_edit";
        } else {
            // An unknown type throws before any mutation runs; name and root are set only in the
            // three branches above.
            throw new IllegalArgumentException("Not a confirmation operation: " + params.type);
        }
        // The mutation's variable is named input, which matches the parameter set on the next
        // line.
        GraphQLMutation mutation = new GraphQLMutation(null, GSTModelShape1S0000000.class, 0, 0L, 0, name, root, "input", false, 0L);
        mutation.setParam("input", input);
        try {
            // get() blocks this thread until the mutation finishes; a failure arrives as an
            // ExecutionException, while an interruption propagates out of handleOperation.
            Object answer = GraphQLService2.getInstance(injector).mutate(GraphQLRequest2.create(mutation)).get().data;
            return OperationResult.success(params.type, answer);
        } catch (ExecutionException e) {
            // The executor words a refusal "<operation name>: <the back end's message>".
            String message = String.valueOf(e.getCause().getMessage());
            // For example, "ConfirmationCodeSendMutation: Invalid number" becomes "Invalid
            // number"; a message without that prefix, or a null one turned into "null" by
            // String.valueOf, stays whole.
            if (message.startsWith(name + ": ")) {
                message = message.substring(name.length() + 2);
            }
            // The cause stays on the result, while callers read the trimmed message from the
            // ApiErrorResult stored under result.
            OperationResult failure = OperationResult.forError(AttachmentUploadErrorCode.API_ERROR, e.getCause());
            Bundle data = new Bundle();
            data.putParcelable("result", new ApiErrorResult(ApiErrorResult.newBuilder(0, message)));
            failure.resultDataBundle = data;
            return failure;
        }
    }

    /**
     * Every operation sends the normalized value, the type's enum name and the ISO country code
     * under these same keys.
     */
    private static void putContactpoint(Map<String, Object> input, Contactpoint contactpoint) {
        input.put("contactpoint", contactpoint.normalized);
        input.put("contactpoint_type", contactpoint.type.name());
        input.put("country", contactpoint.isoCountryCode);
    }
}
