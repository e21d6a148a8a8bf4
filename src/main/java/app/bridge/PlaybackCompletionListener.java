/*
 * Clears the activity's playingPath when a MediaPlayer finishes, so the next play of that same
 * path builds a fresh player instead of restarting the finished one.
 */
package app.bridge;

import android.media.MediaPlayer;

import com.lingobridge.lingobridge_next.MainActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;

    public PlaybackCompletionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.playingPath = null;
    }
}
