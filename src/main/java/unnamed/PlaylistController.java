/*
 * Mirrors the core data loader's playlist into Compose state, as an observable item list and a
 * position, and applies user edits to both. Each edit changes the loader's PlayList first, then
 * the local list, then copies the playlist's position into positionState. clear and deleteItem can
 * also stop playback, and both post a PlayListChangedEvent carrying the new item count. The play
 * service is fetched from the provider on every call; when it is null, the playback steps are
 * skipped.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.PlayItem;
import com.renvavel.feedme.core.PlayList;
import com.renvavel.feedme.service.play.PlayService;
import com.renvavel.feedme.view.event.PlayListChangedEvent;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PlaylistController {
   public final Core core;
   public final Function0<PlayService> playServiceProvider;
   public final SnapshotStateList<PlayItem> items;
   /**
    * Starts at -1 and is otherwise set from the playlist's position by each edit and by syncItems.
    */
   public final MutableIntState positionState;
   public static final int DEFAULT_CAPACITY = 8;

   public PlaylistController(Core core, Function0<PlayService> playServiceProvider) {
      this.core = core;
      this.playServiceProvider = playServiceProvider;
      this.items = SnapshotStateKt.mutableStateListOf();
      this.positionState = SnapshotIntStateKt.mutableIntStateOf(-1);
   }

   public final int getPosition() {
      return this.positionState.getValue();
   }

   public final SnapshotStateList<PlayItem> getItems() {
      return this.items;
   }

   public final void clear() {
      PlayService playService = (PlayService)this.playServiceProvider.invoke();
      if (playService != null) {
         playService.stopPlayback();
      }

      PlaybackController dataLoader = this.core.getDataLoader();
      dataLoader.clearPlayList();
      this.items.clear();
      // The position is read back from the cleared playlist rather than reset to a constant here.
      this.setPosition(this.core.getDataLoader().getPlayList().getPosition());
      Logger.Companion.d("PlaylistController clear all");
      AppEventBus.getBus().post(new PlayListChangedEvent(this.core.getDataLoader().getPlayList().getItems().size()));
   }

   public final void deleteItem(PlayItem playItem) {
      String playItemId = playItem.getItemId();
      // An item with no id is treated as the empty string for the comparison, the removal and the
      // log message.
      if (playItemId == null) {
         playItemId = "";
      }

      PlayList playList = this.core.getDataLoader().getPlayList();
      // getOrNull yields null when the position is -1 or past the end, so no current item matches
      // and playback is left running.
      PlayItem currentPlayItem = (PlayItem)CollectionsKt.getOrNull(playList.getItems(), playList.getPosition());
      if (Equality.areEqual(playItemId, currentPlayItem != null ? currentPlayItem.getItemId() : null)) {
         PlayService playService = (PlayService)this.playServiceProvider.invoke();
         if (playService != null) {
            playService.stopPlayback();
         }
      }

      // The playlist removes by id, while the local list removes the given object by its equality.
      playList.remove(playItemId);
      this.core.getDataLoader().replaceItems(playList.getItems());
      this.items.remove(playItem);
      setPosition(playList.getPosition());
      Logger.Companion.d("PlaylistController delete item:".concat(playItemId));
      AppEventBus.getBus().post(new PlayListChangedEvent(this.core.getDataLoader().getPlayList().getItems().size()));
   }

   public final void playAt(int index) {
      PlayService playService = (PlayService)this.playServiceProvider.invoke();
      if (playService != null) {
         playService.togglePlayAt(index);
      }

   }

   /**
    * Example: items [A,B,C,D] with fromIndex 0 and toIndex 2 become [B,C,A,D]. The current item's
    * id is captured before the move so updatePosition can be given it afterwards; with no current
    * item, the playlist's position is taken as it stands.
    */
   public final void reorderItems(int fromIndex, int toIndex) {
      if (fromIndex != toIndex) {
         PlayList playList = this.core.getDataLoader().getPlayList();
         PlayItem currentPlayItem = (PlayItem)CollectionsKt.getOrNull(playList.getItems(), playList.getPosition());
         String currentItemId;
         if (currentPlayItem != null) {
            currentItemId = currentPlayItem.getItemId();
         } else {
            currentItemId = null;
         }

         PlayItem removedItem = (PlayItem)this.items.remove(fromIndex);
         this.items.add(toIndex, removedItem);
         Iterable<PlayItem> reorderedItems = (Iterable<PlayItem>)this.items;
         // The reordered entries are copied into a new plain list, so the playlist does not
         // receive the Compose state list itself.
         Collection<PlayItem> itemsCopy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reorderedItems, 10));

         for (PlayItem item : reorderedItems) {
            itemsCopy.add(item);
         }

         playList.setItems(CollectionsKt.toList(itemsCopy));
         if (currentItemId != null) {
            playList.updatePosition(currentItemId);
         }

         this.core.getDataLoader().replaceItems(playList.getItems());
         this.setPosition(playList.getPosition());
         Logger.Companion.d("PlaylistController reorder done, position:" + playList.getPosition());
      }
   }

   /**
    * Discards the local contents and reloads both list and position from the playlist; no event is
    * posted and playback is not touched.
    */
   public final void syncItems() {
      PlayList playList = this.core.getDataLoader().getPlayList();
      this.items.clear();
      this.items.addAll((Collection)playList.getItems());
      this.setPosition(playList.getPosition());
   }

   public final void setPosition(int value) {
      this.positionState.setValue(value);
   }
}
