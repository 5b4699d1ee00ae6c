/*
 * Drives the reporting SDK end to end inside a Robolectric test. It starts a local TraceCollector,
 * points the SDK's upload URL at it, and reports one device step, one game error and one role
 * step. It then waits for the three forms to arrive and prints them. Both waits are needed:
 * Robolectric runs main-looper tasks only when the test idles the looper, and the uploads
 * themselves run on TaskExecutor's background thread.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evnovik.core.EventReporter;
import com.evnovik.core.constant.entity.EventDeviceNode;
import com.evnovik.core.constant.entity.EventGameError;
import com.evnovik.core.constant.entity.EventGameRole;
import com.evnovik.core.constant.entity.InitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import collector.TraceCollector;

/**
 * The game's part, under Robolectric (the phone): start the collector stand-in, start the SDK,
 * report one device step, one game error and one role step, and print what arrived.
 * Run: mvn -q test -Dtest=ReportExample
 */
@RunWith(RobolectricTestRunner.class)
public class ReportExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The collector gets the same app key that init receives, and ReportSender mixes that key
        // into every form's sign.
        TraceCollector collector = TraceCollector.start(0, "example-appkey");

        EventReporter reporter = EventReporter.getInstance();
        // The collector's URL becomes the upload target, so every form below is posted to the
        // local collector instead of a real server.
        reporter.init(context, new InitConfig("example-appkey", "cch-1", "app-1").setUpLoadURL(collector.url()));
        reporter.reportDeviceNode(new EventDeviceNode().setStep(1));
        reporter.reportGameError(new EventGameError().setSceneId("login").setErrorType("network")
                .setErrorMessage("timeout").setErrorCode(504));
        reporter.reportGameRole(new EventGameRole().setStep(1).setServerId("s1").setRoleId("r1")
                .setRastarOpenid("open-1").setRoleName("hero").setRoleLevel(12));

        // The OAID wait runs on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Polls at most 100 times with 100 ms sleeps, so about 10 seconds in all, and stops as
        // soon as three forms are in.
        for (int i = 0; i < 100 && collector.received().size() < 3; i++) {
            Thread.sleep(100);
        }

        for (Map<String, String> form : collector.received()) {
            // The keys are the form field names that ReportSender writes into each request body.
            System.out.println("received: " + form.get("trackEvent") + " appid=" + form.get("appid")
                    + " cchid=" + form.get("cchid") + " time=" + form.get("time"));
        }
        System.out.println("device id: " + reporter.getDeviceId(context));
        reporter.requestPermission(context, granted -> System.out.println("permission: " + granted));
        // Stopped last, after the prints and the permission request have run.
        collector.stop();
    }
}
