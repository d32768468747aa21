/*
 * Holds an ErrorReporter5, given at construction, in a final field.
 */
package app.feed;

public final class ProcessorHolder {
    public final ErrorReporter5 errorReporter;

    public ProcessorHolder(ErrorReporter5 errorReporter5) {
        this.errorReporter = errorReporter5;
    }
}
