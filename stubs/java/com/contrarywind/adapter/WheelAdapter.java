/**
 * Stand-in for the Android-PickerView wheel (not served): the data behind a WheelView. The wheel
 * shows String.valueOf(getItem(i)) for each row.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
