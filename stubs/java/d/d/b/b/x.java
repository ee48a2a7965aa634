// Stand-in for ExoPlayer's Player interface and its EventListener.
package d.d.b.b;

public interface x {
    interface b_2 {
        void w(f0 timeline, Object manifest, int reason);
        void D(com.google.android.exoplayer2.source.TrackGroupArray trackGroups, d.d.b.b.r0.e_2 trackSelections);
        void e(boolean isLoading);
        void t(boolean playWhenReady, int playbackState);
        void A0(int repeatMode);
        void k(h_2 parameters);
        void c(v error);
        void f(int reason);
        void r(boolean shuffleModeEnabled);
        void l();
    }
}
