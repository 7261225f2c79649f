package com.android.valmevik.lordador.start;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * ObjectBox (served, objectbox-linux on the test class path) loads its JNI library from one fixed file, and a JVM
 * binds a JNI library to one class loader only; Robolectric gives each sandbox (AppTestRunner: each test) a class
 * loader of its own. Here each sandbox loads its own copy of the library, so every sandbox can open a store.
 */
@Implements(className = "io.objectbox.internal.NativeLibraryLoader", isInAndroidSdk = false)
public class ShadowNativeLibraryLoader {

    static final String LIBRARY = "/native/libobjectbox-jni-linux-x64.so";

    @Implementation
    protected static void __staticInitializer__() throws IOException {
        try (InputStream in = ShadowNativeLibraryLoader.class.getResourceAsStream(LIBRARY)) {
            if (in == null) {
                throw new IOException("ObjectBox's library is not on the class path: " + LIBRARY);
            }
            File copy = File.createTempFile("objectbox-jni-", ".so");
            copy.deleteOnExit();
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
        }
    }
}
