/*
 * Sends the AudioPlayer's video output to a TextureView by wrapping its SurfaceTexture in a
 * Surface once the texture is available.
 */
package app.settings

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

class TextureSurfaceListener(val audioPlayer: AudioPlayer) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val output = Surface(surface)
        audioPlayer.player.setVideoSurface(output)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
