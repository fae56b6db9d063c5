/*
 * Robolectric tests of crash reporting. The game installs an uncaught-exception handler that
 * starts a report activity with the error wrapped in tagged text, and that activity asks before
 * posting the text to a report URL. A local HTTP server on a free port receives the posts, and a
 * system property points the report URL at it for each test and is cleared afterwards. Each
 * request is queued as its method and body, so a test can wait for a post or check that none came.
 */
package re.mjsoftwa.rugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private HttpServer server;
    private final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reports when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // Records the method and body as one string, which the send test expects as POST
            // followed by the report text.
            received.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
            // Status 200 with length -1 sends no response body; closing the exchange ends the
            // reply for the client.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("rugger.report.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/errors/errors.php");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so a later test class cannot pick up a URL that points at a stopped server.
        System.clearProperty("rugger.report.url");
    }

    private SendErrorReport launchReport(String errData) {
        Intent intent = new Intent();
        // Leaving out ErrData is how the test for a report with nothing to send starts the screen.
        if (errData != null) intent.putExtra("ErrData", errData);
        return Robolectric.buildActivity(SendErrorReport.class, intent).setup().get();
    }

    @Test
    public void uncaughtExceptionInTheGameStartsReportWithErrorTextAndHandsOn() throws Exception {
        Throwable[] handedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A recording handler goes in first, so the game's handler, installed during setup, has a
        // previous handler to pass the exception to; the finally block puts back the one that was
        // there before the test.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
        try {
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            RugbyRunGame game = Robolectric.buildActivity(RugbyRunGame.class).setup().get();
            // Creating the game replaces the default handler with a CrashReporter.
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);
            // The exception is thrown on a separate thread that is then joined, so the handler has
            // run before the checks.
            Thread thread = new Thread(() -> { throw new IllegalStateException("kick <failed>"); });
            thread.start();
            thread.join();
            Intent started = shadowOf(game).getNextStartedActivity();
            assertEquals(SendErrorReport.class.getName(), started.getComponent().getClassName());
            String data = started.getStringExtra("ErrData");
            // The message's angle brackets come out as bars inside the errordata tag, and the text
            // also carries appdata and devicedata sections.
            assertTrue(data, data.startsWith("<errordata>java.lang.IllegalStateException: kick |failed|"));
            assertTrue(data, data.contains("<appdata><date>"));
            assertTrue(data, data.contains("<devicedata><brand>"));
            // The previous handler still receives the same exception after the report is started.
            assertTrue(handedOn[0] instanceof IllegalStateException);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void reportPostsTheErrorDataAndCloses() throws Exception {
        SendErrorReport report = launchReport("<errordata>trace</errordata>");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work; the send can finish on another thread, so the poll
        // waits up to ten seconds for the request.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("POST <errordata>trace</errordata>", received.poll(10, TimeUnit.SECONDS));
        assertTrue(report.isFinishing());
    }

    @Test
    public void noReportSendsNothingAndCloses() throws Exception {
        SendErrorReport report = launchReport("<errordata>trace</errordata>");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(report.isFinishing());
        // Half a second with no request shows that declining sends nothing.
        assertNull(received.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void noErrorDataFinishesWithoutDialog() {
        SendErrorReport report = launchReport(null);
        // With no ErrData the screen finishes at once and no dialog is ever shown.
        assertTrue(report.isFinishing());
        assertSame(null, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void failedPostReportsFailure() {
        // A stopped server refuses the connection, and an unparsable URL cannot be opened;
        // sendReport returns false for both without throwing.
        server.stop(0);
        assertEquals(false, SendErrorReport.sendReport("data"));
        System.setProperty("rugger.report.url", "no address");
        assertEquals(false, SendErrorReport.sendReport("data"));
    }
}
