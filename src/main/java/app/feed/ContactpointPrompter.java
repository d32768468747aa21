package app.feed;

import android.content.Context;

import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.ContactpointType;

/**
 * Waits for the confirmation code texted to a phone contact point (binding 25562): start has the
 * SMS retriever's broadcast listened to, so the code that arrives is at hand for that number.
 */
public class ContactpointPrompter {
    public final SmsRetrieverHelper smsRetrieverHelper;
    /** The phone contact point whose code is awaited, or null. */
    public Contactpoint awaitedContactpoint;

    public ContactpointPrompter(InjectorContext injector) {
        this.smsRetrieverHelper = new SmsRetrieverHelper(injector);
    }

    public void start(Context context, Contactpoint contactpoint) {
        if (contactpoint == null || contactpoint.type != ContactpointType.PHONE) {
            return;
        }
        awaitedContactpoint = contactpoint;
        if (smsRetrieverHelper.registration == null) {
            BroadcastRegistration registration = smsRetrieverHelper.broadcastManager.getDispatcher();
            registration.addReceiver("action_sms_retriever_code_received", smsRetrieverHelper.codeReceiver);
            smsRetrieverHelper.registration = registration.build();
            smsRetrieverHelper.registration.register();
        }
    }

    /** A new phone contact point is about to be handed in: its code is awaited. */
    public void promptCreateContactpoint(Context context, Contactpoint contactpoint) {
        start(context, contactpoint);
    }

    /** The account's contact point is now this one: a phone's code stays awaited, else nothing is. */
    public void markApplied(Contactpoint contactpoint) {
        if (contactpoint.type != ContactpointType.PHONE) {
            awaitedContactpoint = null;
            smsRetrieverHelper.resetState();
        }
    }

    /** The contact point whose code is awaited, or null. */
    public Contactpoint getContactpoint() {
        return awaitedContactpoint;
    }

    /** The code the SMS retriever brought for it, or null. */
    public String getCode() {
        return smsRetrieverHelper.receivedCode;
    }
}
