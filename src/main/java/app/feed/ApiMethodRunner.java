package app.feed;

import backend.LocalGraphServer;

import com.facebook.common.callercontext.CallerContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Map;

/**
 * Runs an {@link ApiMethod} on the calling thread: sends its request to the back end and hands
 * the answer to the method to parse. The request's path names the answer's root field (its last
 * segment); its parameters go along as the request's variables. An answer with errors throws.
 */
public final class ApiMethodRunner {
    private final ObjectMapper mapper = new ObjectMapper();

    public Object execute(ApiMethod method, Object clientArgs, CallerContext callerContext) throws Exception {
        ApiRequest request = method.buildRequest(clientArgs);
        String root = request.path.substring(request.path.lastIndexOf('/') + 1);
        ObjectNode wire = mapper.createObjectNode();
        wire.put("name", request.name);
        wire.put("root", root);
        ObjectNode variables = wire.putObject("variables");
        for (Map.Entry<String, String> parameter : request.parameters.entrySet()) {
            variables.put(parameter.getKey(), parameter.getValue());
        }
        JsonNode answer = mapper.readTree(LocalGraphServer.get().execute(wire.toString()));
        JsonNode errors = answer.get("errors");
        if (errors != null && errors.size() > 0) {
            throw new IOException(request.name + ": " + errors.get(0).path("message").asText());
        }
        JsonNode body = answer.path("data").get(root);
        return method.parseResponse(clientArgs, new ApiResponse(body == null || body.isNull() ? null : body));
    }
}
