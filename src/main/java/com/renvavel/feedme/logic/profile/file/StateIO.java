/*
 * Tracks per-feed daily counters (fetch, filter, glance, read, star) for a provider, storing each
 * day as a JSON file in the states directory, named by the formatted date. Today's counters live
 * in static memory as a map and a list that share the same Grain objects. updateTodayState changes
 * them, and commit writes the list to the file of the day last loaded. The generate methods
 * re-read day files from disk and sum the counters per feed, so uncommitted updates are absent
 * from their results.
 */
package com.renvavel.feedme.logic.profile.file;

import com.google.gson.Gson;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.Static;
import com.renvavel.feedme.logic.profile.BaseDirIO;
import com.renvavel.feedme.states.Grain;
import com.renvavel.utils.IOUtils;
import com.renvavel.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class StateIO extends BaseDirIO {

    /**
     * These are static, so every instance shares today's data and any instance's init clears it.
     */
    private static String dayString;
    private static HashMap<String, Grain> today;
    private static List<Grain> todayList;

    public StateIO(Core core) {
        super(core);
    }

    @Override
    public void init(String providerId) {
        super.init(providerId);
        dayString = null;
        today = null;
        todayList = null;
    }

    @Override
    public String getDirName() {
        return "/states";
    }

    /**
     * Adds the deltas to today's Grain for the feed, creating it with these values on first use;
     * for example, two calls with read = 1 leave read at 2.
     */
    public void updateTodayState(String feedId, int fetch, int filter, int glance, int read, int star) {
        HashMap<String, Grain> map = getTodayState();
        Grain grain = map.get(feedId);
        if (grain == null) {
            grain = new Grain();
            grain.feedId = feedId;
            grain.fetch = fetch;
            grain.filter = filter;
            grain.glance = glance;
            grain.read = read;
            grain.star = star;
            map.put(feedId, grain);
            // The list must get the same object as the map, because commit saves the list.
            todayList.add(grain);
        } else {
            grain.fetch += fetch;
            grain.filter += filter;
            grain.glance += glance;
            grain.read += read;
            grain.star += star;
        }
    }

    public List<Grain> getTodayStateList() {
        getTodayState();
        return todayList;
    }

    /**
     * Updates reach disk only here, and the file name uses dayString, the day last loaded.
     */
    public void commit() {
        saveTodayStateToFile();
    }

    public HashMap<String, Grain> getTodayState() {
        final String todayString = Static.SDF.format(new Date());
        // A changed date string (on the first call, after init, or past midnight) reloads from
        // that day's file, replacing the in-memory counters.
        if (!todayString.equals(dayString)) {
            dayString = todayString;
            readTodayStateFromFile(todayString);
        }

        // Fallbacks for a day with no parsed data, so callers always get non-null collections.
        if (today == null) {
            today = new HashMap<String, Grain>();
        }
        if (todayList == null) {
            todayList = new ArrayList<Grain>();
        }

        return today;
    }

    private void readTodayStateFromFile(final String todayString) {
        try {
            today = new HashMap<String, Grain>();
            List<Grain> todays = Grain.parseList(IOUtils.getString(getPath() + "/" + todayString));
            todayList = todays;
            // When parsing gives null, the map stays empty and todayList stays null until
            // getTodayState replaces it.
            if (todays == null) {
                return;
            }
            for (Grain grain : todays) {
                today.put(grain.feedId, grain);
            }
        } catch (Exception e) {
            LogUtils.error(e);
            if (today != null) {
                today.clear();
            }
            if (todayList != null) {
                todayList.clear();
            }
        }
    }

    private List<Grain> readStateFromFile(final String dayString) {
        String path = getPath() + "/" + dayString;
        return readStateFromFile2(path);
    }

    /**
     * Returns null on any read or parse error, which callers treat as a day without data.
     */
    private List<Grain> readStateFromFile2(String path) {
        try {
            String data = IOUtils.getString(path);
            return Grain.parseList(data);
        } catch (Exception e) {
            LogUtils.error(e);
            return null;
        }
    }

    private void saveTodayStateToFile() {
        try {
            IOUtils.setFromString(getPath() + "/" + dayString, new Gson().toJson(todayList));
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Covers the N days up to and including today, where N is the weekday number. With a
     * Sunday-first calendar, a Tuesday (3) sums Sunday to Tuesday.
     */
    public List<Grain> generateWeekStates() {
        Calendar calendar = Calendar.getInstance();
        int theDay = calendar.get(Calendar.DAY_OF_WEEK);
        return generateStates(calendar, theDay);
    }

    /**
     * N is the day of the month, for example 5 on the 5th: the 1st to the 5th.
     */
    public List<Grain> generateMonthStates() {
        Calendar calendar = Calendar.getInstance();
        int theDay = calendar.get(Calendar.DAY_OF_MONTH);
        return generateStates(calendar, theDay);
    }

    public List<Grain> generateLast30DaysStates() {
        Calendar calendar = Calendar.getInstance();
        return generateStates(calendar, 30);
    }

    /**
     * Merges days from the calendar's current date backwards. The first Grain seen for a feed is
     * kept, and later ones are added into it with plus. For example, days = 3 on the 10th reads
     * the 10th, 9th and 8th.
     */
    private List<Grain> generateStates(Calendar calendar, int days) {
        HashMap<String, Grain> map = new HashMap<String, Grain>();
        // The calendar is moved back by one day after each read, so i = 0 reads today's file.
        for (int i = 0; i < days; i++) {
            List<Grain> list = readStateFromFile(Static.SDF.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            // Days with no readable file are skipped rather than ending the loop.
            if (list != null)
                for (Grain grain : list) {
                    Grain g = map.get(grain.feedId);
                    if (g == null) {
                        map.put(grain.feedId, grain);
                    } else {
                        g.plus(grain);
                    }

                }
        }
        List<Grain> newList = new ArrayList<Grain>();
        newList.addAll(map.values());
        return newList;
    }

    public List<Grain> generateWholeStates() {
        File file = new File(getPath());
        File[] files = file.listFiles();
        // listFiles returns null when the directory doesn't exist or can't be listed.
        if (files == null) {
            return new ArrayList<Grain>();
        }
        HashMap<String, Grain> map = new HashMap<String, Grain>();
        for (int i = 0; i < files.length; i++) {
            // Every file in the directory is merged, including today's committed file, whatever
            // its name.
            List<Grain> list = readStateFromFile2(files[i].getPath());
            if (list != null)
                for (Grain grain : list) {
                    Grain g = map.get(grain.feedId);
                    if (g == null) {
                        map.put(grain.feedId, grain);
                    } else {
                        g.plus(grain);
                    }

                }
        }
        List<Grain> newList = new ArrayList<Grain>();
        newList.addAll(map.values());
        return newList;
    }

}
