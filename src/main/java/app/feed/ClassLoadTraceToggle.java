/*
 * Turns class-load tracing on and off. Each method acts only when Systrace reports the same tag
 * constant enabled. Enable makes its Systrace call before routing ClassTracingLogger output to
 * Systrace, and disable runs those steps in reverse order.
 */
package app.feed;

import com.facebook.common.dextricks.classtracing.logger.ClassTracingLogger;
import com.facebook.systrace.Systrace;

public final class ClassLoadTraceToggle implements TraceToggle {
    @Override
    public final void enableClassLoadTrace() {
        if (Systrace.A0D(34359738368L)) {
            Systrace.A02(34359738368L, "CLASS_LOAD_TRACE", 0);
            ClassTracingLogger.setLogToSystrace(true);
        }
    }

    @Override
    public final void disableClassLoadTrace() {
        if (Systrace.A0D(34359738368L)) {
            // Logger output to Systrace stops before the second Systrace call, mirroring enable in
            // reverse.
            ClassTracingLogger.setLogToSystrace(false);
            Systrace.A04(34359738368L, "CLASS_LOAD_TRACE", 0);
        }
    }
}
