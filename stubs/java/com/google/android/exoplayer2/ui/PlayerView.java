// Stand-in for ExoPlayer's PlayerView: a plain frame that holds its player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPlayer(Player player) { this.player = player; }

    public Player getPlayer() { return player; }
}
