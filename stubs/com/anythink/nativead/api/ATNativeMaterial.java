// Stand-in for the AnyThink (TopOn) ad SDK (not served): the texts and images of a native ad.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getMainImageUrl();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    View getAdMediaView();

    String getCallToActionText();
}
