/*
 * Checks EventReporter's start-up. init must refuse each missing argument with a
 * NullPointerException that names it, and must store nothing. A valid config sets the upload URL
 * and appkey at once, but a device id appears only after the main looper runs the OAID step. It
 * also checks that requestPermission answers only when both context and callback are given.
 * Finally, a device id set in InitConfig is returned without being written to DeviceCache.
 */
package com.evnovik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.evnovik.core.cache.DeviceCache;
import com.evnovik.core.config.UploadConfig;
import com.evnovik.core.constant.entity.InitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A fresh reporter each time keeps an earlier accepted init from masking the refusal, and any
     * other exception type fails the test by propagating.
     */
    private static void assertRefused(Context context, InitConfig config, String message) throws Exception {
        try {
            SdkTestSupport.freshReporter().init(context, config);
            fail("init accepted: " + message);
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void initRefusesMissingArguments() throws Exception {
        String url = "http://localhost:1/collect";
        assertRefused(null, SdkTestSupport.config(url), "Context can not be null!");
        assertRefused(context, null, "InitConfig entity can not be null!");
        // Each case blanks one field of an otherwise valid config, and the constructor in the last
        // case leaves the upload URL unset.
        assertRefused(context, SdkTestSupport.config(url).setAppkey(""), "appkey can not be empty!");
        assertRefused(context, SdkTestSupport.config(url).setCchId(null), "cchid can not be empty!");
        assertRefused(context, SdkTestSupport.config(url).setAppId(""), "appid can not be empty!");
        assertRefused(context, new InitConfig("k", "c", "a"), "upLoadUrl can not be empty!");
        // After only refused calls, neither an appkey nor a device id has been stored, so both
        // read as empty strings.
        assertEquals("", DeviceCache.getAppKey(context));
        assertEquals("", EventReporter.getInstance().getDeviceId(context));
    }

    @Test
    public void initStartsTheSdkAndGivesAStableDeviceId() throws Exception {
        EventReporter reporter = SdkTestSupport.freshReporter();
        reporter.init(context, SdkTestSupport.config("http://localhost:1/collect"));
        assertEquals("http://localhost:1/collect", UploadConfig.uploadUrl);
        assertEquals(SdkTestSupport.APP_KEY, DeviceCache.getAppKey(context));
        assertEquals("no id before the OAID step", "", reporter.getDeviceId(context));

        // Advancing the main looper by 500 ms runs the posted OAID step, after which the id
        // exists.
        SdkTestSupport.idleMain(500);
        String id = reporter.getDeviceId(context);
        // The id is expected as 32 lowercase hex characters, and it must be the same on a second
        // read.
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, reporter.getDeviceId(context));

        List<Boolean> answers = new ArrayList<>();
        reporter.requestPermission(context, answers::add);
        // A null context or a null callback is ignored, so only the first call answers, with true.
        reporter.requestPermission(null, answers::add);
        reporter.requestPermission(context, null);
        assertEquals(List.of(true), answers);
    }

    @Test
    public void configDeviceIdWins() throws Exception {
        EventReporter reporter = SdkTestSupport.freshReporter();
        reporter.init(context, SdkTestSupport.config("http://localhost:1/collect").setDeviceId("game-device"));
        SdkTestSupport.idleMain(500);
        assertEquals("game-device", reporter.getDeviceId(context));
        // The config id is only returned by getDeviceId, and the cached device id stays the SDK's
        // own.
        assertNotEquals("game-device", DeviceCache.getDeviceId(context));
    }
}
