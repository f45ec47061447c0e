/*
 * Generic callback that receives a success or failure result, either of which may be null.
 */
package com.welsavan.teamsters431.listeners;

import android.support.annotation.Nullable;

public interface ServiceListener<T> {
    void success(@Nullable T response);

    void fail(@Nullable T error);
}
