/*
 * Dialog button listener that starts sending the error report on a background thread and then
 * calls finish() on the same SendErrorReport.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class ReportRetryListener
    implements DialogInterface.OnClickListener
{
    final SendErrorReport report;

    ReportRetryListener(SendErrorReport report)
    {
        super();
        this.report = report;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The send is started before finish(), so it does not depend on the report staying open.
        report.sendReportInBackground();
        report.finish();
    }
}
