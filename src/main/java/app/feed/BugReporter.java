package app.feed;

import android.content.Context;
import android.net.Uri;

import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Puts together the attachments of a bug report: the crash reporter's report, the report's extra
 * data, the gatekeepers and mobile-config parameters in force and the native config holder's
 * state, the threads' stack traces and the screenshots. Each writer files its attachment under the report's directory (or the fallback one,
 * as its configuration says) and records its Uri by file name; a writer that fails is reported and
 * left out.
 */
public class BugReporter {
    public final Context context;
    public final GatekeeperStore config;
    public final GatekeeperStoreImpl gatekeeperStore;
    public final ErrorReporter2 errorReporter;

    public BugReporter(Context context) {
        this.context = context;
        this.gatekeeperStore = GatekeeperStore2.getInstance(ServiceLocator2.get(context));
        this.config = gatekeeperStore;
        this.errorReporter = SoftErrorReporter.getInstance();
    }

    /** Writes the report's attachments; gives their Uris by file name. */
    public Map<String, String> writeAttachments(File directory, File fallbackDirectory, BugReportBuilder report, ImmutableMap extraData) {
        Map<String, String> attachments = new LinkedHashMap<>();
        Map<String, String> fallbackAttachments = new LinkedHashMap<>();
        Uri acraReport = (Uri) run(new AcraReportCallable(this, directory));
        if (acraReport != null) {
            attachments.put("report.txt", acraReport.toString());
        }
        run(new ExtraDataTask(this, directory, fallbackDirectory, extraData, attachments, fallbackAttachments));
        run(new GatekeepersTask(this, directory, fallbackDirectory, attachments, fallbackAttachments));
        run(new StackTraceDumpTask(this, directory, fallbackDirectory, attachments, fallbackAttachments));
        run(new MobileConfigWriter(this, directory, attachments));
        run(new MobileConfigAdditionalInfoWriter(this, directory, attachments));
        run(new ScreenshotUriCollector(this, report, attachments));
        Map<String, String> all = new LinkedHashMap<>(attachments);
        all.putAll(fallbackAttachments);
        return all;
    }

    private Object run(Callable writer) {
        try {
            return writer.call();
        } catch (Exception e) {
            errorReporter.softReport("BugReporter." + writer.getClass().getSimpleName(), e);
            return null;
        }
    }
}
