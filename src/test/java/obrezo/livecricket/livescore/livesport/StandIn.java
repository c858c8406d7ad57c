package obrezo.livecricket.livescore.livesport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The stand-in server of stubs/ on 127.0.0.1, started once for the test JVM over stubs/data (or the
 * directory of -Dlivesport.standin.data), with the app's host settings pointed at it before the
 * app's Constants class first loads.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer(0, Paths.get(System.getProperty("livesport.standin.data", "stubs/data")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.start();
            System.setProperty("livesport.api.base", server.baseUrl());
            System.setProperty("livesport.cricapi.base", server.baseUrl());
            System.setProperty("livesport.football.base", server.baseUrl());
            System.setProperty("livesport.ads.url", server.baseUrl() + StandInServer.ADS_CONFIG_PATH);
        }
        return server;
    }

    /**
     * Runs the paused main looper, moving Robolectric's clock by clockStep each round, while
     * background threads get real time; stops when done, or after 15 s of real time.
     */
    public static void pump(BooleanSupplier done, Duration clockStep) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pump(BooleanSupplier done) {
        pump(done, Duration.ZERO);
    }

    /** Gives background work that signals nothing when it ends one second of real time. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        pump(() -> System.currentTimeMillis() > end, Duration.ofMillis(100));
    }
}
