/*
 * Records a cancel request and forwards it to the attached h; an h attached after the request is
 * cancelled at once, so call order doesn't matter.
 */
package cz.msebera.android.httpclient.impl.conn.a;

@Deprecated
public class i {

    // target to cancel
    private h a;
    // set once cancellation was requested
    private boolean b;

    public void a() {
        this.b = true;
        if (this.a != null) {
            this.a.b();
        }
    }

    public void a(final h cancellable) {
        this.a = cancellable;
        if (this.b) {
            cancellable.b();
        }
    }

}
