/*
 * Keeps one eagerly created instance whose initSDK passes the application and Constans.MediaID to
 * the init of the vivo ad manager.
 */
package com.elsavel.jingying;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Sets up the vivo ad SDK once for the app, with its media id.
 */
public class MyVivoSdk {

    private static final MyVivoSdk instance = new MyVivoSdk();

    public static MyVivoSdk getInstance() {
        return instance;
    }

    public void initSDK(Application application) {
        VivoAdManager.getInstance().init(application, Constans.MediaID);
    }
}
