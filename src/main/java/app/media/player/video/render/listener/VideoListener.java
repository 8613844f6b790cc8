package app.media.player.video.render.listener;

/**
 * What ViewHost.attachListener takes; nothing calls or implements it yet.
 */
public interface VideoListener {
}
