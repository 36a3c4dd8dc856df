package app.settings

import android.app.Application
import android.net.Uri
import android.util.Pair
import collect.ArrayBackedList
import collect.ListBase
import com.facebook.appevents.m_2
import datasource.BandwidthEstimator
import datasource.BandwidthEstimatorBuilder
import datasource.DataSourceProvider
import drm.DrmManager
import playback.MediaEntry
import playback.MediaEntryBuilder
import playback.PlayerBuilder
import playback.PlayerState
import playback.SetMediaSourcesMessage
import playback.SimplePlayer
import playback.SourceHolder
import playback.SourceSnapshot
import playback.SourceTimeline
import playerutil.PlayerUtil
import playerutil.SystemHandler
import proxy.ProxyFactory
import runtime.StateChecks
import seek.SeekPositionException
import source.PeriodId
import source.ProgressiveSource
import source.ProgressiveSourceFactory
import source.ShuffleIndices
import source.TrackGroupList
import java.util.Collections
import java.util.Random

/**
 * Builds one player and one data source provider up front. Each play call replaces the whole
 * playlist with a single progressive source and prepares it.
 */
class AudioPlayer(context: Application) {

    val player: SimplePlayer
    val mediaSource: DataSourceProvider

    init {
        val builderSupplier = ProxyFactory(context)
        val builder = builderSupplier.target as PlayerBuilder
        // A builder yields at most one player, because checkState throws once buildCalled is set.
        StateChecks.checkState(!builder.buildCalled)
        builder.buildCalled = true
        val simplePlayer = SimplePlayer(builder)
        simplePlayer.blockUntilReady()
        val core = simplePlayer.impl
        core.verifyThread()
        // Switch the player to repeat mode 2 and notify the listeners.
        if (core.repeatMode != 2) {
            core.repeatMode = 2
            val handler = core.internalPlayer.handler
            val pooled = SystemHandler.obtainPooled()
            // The new mode goes as the message's first argument, so the internal player receives
            // the same value as repeatMode.
            pooled.message = handler.handler.obtainMessage(11, 2, 0)
            pooled.send()
            val event = m_2()
            val listeners = core.listeners
            listeners.queueEvent(8, event)
            // Available commands are recomputed before flushing, so the queued listeners see the
            // updated set.
            core.updateAvailableCommands()
            listeners.flushEvents()
        }
        player = simplePlayer
        val meterBuilder = BandwidthEstimatorBuilder(context)
        val meter = BandwidthEstimator(
            meterBuilder.appContext,
            meterBuilder.initialBitrates,
            meterBuilder.maxWeight,
            meterBuilder.clock,
            meterBuilder.resetOnNetworkChange
        )
        mediaSource = DataSourceProvider(context, meter)
    }

    fun play(audioFilePath: String) {
        val mediaItemFactory = ProgressiveSourceFactory(mediaSource)
        val uri = Uri.parse(audioFilePath)
        val emptyEntry = MediaEntry.EMPTY
        val entryBuilder = MediaEntryBuilder()
        entryBuilder.uri = uri
        val entry = entryBuilder.build()
        val dataSourceFactory = mediaItemFactory.dataSourceFactory
        val extractorsFactory = mediaItemFactory.extractorsFactory
        val drmProvider = mediaItemFactory.drmProvider
        val drmConfig = entry.localConfig.drmConfig
        val drmManager: DrmManager
        if (drmConfig != null && PlayerUtil.sdkInt >= 18) {
            drmManager = synchronized(drmProvider.lock) {
                // Under the provider lock, a manager is rebuilt only when the DRM config differs
                // from the last one, so repeated plays with an equal config reuse it.
                if (!PlayerUtil.areEqual(drmConfig, drmProvider.lastConfig)) {
                    drmProvider.lastConfig = drmConfig
                    drmProvider.manager = drmProvider.createManager(drmConfig)
                }
                drmProvider.manager as DrmManager
            }
        } else {
            drmManager = DrmManager.UNSUPPORTED
        }
        val loadErrorPolicy = mediaItemFactory.loadErrorPolicy
        val checkInterval = mediaItemFactory.checkInterval
        val source = ProgressiveSource(entry, dataSourceFactory, extractorsFactory, drmManager, loadErrorPolicy, checkInterval)

        // Replace the whole playlist with the new source.
        val simplePlayer = player
        simplePlayer.blockUntilReady()
        val core = simplePlayer.impl
        core.verifyThread()
        core.verifyThread()
        val sources = Collections.singletonList(source)
        core.verifyThread()
        core.verifyThread()
        core.windowIndexOf(core.playbackInfo)
        core.positionMs()
        // This counts an operation whose acknowledgement is still pending. The prepare step below
        // adds another.
        core.pendingOperationAcks++
        if (!core.mediaSourceHolders.isEmpty()) {
            val size = core.mediaSourceHolders.size
            // Holders are removed from the end so the indices still to be removed stay valid.
            for (i in size - 1 downTo 0) {
                core.mediaSourceHolders.removeAt(i)
            }
            val oldOrder = core.shuffleOrder
            val shuffled = oldOrder.shuffled
            // Removed entries are dropped from the shuffle order, and later entries shift down by
            // size while negative entries stay as they are. With size 2, entries 0 and 1 are
            // dropped and an entry 3 becomes 1.
            val indices = IntArray(shuffled.size - size)
            var removed = 0
            for (i1 in shuffled.indices) {
                var index = shuffled[i1]
                if (index >= 0 && index < size) {
                    removed++
                } else {
                    val target = i1 - removed
                    if (index >= 0) {
                        index -= size
                    }
                    indices[target] = index
                }
            }
            // The new shuffle order is seeded from the old order's Random, so its sequence still
            // follows from that generator.
            val nextLong = oldOrder.random.nextLong()
            val random = Random(nextLong)
            core.shuffleOrder = ShuffleIndices(indices, random)
        }
        val holders = ArrayList<SourceHolder>()
        for (i in sources.indices) {
            // mediaSourceHolders is empty here, so inserting at i puts the single new source at
            // index 0.
            val holder = SourceHolder(sources[i], core.useLazyPreparation)
            holders.add(holder)
            val snapshots = core.mediaSourceHolders
            val uid = holder.uid
            val holderTimeline = holder.mediaSource.timeline
            snapshots.add(i, SourceSnapshot(holderTimeline, uid))
        }
        // The shuffle order is extended by exactly as many entries as holders were added.
        core.shuffleOrder = core.shuffleOrder.cloneAndInsert(holders.size)
        val timeline = SourceTimeline(core.mediaSourceHolders, core.shuffleOrder)
        if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
            throw SeekPositionException()
        }
        val startIndex = timeline.firstWindowIndex(false)
        val oldState = core.playbackInfo
        val pair: Pair<*, *>?
        if (timeline.isEmpty()) {
            core.maskingWindowIndex = startIndex
            core.maskingWindowPositionMs = 0L
            pair = null
        } else {
            val positionMs: Long
            val windowIndex: Int
            if (startIndex != -1 && startIndex < timeline.windowCount) {
                windowIndex = startIndex
                // -9223372036854775807 is Long.MIN_VALUE + 1. The same value is the start position
                // sent with the new sources and is passed to updatePlaybackInfo in the prepare
                // step.
                positionMs = -9223372036854775807L
            } else {
                windowIndex = timeline.firstWindowIndex(false)
                val window = core.window
                timeline.getWindow(windowIndex, window, 0L)
                positionMs = PlayerUtil.usToMs(window.defaultPositionUs)
            }
            pair = timeline.periodPosition(core.window, core.period, windowIndex, PlayerUtil.msToUs(positionMs))
        }
        // A non-empty timeline must resolve to a period position, because pair is dereferenced
        // with !! below.
        StateChecks.checkArgument(timeline.isEmpty() || pair != null)
        val oldTimeline = oldState.timeline
        val oldContentPosition = core.contentPositionOf(oldState)
        var state = oldState.copyWithTimeline(timeline)
        if (timeline.isEmpty()) {
            val placeholderId = PlayerState.placeholderPeriodId
            val positionUs = PlayerUtil.msToUs(core.maskingWindowPositionMs)
            state = state.copyWithNewPosition(placeholderId, positionUs, positionUs, positionUs, 0L, TrackGroupList.EMPTY, core.emptySelectorResult, ArrayBackedList.EMPTY).copyWithLoadingPeriodId(placeholderId)
            state.bufferedPositionUs = state.positionUs
        } else {
            val oldPeriodUid = state.periodId.periodUid
            val sdkInt = PlayerUtil.sdkInt
            val periodChanged = !oldPeriodUid.equals(pair!!.first)
            val periodId: PeriodId
            if (periodChanged) {
                val first = pair.first
                periodId = PeriodId(first)
            } else {
                periodId = state.periodId
            }
            val newPositionUs = pair.second as Long
            // The old position is made relative to its period. For example, 4 000 000 µs in a
            // period with positionInWindowUs 1 000 000 gives 3 000 000.
            var oldPositionUs = PlayerUtil.msToUs(oldContentPosition)
            if (!oldTimeline.isEmpty()) {
                oldPositionUs -= oldTimeline.getPeriodByUid(oldPeriodUid, core.period).positionInWindowUs
            }
            // There are three cases. At the same period and position, only the loading period may
            // change. Moving forward in the same period keeps the remaining buffer. Any other move
            // restarts buffering at the new position.
            if (!periodChanged && newPositionUs >= oldPositionUs) {
                if (newPositionUs == oldPositionUs) {
                    val loadingPeriodIndex = timeline.indexOfPeriod(state.loadingPeriodId.periodUid)
                    run l1@{
                        if (loadingPeriodIndex != -1) {
                            val loadingPeriod = core.period
                            timeline.getPeriod(loadingPeriodIndex, loadingPeriod, false)
                            val loadingWindowIndex = loadingPeriod.windowIndex
                            val uid = periodId.periodUid
                            val currentPeriod = core.period
                            timeline.getPeriodByUid(uid, currentPeriod)
                            // When the loading period sits in the same window as the current one,
                            // the state is left unchanged.
                            if (loadingWindowIndex == currentPeriod.windowIndex) {
                                return@l1
                            }
                        }
                        timeline.getPeriodByUid(periodId.periodUid, core.period)
                        val durationUs: Long
                        if (periodId.isAd()) {
                            durationUs = core.period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInGroup)
                        } else {
                            durationUs = core.period.durationUs
                        }
                        state = state.copyWithNewPosition(periodId, state.positionUs, state.positionUs, state.requestedContentPositionUs, durationUs - state.positionUs, state.trackGroups, state.selectorResult, state.staticMetadata).copyWithLoadingPeriodId(periodId)
                        state.bufferedPositionUs = durationUs
                    }
                } else {
                    StateChecks.checkState(!periodId.isAd())
                    // The buffer shrinks by the distance moved and never goes below zero. For
                    // example, 10 000 000 buffered minus a 3 000 000 move leaves 7 000 000.
                    val bufferedDurationUs = Math.max(0L, state.totalBufferedDurationUs - (newPositionUs - oldPositionUs))
                    val bufferedPositionUs = state.bufferedPositionUs
                    // The buffered position moves with playback only while the loading period is
                    // the playing period.
                    val newBufferedPositionUs = if (state.loadingPeriodId.equals(state.periodId)) newPositionUs + bufferedDurationUs else bufferedPositionUs
                    state = state.copyWithNewPosition(periodId, newPositionUs, newPositionUs, newPositionUs, bufferedDurationUs, state.trackGroups, state.selectorResult, state.staticMetadata)
                    state.bufferedPositionUs = newBufferedPositionUs
                }
            } else {
                // Ad periods fail checkState on this path and on the forward path, because only
                // the same-position path handles them.
                StateChecks.checkState(!periodId.isAd())
                val trackGroups = if (periodChanged) TrackGroupList.EMPTY else state.trackGroups
                val selectorResult = if (periodChanged) core.emptySelectorResult else state.selectorResult
                val metadata = if (periodChanged) {
                    val emptyIterator = ListBase.emptyIterator
                    ArrayBackedList.EMPTY
                } else {
                    state.staticMetadata
                }
                state = state.copyWithNewPosition(periodId, newPositionUs, newPositionUs, newPositionUs, 0L, trackGroups, selectorResult, metadata).copyWithLoadingPeriodId(periodId)
                state.bufferedPositionUs = newPositionUs
            }
        }
        var playbackState = state.playbackState
        val bufferingState = 2
        // The state stays unchanged when startIndex is -1 or the state is 1. Otherwise it becomes
        // 2 if the start window exists and 4 if it does not.
        if (startIndex != -1 && playbackState != 1) {
            if (!timeline.isEmpty() && startIndex < timeline.windowCount) {
                playbackState = 2
            } else {
                playbackState = 4
            }
        }
        val maskedState = state.copyWithPlaybackState(playbackState)
        val internalPlayer = core.internalPlayer
        val startPositionUs = PlayerUtil.msToUs(-9223372036854775807L)
        val shuffleOrder = core.shuffleOrder
        // The masked state is published right after the sources are posted, without waiting for
        // the internal player to answer.
        internalPlayer.handler.obtain(17, SetMediaSourcesMessage(holders, shuffleOrder, startIndex, startPositionUs)).send()
        core.updatePlaybackInfo(maskedState, 0, 1, !core.playbackInfo.periodId.periodUid.equals(maskedState.periodId.periodUid) && !core.playbackInfo.timeline.isEmpty(), 4, core.positionUsOf(maskedState))

        // Prepare playback.
        core.verifyThread()
        val playWhenReady = core.playWhenReady()
        val focusResult = core.audioFocus.updateAudioFocus(2, playWhenReady)
        core.updatePlayWhenReady(focusResult, if (playWhenReady && focusResult != 1) 2 else 1, playWhenReady)
        val currentState = core.playbackInfo
        // Prepare runs only from state 1. It clears any error, moves to 4 for an empty timeline
        // and to 2 otherwise, and counts one more pending acknowledgement.
        if (currentState.playbackState == 1) {
            val clearedState = currentState.copyWithPlaybackError(null)
            val preparingState = clearedState.copyWithPlaybackState(if (clearedState.timeline.isEmpty()) 4 else bufferingState)
            core.pendingOperationAcks++
            val handler = core.internalPlayer.handler
            val pooled = SystemHandler.obtainPooled()
            pooled.message = handler.handler.obtainMessage(0)
            pooled.send()
            core.updatePlaybackInfo(preparingState, 1, 1, false, 5, -9223372036854775807L)
        }
    }
}
