/*
 * Static entry points for category rows. Each call fetches the current CategoryScript from the
 * DBAdapter singleton, runs one operation, and catches and logs any exception instead of throwing
 * it. Reads turn cursor rows into Category objects through parse and close the cursor in finally
 * blocks. Callers therefore see failures only as a missing result: null, an empty or partly filled
 * list or map, or a write that did nothing.
 */
package com.renvavel.feedme.dao;

import android.content.Context;
import android.database.Cursor;

import com.renvavel.feedme.Helper;
import com.renvavel.feedme.rss.bo.Category;
import com.renvavel.utils.LogUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分类
 */
public class CategoryDAO {

	/**
	 * Looked up on every call rather than cached, because getInstance replaces the adapter and its
	 * scripts when ServiceLocator hands out a different database.
	 */
	private static CategoryScript getScript(Context context) {
		return DBAdapter.getInstance(context).getCategoryScript();
	}

	public static void insert(Category category, Context context) {
		try {
			// The returned row id, or -1 when the insert fails, such as on a duplicate id, is
			// dropped, so callers cannot tell whether a row was written.
			getScript(context).insert(category);

		} catch (Exception e) {
			LogUtils.error(e);
		}
	}

	public static void update(Category category, Context context) {
		try {
			getScript(context).update(category);

		} catch (Exception e) {
			LogUtils.error(e);
		}
	}

	public static void update(Collection<Category> categorys, Context context) {
		try {
			getScript(context).update(categorys);

		} catch (Exception e) {
			LogUtils.error(e);
		}
	}

	public static void deleteAll(Context context) {
		try {
			getScript(context).deleteAll();

		} catch (Exception e) {
			LogUtils.error(e);
		}
	}

	public static void delete(String category, Context context) {
		try {
			getScript(context).delete(category);

		} catch (Exception e) {
			LogUtils.error(e);
		}
	}

	public static Category get(String category, Context context) {
		Cursor cursor = null;
		try {
			cursor = getScript(context).get(category);
			// The script already positioned the cursor; moveToFirst here returns false on an empty
			// result, which falls through to return null.
			if (cursor.moveToFirst()) {
				return parse(cursor);
			}
		} catch (Exception e) {
			LogUtils.error(e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					LogUtils.error(e);
				}
			}
		}
		return null;
	}

	public static Category getByTitle(String category, Context context) {
		Cursor cursor = null;
		try {
			// The query is limited to one row, so when several categories share a title only one
			// of them comes back.
			cursor = getScript(context).getByTitle(category);
			if (cursor.moveToFirst()) {
				return parse(cursor);
			}
		} catch (Exception e) {
			LogUtils.error(e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					LogUtils.error(e);
				}
			}
		}
		return null;
	}

	public static List<Category> getAll(boolean sortIt, Context context) {
		List<Category> categorys = new ArrayList<Category>();
		Cursor cursor = null;
		try {
			cursor = getScript(context).getAll();
			if (cursor.moveToFirst()) {
				do {
					categorys.add(parse(cursor));
				} while (cursor.moveToNext());
			}

			if (sortIt) {
				final Collator collator = Collator.getInstance(); // 根据默认语言环境来决定
				Collections.sort(categorys, new Comparator<Category>() {

					@Override
					public int compare(Category category, Category compareCategory) {
						// both blank, compare by title
						if (Helper.isBlank(category.getSortid()) && Helper.isBlank(compareCategory.getSortid())) {
							return collator.compare(category.getTitle(), compareCategory.getTitle());
						} else if (category.getSortid() == null) {
							return 1;
						} else if (compareCategory.getSortid() == null) {
							return -1;
						} else { // both sortid
							return collator.compare(category.getSortid(), compareCategory.getSortid());
						}
					}
				});
			}

			return categorys;

		} catch (Exception e) {
			LogUtils.error(e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					LogUtils.error(e);
				}
			}
		}
		// Reached only after an exception, returning whatever rows were added before the failure.
		return categorys;
	}

	public static Map<String, Category> getAllAsMap(Context context) {
		Map<String, Category> categorys = new HashMap<String, Category>();
		Cursor cursor = null;
		try {
			cursor = getScript(context).getAll();
			if (cursor.moveToFirst()) {
				do {
					Category category = parse(cursor);
					// Keyed by id, the table's primary key, so no entry overwrites another;
					// HashMap order is unspecified, so use getAll(true) when order matters.
					categorys.put(category.getId(), category);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			LogUtils.error(e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					LogUtils.error(e);
				}
			}
		}
		return categorys;
	}

	private static Category parse(Cursor cursor) {
		// Reads by position, so indexes 0 to 5 must follow the order of CategoryScript's COLUMNS
		// array.
		return new Category(cursor.getString(0), // id
				cursor.getString(1), // title
				cursor.getString(2), // sortid
				cursor.getInt(3), // cntServer
				cursor.getInt(4), // cntClient
				cursor.getInt(5), // cntUnread
				false);
	}
}
