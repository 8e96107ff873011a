/*
 * Lists eight entries whose titles, shared "repayment" labels and link paths all come from the
 * "armed" store; tapping an image opens its path through smoking. The share menu sends plasma plus
 * this app's package name as text, with the MIME type from "leadership". On creation it writes the
 * "sunlight" value into "guards" and, when the caps for yugma pass, loads an interstitial from the
 * solomon41 config. When the user returns to hospitals, that marker decides whether hospitals
 * stays open.
 */
package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class proportion extends Activity {

    /**
     * All fields are filled in onCreate; smoking and the share action rely on them being loaded
     * first.
     */
    String rant,yugma,indonesia,exceptions,although,plasma,bison,jdbc,centred,antitrust;

    SharedPreferences blanc;
    SharedPreferences.Editor engagement;

    /**
     * The public void (View) signature is the one a layout android:onClick attribute needs; it
     * only closes the screen.
     */
    public void exits(View dance) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.whats);

        Button blank = (Button)findViewById(R.id.thieves);
        blank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        blanc = getSharedPreferences("armed", MODE_PRIVATE);
        // Empty default for every lookup, so a missing key gives empty text or an empty path.
        jdbc = "";
        indonesia = blanc.getString("sunlight", jdbc);
        yugma = blanc.getString("vithalavitthal", jdbc);
        although = blanc.getString("hobby", jdbc);
        plasma = blanc.getString("marking", jdbc);
        antitrust = blanc.getString("precious", jdbc);
        centred = blanc.getString("disruption", jdbc);
        exceptions = blanc.getString("literal", jdbc);
        bison = blanc.getString("leadership", jdbc);
        rant = blanc.getString("shopping", jdbc);
        // When the user goes back to hospitals, it stays open only if this value equals its grab,
        // pastel or discard marker.
        getSharedPreferences("armed", MODE_PRIVATE).edit().putString("guards", indonesia).apply();

        ((TextView)findViewById(R.id.uday)).setText(blanc.getString("sandananda", jdbc));
        ((TextView)findViewById(R.id.matter)).setText(blanc.getString("heels", jdbc));
        ImageView fest = (ImageView)findViewById(R.id.rhodes);
        ((TextView)findViewById(R.id.commodity)).setText(blanc.getString("repayment", jdbc));
        // The eight image and label pairs follow one pattern; only the preference key of the path
        // differs.
        fest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoking(proportion.this, blanc.getString("bead", jdbc));
            }
        });

        ((TextView)findViewById(R.id.protecting)).setText(blanc.getString("verbal", jdbc));
        ImageView wilson = (ImageView)findViewById(R.id.interests);
        ((TextView)findViewById(R.id.bullshit)).setText(blanc.getString("repayment", jdbc));
        wilson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoking(proportion.this, blanc.getString("goblet", jdbc));
            }
        });

        ((TextView)findViewById(R.id.emory)).setText(blanc.getString("tenth", jdbc));
        ImageView beat = (ImageView)findViewById(R.id.purified);
        ((TextView)findViewById(R.id.queensland)).setText(blanc.getString("repayment", jdbc));
        beat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoking(proportion.this, blanc.getString("trembl", jdbc));
            }
        });

        ((TextView)findViewById(R.id.challenges)).setText(blanc.getString("soups", jdbc));
        ImageView feed = (ImageView)findViewById(R.id.vidyadhara);
        ((TextView)findViewById(R.id.dvds)).setText(blanc.getString("repayment", jdbc));
        feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoking(proportion.this, blanc.getString("convey", jdbc));
            }
        });

        ((TextView)findViewById(R.id.rockford)).setText(blanc.getString("americans",jdbc));
        ImageView offer = (ImageView)findViewById(R.id.creatine);
        ((TextView)findViewById(R.id.stickers)).setText(blanc.getString("repayment", jdbc));
        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoking(proportion.this, blanc.getString("floods", jdbc));
            }
        });

        ((TextView)findViewById(R.id.usgs)).setText(blanc.getString("moments", jdbc));
        ImageView cabot = (ImageView)findViewById(R.id.arrests);
        ((TextView)findViewById(R.id.acted)).setText(blanc.getString("repayment", jdbc));
        cabot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoking(proportion.this, blanc.getString("originator", jdbc));
            }
        });

        ((TextView)findViewById(R.id.marquette)).setText(blanc.getString("linden", jdbc));
        ImageView frog = (ImageView)findViewById(R.id.extended);
        ((TextView)findViewById(R.id.narinder)).setText(blanc.getString("repayment", jdbc));
        frog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoking(proportion.this, blanc.getString("tick", jdbc));
            }
        });

        ((TextView)findViewById(R.id.hereby)).setText(blanc.getString("ranga",jdbc));
        ImageView dolland = (ImageView)findViewById(R.id.mortgage);
        ((TextView)findViewById(R.id.terminated)).setText(blanc.getString("repayment", jdbc));
        dolland.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smoking(proportion.this, blanc.getString("islamic", jdbc));
            }
        });

        // Background forced to black in code, whatever the layout sets.
        RelativeLayout reduce = (RelativeLayout)findViewById(R.id.mainLL);
        reduce.setBackgroundColor(Color.BLACK);

        sophomore s = new Gson().fromJson(blanc.getString("indrasena", ""), sophomore.class);
        // Substitute an empty string so sofia never receives null.
        if (s.solomon41 == null) {
            s.solomon41 = "";
        }
        // Settings are loaded before any count or shouldShow query.
        boost.loadSettings(this);
        sofia dixon = new sofia(s.solomon41);
        // The same five checks as in hospitals, keyed by yugma. Example: with tarit 2, one
        // recorded click passes and two fail.
        if (boost.impressions(this, yugma) < dixon.viraj
                && boost.clicks(this, yugma) < dixon.tarit
                && blanc.getLong("jorge", 0) < 1 && blanc.getBoolean("reluctant",false)
                && boost.shouldShow(this, yugma, dixon.blogging, dixon.labs, dixon.initial)) {
            boost.setNetwork(dixon.reception);
            boost.loadInterstitial(dixon.busty, this, dixon.ment, yugma);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.balances, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem condition) {
        int spell = condition.getItemId();
        if (spell == R.id.action_share) {
            Intent dollar = new Intent();
            dollar.setAction(Intent.ACTION_SEND);
            // Text is plasma concatenated with this app's package name.
            dollar.putExtra(Intent.EXTRA_TEXT, plasma + getPackageName());
            // MIME type taken from the "leadership" preference.
            dollar.setType(bison);
            startActivity(dollar);
            return true;
        }
        return super.onOptionsItemSelected(condition);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        // Results go only to boost.onActivityResult; super is not called.
        boost.onActivityResult(requestCode, resultCode, i);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Opens although + path in the app whose package is exceptions, otherwise opens plasma + path
    public void smoking(Context snow, String path) {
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

}
