// Stand-in for the Android support library (not served: it is on no registry we reach). The served
// SmartRefreshLayout 2.x AARs are built against support-library names; javac needs this supertype of
// com.scwang.smart.refresh.layout.SmartRefreshLayout to compile any subclass of it. It is androidx's interface.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
