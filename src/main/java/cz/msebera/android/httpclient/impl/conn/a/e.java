/*
 * Contract for getting a pooled entry within a timeout, which may fail on interruption or timeout.
 */
package cz.msebera.android.httpclient.impl.conn.a;

import cz.msebera.android.httpclient.conn.ConnectionPoolTimeoutException;

import java.util.concurrent.TimeUnit;

@Deprecated
public interface e {

    b_2 a(long timeout, TimeUnit unit) throws InterruptedException, ConnectionPoolTimeoutException;

    void a();

}
