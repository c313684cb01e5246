/**
 * Stand-in for the Android-PickerView wheel (not served): told which row a WheelView settled on
 * after the user scrolled it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
