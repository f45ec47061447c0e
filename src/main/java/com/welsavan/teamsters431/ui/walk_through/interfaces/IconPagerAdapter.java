package com.welsavan.teamsters431.ui.walk_through.interfaces;

/**
 * A pager adapter that can supply an icon resource per page. getCount matches PagerAdapter's, so
 * PagerAdapter subclasses already satisfy it.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at {@code index} in the adapter.
     */
    int getIconResId(int index);
    
    // From PagerAdapter
    int getCount();
}
