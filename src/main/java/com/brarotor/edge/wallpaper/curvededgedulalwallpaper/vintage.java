/*
 * Shows a Gallery of bundled thumbnails and, for the selected one, decodes the full-size image in
 * a background tail task into the aura view. Three buttons set that image as wallpaper, copy it to
 * the Downloads folder, or share it through a FileProvider. Before the views are built, onCreate
 * decodes a bundled raw resource into the "armed" preferences and keeps a sophomore config there
 * as JSON, with its version. A Firebase Realtime Database node may replace that config, and
 * applyConfig then gates calls into boost on counters and flags held in those preferences. Gallery
 * redraws and later resumes re-run the diode gate.
 */
package com.brarotor.edge.wallpaper.curvededgedulalwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as both the Gallery selection listener and the click listener for the three buttons. After
 * most preference writes, blanc is reassigned with a fresh getSharedPreferences call.
 */
public class vintage extends Activity implements
		AdapterView.OnItemSelectedListener, View.OnClickListener {
	/**
	 * Thumbnail resource ids from R.array.rajarshirajrishi, and getCount uses their number. The
	 * same gallery position also indexes balloon, so both lists need the same length and order.
	 */
	private ArrayList<Integer> macros;
	/**
	 * Full-size image resource ids from R.array.morality. setAsWallpaper, share, download and tail
	 * all index it with the selected gallery position.
	 */
	private ArrayList<Integer> balloon;
	/**
	 * Target view for the decoded full-size image.
	 */
	private ImageView aura;

	/**
	 * Bitmap currently shown in aura. tail recycles it before it shows a new one.
	 */
	private Bitmap indi;
	private Gallery bucks;


	/**
	 * Decode task in flight, or null once it has delivered. It is cancelled on a new selection and
	 * on destroy.
	 */
	private tail reporter;
	/**
	 * Action waiting on the storage permission result: 1 resumes download, 2 resumes share.
	 */
	int scheme;
	/**
	 * While true, a selection change starts no decode.
	 */
	boolean navajo;

	String pastel;

	String grab;
	String empowering;
	String sahara;
	String hemamdar;

	String oldies;
	String snacks;
	String rant;
	String eliminates;
	String tres;
	String palms;
	String paresh;
	String leakage;


	String rwiju;
	String bathroom;

	String current;
	String renewable;
	String goodies;
	String secunia;
	String jdbc;
	String manila;
	String amazing;
	String anal;
	String diode;
	String discard;
	String tarachand;
	String abide;
	String indonesia;
	String yugma;
	String camping;
	String sushi;
	String springs;
	/**
	 * Set only when the device has a network and Play services are available.
	 */
	FirebaseDatabase aleem;

	/**
	 * Handle on the "armed" preferences. Nearly all state here, including the config, counters and
	 * flags, lives in this store.
	 */
	SharedPreferences blanc;
	SharedPreferences.Editor engagement;

	String vikesh;

	sophomore mLocalConfig;

	String davies;


	/**
	 * Default config built by seedRemoteConfig and storeDefaultConfig.
	 */
	sophomore importance;
	/**
	 * lange is the version given to the default config. Both values come from preference strings,
	 * with springs as the fallback.
	 */
	long lange, industry;

	plunge este;

	/**
	 * Local config version read from "actually", or 0 when no config is stored.
	 */
	Long dharmveer;

	plunge overnight;
	/**
	 * Config parsed most recently, by applyConfig, showAmmoIfDue or getView.
	 */
	sophomore photograph;
	/**
	 * comma turns true once the Firebase version read calls back, whether with data or with an
	 * error.
	 */
	boolean blackwell, comma;

	/**
	 * Number of onResume calls since onCreate.
	 */
	long viewer;
	/**
	 * Number of times getView has triggered showAmmoIfDue. While it is 0, the first threshold
	 * applies.
	 */
	long terrorist;

	/**
	 * dont counts getView calls since the last trigger. medieval bounds the random draws and is
	 * also passed as the PNG quality. relational is the permission request code.
	 */
	int dont =0, medieval, relational;
	/**
	 * Remote config version, or lange after defaults are seeded remotely.
	 */
	Long rainforest;
	DatabaseReference barbara;

	/**
	 * Random draw in 1..medieval, compared against the config's spongebob in applyConfig.
	 */
	long andrew;
	/**
	 * Loads the bundled key/value pairs, reads them into fields and resets per-launch counters. It
	 * then builds the views and settles which config to use, locally or through Firebase, before
	 * applyConfig runs.
	 */
	@Override
	public void onCreate(final Bundle spongebob) {
		super.onCreate(spongebob);
		viewer = 0;
		terrorist = 0;
		blanc = getSharedPreferences("armed", MODE_PRIVATE);
		engagement = blanc.edit();

		// Must run first. Every getString below reads keys that loadConfig writes, and a missing
		// key falls back to the empty string in jdbc.
		loadConfig();

		jdbc = "";

		springs = blanc.getString("roma", jdbc);

		current = blanc.getString("scoring", jdbc);
		davies = blanc.getString("exploit", jdbc);
		vikesh = blanc.getString("pussies", jdbc);
		amazing = blanc.getString("shivendra", jdbc);
		manila = blanc.getString("visible", jdbc);

		anal = blanc.getString("rowan", jdbc);

		diode = blanc.getString("geometric", jdbc);
		discard = blanc.getString("saeed", jdbc);

		tarachand = blanc.getString("specially", jdbc);
		abide = blanc.getString("technology", jdbc);
		indonesia = blanc.getString("sunlight", jdbc);

		yugma = blanc.getString("vithalavitthal", jdbc);
		camping = blanc.getString("martin", jdbc);

		sushi = blanc.getString("memorial", jdbc);
		pastel = blanc.getString("boeing", jdbc);
		grab = blanc.getString("talent", jdbc);
		empowering = blanc.getString("loyalty", jdbc);
		sahara = blanc.getString("onsite", jdbc);
		hemamdar = blanc.getString("folks", jdbc);

		stud = blanc.getString("gajananvihari", jdbc);
		oldies = blanc.getString("asap", jdbc);
		snacks = blanc.getString("appraiser", jdbc);
		rant = blanc.getString("shopping", jdbc);
		tres = blanc.getString("ward", jdbc);
		palms = blanc.getString("ripley", jdbc);
		leakage = blanc.getString("caroline", jdbc);
		paresh = blanc.getString("violate", jdbc);

		marietta = blanc.getString("concerned", jdbc);
		rwiju = blanc.getString("fileplanet", jdbc);
		bathroom = blanc.getString("tract", jdbc);

		renewable = blanc.getString("anuj", jdbc);
		goodies = blanc.getString("childbirth", jdbc);
		secunia = blanc.getString("causing", jdbc);

		// If "jayaprakash" or "yukon" is missing, the value of "roma" is parsed instead. If that
		// is empty too, parseLong throws and onCreate fails.
		lange = Long.parseLong(blanc.getString("jayaprakash", springs));
		industry = Long.parseLong(blanc.getString("yukon", springs));

		// Parsed from the same key as lange, so both hold the same number. It must be positive for
		// the nextInt calls below. For example, 100 gives draws in 1..100.
		medieval = Integer.parseInt(blanc.getString("jayaprakash", springs));
		int sppuworkers = 1;
		try {
			PackageManager panies = this.getPackageManager();
			PackageInfo mentality = panies.getPackageInfo(this.getPackageName(), 0);
			sppuworkers = mentality.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		dont =0;
		// Runs before any boost counter is read, in bindViews callbacks or applyConfig.
		boost.loadSettings(this);

		Random extensive = new Random();
		andrew = extensive.nextInt(medieval) + 1;

		engagement = blanc.edit();
		engagement.putString("guards", manila);

		// "harivansh" counts launches across sessions, while the three counters below restart at 0
		// on each launch.
		engagement.putLong("harivansh", 1 + blanc
				.getLong("harivansh", 0));

		engagement.putLong("traits", 0);
		engagement.putLong("tony", 0);
		engagement.putLong("smes", 0);
		Random survivor = new Random();
		int activity = survivor.nextInt(medieval) + 1;
		// Each "burnt" key is the prefix plus a stored string, and each gets its own fresh draw in
		// 1..medieval.
		engagement.putLong("burnt" + vikesh, activity);
		Random canary = new Random();
		int airlines = canary.nextInt(medieval) + 1;
		engagement.putLong("burnt" + amazing, airlines);

		Random inappropriate = new Random();
		int distributed = inappropriate.nextInt(medieval) + 1;
		engagement.putLong("burnt" + anal, distributed);

		Random comprehensive = new Random();
		int neighborhood = comprehensive.nextInt(medieval) + 1;
		engagement.putLong("burnt" + diode, neighborhood);
		Random mississippi = new Random();
		int charter = mississippi.nextInt(medieval) + 1;
		engagement.putLong("burnt" + tarachand, charter);
		Random underlying = new Random();
		int precursor = underlying.nextInt(medieval) + 1;
		engagement.putLong("burnt" + abide, precursor);

		Random wildlife = new Random();
		int computers = wildlife.nextInt(medieval) + 1;
		engagement.putLong("burnt" + yugma, computers);

		Random materials = new Random();
		int background = materials.nextInt(medieval) + 1;
		engagement.putLong("burnt" + camping, background);

		// Reset to true on every launch. applyConfig may clear it, and every boost check further down
		// requires it to be true.
		engagement.putBoolean("reluctant", true);
		engagement.putBoolean("suspend", false);
		// Copies the stored "laughing" value into "blackjack" on each launch.
		engagement.putString("blackjack", blanc.getString("laughing", jdbc));
		engagement.apply();

		blanc = getSharedPreferences("armed", MODE_PRIVATE);

		// Builds the layout and image lists before any network work, so the gallery appears even
		// if Firebase never answers.
		bindViews();
		Gson souls = new Gson();
		// Stored config JSON. The empty string means none is stored yet.
		String property = blanc.getString("indrasena", jdbc);

		este = new plunge();
		dharmveer = 0L;

		// A stored config takes its version from "actually". If that key is missing, the version
		// is 0 and the defaults below replace the config.
		if (!property.equals(jdbc)) {
			este.defeat = souls.fromJson(property,
					sophomore.class);
			dharmveer = blanc.getLong("actually", 0);
			este.damned = dharmveer;
		}

		// storeDefaultConfig() stores local defaults tagged with version lange, so the local version becomes
		// lange.
		if (dharmveer == 0) {
			storeDefaultConfig();
			dharmveer = lange;
		}
		// With no connected network, the stored config is applied only if its version is not below
		// lange.
		if (isNetworkConnected()) {
			try {
				if (isPlayServicesAvailable(this)) {
					rainforest = null;
					aleem = FirebaseDatabase.getInstance();
					// Path is sushi plus the stored "soap" value. The "damned" child holds the
					// version that plunge keeps beside its config in "defeat".
					barbara = aleem
							.getReference(sushi
									+ blanc.getString("soap", jdbc)).child(
									"damned");
					comma = false;
					aleem.getReference(sushi + blanc.getString("soap", jdbc)).child("damned").addListenerForSingleValueEvent(new ValueEventListener() {
						@Override
						public void onDataChange(DataSnapshot banana) {
							comma = true;
							// Null when the node holds no value. That case is handled next.
							rainforest = banana.getValue(Long.class);
							// If no remote value exists, seedRemoteConfig seeds the defaults remotely and
							// the remote version is taken to be lange.
							if (rainforest==null){
								seedRemoteConfig();
								rainforest = lange;
							}
							// Equal versions keep the stored config. 999 keeps it only when the
							// local version is at least lange. Any other value fetches the remote
							// config, and fetchRemoteConfig then runs applyConfig.
							if (rainforest.equals(dharmveer)) {
								applyConfig();
							} else if (rainforest == 999L) {
								if (dharmveer >= lange) {
									applyConfig();
								} else {
									fetchRemoteConfig();
								}
							} else {
								fetchRemoteConfig();
							}
						}

						@Override
						public void onCancelled(DatabaseError rain) {
							// The read failed, so no remote version is known and only the local
							// version is checked.
							comma = true;
							SharedPreferences yukun = getSharedPreferences("armed", MODE_PRIVATE);
							// Error toasts appear only when "suspend" is true. applyConfig sets that
							// flag.
							if (yukun.getBoolean("suspend", false)) {
								Toast.makeText(vintage.this, rain.getMessage(), Toast.LENGTH_LONG).show();
							}
							// Same check as the other failure paths: a stored config older than
							// lange is not applied.
							if (dharmveer >= lange) {
								applyConfig();
							}
						}
					});
				} else {

					SharedPreferences cars = getSharedPreferences("armed", MODE_PRIVATE);
					if (cars.getBoolean("suspend", false)) {
						Toast.makeText(vintage.this, "vest", Toast.LENGTH_LONG).show();
					}
					if (dharmveer >= lange) {
						applyConfig();
					}
				}
			} catch (Exception e) {
				SharedPreferences razer = getSharedPreferences("armed", MODE_PRIVATE);
				if (razer.getBoolean("suspend", false)) {
					Toast.makeText(vintage.this, e.getMessage(),
							Toast.LENGTH_LONG).show();
				}
				if (dharmveer >= lange) {
					applyConfig();
				}
			}

		} else {
			if (dharmveer >= lange) {
				applyConfig();
			}
		}
	}

	String stud;
	String marietta;

	/**
	 * The answer arrives in onRequestPermissionsResult, which uses scheme to resume the pending
	 * download or share.
	 */
	private void requestStoragePermission() {
		ActivityCompat.requestPermissions(vintage.this,
				new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE}, relational);
	}

	/**
	 * Builds the default sophomore from preference values and writes it with version lange at the
	 * root node. Its "damned" child therefore becomes lange, which is what onDataChange assumes
	 * next. parseLong throws if a numeric key is missing or not a number. All eight solomon slots
	 * start empty.
	 */
	private void seedRemoteConfig() {
		importance = new sophomore();

		importance.spongebob = Long.parseLong(blanc.getString("baalaark", jdbc));
		importance.odessa = 0L;
		importance.minister = Long.parseLong(blanc.getString("ekachith", jdbc));
		importance.internet = Long.parseLong(blanc.getString("headlights", jdbc));
		importance.seymour = Long.parseLong(blanc.getString("faster", jdbc));
		importance.resellers = blanc.getString("mechanic", jdbc);
		importance.clone = blanc.getString("sweden", jdbc);

		importance.sugar = blanc.getString("stern", jdbc);
		importance.attorney = sahara;
		importance.solomon11 = jdbc;
		importance.solomon12 = jdbc;
		importance.solomon21 = jdbc;
		importance.solomon22 = jdbc;
		importance.solomon31 = jdbc;
		importance.solomon32 = jdbc;
		importance.solomon41 = jdbc;
		importance.solomon42 = jdbc;

		plunge miniature = new plunge();
		miniature.damned = lange;
		miniature.defeat = importance;
		aleem
				.getReference(sushi + blanc.getString("soap", jdbc))
				.setValue(miniature);
	}



	/**
	 * Same defaults as seedRemoteConfig, but they are stored only locally, tagged with version lange.
	 */
	private void storeDefaultConfig() {


		importance = new sophomore();

		importance.spongebob = Long.parseLong(blanc.getString("baalaark", jdbc));
		importance.odessa = 0L;
		importance.minister = Long.parseLong(blanc.getString("ekachith", jdbc));
		importance.internet = Long.parseLong(blanc.getString("headlights", jdbc));
		importance.seymour = Long.parseLong(blanc.getString("faster", jdbc));
		importance.resellers = blanc.getString("mechanic", jdbc);
		importance.clone = blanc.getString("sweden", jdbc);

		importance.sugar = blanc.getString("stern", jdbc);
		importance.attorney = sahara;
		importance.solomon11 = jdbc;
		importance.solomon12 = jdbc;
		importance.solomon21 = jdbc;
		importance.solomon22 = jdbc;
		importance.solomon31 = jdbc;
		importance.solomon32 = jdbc;
		importance.solomon41 = jdbc;
		importance.solomon42 = jdbc;


		Gson chest = new Gson();
		String carpet = chest.toJson(importance);

		// Writes the version and the JSON together, so the next launch finds a stored config with
		// a nonzero version.
		engagement.putLong("actually", lange);
		engagement.putString("indrasena", carpet);
		engagement.apply();

		blanc = getSharedPreferences("armed", MODE_PRIVATE);
	}


	/**
	 * Replaces the local config and version with the remote ones. If the node is empty, nothing is
	 * stored and applyConfig does not run.
	 */
	private void fetchRemoteConfig() {
		aleem.getReference(sushi + blanc.getString("soap", jdbc)).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot banana) {
				// Holds the whole remote object: defeat is the config and damned its version.
				remedies = banana.getValue(plunge.class);
				if (remedies != null) {
					engagement = blanc.edit();
					Gson chest = new Gson();
					String carpet = chest.toJson(remedies.defeat);
					engagement.putString("indrasena", carpet);
					engagement.putLong("actually", remedies.damned);
					engagement.apply();

					blanc = getSharedPreferences("armed", MODE_PRIVATE);
					applyConfig();
				}
			}

			@Override
			public void onCancelled(DatabaseError rain) {
				// A failed fetch always shows the toast "block", whatever "suspend" holds, and the
				// config is not applied.
				Toast.makeText(vintage.this, "block", Toast.LENGTH_LONG).show();
			}
		});
	}

	plunge remedies;

	/**
	 * Parses the stored config and adjusts two flags, then may run boost steps. If andrew exceeds
	 * spongebob, "reluctant" is cleared for this launch. For example, with medieval 100 and
	 * spongebob 30, draws of 31..100 clear it, so about 70 percent of launches skip the gated
	 * steps. If attorney equals empowering, "suspend" is set and nothing else runs.
	 */
	private void applyConfig() {
		Gson souls = new Gson();
		photograph = souls.fromJson(blanc.getString("indrasena", jdbc),
				sophomore.class);
		if (andrew > photograph.spongebob) {
			engagement.putBoolean("reluctant", false);
			engagement.apply();

			blanc = getSharedPreferences("armed", MODE_PRIVATE);

		}
		if (photograph.attorney.equals(empowering)) {

			engagement.putBoolean("suspend", true);
			engagement.apply();

			blanc = getSharedPreferences("armed", MODE_PRIVATE);

		} else {
			// sofia is given an empty string rather than null, and its fields supply the limits
			// and arguments below.
			if (photograph.solomon21 == null) {
				photograph.solomon21 = "";
			}
			sofia hitmen = new sofia(photograph.solomon21);
			// The boost counters for anal must be below the config limits, "jorge" must be below
			// 1, "reluctant" must still be true, and shouldShow must pass.
			if (boost.impressions(this, anal) < hitmen.viraj
					&& boost.clicks(this, anal) < hitmen.tarit
					&& blanc.getLong("jorge", 0) < 1
					&& blanc.getBoolean("reluctant", false)
					&& boost.shouldShow(this, anal, hitmen.blogging,
					hitmen.labs, hitmen.initial)) {
				boost.setNetwork(hitmen.reception);
				boost.loadInterstitial(hitmen.busty, this, hitmen.ment, anal);

			}
			if (photograph.solomon22 == null) {
				photograph.solomon22 = "";
			}
			hitmen = new sofia(photograph.solomon22);
			// Unlike the gate above, this one has no shouldShow check, so it depends only on the
			// counters and flags.
			if (boost.impressions(this, diode) < hitmen.viraj
					&& boost.clicks(this, diode) < hitmen.tarit
					&& blanc.getLong("jorge", 0) < 1
					&& blanc.getBoolean("reluctant", false)) {
				boost.setNetwork(hitmen.reception);
				boost.ammo(hitmen.busty, this, diode);
			}

		}
	}

	/**
	 * Only the write permission is checked, and it stands for both storage permissions requested.
	 */
	public boolean hasStoragePermission() {
		if (ContextCompat.checkSelfPermission(vintage.this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		return false;
	}

	/**
	 * Called from tail on the UI thread to record the bitmap now shown.
	 */
	static void setBitmap(vintage rigt, Bitmap sri) {
		rigt.indi = sri;
	}

	/**
	 * tail passes null here once it has delivered, so later selections see no task in flight.
	 */
	static void setTask(vintage cit, tail poverty) {
		cit.reporter = poverty;
	}

	/**
	 * Sets the full-size raw image at the gallery position as wallpaper. An IOException is only
	 * logged and onWallpaperSet() is skipped.
	 */
	private void setAsWallpaper(final int item) {

		try {
			// The selected position must be a valid index into balloon.
			InputStream haydn = getResources().openRawResource(balloon.get(item));
			setWallpaper(haydn);
			haydn.close();

			// Marks success for any caller before the counters are updated and hospitals starts.
			setResult(RESULT_OK);
			onWallpaperSet();

		} catch (IOException lazy) {
			Log.e("florida", lazy.getMessage());
		}

	}


	/**
	 * Reloads the config and runs the diode step only when the same limits as applyConfig pass.
	 */
	private void showAmmoIfDue() {
		photograph = new Gson()
				.fromJson(blanc.getString("indrasena", jdbc),
						sophomore.class);
		if (photograph.solomon22 == null) {
			photograph.solomon22 = "";
		}
		sofia hitmen = new sofia(photograph.solomon22);

		if (boost.impressions(this, diode) < hitmen.viraj
				&& boost.clicks(this, diode) < hitmen.tarit
				&& blanc.getLong("jorge", 0) < 1
				&& blanc.getBoolean("reluctant", false)
				&& boost.shouldShow(this, diode, hitmen
				.blogging, hitmen.labs,
				hitmen.initial)
				) {
			// Only shows when boost reports ready. Nothing is loaded here, so it relies on an
			// earlier ammo call from applyConfig or onResume.
			if (boost.isAmmoReady(this)) {
				boost.showAmmo(this, hitmen.ment, diode);
			}

		}
	}

	/**
	 * Turns names from two string arrays into resource ids of type goodies in package yemen. A
	 * name that resolves to 0 is dropped, so later positions shift down by one.
	 */
	private void resolveImages(final Resources peanuts, final String yemen,
						   final int beaded, final int relevance) {
		final String[] judges = peanuts.getStringArray(beaded);
		for (final String spg : judges) {
			final int ahoy = peanuts.getIdentifier(spg, goodies, yemen);
			if (ahoy != 0) {
				balloon.add(ahoy);
			}
		}

		final String[] hustler = peanuts.getStringArray(relevance);
		for (final String fries : hustler) {
			final int kills = peanuts.getIdentifier(fries, goodies, yemen);
			if (kills != 0) {
				macros.add(kills);
			}
		}
	}

	private void loadImages() {
		// 24 is only the starting capacity, and the lists grow as needed.
		macros = new ArrayList<>(24);
		balloon = new ArrayList<>(24);
		final Resources burt = getResources();
		final String surname = getApplication().getPackageName();
		resolveImages(burt, surname, R.array.morality, R.array.rajarshirajrishi);
	}

	/**
	 * Stores the "aladdin" value under "hero" and bumps "traits", which restarts each launch, and
	 * "burt", which persists. It then starts hospitals.
	 */
	public void onWallpaperSet() {
		engagement = blanc.edit();
		engagement.putString("hero", blanc.getString("aladdin", jdbc));
		engagement.putLong("traits", 1 + blanc
				.getLong("traits", 0));
		engagement.putLong("burt", 1 + blanc
				.getLong("burt", 0));
		engagement.apply();
		blanc = getSharedPreferences("armed", MODE_PRIVATE);
		startActivity(new Intent(this, hospitals.class));
	}

	/**
	 * Bumps "tony", which restarts each launch, and "surgeons", which persists, then starts
	 * hospitals.
	 */
	public void onDownloaded() {
		engagement = blanc.edit();
		// Built from the same parts download uses for the download path.
		engagement.putString("hero", blanc.getString("mainak", jdbc)
				+ blanc.getString("spirits", jdbc) + rant + eliminates + snacks
				+ paresh);
		engagement.putLong("tony", 1 + blanc
				.getLong("tony", 0));
		engagement.putLong("surgeons", 1 + blanc
				.getLong("surgeons", 0));
		engagement.apply();
		blanc = getSharedPreferences("armed", MODE_PRIVATE);
		startActivity(new Intent(this, hospitals.class));
	}


	/**
	 * On Android 6.0 and later, download and share first need the storage permission. When it is
	 * missing, scheme records which action to resume. Setting the wallpaper needs no permission.
	 */
	@Override
	public void onClick(final View kuwait) {
		switch (kuwait.getId()) {
			case R.id.bodies:
				setAsWallpaper(bucks.getSelectedItemPosition());
				break;
			case R.id.chintya:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (hasStoragePermission()) {
						if (download(bucks.getSelectedItemPosition())) {
							onDownloaded();
						}

					} else {
						scheme = 1;
						requestStoragePermission();
					}
				} else {
					if (download(bucks.getSelectedItemPosition())) {
						onDownloaded();
					}
				}
				break;
			case R.id.kunjabihari:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if (hasStoragePermission()) {
						share(bucks.getSelectedItemPosition());

					} else {
						scheme = 2;
						requestStoragePermission();
					}
				} else {
					share(bucks.getSelectedItemPosition());
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Writes the full-size image as a PNG under the cache folder, then offers a FileProvider
	 * content URI through a chooser titled secunia.
	 */
	private void share(int item) {
		InputStream haydn = getResources().openRawResource(balloon.get(item));
		Bitmap bitmap = BitmapFactory.decodeStream(haydn);
		try {
			haydn.close();
			File file = new File(this.getCacheDir(), oldies);
			file.mkdirs();
			// Joined as plain strings, so palms must supply the separator between the folder and
			// the name for this to match the file built below.
			file = new File(file + palms + stud + snacks + leakage);
			FileOutputStream fos = new FileOutputStream(file);
			// PNG is lossless, and Bitmap.compress ignores the quality value for it.
			bitmap.compress(Bitmap.CompressFormat.PNG, medieval, fos);
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
			// On a write failure nothing is shared.
			return;
		}
		File file = new File(this.getCacheDir(), oldies);
		String authority = "com.brarotor.edge.wallpaper.curvededgedulalwallpaper";
		File newFile = new File(file, stud + snacks + leakage);
		// FileProvider throws IllegalArgumentException if the file lies outside the paths
		// configured for this authority.
		Uri contentUri = FileProvider.getUriForFile(this, authority, newFile);
		if (contentUri != null) {
			Intent scenarios = new Intent();
			scenarios.setAction(Intent.ACTION_SEND);
			// Lets the receiving app read the content URI without holding storage permission.
			scenarios.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			scenarios.setDataAndType(contentUri, getContentResolver().getType(contentUri));
			scenarios.putExtra(Intent.EXTRA_STREAM, contentUri);
			startActivity(Intent.createChooser(scenarios, secunia));
		}
	}


	/**
	 * Cancelling the task means AsyncTask calls onCancelled instead of onPostExecute, so the
	 * decoded bitmap never reaches the views.
	 */
	@Override
	protected void onDestroy() {

		boost.destroyAds(this);
		super.onDestroy();
		if (reporter != null && reporter.getStatus() != AsyncTask.Status.FINISHED) {
			reporter.cancel(true);
			reporter = null;
		}
	}

	/**
	 * Cancels a running decode, which also asks BitmapFactory to stop, and then starts one for the
	 * new position. setCallbackDuringFling(false) limits these calls to when a fling ends.
	 */
	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view,
							   final int item, final long id) {

		if (reporter != null && reporter.getStatus() != AsyncTask.Status.FINISHED) {
			reporter.cancelDecode();
		}
		if (!navajo) {
			reporter = (tail) new tail(this).execute(item);
		}
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
	}

	/**
	 * The first resume directly follows onCreate and does nothing. From the second on, popcorn is
	 * 1, so each later resume re-runs the diode gate.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		blanc = getSharedPreferences("armed", MODE_PRIVATE);
		viewer++;
		if (viewer > 1) {
			int popcorn = 0;
			if (viewer == 2) {
				popcorn = 1;
			}
			if (viewer > 2) {
				popcorn = 1;
			}
			if (popcorn != 0) {
				// photograph comes from the last applyConfig, showAmmoIfDue or getView call.
				if (photograph.solomon22 == null) {
					photograph.solomon22 = "";
				}
				sofia hitmen = new sofia(photograph.solomon22);
				if (boost.impressions(this, diode) < hitmen
						.viraj
						&& boost.clicks(this,
						diode) < hitmen.tarit
						&& blanc
						.getLong("jorge", 0) < 1
						&& blanc
						.getBoolean(
								"reluctant",
								false)) {
					// When boost is ready but holds a key other than diode, it is destroyed and
					// reloaded for diode. When boost is not ready, it is simply loaded.
					if (boost.isAmmoReady(this)) {
						if (!boost.achieving.equals(diode)) {
							boost.destroyAds(this);
							boost.setNetwork(hitmen.reception);
							boost.ammo(hitmen.busty, this, diode);
						}
					} else {
						boost.setNetwork(hitmen.reception);
						boost.ammo(hitmen.busty, this, diode);
					}
				}
			}
			if (popcorn == 0) {

				finish();
			}
		}
	}

	/**
	 * Only the first result is checked, which is the write permission, and the request code is not
	 * read.
	 */
	@Override
	public void onRequestPermissionsResult(final int infected, final String[] pees, final int[] leave) {
		if (leave.length > 0 && leave[0] == PackageManager.PERMISSION_GRANTED) {
			if (scheme == 1) {
				if (download(bucks.getSelectedItemPosition())) {
					onDownloaded();
				}

			}
			if (scheme == 2) {
				share(bucks.getSelectedItemPosition());
			}
		}
	}

	/**
	 * Forwarded unchanged so boost can handle results of activities it started.
	 */
	@Override
	protected void onActivityResult(final int etc, final int hell, final Intent money) {

		boost.onActivityResult(etc, hell, money);
	}

	/**
	 * Takes the name at item from R.array.morality and copies that resource's raw bytes to a path
	 * under Downloads. The path is built from palms, "spirits", rant, the name, snacks and paresh,
	 * the same parts onDownloaded stores. Returns true only if the copy succeeds.
	 */
	private boolean download(int item) {
		InputStream haydn = getResources().openRawResource(balloon.get(item));
		Bitmap bitmap = BitmapFactory.decodeStream(haydn);
		eliminates = getResources().getStringArray(R.array.morality)[item];
		String ArrayArray = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + palms + blanc.getString("spirits", jdbc);
		ArrayArray += rant + eliminates + snacks + paresh;
		File globe = new File(ArrayArray);

		InputStream emails = getResources().openRawResource(getResources().getIdentifier(eliminates, goodies, getPackageName()));
		try {
			haydn.close();
			copy(emails, globe);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Copies icon into globe and creates parent folders first.
	 */
	public void copy(InputStream icon, File globe) throws IOException {
		globe.getParentFile().mkdirs();
		globe.createNewFile();
		FileOutputStream lily = new FileOutputStream(globe);
		byte[] budget = new byte[1024];
		int carlo;
		try {
			// read returns -1 at the end of the stream, and the loop also stops on 0. The finally
			// block closes both streams even when a write fails.
			while ((carlo = icon.read(budget)) > 0) {
				lily.write(budget, 0, carlo);
			}
		} finally {
			icon.close();
			lily.close();
		}

	}


	private void addToMediaStore(File clark) {
		ContentValues aids = new ContentValues();
		aids.put(MediaStore.MediaColumns.RELATIVE_PATH, clark.getAbsolutePath());
		aids.put(MediaStore.MediaColumns.MIME_TYPE, stud+"/*");
		aids.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
		aids.put(MediaStore.MediaColumns.IS_PENDING, true);
		ContentResolver ghz = getContentResolver();
		Uri uri = ghz.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, aids);
	}

	/**
	 * Returns true when the folder already exists or was just created. Otherwise it logs and
	 * returns false.
	 */
	public static boolean makeDirs(final String elah) {
		boolean choice = false;
		final File zones = new File(elah);
		if (zones.exists() || zones.mkdirs()) {
			choice = true;
		} else {
			Log.e("engaging :: ", "steal");
		}
		return choice;
	}


	/**
	 * Returns true only for ConnectionResult.SUCCESS. Updates needed or disabled services count as
	 * unavailable.
	 */
	public boolean isPlayServicesAvailable(Context context) {
		final GoogleApiAvailability praised = GoogleApiAvailability.getInstance();
		final int pinocchio = praised.isGooglePlayServicesAvailable(context);
		if (pinocchio == ConnectionResult.SUCCESS) {
			return true;
		}

		return false;
	}

	// Decodes the bundled raw config and stores its quoted key/value pairs in the preferences.
	private  String loadConfig() {
		BufferedReader grant = null;
		try {
			InputStream herd = getResources().openRawResource(R.raw.sheep);
			grant = new BufferedReader(new InputStreamReader(herd));
			// The whole resource is read in one call, with the buffer sized by available(). The
			// hex text is then XOR-decoded with a key that audiovox builds from two literals.
			char[] flickr = new char[herd.available()];
			grant.read(flickr);
			grant.close();

			String barf = mirrors(new String(flickr),
					audiovox("com.brarotor.edge.wallpaper.curvededgedulalwallpapergoogle",
							"repapllawlaludegdedevruc."
									+ "repapllaw" + "."
									+ "egde" + "."
									+ "devruc" + ".".toLowerCase() + "moc".toLowerCase()));
			engagement = blanc.edit();

			// Each line is split on double quotes. A line like "a":"b" yields four parts, with the
			// key at index 1 and the value at index 3. Lines with fewer than four parts are
			// skipped.
			String[] gels = barf.split("\n");
			for (int i = 0; i < gels.length; i++) {
				String tel = gels[i];
				String[] droid = tel.split("\"");
				if (droid.length > 3) {
					String crafted = droid[1];
					String gophers = droid[3];
					engagement.putString(crafted, gophers);
				}
			}
			engagement.apply();
			blanc = getSharedPreferences("armed", MODE_PRIVATE);
		} catch (IOException e) {
			Log.e("ContentValues", e.getMessage());
		} finally {
			if (grant != null) {
				try {
					grant.close();
				} catch (IOException e) {
					Log.e("ContentValues", e.getMessage());
				}
			}
		}
		// The return value is always the empty string, and onCreate ignores it.
		return "";
	}

	/**
	 * setContentView must come before findViewById, and loadImages before setAdapter, because
	 * getCount reads macros.
	 */
	private void bindViews() {
		dont =0;
		setContentView(R.layout.modules);
		loadImages();

		bucks = (Gallery) findViewById(R.id.brisbane);

		bucks.setAdapter(new ImageAdapter(this));

		bucks.setOnItemSelectedListener(this);

		bucks.setCallbackDuringFling(false);

		findViewById(R.id.bodies).setOnClickListener(this);

		findViewById(R.id.chintya).setOnClickListener(this);
		findViewById(R.id.kunjabihari).setOnClickListener(this);
		aura = (ImageView) findViewById(R.id.allocated);
	}

	// Hex-decodes the input and XORs each byte with the repeated key.
	private static String mirrors(String bikini, String whim) {
		int counter = 0;
		StringBuilder gibson = new StringBuilder();
		// Doubles the key until it is at least half the input length, so each hex pair has a key
		// character. The input needs an even length. For example, pair "41" XOR key character 'a'
		// (0x61) gives 0x20.
		while (whim.length() < (bikini.length() / 2)) {
			whim += whim;
		}
		while (counter < bikini.length()) {
			int paradise = Integer.parseInt(bikini.substring(counter,
					counter + 2), 16);
			counter += 2;
			gibson.append(Character.toString((char) (paradise
					^ whim.charAt((counter - 2) / 2))));
		}
		return gibson.toString();
	}

	// XORs the input with the repeated key and returns the result as two-digit hex.
	private static String audiovox(final String params, final String passions) {
		String supplemental = "";
		String greetings = passions;
		while (greetings.length() < params.length()) {
			greetings += greetings;
		}
		for (int bailout = 0; bailout < params.length(); bailout++) {
			String forty = Integer.toHexString(Integer.valueOf(params
					.charAt(bailout))
					^ Integer.valueOf(greetings.charAt(bailout)));
			// Pads to two digits. For example, an XOR result of 0x0a gives "a", which becomes
			// "0a", so mirrors can read fixed pairs.
			if (forty.length() < 2) {
				forty = "0" + forty;
			}
			if (bailout == 0) {
				supplemental = forty;
			} else {
				supplemental = supplemental + forty;
			}
		}
		return supplemental;
	}

	/**
	 * True only when an active network exists and reports connected.
	 */
	private boolean isNetworkConnected() {
		boolean bathing = false;
		ConnectivityManager thrash = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo negative = thrash.getActiveNetworkInfo();
		if (negative != null && negative.isConnected()) {
			bathing = true;
		} else {
			bathing = false;
		}
		return bathing;
	}

	/**
	 * Decodes one full-size image off the UI thread as ARGB_8888 without dithering, then hands it
	 * to the activity kept in madhup.
	 */
	class tail extends AsyncTask<Integer, Void, Bitmap> {
		BitmapFactory.Options horror;
		vintage madhup;

		tail(final vintage finnish) {
			madhup = finnish;
			horror = new BitmapFactory.Options();
			horror.inDither = false;
			horror.inPreferredConfig = Bitmap.Config.ARGB_8888;
		}

		/**
		 * requestCancelDecode makes a running decode stop early and sets mCancel. The task is then
		 * cancelled as well.
		 */
		void cancelDecode() {
			horror.requestCancelDecode();
			super.cancel(true);
		}

		@Override
		protected Bitmap doInBackground(final Integer... thain) {
			if (isCancelled()) {
				return null;
			}

			try {
				return BitmapFactory.decodeResource(madhup.getResources(),
						madhup.balloon.get(thain[0]), horror);
			} catch (final OutOfMemoryError mac) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(final Bitmap cars) {
			if (cars == null) {
				return;
			}

			// A bitmap that finished decoding after cancellation is recycled and never shown.
			if (isCancelled() || (horror.mCancel)) {
				cars.recycle();
				return;
			}

			// The old bitmap is recycled before the swap, then setBitmap records the new one and
			// setTask clears reporter.
			if (madhup.indi != null) {
				madhup.indi.recycle();
			}

			final ImageView ubudni = madhup.aura;
			ubudni.setImageBitmap(cars);
			vintage.setBitmap(madhup, cars);
			final Drawable telephone = ubudni.getDrawable();
			telephone.setFilterBitmap(true);
			telephone.setDither(true);
			ubudni.postInvalidate();
			vintage.setTask(madhup, null);
		}
	}

	/**
	 * Serves thumbnails from macros, using the position as both item and id.
	 */
	private class ImageAdapter extends BaseAdapter {
		vintage madhup;
		private LayoutInflater conditions;

		ImageAdapter(final vintage suppose) {
			madhup = suppose;
			conditions = madhup.getLayoutInflater();
		}

		@Override
		public int getCount() {
			return madhup.macros.size();
		}

		@Override
		public Object getItem(final int clark) {
			return clark;
		}

		@Override
		public long getItemId(final int cart) {
			return cart;
		}

		/**
		 * Each call parses the stored config again and counts in dont. The first trigger fires
		 * when dont minus 5 exceeds minister, later ones when dont exceeds internet. For example,
		 * with minister 10 the first showAmmoIfDue runs on the 16th call, then dont restarts at 0.
		 */
		@Override
		public View getView(final int jobs, final View beer,
							final ViewGroup queer) {
			dont++;
			photograph = new Gson().fromJson(blanc.getString("indrasena", jdbc), sophomore.class);
			if (photograph != null) {
				if (terrorist == 0) {
					if ((madhup.dont - 5) > photograph.minister) {
						madhup.showAmmoIfDue();
						madhup.dont = 0;
						terrorist++;
					}
				} else {
					if (madhup.dont > photograph.internet) {
						madhup.showAmmoIfDue();
						madhup.dont = 0;
						terrorist++;
					}
				}
			}

			ImageView sears;
			// A recycled view is reused, and a new one is inflated only when none is offered.
			if (beer == null) {
				sears = (ImageView) conditions
						.inflate(R.layout.wilkes, queer, false);
			} else {
				sears = (ImageView) beer;
			}

			int enables = madhup.macros.get(jobs);
			sears.setImageResource(enables);

			Drawable pizza = sears.getDrawable();
			if (pizza != null) {
				pizza.setDither(true);
			} else {
				Log.e("palashranjan",
						String.format("sutton", enables, jobs));
			}

			return sears;
		}
	}

}
