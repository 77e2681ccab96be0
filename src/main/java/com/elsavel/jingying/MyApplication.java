/*
 * Application subclass whose onCreate pre-initializes the Umeng SDK with the key from Constans. It
 * also holds a reflective helper that sets a flag on the ActivityThread instance, and a static
 * lookup of the current process name.
 */
package com.elsavel.jingying;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Only preInit runs here, with "vivo" passed as the channel argument.
        UMConfigure.preInit(this, Constans.umengId, "vivo");

    }




    // 关闭 Android P 上的隐藏 API 警告弹窗
    private void closeAndroidPDialog() {
        // Gets the ActivityThread through its static currentActivityThread method, then sets that
        // object's mHiddenApiWarningShown field to true; any exception is printed and ignored.
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the running process list and returns the name of the entry whose pid equals this
     * process's pid.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
            if (proInfo.pid == android.os.Process.myPid()) {
                return proInfo.processName;
            }
        }
        // Reached when no entry matches the current pid.
        return null;
    }

}
