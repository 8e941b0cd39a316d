/*
 * Posts every callback to the main looper without network or app-key checks, so each load reports
 * ready and each show runs opened to closed, unlike the real SDK, which fetches ads. Rewarded
 * video counts as available exactly when init named REWARDED_VIDEO.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;

/**
 * Stand-in for the IronSource mediation SDK, which no registry here serves. It reaches no network
 * and checks no key: it serves a house ad at once, so that every load reports ready and every
 * show reports its whole run, on the main thread as the SDK does.
 */
public class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean rewardedVideo;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        rewardedVideo = Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        InterstitialListener listener = interstitialListener;
        MAIN.post(listener::onInterstitialAdReady);
    }

    public static void showInterstitial(String placementName) {
        InterstitialListener listener = interstitialListener;
        MAIN.post(() -> {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideo;
    }

    public static void showRewardedVideo(String placementName) {
        RewardedVideoListener listener = rewardedVideoListener;
        MAIN.post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdStarted();
            listener.onRewardedVideoAdEnded();
            listener.onRewardedVideoAdRewarded(getRewardedVideoPlacementInfo(placementName));
            listener.onRewardedVideoAdClosed();
        });
    }

    public static Placement getRewardedVideoPlacementInfo(String placementName) {
        return new Placement(placementName);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        MAIN.post(() -> banner.getBannerListener().onBannerAdLoaded());
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
