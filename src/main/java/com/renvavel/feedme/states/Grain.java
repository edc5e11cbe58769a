/*
 * Holds per-feed, per-day counters of fetched, filtered, glanced, read and starred items, parsed
 * from a JSON list with Gson. Counters can be summed across records with plus. The derived
 * interest index and read rate decide the sort order in compareTo.
 */
package com.renvavel.feedme.states;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvavel.feedme.rss.bo.Entity;

import java.lang.reflect.Type;
import java.util.List;

public class Grain implements Comparable<Grain> {
	public String feedId;
	public String day;

	public int fetch;
	public int filter;
	public int glance;
	public int read;
	public int star;

	/**
	 * Any parse failure is rethrown as whatever Entity.Companion.wrapException builds from the
	 * JSON and the cause.
	 */
	public static List<Grain> parseList(String json) throws JsonSyntaxException {
		Gson gson = new Gson();
		Type type = new TypeToken<List<Grain>>() {
		}.getType();
		try {
			return gson.fromJson(json, type);
		} catch (Exception e) {
			throw Entity.Companion.wrapException(json, e);
		}
	}

	/**
	 * Stars count double: read 3 and star 2 give 7.
	 */
	public int getInterestIndex() {
		return read + star * 2;
	}

	/**
	 * Percent of seen items that were read, truncated: read 3 and glance 1 give 75; zero when
	 * nothing was seen.
	 */
	public int getReadRate() {
		if (glance + read == 0) {
			return 0;
		} else {
			return (int) (100.0 * read / (glance + read));
		}
	}

	public void plus(Grain that) {
		this.fetch += that.fetch;
		this.filter += that.filter;
		this.glance += that.glance;
		this.read += that.read;
		this.star += that.star;
	}

	/**
	 * Sorts in descending order. For example, this at rate 95 and that at rate 50 gives r = -45,
	 * so this comes first.
	 */
	@Override
	public int compareTo(Grain that) {
		int r = that.getReadRate() - getReadRate();
		int i = that.getInterestIndex() - getInterestIndex();
		if (getReadRate() < 90 && that.getReadRate() < 90) {
			// 阅读率均低于90%的，按兴趣值倒序
			if (i != 0) {
				return i;
			} else {
				return r;
			}
		} else {
			// 反之按阅读率倒序
			if (r != 0) {
				return r;
			} else {
				return i;
			}
		}
	}
}
