// Stand-in for ExoPlayer's PlayerView (ExoPlayer is not served): a FrameLayout holding the
// SurfaceView whose surface the player's android.media.MediaPlayer draws the video into.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import unnamed.SimplePlayer;

public class PlayerView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private SimplePlayer player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the video of the given player: the previous one, if any, stops drawing here. */
    public void setPlayer(SimplePlayer player) {
        Surface surface = surfaceView.getHolder().getSurface();
        boolean surfaceReady = surface != null && surface.isValid();
        if (this.player != null && surfaceReady) {
            this.player.setVideoSurface(null);
        }
        this.player = player;
        if (player != null && surfaceReady) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setVideoSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.setVideoSurface(null);
        }
    }
}
