package com.quatadex.displaycl.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.SharedPreferenceClass;
import com.google.admob_advanced_native_recyvlerview.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.nativetemplates.utils.ClickWrapper;
import com.google.nativetemplates.utils.InterstitialCallback;
import com.google.nativetemplates.utils.LeakHelper;
import com.google.nativetemplates.utils.NativeAdCallback;
import com.google.nativetemplates.utils.NativeAdObjectCallback;
import com.google.nativetemplates.utils.NativeAdTemplate;
import com.google.nativetemplates.utils.PremiumCheckListener;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;

/**
 * Process-wide ad cache: at most one interstitial and a queue of preloaded native ads, each stored
 * with its load time in epoch milliseconds. Loading stops while the "hideAd" preference is true,
 * and the public wrappers also skip premium users.
 */
public class AdsHelper {

    public static final boolean USE_TEST_AD = false;

    /**
     * Each entry is the ad, then a pair of its load time and its click wrapper; an entry older
     * than one hour is dropped when taken.
     */
    private static final Queue<Pair<NativeAd, Pair<Long, ClickWrapper>>> QUEUE = new ConcurrentLinkedQueue<>();
    /**
     * True while a native request is in flight. It is added to the queue size to cap preloading at
     * one ad.
     */
    private static final AtomicBoolean IS_NATIVE_LOADING = new AtomicBoolean();

    /**
     * Holds the loaded interstitial and its load time. Readers take it with getAndSet(null), so
     * one ad can be shown at most once.
     */
    private static final AtomicReference<Pair<InterstitialAd, Long>> INTERSTITIAL_AD = new AtomicReference<>();
    /**
     * Blocks parallel interstitial requests. It must be cleared on every exit path of a load, or
     * no later load will ever start.
     */
    private static final AtomicBoolean IS_INTERSTITIAL_LOADING = new AtomicBoolean();
    /**
     * Shared by both count-based show methods, so calls to either one advance the same round.
     */
    public static final AtomicInteger CLICK_COUNT = new AtomicInteger();

    private static final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppInstance());
    PremiumCheckListener premiumCheckListener;
    public static SharedPreferenceClass sharedPreferenceClass = new SharedPreferenceClass(MyApplication.getAppInstance());

    /**
     * Starts one interstitial load unless premium is enabled, "hideAd" is set, an ad is already
     * held, or a load is running. The result reaches INTERSTITIAL_AD later, from the SDK callback.
     */
    public static void loadInterstitialAd(Context context) {

        if (sharedPreferenceClass.isPremiumEnable()) {
            return;
        }

        try {
            if (sharedPreferences.getBoolean("hideAd", false)) {
                return;
            }
            if (INTERSTITIAL_AD.get() != null) {
                return;
            }
            // getAndSet makes the check and the claim one atomic step: of two concurrent callers,
            // only the first reads false and goes on.
            if (IS_INTERSTITIAL_LOADING.getAndSet(true)) {
                return;
            }

            String id = context.getResources().getString(R.string.interstitial_ad_id);

            InterstitialAd.load(MyApplication.getAppInstance(), id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {

                    INTERSTITIAL_AD.set(new Pair<>(interstitialAd, System.currentTimeMillis()));
                    IS_INTERSTITIAL_LOADING.set(false);

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    IS_INTERSTITIAL_LOADING.set(false);

                }
            });

        } catch (Exception e) {
            // Releases the claim if reading the id or starting the request throws.
            IS_INTERSTITIAL_LOADING.set(false);
        }
    }

    /**
     * Tries to show only on every second call: count 1 continues with false, count 2 tries to
     * show, count 3 skips. This method itself does no premium check.
     */
    public static void showInterstitialIfLoadedWithCount(FragmentActivity activity, InterstitialCallback callback) {
        Log.e("adShowCount", "adShowCount=>" + 0);
        // incrementAndGet is atomic, so concurrent callers still alternate. After overflow the
        // counts are negative, and an odd one gives a remainder of -1, so it still skips.
        long adRound = AdsHelper.CLICK_COUNT.incrementAndGet() % 2;
        if (adRound == 0) {
            showInterstitialIfLoaded(activity, callback);
        } else if (callback != null) {
            callback.onContinue(false);
        }
    }

    /**
     * The callback gets true only after the ad was shown and dismissed; every other path gives
     * false. Each path also starts a new load.
     */
    public static void showInterstitialIfLoaded(FragmentActivity activity, InterstitialCallback callback) {
        try {
            // Taking the ad out first means a second caller finds null and cannot show the same ad
            // again.
            Pair<InterstitialAd, Long> interstitialAdPair = INTERSTITIAL_AD.getAndSet(null);

            if (interstitialAdPair == null) {
                throw new Exception("Ad is not loaded");
            }

            // An ad older than four hours is dropped unshown. For example, an ad loaded at 09:00
            // is discarded by a call at 13:01.
            if (isAdExpired(interstitialAdPair.second, 4)) {
                loadInterstitialAd(activity);
                if (callback != null) {
                    callback.onContinue(false);
                }
                return;
            }

            InterstitialAd interstitialAd = interstitialAdPair.first;

            if (interstitialAd == null) {
                throw new Exception("Ad is not loaded");
            }

            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The caller resumes only once the user has closed the ad.
                    if (callback != null) {
                        callback.onContinue(true);
                    }
                    loadInterstitialAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (callback != null) {
                        callback.onContinue(false);
                    }
                    INTERSTITIAL_AD.set(null);
                    loadInterstitialAd(activity);
                }
            });
            // The content callback must be set before show() so that the dismiss and failure
            // events reach it.
            interstitialAd.show(activity);
        } catch (Exception e) {
            if (callback != null) {
                callback.onContinue(false);
            }
            loadInterstitialAd(activity);
        }
    }

    /**
     * True when loadTime plus the given hours lies before now. loadTime is epoch milliseconds, as
     * recorded by System.currentTimeMillis().
     */
    private static boolean isAdExpired(long loadTime, int hour) {

        DateTime loadDateTime = new DateTime(loadTime);
        DateTime expireTime = loadDateTime.plusHours(hour);

        return expireTime.isBeforeNow();
    }

    /**
     * Same flow as showInterstitialIfLoaded, but no one is told the outcome.
     */
    public static void showInterstitialIfLoadedWithoutCallback(FragmentActivity activity) {
        try {
            Pair<InterstitialAd, Long> interstitialAdPair = INTERSTITIAL_AD.getAndSet(null);
            if (interstitialAdPair == null) {
                throw new Exception("Ad is not loaded");
            }

            if (isAdExpired(interstitialAdPair.second, 4)) {
                loadInterstitialAd(activity);
                return;
            }

            InterstitialAd interstitialAd = interstitialAdPair.first;

            if (interstitialAd == null) {
                throw new Exception("Ad is not loaded");
            }

            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {

                    loadInterstitialAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {

                    INTERSTITIAL_AD.set(null);
                    loadInterstitialAd(activity);
                }
            });
            interstitialAd.show(activity);
        } catch (Exception e) {
            loadInterstitialAd(activity);
        }
    }

    private static int activateFireBaseRemoteConfig() {
        return (new int[1])[0];
    }

    /**
     * Premium users return before the shared counter advances. For everyone else, every second
     * call tries to show.
     */
    public static void showInterstitialIfLoadedWithCountWithoutCallback(FragmentActivity activity) {
        if (sharedPreferenceClass.isPremiumEnable()) {
            return;
        }
        long adRound = AdsHelper.CLICK_COUNT.incrementAndGet() % 2;
        if (adRound == 0) {
            showInterstitialIfLoadedWithoutCallback(activity);
        }
    }

    /**
     * For premium users, hides the container and returns false. Otherwise it returns the loader's
     * result, which is false only when "hideAd" is set.
     */
    public static boolean loadPortraitNativeAdWithoutCallback(Context context, LifecycleOwner owner, FrameLayout adparent, boolean isHomePage) {
        if (sharedPreferenceClass.isPremiumEnable()) {
            adparent.setVisibility(View.GONE);
            return false;
        } else {
            return loadNativeAdObjectWithoutCallback(owner, new NativeAdObjectCallback() {
                @Override
                public void onAdLoaded(NativeAd nativeAd, ClickWrapper clickWrapper) {

                    View view = NativeAdTemplate.loadPortraitNativeAd(context, nativeAd, isHomePage);
                    addToLayout(adparent, view);
                    MediaView binding = view.findViewById(R.id.ad_media);
                    LeakHelper.getDestroyEvent(owner, nativeAd::destroy);
                    clickWrapper.setOnClickListener(() -> {

                    });
                }

                @Override
                public void onAdLoadFailed(LoadAdError loadAdError) {

                }
            });
        }
    }

    /**
     * Banner-sized variant. It goes through loadNativeAdObject, while the portrait and plain
     * no-callback loaders use loadNativeAdObjectWithoutCallback.
     */
    public static boolean loadNativeBannerAdWithoutCallback(Context context, LifecycleOwner owner, FrameLayout adParent, boolean isHomePage) {
        if (sharedPreferenceClass.isPremiumEnable()) {
            adParent.setVisibility(View.GONE);
            return false;
        } else {
            return loadNativeAdObject(owner, new NativeAdObjectCallback() {
                @Override
                public void onAdLoaded(NativeAd nativeAd, ClickWrapper clickWrapper) {
                    View view = NativeAdTemplate.loadBannerSmallNativeAd(context, nativeAd, isHomePage);
                    if (adParent != null) {
                        if (adParent.getChildCount() > 0)
                            adParent.removeAllViews();
                        addToLayout(adParent, view);
                        LeakHelper.getDestroyEvent(owner, nativeAd::destroy);
                    }
                }

                @Override
                public void onAdLoadFailed(LoadAdError loadAdError) {

                }
            });
        }
    }


    /**
     * Like the banner loader, but the optional callback also receives the media view, click events
     * and load failures.
     */
    public static boolean loadNativeAd(Context context, LifecycleOwner owner, FrameLayout adparent, boolean isHomePage, NativeAdCallback callback) {
        if (sharedPreferenceClass.isPremiumEnable()) {
            adparent.setVisibility(View.GONE);
            return false;
        } else {

            return loadNativeAdObject(owner, new NativeAdObjectCallback() {
                @Override
                public void onAdLoaded(NativeAd nativeAd, ClickWrapper clickWrapper) {
                    View view = NativeAdTemplate.loadNativeAd(context, nativeAd, isHomePage);
                    addToLayout(adparent, view);
                    MediaView binding = view.findViewById(R.id.ad_media);
                    LeakHelper.getDestroyEvent(owner, nativeAd::destroy);
                    if (callback != null) {
                        callback.onAdLoaded(binding);
                    }
                    clickWrapper.setOnClickListener(() -> {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    });
                }

                @Override
                public void onAdLoadFailed(LoadAdError loadAdError) {
                    if (callback != null) {
                        callback.onAdLoadFailed();
                    }
                }
            });
        }
    }

    /**
     * Delivers one native ad to the callback. With a null callback or owner, it only tops up the
     * preload queue. Returns false only when "hideAd" is set.
     */
    public static boolean loadNativeAdObject(LifecycleOwner owner, NativeAdObjectCallback callback) {
        boolean hideAd = sharedPreferences.getBoolean("hideAd", false);
        if (hideAd) {
            return false;
        }

        // without a callback or owner the ad is only preloaded into the queue
        boolean preLoad = callback == null || owner == null;

        try {
            if (!preLoad) {
                // remove() throws NoSuchElementException on an empty queue. The catch below then
                // falls through to a fresh request that delivers straight to the callback.
                Pair<NativeAd, Pair<Long, ClickWrapper>> removedFromQueue = QUEUE.remove();
                // An entry older than one hour is dropped and the method retries, taking the next
                // entry or loading a new ad.
                if (isAdExpired(removedFromQueue.second.first, 1)) {
                    // Ad was loaded more than an hour ago
                    removedFromQueue.first.destroy();
                    loadNativeAdObject(owner, callback);
                    return true;
                }
                callback.onAdLoaded(removedFromQueue.first, removedFromQueue.second.second);
                // Starts a preload to replace the entry just handed out.
                loadNativeAdObject(null, null);
                return true;
            } else {
                // Preload cap: one queued ad and no request gives a count of 1, so no new load
                // starts. A running request alone also counts as 1.
                int nativeAdsCount = QUEUE.size() + (IS_NATIVE_LOADING.get() ? 1 : 0);
                if (nativeAdsCount >= 1) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }

        try {
            // Set before the request is built so that a concurrent preload check already counts
            // it. The delivering path also reaches this point while a preload is running, so two
            // requests can overlap.
            IS_NATIVE_LOADING.set(true);

            Context context = MyApplication.getAppInstance();

            String id = context.getResources().getString(R.string.native_ad_id);

            ClickWrapper clickWrapper = new ClickWrapper();

            AdLoader adLoader = new AdLoader.Builder(context, id).forNativeAd(nativeAd -> {
                        // If the owner was destroyed before the ad arrived, the ad goes into the
                        // queue for a later caller instead of a dead screen.
                        if (preLoad || LeakHelper.isDestroyed(owner)) {
                            QUEUE.add(new Pair<>(nativeAd, new Pair<>(System.currentTimeMillis(), clickWrapper)));
                        } else {
                            callback.onAdLoaded(nativeAd, clickWrapper);
                        }
                        // Cleared before the refill call. Otherwise the preload cap would still
                        // count this finished request and skip the refill.
                        IS_NATIVE_LOADING.set(false);
                        loadNativeAdObject(null, null);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Preload failures are silent. Clearing the flag lets the next call
                            // try again.
                            if (!preLoad) {
                                callback.onAdLoadFailed(loadAdError);
                            }
                            IS_NATIVE_LOADING.set(false);
                        }

                        @Override
                        public void onAdClicked() {
                            // Forwards the SDK click to whatever listener the consumer set on the
                            // wrapper.
                            clickWrapper.invoke();
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ignored) {
        }
        // true does not mean an ad was shown; it is returned on every path where "hideAd" is off.
        return true;
    }

    public static boolean loadNativeAdWithoutCallback(Context context, LifecycleOwner owner, FrameLayout adparent, boolean isHomePage) {
        if (sharedPreferenceClass.isPremiumEnable()) {
            adparent.setVisibility(View.GONE);
            return false;
        } else {
            return loadNativeAdObjectWithoutCallback(owner, new NativeAdObjectCallback() {
                @Override
                public void onAdLoaded(NativeAd nativeAd, ClickWrapper clickWrapper) {
                    View view = NativeAdTemplate.loadNativeAd(context, nativeAd, isHomePage);
                    addToLayout(adparent, view);
                    LeakHelper.getDestroyEvent(owner, nativeAd::destroy);
                    clickWrapper.setOnClickListener(() -> {

                    });
                }

                @Override
                public void onAdLoadFailed(LoadAdError loadAdError) {

                }
            });
        }
    }

    /**
     * Works like loadNativeAdObject and shares its queue and loading flag. Its load listener
     * refills the queue through loadNativeAdObject.
     */
    public static boolean loadNativeAdObjectWithoutCallback(LifecycleOwner owner, NativeAdObjectCallback callback) {

        boolean hideAd = sharedPreferences.getBoolean("hideAd", false);

        if (hideAd) {
            return false;
        }

        boolean preLoad = callback == null || owner == null;

        try {
            if (!preLoad) {
                Pair<NativeAd, Pair<Long, ClickWrapper>> removedFromQueue = QUEUE.remove();
                if (isAdExpired(removedFromQueue.second.first, 1)) {
                    // Ad was loaded more than an hour ago
                    removedFromQueue.first.destroy();
                    loadNativeAdObjectWithoutCallback(owner, callback);
                    return true;
                }
                callback.onAdLoaded(removedFromQueue.first, removedFromQueue.second.second);
                loadNativeAdObjectWithoutCallback(null, null);
                return true;
            } else {
                int nativeAdsCount = QUEUE.size() + (IS_NATIVE_LOADING.get() ? 1 : 0);
                if (nativeAdsCount >= 1) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }

        try {
            IS_NATIVE_LOADING.set(true);

            Context context = MyApplication.getAppInstance();

            String id = context.getResources().getString(R.string.native_ad_id);

            ClickWrapper clickWrapper = new ClickWrapper();

            AdLoader adLoader = new AdLoader.Builder(context, id).forNativeAd(nativeAd -> {
                        if (preLoad || LeakHelper.isDestroyed(owner)) {
                            QUEUE.add(new Pair<>(nativeAd, new Pair<>(System.currentTimeMillis(), clickWrapper)));
                        } else {
                            callback.onAdLoaded(nativeAd, clickWrapper);
                        }
                        IS_NATIVE_LOADING.set(false);
                        loadNativeAdObject(null, null);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            if (!preLoad) {
                                callback.onAdLoadFailed(loadAdError);
                            }
                            IS_NATIVE_LOADING.set(false);
                        }

                        @Override
                        public void onAdClicked() {
                            clickWrapper.invoke();
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ignored) {
        }
        return true;
    }

    /**
     * Replaces any previous ad view and shows the container. Any exception, such as a null parent
     * or a view that already has a parent, is swallowed, possibly after the old views were
     * removed.
     */
    public static void addToLayout(FrameLayout adParent, View view) {
        try {
            adParent.removeAllViews();
            adParent.addView(view);
            adParent.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
        }
    }

}
