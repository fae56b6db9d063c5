/*
 * Worker thread that sends the error data held by a SendErrorReport through its static sendReport
 * method.
 */
package re.mjsoftwa.rugger;

final class ReportSendThread extends Thread
{
    final SendErrorReport report;

    ReportSendThread(SendErrorReport report)
    {
        super();
        this.report = report;
    }

    @Override
    public final void run()
    {
        // errorData is read when the thread runs, not when it is built, and a null value skips the
        // send.
        if(report.errorData != null)
            SendErrorReport.sendReport(report.errorData);
    }
}
