/*
 * Stand-in for Blade Runner, the request-stream client that carries the app's streaming requests to the maker's
 * gateway (a native client over its own transport). Each request is answered by the back-end stand-in
 * (backend.LocalGraphServer): the "method" parameter names the root field, the other parameters are its variables.
 * The answer's value reaches the listener as JSON text on the main thread (an error reaches onError), unless the
 * request was cancelled before. A request with the parameter "mutation" = "true" changes what the back end holds; the
 * streams still open (not cancelled) then get their new answer when it differs from the last one, as the gateway
 * pushes a stream's updates.
 */
package com.facebook.bladerunner;

import android.os.Handler;
import android.os.Looper;

import app.feed.JsonSerializationException;
import app.feed.RequestHandle;

import backend.LocalGraphServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BladeRunner {
    /** What a request's answers are handed to. */
    public interface ResponseListener {
        void onResponse(String json);

        void onError(String message);
    }

    /** An open stream: its request, its listener and the last answer it got. */
    private static final class Stream {
        final String method;
        final String request;
        final RequestHandle handle;
        final ResponseListener listener;
        String lastAnswer;

        Stream(String method, String request, RequestHandle handle, ResponseListener listener) {
            this.method = method;
            this.request = request;
            this.handle = handle;
            this.listener = listener;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Stream> streams = new ArrayList<>();

    /**
     * Sends one request. The payload is the request's body on the wire; the stand-in's methods take their input
     * from the parameters.
     */
    public RequestHandle requestStream(Map<String, String> params, byte[] payload, ResponseListener listener)
            throws JsonSerializationException {
        String method = params.get("method");
        if (method == null) {
            throw new JsonSerializationException("A Blade Runner request needs a method", null);
        }
        boolean mutation = "true".equals(params.get("mutation"));
        JsonObject variables = new JsonObject();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!param.getKey().equals("method") && !param.getKey().equals("mutation")) {
                variables.addProperty(param.getKey(), param.getValue());
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("name", method);
        request.addProperty("root", method);
        request.addProperty("mutation", mutation);
        request.add("variables", variables);
        Stream stream = new Stream(method, request.toString(), new RequestHandle(), listener);
        answer(stream);
        synchronized (streams) {
            if (mutation) {
                for (Stream open : new ArrayList<>(streams)) {
                    if (open.handle.isCancelled()) {
                        streams.remove(open);
                    } else {
                        answer(open);
                    }
                }
            } else {
                streams.add(stream);
            }
        }
        return stream.handle;
    }

    private void answer(Stream stream) {
        String text = LocalGraphServer.get().execute(stream.request);
        if (text.equals(stream.lastAnswer)) {
            return;
        }
        stream.lastAnswer = text;
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        mainHandler.post(() -> {
            if (stream.handle.isCancelled()) {
                return;
            }
            if (answer.has("errors")) {
                stream.listener.onError(answer.getAsJsonArray("errors").get(0).getAsJsonObject().get("message").getAsString());
            } else {
                stream.listener.onResponse(answer.getAsJsonObject("data").get(stream.method).toString());
            }
        });
    }
}
