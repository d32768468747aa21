package app.feed;

/**
 * Waits for the confirmation code that the SMS retriever broadcasts ("action_sms_retriever_code_received",
 * the code in the "code" extra) while a code sent to the user's phone is on its way.
 */
public class SmsRetrieverHelper {
    public final BroadcastRegistry broadcastManager;
    public BroadcastReceiverRegistration registration;
    /** The last code received, or null. */
    public String receivedCode;
    public final ActionReceiver codeReceiver = (context, intent, callback) -> receivedCode = intent.getStringExtra("code");

    public SmsRetrieverHelper(InjectorContext injector) {
        this.broadcastManager = BroadcastRegistryFactory.getInstance(injector);
    }

    /** Stops waiting and forgets the code. */
    public void resetState() {
        if (registration != null) {
            registration.unregister();
            registration = null;
        }
        receivedCode = null;
    }
}
