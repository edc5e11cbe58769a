/*
 * Remembers a scroll position per URL in the private "article_reading_position" preferences. A
 * "__keys_order" entry in the same file lists the saved URLs as comma-separated text, oldest
 * first. savePosition updates both and trims the list, getPosition reads a single value, and
 * clearAll wipes the whole file, order list included.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ReadingPositionStore {
   public static final ReadingPositionStore INSTANCE = new ReadingPositionStore();
   public static final int $stable = 0;

   public final void savePosition(Context context, String url, int position) {
      // Zero and negative positions are ignored entirely, so they neither overwrite a stored value
      // nor reorder the list.
      if (position > 0) {
         SharedPreferences prefs = context.getSharedPreferences("article_reading_position", 0);
         String storedOrder = prefs.getString("__keys_order", "");
         if (storedOrder == null) {
            storedOrder = "";
         }

         // Splitting "" yields one empty piece, which the filter below drops, so the first save
         // starts from an empty list.
         Iterable parts = StringsKt.split(storedOrder, new String[]{","}, false, 0);
         Collection nonEmpty = new ArrayList();

         for (Object part : parts) {
            String text = (String)part;
            if (text.length() > 0) {
               nonEmpty.add(part);
            }
         }

         // Most recently saved key goes to the end of the order list
         List order = CollectionsKt.toMutableList(nonEmpty);
         order.remove(url);
         order.add(url);
         if (order.size() > 100) {
            // Drop the oldest entries, keeping the newest 50
            int removeCount = order.size() - 50;
            List removed = CollectionsKt.take(order, removeCount);
            List kept = CollectionsKt.drop(order, removeCount);
            SharedPreferences.Editor cleanEditor = prefs.edit();

            for (String key : (List<String>)removed) {
               cleanEditor.remove(key);
            }

            // Evicted positions are removed in their own edit. The current URL was just appended
            // to the end, so it is always among the kept entries.
            cleanEditor.apply();
            order.clear();
            order.addAll(kept);
         }

         SharedPreferences.Editor editor = prefs.edit();
         editor.putInt(url, position);
         // A limit of -1 writes every kept key with no truncation.
         editor.putString("__keys_order", CollectionsKt.joinToString(order, ",", "", "", -1, "...", null));
         editor.apply();
      }
   }

   public final int getPosition(Context context, String url) {
      // Returns 0 for a URL never saved, which is the same value savePosition refuses to store.
      return context.getSharedPreferences("article_reading_position", 0).getInt(url, 0);
   }

   public final void clearAll(Context context) {
      SharedPreferences prefs = context.getSharedPreferences("article_reading_position", 0);
      prefs.edit().clear().apply();
   }
}
