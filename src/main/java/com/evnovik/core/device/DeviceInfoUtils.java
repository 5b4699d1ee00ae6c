/*
 * Static helpers that collect device, app, locale, network, storage, memory and thermal details,
 * plus the ID validation rules DeviceIdProvider relies on. Most methods query an Android system
 * service, a file under /sys or an asset. On failure many of them return "", 0, null or a default.
 * Two values are cached in static state: md5DeviceId here, and the SDK version in ConfigCache,
 * which is read from an asset properties file.
 */
package com.evnovik.core.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evnovik.core.cache.ConfigCache;
import com.starjoys.open.common.AppUtils;
import com.starjoys.open.common.DeviceUtils;
import com.starjoys.open.common.EncryptUtils;
import com.starjoys.open.common.NetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.TimeZone;

public class DeviceInfoUtils {

    /**
     * Public mutable static shared by the whole process. getMd5DeviceId fills it lazily, and any
     * caller can overwrite it.
     */
    public static String md5DeviceId = "";

    public static int getAppVersionCode(Context context) {
        return AppUtils.getAppVersionCode(context);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return DeviceUtils.getModel();
    }

    public static String getCountry(Context context) {
        // Uses the primary locale of the context's resources. The result is that locale's country
        // code, which may be empty.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static long getTotalStorage() {
        // Total bytes of the partition that holds the data directory, via getStorageBytes.
        String dir = Environment.getDataDirectory().getAbsolutePath();
        return getStorageBytes(dir);
    }

    public static Locale getLocale() {
        // Resources.getSystem() gives the system-wide configuration, not any override the app
        // applied to its own resources.
        return getLocaleFromConfig(Resources.getSystem().getConfiguration());
    }

    private static File[] listFilesMatching(String directoryPath, FilenameFilter filter) {
        File directory = new File(directoryPath);
        // A missing directory gives null, and listFiles can also give null. Callers must check for
        // null before iterating.
        if (!directory.exists()) {
            return null;
        }
        return directory.listFiles(filter);
    }

    public static String getSdkVersion(Context context) {
        // The version is cached in ConfigCache. If the asset or key is missing, null is stored,
        // and because TextUtils.isEmpty(null) is true the asset is read again on the next call.
        if (TextUtils.isEmpty(ConfigCache.sdkVersion)) {
            ConfigCache.sdkVersion = readSdkVersion(context);
        }
        return ConfigCache.sdkVersion;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tmgr = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE));

        if (tmgr == null) {
            return "";
        }

        // Known operator codes collapse into three fixed names. Any other non-null code, for
        // example "99999", is returned as is.
        String simOperator = tmgr.getSimOperator();
        if (simOperator != null) {
            switch(simOperator)
            {
                // 中国移动
                case "46000":
                case "46002":
                case "46007":
                case "46020":
                {
                    return "中国移动";
                }

                // 中国联通
                case "46001":
                case "46006":
                case "46009":
                {
                    return "中国联通";
                }

                // 中国电信
                case "46003":
                case "46005":
                case "46011":
                {
                    return "中国电信";
                }
                default:
                    return simOperator;
            }
        }

        // Reached only when the telephony service reports no operator string.
        return "";
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager tmgr = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        if (tmgr == null) {
            return "";
        }

        return tmgr.getSimOperatorName();
    }

    public static long getTotalMemory(Context context) {
        long totalMemory = 0L;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            // If the service is null, memoryInfo stays zeroed, so totalMem is 0.
            if (am != null) {
                am.getMemoryInfo(memoryInfo);
            }
            String strTotalMemory = MemoryUtils.formatSize(context, memoryInfo.totalMem);
            // The formatted size is parsed as a long. Whenever MemoryUtils.formatSize returns text
            // that Long.parseLong rejects, the exception is caught and 0 is returned.
            totalMemory = Long.parseLong(strTotalMemory);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalMemory;
    }

    public static String md5(String text) {
        byte[] md5;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            md5 = digest.digest(text.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        StringBuilder hexString = new StringBuilder(md5.length * 2);
        for (byte b : md5) {
            // Pads single-digit bytes so each byte yields two characters. For example 0x0a gives
            // "0a", not "a", which keeps the digest 32 lowercase hex characters.
            if ((b & 0xFF) < 0x10) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString((b & 0xFF)));
        }
        return hexString.toString();
    }

    public static String getAppVersionName(Context context) {
        return AppUtils.getAppVersionName(context);
    }

    public static String getAvailMemory(Context context) {// 获取android当前可用内存大小

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(mi);
        }

        // Returns a human-readable size string, not a byte count. It shows zero when the service
        // is unavailable.
        return Formatter.formatFileSize(context, mi.availMem);
    }

    public static String getAvailStorage(Context context) {

        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both int results are widened to long before multiplying, so the product does not
        // overflow int.
        return Formatter.formatFileSize(context, blockSize * availableBlocks);
    }

    public static String getNetworkTypeName(Context context) {
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(context);
        String sType = "";
        // Any enum value not listed maps to "UNKNOWN".
        switch (networkType) {
            case NETWORK_ETHERNET:
                sType = "ETHERNET";
                break;
            case NETWORK_5G:
                sType = "5G";
                break;
            case NETWORK_WIFI:
                sType = "WIFI";
                break;
            case NETWORK_4G:
                sType = "4G";
                break;
            case NETWORK_3G:
                sType = "3G";
                break;
            case NETWORK_2G:
                sType = "2G";
                break;
            case NETWORK_NO:
                sType = "NO_NETWORK";
                break;
            default:
                sType = "UNKNOWN";
                break;
        }
        return sType;
    }

    public static String getNetworkOperatorName(Context context) {
        TelephonyManager tmgr = ((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE));

        if (tmgr == null) {
            return "";
        }

        return tmgr.getNetworkOperatorName();
    }

    public static String getAppPackageName(Context context) {
        return AppUtils.getAppPackageName(context);
    }

    public static boolean isValidDeviceId(String deviceId) {
        // Rejects one fixed value before cleaning. After that the same rules as isValidId apply.
        if (TextUtils.isEmpty(deviceId) || deviceId.equals("9774d56d682e549c")) {
            return false;
        }
        deviceId = deviceId.replaceAll("[^\\w]", "");
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 8) {
            return false;
        }
        //重复相同数字
        return !deviceId.matches("(\\w)(\\1)+");
    }

    /**
     * Same checks as isValidDeviceId, but without excluding the fixed value.
     */
    public static boolean isValidId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        deviceId = deviceId.replaceAll("[^\\w]", "");
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 8) {
            return false;
        }
        //重复相同数字
        return !deviceId.matches("(\\w)(\\1)+");
    }



    /**
     * 判断id是否是非重复性
     */
    public static boolean isNonRepeatingId(String deviceId) {
        // Applies exactly the rules of isValidId, in the same order.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        deviceId = deviceId.replaceAll("[^\\w]", "");
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 8) {
            return false;
        }
        //重复相同数字
        return !deviceId.matches("(\\w)(\\1)+");
    }

    /**
     * 判断id是否是非重复性的纯数字
     */
    public static boolean isNumericId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        deviceId = deviceId.replaceAll("[^\\w]", "");
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 8) {
            return false;
        }
        // After cleaning, the string must be all digits. "35-1234-5678" becomes "3512345678" and
        // passes here, while "11111111" passes here but fails the repeat check below.
        if (!deviceId.matches("^[0-9]*$")) {
            return false;
        }
        return !deviceId.matches("(\\w)(\\1)+");
    }

    public static String getAndroidId(Context context) {
        // Returns "0" when the Android ID is empty. DeviceUtils.getAndroidID is called twice.
        return TextUtils.isEmpty(DeviceUtils.getAndroidID(context)) ? "0" : DeviceUtils.getAndroidID(context);
    }

    public static String randomAlnum(int len) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String dicts = "0123456789abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < len; i++) {
            // Each character is drawn from the 36 lowercase letters and digits.
            sb.append(dicts.charAt(random.nextInt(dicts.length())));
        }
        if (TextUtils.isEmpty(sb.toString())) {
            // Reached when len is 0 or negative. It returns epoch seconds plus "ab", so
            // 1700000000123 ms gives "1700000000ab".
            return System.currentTimeMillis() / 1000 + "ab";
        }
        return sb.toString();
    }

    public static String getCpuAbi() {
        String abi = "arm64-v8a";
        try {
            // Reads the first line of the getprop output. If that line is null, cpu.contains
            // throws and the catch returns "armeabi".
            Process process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String cpu = bufferedReader.readLine();
            bufferedReader.close();
            process.destroy();
            // x86 is tested first, so "x86_64" maps to "x86". Any value that matches none of the
            // tests maps to "armeabi".
            if (cpu.contains("x86")) {
                abi = "x86";
            } else if (cpu.contains("armeabi-v7a")) {
                abi = "armeabi-v7a";
            } else if (cpu.contains("arm64-v8a")) {
                abi = "arm64-v8a";
            } else {
                abi = "armeabi";
            }
        } catch (Exception ex) {
            abi = "armeabi";
        }
        if (TextUtils.isEmpty(abi)) {
            return "armeabi";
        }
        return abi;
    }

    public static List<String> getThermalTemps() {
        List<String> result = new ArrayList<String>();
        // Only thermal_zone* directories whose type file is non-empty contribute. Each contributes
        // its trimmed raw temp text, in the order listFiles returns.
        File[] thermals = listFilesMatching("/sys/class/thermal/", new PrefixFilter("thermal_zone"));
        if (thermals != null && thermals.length > 0) {
            for (File thermalFile : thermals) {
                String thermalType = readFileText(new File(thermalFile, "type"));
                if (!TextUtils.isEmpty(thermalType)) {
                    String temp = readFileText(new File(thermalFile, "temp"));
                    if (!TextUtils.isEmpty(temp)) {
                        result.add(temp.trim());
                    }
                }
            }
        }
        return result;
    }
    public static String getMd5DeviceId() {
        if (TextUtils.isEmpty(md5DeviceId)) {
            // Generated once per process from IdGenerator and lowercased. It is not persisted
            // here.
            md5DeviceId = EncryptUtils.encryptMD5ToString(IdGenerator.generate()).toLowerCase();
        }
        return md5DeviceId;
    }

    public static boolean isHonor() {
        // Compares the brand string case-insensitively.
        return Build.BRAND.equalsIgnoreCase("HONOR");
    }

    private static Properties loadAssetProperties(Context context, String assetFile) {
        Properties properties = null;
        try {
            // Returns null on any IOException from opening or parsing the asset.
            InputStream is = context.getResources().getAssets()
                    .open(assetFile);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            properties = new Properties();
            properties.load(br);
            br.close();
        } catch (IOException e) {
            properties = null;
        }
        return properties;
    }

    private static Locale getLocaleFromConfig(Configuration config) {
        // From API 24 on, the first entry of the locale list is used. Older versions use the
        // single legacy locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }

    private static String readSdkVersion(Context context) {
        Properties properties = loadAssetProperties(context, "sjoys_app.ini");
        if (properties != null) {
            // May still return null when the key is absent.
            return properties.getProperty("sdkversion");
        }
        return null;
    }

    /**
     * 获取指定路径所在分区的总字节数
     */
    public static long getStorageBytes(String path) {
        long storage = 0L;
        // An empty path gives 0. From API 18 the long getters are used, and below that the int
        // getters are widened on assignment.
        if (!TextUtils.isEmpty(path)) {
            StatFs statFs = new StatFs(path);
            long blockSize = 0;
            long blockCount = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                blockSize = statFs.getBlockSizeLong();
                blockCount = statFs.getBlockCountLong();
            } else {
                blockSize = statFs.getBlockSize();
                blockCount = statFs.getBlockCount();
            }
            storage = blockSize * blockCount;
        }
        return storage;
    }

    //获取CPU 温度,取第9个值
    public static int getCpuTemperature() {
        String temp = null;
        try {
            // Reads one fixed thermal zone path. A missing file leaves temp null, so the method
            // returns 0.
            FileReader fr = new FileReader("/sys/class/thermal/thermal_zone9/subsystem/thermal_zone9/temp");
            BufferedReader br = new BufferedReader(fr);
            temp = br.readLine();
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int temperature = 0;
        if (!TextUtils.isEmpty(temp)) {
            int length = temp.length();
            temperature = Integer.parseInt(temp);
            // Only readings of 5 or more characters are divided. "45000" becomes 45, while "450"
            // stays 450.
            if (length >= 5) {
                //表示温度大于5位数。需要除1000
                temperature = temperature / 1000;
            }
        }
        return temperature;
    }

    public static boolean hasAsset(Context context, String assetFile) {
        Properties properties = null;
        // Same load as loadAssetProperties, but it catches any Exception. It returns true only if
        // the asset opened and parsed.
        try {
            InputStream is = context.getResources().getAssets()
                    .open(assetFile);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            properties = new Properties();
            properties.load(br);
            br.close();
        } catch (Exception e) {
            properties = null;
        }
        return properties != null;
    }

    /**
     * 仅在安卓6.0以下视为已获得权限
     */
    public static boolean checkPermissions(Context context, String... requestPermissions) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * 合并字节数组
     *
     * @param second
     */
    public static byte[] concat(byte[] first, byte[] second) {
        // Returns null if either array is null or empty, even when the other one has data.
        if (first == null || first.length <= 0 || second == null || second.length <= 0) {
            return null;
        }
        // Appends second after first, so [1,2] and [3] give [1,2,3].
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * 判断是否外置存储卡
     */
    private static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static int getFixedValue() {
        return 1;
    }

    //去掉开头与"01"等长的前缀字节
    public static byte[] stripPrefix(byte[] arr) {
        if (arr == null || arr.length <= 0) {
            return null;
        }
        // "01" encodes to 2 bytes in any ASCII-compatible default charset, so [9,8,7,6] becomes
        // [7,6].
        byte[] result = new byte[arr.length - "01".getBytes().length];
        System.arraycopy(arr, "01".getBytes().length, result, 0, arr.length - "01".getBytes().length);
        return result;
    }

    private static String readFileText(File file) {
        BufferedReader reader = null;
        FileReader fis = null;
        try {
            StringBuffer fileData = new StringBuffer();
            fis = new FileReader(file);
            reader = new BufferedReader(fis);
            String line = null;
            // Lines are joined with '\n' and the final newline is removed, so a file of "a\nb\n"
            // gives "a\nb". An empty file gives "" and a read failure gives null.
            while ((line = reader.readLine()) != null) {
                fileData.append(line);
                fileData.append('\n');
            }
            if (fileData.length() > 0) {
                fileData.deleteCharAt(fileData.length() - 1);
            }
            return fileData.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Accepts names that start with the prefix, matched case-sensitively.
     */
    private static class PrefixFilter implements FilenameFilter {
        private String prefix;

        public PrefixFilter(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public boolean accept(File dir, String name) {
            return name.startsWith(prefix);
        }
    }

}
