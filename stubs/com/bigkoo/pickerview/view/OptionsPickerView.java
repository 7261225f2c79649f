// Stand-in for Android-PickerView (not served): up to three linked option wheels (the second and third follow the first).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options.context, options);
        inflateTop(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickView = v;
                returnData();
                dismiss();
            }
        });
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(row);
        wheel1 = newWheel(row);
        wheel2 = newWheel(row);
        wheel3 = newWheel(row);
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                linkSecond(0);
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                linkThird(0);
            }
        });
    }

    private static final class ListAdapter<E> implements WheelAdapter<E> {
        final List<E> list;

        ListAdapter(List<E> list) {
            this.list = list;
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        public E getItem(int index) {
            return list.get(index);
        }

        @Override
        public int indexOf(E item) {
            return list.indexOf(item);
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ListAdapter<>(items1));
        wheel1.setCurrentItem(0);
        linkSecond(0);
    }

    private void linkSecond(int select) {
        int o1 = wheel1.getCurrentItem();
        if (items2 != null && o1 < items2.size() && items2.get(o1) != null) {
            wheel2.setVisibility(View.VISIBLE);
            wheel2.setAdapter(new ListAdapter<>(items2.get(o1)));
            wheel2.setCurrentItem(select);
        } else {
            wheel2.setVisibility(View.GONE);
            wheel2.setAdapter(null);
        }
        linkThird(0);
    }

    private void linkThird(int select) {
        int o1 = wheel1.getCurrentItem();
        int o2 = wheel2.getCurrentItem();
        if (items3 != null && o1 < items3.size() && items3.get(o1) != null && o2 < items3.get(o1).size()
                && items3.get(o1).get(o2) != null) {
            wheel3.setVisibility(View.VISIBLE);
            wheel3.setAdapter(new ListAdapter<>(items3.get(o1).get(o2)));
            wheel3.setCurrentItem(select);
        } else {
            wheel3.setVisibility(View.GONE);
            wheel3.setAdapter(null);
        }
    }

    /** Hands the chosen positions to the select listener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    wheel2.getItemsCount() > 0 ? wheel2.getCurrentItem() : 0,
                    wheel3.getItemsCount() > 0 ? wheel3.getCurrentItem() : 0, clickView);
        }
    }
}
