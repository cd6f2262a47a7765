// Stand-in for Firebase Crashlytics CrashlyticsReportWithSessionId: a report's session id and its file.
package reports;

import java.io.File;

/**
 * Holds no report object, unlike the Crashlytics class, which also carries the CrashlyticsReport
 * itself.
 */
public class CrashReport {
    public final String sessionId;
    public final File reportFile;

    public CrashReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
