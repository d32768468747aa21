/*
 * Reads the shared intent from the intent store and, when one is present, launches it with a JSON
 * string describing the thread and the trigger. The method returns false when there is no intent
 * and true after the launch call returns. The extra data is an array of two-element [key, value]
 * arrays. It covers product type, canonical flag, entry point, other user id, thread id, instance
 * id, a fixed Messenger-installed flag, and the trigger.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLMiBProgressiveDiodeTrigger;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONArray;

public final class MibProgressiveDiodeLogger {
    public final Executor executor = ExecutorProvider2.get();
    public ScopedProvider2 scope;

    public MibProgressiveDiodeLogger(InjectorContext injector) {
        this.scope = new ScopedProvider2(7, injector);
    }

    /**
     * Returns true only when an intent was found and passed to the launcher.
     */
    public final boolean maybeLogDiodeTrigger(
            GraphQLMiBProgressiveDiodeTrigger diodeTrigger,
            FreddieMessengerParams freddieMessengerParams) {

        Object intent;
        MibNtIntentStore intentStore =
                (MibNtIntentStore) ServiceLocator2.get(6, 26063, scope);
        // The intent is read while holding the store's lock, the same monitor that guards its
        // fields. It is then used after the lock is released.
        synchronized (intentStore) {
            intent = intentStore.intent;
        }

        // With no intent, the method returns before looking up the launcher or building any JSON.
        if (intent == null) {
            return false;
        }

        ScopedProvider2 currentScope = scope;
        IntentLauncher2 intentLauncher =
                (IntentLauncher2) ServiceLocator2.get(5, 25353, currentScope);
        Context context = (Context) ServiceLocator2.get(0, 8222, currentScope);

        // Logger params are passed as a JSON array of [key, value] pairs.
        JSONArray intentExtraData = new JSONArray();

        FreddieLoggerParams paramsLogger = freddieMessengerParams.loggerParams;
        ThreadKey threadKey = freddieMessengerParams.threadKey;
        // Lowercasing with Locale.US keeps the value the same on every device locale. For example,
        // a Turkish locale would otherwise turn "I" into a dotless "ı".
        String productType = paramsLogger.getProductType().toLowerCase(Locale.US);
        JSONArray productTypeJsonArray = new JSONArray();
        productTypeJsonArray.put("product_type");
        productTypeJsonArray.put(productType);
        // Each pair is appended in a fixed order. For example, the output starts as
        // [["product_type","x"],["is_canonical",true],...].
        intentExtraData.put(productTypeJsonArray);
        boolean isCanonicalThread = threadKey.isCanonical();
        JSONArray isCanonicalThreadJsonArray = new JSONArray();
        isCanonicalThreadJsonArray.put("is_canonical");
        isCanonicalThreadJsonArray.put(isCanonicalThread);
        intentExtraData.put(isCanonicalThreadJsonArray);
        String entryPoint = paramsLogger.getEntryPoint();
        JSONArray entryPointJsonArray = new JSONArray();
        entryPointJsonArray.put("entry_point");
        entryPointJsonArray.put(entryPoint);
        intentExtraData.put(entryPointJsonArray);
        // other user fbid
        String otherUserFbid = String.valueOf(threadKey.otherUserFbid);
        JSONArray otherUserFbidJsonArray = new JSONArray();
        otherUserFbidJsonArray.put("other_user_fbid");
        otherUserFbidJsonArray.put(otherUserFbid);
        intentExtraData.put(otherUserFbidJsonArray);
        // thread fbid
        String threadFbid = String.valueOf(threadKey.getThreadFbid());
        JSONArray threadFbidJsonArray = new JSONArray();
        threadFbidJsonArray.put("messenger_thread_fbid");
        threadFbidJsonArray.put(threadFbid);
        intentExtraData.put(threadFbidJsonArray);
        // instance id
        String instanceId = String.valueOf(paramsLogger.getInstanceId());
        JSONArray instanceIdJsonArray = new JSONArray();
        instanceIdJsonArray.put("instance_id");
        instanceIdJsonArray.put(instanceId);
        intentExtraData.put(instanceIdJsonArray);
        // isMessengerInstalled
        JSONArray isMessengerInstalledJsonArray = new JSONArray();
        isMessengerInstalledJsonArray.put("is_messenger_installed");
        // This flag is always written as false.
        isMessengerInstalledJsonArray.put(false);
        intentExtraData.put(isMessengerInstalledJsonArray);
        // Diode trigger
        String diodeTriggerStr = diodeTrigger.toString().toLowerCase(Locale.US);
        JSONArray diodeTriggerJsonArray = new JSONArray();
        diodeTriggerJsonArray.put("pd_trigger");
        diodeTriggerJsonArray.put(diodeTriggerStr);
        intentExtraData.put(diodeTriggerJsonArray);

        // The whole array is serialized to one string and passed as the last argument, with null
        // as the third argument.
        intentLauncher.launch(intent, context, null, intentExtraData.toString());

        return true;
    }
}
