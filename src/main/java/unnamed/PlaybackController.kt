/*
 * Keeps the app's play queue: a PlayList loaded lazily from the "play_list" shared preferences,
 * cached in a field, changed by the add, remove, position and stop-tag methods, and written back
 * as JSON by save, which also pushes the item count to both UnreadCounts play nodes. Reading
 * playlist or position, or calling getPlayList, performs the load; most mutators act on the cached
 * field through a safe call and do nothing until that load has happened. The play entry points get
 * a PlayService from the activity, insert the item at the current position when it is not queued
 * yet, and then either start playback there or toggle the existing entry. The companion turns
 * stored items, parsed feed items and explore results into PlayData.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.renvavel.feedme.R
import com.renvavel.feedme.FeedUtils
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.core.PlayData
import com.renvavel.feedme.core.PlayItem
import com.renvavel.feedme.core.PlayList
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.service.play.PlayService
import com.renvavel.feedme.ui.MainActivity
import com.renvavel.feedme.ui.explore.list.ExploreResult
import com.renvavel.feedme.view.event.PlayListChangedEvent
import com.renvavel.rssparser.Rss
import com.renvavel.utils.orZero
import kotlin.math.absoluteValue

/**
 * The ToastDelegate supertype supplies the toast call used by addItemWithToast; core goes to the
 * base class and is read back for preferences, the data loader and toasts.
 */
class PlaybackController(core: Core) : BaseCoreController(core), ToastDelegate {

    /**
     * Named companion, so the factories can be called as PlaybackController.fromItem(...) or
     * through PlayDataFactory; none of them touches the play list.
     */
    companion object PlayDataFactory {

        // from item
        fun fromItem(item: Item, context: Context, read: Boolean = false): PlayData {
            // Uses the feed attached to the item and falls back to a repository lookup by fid; if
            // both are null, the feed id and URL stay null and the feed title becomes empty.
            val feed = item.feed ?: FeedRepository.INSTANCE.getFeedById(item.fid, context)
            // Kind is 1 for podcasts and 0 otherwise; read defaults to false.
            return PlayData(
                item.id.orEmpty(),
                if (item.isPodcast) 1 else 0,
                item.title.orEmpty(),
                feed?.id,
                feed?.title ?: "",
                item.visual,
                item.link,
                feed?.feedUrl,
                item.publisheddate?.time,
                item.podcastUrl,
                item.podcastSize,
                item.podcastDuration,
                item.podcastPath,
                item.txtcnt,
                read = read
            )
        }

        // from Rss feed
        fun fromRssItem(item: Rss.Channel.Item, channel: Rss.Channel): PlayData {
            // Feed items are always kind 1, take their id from the cleaned link and have no local
            // path or text count; the duration text goes through parseDuration, so an unparseable
            // value becomes null.
            return PlayData(
                FeedUtils.cleanUrl(item.link),
                1,
                item.title ?: "",
                channel.feedId,
                channel.title ?: "",
                item.iconUrl,
                item.link,
                channel.link,
                item.pubDate,
                item.audioUrl,
                item.length?.toInt(),
                parseDuration(item.duration),
                null,
                null,
            )
        }

        // from Find result
        fun fromExploreResult(result: ExploreResult): PlayData {
            // Explore results have no feed id, an empty feed title and feed URL, always use kind
            // 1, pass 0 as size and pass the length in seconds as duration.
            return PlayData(
                FeedUtils.cleanUrl(result.webUrl),
                1,
                result.title ?: "",
                null,
                "",
                result.iconUrl,
                result.webUrl,
                "",
                result.updated,
                result.audio,
                0,
                result.audio_length_sec,
                null,
                null,
            )
        }

        // format 'h:m:s' or 'm:s'
        fun parseDuration(duration: String?): Int? {
            // A missing duration gives null rather than 0.
            if (duration == null) {
                return null
            }
            try {
                val splits = duration.split(":")
                // Example: "1:02:03" gives 3600 + 120 + 3 = 3723 and "4:05" gives 245; a bare "90"
                // splits into one part and falls to the else branch.
                return when (splits.size) {
                    3 -> {
                        splits[0].toInt() * 3600 + splits[1].toInt() * 60 + splits[2].toInt()
                    }

                    2 -> {
                        splits[0].toInt() * 60 + splits[1].toInt()
                    }

                    else -> {
                        null
                    }
                }
            } catch (e: Exception) {
                // A non-numeric part such as "1:xx" makes toInt throw, and that is reported as
                // null.
                return null
            }
        }
    }

    /**
     * Cache of the stored list; null until getPlayList loads it, and the safe calls below skip
     * their work while it is null.
     */
    private var playList: PlayList? = null
    /**
     * Last reported playback offset, compared with the playing item's playMsec in saveProgress;
     * getProgress overwrites it from the list.
     */
    private var progress = 0

    /** The current position in the play list (loads the list). */
    val position: Int
        get() = getPosition2()

    /**
     * Loads the list on first access, so it never returns null.
     */
    val playlist: PlayList
        get() = getPlayList()

    /**
     * Replaces the content with a mutable copy and saves it; has no effect before the list is
     * loaded.
     */
    fun replaceItems(items: List<PlayItem>) {
        playList?.items = items.toMutableList()
        save()
    }

    /**
     * With save = false only the in-memory list changes; the stored JSON catches up on the next
     * save call.
     */
    fun setPositionAndSave(position: Int, save: Boolean) {
        playList?.position = position
        if (save) {
            save()
        }
    }

    fun updatePosition(itemId: String) {
        // Changes the cached list only and does not save.
        playList?.updatePosition(itemId)
    }

    fun setProgress(progress: Int) {
        // Stored first because saveProgress compares against this field.
        this.progress = progress
        saveProgress()
    }

    fun removeItemAt(position: Int, read: Boolean) {
        AppLogger.d("updateRead, p:${position}, read:${read}")

        // Finds the item at the index, removes it by id and saves through replaceItems; an index
        // with no item leaves the list untouched. The read flag is only logged.
        playList?.let {
            val playItem = it.find(position)
            if (playItem != null) {
                it.remove(playItem.itemId.orEmpty())
                replaceItems(it.items)
            }
        }
    }

    /**
     * addItem passes save = false because it saves right after.
     */
    fun setStopTag(position: Int, save: Boolean) {
        playList?.stopTagPosition = position
        if (save) {
            save()
        }
    }

    /**
     * playAt passes the current position, so a new item is inserted at the current index and
     * starts playing there; an item already queued is toggled at its own index instead. Nothing
     * happens without a service.
     */
    fun playItem(position: Int, itemId: String, item: PlayData, playService: PlayService?, rightNow: Boolean, activity: Activity) {
        if (playService == null) {
            return
        }
        // A result of -1 means the id is not queued, and the branch below depends on that.
        val removePosition = playList?.exist(itemId) ?: -1
        var p = position
        if (removePosition == -1) {
            addItem(position, itemId, item, activity)
            playService.startPlayAt(position)
        } else {
            playService.togglePlayAt(removePosition)
            p = removePosition
        }
        // The stop tag is set after addItem, which resets it to -1, so a rightNow request is not
        // lost by the insert.
        if (rightNow) {
            setStopTag(p, true)
        }
    }

    fun addItem(position: Int, itemId: String, item: PlayData, activity: Activity) {
        // Goes through getPlayList rather than the field, so the first add also loads the stored
        // list.
        val playList = getPlayList()
        val exist = playList.exist(itemId)
        // Duplicates are skipped: when the id is already queued, nothing is inserted, saved or
        // reported.
        if (exist == -1) {
            playList.add(position, itemId, item)
            setStopTag(-1, false)
            save()
            (activity as? MainActivity)?.onPlayListUpdated(true)
        }
    }

    /** Adds each (item id, play data) at the end of the play list. */
    fun addItems(items: List<IdValuePair<Any, Any>>, activity: Activity) {
        // Ids and values are cast unchecked; a pair whose id is not a String or whose value is not
        // PlayData throws ClassCastException and stops the loop, and the items added before it
        // stay queued.
        for (pair in items) addItem(-1, pair.id as String, pair.value as PlayData, activity)
    }

    fun addItemWithToast(itemId: String, item: PlayData, activity: Activity) {
        addItem(-1, itemId, item, activity)
        // The toast is shown even when addItem skipped a duplicate.
        toast(core, R.string.action_play_add_added)
    }

    fun getProgress(): Int {
        // Refreshes the cached field from the playing item and gives 0 when nothing is playing, so
        // a later saveProgress compares against this value.
        progress = getPlayList().playing?.playMsec.orZero()
        AppLogger.d("changeProgress ${"[${playList?.position}]'s progress:${progress}"}")
        return progress
    }

    fun getCurrentItem(): PlayItem? {
        return getPlayList()?.currentItem
    }

    fun getItemIdMap(): Map<String, Any> {
        // The values are placeholders, so the map works as an id set; a null id is keyed under the
        // empty string, and repeated ids collapse into one key.
        val map = HashMap<String, Any>()
        getPlayList().items.forEach {
            map[it.itemId.orEmpty()] = Any()
        }
        // This read also writes the list back to preferences.
        save()
        return map
    }

    fun getPlayList(): PlayList {
        val list = playList
        return list ?: let {
            // A parse exception is logged and, like a null result, yields a new empty PlayList;
            // that list is cached, so later calls skip the read.
            val playList = core.getSharedPreferences("play_list", 0).getString("list", "")
            val array: PlayList? = try {
                JsonHelper().fromJson(playList, PlayList::class.java)
            } catch (e: Exception) {
                AppLogger.e(e)
                null
            }
            val newList = array ?: PlayList()
            this.playList = newList
            newList
        }
    }

    fun getPosition2(): Int {
        // Forces the load, so callers such as playAt always see the stored position.
        return getPlayList().position
    }

    fun playNow(itemId: String, item: PlayData, activity: Activity) {
        // An activity that is not a PlayServiceProvider yields a null service, which makes the
        // call a no-op.
        playNowWithService(itemId, item, (activity as? PlayServiceProvider)?.getPlayService(), activity)
    }

    fun playNowWithService(itemId: String, item: PlayData, playService: PlayService?, activity: Activity) {
        if (playService == null) {
            return
        }
        playAt(itemId, item, playService, false, activity)
    }

    fun replacePlayList(items: List<Pair<String, PlayData>>, activity: Activity) {
        replacePlayListWithService(items, (activity as? PlayServiceProvider)?.getPlayService())
    }

    fun replacePlayListWithService(items: List<Pair<String, PlayData>>, playService: PlayService?) {
        // The old queue is left as it is when the new list is empty or no service is available.
        if (items.isEmpty() || playService == null) {
            return
        }
        val playList = getPlayList()
        // The stop tag, position and items are reset before the new pairs are added, so the saved
        // list starts at 0 with no stop tag.
        playList.stopTagPosition = -1
        playList.position = 0
        playList.items.clear()
        for (item in items) {
            playList.add(item.first, item.second)
        }
        setPositionAndSave(0, true)
        // Playback starts at the first new item, and then subscribers learn the new size.
        playService.startPlayAt(0)
        AppEventBus.getInstance().post(PlayListChangedEvent(playList.items.size))
    }

    fun playNext(itemId: String, item: PlayData, activity: Activity) {
        playNextWithService(itemId, item, (activity as? PlayServiceProvider)?.getPlayService(), activity)
    }

    /**
     * While playing, queue the item after the current one; otherwise play it now.
     */
    fun playNextWithService(itemId: String, item: PlayData, playService: PlayService?, activity: Activity) {
        if (playService == null) {
            return
        }
        // While playing, the item is inserted one past the current index through the core's data
        // loader; otherwise it is played at the current position, as in playNow.
        if (playService.isPlaying()) {
            core.getDataLoader().addItem(getPosition2() + 1, itemId, item, activity)
        } else {
            playAt(itemId, item, playService, false, activity)
        }
    }

    fun playAt(itemId: String, item: PlayData, playService: PlayService?, rightNow: Boolean, activity: Activity) {
        // Passes the current position, so a new item takes the current slot.
        playItem(getPosition2(), itemId, item, playService, rightNow, activity)
    }

    fun playAndStop(itemId: String, item: PlayData, activity: Activity) {
        playAndStopWithService(itemId, item, (activity as? PlayServiceProvider)?.getPlayService(), activity)
    }

    fun playAndStopWithService(itemId: String, item: PlayData, playService: PlayService?, activity: Activity) {
        if (playService == null) {
            return
        }
        // rightNow = true makes playItem set the stop tag on the played index.
        playAt(itemId, item, playService, true, activity)
    }

    fun clearPlayList() {
        val playList = getPlayList()
        playList.stopTagPosition = -1
        playList.position = 0
        playList.items.clear()
        // Removes the whole stored entry instead of calling save.
        core.getSharedPreferences("play_list", 0).edit().clear().apply()
        // Both play-node counters are reset to 0 to match the empty list.
        UnreadCounts.getCounts(core, false).updatePlayNode(0)
        UnreadCounts.getCountsAlt(core, false).updatePlayNode(0)
    }

    fun saveDuration(duration: Int, durations: IntArray?) {
        AppLogger.d("saveDuration, duration:${duration}")
        // Only the playing item gets the durations; with nothing playing, nothing is changed or
        // saved.
        getPlayList().playing?.let {
            it.duration = duration
            it.durations = durations
            save()
        }
    }

    fun save() {
        // Returns before writing when the list was never loaded.
        val list = playList ?: return
        // commit writes synchronously on the calling thread, so the JSON is stored before the
        // counters are updated from the same list.
        core.getSharedPreferences("play_list", 0).edit().putString("list", JsonHelper().toJson(list)).commit()
        UnreadCounts.getCounts(core, false).updatePlayNode(list.items.size)
        UnreadCounts.getCountsAlt(core, false).updatePlayNode(list.items.size)
    }

    fun saveProgress() {
        getPlayList().playing?.let {
            // Example: with 10000 stored, a progress of 14000 differs by 4000 and nothing changes;
            // at 15001 the difference of 5001 is over 5000, so playMsec becomes 15001 and the list
            // is saved. Smaller moves leave the in-memory playMsec unchanged too.
            if ((progress - it.playMsec).absoluteValue > 5000) {
                // avoid too much frequent update
                it.playMsec = progress
                save()
            }
        }
    }

}
