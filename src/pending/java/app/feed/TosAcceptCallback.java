/*
 * Result callback for the terms-of-service acceptance request. On success it reads the host's
 * session at callback time, and only when a controller exists and the session data holds the
 * content string does it act. It then applies a committed mutation, records the acceptance for
 * that content and publisher event, and calls notifyChanged; otherwise it does nothing. On failure
 * it soft-reports the error together with the ToS id.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

public final class TosAcceptCallback
    implements ResultCallback8
{

    public TosAcceptCallback(GemHost gemhost, ErrorReporter2 errorreporter2, String s)
    {
        host = gemhost;
        errorReporter = errorreporter2;
        tosId = s;
    }

    @Override
    public final void onSuccess(Object obj)
    {
        GemSession session = host.session;
        if (session.gemView.controller != null && session.data.getString(478) != null)
        {
            GemView gemView = session.gemView;
            GemController gemcontroller = gemView.controller;
            Context context = gemView.getContext();
            String contentId = session.data.getString(478);
            GraphQLTriviaGamePublisherEvent event = session.data.getPublisherEvent();
            PayloadBuilder payloadBuilder = gemcontroller.newPayloadBuilder();
            GemMutation mutation = new GemMutation(payloadBuilder);
            mutation.committed = true;
            gemcontroller.applyMutation(mutation);
            GemController.markTosAccepted(gemcontroller, context, contentId, event);
            gemcontroller.notifyChanged();
        }
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        errorReporter.softReport("GemOverlayComponentSpec", (new StringBuilder("Error marking ToS accepted! TosID = ")).append(tosId).toString(), throwable);
    }

    public final GemHost host;
    public final ErrorReporter2 errorReporter;
    public final String tosId;
}
