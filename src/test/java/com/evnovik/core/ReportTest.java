/*
 * Sends each report type through a freshly started EventReporter to a local TraceCollector and
 * checks what arrives. Each form must carry the trackEvent name and a protobuf payload in a
 * type-specific field, base64-encoded behind a two-byte "01" prefix. Reports that lack required
 * fields, or are made on a reporter never started, must send and keep nothing. A send to a closed
 * port must be retried and, once that also fails, kept in the encoded trace file that
 * SdkTestSupport.keptTraces reads. setUp starts the collector before init so the config can carry
 * its URL.
 */
package com.evnovik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;


import com.evnovik.core.bean.EventDeviceTrace;
import com.evnovik.core.bean.EventErrorTrace;
import com.evnovik.core.bean.EventTraceInfos;
import com.evnovik.core.bean.RoleTrace;
import com.evnovik.core.cache.DeviceCache;
import com.evnovik.core.constant.entity.EventDeviceNode;
import com.evnovik.core.constant.entity.EventGameError;
import com.evnovik.core.constant.entity.EventGameRole;
import com.evnovik.core.device.DeviceInfoUtils;
import com.evnovik.core.trace.EventTraceManager;
import com.starjoys.open.common.EncodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Map;

import collector.TraceCollector;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private TraceCollector collector;
    private EventReporter reporter;

    @Before
    public void setUp() throws Exception {
        collector = TraceCollector.start(0, SdkTestSupport.APP_KEY);
        reporter = SdkTestSupport.init(context, collector);
    }

    @After
    public void tearDown() {
        collector.stop();
    }

    /**
     * Undoes the sending side: the form field is base64-decoded, then the "01" prefix is dropped
     * so the rest parses as protobuf.
     */
    private static byte[] payload(Map<String, String> form, String field) {
        return DeviceInfoUtils.stripPrefix(EncodeUtils.base64Decode(form.get(field)));
    }

    /**
     * Fails the test unless exactly one form arrives within the await limit, then returns that
     * form.
     */
    private Map<String, String> awaitOne() throws InterruptedException {
        assertTrue(SdkTestSupport.await(() -> collector.received().size() == 1));
        return collector.received().get(0);
    }

    @Test
    public void incompleteReportsSendNothing() throws Exception {
        // A null node, a node without a step, an error without an errorType and a role without a
        // roleId are each incomplete.
        reporter.reportDeviceNode(null);
        reporter.reportDeviceNode(new EventDeviceNode().setServerId("s"));
        reporter.reportGameError(new EventGameError().setSceneId("a").setErrorMessage("m"));
        reporter.reportGameRole(new EventGameRole().setStep(1).setServerId("s").setRastarOpenid("o"));
        // A reset singleton that was never given init must drop even complete reports.
        EventReporter notStarted = SdkTestSupport.freshReporter();
        notStarted.reportDeviceNode(new EventDeviceNode().setStep(1));
        notStarted.reportGameRole(new EventGameRole().setStep(1).setServerId("s").setRoleId("r").setRastarOpenid("o"));
        notStarted.reportGameError(new EventGameError().setSceneId("a").setErrorType("t").setErrorMessage("m"));
        // Gives any background send time to reach the collector, and any main-looper retry time to
        // run, before asserting that none did.
        Thread.sleep(500);
        SdkTestSupport.idleMain(500);
        assertTrue(collector.received().isEmpty());
        assertEquals("", SdkTestSupport.keptTraces(context));
    }

    @Test
    public void failedConnectionIsRetriedThenKept() throws Exception {
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
        // so connections are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // A second init on the started reporter switches the upload URL to the closed port.
        reporter.init(context, SdkTestSupport.config("http://localhost:" + closedPort + "/collect"));
        EventTraceInfos infos = new EventTraceInfos();
        infos.setAppid("app1");
        infos.setCchid("cch1");
        infos.setTrackEvent("DeviceTrace");
        // The payload field is built as the collector expects it: "01" prefix, then protobuf
        // bytes, then base64.
        infos.setDeviceNodeInfoStr(EncodeUtils.base64Encode2String(DeviceInfoUtils.concat("01".getBytes(),
                EventDeviceTrace.DeviceError.newBuilder().setStep(5).build().toByteArray())));
        infos.setTime("1700000000000");
        // Right after the failed first send, the trace must not be in the file yet.
        reporter.reportDevice(context, infos, new EventTraceManager(context), 1);
        Thread.sleep(500);
        assertEquals("not kept while a retry is left", "", SdkTestSupport.keptTraces(context));
        // The retry is posted to the main looper, so idling 2 s lets it run and fail, after which
        // the trace is kept.
        SdkTestSupport.idleMain(2000);
        assertTrue(SdkTestSupport.await(() -> keptHas("1700000000000")));
    }

    /**
     * Looks for the time as a quoted JSON string in the decoded file, and a read or decode failure
     * counts as not found so await keeps polling.
     */
    private boolean keptHas(String time) {
        try {
            return SdkTestSupport.keptTraces(context).contains("\"" + time + "\"");
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void deviceNodeReachesCollector() throws Exception {
        reporter.reportDeviceNode(new EventDeviceNode().setStep(3).setServerId("s1").setRoleLevel(7));
        Map<String, String> form = awaitOne();
        assertEquals("DeviceTrace", form.get("trackEvent"));
        EventDeviceTrace.DeviceError trace = EventDeviceTrace.DeviceError.parseFrom(payload(form, "deviceNodeInfoStr"));
        assertEquals(3, trace.getStep());
        assertEquals("s1", trace.getCommonInfo().getServerId());
        // No role id was set, so the placeholder used for an unset role id is expected.
        assertEquals("无", trace.getCommonInfo().getRoleId());
        assertEquals(7, trace.getCommonInfo().getRoleLevel());
        // The payload carries the same device id that the reporter returns.
        assertEquals(reporter.getDeviceId(context), trace.getCommonInfo().getDeviceId());
        assertEquals(Build.BRAND, trace.getCommonInfo().getDeviceBrand());
        assertEquals(context.getPackageName(), trace.getCommonInfo().getPackageId());
        // setUp wrote no OAID setting, so nothing is saved.
        assertEquals("no OAID on this device, none saved", "", DeviceCache.getOaid(context));
    }

    @Test
    public void gameErrorReachesCollector() throws Exception {
        reporter.reportGameError(new EventGameError().setSceneId("login").setErrorType("net")
                .setErrorMessage("timeout").setAlarmLevel(2).setErrorCode(504).setRoleId("r9"));
        Map<String, String> form = awaitOne();
        assertEquals("ErrorTrace", form.get("trackEvent"));
        EventErrorTrace.EventError trace = EventErrorTrace.EventError.parseFrom(payload(form, "eventErrorInfoStr"));
        assertEquals("login", trace.getSceneId());
        assertEquals("net", trace.getErrType());
        assertEquals("timeout", trace.getErrMessage());
        // An alarm level of 2 is expected to map to ErrAlarmCompare.
        assertEquals(EventErrorTrace.alarmType.ErrAlarmCompare, trace.getAlarmLevel());
        assertEquals(504, trace.getErrCode());
        assertEquals("r9", trace.getCommonInfo().getRoleId());
    }

    @Test
    public void gameRoleReachesCollector() throws Exception {
        reporter.reportGameRole(new EventGameRole().setStep(2).setServerId("s2").setRoleId("r2")
                .setRastarOpenid("open2").setRoleName("hero").setRoleLevel(40));
        Map<String, String> form = awaitOne();
        assertEquals("RoleTrace", form.get("trackEvent"));
        // Role reports travel in roleInfoStr under trackEvent RoleTrace.
        RoleTrace.RoleEror trace = RoleTrace.RoleEror.parseFrom(payload(form, "roleInfoStr"));
        assertEquals(2, trace.getStep());
        assertEquals("hero", trace.getCommonInfo().getRoleName());
        assertEquals(40, trace.getCommonInfo().getRoleLevel());
        assertEquals("open2", trace.getCommonInfo().getRastarOpenid());
    }
}
