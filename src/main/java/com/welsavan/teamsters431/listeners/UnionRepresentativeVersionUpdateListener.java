/*
 * Callback invoked once the union representatives have been updated.
 */
package com.welsavan.teamsters431.listeners;

public interface UnionRepresentativeVersionUpdateListener {
    void unionRepresentativeUpdated();
}
