package com.android.valmevik.lordador.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * android-gif-drawable decodes through its native library, built for Android only; on the JVM it can't load
 * (GifInfoHandle's static initializer loads it). Under Robolectric the library is not loaded and every decode fails
 * as a failed decode does (an IOException), so the app takes its own fallback (a plain drawable of the resource);
 * only a GIF file opened by its path is read: its size, frames and their delays, played frame by frame and loop by
 * loop as the native player does (no pixels are drawn).
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    @Implementation
    protected static void __staticInitializer__() {
    }

    private static IOException noDecoder() {
        return new IOException("no GIF decoder on the JVM (native library)");
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openNativeFileDescriptor(int fd, long offset) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openByteArray(byte[] bytes) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openDirectByteBuffer(ByteBuffer buffer) throws IOException {
        throw noDecoder();
    }

    @Implementation
    protected static long openStream(InputStream stream) throws IOException {
        throw noDecoder();
    }

    /** An opened GIF file: size, each frame's delay (ms), the frame shown (-1 before the first), loops played. */
    private static final class Gif {
        int width;
        int height;
        int[] delays;
        int index = -1;
        int loop;
        int loopCount;
    }

    private static final Map<Long, Gif> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong LAST = new AtomicLong();

    /** The GIF of a handle; a freed one (pointer 0 after recycling) has no frames. */
    private static Gif gif(long ptr) {
        Gif gif = OPEN.get(ptr);
        if (gif == null) {
            gif = new Gif();
            gif.delays = new int[0];
        }
        return gif;
    }

    /** Reads a GIF file's size and its frames' delays (from each graphic control block); fails on anything else. */
    @Implementation
    protected static long openFile(String path) throws IOException {
        try {
            byte[] b = Files.readAllBytes(new File(path).toPath());
            if (!new String(b, 0, 4, StandardCharsets.US_ASCII).equals("GIF8")) {
                throw noDecoder();
            }
            Gif gif = new Gif();
            gif.width = (b[6] & 0xff) | (b[7] & 0xff) << 8;
            gif.height = (b[8] & 0xff) | (b[9] & 0xff) << 8;
            List<Integer> delays = new ArrayList<>();
            int delay = 100;
            int p = 13 + ((b[10] & 0x80) != 0 ? 3 << ((b[10] & 7) + 1) : 0);
            while (b[p] != 0x3B) {
                if (b[p] == 0x21) {
                    if ((b[p + 1] & 0xff) == 0xF9) {
                        delay = 10 * ((b[p + 4] & 0xff) | (b[p + 5] & 0xff) << 8);
                    }
                    p += 2;
                } else if (b[p] == 0x2C) {
                    p += 11 + ((b[p + 9] & 0x80) != 0 ? 3 << ((b[p + 9] & 7) + 1) : 0);
                    delays.add(Math.max(20, delay));
                    delay = 100;
                } else {
                    throw noDecoder();
                }
                while (b[p] != 0) {
                    p += (b[p] & 0xff) + 1;
                }
                p++;
            }
            gif.delays = delays.stream().mapToInt(Integer::intValue).toArray();
            long ptr = LAST.incrementAndGet();
            OPEN.put(ptr, gif);
            return ptr;
        } catch (RuntimeException e) {
            throw noDecoder();
        }
    }

    @Implementation
    protected static int getWidth(long ptr) {
        return gif(ptr).width;
    }

    @Implementation
    protected static int getHeight(long ptr) {
        return gif(ptr).height;
    }

    @Implementation
    protected static int getNumberOfFrames(long ptr) {
        return gif(ptr).delays.length;
    }

    /** Shows the next frame and answers its delay; -1 once the last frame of the last loop (loopCount; 0: endless) was shown. */
    @Implementation
    protected static long renderFrame(long ptr, Bitmap buffer) {
        Gif gif = gif(ptr);
        if (gif.index == gif.delays.length - 1) {
            if (gif.delays.length == 0 || gif.loopCount != 0 && gif.loop + 1 >= gif.loopCount) {
                return -1;
            }
            gif.loop++;
            gif.index = -1;
        }
        return gif.delays[++gif.index];
    }

    @Implementation
    protected static int getCurrentFrameIndex(long ptr) {
        return gif(ptr).index;
    }

    @Implementation
    protected static int getCurrentLoop(long ptr) {
        return gif(ptr).loop;
    }

    @Implementation
    protected static void setLoopCount(long ptr, char loopCount) {
        gif(ptr).loopCount = loopCount;
    }

    @Implementation
    protected static int getLoopCount(long ptr) {
        return gif(ptr).loopCount;
    }

    @Implementation
    protected static void free(long ptr) {
        OPEN.remove(ptr);
    }
}
