/*
 * Wraps the QPL marker 32964610 for one comment send, identified by mInstanceId, and reports the
 * send's failures. Each failure path adds marker points and annotations, then calls markFailure.
 * markFailure logs the error, annotates END_SOURCE_CLASS and end_reason, and ends the marker. Each
 * path also reports event 45023233 at setLevel(3), with a name that identifies the failure. The
 * constructor builds a new CommentRenderState and keeps the given CommentRenderStateRegistry.
 */
package app.feed;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Traces the progress of a single comment send through QPL markers and events.
 */
public final class CommentSendTracer {
  public final QuickPerformanceLogger mLogger;
  /**
   * Instance key for marker 32964610. Every markerPoint, markerAnnotate and markerEnd call here
   * passes it, which keeps concurrent sends apart.
   */
  public final int mInstanceId;

  public final CommentSource mSource;
  public final CommentRenderState mRenderState;
  public final CommentRenderStateRegistry mRenderStateRegistry;

  /**
   * Expects the marker to be started already with instanceId, since it annotates the marker right
   * away with the id and the source enum's name.
   */
  public CommentSendTracer(
      final QuickPerformanceLogger logger,
      final CommentSource source,
      final int instanceId,
      final PerfMarkerRegistry renderStateLoggerFactory,
      final CommentRenderStateRegistry renderStateRegistry) {
    mLogger = logger;
    mInstanceId = instanceId;
    mSource = source;
    mRenderStateRegistry = renderStateRegistry;
    mRenderState = new CommentRenderState(renderStateLoggerFactory);

    annotate2(
        "interactions_since_cold_start", instanceId);
    annotate2(
        "SEND_COMMENT_INTERACTION_SOURCE", source.name());
  }

  /**
   * Records a named point on this send's marker, such as COMMENT_CREATE_MUTATION_FAIL.
   */
  public static final void addMarkerPoint(final CommentSendTracer instance, final String point) {
    instance.mLogger.markerPoint(
        32964610,
        instance.mInstanceId,
        point);
  }

  /**
   * The marker ends before the event is reported. The event is named after source and carries
   * message as its description.
   */
  public static void reportFailure(
      final CommentSendTracer instance,
      final String source,
      final String message) {
    markFailure(instance, source, message);
    instance.mLogger
        .markEventBuilder(
            45023233,
            source)
        .annotate("description", message)
        .setLevel(3)
        .report();
  }

  /**
   * Ends the marker, so each failure path in this class writes its points and annotations before
   * calling it.
   */
  public static void markFailure(
      final CommentSendTracer instance,
      final String source,
      final String message) {
    Logger2.errorFormatted(
        "SendCommentObserver", "Failed to send comment from %s: %s", source, message);
    instance.annotate2("END_SOURCE_CLASS", source);
    instance.annotate2("end_reason", message);
    instance.mLogger.markerEnd(32964610, instance.mInstanceId, (short) 3);
  }

  /**
   * The mutation key goes into the ERROR_DESCRIPTION annotation and the event is named after
   * message. REQUEST_ID is written both on the marker and on the event.
   */
  public static void reportMutationFailure(
      final CommentSendTracer instance,
      final String message,
      final String mutationKey,
      final String requestId) {
    addMarkerPoint(instance, "COMMENT_CREATE_MUTATION_FAIL");
    instance.annotate2(
        "COMMENT_CREATE_MUTATION_RESULT", message);
    instance.annotate2(
        "COMMENT_CREATE_MUTATION_ERROR_DESCRIPTION", mutationKey);
    instance.annotate2("REQUEST_ID", requestId);
    markFailure(
        instance,
        "UFIFuturesGenerator",
        "COMMENT_CREATE_MUTATION_FAIL");
    instance.mLogger
        .markEventBuilder(
            45023233,
            message)
        .annotate("REQUEST_ID", requestId)
        .setLevel(3)
        .report();
  }

  /**
   * Skips null values: appendField(sb, "Data", "x") followed by appendField(sb, "Title", null)
   * leaves "Data: x | ".
   */
  public static void appendField(
      final StringBuilder sb,
      final String name,
      final Object obj) {
    if (obj != null) {
      sb.append(name).
          append(": ").
          append(obj).
          append(" | ");
    }
  }

  /**
   * errorCode and exception must be non-null. annotate2 would accept null through String.valueOf,
   * but the event calls name() and toString() on them.
   */
  public final void reportAttachmentUploadFailure(
      final UploadErrorCode errorCode,
      final String description,
      final Throwable exception) {
    addMarkerPoint(this, "ATTACHMENT_UPLOAD_FAIL");
    annotate2("ATTACHMENT_UPLOAD_RESULT", "FAIL");
    annotate2("ATTACHMENT_UPLOAD_ERROR_CODE", errorCode);
    annotate2("ATTACHMENT_UPLOAD_ERROR_DESCRIPTION", description);
    annotate2("ATTACHMENT_UPLOAD_EXCEPTION", exception);
    markFailure(this, "UFIFuturesGenerator", "ATTACHMENT_UPLOAD_FAIL");
    mLogger
        .markEventBuilder(45023233, "ATTACHMENT_UPLOAD_FAIL")
        .annotate("code", errorCode.name())
        .annotate("description", description)
        .annotate("exception", exception.toString())
        .setLevel(3)
        .report();
  }

  /**
   * String.valueOf produces the annotation text, giving "null" for null and "true" for Boolean
   * true.
   */
  public final void annotate2(final String key, final Object value) {
    mLogger.markerAnnotate(32964610, mInstanceId, key, String.valueOf(value));
  }

  /**
   * Works like reportFailure except that the event name is prefixed; for example, source
   * "Composer" gives INVALID_CLIENT_STATE_Composer.
   */
  public final void reportInvalidClientState(final String source, final String message) {
    markFailure(this, source, message);
    mLogger
        .markEventBuilder(
            45023233,
            new StringBuilder("INVALID_CLIENT_STATE_").append(source).toString())
        .annotate("description", message)
        .setLevel(3)
        .report();
  }

  public final void reportMutationException(final Throwable exception) {
    addMarkerPoint(this, "COMMENT_CREATE_MUTATION_FAIL");
    annotate2("COMMENT_CREATE_MUTATION_RESULT", "EXCEPTION");
    String description;
    EventBuilder eventBuilder;
    // A non-API exception is described by its toString() and gets a plain
    // COMMENT_CREATE_MUTATION_FAIL event, with no ERROR_DETAILS annotation.
    if (!(exception instanceof ApiCallException)) {
      description = exception.toString();
      eventBuilder = mLogger
          .markEventBuilder(45023233, "COMMENT_CREATE_MUTATION_FAIL")
          .annotate("exception", description);
    } else {
      final ApiErrorResult result = ((ApiCallException) exception).getErrorResult();
      // Builds text such as "API error 100"; with sub code 7 it becomes "API error 100 [7]", and a
      // sub code of 0 adds nothing.
      description = new StringBuilder("API error ").append(result.getErrorCode()).toString();
      final int errorSubCode = result.mErrorSubCode;
      if (errorSubCode != 0) {
        description = new StringBuilder()
            .append(description)
            .append(" [")
            .append(errorSubCode)
            .append("]")
            .toString();
      }
      // appendField drops null fields, so details lists only the parts that are present, each
      // ending in " | ".
      final StringBuilder details = new StringBuilder();
      appendField(details, "Data", result.getErrorData());
      appendField(details, "Message", result.getErrorMessage());
      appendField(details, "Title", result.mErrorUserTitle);
      appendField(details, "User Message", result.getErrorUserMessage());
      appendField(details, "JSON", result.mJsonResponse);
      appendField(details, "Request ID", result.getRequestId());
      annotate2("COMMENT_CREATE_MUTATION_ERROR_DETAILS", details);
      // The event name carries the error code, so the example above reports
      // COMMENT_CREATE_MUTATION_FAIL_100.
      eventBuilder = mLogger
          .markEventBuilder(
              45023233,
              new StringBuilder("COMMENT_CREATE_MUTATION_FAIL_").append(result.getErrorCode()).toString())
          .annotate("code", result.getErrorCode())
          .annotate("subcode", result.mErrorSubCode)
          .annotate("message", result.getErrorMessage())
          .annotate("json", result.mJsonResponse)
          .annotate("request_id", result.getRequestId());
    }
    // The order is: report the event, annotate the description, then end the marker through
    // markFailure, which has to stay last.
    eventBuilder.setLevel(3).report();
    annotate2("COMMENT_CREATE_MUTATION_ERROR_DESCRIPTION", description);
    markFailure(this, "UFIFuturesGenerator", "COMMENT_CREATE_MUTATION_FAIL");
  }
}
