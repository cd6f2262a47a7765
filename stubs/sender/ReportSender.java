// Stand-in for Firebase Crashlytics DataTransportCrashlyticsReportSender: holds the report-to-bytes transform.
package sender;

import report.CrashReport;

import serialization.ReportJsonTransform;

import transport.PayloadTransformer;

public final class ReportSender {
    public static final PayloadTransformer transform =
            report -> ReportJsonTransform.encoder.encode((CrashReport) report).getBytes(CrashReport.UTF_8);

    private ReportSender() {
    }
}
