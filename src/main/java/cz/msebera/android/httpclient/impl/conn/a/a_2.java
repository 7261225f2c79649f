package cz.msebera.android.httpclient.impl.conn.a;

import cz.msebera.android.httpclient.conn.n;
import cz.msebera.android.httpclient.impl.conn.k;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@Deprecated
public abstract class a_2 {

    // logger
    public cz.msebera.android.httpclient.extras.b_2 a = new cz.msebera.android.httpclient.extras.b_2(getClass());
    // pooled entries
    protected Set<b_2> c;
    // idle connection handler
    protected k e;
    // guards the pool state
    protected final Lock b;
    // set once the pool has been shut down
    protected volatile boolean d;

    protected a_2() {
        this.c = new HashSet<>();
        this.b = new ReentrantLock();
        e = new k();
    }

    /**
     * Closes all pooled connections and marks the pool as shut down.
     */
    public void a() {
        this.b.lock();
        try {
            // Repeated calls return early, so pooled connections are closed at most once.
            if (this.d) {
                return;
            }
            Iterator<b_2> iterator = this.c.iterator();
            while (iterator.hasNext()) {
                b_2 entry = iterator.next();
                // Removing through the iterator avoids ConcurrentModificationException and leaves
                // no closed entries in the set.
                iterator.remove();
                a(entry.c());
            }
            this.e.a();
            // Set only after every connection is closed and while the lock is held. Being
            // volatile, it can be read without the lock.
            this.d = true;
        } finally {
            this.b.unlock();
        }
    }

    /**
     * Closes the connection, logging any I/O error.
     *
     * @param conn the connection to be closed
     */
    protected void a(final n conn) {
        // Null is ignored, and close errors are logged rather than thrown, so shutdown still
        // reaches the remaining entries.
        if (conn != null) {
            try {
                conn.close();
            } catch (final IOException ex) {
                this.a.a("I/O error closing connection", ex);
            }
        }
    }
}
