/*
 * Supplies one shared ad SDK initialization callback, INSTANCE, whose completion handler ignores
 * the reported status.
 */
package com.garnefen.statussaver;

import unnamed.InitListener;
import unnamed.InitStatus;

public final class AdInitListener implements InitListener {
    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override
    public final void onInitComplete(InitStatus status) {
    }
}
