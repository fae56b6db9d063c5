/*
 * Dialog button listener that calls finish() on the SendErrorReport it was built with, whichever
 * dialog or button fired it.
 */
package re.mjsoftwa.rugger;

import android.content.DialogInterface;

final class ReportDismissListener
    implements DialogInterface.OnClickListener
{
    final SendErrorReport report;

    ReportDismissListener(SendErrorReport report)
    {
        super();
        this.report = report;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        report.finish();
    }
}
