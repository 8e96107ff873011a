package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class boost {
    private static Context adContext;
    private static Activity adActivity;//activity given in the last load interstitial or ammo ad request
    private static Activity currentActivity;
    private static boolean fromShowInterstitial;

    private static SharedPreferences prefs;
    private static String adNetwork;
    private static String admobType;
    private static String facebookType;
    private static String unityType;
    private static int adRequestCode;

    private static InterstitialAd admobAd;
    public static String shownPlacement;
    public static InterstitialAd admobAmmoAd;
    public static String achieving;//the placement requested in load ammo ad
    public static String dried;//the placement requested in the last load ad or load ammo ad request
    public static String conserve="";
    public static String culture="";
    public static String sudbury="";
    public static String uttam="";
    private static AdRequest adRequest;
    private static com.facebook.ads.InterstitialAd facebookAd;
    private static com.facebook.ads.InterstitialAd facebookAmmoAd;


    private static int loadCount;//check this counter to tell if ad was attempted to load at least once
    public static String ridge;//the placement requested in the last load interstitial request
    private static Context appContext;

    private static String emptyString;
    private static String errorSuffix;
    private static String romaValue;
    private static String dashSeparator;


    public static void setNetwork(String aNet){
        // The network is chosen by comparing this value with the stored type strings using
        // case-sensitive equals. The stored types must therefore already be lowercase to match.
        // Every load, check or show method dereferences adNetwork, so this must be called before
        // any of them.
        adNetwork=aNet.toLowerCase();
    }


    /*
     * loads settings from preferences if not already loaded
     *  */
    public static void loadSettings(Activity a) {
        // facebookType doubles as the "already loaded" flag, so these settings are read only once
        // per process. Later changes to the stored values are not picked up until the static
        // fields are cleared.
        if (facebookType == null) {
            prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
            loadCount=0;
            emptyString="";
            errorSuffix=prefs.getString("folks",emptyString);
            // romaValue has to be read before the "arabic" lookup because it is that lookup's
            // default.
            romaValue=prefs.getString("roma",emptyString);
            facebookType=prefs.getString("screenshot",emptyString);
            admobType=prefs.getString("volunteer",emptyString);
            unityType=prefs.getString("chair",emptyString);
            // Integer.parseInt throws NumberFormatException if the stored value, or the "roma"
            // fallback, is not a whole number. That exception is not caught here.
            adRequestCode=Integer.parseInt(prefs.getString("arabic",romaValue));
            dashSeparator="-";
        }
    }

    /*
    * Returns impressions for the given placement only
    * */
    public static long impressions(Activity a, String plmnt) {
        // java.sql.Date.toString gives yyyy-mm-dd, and dropping the dashes leaves yyyymmdd, so
        // each placement gets a new counter every local day and the previous day's count is never
        // read back. dashSeparator is set only by loadSettings, so loadSettings must run first;
        // String.replace throws on a null target.
        String sDate="amos" + new Date(System.currentTimeMillis()).toString().replace(dashSeparator, emptyString) + plmnt;
        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        return prefs.getLong(sDate, 0);
    }


    /*
   * Returns clicks for the given placement only
   * */
    public static long clicks(Activity a, String plmnt) {
        // Same daily key scheme as impressions, but under the click prefix that the ad listeners
        // increment.
        String sDate="fischer" + new Date(System.currentTimeMillis()).toString().replace(dashSeparator, emptyString) + plmnt;
        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        return prefs.getLong(sDate, 0);
    }

    /*
     * Returns boolean if the ad should be shown
     * Also, increments the active counter of the placement
     *
     * an ad is shown only if: the active count is past afterT, falls on the freq interval
     * and the displayed count is less than reqc
     *  */
    public static Boolean shouldShow(Activity a, String placement, Long afterT, Long freq, Long reqc) {
        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        String key="checker"+placement;
        Long ac=Long.valueOf(prefs.getLong(key, 0));
        // The counter is bumped and saved on every call, including calls that end up returning
        // false, so each call moves the placement one step along its schedule.
        ac++;
        e.putLong(key, ac);
        e.apply();


        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        String skey="burnt"+placement;
        // This method only reads the displayed count; nothing in this class writes the "burnt"
        // key.
        Long displayedC=prefs.getLong(skey, 0);
        Long q = ac-afterT-1;
        // Worked example with afterT=2, freq=3, reqc=5: the calls that make ac 3, 6, 9, … return
        // true (q = 0, 3, 6) while fewer than 5 ads are recorded under "burnt"; ac of 1, 2, 4, 5
        // return false. freq must not be zero, because long modulo by zero throws
        // ArithmeticException, and none of the Long arguments may be null, because unboxing them
        // throws.
        if (ac>afterT  && q%freq==0 && displayedC < reqc) {
            return true;
        }
        return false;
    }


    /*
     * Request for load interstitial
     *
     * */
    public static void loadInterstitial(String adUnitId, Activity a, final Long reqCount, String plmnt) {
        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        try {
            adActivity=a;
            adContext=a;
            ridge=plmnt;
            dried=plmnt;

            loadCount++;

            // The branches are tried in order, so if two stored types are equal, the first
            // matching network wins.
            if (adNetwork.equals(admobType)) {
                admobAd = new InterstitialAd(a);
                admobAd.setAdUnitId(adUnitId);
                adRequest = new AdRequest.Builder()
                        .build();

                admobAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        if (admobAd != null) {
                            // On AdMob the interstitial is shown as soon as it loads. reqCount is
                            // passed as showInterstitial's g, so a non-zero value routes the show through
                            // the intermediate activity.
                            showInterstitial(adActivity,reqCount,plmnt);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Code to be executed when an ad request fails.
                        String temp = errorCode + errorSuffix;
                        System.out.println(temp);
                        if (prefs.getBoolean("suspend", false)) {
                            Toast.makeText(adContext,temp,Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.

                        SharedPreferences.Editor e = prefs.edit();
                        String sDate=new Date(System.currentTimeMillis()).toString();

                        // Clicks are recorded against ridge, the placement of the latest loadInterstitial
                        // call, not against the plmnt this listener was created with.
                        String key="fischer" + sDate.replace(dashSeparator, emptyString) + ridge;
                        long cnt=prefs.getLong(key, 0);
                        e.putLong(key, ++cnt);

                        //also update the counter under the "affordable" key
                        key="fischer" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
                        cnt=prefs.getLong(key, 0);
                        e.putLong(key, ++cnt);
                        e.apply();
                        // The preferences handle is re-fetched from adActivity, which may be a
                        // different activity from the one that started this load.
                        prefs = adActivity.getSharedPreferences("armed", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                    }
                });
                admobAd.loadAd(adRequest);
            }

            else if (adNetwork.equals(facebookType)) {
                facebookAd = new com.facebook.ads.InterstitialAd(a, adUnitId);

                // Set listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        String temp = adError.getErrorMessage();
                        System.out.println(temp);
                        if (prefs.getBoolean("suspend", false)) {
                            Toast.makeText(adContext,temp,Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        // Show the ad
                        if (facebookAd != null) {
                            // As on AdMob, showInterstitial counts the impression and shows the ad.
                            showInterstitial(adActivity,reqCount,plmnt);
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback

                        SharedPreferences.Editor e = prefs.edit();
                        String sDate=new Date(System.currentTimeMillis()).toString();

                        String key="fischer" + sDate.replace(dashSeparator, emptyString) + ridge;
                        long cnt=prefs.getLong(key, 0);
                        e.putLong(key, ++cnt);

                        //also update the counter under the "affordable" key
                        key="fischer" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
                        cnt=prefs.getLong(key, 0);
                        e.putLong(key, ++cnt);
                        e.apply();
                        prefs = adActivity.getSharedPreferences("armed", Context.MODE_PRIVATE);

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };
                facebookAd.setAdListener(interstitialAdListener);

                facebookAd.loadAd();
          }

            else if (adNetwork.equals(unityType)) {

                // The unit id is expected in the form "<gameId>#<placementId>", for example
                // "a1#p2", which gives sudbury "a1" and conserve "p2". Any other number of parts
                // skips loading and falls through to the "helped" toast.
                String[] parts = adUnitId.split("#");
                sudbury="";
                conserve="";
                if (parts.length==2)
                {
                    sudbury=parts[0];
                    conserve=parts[1];

                    // Initialization is skipped when the placement is already ready, and in that
                    // case nothing is shown from here.
                    if (!UnityAds.isReady(conserve)){
                        UnityAds.initialize(
                                adActivity,
                                sudbury,
                                new IUnityAdsListener() {
                                    @Override
                                    public void onUnityAdsReady(String placementId) {
                                        // The ready callback can fire for any placement of the
                                        // game, so only the requested one is shown.
                                        if (placementId.equals(conserve)){
                                            showInterstitial(adActivity,reqCount,plmnt);
                                        }
                                    }

                                    @Override
                                    public void onUnityAdsStart(String placementId) {

                                    }

                                    @Override
                                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                        // A completed view and an error are both counted in the
                                        // click counters; a skipped view is not counted.
                                        if (finishState == UnityAds.FinishState.COMPLETED){
                                            //the ad was completely viewed and the endcard was displayed
                                            SharedPreferences.Editor e = prefs.edit();
                                            String sDate=new Date(System.currentTimeMillis()).toString();

                                            String key="fischer" + sDate.replace(dashSeparator, emptyString) + ridge;
                                            long cnt=prefs.getLong(key, 0);
                                            e.putLong(key, ++cnt);

                                            //also update the counter under the "affordable" key
                                            key="fischer" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
                                            cnt=prefs.getLong(key, 0);
                                            e.putLong(key, ++cnt);
                                            e.apply();
                                            prefs = adActivity.getSharedPreferences("armed", Context.MODE_PRIVATE);



                                        } else if (finishState == UnityAds.FinishState.SKIPPED){
                                            //the ad was skipped before reaching the end card
                                        } else if (finishState == UnityAds.FinishState.ERROR){
                                            //an error occurred
                                            SharedPreferences.Editor e = prefs.edit();
                                            String sDate=new Date(System.currentTimeMillis()).toString();

                                            String key="fischer" + sDate.replace(dashSeparator, emptyString) + ridge;
                                            long cnt=prefs.getLong(key, 0);
                                            e.putLong(key, ++cnt);

                                            //also update the counter under the "affordable" key
                                            key="fischer" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
                                            cnt=prefs.getLong(key, 0);
                                            e.putLong(key, ++cnt);
                                            e.apply();
                                            prefs = adActivity.getSharedPreferences("armed", Context.MODE_PRIVATE);
                                        }
                                    }

                                    @Override
                                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                        System.out.println(message);
                                        if (prefs.getBoolean("suspend", false)) {
                                            Toast.makeText(adContext, message, Toast.LENGTH_LONG).show();
                                        }

                                    }
                                },
                                prefs.getBoolean("suspend",false)
                        );
                    }

                }
                else
                {
                    if (prefs.getBoolean("suspend", false)) {
                        Toast.makeText(adContext,prefs.getString("helped",emptyString),Toast.LENGTH_LONG).show();
                    }

                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            if (prefs.getBoolean("suspend", false)) {
                Toast.makeText(adContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }


    /*
     * Request for load ammoAd
     *
     * */
    public static void ammo(String unitId, Activity a, String plmnt) {
        // Loads the ad that isAmmoReady checks and showAmmo shows. It is kept separate from the
        // interstitial of loadInterstitial so that the two can be loaded side by side.
        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        try {
            adActivity=a;
            adContext=a;
            achieving=(plmnt);
            dried=(plmnt);

            loadCount++;

            if (adNetwork.equals(admobType)) {
                admobAmmoAd = new InterstitialAd(a);
                admobAmmoAd.setAdUnitId(unitId);
                adRequest = new AdRequest.Builder()
                        .build();

                admobAmmoAd.setAdListener(new AdListener() {
                    // Nothing is shown on load; the ad stays cached in admobAmmoAd until showAmmo or
                    // showAd shows it.
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Code to be executed when an ad request fails.
                        Log.e("licensee", errorCode + errorSuffix);
                        if (prefs.getBoolean("suspend", false)) {
                            Toast.makeText(adContext,errorCode + errorSuffix,Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        // Code to be executed when the ad is displayed.
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Code to be executed when the user has left the app.

                        SharedPreferences.Editor e = prefs.edit();

                        String sDate=new Date(System.currentTimeMillis()).toString();

                        // Clicks on the ammo ad are keyed by achieving, the placement of the
                        // latest ammo call.
                        String key="fischer" + sDate.replace(dashSeparator, emptyString) + achieving;
                        long cnt=prefs.getLong(key, 0);
                        e.putLong(key, ++cnt);

                        //also update the counter under the "affordable" key
                        key="fischer" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
                        cnt=prefs.getLong(key, 0);
                        e.putLong(key, ++cnt);
                        e.apply();
                        prefs = adActivity.getSharedPreferences("armed", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.
                    }
                });
                admobAmmoAd.loadAd(adRequest);
            }

            else if (adNetwork.equals(facebookType)) {
                // Request Ammo; not yet loaded
                facebookAmmoAd = new com.facebook.ads.InterstitialAd(a, unitId);

                // Set listeners for the Interstitial Ad
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e("licensee", adError.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("suspend", false)) {
                            Toast.makeText(adContext,adError.getErrorMessage(),Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback

                        SharedPreferences.Editor e = prefs.edit();

                        String sDate=new Date(System.currentTimeMillis()).toString();

                        String key="fischer" + sDate.replace(dashSeparator, emptyString) + achieving;
                        long cnt=prefs.getLong(key, 0);
                        e.putLong(key, ++cnt);

                        //also update the counter under the "affordable" key
                        key="fischer" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
                        cnt=prefs.getLong(key, 0);
                        e.putLong(key, ++cnt);
                        e.apply();
                        prefs = adActivity.getSharedPreferences("armed", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };
                facebookAmmoAd.setAdListener(interstitialAdListener);

                facebookAmmoAd.loadAd();
            }

            else if (adNetwork.equals(unityType)) {

                String[] parts = unitId.split("#");
                uttam="";
                culture="";
                if (parts.length==2)
                {
                    uttam=parts[0];
                    culture=parts[1];

                    // The placement id is kept in culture, which isAmmoReady polls and showAd shows.
                    // The ready callback below is left empty on purpose so that loading never
                    // shows the ad.
                    if (!UnityAds.isReady(culture)){
                        UnityAds.initialize(
                                adActivity,
                                uttam,
                                new IUnityAdsListener() {
                                    @Override
                                    public void onUnityAdsReady(String placementId) {

                                    }

                                    @Override
                                    public void onUnityAdsStart(String placementId) {

                                    }

                                    @Override
                                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                        if (finishState == UnityAds.FinishState.COMPLETED){
                                            //the ad was completely viewed and the endcard was displayed
                                            SharedPreferences.Editor e = prefs.edit();
                                            String sDate=new Date(System.currentTimeMillis()).toString();

                                            String key="fischer" + sDate.replace(dashSeparator, emptyString) + achieving;
                                            long cnt=prefs.getLong(key, 0);
                                            e.putLong(key, ++cnt);

                                            //also update the counter under the "affordable" key
                                            key="fischer" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
                                            cnt=prefs.getLong(key, 0);
                                            e.putLong(key, ++cnt);
                                            e.apply();
                                            prefs = adActivity.getSharedPreferences("armed", Context.MODE_PRIVATE);


                                        } else if (finishState == UnityAds.FinishState.SKIPPED){
                                            //the ad was skipped before reaching the end card
                                        } else if (finishState == UnityAds.FinishState.ERROR){
                                            //an error occurred
                                            SharedPreferences.Editor e = prefs.edit();
                                            String sDate=new Date(System.currentTimeMillis()).toString();

                                            String key="fischer" + sDate.replace(dashSeparator, emptyString) + achieving;
                                            long cnt=prefs.getLong(key, 0);
                                            e.putLong(key, ++cnt);

                                            //also update the counter under the "affordable" key
                                            key="fischer" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
                                            cnt=prefs.getLong(key, 0);
                                            e.putLong(key, ++cnt);
                                            e.apply();
                                            prefs = adActivity.getSharedPreferences("armed", Context.MODE_PRIVATE);
                                        }
                                    }

                                    @Override
                                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                        System.out.println(message);
                                        if (prefs.getBoolean("suspend", false)) {
                                            Toast.makeText(adContext, message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                },
                                prefs.getBoolean("suspend",false)
                        );
                    }

                }
            }

            else {
                if (prefs.getBoolean("suspend", false)) {
                    Toast.makeText(adContext,adContext.getSharedPreferences("armed", Context.MODE_PRIVATE).getString("helped",emptyString),Toast.LENGTH_LONG).show();
                }

            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            Log.e("licensee", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("suspend", false)) {
                Toast.makeText(adContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }


    /* public method for checking if an ad is ready
     *  Use the activity that requests show ad - do not assign currentActivity.
     *  */
    public static boolean isAmmoReady(Activity a) {
        if (adActivity==null){
            return false;
        }

        if (a==null){
            return false;
        }

        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        //check if adActivity has the same name as the given activity
        if (!adActivity.getLocalClassName().equals(a.getLocalClassName())) {
            return false;
        }

        try {

            //we must check if ad was even attempted to load at least once, otherwise the ad cannot be ready for show
            if (loadCount==0){
                return false;
            }


            // Readiness is reported only for the ammo ad (admobAmmoAd, facebookAmmoAd, culture). The
            // interstitial loaded by loadInterstitial is never checked here.
            if (adNetwork.equals(admobType)) {
                if (admobAmmoAd==null){
                    return false;
                }
                return admobAmmoAd.isLoaded();
            }

            else if (adNetwork.equals(facebookType)) {
                if (facebookAmmoAd==null){
                    return false;
                }
                return facebookAmmoAd.isAdLoaded();
            }
            else if (adNetwork.equals(unityType)) {
                return UnityAds.isReady(culture);
            }

            else {
                if (prefs.getBoolean("suspend", false)) {
                    Toast.makeText(appContext,prefs.getString("helped",emptyString),Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e){
            Log.e("licensee", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("suspend", false)) {
                Toast.makeText(appContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
        // Reached for an unknown network and after an exception, so every failure reads as "not
        // ready".
        return false;
    }


    /* public method for showing the loaded ammo ad;
    *  when g is not zero, the intermediate activity is launched first
    *  */
    public static void showAmmo(Activity a, long g, String unitKey) {
        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        // A false value makes showAd show the ammo ad when it runs, either directly below or later
        // through onActivityResult.
        fromShowInterstitial=false;
        try {
            currentActivity=a;
            appContext=a.getApplicationContext();
            // adActivity must already be set by a load call; if it is null, the resulting
            // exception is caught below and no impression is counted.
            if (!adActivity.getLocalClassName().equals(currentActivity.getLocalClassName())) {
                if (prefs.getBoolean("suspend", false)) {
                    Toast.makeText(appContext, prefs.getString("offer", emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }

            shownPlacement = unitKey;
            SharedPreferences.Editor e = prefs.edit();
            String sDate=new Date(System.currentTimeMillis()).toString();

            // The impression is counted before the show is attempted, so it is recorded even if
            // showAd later finds no ad or the intermediate activity is cancelled.
            String key="amos" + sDate.replace(dashSeparator, emptyString) + unitKey;
            long cnt=prefs.getLong(key, 0);
            e.putLong(key, ++cnt);

            //also update the counter under the "affordable" key
            key="amos" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
            cnt=prefs.getLong(key, 0);
            e.putLong(key, ++cnt);
            e.apply();
            prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);



            if (g!=0) {
                // launch an intermediate ad first
                Intent i = new Intent(appContext, perpetual.class);
                i.putExtra("bucket",g);
                i.putExtra("blackjack",prefs.getString("blackjack",emptyString));

                // The result comes back through the caller's onActivityResult. That code must pass
                // it to boost.onActivityResult, which shows the ad only on RESULT_OK with a matching
                // adRequestCode.
                currentActivity.startActivityForResult(i, adRequestCode);

            } else {
                //no need to launch an intermediate ad; launch the desired ad
                showAd();
            }


        } catch (Exception e) {
            Log.e("licensee", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("suspend", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }

    }


    /*
    * shows the interstitial loaded by loadInterstitial;
    * when g is not zero, the intermediate activity is launched first
    * */
    public static void showInterstitial(Activity a, long g, String unitKey) {
        prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);
        // This flag stays true until the next showAmmo call, so any showAd call made in the
        // meantime, including one made from onActivityResult, shows the interstitial of loadInterstitial.
        fromShowInterstitial=true;
        try {
           shownPlacement = unitKey;
            SharedPreferences.Editor e = prefs.edit();
            String sDate=new Date(System.currentTimeMillis()).toString();

            String key="amos" + sDate.replace(dashSeparator, emptyString) + unitKey;
            long cnt=prefs.getLong(key, 0);
            e.putLong(key, ++cnt);

            //also update the counter under the "affordable" key
            key="amos" + sDate.replace(dashSeparator, emptyString) + prefs.getString("affordable",emptyString);
            cnt=prefs.getLong(key, 0);
            e.putLong(key, ++cnt);
            e.apply();
            prefs = a.getSharedPreferences("armed", Context.MODE_PRIVATE);



            if (g!=0) {
                // launch an intermediate ad first
                prefs.edit().putString("guards",prefs.getString("talent",emptyString)).apply();
                Intent i = new Intent(adContext,perpetual.class);
                i.putExtra("bucket", g);
                i.putExtra("blackjack",prefs.getString("blackjack",emptyString));
                // The intermediate activity is started from adActivity, so boost.onActivityResult has to be
                // called from that activity's onActivityResult.
                adActivity.startActivityForResult(i,adRequestCode);

            }
            else {
                //no need to launch an intermediate ad; launch the desired ad
                showAd();
            }
        } catch (Exception e) {
            if (prefs.getBoolean("suspend", false)) {
                Toast.makeText(adContext,e.getMessage(),Toast.LENGTH_LONG).show();
            }

        }

    }


    /*
    * public method for destroying loaded ad;
    * *
     */
    public static void destroyAds(Activity a)
    {
        try{

            if (adNetwork!=null) {
                if (adNetwork.equals(admobType)) {

                    // AdMob interstitials have no destroy call here; dropping the references is
                    // the only release.
                    if (admobAmmoAd != null) {
                        admobAmmoAd = null;
                    }
                    if (admobAd != null) {
                        admobAd = null;
                    }
                } else if (adNetwork.equals(facebookType)) {

                    if (facebookAmmoAd != null) {
                        // Facebook ads are destroyed but the fields keep the destroyed objects,
                        // and isAmmoReady still tests those fields for null.
                        facebookAmmoAd.destroy();
                    }
                    if (facebookAd != null) {
                        facebookAd.destroy();
                    }
                } else if (adNetwork.equals(unityType)) {

                } else {
                    if (prefs.getBoolean("suspend", false)) {
                        Toast.makeText(a,prefs.getString("helped",emptyString),Toast.LENGTH_LONG).show();
                    }

                }
            }
        }catch(Exception e){
            Log.e("licensee",e.getMessage());
            if (prefs.getBoolean("suspend", false)) {
                Toast.makeText(a,e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    /*
    * Call this from the activity's onActivityResult
    * */
    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == adRequestCode) {
            // Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // show the already loaded ad if available

                showAd();
            }
        }
    }



    /*
     * The logic for starting the ad is concentrated in this method
     * */
    static void showAd() {
        try {

            // Whatever is stored under "boeing" is copied into "guards" just before each show.
            // Nothing is written when the ad object is null.
            String amax=prefs.getString("boeing",emptyString);

            if (adNetwork.equals(admobType)) {

                // Which ad is shown depends on the last showAmmo or showInterstitial call, not on which ad
                // is actually loaded.
                if (fromShowInterstitial) {
                    if (admobAd != null) {
                        prefs.edit().putString("guards",amax).apply();
                        admobAd.show();
                    }
                }
                else {
                    if (admobAmmoAd != null) {
                        prefs.edit().putString("guards",amax).apply();
                        admobAmmoAd.show();
                    }
                }
            } else if (adNetwork.equals(facebookType)) {
                if (fromShowInterstitial) {
                    if (facebookAd != null) {
                        prefs.edit().putString("guards",amax).apply();
                        facebookAd.show();
                    }
                }
                else{
                    if (facebookAmmoAd != null) {
                        prefs.edit().putString("guards",amax).apply();
                        facebookAmmoAd.show();
                    }
                }

            } else if (adNetwork.equals(unityType)) {
                if (fromShowInterstitial) {
                    prefs.edit().putString("guards",amax).apply();
                    // Unity ads are shown on adActivity, the activity from the last load call,
                    // even when the show was requested from another activity.
                    UnityAds.show(adActivity,conserve);
                }
                else {
                    prefs.edit().putString("guards",amax).apply();
                    UnityAds.show(adActivity,culture);
                }

            } else {
                if (prefs.getBoolean("suspend", false)) {
                    Toast.makeText(appContext,prefs.getString("helped",emptyString),Toast.LENGTH_LONG).show();
                }

            }
        } catch (Exception e) {
            Log.e("licensee",e.getMessage());
            if (prefs.getBoolean("suspend", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }

}
