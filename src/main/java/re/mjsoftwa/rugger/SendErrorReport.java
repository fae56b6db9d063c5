package re.mjsoftwa.rugger;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shown only when an "ErrData" extra arrives; it asks the user before anything is sent and closes
 * itself when there is nothing to report.
 */
public class SendErrorReport extends Activity {
    private Context context = this;
    String errorData = null;

    /**
     * Send the report on a background thread
     */
    void sendReportInBackground() {
        new ReportSendThread(this).start();
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get input data
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.errorData = extras.getString("ErrData", null);
        }

        // A missing extras bundle and a missing "ErrData" key both end up here, so the activity
        // closes without showing any UI.
        if (errorData == null) { // nothing to report
            finish();
        }
        else {
            // show dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String errMsg = getString(R.string.report_error);

            builder.setTitle(getString(R.string.error_title))
                    .setMessage(errMsg)
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.report),
                                    new ReportRetryListener(this))
                    .setNegativeButton(getString(R.string.no_report),
                                    new ReportDismissListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Try to send data to the error report URL and return whether successful
     * @param reportText the data to send
     * @return true if successfully sent, false if not
     */
    static boolean sendReport(String reportText) {
        HttpURLConnection conn = null;
        // Starts true, but every path that reaches the return has already overwritten it.
        boolean success = true;

		try {
            // prepare connection
            URL url = new URL(System.getProperty("rugger.report.url", "http://reports.example/errors/errors.php"));
			conn = (HttpURLConnection) url.openConnection();
            // Connect times out after 5 s and each read after 10 s, so a call can block for
            // roughly 15 s or more; keep it off the UI thread.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);

            // Encoded with the platform default charset.
            byte[] data = reportText.getBytes();

            // connect and send data
            try {
                // set up request
                conn.setDoOutput(true); // request will be made with data
                conn.setDoInput(true); // will be reading the response from the server
                conn.setRequestMethod("POST");

                // send data
                OutputStream out = new BufferedOutputStream(conn.getOutputStream());
                out.write(data);
                out.close();

                // check response
                int rc = conn.getResponseCode();
                // Only 2xx codes (200 through 299) count as success; a redirect or error status
                // returns false, the same as an exception.
                success = rc >= HttpURLConnection.HTTP_OK && rc < HttpURLConnection.HTTP_MULT_CHOICE;
            }
            catch (Exception ignored) {
                success = false;
            }
		}
        catch (Exception ignored) {
            success = false;
        }
		finally {
            // Runs even when the URL or openConnection throws; conn is still null in that case.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return success;
    }
}
