package app.feed;

import com.facebook.confirmation.fragment.ConfInputFragment;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

/** Reads a confirmation error's JSON data ("error_message", "error_title"...) as a map of strings. */
public final class ErrorMessageCallback extends TypeReference<Map<String, String>> {
    public final ConfInputFragment fragment;

    public ErrorMessageCallback(ConfInputFragment fragment) {
        this.fragment = fragment;
    }
}
