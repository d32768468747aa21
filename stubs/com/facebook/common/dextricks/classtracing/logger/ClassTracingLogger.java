// Stand-in for the maker's native class-load tracer (part of the dextricks runtime, which is not
// available here): only keeps whether class loads should be written to Systrace.
package com.facebook.common.dextricks.classtracing.logger;

public final class ClassTracingLogger {
    private static volatile boolean logToSystrace;

    private ClassTracingLogger() {}

    public static void setLogToSystrace(boolean enabled) {
        logToSystrace = enabled;
    }

    public static boolean isLoggingToSystrace() {
        return logToSystrace;
    }
}
