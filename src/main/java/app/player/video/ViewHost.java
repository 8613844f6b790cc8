/*
 * Wraps a rendering view that accepts a video listener, can be resized and can be detached.
 */
package app.player.video;

import android.view.View;
import app.media.player.video.render.listener.VideoListener;

public interface ViewHost {
    View getView();

    void attachListener(VideoListener listener);

    void resize(int width,int height);

    void detach();
}
