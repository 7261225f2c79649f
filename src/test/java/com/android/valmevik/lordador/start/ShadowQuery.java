// Robolectric shadow of io.objectbox.query.Query (test side): find/findFirst/count/remove run the filter that
// ShadowQueryBuilder built over the box's in-memory table (ObjectBoxMemory), results in id order like ObjectBox's.
package com.android.valmevik.lordador.start;

import io.objectbox.Box;
import io.objectbox.query.QueryFilter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

@Implements(className = "io.objectbox.query.Query", isInAndroidSdk = false)
public class ShadowQuery {

    private Box<Object> box;
    private Predicate<Object> filter;
    private boolean closed;

    @Implementation
    protected void __constructor__(Box<Object> box, long queryHandle, List<?> eagerRelations,
                                   QueryFilter<Object> queryFilter, Comparator<Object> comparator) {
        this.box = box;
    }

    void set(Box<Object> box, Predicate<Object> filter) {
        this.box = box;
        this.filter = filter;
    }

    private ObjectBoxMemory.Table table() {
        if (closed) {
            throw new IllegalStateException("This query is closed. Build and use a new one.");
        }
        ShadowBox shadowBox = Shadow.extract(box);
        return shadowBox.table();
    }

    @Implementation
    protected List<Object> find() {
        return table().find(filter);
    }

    @Implementation
    protected Object findFirst() {
        List<Object> all = table().find(filter);
        return all.isEmpty() ? null : all.get(0);
    }

    @Implementation
    protected long count() {
        return table().find(filter).size();
    }

    @Implementation
    protected long remove() {
        return table().removeWhere(filter);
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
