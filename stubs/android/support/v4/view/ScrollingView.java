// Stand-in for the Android support library (not served: it is on no registry we reach). The served
// SmartRefreshLayout 2.x AARs are built against support-library names; this gives them androidx's interface under the old name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
