/*
 * Single-method callback used to signal that some work has finished, with no result passed.
 */
package com.welsavan.teamsters431.utils;

public interface DoneCallback {
    void onCompletion();
}
