// Robolectric shadow of io.objectbox.Box (test side): put/get/getAll/remove/removeAll/count/isEmpty work on the
// store's in-memory table (ObjectBoxMemory) instead of ObjectBox's native cursors; query() gives a QueryBuilder
// whose shadow (ShadowQueryBuilder) filters the same table.
package com.android.valmevik.lordador.start;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.util.Collection;
import java.util.List;

@Implements(className = "io.objectbox.Box", isInAndroidSdk = false)
public class ShadowBox {

    @RealObject
    private Box<Object> realBox;

    ObjectBoxMemory.Table table() {
        ShadowBoxStore store = Shadow.extract(realBox.getStore());
        return store.table(realBox.getEntityClass());
    }

    @Implementation
    protected long put(Object entity) {
        return table().put(entity);
    }

    @Implementation
    protected void put(Object[] entities) {
        if (entities == null) {
            return;
        }
        ObjectBoxMemory.Table t = table();
        synchronized (t) {
            for (Object e : entities) {
                t.put(e);
            }
        }
    }

    @Implementation
    protected void put(Collection<Object> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        ObjectBoxMemory.Table t = table();
        synchronized (t) {
            for (Object e : entities) {
                t.put(e);
            }
        }
    }

    @Implementation
    protected Object get(long id) {
        return table().get(id);
    }

    @Implementation
    protected List<Object> getAll() {
        return table().find(null);
    }

    @Implementation
    protected long count() {
        return table().count();
    }

    @Implementation
    protected boolean isEmpty() {
        return table().count() == 0;
    }

    @Implementation
    protected boolean remove(long id) {
        return table().remove(id);
    }

    @Implementation
    protected boolean remove(Object entity) {
        return table().removeEntity(entity);
    }

    @Implementation
    protected void remove(Collection<Object> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        ObjectBoxMemory.Table t = table();
        synchronized (t) {
            for (Object e : entities) {
                t.removeEntity(e);
            }
        }
    }

    @Implementation
    protected void removeAll() {
        table().removeAll();
    }

    @Implementation
    protected QueryBuilder<Object> query() {
        table();
        ShadowBoxStore store = Shadow.extract(realBox.getStore());
        return new QueryBuilder<>(realBox, 0, store.getEntityInfo(realBox.getEntityClass()).getDbName());
    }
}
