/*
 * Forwards each marking call to two PerfMarkers, marker first and trace second, using trace's own
 * method for each call (annotate to annotateString, markPointAt to markPointWithTime, cancel to
 * markCancel, fail to markFail, markSuccess to markEnd). Every getter reads only marker, so the
 * elapsed time, key and ids reported are marker's.
 */
package app.feed;

/**
 * A marker and a second trace that runs beside it (the images trace of the surface's TTRC marker):
 * what is marked goes to both; the marker gives the id, key and times.
 */
public final class WrappedPerfMarker implements PerfMarker {
    public final PerfMarker marker;
    public final PerfMarker trace;

    public WrappedPerfMarker(PerfMarker marker, PerfMarker trace) {
        this.marker = marker;
        this.trace = trace;
    }

    @Override
    public void annotate(String annotation, String value) {
        marker.annotate(annotation, value);
        trace.annotateString(annotation, value);
    }

    @Override
    public void markPoint(String pointName) {
        marker.markPoint(pointName);
        trace.markPoint(pointName);
    }

    @Override
    public void markPointAt(String pointName, long timeMs) {
        marker.markPointAt(pointName, timeMs);
        trace.markPointWithTime(pointName, timeMs);
    }

    @Override
    public void markStart(String pointName) {
        marker.markStart(pointName);
        trace.markStart(pointName);
    }

    @Override
    public void markStop(String pointName) {
        marker.markStop(pointName);
        trace.markStop(pointName);
    }

    @Override
    public void cancel(String cancelReason) {
        marker.cancel(cancelReason);
        trace.markCancel(cancelReason);
    }

    @Override
    public void fail(String type, String errorMessage) {
        marker.fail(type, errorMessage);
        // Only the failure type reaches trace; the error message goes to marker alone.
        trace.markFail(type);
    }

    @Override
    public void markSuccess() {
        marker.markSuccess();
        // Success has no counterpart on trace, so trace is ended with no reason, unlike markEnd
        // below, which passes its reason to both.
        trace.markEnd();
    }

    @Override
    public void markEnd(String reason) {
        marker.markEnd(reason);
        trace.markEnd(reason);
    }

    @Override
    public void reset() {
        marker.reset();
        trace.reset();
    }

    @Override
    public long getElapsedTime() {
        return marker.getElapsedTime();
    }

    @Override
    public long getMarkerKey() {
        return marker.getMarkerKey();
    }

    @Override
    public int getMarkerId() {
        return marker.getMarkerId();
    }

    @Override
    public int getInstanceKey() {
        return marker.getInstanceKey();
    }
}
