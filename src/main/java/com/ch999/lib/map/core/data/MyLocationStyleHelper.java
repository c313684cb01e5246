/*
 * Declares an empty class with no fields or methods.
 */
package com.ch999.lib.map.core.data;

public class MyLocationStyleHelper {
}
