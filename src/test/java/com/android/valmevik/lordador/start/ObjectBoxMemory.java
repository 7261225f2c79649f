// Test-side in-memory database behind the ObjectBox shadows (ShadowBoxStore, ShadowBox, ShadowQueryBuilder,
// ShadowQuery): one table per entity class of a store, rows kept as property values by id, as the native store would.
package com.android.valmevik.lordador.start;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Rows hold each persisted property's database value (a converted property is kept as its converter's database
 * value), so what a reader gets back is a new entity object, and changing an entity changes nothing stored until
 * it is put again. Ids are assigned as ObjectBox does: 0 means new and takes the next id of the entity's sequence;
 * the assigned id is written back to the entity's @Id property.
 */
final class ObjectBoxMemory {

    /** Data of the stores by database directory, for the life of one test (a store reopened on the same directory sees it). */
    private static final Map<String, Map<Class<?>, Table>> DATABASES = new HashMap<>();

    private ObjectBoxMemory() {
    }

    static synchronized Map<Class<?>, Table> database(String path) {
        return DATABASES.computeIfAbsent(path, p -> new HashMap<>());
    }

    static synchronized void reset() {
        DATABASES.clear();
    }

    static final class Table {
        private final EntityInfo<?> info;
        private final Property<?>[] properties;
        private final Field[] fields;
        private final Field idField;
        private final TreeMap<Long, Object[]> rows = new TreeMap<>();
        private long lastId;

        Table(EntityInfo<?> info) {
            this.info = info;
            this.properties = info.getAllProperties();
            this.fields = new Field[properties.length];
            for (int i = 0; i < properties.length; i++) {
                fields[i] = field(info.getEntityClass(), properties[i].name);
            }
            this.idField = field(info.getEntityClass(), info.getIdProperty().name);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private long id(Object entity) {
            return ((io.objectbox.internal.IdGetter) info.getIdGetter()).getId(entity);
        }

        synchronized long put(Object entity) {
            long id = id(entity);
            if (id == 0) {
                id = ++lastId;
            } else if (id > lastId) {
                lastId = id;
            }
            Object[] row = new Object[properties.length];
            for (int i = 0; i < properties.length; i++) {
                if (fields[i].equals(idField)) {
                    row[i] = null;
                    continue;
                }
                row[i] = toDatabase(properties[i], read(fields[i], entity));
            }
            rows.put(id, row);
            writeId(entity, id);
            return id;
        }

        synchronized Object get(long id) {
            Object[] row = rows.get(id);
            return row == null ? null : materialize(id, row);
        }

        synchronized List<Object> find(Predicate<Object> filter) {
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, Object[]> e : rows.entrySet()) {
                Object entity = materialize(e.getKey(), e.getValue());
                if (filter == null || filter.test(entity)) {
                    out.add(entity);
                }
            }
            return out;
        }

        synchronized long removeWhere(Predicate<Object> filter) {
            List<Object> matches = find(filter);
            for (Object entity : matches) {
                rows.remove(id(entity));
            }
            return matches.size();
        }

        synchronized boolean remove(long id) {
            return rows.remove(id) != null;
        }

        synchronized boolean removeEntity(Object entity) {
            return rows.remove(id(entity)) != null;
        }

        synchronized void removeAll() {
            rows.clear();
        }

        synchronized long count() {
            return rows.size();
        }

        private Object materialize(long id, Object[] row) {
            Object entity = newInstance(info.getEntityClass());
            for (int i = 0; i < properties.length; i++) {
                if (fields[i].equals(idField)) {
                    continue;
                }
                Field f = fields[i];
                Object value = row[i];
                if (value == null) {
                    if (!f.getType().isPrimitive()) {
                        write(f, entity, null);
                    }
                    continue;
                }
                write(f, entity, toEntity(properties[i], value));
            }
            writeId(entity, id);
            return entity;
        }

        private void writeId(Object entity, long id) {
            Class<?> t = idField.getType();
            write(idField, entity, t == long.class || t == Long.class ? (Object) id : (Object) (int) id);
        }
    }

    /** The value of a property of an entity, read by reflection from the field that Property.name names. */
    static Object value(Object entity, Property<?> property) {
        return read(field(entity.getClass(), property.name), entity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object toDatabase(Property<?> p, Object value) {
        if (value == null) {
            return null;
        }
        if (p.converterClass != null) {
            return ((PropertyConverter) newInstance(p.converterClass)).convertToDatabaseValue(value);
        }
        return copy(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object toEntity(Property<?> p, Object value) {
        if (p.converterClass != null) {
            return ((PropertyConverter) newInstance(p.converterClass)).convertToEntityProperty(value);
        }
        return copy(value);
    }

    private static Object copy(Object value) {
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    private static Field field(Class<?> c, String name) {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + c.getName());
    }

    private static Object read(Field f, Object entity) {
        try {
            return f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object entity, Object value) {
        try {
            f.set(entity, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> c) {
        try {
            Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                Field u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                u.setAccessible(true);
                Object unsafe = u.get(null);
                return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, c);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("Cannot create " + c.getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + c.getName(), e);
        }
    }
}
