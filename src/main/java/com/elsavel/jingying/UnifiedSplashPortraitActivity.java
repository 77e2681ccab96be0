/*
 * Portrait splash screen that requests a vivo unified splash ad and moves on to the first activity
 * once the ad fails, is skipped or runs out its time. onCreate sets the layout, initializes the
 * SDK and calls initView, which starts loadAd; the listener stores the returned view and showAd
 * puts it in the container. onPause sets isForceMain so that the next onResume also leaves, and
 * onDestroy releases the ad object.
 */
package com.elsavel.jingying;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class UnifiedSplashPortraitActivity extends Activity {

    protected static final String TAG = "===UnifiedSplash";
    /**
     * Rebuilt by initProtraitParams before each load.
     */
    private AdParams adParams;
    private UnifiedVivoSplashAd splashAd;
    //暂停后再回到页面时是否强制跳转到首页
    private boolean isForceMain = false;
    private ViewGroup mContainerView;
    private View adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        // Runs before initView, so SDK init is called before the ad request that initView starts.
        MyVivoSdk.getInstance().initSDK(getApplication());
        initView();
    }

    private void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    protected void loadAd() {
        // Releases any earlier ad object so a repeated loadAd keeps only one instance.
        if (splashAd != null) {
            splashAd.destroy();
        }
        initProtraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            // A failed request sends the user on at once instead of leaving an empty splash.
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View adView) {
            Log.d(TAG, "onAdReady");
            // Kept so the skip and time-over handlers can remove the view later.
            UnifiedSplashPortraitActivity.this.adView = adView;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // The null check skips the removal when no view was ever shown or it was already
            // cleared.
            if(adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if(adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };

    protected void showAd() {
        if(adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clears the container first so only the newest ad view is in it.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isForceMain is false on the first resume, so only a return after the activity was paused
        // triggers the jump.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * The empty override ignores the back key while the splash is up.
     */
    @Override
    public void onBackPressed() {
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, first.class);
        startActivity(intent);
        // finish drops the splash, so back from the first activity does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object whether or not it was ever shown.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private void initProtraitParams() {
        String positionId = Constans.SPLASH_POSITION_ID; //必填参数
        AdParams.Builder builder = new AdParams.Builder(positionId);
        //fetchTimeout为拉取广告图片的超时时长，可根据自身广告大小做调整
        builder.setFetchTimeout(4000);
        builder.setAppTitle(getString(R.string.app_name));
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));
        //横竖屏参数。 1 - 横屏    2 - 竖屏
        builder.setSplashOrientation(2);
        adParams = builder.build();
    }

    /**
     * Always returns a non-zero id, so onCreate always sets this layout.
     */
    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }
}
