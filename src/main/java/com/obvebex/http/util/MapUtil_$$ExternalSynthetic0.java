/*
 * Declares an empty public class with no fields or methods.
 */
package com.obvebex.http.util;

public /* synthetic */ class MapUtil_$$ExternalSynthetic0 {
}
