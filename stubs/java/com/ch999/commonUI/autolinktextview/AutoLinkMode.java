/**
 * Stand-in for the maker's UI library (not served): kinds of text that AutoLinkTextView turns
 * into clickable links.
 */
package com.ch999.commonUI.autolinktextview;

public enum AutoLinkMode {
    MODE_PHONE
}
