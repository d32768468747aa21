package app.feed;

import android.content.Context;

import backend.LocalGraphServer;

import com.facebook.growth.model.Contactpoint;
import com.google.gson.JsonObject;

/**
 * Asks the back end to send a confirmation code to a contact point (mutation
 * "confirmation_code_send"); keeps the back end's last answer.
 */
public class ConfirmationCodeSender {
    public String lastAnswer;

    public void send(Context context, Contactpoint contactpoint) {
        JsonObject input = new JsonObject();
        input.addProperty("contactpoint", contactpoint.normalized);
        input.addProperty("contactpoint_type", contactpoint.type.name());
        input.addProperty("country", contactpoint.isoCountryCode);
        JsonObject variables = new JsonObject();
        variables.add("input", input);
        JsonObject request = new JsonObject();
        request.addProperty("root", "confirmation_code_send");
        request.addProperty("mutation", true);
        request.add("variables", variables);
        lastAnswer = LocalGraphServer.get().execute(request.toString());
    }
}
