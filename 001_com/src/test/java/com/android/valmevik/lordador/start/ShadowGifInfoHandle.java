package com.android.valmevik.lordador.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * android-gif-drawable decodes through its native library, built for Android only; on the JVM it can't load
 * (GifInfoHandle's static initializer loads it). Under Robolectric the library is not loaded and every decode fails
 * as a failed decode does (an IOException), so the app takes its own fallback (a plain drawable of the resource).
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

    @Implementation
    protected static long openFile(String path) throws IOException {
        throw noDecoder();
    }
}
