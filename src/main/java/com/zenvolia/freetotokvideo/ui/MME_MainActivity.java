/*
 * Fetches a JSON list of video URLs with Volley, fills the shared static videoList and shows each
 * video's file name in a ListView. onCreate wires the tap handler before starting the fetch. The
 * reply arrives later on the main thread, replaces videoList and sets a new adapter. A tap passes
 * the row position to PopularSwipeVideoActivity, which depends on rows and videoList entries
 * lining up one to one.
 */
package com.zenvolia.freetotokvideo.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;

import app.core.main.model.VideoItem;
import app.core.util.crypto.AesUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video list. It loads the same URL list as MME_BetweenActivity into videoList, shows one row per
 * video, and a tap opens PopularSwipeVideoActivity at that row.
 */
public class MME_MainActivity extends Activity {
    /**
     * Read by PopularSwipeVideoActivity, whose positions index this list.
     */
    public static List<VideoItem> videoList = new ArrayList<>();
    /**
     * Address that fetchVideos requests after AesUtil.decryptUrl. It is public and non-final, so
     * it can be changed before onCreate starts the fetch.
     */
    public String encryptedUrl = "BF600DAFE5CE5C8876A25FA6D93D1579068136D8C03439ECFF6310945DA2E2CE525279A7B7BF0C73B4716E668305FC56840D49F508D51004C0D258435C14E4424C89C0DD708CBD12344267E625AA2686";
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.video_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MME_MainActivity.this, PopularSwipeVideoActivity.class);
                // The row position equals the index in videoList because both are built in the
                // same loop; the receiving screen reads it under this key.
                intent.putExtra("posss12", position);
                startActivity(intent);
            }
        });
        fetchVideos();
    }

    /**
     * Each entry of the "data" array is both the video and its thumbnail.
     */
    public final void fetchVideos() {
        StringRequest request = new StringRequest(Request.Method.GET, AesUtil.decryptUrl(encryptedUrl), new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    // If the body or its "data" array is missing, the JSONException comes before
                    // the clear, so the previous list and adapter stay as they were.
                    JSONArray jsonArray = new JSONObject(s).getJSONArray("data");
                    List<String> names = new ArrayList<>();
                    // The list is static, so it outlives this activity and is only replaced here
                    // after a reply has parsed.
                    videoList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String url = jsonArray.getString(i);
                        videoList.add(new VideoItem(url, url));
                        // Only the part after the last slash is shown, so a/b/clip.mp4 becomes
                        // clip.mp4; with no slash, lastIndexOf gives -1 and the whole URL is kept.
                        names.add(url.substring(url.lastIndexOf("/") + 1));
                    }
                    listView.setAdapter(new ArrayAdapter<>(MME_MainActivity.this, android.R.layout.simple_list_item_1, names));
                } catch (JSONException e) {
                    Log.e("fetchfail", e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Appending "" turns a null message into the text "null", so Log.e always gets a
                // string.
                Log.e("Volley Fail : ", error.getMessage() + "");
            }
        });
        // A new request queue is built on each call. Volley delivers both listeners on the main
        // thread, which is why onResponse can set the adapter directly.
        Volley.newRequestQueue(this).add(request);
    }
}
