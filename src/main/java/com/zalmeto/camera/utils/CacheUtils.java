/*
 * Sums and empties the internal cache directory plus, when external storage is mounted, the
 * external one; the size is shown in KB, MB or GB.
 */
package com.zalmeto.camera.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.text.DecimalFormat;

public class CacheUtils {

    private static File[] cacheDirs(Context context) {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        return new File[]{context.getCacheDir(), mounted ? context.getExternalCacheDir() : null};
    }

    public static String getTotalCacheSize(Context context) {
        double size = 0;
        for (File dir : cacheDirs(context)) {
            size += FileUtils.getLength(dir);
        }
        String[] units = {"KB", "MB", "GB"};
        int unit = 0;
        // Bytes become KB, then up to two more divisions by 1024; 2359296 bytes give 2304 KB, then
        // 2.25, printed with at most two decimals as 2.25MB.
        for (size /= 1024; size >= 1024 && unit < 2; unit++) {
            size /= 1024;
        }
        return new DecimalFormat("0.##").format(size) + units[unit];
    }

    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            FileUtils.deleteAllInDir(dir);
        }
    }
}
