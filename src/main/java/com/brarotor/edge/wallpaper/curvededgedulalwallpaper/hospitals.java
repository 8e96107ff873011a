/*
 * Runs a prompt screen whose texts, placement keys and thresholds all come from the "armed"
 * SharedPreferences store. Stored counters and a Gson-parsed sophomore config decide whether to
 * load an interstitial, show a RatingBar, or shrink to a single centred button. onCreate copies
 * the stored strings and longs into fields, and the listeners anthony, brooklyn and madden read
 * those fields through the outer instance. The "guards" preference is a marker that other screens
 * also write (perpetual writes the "talent" value and proportion the "sunlight" value). onCreate,
 * onDestroy and every later onResume set it back to discard, and from the second resume on the
 * screen stays only when the marker equals grab, pastel or discard.
 */
package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class hospitals extends Activity {

    /**
     * Handle to the "armed" store; after a counter write it is fetched again from the same store.
     */
    SharedPreferences blanc;
    /**
     * A new editor is taken before each counter increment and applied right away.
     */
    SharedPreferences.Editor engagement;
    sophomore k;

    Button blew, colonial;
    /**
     * Counts onResume calls. onCreate resets it to 0, so the resume that follows creation skips
     * the marker check.
     */
    long viewer;
    private InterstitialAd finch;

    /**
     * Intent flags parsed from the stored "developer" string and added to the link intent in
     * anthony.
     */
    int jagannath;
    /**
     * Marker that this screen writes to "guards"; onResume also treats it as a value that keeps
     * the screen open.
     */
    String discard;
    String tarachand, abide, grab, pastel, managed, fetisch,
            unstable, statesman, exceptions, jdbc, hemamdar,
            stud, snacks, antitrust, centred, current,
            renewable, tres,palms,leakage,
            paresh,although,plasma;
    /**
     * Counters read once in onCreate. rope follows "jorge" and hansaraj follows "smes"; each is
     * bumped in memory next to its stored value so later checks in the same instance see the new
     * count.
     */
    long plane, predicted, beard, bracelet, erection, rope, hansaraj;

    @Override
    protected void onCreate(Bundle stable) {
        super.onCreate(stable);

        viewer = 0;
        k = new sophomore();
        blanc = getSharedPreferences("armed", MODE_PRIVATE);
        discard = blanc.getString("saeed", "");
        tarachand = blanc.getString("specially", "");
        abide = blanc.getString("technology", "");
        grab = blanc.getString("talent", "");
        pastel = blanc.getString("boeing", "");
        managed = blanc.getString("regional", "");
        fetisch = blanc.getString("affordable", "");
        unstable = blanc.getString("courage", "");
        statesman = blanc.getString("saline", "");
        exceptions = blanc.getString("literal", "");
        jdbc = "";
        hemamdar = blanc.getString("folks", "");
        stud = blanc.getString("gajananvihari", "");
        snacks = blanc.getString("appraiser", "");
        tres = blanc.getString("ward", "");
        palms = blanc.getString("ripley", "");
        leakage = blanc.getString("caroline", "");
        paresh = blanc.getString("violate", "");
        although = blanc.getString("hobby", "");
        plasma = blanc.getString("marking", "");
        antitrust = blanc.getString("precious", "");
        centred = blanc.getString("disruption", "");
        current = blanc.getString("scoring", "");
        renewable = blanc.getString("anuj", "");
        // If "developer" is missing, the "scoring" string is parsed instead; whichever is used
        // must be a decimal integer, or parseInt throws NumberFormatException.
        jagannath = Integer.parseInt(blanc.getString("developer", current));

        // Reset the marker at creation so that onResume sees discard unless another screen
        // overwrites it in the meantime.
        getSharedPreferences("armed", MODE_PRIVATE).edit().putString("guards", discard).apply();
        // The solomon31 and solomon32 strings of this config each build a sofia, whose fields give
        // the caps and ad parameters used below.
        sophomore s = new Gson().fromJson(blanc.getString("indrasena", ""), sophomore.class);

        plane = blanc.getLong("traits", 0);
        predicted = blanc.getLong("tony", 0);
        beard = blanc.getLong("burt", 0);
        bracelet = blanc.getLong("surgeons", 0);
        erection = blanc.getLong("harivansh", 0);
        rope = blanc.getLong("jorge", 0);
        hansaraj = blanc.getLong("smes", 0);

        setContentView(R.layout.star);
        blew = (Button)findViewById(R.id.asset);
        blew.setText(blanc.getString("flora", ""));
        colonial = (Button)findViewById(R.id.will);
        colonial.setText(blanc.getString("factual", ""));
        // Each listener gets this activity so it can read its counters and finish it.
        blew.setOnClickListener(new anthony(this));
        colonial.setOnClickListener(new brooklyn(this));

        Button rabi = (Button)findViewById(R.id.fort);
        RatingBar roger = (RatingBar)findViewById(R.id.nabble);
        // Hidden by default; only the rating branch below makes it visible.
        roger.setVisibility(View.GONE);
        rabi.setOnClickListener(new madden(this));

        // Substitute an empty string so sofia never receives null.
        if (s.solomon31 == null) {
            s.solomon31 = "";
        }
        // Settings are loaded before any impressions, clicks or shouldShow query on boost.
        boost.loadSettings(this);
        sofia bloggers = new sofia(s.solomon31);

        boolean ramya;
        // ramya is true only when all five checks pass: impressions and clicks for tarachand are
        // below viraj and tarit, stored "jorge" is 0, "reluctant" is true, and shouldShow agrees.
        // With viraj 3, impressions 2 passes and 3 fails.
        if (boost.impressions(this, tarachand) < bloggers.viraj
                && boost.clicks(this, tarachand) < bloggers.tarit
                && blanc.getLong("jorge", 0) < 1 && blanc.getBoolean("reluctant",false)
                && boost.shouldShow(this, tarachand, bloggers.blogging, bloggers.labs, bloggers.initial)) {
        ramya = true;
        } else {
            ramya = false;
        }

        // The rating branch needs zero impressions for fetisch, no planned interstitial, rope at 0
        // and hansaraj below 5. Example: hansaraj 4 enters, 5 shows the "sybase" text instead.
        if (boost.impressions(this, fetisch) == 0 && !ramya && rope < 1 && hansaraj < 5) {
            ((TextView)findViewById(R.id.stroll)).setText(blanc.getString("walls", ""));
            roger.setVisibility(View.VISIBLE);
            // Parsed again, so the solomon32 check below works on this fresh object when the
            // branch runs.
            s = new Gson().fromJson(blanc.getString("indrasena", ""), sophomore.class);
            if (s.solomon32 == null) {
                s.solomon32 = "";
            }
            new sofia(s.solomon32);
            // && binds tighter than ||, so the layout collapses either when the whole left group
            // holds or when beard+bracelet > 15 and plane+predicted > 1 on their own. Example:
            // beard 10, bracelet 6, plane 1, predicted 1 gives 16 > 15 and 2 > 1, so the button
            // collapses whatever the left group says.
            if ((!blanc.getBoolean("reluctant",false) || boost.impressions(this, fetisch) == 0)
                    && plane + predicted > s.seymour && s.resellers.equals(renewable)
                    || beard + bracelet > 15 && plane + predicted > 1) {
                // Hide the second button and center the first one
                colonial.setVisibility(View.GONE);
                Button browse = (Button) findViewById(R.id.asset);
                RelativeLayout.LayoutParams aamby = (RelativeLayout.LayoutParams)
                        browse.getLayoutParams();
                // Clear ALIGN_PARENT_RIGHT first; if it stayed, both rules would apply and the
                // button would not sit centred.
                aamby.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                aamby.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                browse.setLayoutParams(aamby);
                engagement = blanc.edit();
                // Each collapse raises stored "smes" and hansaraj together, so after five of them
                // the rating branch stops being entered.
                engagement.putLong("smes", blanc.getLong("smes", 0) + 1);
                engagement.apply();
                blanc = getSharedPreferences("armed", MODE_PRIVATE);
                hansaraj++;
            }
        } else {
            ((TextView)findViewById(R.id.stroll)).setText(blanc.getString("sybase", ""));
        }

        ((TextView)findViewById(R.id.duration)).setText(getSharedPreferences("armed", MODE_PRIVATE).getString("clifton", ""));
        ((TextView)findViewById(R.id.angels)).setText(getSharedPreferences("armed", MODE_PRIVATE).getString("hero", ""));

        // The interstitial for tarachand is loaded only when the checks above all passed.
        if (ramya) {
            boost.setNetwork(bloggers.reception);
            boost.loadInterstitial(bloggers.busty, this, bloggers.ment, tarachand);
        }

        // s is either the object from the first parse or the one parsed again in the rating
        // branch.
        if (s.solomon32 == null) {
            s.solomon32 = "";
        }
        bloggers = new sofia(s.solomon32);
        // Same caps as above but keyed by abide, and without the shouldShow check.
        if (boost.impressions(this, abide) < bloggers.viraj
                && boost.clicks(this, abide) < bloggers.tarit
                && blanc.getLong("jorge", 0) < 1 && blanc.getBoolean("reluctant",false)) {
            // The network is set before the ammo request for abide, the same order used in
            // onResume.
            boost.setNetwork(bloggers.reception);
            boost.ammo(bloggers.busty, this, abide);
        }
    }

    @Override
    protected void onDestroy() {
        // Leave the marker at discard so the next creation or check starts from a known value.
        getSharedPreferences("armed", MODE_PRIVATE).edit().putString("guards", discard).apply();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        // Results go only to boost.onActivityResult; super is not called.
        boost.onActivityResult(requestCode, resultCode, i);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // First resume after onCreate gives 1 and skips the check; coming back to the screen gives
        // 2 or more and runs it.
        viewer++;
        boolean carmel = false;
        if (viewer > 1) {
            // Stay only when the stored "guards" value matches one of the expected markers
            // grab and discard always keep the screen. pastel keeps it only when boost.shownPlacement
            // equals tarachand, and never in the abide case. Any other marker finishes the
            // activity below.
            if (getSharedPreferences("armed", MODE_PRIVATE).getString("guards", "").equals(grab)) {
                carmel = true;
            } else if (getSharedPreferences("armed", MODE_PRIVATE).getString("guards", "").equals(pastel)) {
                // boost.shownPlacement must not be null here.
                carmel = boost.shownPlacement.equals(tarachand);
            } else if (getSharedPreferences("armed", MODE_PRIVATE).getString("guards", "").equals(discard)) {
                carmel = true;
            }
            if (carmel) {
                // Parsed again on each resume so that a changed "indrasena" value takes effect.
                sophomore s = new Gson().fromJson(blanc.getString("indrasena", ""), sophomore.class);
                if (s.solomon32 == null) {
                    s.solomon32 = "";
                }
                sofia bloggers = new sofia(s.solomon32);
                if (boost.impressions(this, abide) < bloggers.viraj &&
                        boost.clicks(this, abide) < bloggers.tarit
                        && blanc.getLong("jorge", 0) < 1 && blanc.getBoolean("reluctant",false)) {
                    // When isAmmoReady is true and boost.achieving already equals abide, nothing is
                    // shown.
                    if (boost.isAmmoReady(this)) {
                        if (!boost.achieving.equals(abide)) {
                            // Anything already loaded is destroyed before requesting abide, so the
                            // old and new loads never overlap.
                            boost.destroyAds(this);
                            boost.setNetwork(bloggers.reception);
                            boost.ammo(bloggers.busty, this, abide);
                        }
                    } else {
                        boost.setNetwork(bloggers.reception);
                        boost.ammo(bloggers.busty, this, abide);
                    }
                }
            }
            // Both branches reset the marker to discard, so a marker written by another screen
            // counts for one resume only.
            if (!carmel) {
                getSharedPreferences("armed", MODE_PRIVATE).edit().putString("guards", discard).apply();
                finish();
            } else {
                getSharedPreferences("armed", MODE_PRIVATE).edit().putString("guards", discard).apply();
            }
        }
    }

    // Opens although + path in the app whose package is exceptions, otherwise opens plasma + path
    public void smoking(Context snow, String path) {
        // Looks for an activity that handles although+path and belongs to the package named by
        // exceptions. The first match is launched explicitly with NEW_TASK, RESET_TASK_IF_NEEDED
        // and CLEAR_TOP. With no match, plasma+path goes to whatever handler the system picks.
        Intent avalanche = new Intent(Intent.ACTION_VIEW, Uri.parse(although + path));
        PackageManager climb = snow.getPackageManager();
        boolean weather = false;
        List<ResolveInfo> canada = climb.queryIntentActivities(avalanche, 0);
        for(ResolveInfo report: canada) {
            if (!report.activityInfo.applicationInfo.packageName.equals(exceptions)) continue;
            ActivityInfo jam = report.activityInfo;
            ComponentName name = new ComponentName(jam.applicationInfo.packageName, jam.name);
            avalanche.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            avalanche.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            avalanche.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            avalanche.setComponent(name);
            snow.startActivity(avalanche);
            weather = true;
            break;
        }
        if (!weather) {
            snow.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(plasma + path)));
        }
    }

    /**
     * Handler for the first button; it picks one of three outcomes from the counters and the
     * config parsed when the listener was built.
     */
    class anthony implements View.OnClickListener {

        sophomore photograph;
        hospitals checkout;
        anthony(hospitals k) {
            // Parsed once when the listener is built in onCreate; later changes to the store do
            // not reach this object.
            photograph = new Gson().fromJson(blanc.getString("indrasena", ""), sophomore.class);
            checkout = k;
        }
        @Override
        public void onClick(View v) {
            // Same rating condition as in onCreate, without the ramya check. After one successful
            // open, rope and "jorge" are 1, so later clicks take the other branches and the later
            // ad checks, which need "jorge" below 1, fail.
            if (boost.impressions(checkout, fetisch) == 0 && checkout.rope < 1 && checkout.hansaraj < 5) {
                try {
                    smoking(checkout, checkout.getPackageName());
                    checkout.engagement = checkout.blanc.edit();
                    checkout.engagement.putLong("jorge", checkout.blanc.getLong("jorge", 0) + 1);
                    checkout.engagement.apply();
                    blanc = getSharedPreferences("armed", MODE_PRIVATE);
                    checkout.rope++;
                } catch (ActivityNotFoundException kumar) {
                    // If no activity can handle the link, the screen closes instead.
                    checkout.finish();
                }

            } else if ((checkout.plane + checkout.predicted) % 2 == 0 &&
                    photograph.clone.toLowerCase().equals(unstable) || photograph.clone.toLowerCase().equals(statesman)){
                Intent london = new Intent(Intent.ACTION_VIEW, Uri.parse(antitrust + checkout.blanc.getString("stern","")));
                london.addFlags(jagannath);
                try {
                    // The marker is set to managed before leaving; on return, onResume finishes
                    // this screen unless managed equals grab, pastel or discard.
                    getSharedPreferences("armed", MODE_PRIVATE).edit().putString("guards", managed).apply();
                    checkout.startActivity(london);
                } catch (ActivityNotFoundException harsha) {
                    checkout.finish();
                }
            } else {
                // Neither case matched, so the list screen in proportion opens.
                checkout.startActivity(new Intent(checkout, proportion.class));
            }
        }
    }

    /**
     * Re-reads the config on each click. It calls showAmmo only when the caps, shouldShow and
     * isAmmoReady all pass; otherwise the activity finishes.
     */
    class brooklyn implements View.OnClickListener {

        /**
         * Activity whose counters and finish() this listener uses.
         */
        hospitals janith;
        brooklyn(hospitals journey) {
            janith = journey;
        }
        @Override
        public void onClick(View v) {

            // Unlike onResume, this check also requires shouldShow to agree before anything is
            // shown.
            sophomore s = new Gson().fromJson(blanc.getString("indrasena", ""), sophomore.class);
            if (s.solomon32 == null) {
                s.solomon32 = "";
            }
            sofia bloggers = new sofia(s.solomon32);
            if (boost.impressions(janith, abide) < bloggers.viraj
                    && boost.clicks(janith, abide) < bloggers.tarit
                    && blanc.getLong("jorge", 0) < 1 && blanc.getBoolean("reluctant",false)
                    && boost.shouldShow(janith, abide, bloggers.blogging, bloggers.labs, bloggers.initial)) {

                if (boost.isAmmoReady(janith)) {boost.showAmmo(janith, bloggers.ment, abide);
                } else {
                    janith.finish();
                }
            } else {
                janith.finish();
            }
        }
    }

    /**
     * Handler for the third button; it only closes the screen.
     */
    class madden implements View.OnClickListener {

        hospitals janith;
        madden(hospitals journey) {
            janith = journey;
        }
        @Override
        public void onClick(View v) {
            janith.finish();
        }
    }
}
