/*
 * Checks the keep file for traces the collector did not accept. A refused, unreachable or non-JSON
 * answer keeps the trace encoded on disk, and a later report resends every kept trace, which
 * leaves the file once accepted. Tests make the collector refuse by giving it an appkey other than
 * APP_KEY, so every sign mismatches. They then swap in a collector with the right key on the same
 * port. The last test checks that a trace added right after the file is loaded is not lost.
 */
package com.evnovik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evnovik.core.constant.entity.EventDeviceNode;
import com.evnovik.core.constant.entity.EventGameError;
import com.evnovik.core.constant.entity.EventGameRole;
import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.trace.EventTraceManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import collector.TraceCollector;

@RunWith(RobolectricTestRunner.class)
public class TraceKeepTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private TraceCollector collector;

    @After
    public void tearDown() {
        if (collector != null) {
            collector.stop();
        }
    }

    /**
     * Reads the keep file as a JSON object with one key per kept trace. A missing, empty or
     * unreadable file counts as no traces, which lets await keep polling.
     */
    private JSONObject kept() {
        try {
            String kept = SdkTestSupport.keptTraces(context);
            return kept.isEmpty() ? new JSONObject() : new JSONObject(kept);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static int port(TraceCollector collector) {
        return Integer.parseInt(collector.url().replaceAll(".*:(\\d+)/.*", "$1"));
    }

    @Test
    public void refusedTracesAreKeptAndSentWithTheNextReport() throws Exception {
        // This collector checks signs against a different appkey, so every form is refused.
        collector = TraceCollector.start(0, "another-appkey");
        EventReporter reporter = SdkTestSupport.init(context, collector);
        reporter.reportDeviceNode(new EventDeviceNode().setStep(1));
        assertTrue(SdkTestSupport.await(() -> kept().length() == 1));
        String firstTime = kept().keys().next();
        reporter.reportGameRole(new EventGameRole().setStep(1).setServerId("s").setRoleId("r").setRastarOpenid("o"));
        assertTrue(SdkTestSupport.await(() -> kept().length() == 2));
        // The second report triggers a resend of the first kept trace, which is refused again and
        // stays.
        assertTrue("refused again on resend, still kept", kept().has(firstTime));
        assertTrue(collector.received().isEmpty());
        String raw = new String(Files.readAllBytes(new File(context.getFilesDir(), "rastar_event/trace.config").toPath()));
        // The file is encoded, so the plain event name must not appear in it.
        assertFalse("encoded", raw.contains("DeviceTrace"));

        int port = port(collector);
        collector.stop();
        // Reusing the port keeps the URL the reporter already has, while the appkey now matches.
        collector = TraceCollector.start(port, SdkTestSupport.APP_KEY);
        reporter.reportGameError(new EventGameError().setSceneId("a").setErrorType("b").setErrorMessage("c"));
        // The new error report plus the two kept traces make three accepted forms.
        assertTrue(SdkTestSupport.await(() -> collector.received().size() == 3));
        assertTrue(SdkTestSupport.await(() -> kept().length() == 0));
        // Leaves time for any extra, duplicate send to arrive before the forms are counted.
        Thread.sleep(300);
        List<String> events = new ArrayList<>();
        for (Map<String, String> form : collector.received()) {
            events.add(form.get("trackEvent"));
        }
        // The forms are sorted because the kept traces and the new one can arrive in any order.
        events.sort(null);
        assertEquals(List.of("DeviceTrace", "ErrorTrace", "RoleTrace"), events);
    }

    @Test
    public void keptTraceStaysWhenTheCollectorIsUnreachable() throws Exception {
        collector = TraceCollector.start(0, "another-appkey");
        EventReporter reporter = SdkTestSupport.freshReporter();
        // With debug on, send failures are expected in the log under the AppEventLog tag counted
        // below.
        reporter.init(context, SdkTestSupport.config(collector.url()).setDebug(true));
        SdkTestSupport.idleMain(500);
        reporter.reportDeviceNode(new EventDeviceNode().setStep(1));
        assertTrue(SdkTestSupport.await(() -> kept().length() == 1));
        // With the collector stopped, connections to its port fail.
        collector.stop();

        ShadowLog.clear();
        reporter.reportDeviceNode(new EventDeviceNode().setStep(2));
        // One failure is the new trace's first send (its retry waits on the main looper), the other
        // the resend of the kept one.
        assertTrue(SdkTestSupport.await(() -> ShadowLog.getLogsForTag("AppEventLog").stream()
                .filter(log -> log.msg.startsWith("report fail")).count() == 2));
        Thread.sleep(300);
        // Exactly one trace is kept: the old one stays, and the new one, whose retry still waits
        // on the main looper, is not added yet.
        assertEquals(1, kept().length());
    }

    @Test
    public void roleAnsweredWithoutJsonIsKept() throws Exception {
        // A plain server answers every request with HTTP 200 and an HTML body instead of the
        // collector's JSON.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", exchange -> {
            byte[] body = "<html>busy</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        try {
            EventReporter reporter = SdkTestSupport.freshReporter();
            reporter.init(context, SdkTestSupport.config("http://localhost:" + page.getAddress().getPort() + "/collect"));
            SdkTestSupport.idleMain(500);
            reporter.reportGameRole(new EventGameRole().setStep(1).setServerId("s").setRoleId("r").setRastarOpenid("o"));
            // The non-JSON answer counts as a failure, so the role trace is kept.
            assertTrue(SdkTestSupport.await(() -> kept().length() == 1));
        } finally {
            page.stop(0);
        }
    }

    /**
     * Builds a trace with no payload field, which the collector refuses for that reason alone.
     */
    private static EventTraceInfos trace(String time) {
        EventTraceInfos infos = new EventTraceInfos();
        infos.setAppid("app1");
        infos.setCchid("cch1");
        infos.setTrackEvent("DeviceTrace");
        infos.setTime(time);
        return infos;
    }

    @Test
    public void traceAddedWhileTheFileLoadsIsKept() throws Exception {
        collector = TraceCollector.start(0, "another-appkey");
        SdkTestSupport.init(context, collector);
        // The first trace reaches the file through a separate, fresh manager.
        new EventTraceManager(context).addTraceInfo(trace("1700000000001"));
        assertTrue(SdkTestSupport.await(() -> kept().length() == 1));

        EventTraceManager manager = new EventTraceManager(context);
        // Loading the stored traces and then adding at once must leave both the old and the new
        // trace in the file.
        manager.loadStoredTraces();
        manager.addTraceInfo(trace("1700000000002"));
        assertTrue(SdkTestSupport.await(() -> kept().length() == 2));
    }
}
