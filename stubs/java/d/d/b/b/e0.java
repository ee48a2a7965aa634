// Stand-in for ExoPlayer's SimpleExoPlayer: reads the media once and reports buffering/ready.
package d.d.b.b;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CopyOnWriteArrayList;

public class e0 implements x {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<x.b_2> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady, released;
    private int state = 1, repeatMode;

    public void k(x.b_2 l) { listeners.addIfAbsent(l); }

    public void o(x.b_2 l) { listeners.remove(l); }

    public void a() { released = true; listeners.clear(); }

    public boolean f() { return playWhenReady; }

    public void r(boolean p) {
        playWhenReady = p;
        for (x.b_2 l : listeners) l.t(p, state);
    }

    public void y(int mode) {
        repeatMode = mode;
        for (x.b_2 l : listeners) l.A0(mode);
    }

    public void d0(d.d.b.b.p0.f_2 source) {
        state = 2;
        for (x.b_2 l : listeners) l.t(playWhenReady, 2);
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
                    for (x.b_2 l : listeners) l.c(new v(fail));
                    return;
                }
                state = 3;
                for (x.b_2 l : listeners) l.t(playWhenReady, 3);
            });
        }).start();
    }
}
