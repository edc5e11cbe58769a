/*
 * Reads and writes Category rows through the CategoryDao that ServiceLocator returns for the given
 * context, looked up again on every call. Write methods forward to the DAO and log any exception
 * without rethrowing it, so callers get no sign of failure. Read methods walk the returned Cursor,
 * turn each row into a Category with cursorToCategory, and close the cursor in finally. On error
 * they log and return what was gathered, an empty collection, or null.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.renvavel.feedme.FeedUtils;
import com.renvavel.feedme.rss.bo.Category;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CategoryRepository {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Shared instance; the class holds no state of its own, so each call depends only on its
     * arguments and the DAO.
     */
    public static final CategoryRepository INSTANCE = new CategoryRepository();

    public final CategoryDao getDao(Context context) {
        return ServiceLocator.Companion.getInstance(context).getCategories();
    }

    public final void saveCategory(Category category, Context context) {
        try {
            getDao(context).insert(category);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void saveCategories(Collection<Category> categories, Context context) {
        try {
            getDao(context).insertAll(categories);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void updateCategory(Category category, Context context) {
        try {
            getDao(context).update(category);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void deleteCategory(String categoryId, Context context) {
        try {
            getDao(context).delete(categoryId);
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    public final void deleteAll(Context context) {
        try {
            getDao(context).deleteAll();
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        }
    }

    /**
     * loadAll only controls sorting: true orders the list with compareCategories, while false
     * keeps the cursor's row order.
     */
    public final List<Category> getCategories(boolean loadAll, Context context) {
        ArrayList<Category> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getDao(context).queryAll();
            // A null or empty cursor skips the loop and leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    arrayList.add(cursorToCategory(cursor));
                } while (cursor.moveToNext());
            }
            if (loadAll) {
                // One Collator for the default locale is made per sort and used by every
                // comparison in that sort.
                final Collator collator = Collator.getInstance();
                Collections.sort(arrayList, (category, category2) -> compareCategories(collator, category, category2));
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            // Closing is tried even after a failure, and a failing close is logged rather than
            // replacing the result.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e2) {
                    Logger.INSTANCE.error(e2);
                }
            }
        }
        return arrayList;
    }

    public final Category getCategoryByTitle(String title, Context context) {
        Category category = null;
        Cursor cursor = null;
        try {
            cursor = getDao(context).queryByTitle(title);
            // Only the first matching row is read; with no row, or on an error, the result stays
            // null.
            if (cursor != null && cursor.moveToFirst()) {
                category = cursorToCategory(cursor);
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e2) {
                    Logger.INSTANCE.error(e2);
                }
            }
        }
        return category;
    }

    public final Category getCategoryById(String categoryId, Context context) {
        Category category = null;
        Cursor cursor = null;
        try {
            cursor = getDao(context).queryById(categoryId);
            if (cursor != null && cursor.moveToFirst()) {
                category = cursorToCategory(cursor);
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e2) {
                    Logger.INSTANCE.error(e2);
                }
            }
        }
        return category;
    }

    public final Map<String, Category> getCategoryMap(Context context) {
        Map<String, Category> hashMap = new HashMap<>();
        Cursor cursor = null;
        try {
            cursor = getDao(context).queryAll();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Category category = cursorToCategory(cursor);
                    // Rows with the same id overwrite each other, so the last such row in cursor
                    // order is the one kept.
                    hashMap.put(category.getId(), category);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e2) {
                    Logger.INSTANCE.error(e2);
                }
            }
        }
        return hashMap;
    }

    // Titles decide when both sort ids are empty; otherwise a missing sort id sorts last.
    public static int compareCategories(Collator collator, Category a, Category b) {
        FeedUtils feedUtils = FeedUtils.INSTANCE;
        if (feedUtils.isEmpty(a.getSortid()) && feedUtils.isEmpty(b.getSortid())) {
            return collator.compare(a.getTitle(), b.getTitle());
        }
        // Past the first check, a null sort id sorts after a present one: with a null and b "2",
        // the result is 1.
        if (a.getSortid() == null) {
            return 1;
        }
        if (b.getSortid() == null) {
            return -1;
        }
        // When both are present, sort ids are compared as text by the collator, not as numbers, so
        // "10" sorts before "9".
        return collator.compare(a.getSortid(), b.getSortid());
    }

    public final Category cursorToCategory(Cursor cursor) {
        // Columns are read by position, 0 to 2 as strings and 3 to 5 as ints, so the query's
        // column order must match the Category constructor; the last argument is always false.
        return new Category(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), false);
    }
}
