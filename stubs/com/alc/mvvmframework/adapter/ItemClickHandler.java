/*
 * Replacement for the MVVM framework's row click handler, written from the app's calls.
 */
package com.alc.mvvmframework.adapter;

import android.view.View;

public interface ItemClickHandler {
    void onItemClick(View view, Object item);
}
