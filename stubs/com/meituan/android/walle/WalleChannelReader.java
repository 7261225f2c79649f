// Stand-in for Walle (not served): reads the channel written into the APK's signing block (an id-value entry
// holding JSON with a "channel" key). An APK without that entry, or no APK at all, gives null.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long EOCD_MAGIC = 0x06054b50L;
    private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return getChannel(context, null);
    }

    public static String getChannel(Context context, String defaultChannel) {
        try {
            String apk = context.getApplicationInfo().sourceDir;
            if (apk == null || !new File(apk).isFile()) return defaultChannel;
            String json = readBlock(new File(apk), CHANNEL_BLOCK_ID);
            if (json == null) return defaultChannel;
            String channel = new JSONObject(json).optString("channel", null);
            return channel == null ? defaultChannel : channel;
        } catch (Exception e) {
            return defaultChannel;
        }
    }

    private static long u32(ByteBuffer b, int at) {
        return b.getInt(at) & 0xFFFFFFFFL;
    }

    /** The value stored under id in the APK signing block, as UTF-8, or null. */
    static String readBlock(File apk, int id) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            int tailSize = (int) Math.min(length, 0xFFFF + 22);
            byte[] tail = new byte[tailSize];
            file.seek(length - tailSize);
            file.readFully(tail);
            ByteBuffer t = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN);
            int eocd = -1;
            for (int i = tailSize - 22; i >= 0; i--) {
                if (u32(t, i) == EOCD_MAGIC) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) return null;
            long centralDirOffset = u32(t, eocd + 16);
            if (centralDirOffset < 32) return null;
            byte[] footer = new byte[24];
            file.seek(centralDirOffset - 24);
            file.readFully(footer);
            ByteBuffer f = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            if (!SIGNING_BLOCK_MAGIC.equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))) return null;
            long blockSize = f.getLong(0);
            long blockStart = centralDirOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0) return null;
            byte[] pairs = new byte[(int) (blockSize - 24)];
            file.seek(blockStart + 8);
            file.readFully(pairs);
            ByteBuffer p = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (p.remaining() >= 12) {
                long pairLength = p.getLong();
                if (pairLength < 4 || pairLength > p.remaining()) return null;
                int pairId = p.getInt();
                int valueLength = (int) (pairLength - 4);
                if (pairId == id) {
                    byte[] value = new byte[valueLength];
                    p.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                p.position(p.position() + valueLength);
            }
            return null;
        }
    }
}
