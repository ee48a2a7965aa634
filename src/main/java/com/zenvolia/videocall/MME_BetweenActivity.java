/*
 * Shows a five-second countdown while fetching a list of URLs from an endpoint whose address is
 * stored encrypted and decrypted through AesUtil. When the timer has ended and at least one URL
 * has arrived, it waits one second and picks a random URL. It then shows an interstitial and, on
 * dismissal, opens MME_DisplayActivity with that URL under the "Random" extra. The flags
 * timerFinished, dataLoaded and isNavigating let either order work: a timer that ends first waits
 * for the response, and a response that arrives late calls the timer's onFinish itself. It also
 * asks for camera and storage permissions, and back leads to MME_StartActivity.
 */
package com.zenvolia.videocall;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;
import com.zenvolia.freetotokvideo.ui.MME_StartActivity;

import app.ads.AdManager;
import app.core.util.Utils;
import app.core.util.crypto.AesUtil;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MME_BetweenActivity extends Activity {
    public CountDownTimer countDownTimer;
    public TextView timerText;
    public ImageView progressGif, backButton;

    /**
     * Bounds of the random draw, set fresh by pickRandomIndex from the current list size.
     */
    public int rangeMin ,rangeMax ;
    /**
     * Index into urls, chosen by pickRandomIndex and read when the ad closes.
     */
    public int randomIndex ;

    /**
     * Filled by fetchUrls and cleared before each request, so it holds only one response.
     */
    public ArrayList<String> urls = new ArrayList<>();
    public String currentUrl;


    /**
     * Encrypted endpoint address; fetchUrls passes it through AesUtil.decryptUrl at request time.
     */
    public String encryptedUrl= "BF600DAFE5CE5C8876A25FA6D93D1579068136D8C03439ECFF6310945DA2E2CE525279A7B7BF0C73B4716E668305FC56840D49F508D51004C0D258435C14E4424C89C0DD708CBD12344267E625AA2686";
    /**
     * Set once the countdown ends. The response handler reads it to decide whether to finish
     * navigation itself.
     */
    public Boolean timerFinished=false;
    public Handler handler = new Handler();
    /**
     * isNavigating blocks a second navigation while the delayed step is pending. dataLoaded is
     * true only when the last response held at least one URL.
     */
    public Boolean isNavigating = false, dataLoaded=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.between_activity);

        // The native ad is requested only when there is a connection.
        if (AdManager.isNetworkConnected(this)) {
            // Load native ad
            AdManager.getInstance().loadNativeAd(this,
                    findViewById(R.id.fl_adplaceholder5),
                    findViewById(R.id.native_ad_container5));
        }

        StringBuilder urlText = new StringBuilder().append("onCreate: url: ");
        AdManager.getInstance().initializeAds(this);
        try {
            urlText.append(AesUtil.decrypt(encryptedUrl));
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        // If a request is made, its outcome arrives in onRequestPermissionsResult under request
        // code 4.
        checkPermissions();
        progressGif = findViewById(R.id.gifprogress);

        timerText = findViewById(R.id.timer_txt);
        backButton = findViewById(R.id.imageView3);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The request starts before the timer, so a fast response finds timerFinished false and
        // leaves navigation to onFinish.
        fetchUrls();


        // Five seconds with one-second ticks. Each tick shows whole seconds left by integer
        // division; for example, 3400 ms shows 3.
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                timerFinished = false;
                timerText.setText("" + millisUntilFinished / 1000);

            }

            public void onFinish() {
                timerFinished=true;
                timerText.setText("00:00");
                // Navigation needs the list to be loaded. A list that arrives after the timer ends
                // calls onFinish again from the response.
                if(!isNavigating && dataLoaded) {
                    // Set before posting, so a second onFinish call during the one-second delay,
                    // whether from the timer or from the response, does nothing.
                    isNavigating = true;
                    // Handler() binds to the current thread's looper. onFinish runs on the main
                    // thread in both call paths, so the delayed step runs there too.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            pickRandomIndex();
                            // Cleared before the ad is shown, so a later onFinish call could
                            // schedule navigation again.
                            isNavigating = false;

                            AdManager.getInstance().showInterstitial(MME_BetweenActivity.this, new AdManager.AdCloseCallback() {
                                @Override
                                public void onAdDismissed() {
                                    // Open the display activity with a randomly picked url
                                    Intent intent = new Intent(MME_BetweenActivity.this, MME_DisplayActivity.class);
                                    // randomIndex falls within the loaded list.
                                    intent.putExtra("Random", urls.get(randomIndex));
                                    startActivity(intent);
                                    // Finishing removes this screen from the back stack.
                                    finish();
                                }
                            });

                        }
                    },1000);
                }
            }
        }.start();

    }

    /**
     * Loads the URL list from the decrypted endpoint. dataLoaded becomes true only after the whole
     * "data" array has been read and held at least one URL.
     */
    public final void fetchUrls() {
        // Clearing first keeps a repeated call from appending to an old list.
        urls.clear();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, AesUtil.decryptUrl(encryptedUrl),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {

                            JSONObject jsonObject = new JSONObject(s);
                            // Expected shape: a JSON object whose "data" array holds the URLs as
                            // strings. A missing array throws JSONException and leaves dataLoaded
                            // false.
                            JSONArray jsonArray = jsonObject.getJSONArray("data"); // Extract "data" array
                            new Utils();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                currentUrl = (String) jsonArray.get(i);
                                urls.add(currentUrl);
                            }
                            dataLoaded = !urls.isEmpty();
                            // The finishing and destroyed checks stop a late response from
                            // navigating away from a screen the user has already left.
                            if (timerFinished && !isFinishing() && !isDestroyed()) {
                                countDownTimer.onFinish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed body leaves dataLoaded false, so the timer's end alone
                            // never navigates and the screen stays until back is pressed.
                            dataLoaded=false;

                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    // Network failures have the same outcome: no navigation happens.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Handle error here
                        dataLoaded=false;
                    }
                }) {
            // Every request carries a "token" header.
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                // Add headers here
                Map<String, String> headers = new HashMap<>();
                headers.put("token", "YOUR_API_TOKEN");
                return headers;
            }
        };

        // A new request queue is created for each call.
        Volley.newRequestQueue(this).add(stringRequest);
    }


    /**
     * Collects the permissions not yet granted, storage first and then camera, and requests them
     * together under code 4. Returns true only when both were already granted.
     */
    public final boolean checkPermissions() {
        int cameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            androidx.core.app.ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 4);
            return false;
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

   /**
    * Only reached after dataLoaded was true, so urls has at least one entry. For three URLs,
    * rangeMax is 2 and the draw is nextInt(3).
    */
   public void pickRandomIndex() {

        rangeMin = 0;
        rangeMax = urls.size() - 1;
        Random r = new Random();
        // nextInt(urls.size()) returns 0..size-1, so both ends of the loaded list can be picked.
        randomIndex = r.nextInt((rangeMax - rangeMin) + 1) + rangeMin;
    }

    /**
     * On request code 100, this reinitializes ads and then reports RESULT_OK with an empty intent
     * to whatever started the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            AdManager.getInstance().initializeAds(this);
            Intent resultIntent = new Intent();
            setResult(Activity.RESULT_OK, resultIntent);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults){
        // Both permissions default to granted in perms, so one missing from the result arrays
        // counts as granted. The arrays then overwrite the defaults.
        if(requestCode == 4) {
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);


            if(grantResults.length > 0) {
                for(int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                // On any denial the live state is read again, and the toast appears only when both
                // are still denied. For example, camera denied with storage granted shows nothing.
                if(perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    boolean cameraGranted = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    boolean storageGranted = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    if(cameraGranted || storageGranted) {

                    } else {
                        Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        // Cancelling keeps onFinish from firing after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled before leaving so its onFinish cannot also start navigation.
        countDownTimer.cancel();
        Intent intent = new Intent(MME_BetweenActivity.this, MME_StartActivity.class);
        startActivity(intent);
        finish();
    }
}
