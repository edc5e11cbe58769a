/*
 * Describes a menu entry: id, name and icon resources, optional extra text and drawable, and the
 * work run when it is activated.
 */
package com.renvavel.feedme.menu;

import android.graphics.drawable.Drawable;

public interface Action {

    /**
     * 菜单ID
     */
    int getId();

    /**
     * 菜单名称
     */
    int getName();
    /**
     * 拓展文字
     */
    String getNameExtra();
    /**
     * 菜单图标
     */
    int getIcon();
    /**
     * 拓展图标
     */
    Drawable getIconExtra();
    /**
     * 该Action激活时
     */
    void onActive();

}
