// Stand-in for the "ninetonbanner" banner library (a ConvenientBanner fork; not served): makes a page's holder from the inflated page layout.
package com.bigkoo.ninetonbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
