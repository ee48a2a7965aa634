/*
 * Plays a full-screen vertical feed of videos from MME_MainActivity.videoList, one page per item,
 * with a PagerSnapHelper snapping each page into place. A scroll listener turns the vertical
 * scroll offset into a page index. Each time that index changes, it releases the single shared
 * player and builds a new ExoPlayer bound to the PlayerView inside the visible item. Every fourth
 * page change also shows an interstitial and rebuilds the player again once the ad is dismissed.
 * The activity registers itself as the player's event listener, so buffering and ready states
 * drive the spinner and the thumbnail overlay.
 */
package com.zenvolia.freetotokvideo.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.squareup.picasso.Picasso;

import app.core.main.adapter.VideoFeedAdapter;
import app.ads.AdManager;
import app.core.main.model.VideoItem;

/**
 * Of the Player.EventListener callbacks, only onPlayerStateChanged does any work; the rest are
 * empty.
 */
public class PopularSwipeVideoActivity extends AppCompatActivity implements Player.EventListener {
    /**
     * Index of the page now playing. It starts at -1, so the first onScrolled call, whose computed
     * index is at least 0, always counts as a page change and starts playback.
     */
    public int currentPosition = -1;
    /**
     * The one live player. resetAndPlay releases it before playVideoAt replaces it, and the
     * lifecycle methods pause or release whatever it holds.
     */
    public SimpleExoPlayer player;

    // vars
    public static int startIndex;
    /**
     * Number of interstitials shown so far. Only its parity is read, and both parities lead to the
     * same call.
     */
    public int adToggleCount = 0;
    /**
     * Page changes seen so far. When it reaches a multiple of 4, that change goes through an
     * interstitial.
     */
    public int pageChangeCount = 0;


    // widgets
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public VideoFeedAdapter adapter;
    public Context context;
    public ImageView videoImage;
    public ProgressBar progressBar;

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // Buffering shows the spinner. Ready hides both the spinner and the thumbnail set in
        // playVideoAt, so the thumbnail covers the view until frames are ready. Other states leave
        // both as they are.
        if (playbackState == Player.STATE_BUFFERING) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            progressBar.setVisibility(View.GONE);
            videoImage.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.feed_swipe_video);
        context = this;

        // Initialize ad manager
        AdManager.getInstance().initializeAds(this);
        // startIndex is static, so the start page read from the "posss12" extra (0 if absent) is
        // shared by every instance of this activity; initViews scrolls to it.
        startIndex = getIntent().getIntExtra("posss12", 0);
        initViews();

        Toast.makeText(this, "Swap buttom to top", Toast.LENGTH_SHORT).show();

    }


    @SuppressLint("WrongConstant")
    public final void initViews() {
        progressBar = findViewById(R.id.p_bar);
        videoImage = findViewById(R.id.video_image);
        recyclerView = findViewById(R.id.recylerview);
        // The index math in onScrolled assumes each item is as tall as the RecyclerView, which
        // this vertical, non-reversed layout and the snap helper rely on.
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The adapter and playVideoAt read the same static list, so adapter positions map directly
        // to indices in videoList.
        adapter = new VideoFeedAdapter(this, MME_MainActivity.videoList);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with a RecyclerView 800 px tall and an offset of 1700 px, 1700 / 800 =
                // 2, so page 2 is current. Integer division keeps the old index until the next
                // item's top passes the view's top.
                int delta = recyclerView.computeVerticalScrollOffset();
                int newPosition = delta / recyclerView.getHeight();

                // This runs on every scroll callback, not only on page changes.
                AdManager.getInstance().initializeAds(PopularSwipeVideoActivity.this);
                if (newPosition != currentPosition) {
                    currentPosition = newPosition;
                    pageChangeCount++;

                    // Offline, only a toast is shown here. The branch below still rebuilds the
                    // player, either directly or after the ad.
                    if (!hasInternet(PopularSwipeVideoActivity.this)) {
                        Toast.makeText(PopularSwipeVideoActivity.this, "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
                    } else {


                        resetAndPlay();
                    }

                    // Show ad every 4 vertical swipes
                      if (pageChangeCount % 4 == 0) {
                        // Example: page changes 4, 8 and 12 reach this point, while all others
                        // take the direct replay path. Both parities of adToggleCount make the
                        // same showInterstitial call.
                        if (adToggleCount % 2 == 0) {
                            AdManager.getInstance().showInterstitial(PopularSwipeVideoActivity.this, new AdManager.AdCloseCallback() {
                                @Override
                                public void onAdDismissed() {
                                    // Once the ad closes, the callback rebuilds the player for
                                    // currentPosition as read at that moment, so it also picks up
                                    // any page change made while the ad was up.
                                    resetAndPlayOf(PopularSwipeVideoActivity.this);
                                }
                            });
                        } else {
                            AdManager.getInstance().showInterstitial(PopularSwipeVideoActivity.this, new AdManager.AdCloseCallback() {
                                @Override
                                public void onAdDismissed() {
                                    resetAndPlayOf(PopularSwipeVideoActivity.this);
                                }
                            });
                        }
                        adToggleCount++;
                    }
                    else
                    resetAndPlayOf(PopularSwipeVideoActivity.this);

                }
            }
        });
        // Jumps to the start page without animation. Playback for it begins from the onScrolled
        // call RecyclerView makes after the resulting layout, not from here.
        recyclerView.scrollToPosition(startIndex);
    }


    /**
     * These static wrappers let the anonymous listeners reach the instance methods through an
     * explicit activity reference.
     */
    public static boolean hasInternet(PopularSwipeVideoActivity activity) {
        return activity.isNetworkConnected();
    }

    public static void resetAndPlayOf(PopularSwipeVideoActivity activity) {
        activity.resetAndPlay();
    }


    /**
     * Returns true only when there is an active network and it reports itself connected; no active
     * network yields false.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * The old player is released before the new one is built, so only one player is prepared at a
     * time. The banner is reloaded into banner_container7 on every call.
     */
    public final void resetAndPlay() {
        releasePlayer();
        AdManager.getInstance().loadBanner(this, findViewById(R.id.banner_container7));
        playVideoAt(currentPosition);
    }

    /**
     * The field keeps pointing at the released instance until playVideoAt assigns the new one.
     */
    public void releasePlayer() {
        if (player != null) {
            player.removeListener(this);
            player.release();
        }
    }

    /**
     * Needs position to be a valid index in videoList, and the item at that position must be laid
     * out, because its PlayerView is looked up through the layout manager.
     */
    public void playVideoAt(int position) {
        VideoItem currentVideo = MME_MainActivity.videoList.get(position);


        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        final SimpleExoPlayer exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
        // Util.getUserAgent joins the given name with the app version and platform details.
        String userAgent = Util.getUserAgent(context, "applicationInfo.getAppName()");
        // Connect and read timeouts are 8000 ms each, and the final true lets redirects between
        // HTTP and HTTPS be followed.
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true);
        // DefaultDataSourceFactory hands http and https URIs to the HTTP factory and serves local
        // schemes itself. ExtractorMediaSource plays the URL as a single progressive file.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(currentVideo.videoUrl), new DefaultDataSourceFactory(context, null, defaultHttpDataSourceFactory), defaultExtractorsFactory, null, null);

        // The thumbnail stays visible until the listener sees the ready state.
        videoImage.setVisibility(View.VISIBLE);
        // Picasso loads asynchronously, so the image may land in the view after the ready state
        // has already hidden it.
        Picasso.get().load(currentVideo.thumbnailUrl).into(videoImage);
        // on below line we are adding media source  to exoplayer.
        exoPlayer.prepare(mediaSource);

        // on below line we are setting our repeat mode to on loop.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        // on below line we are adding listener to our exoplayer.
        exoPlayer.addListener(this);

        // on below line we are setting player to
        // our player view on below line.
        View parentView = layoutManager.findViewByPosition(position);
        // findViewById here searches only within this item's view, so the player attaches to the
        // page being shown.
        final PlayerView playerView = parentView.findViewById(R.id.playerview);
        playerView.setPlayer(exoPlayer);


        // on below line we are starting video playback when its prepared.
        exoPlayer.setPlayWhenReady(true);

        // The tap handler below reads the play state from exoPlayer but sets it through this
        // field. Both name the same player until the next page change reassigns the field.
        player = exoPlayer;
        // Returning true from onTouch consumes every touch on the PlayerView, so the detector
        // alone decides what a gesture does; a single tap flips between play and pause.
        playerView.setOnTouchListener(new View.OnTouchListener() {
            public GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    super.onSingleTapUp(event);
                    //if you pause the video it will resume and if you resume the video it will pause


                    if (!exoPlayer.getPlayWhenReady()) {
                        player.setPlayWhenReady(true);

                    } else {
                        player.setPlayWhenReady(false);

                    }
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    super.onLongPress(event);
                }

                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    return super.onDoubleTap(event);
                }

                @Override
                public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                    super.onFling(event1, event2, velocityX, velocityY);
                    float distance = Math.abs(event1.getX() - event2.getX());
                    // horizontal fling distance is checked but no action is taken
                    if (distance > 100) {
                        if (distance < 1000) {

                        } else if (distance == 1000) {

                        }
                    }
                    return true;
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Pausing and stopping only halt playback; the player stays prepared. Playback resumes only
     * through a tap or a page change.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null)
            player.setPlayWhenReady(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (player != null)
            player.setPlayWhenReady(false);
    }

    /**
     * Releases whichever player the field last held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null)
            player.release();
    }
}
