/*
 * Builds a menu action by reflection from a MenuConfig. The class named in the config is loaded,
 * and one of three constructors is chosen by whether extra text is set and whether the color is
 * fixed. The id string is parsed to an Integer and the type is mapped to a show-as-action value.
 */
package com.renvavel.feedme.menu;

import com.renvavel.feedme.bo.MenuConfig;
import com.renvavel.feedme.view.activity.BaseActivity;
import com.renvavel.utils.LogUtils;

public class ActionManager {

	/**
	 * Returns null if loading the class, finding the constructor or parsing the id fails; the
	 * exception is only logged.
	 */
	public static BaseAction newAction(BaseActivity activity, MenuConfig config) {
		BaseAction action = null;
		try {
			if (config.extra == null) {
				if (config.fixedColor) {
					action = (BaseAction) Class.forName(config.className)
							.getConstructor(Integer.class, String.class, BaseActivity.class, boolean.class)
							.newInstance(Integer.parseInt(config.id), getShowAsAction(config.type), activity,
									config.fixedColor);
				} else {
					action = (BaseAction) Class.forName(config.className)
							.getConstructor(Integer.class, String.class, BaseActivity.class)
							.newInstance(Integer.parseInt(config.id), getShowAsAction(config.type), activity);
				}
			} else {
				action = (BaseAction) Class.forName(config.className)
						.getConstructor(Integer.class, String.class, BaseActivity.class, boolean.class, String.class)
						.newInstance(Integer.parseInt(config.id), getShowAsAction(config.type), activity,
								config.fixedColor, config.extra);
			}
		} catch (Exception e) {
			LogUtils.error(e);
		}
		return action;
	}

	/**
	 * Types 1 and 2 map to ifRoom; any other type maps to never.
	 */
	private static String getShowAsAction(int type) {
		if (type == 1 || type == 2) {
			return "ifRoom";
		} else {
			return "never";
		}
	}

}
