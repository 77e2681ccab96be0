/* Stand-in for the vivo ad SDK, which no registry serves. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

public class VivoAdManager {

    private static final VivoAdManager instance = new VivoAdManager();
    private boolean initialized;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        // Unlike the real SDK, this only tests whether mediaId is empty.
        initialized = !TextUtils.isEmpty(mediaId);
    }

    public boolean isInitialized() {
        return initialized;
    }
}
