/*
 * Callbacks for playback events: preparation, size changes, progress, buffering, start, completion
 * and errors.
 */
package app.player.video;

public interface VideoEventListener {
    void onPrepared();
    void onVideoSizeChanged(int width, int height);
    void onProgress(long current);
    void onCompletion();
    void onStart();
    void onBufferingUpdate(int percent, int bps);
    void onError(int type, String message, Throwable throwable);
}
