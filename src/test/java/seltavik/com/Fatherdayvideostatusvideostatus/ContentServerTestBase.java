package seltavik.com.Fatherdayvideostatusvideostatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import seltavik.com.Fatherdayvideostatusvideostatus.api.ApiClient;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/** Starts the content server replacement on a free port and points ApiClient at it. */
public abstract class ContentServerTestBase {
    static ContentServer server;
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; getPort gives the one chosen.
        server = new ContentServer(0, Paths.get("stubs/server/contentserver"));
        base = "http://localhost:" + server.getPort() + "/";
        // Set before any activity is built, so every client made in these tests reaches this
        // server.
        ApiClient.BASE_URL = base;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as replies arrive from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the main-looper callbacks that network threads have posted; the sleep
            // gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
