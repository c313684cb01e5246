package com.ch999.baselib.view

import android.view.View
import androidx.fragment.app.Fragment
import com.cpoopc.scrollablelayoutlib.ScrollableHelper

/**
 * A page held in a ScrollableLayout: it names the view the layout scrolls after its header has
 * scrolled away (ScrollableLayout.helper.setCurrentScrollableContainer(page)).
 */
abstract class ScrollAbleFragment : Fragment(), ScrollableHelper.ScrollableContainer {

    /**
     * Return the page's own scrolling view, such as a list or scroll view.
     */
    abstract override fun getScrollableView(): View
}
