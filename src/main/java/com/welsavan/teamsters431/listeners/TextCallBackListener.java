/*
 * Callback that hands back one string to update displayed text.
 */
package com.welsavan.teamsters431.listeners;

public interface TextCallBackListener {
    void updateText(String text);
}
