// Stand-in for the OPPO (HeyTap) ad SDK (not served): a loaded native template ad (none are ever loaded here).
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeTempletAdView {
    View getAdView();

    void render();

    void destroy();
}
