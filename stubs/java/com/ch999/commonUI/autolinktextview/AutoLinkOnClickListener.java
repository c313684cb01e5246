/**
 * Stand-in for the maker's UI library (not served): callback for a tap on a link found by
 * AutoLinkTextView.
 */
package com.ch999.commonUI.autolinktextview;

public interface AutoLinkOnClickListener {
    void onAutoLinkTextClick(AutoLinkMode autoLinkMode, String matchedText);
}
