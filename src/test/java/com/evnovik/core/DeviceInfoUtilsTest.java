/*
 * Checks DeviceInfoUtils' pure helpers: which device ids and numeric ids it accepts, its MD5 hex
 * output, the carrier name it derives from the SIM operator code that Robolectric's shadow
 * TelephonyManager reports, and how it adds and removes a two-byte "01" prefix on a payload.
 */
package com.evnovik.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.evnovik.core.device.DeviceInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoUtilsTest {

    @Test
    public void idRules() {
        // Hyphens are allowed here because the id still has 12 letters and digits, over the 8 that
        // the case below lacks ("a1:b2:c3" holds only 6).
        assertTrue(DeviceInfoUtils.isValidDeviceId("a1b2-c3d4-e5f6"));
        assertFalse("the known emulator id", DeviceInfoUtils.isValidDeviceId("9774d56d682e549c"));
        assertFalse("under 8 word characters", DeviceInfoUtils.isValidDeviceId("a1:b2:c3"));
        assertFalse("one repeated character", DeviceInfoUtils.isValidDeviceId("00000000"));
        assertFalse(DeviceInfoUtils.isValidDeviceId(null));
        assertTrue(DeviceInfoUtils.isNumericId("8601234567"));
        assertFalse(DeviceInfoUtils.isNumericId("8601234a"));
        // These are all digits yet rejected, since a run of one repeated digit fails like the
        // repeated character above.
        assertFalse(DeviceInfoUtils.isNumericId("99999999"));
        // The digest is expected as 32 lowercase hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceInfoUtils.md5("abc"));
    }

    @Test
    public void carrierCodes() {
        Context context = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Each pair is an operator code and the name expected back, and an unlisted code (31026)
        // is expected unchanged.
        String[][] cases = {{"46007", "中国移动"}, {"46009", "中国联通"}, {"46011", "中国电信"}, {"31026", "31026"}};
        for (String[] c : cases) {
            // The same TelephonyManager is reused, so each case overwrites the operator set by the
            // one before.
            shadowOf(tm).setSimOperator(c[0]);
            assertEquals(c[1], DeviceInfoUtils.getCarrierName(context));
        }
    }

    @Test
    public void prefixConcatAndStrip() {
        byte[] joined = DeviceInfoUtils.concat("01".getBytes(), new byte[]{7, 8});
        assertArrayEquals(new byte[]{'0', '1', 7, 8}, joined);
        // Stripping drops exactly the two prefix bytes, so 4 bytes go in and {7, 8} comes out.
        assertArrayEquals(new byte[]{7, 8}, DeviceInfoUtils.stripPrefix(joined));
        // An empty payload gives null rather than the bare prefix.
        assertNull(DeviceInfoUtils.concat("01".getBytes(), new byte[0]));
        assertNull(DeviceInfoUtils.stripPrefix(null));
    }
}
