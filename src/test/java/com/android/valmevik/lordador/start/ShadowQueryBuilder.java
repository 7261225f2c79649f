// Robolectric shadow of io.objectbox.query.QueryBuilder (test side): the conditions the app's code uses (equal on
// a number, boolean, date or string property, joined by and()/or()) become a filter over the in-memory table,
// each property's value read from the entity by reflection (the field that Property.name names).
package com.android.valmevik.lordador.start;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * As in ObjectBox, conditions not joined by an operator all must hold; and()/or() join the last condition with the
 * next one (left to right); build() closes the builder.
 */
@Implements(className = "io.objectbox.query.QueryBuilder", isInAndroidSdk = false)
public class ShadowQueryBuilder {

    private enum Op { AND, OR }

    @RealObject
    private QueryBuilder<Object> realBuilder;

    private Box<Object> box;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Op combineNext;
    private boolean closed;

    @Implementation
    protected void __constructor__(Box<Object> box, long storeHandle, String entityName) {
        this.box = box;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This QueryBuilder has already been closed. Please use a new instance.");
        }
    }

    private QueryBuilder<Object> add(Predicate<Object> condition) {
        checkOpen();
        if (combineNext != null) {
            Predicate<Object> last = conditions.remove(conditions.size() - 1);
            conditions.add(combineNext == Op.AND ? last.and(condition) : last.or(condition));
            combineNext = null;
        } else {
            conditions.add(condition);
        }
        return realBuilder;
    }

    private QueryBuilder<Object> combine(Op op) {
        checkOpen();
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition. Use operators like and() and or() only between two conditions.");
        }
        if (combineNext != null) {
            throw new IllegalStateException("Another operator is pending. Use operators like and() and or() only between two conditions.");
        }
        combineNext = op;
        return realBuilder;
    }

    @Implementation
    protected QueryBuilder<Object> and() {
        return combine(Op.AND);
    }

    @Implementation
    protected QueryBuilder<Object> or() {
        return combine(Op.OR);
    }

    private static Long asLong(Object v) {
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof Boolean) {
            return (Boolean) v ? 1L : 0L;
        }
        if (v instanceof Character) {
            return (long) (Character) v;
        }
        if (v instanceof Date) {
            return ((Date) v).getTime();
        }
        return null;
    }

    @Implementation
    protected QueryBuilder<Object> equal(Property<Object> property, long value) {
        return add(e -> {
            Long v = asLong(ObjectBoxMemory.value(e, property));
            return v != null && v == value;
        });
    }

    @Implementation
    protected QueryBuilder<Object> equal(Property<Object> property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    @Implementation
    protected QueryBuilder<Object> equal(Property<Object> property, Date value) {
        return equal(property, value.getTime());
    }

    @Implementation
    protected QueryBuilder<Object> equal(Property<Object> property, String value) {
        return equal(property, value, QueryBuilder.StringOrder.CASE_INSENSITIVE);
    }

    @Implementation
    protected QueryBuilder<Object> equal(Property<Object> property, String value, QueryBuilder.StringOrder order) {
        return add(e -> {
            Object v = ObjectBoxMemory.value(e, property);
            if (!(v instanceof String) || value == null) {
                return false;
            }
            return order == QueryBuilder.StringOrder.CASE_SENSITIVE ? v.equals(value) : ((String) v).equalsIgnoreCase(value);
        });
    }

    @Implementation
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Query<Object> build() {
        checkOpen();
        if (combineNext != null) {
            throw new IllegalStateException("Incomplete logic condition. Use or()/and() between two conditions only.");
        }
        Predicate<Object> filter = null;
        for (Predicate<Object> c : conditions) {
            filter = filter == null ? c : filter.and(c);
        }
        try {
            Constructor<Query> k = Query.class.getDeclaredConstructor(
                    Box.class, long.class, List.class, QueryFilter.class, Comparator.class);
            k.setAccessible(true);
            Query<Object> query = k.newInstance(box, 0L, null, null, null);
            ShadowQuery shadow = Shadow.extract(query);
            shadow.set(box, filter);
            closed = true;
            return query;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    @Implementation
    protected void finalize() {
        closed = true;
    }
}
