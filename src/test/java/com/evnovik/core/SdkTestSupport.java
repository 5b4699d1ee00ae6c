/*
 * Resets and starts the EventReporter singleton for each test and builds the shared config with
 * APP_KEY. It also drives Robolectric's paused main looper and reads back the encoded trace keep
 * file. Tests call freshReporter or init first, then await, which both polls and idles the looper
 * so that work posted there by background threads still runs.
 */
package com.evnovik.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evnovik.core.constant.entity.InitConfig;
import com.evnovik.core.device.ConfigCodec;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import collector.TraceCollector;

/** Shared set-up of the SDK's tests: a fresh SDK per test, the wait loops and the keep file. */
final class SdkTestSupport {

    static final String APP_KEY = "test-appkey";

    private SdkTestSupport() {
    }

    /** Forgets the singleton and its static keep queue, which Robolectric keeps between tests. */
    static EventReporter freshReporter() throws Exception {
        // instance is reset directly, but reportQueue is private, so reflection clears it.
        EventReporter.instance = null;
        Field queue = EventReporter.class.getDeclaredField("reportQueue");
        queue.setAccessible(true);
        queue.set(null, null);
        return EventReporter.getInstance();
    }

    static InitConfig config(String url) {
        // appkey, cchid and appid are all non-empty, so init only needs the URL added.
        return new InitConfig(APP_KEY, "cch1", "app1").setUpLoadURL(url);
    }

    /** Starts the SDK as a game does and lets the OAID wait pass. */
    static EventReporter init(Context context, TraceCollector collector) throws Exception {
        EventReporter reporter = freshReporter();
        // init posts the OAID step to the main looper, and the 500 ms idle lets it run before the
        // reporter is returned.
        reporter.init(context, config(collector.url()));
        idleMain(500);
        return reporter;
    }

    static void idleMain(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits up to 10 s, idling the main looper, for the condition. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms bound the wait to about 10 s.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling for zero time runs tasks already due, such as ones a sending thread posted
            // back.
            idleMain(0);
        }
        // The condition is checked again after the loop, so the result reflects the last state
        // rather than a stale read.
        return condition.getAsBoolean();
    }

    /** The keep file decoded, "" when absent. */
    static String keptTraces(Context context) throws Exception {
        File file = new File(context.getFilesDir(), "rastar_event/trace.config");
        if (!file.exists()) {
            return "";
        }
        // The file is stored encoded and is decoded with its own file name as the second argument.
        return ConfigCodec.decode(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), "trace.config");
    }
}
