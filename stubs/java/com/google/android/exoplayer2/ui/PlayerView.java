// Stand-in for ExoPlayer's PlayerView: a plain frame that holds its player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import d.d.b.b.x;

public class PlayerView extends FrameLayout {
    private x player;

    public PlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPlayer(x player) { this.player = player; }

    public x getPlayer() { return player; }
}
