// Robolectric shadow of io.objectbox.BoxStore (test side): the store keeps its data in memory (ObjectBoxMemory)
// instead of ObjectBox's native library, which Maven Central serves for x86-64 only and which one JVM can load
// into one class loader only.
package com.android.valmevik.lordador.start;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.EntityInfo;
import io.objectbox.exception.DbException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opening a store takes the builder's directory and entity infos (as the app's MyObjectBox gives them); a second
 * store on a directory that is still open fails as ObjectBox's does; boxFor gives one Box per entity class;
 * close and isDatabaseOpen track the open directories.
 */
@Implements(className = "io.objectbox.BoxStore", isInAndroidSdk = false)
public class ShadowBoxStore {

    private static final Set<String> OPEN = new HashSet<>();

    @RealObject
    private BoxStore realStore;

    private String path;
    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private Map<Class<?>, ObjectBoxMemory.Table> tables;
    private volatile boolean closed;

    @Resetter
    public static synchronized void reset() {
        OPEN.clear();
        ObjectBoxMemory.reset();
    }

    @Implementation
    protected void __constructor__(BoxStoreBuilder builder) {
        try {
            File dir = (File) builderField(builder, "directory");
            if (dir.exists() && !dir.isDirectory()) {
                throw new DbException("Is not a directory: " + dir.getAbsolutePath());
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new DbException("Could not create directory: " + dir.getAbsolutePath());
            }
            path = dir.getCanonicalPath();
            synchronized (ShadowBoxStore.class) {
                if (!OPEN.add(path)) {
                    throw new DbException("Another BoxStore is still open for this directory: " + path
                            + ". Hint: for most apps it's recommended to keep a BoxStore for the app's life time.");
                }
            }
            for (Object o : (List<?>) builderField(builder, "entityInfoList")) {
                EntityInfo<?> info = (EntityInfo<?>) o;
                infos.put(info.getEntityClass(), info);
            }
            tables = ObjectBoxMemory.database(path);
        } catch (IOException | ReflectiveOperationException e) {
            throw new DbException("Could not open the store: " + e);
        }
    }

    private static Object builderField(BoxStoreBuilder builder, String name) throws ReflectiveOperationException {
        Field f = BoxStoreBuilder.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(builder);
    }

    @Implementation
    protected static boolean isDatabaseOpen(Object context, String dbNameOrNull) throws IOException {
        try {
            Method m = BoxStoreBuilder.class.getDeclaredMethod("getAndroidDbDir", Object.class, String.class);
            m.setAccessible(true);
            File dir = (File) m.invoke(null, context, dbNameOrNull);
            synchronized (ShadowBoxStore.class) {
                return OPEN.contains(dir.getCanonicalPath());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) {
        return (EntityInfo<T>) infos.get(entityClass);
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected <T> Box<T> boxFor(Class<T> entityClass) {
        synchronized (boxes) {
            Box<?> box = boxes.get(entityClass);
            if (box == null) {
                if (!infos.containsKey(entityClass)) {
                    throw new IllegalArgumentException(entityClass + " is not an ObjectBox entity");
                }
                try {
                    Constructor<Box> k = Box.class.getDeclaredConstructor(BoxStore.class, Class.class);
                    k.setAccessible(true);
                    box = k.newInstance(realStore, entityClass);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                boxes.put(entityClass, box);
            }
            return (Box<T>) box;
        }
    }

    /** The table of an entity class, for the Box and Query shadows; a closed store refuses. */
    ObjectBoxMemory.Table table(Class<?> entityClass) {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
        synchronized (tables) {
            return tables.computeIfAbsent(entityClass, c -> new ObjectBoxMemory.Table(infos.get(c)));
        }
    }

    @Implementation
    protected boolean isClosed() {
        return closed;
    }

    @Implementation
    protected void close() {
        if (!closed) {
            closed = true;
            synchronized (ShadowBoxStore.class) {
                OPEN.remove(path);
            }
        }
    }

    @Implementation
    protected void finalize() {
        close();
    }
}
