/*
 * Runs the more-apps screen. On create it asks for storage and camera permissions and shows a
 * loading dialog the user cannot cancel. It then reads two version values from Firebase, and only
 * after that read does it POST to apiUrl with Volley. The reply fills public static fields such as
 * facebookAdVideo (read by AppOpenManager), appStatus, appLink and backApps, plus an APPS list
 * that becomes a three-column grid. The start button shows an install dialog when appStatus is
 * "1"; otherwise it loads and shows an app-open ad, then opens MME_StartActivity whatever the ad
 * outcome.
 */
package com.zenvolia.freetotokvideo.MoreApp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;
import com.zenvolia.freetotokvideo.ui.MME_StartActivity;

import app.ads.AdManager;
import app.ads.MoreAppAdapter;
import app.ads.MoreAppItem;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MME_MoreAppActivity extends Activity {
    /**
     * Stays "0" until a reply arrives, so before that the start button takes the ad path.
     */
    public static String appStatus = "0";
    public static String appLink, hdfVersion, latestVersion;
    /**
     * Static, so it outlives the screen; each fetch that reaches APPS_BACK refills it.
     */
    public static List<MoreAppItem> backApps = new ArrayList<>();
    /**
     * Overwritten from the AD object of each reply. A JSONException partway through leaves the
     * fields after the failing key at their earlier values.
     */
    public static String googleAppId = "", googleAdOne = "",
            googleAdTwo = "", googleAdThree = "", googleAdFour = "", googleAdFive = "",
            googleAdBanner = "", googleAdVideo = "", googleAdNative = "",
            facebookAdOne = "", facebookAdTwo = "", facebookAdThree = "", facebookAdFour = "",
            facebookAdFive = "", facebookAdBanner = "",
            facebookAdNative = "", facebookAdVideo = "",
            appnextAdOne = "", appnextAdTwo = "";
    RecyclerView moreAppsGrid;
    LinearLayout startButton;
    /**
     * Per-screen list that each reply appends to. Unlike backApps, it is never cleared.
     */
    List<MoreAppItem> moreApps = new ArrayList<>();
    /**
     * Ends in "&" because onCreate appends the debug parameter.
     */
    String apiUrl = "https://api.example/mnvjkB/api/get_common.php?app_id=68&";
    private Dialog loadingDialog;
    /**
     * Database path whose children VC_HDF and VC_Latest are read.
     */
    private String remoteConfigName = "MME_Video";


    @Override
    public void onBackPressed() {
        // Closes this activity and those below it with the same affinity, so back does not return
        // to an earlier screen.
        finishAffinity();
    }


    // set data to all views
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more_app);

        // Runtime grants exist only from API 23; earlier versions grant these permissions at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED
                    || this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED
                    || this.checkSelfPermission(Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] permissionRequest = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                androidx.core.app.ActivityCompat.requestPermissions(this, permissionRequest, 12);
            }
        }
        // FLAG_DEBUGGABLE is set for debuggable builds, so the query gets debug=true there and
        // debug=false otherwise.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        apiUrl += "debug=" + debuggable;
        // apiUrl must be complete before setupViews, because setupViews starts the chain that
        // sends it.
        setupViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Indexes 0 to 2 follow the order of the three permissions in the request array. A denial
        // asks again for all three, but only while the system would still show the request for one
        // of them; a permanent or automatic denial ends here.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

        } else {
            String[] permissionRequest = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            for (String permission : permissionRequest) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    androidx.core.app.ActivityCompat.requestPermissions(this, permissionRequest, 12);
                    // Stops after one new request. Its answer returns to this method and the loop
                    // runs again.
                    return;
                }
            }
        }
    }

    // initialize views
    @SuppressLint("ResourceType")
    private void setupViews() {
        startButton = findViewById(R.id.startbtn);
        moreAppsGrid = findViewById(R.id.grid_More_Apps);
        // The user cannot cancel this dialog. It closes only through dismiss: when offline at
        // setup, on a Firebase error, when the app-list request finishes or fails, or when the
        // screen is destroyed.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.show();
        Animation blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        startButton.startAnimation(blinkAnimation);
        // Asynchronous. Setup goes on to wire the button before any data arrives, so a tap can
        // come before appStatus is set.
        fetchRemoteConfig();
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compares against the value from the most recent reply, or "0" if no reply has
                // arrived.
                if (appStatus.equals("1")) {
                    showInstallDialog();
                } else {
                    // Each tap builds a new manager with its own ad slot, so a tap never reuses an
                    // ad loaded by an earlier tap.
                    final AppOpenManager appOpenManager = new AppOpenManager(MME_MoreAppActivity.this);
                    appOpenManager.loadAd(new AppOpenManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // Show is tried only after a successful load. The next screen opens in
                            // every branch, after dismissal when an ad shows and at once when a
                            // show fails.
                            appOpenManager.showAdIfAvailable(new AppOpenManager.AdCallback() {
                                @Override
                                public void onComplete() {
                                    Intent intentStart = new Intent(MME_MoreAppActivity.this, MME_StartActivity.class);
                                    startActivity(intentStart);
                                }

                                @Override
                                public void onError(String error) {
                                    Intent intentStart = new Intent(MME_MoreAppActivity.this, MME_StartActivity.class);
                                    startActivity(intentStart);
                                }

                            });
                        }

                        @Override
                        public void onError(String error) {
                            // A load failure skips the ad and goes straight to the start screen.
                            // This activity is not finished, so back from there returns here.
                            Intent intentStart = new Intent(MME_MoreAppActivity.this, MME_StartActivity.class);
                            startActivity(intentStart);
                        }
                    });
                }
            }

        });
        // This check runs after the Firebase read has started. The dialog closes at once, but that
        // read may still complete later and send the request.
        if (!isNetworkAvailable()) {
            loadingDialog.dismiss();
        }

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(MME_MoreAppActivity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected. With no active
        // network the info is null and the result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Sends one POST with a null body to apiUrl and handles the reply in the listener. The
     * anonymous subclass replaces the response's own cache times with fixed ones.
     */
    private void fetchAppList() {

        // send request to server and use response data
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, apiUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // get Ad Info
                    JSONObject ad_data = response.getJSONObject("AD");
                    // Each getString throws JSONException for a missing key, which jumps to the
                    // catch and leaves that field and all later ones unchanged.
                    appStatus = ad_data.getString("app_status");
                    appLink = ad_data.getString("app_link");
                    googleAppId = ad_data.getString("google_appid");
                    googleAdOne = ad_data.getString("google_i");
                    googleAdTwo = ad_data.getString("google_ii");
                    googleAdThree = ad_data.getString("google_iii");
                    googleAdFour = ad_data.getString("google_iiii");
                    googleAdFive = ad_data.getString("google_iiiii");
                    googleAdBanner = ad_data.getString("google_b");
                    googleAdVideo = ad_data.getString("google_v");
                    googleAdNative = ad_data.getString("google_n");
                    facebookAdOne = ad_data.getString("facebook_i");
                    facebookAdTwo = ad_data.getString("facebook_ii");
                    facebookAdThree = ad_data.getString("facebook_iii");
                    facebookAdFour = ad_data.getString("facebook_iiii");
                    facebookAdFive = ad_data.getString("facebook_iiiii");
                    facebookAdBanner = ad_data.getString("facebook_b");
                    facebookAdNative = ad_data.getString("facebook_n");
                    facebookAdVideo = ad_data.getString("facebook_v");
                    appnextAdOne = ad_data.getString("appnext_i");
                    appnextAdTwo = ad_data.getString("appnext_ii");

                    // get all apps list
                    JSONArray apps_data = response.getJSONArray("APPS");
                    for (int i = 0; i < apps_data.length(); i++) {
                        JSONObject appData = apps_data.getJSONObject(i);
                        // app_id arrives as text and is parsed. A non-numeric value throws
                        // NumberFormatException, which is not a JSONException.
                        int app_id = Integer.parseInt(appData.getString("app_id"));
                        String app_name = appData.getString("app_name");
                        String app_logo_url = appData.getString("app_logo_url");
                        String app_link = appData.getString("app_link");

                        MoreAppItem app = new MoreAppItem();
                        app.setAppId(app_id);
                        app.setAppName(app_name);
                        app.setAppLogoUrl(app_logo_url);
                        app.setAppLink(app_link);

                        moreApps.add(app);
                    }
                    JSONArray back_apps_data = response.getJSONArray("APPS_BACK");
                    // Cleared only after APPS parsed and APPS_BACK exists, so a reply without
                    // APPS_BACK keeps the previous back apps.
                    backApps.clear();
                    for (int i = 0; i < back_apps_data.length(); i++) {
                        JSONObject appData = back_apps_data.getJSONObject(i);
                        int app_id = Integer.parseInt(appData.getString("app_id"));
                        String app_name = appData.getString("app_name");
                        String app_logo_url = appData.getString("app_logo_url");
                        String app_link = appData.getString("app_link");

                        MoreAppItem app = new MoreAppItem();
                        app.setAppId(app_id);
                        app.setAppName(app_name);
                        app.setAppLogoUrl(app_logo_url);
                        app.setAppLink(app_link);

                        backApps.add(app);
                    }
                    // Reached only when the whole reply parsed, so a JSONException means no
                    // banner.
                    loadBannerAds();
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("fetchfail", e.getMessage());
                }
                // Runs after the try whether or not parsing succeeded. The grid then shows
                // whatever apps were added before a failure.
                moreAppsGrid.setLayoutManager(new GridLayoutManager(MME_MoreAppActivity.this, 3));
                MoreAppAdapter moreAppAdapter = new MoreAppAdapter(MME_MoreAppActivity.this, moreApps);
                moreAppsGrid.setAdapter(moreAppAdapter);
                // On success this is a second dismiss; dismissing a dialog that is not showing
                // does nothing.
                loadingDialog.dismiss();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network or parse error the grid gets no adapter.
                loadingDialog.dismiss();
                // Concatenation turns a null message into the text "null".
                Log.e("Volley Fail : ", volleyError.getMessage() + "");
            }
        }) {
            // Whatever entry parseCacheHeaders returns, or a new one when it returns null, gets fixed refresh
            // and expiry times that override anything taken from the response.
            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    com.android.volley.Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);

                    if (cacheEntry == null) {
                        cacheEntry = new com.android.volley.Cache.Entry();
                    }

                    final long cacheHitButRefreshed = 3 * 60 * 1000; // in 3 minutes cache will be hit, but also refreshed on background
                    final long cacheExpired = 24 * 60 * 60 * 1000; // in 24 hours this cache entry expires completely
                    long now = System.currentTimeMillis();

                    // Example: with now = 1,000,000 ms, softTtl is 1,180,000 and ttl is
                    // 87,400,000. Volley serves the entry without a refresh before softTtl, serves
                    // it and refreshes it between the two, and fetches anew after ttl.
                    final long softExpire = now + cacheHitButRefreshed;
                    final long ttl = now + cacheExpired;

                    // The raw bytes are cached, so a cache hit is parsed again through this same
                    // method.
                    cacheEntry.data = response.data;
                    cacheEntry.softTtl = softExpire;
                    cacheEntry.ttl = ttl;

                    String headerValue;
                    headerValue = response.headers.get("Date");
                    if (headerValue != null) {
                        // Date and Last-Modified become epoch milliseconds; each keeps its default
                        // when its header is absent.
                        cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }

                    headerValue = response.headers.get("Last-Modified");
                    if (headerValue != null) {
                        cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }

                    cacheEntry.responseHeaders = response.headers;

                    // Decoded with the charset from parseCharset. An unsupported charset or invalid JSON
                    // is wrapped and returned as an error result, not thrown.
                    final String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONObject(jsonString), cacheEntry);

                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // queue it to Volley request queue
        Volley.newRequestQueue(this).add(request);
    }

    // read version values from Firebase, then fetch the app list
    private void fetchRemoteConfig() {
        // Reads the node once; the listener is not kept for later changes.
        FirebaseDatabase.getInstance().getReference(remoteConfigName).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                // On cancel the app-list request is never sent, so the static fields keep their
                // initial values and the grid stays empty.
                loadingDialog.dismiss();
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // If getValue() returns null, concatenation stores the text "null", not a null
                // reference.
                hdfVersion = "" + snapshot.child("VC_HDF").getValue();
                latestVersion = "" + snapshot.child("VC_Latest").getValue();
                // The request is sent only from here, so at most once per successful read.
                fetchAppList();

            }
        });
    }

    // open App download link
    private void openAppLink() {
        // appLink is set from the same reply that made appStatus "1". ACTION_VIEW opens it in
        // whatever app handles the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
        startActivity(intent);
    }

    @SuppressLint("ResourceType")
    private void showInstallDialog() {
        // Cannot be cancelled, and neither image closes it; both only open appLink.
        Dialog dialog = new Dialog(MME_MoreAppActivity.this);
        View view = LayoutInflater.from(this)
                .inflate(
                        R.layout.dialog_info,
                        null
                );
        dialog.setContentView(view);
        dialog.setCancelable(false);//outside touch cancel;

        if (dialog.getWindow() != null) {

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        ImageView install = dialog.findViewById(R.id.instoll);
        ImageView install1 = dialog.findViewById(R.id.instoll1);
        install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppLink();

            }
        });
        install1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppLink();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // A reply that comes later finds the dialog already closed.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    private void loadBannerAds() {
        // Initialized before the banner loads into banner_container111.
        AdManager.getInstance().initializeAds(this);
        LinearLayout topAdsContainer = this.findViewById(R.id.banner_container111);
        AdManager.getInstance().loadBanner(this, topAdsContainer);


    }
}
