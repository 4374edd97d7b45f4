/*
 * Test double that implements the banner, interstitial, rewarded, native and bidder token listener
 * interfaces at once, so one object can be handed to any adapter under test. Callbacks append in
 * call order, and tests compare the whole list. Different formats record the same word, for
 * example onInterstitialShown and onRewardedAdShown both add shown, so the list does not tell
 * which format reported. Where two interfaces declare the same method, the single method here
 * serves both.
 */
package com.yandex.mobile.ads.mediation;

import android.view.View;

import com.monetization.ads.mediation.banner.MediatedBannerAdapter;
import com.monetization.ads.mediation.base.MediatedAdRequestError;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter;
import com.monetization.ads.mediation.nativeads.MediatedNativeAd;
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener;
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The host's side of every ad format: each listener call is kept as a word, with its error or
 * token, and the last loaded view or native ad is kept.
 */
public class RecordingListener implements MediatedBannerAdapter.MediatedBannerAdapterListener,
        MediatedInterstitialAdapter.MediatedInterstitialAdapterListener, MediatedRewardedAdapterListener,
        MediatedNativeAdapterListener, MediatedBidderTokenLoadListener {

    /**
     * Public and mutable, and it grows for the life of the object, so a test that reuses one
     * listener sees its earlier events first.
     */
    public final List<String> events = new ArrayList<>();
    public View view;
    public MediatedNativeAd nativeAd;

    /**
     * Formats a load failure as failed, code and description: code 1 with "Invalid app ID" gives
     * "failed 1 Invalid app ID".
     */
    private void failed(MediatedAdRequestError error) {
        events.add("failed " + error.getCode() + " " + error.getDescription());
    }

    /**
     * Banner and native loads also keep what they delivered, and a later load overwrites it.
     * Either way the recorded word is plain loaded.
     */
    @Override public void onAdLoaded(View view) { this.view = view; events.add("loaded"); }
    @Override public void onContentAdLoaded(MediatedNativeAd nativeAd) { this.nativeAd = nativeAd; events.add("loaded"); }
    @Override public void onInterstitialLoaded() { events.add("loaded"); }
    @Override public void onRewardedAdLoaded() { events.add("loaded"); }
    @Override public void onAdFailedToLoad(MediatedAdRequestError error) { failed(error); }
    @Override public void onInterstitialFailedToLoad(MediatedAdRequestError error) { failed(error); }
    @Override public void onRewardedAdFailedToLoad(MediatedAdRequestError error) { failed(error); }
    @Override public void onAdImpression() { events.add("impression"); }
    @Override public void onInterstitialShown() { events.add("shown"); }
    @Override public void onRewardedAdShown() { events.add("shown"); }
    @Override public void onAdClicked() { events.add("clicked"); }
    @Override public void onInterstitialClicked() { events.add("clicked"); }
    @Override public void onRewardedAdClicked() { events.add("clicked"); }
    @Override public void onAdLeftApplication() { events.add("left application"); }
    @Override public void onInterstitialLeftApplication() { events.add("left application"); }
    @Override public void onRewardedAdLeftApplication() { events.add("left application"); }
    @Override public void onInterstitialDismissed() { events.add("dismissed"); }
    @Override public void onRewardedAdDismissed() { events.add("dismissed"); }
    /**
     * The reward object is ignored and only the word is kept.
     */
    @Override public void onRewarded(Object reward) { events.add("rewarded"); }
    /**
     * The token text becomes part of the word, and extraData is not kept.
     */
    @Override public void onBidderTokenLoaded(String token, Map<String, String> extraData) { events.add("token " + token); }
    @Override public void onBidderTokenFailedToLoad(String failureReason) { events.add("token failed " + failureReason); }
}
