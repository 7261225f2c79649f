// Stand-in for the Android support library (not served: it is on no registry we reach). The served
// SmartRefreshLayout 2.x AARs are built against support-library names; this is androidx's interface under the
// old name (javac needs it as a supertype of SmartRefreshLayout).
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
