/*
 * Wraps a pooled entry for its owner and calls i() once at construction; the overrides of l, n and
 * q only delegate to the parent.
 */
package cz.msebera.android.httpclient.impl.conn.a;

@Deprecated
public class c_2 extends cz.msebera.android.httpclient.impl.conn.c_2 {

    protected c_2(g owner, cz.msebera.android.httpclient.impl.conn.b_2 entry) {
        super(owner, entry);
        this.i();
    }

    @Override
    protected void l() {
        super.l();
    }

    @Override
    protected cz.msebera.android.httpclient.conn.b_2 n() {
        return super.n();
    }

    @Override
    protected cz.msebera.android.httpclient.impl.conn.b_2 q() {
        return super.q();
    }
}
