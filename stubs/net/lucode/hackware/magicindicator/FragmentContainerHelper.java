// Stand-in for the MagicIndicator library (not served): position helper for indicators.
package net.lucode.hackware.magicindicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {
    private FragmentContainerHelper() {
    }

    /** The tab at index, or one made up beyond either end (same size as the end tab, placed next to it). */
    public static PositionData getImitativePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        }
        PositionData result = new PositionData();
        PositionData ref;
        int steps;
        if (index < 0) {
            ref = list.get(0);
            steps = index;
        } else {
            ref = list.get(list.size() - 1);
            steps = index - list.size() + 1;
        }
        int shift = steps * ref.width();
        result.mLeft = ref.mLeft + shift;
        result.mTop = ref.mTop;
        result.mRight = ref.mRight + shift;
        result.mBottom = ref.mBottom;
        result.mContentLeft = ref.mContentLeft + shift;
        result.mContentTop = ref.mContentTop;
        result.mContentRight = ref.mContentRight + shift;
        result.mContentBottom = ref.mContentBottom;
        return result;
    }
}
