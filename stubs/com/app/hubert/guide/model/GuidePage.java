// Stand-in for NewbieGuide (not served): one page of a guide: highlights, a backdrop colour and a layout on top.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    final List<HighLight> highLights = new ArrayList<>();
    int backgroundColor = 0xB2000000;
    int layoutRes;
    int[] clickToDismissIds = new int[0];

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, shape, round, padding, relativeGuide));
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** The layout drawn over the backdrop; views with the given ids close the page when tapped. */
    public GuidePage setLayoutRes(int layoutRes, int... clickToDismissIds) {
        this.layoutRes = layoutRes;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }
}
