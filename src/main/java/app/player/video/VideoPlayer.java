/*
 * Controls playback and reports duration, position, buffered percentage and whether it is playing.
 */
package app.player.video;

public interface VideoPlayer {
    void start();

    void pause();

    void seekTo(long p);

    long getDuration();

    long getCurrentPosition();

    int getBufferedPercentage();

    boolean isPlaying();
}
