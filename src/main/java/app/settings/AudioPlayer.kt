/*
 * Wraps an ExoPlayer that loops whatever it plays, and turns a path or URI string into a
 * progressive media source built on a shared data source factory.
 */
package app.settings

import android.app.Application
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource

class AudioPlayer(context: Application) {

    val player: ExoPlayer
    val dataSourceFactory: DataSource.Factory

    init {
        val exoPlayer = ExoPlayer.Builder(context).build()
        // Repeat mode 2 (all) loops the single source.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        player = exoPlayer
        val meter = DefaultBandwidthMeter.Builder(context).build()
        // The data source factory reports each transfer to the bandwidth meter.
        dataSourceFactory = DefaultDataSource.Factory(context).setTransferListener(meter)
    }

    fun play(audioFilePath: String) {
        // Every call builds a new source, and setMediaSource drops the previous one, so the player
        // holds one item at a time.
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val uri = Uri.parse(audioFilePath)
        val source = mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))

        // Replace the whole playlist with the new source.
        player.setMediaSource(source)

        // Prepare playback.
        player.prepare()
    }
}
