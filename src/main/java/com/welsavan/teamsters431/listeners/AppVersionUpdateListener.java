/*
 * Callbacks for restyling the screen or reloading its data.
 */
package com.welsavan.teamsters431.listeners;

public interface AppVersionUpdateListener {
    void refreshAppearance();
    void refreshData();
}
