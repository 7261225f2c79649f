// Stand-in for the Android-PickerView wheel (not served): an item that tells the wheel its text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
