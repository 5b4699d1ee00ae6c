/*
 * Checks that the OAID lookup picks an MSA adapter by device brand and saves the OAID that the
 * stubbed MSA helper reads from Settings.Global. Each test runs a local TraceCollector that holds
 * the test appkey. A game SDK config that carries its own device id is expected to skip the lookup
 * entirely.
 */
package com.evnovik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.evnovik.core.cache.DeviceCache;
import com.evnovik.core.constant.entity.EventDeviceNode;
import com.evnovik.core.device.OaidProvider;
import com.evnovik.core.msa.HonorMsaApi;
import com.evnovik.core.msa.MiitInterfacesApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import collector.TraceCollector;

@RunWith(RobolectricTestRunner.class)
public class OaidTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private TraceCollector collector;

    @Before
    public void setUp() throws Exception {
        collector = TraceCollector.start(0, SdkTestSupport.APP_KEY);
        // The MdidSdkHelper stub reads this setting, so every test here runs on a device that has
        // an OAID.
        Settings.Global.putString(context.getContentResolver(), "oaid", "device-oaid-42");
    }

    @After
    public void tearDown() {
        collector.stop();
    }

    @Test
    public void oaidIsSavedThroughTheMsaAdapter() throws Exception {
        // With Robolectric's default brand, the MiitInterfacesApi adapter is chosen.
        assertTrue(OaidProvider.getInstance().setContext(context).getMittApi() instanceof MiitInterfacesApi);
        EventReporter reporter = SdkTestSupport.init(context, collector);
        // The OAID is saved by the time init's 500 ms idle ends, so it is read directly.
        assertEquals("device-oaid-42", DeviceCache.getOaid(context));

        reporter.reportDeviceNode(new EventDeviceNode().setStep(1));
        // The OAID step is already done, so only the upload itself is awaited.
        assertTrue("sent without another wait", SdkTestSupport.await(() -> collector.received().size() == 1));
    }

    @Test
    public void honorDeviceAsksHonorsService() throws Exception {
        // The brand alone switches the adapter to HonorMsaApi.
        ShadowBuild.setBrand("HONOR");
        assertTrue(OaidProvider.getInstance().setContext(context).getMittApi() instanceof HonorMsaApi);
        SdkTestSupport.init(context, collector);
        // This is polled rather than read at once, since the Honor path may save the OAID after
        // init's idle.
        assertTrue(SdkTestSupport.await(() -> "device-oaid-42".equals(DeviceCache.getOaid(context))));
    }

    @Test
    public void gameSdkSkipsTheLookup() throws Exception {
        EventReporter reporter = SdkTestSupport.freshReporter();
        reporter.init(context, SdkTestSupport.config(collector.url()).setGameSDK(true).setDeviceId("game-id"));
        // The config id is returned before any looper idle.
        assertEquals("no OAID wait", "game-id", reporter.getDeviceId(context));
        SdkTestSupport.idleMain(500);
        // Even after idling, no OAID is saved, though the setting holds one.
        assertEquals("", DeviceCache.getOaid(context));
    }
}
