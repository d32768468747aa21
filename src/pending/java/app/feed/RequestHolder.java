/*
 * Pairs a request context with its module trace; the modules list stays null until something
 * assigns it.
 */
package app.feed;

import java.util.List;

public final class RequestHolder {
    public final RequestContext callbackContext;
    public final ModuleTrace trace;
    public List<String> modules;

    public RequestHolder(RequestContext RequestContext, ModuleTrace moduleTrace) {
        callbackContext = RequestContext;
        trace = moduleTrace;
    }
}
