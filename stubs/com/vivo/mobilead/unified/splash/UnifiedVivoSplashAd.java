/* Stand-in for the vivo ad SDK, which no registry serves. */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        // Unlike the vivo SDK, which requests an ad over the network, this stub answers on a later
        // main-looper turn: a failure when init got an empty media id or the position id is empty,
        // otherwise a view built on the device.
        handler.post(() -> {
            if (!VivoAdManager.getInstance().isInitialized()) {
                listener.onAdFailed(new VivoAdError("SDK not initialised"));
            } else if (TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError("empty position id"));
            } else {
                listener.onAdReady(makeView());
            }
        });
    }

    private View makeView() {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(activity);
        text.setText(params.getAppTitle() + "\n" + params.getAppDesc());
        Button skip = new Button(activity);
        skip.setText("Skip");
        view.addView(text);
        view.addView(skip);
        view.setOnClickListener(v -> listener.onAdClick());
        skip.setOnClickListener(v -> listener.onAdSkip());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                handler.post(listener::onAdShow);
                handler.postDelayed(listener::onAdTimeOver, 5000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
