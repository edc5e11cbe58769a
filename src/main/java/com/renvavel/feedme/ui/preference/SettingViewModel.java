/*
 * Keeps one string, selectedValue, which starts as null and can be read or changed both through
 * the public field and through its getter and setter.
 */
package com.renvavel.feedme.ui.preference;

import com.renvavel.feedme.ui.base.BaseViewModel;

public final class SettingViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public String selectedValue;

    public final String getSelectedValue() {
        return selectedValue;
    }

    public final void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

}
