/*
 * Fixed GraphQL mutation whose constructor hands all of its query metadata, including operation
 * and input names, to GraphQLMutation.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LogQeExposureMutation extends GraphQLMutation {
    public LogQeExposureMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 1772292954, 1772292954L, false, true, 96, "FBPagesExposureLoggingMutationMutation", "log_qe_exposure", "input", false, 1772292954L);
    }
}
