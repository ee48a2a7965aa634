// Stand-in for ExoPlayer's SimpleExoPlayer: reads the media once and reports buffering/ready.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady, released;
    private int state = STATE_IDLE, repeatMode;

    public void addListener(Player.EventListener l) { listeners.addIfAbsent(l); }

    public void removeListener(Player.EventListener l) { listeners.remove(l); }

    public void release() { released = true; listeners.clear(); }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public void setPlayWhenReady(boolean p) {
        playWhenReady = p;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(p, state);
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
        for (Player.EventListener l : listeners) l.onRepeatModeChanged(mode);
    }

    /**
     * Reads the whole file once on a new thread, then posts READY or onPlayerError to the main
     * looper. Nothing is decoded or played, unlike ExoPlayer, which streams and renders the media.
     */
    public void prepare(ExtractorMediaSource source) {
        state = STATE_BUFFERING;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, STATE_BUFFERING);
        new Thread(() -> {
            Exception error = null;
            try {
                source.factory.base.read(source.uri);
            } catch (Exception e) {
                error = e;
            }
            final Exception fail = error;
            main.post(() -> {
                if (released) return;
                if (fail != null) {
                    for (Player.EventListener l : listeners) l.onPlayerError(new ExoPlaybackException(fail));
                    return;
                }
                state = STATE_READY;
                for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, STATE_READY);
            });
        }).start();
    }
}
