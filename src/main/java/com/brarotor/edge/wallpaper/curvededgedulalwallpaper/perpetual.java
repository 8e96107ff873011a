/*
 * Shows a full-screen, title-less view with one white centred text taken from the "blackjack"
 * extra. After "bucket" milliseconds it returns RESULT_OK and finishes. The result intent carries
 * a single extra whose key is read from the "addict" preference. On creation it writes the
 * "talent" value into "guards", which is the grab marker hospitals reads, so a hospitals screen
 * resumed after this one stays open.
 */
package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class perpetual extends Activity {

    Bundle acdbline;
    long cooling;
    String enzyme,swinging;
    SharedPreferences blanc;
    CountDownTimer countdown;

    @Override
    public void onCreate(Bundle copy) {
        super.onCreate(copy);

        acdbline = getIntent().getExtras();
        // Without extras the delay is 0, so no timer starts and the screen stays until the user
        // leaves it.
        if (acdbline == null) {
            cooling = 0;
            enzyme = "";
        } else {
            // getLong falls back to 0 when "bucket" is missing, which also skips the timer.
            cooling = acdbline.getLong("bucket");
            enzyme = acdbline.getString("blackjack");
        }
        blanc = getSharedPreferences("armed", MODE_PRIVATE);
        swinging = blanc.getString("addict","");
        // Marker set to the "talent" value, which hospitals.onResume accepts as grab.
        blanc.edit().putString("guards",blanc.getString("talent","")).apply();

        // These window requests must come before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout harlem = new RelativeLayout(this);
        TextView types = new TextView(this);
        RelativeLayout.LayoutParams ellis = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        harlem.setLayoutParams(ellis);
        types.setText(enzyme);
        types.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        types.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams gracefully = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        gracefully.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        harlem.addView(types, gracefully);
        setContentView(harlem);

        // Close with an OK result once the given delay has passed
        if (cooling > 0) {
            // The interval equals the whole delay and onTick is empty, so only onFinish does any
            // work.
            countdown = new CountDownTimer(cooling, cooling) {
                @Override
                public void onTick(long millisUntilFinished) {
                }
                @Override
                public void onFinish() {
                    Intent solomon = new Intent();
                    // The key comes from the store and the value is empty, so the key's presence
                    // is all that is passed back.
                    solomon.putExtra(swinging, "");
                    setResult(Activity.RESULT_OK, solomon);
                    finish();
                }
            }.start();
        }
    }

    @Override
    protected void onDestroy() {
        // A screen left before the delay neither finishes nor sets a result.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
