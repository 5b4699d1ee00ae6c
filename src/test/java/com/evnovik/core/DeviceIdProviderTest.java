/*
 * Pins down DeviceIdProvider's device id rules and MAC reading under Robolectric, with each case
 * seeded through device(). A cached 32-character id is kept, lower-cased, and a cached id of
 * another length is replaced by the MD5 of the Android ID. A specific rejected cached id, or an
 * empty cache, falls through a chain: old id, then numeric IMEI, then Android ID, then a generated
 * 32-hex id that later calls return again.
 */
package com.evnovik.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.evnovik.core.cache.DeviceCache;
import com.evnovik.core.device.DeviceIdProvider;
import com.evnovik.core.device.DeviceInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdProviderTest {

    /**
     * The provider is a singleton shared by all tests, so each case resets stored state through
     * device() before calling it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final DeviceIdProvider provider = DeviceIdProvider.getInstance();

    private void device(String androidId, String cachedId, String oldId, String imei) {
        // SharedPreferences applies clear() before the puts of the same edit, so the old id
        // survives, and commit writes it synchronously before the provider reads.
        context.getSharedPreferences("rastar_event_device", Context.MODE_PRIVATE).edit().clear()
                .putString("old_device_id", oldId).commit();
        DeviceCache.saveDeviceId(context, cachedId);
        DeviceCache.saveImei(context, imei);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    @Test
    public void cachedIdRules() {
        // 32 upper-case hex characters, expected back unchanged apart from case.
        device("a1b2c3d4e5f60718", "0123456789ABCDEF0123456789ABCDEF", "", "");
        assertEquals("a 32-character cached id stays, lower-cased", "0123456789abcdef0123456789abcdef",
                provider.getDeviceId(context));

        // Eight characters, so the cached value is dropped in favour of the Android ID hash.
        device("a1b2c3d4e5f60718", "short-id", "", "");
        assertEquals("another length becomes the Android ID's MD5", DeviceInfoUtils.md5("a1b2c3d4e5f60718"),
                provider.getDeviceId(context));

        device("a1b2c3d4e5f60718", "1ECD6882D1B73ED7BF5C8381AB608F98", "old-device-7", "");
        assertEquals("the known bad id goes to the fallback chain", DeviceInfoUtils.md5("old-device-7"),
                provider.getDeviceId(context));
    }

    @Test
    public void fallbackChain() {
        device("a1b2c3d4e5f60718", "", "old-device-7", "861234567890123");
        assertEquals("old id first", DeviceInfoUtils.md5("old-device-7"), provider.getDeviceId(context));

        // Ten identical digits count as repeating, so the IMEI is used instead.
        device("a1b2c3d4e5f60718", "", "1111111111", "861234567890123");
        assertEquals("a repeating old id is skipped for the IMEI", DeviceInfoUtils.md5("861234567890123"),
                provider.getDeviceId(context));

        // The letter in 86123456a makes the IMEI non-numeric, so the Android ID is used.
        device("a1b2c3d4e5f60718", "", "", "86123456a");
        assertEquals("a non-numeric IMEI is skipped for the Android ID", DeviceInfoUtils.md5("a1b2c3d4e5f60718"),
                provider.getDeviceId(context));

        // With no old id or IMEI, this Android ID must be neither hashed nor rejected with an
        // error: a generated id must come back.
        device("9774d56d682e549c", "", "", "");
        String generated = provider.getDeviceId(context);
        assertTrue(generated, generated.matches("[0-9a-f]{32}"));
        assertNotEquals(DeviceInfoUtils.md5("9774d56d682e549c"), generated);
        // A second call without reseeding returns the same value, so the generated id is kept
        // rather than regenerated.
        assertEquals("the generated id is kept", generated, provider.getDeviceId(context));
    }

    @Test
    public void macIsReadWithoutSeparatorsAndCached() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:ff");
        // The MAC is seeded through Robolectric's WifiManager shadow; the provider must drop the
        // colons and also store the result in DeviceCache.
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        assertEquals("aabbccddeeff", provider.getMacId(context));
        assertEquals("aabbccddeeff", DeviceCache.getMac(context));
    }
}
