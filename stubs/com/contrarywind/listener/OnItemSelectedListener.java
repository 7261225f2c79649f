// Stand-in for the Android-PickerView wheel (not served): the wheel came to rest on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
