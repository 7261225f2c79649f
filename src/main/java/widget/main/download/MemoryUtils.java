/*
 * Reports device memory and storage as readable size strings built by Formatter.formatFileSize.
 * Available RAM comes from ActivityManager, free and total space of the data partition from
 * StatFs, and total RAM from the first line of /proc/meminfo. The StatFs methods return "0GB" when
 * any exception occurs. The meminfo method formats zero if an IOException hits before the count is
 * stored.
 */
package widget.main.download;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtils {

    public static String formatAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return Formatter.formatFileSize(context, mi.availMem);
    }

    public static String formatAvailableStorage(Context context) {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // The long cast stops the product from overflowing int: 4096-byte blocks times
            // 1,000,000 free blocks is 4,096,000,000, beyond int's limit.
            return Formatter.formatFileSize(context, (long) statFs.getBlockSize() * statFs.getAvailableBlocks());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "0GB";
    }

    public static String getTotalInternalMemory(Context context) {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            return Formatter.formatFileSize(context, statFs.getTotalBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0GB";
    }

    public static String formatTotalMemory(Context context) {
        String str1 = "/proc/meminfo"; // 系统内存信息文件
        String str2;
        String[] arrayOfString;
        long totalMemory = 0;

        try {
            FileReader localFileReader = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192);
            str2 = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

            // Splitting on runs of whitespace turns "MemTotal: 3918000 kB" into ["MemTotal:",
            // "3918000", "kB"], so index 1 is the kilobyte count.
            arrayOfString = str2.split("\\s+");
            for (String num : arrayOfString) {
                Log.i(str2, num + "\t");
            }

            int initial_memory = Integer.valueOf(arrayOfString[1]);// 获得系统总内存，单位是KB，乘以1024转换为Byte
            // Widening before multiplying keeps the byte count exact: 3,918,000 KB times 1024 is
            // 4,012,032,000 bytes, which would not fit in an int.
            totalMemory = new Long((long) initial_memory * 1024);

            localBufferedReader.close();
        } catch (IOException e) {
        }
        return Formatter.formatFileSize(context, totalMemory);// Byte转换为KB或者MB，内存大小规格化
    }
}
