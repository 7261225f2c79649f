// Stand-in for the "ninetonbanner" banner library (a ConvenientBanner fork; not served): a tap on a page, with its position in the data.
package com.bigkoo.ninetonbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
