/*
 * Wraps Android string resource IDs in a typed inline value class, so callers pass a Strings
 * rather than a bare Int, and exposes named IDs as companion getters. Most entries point at
 * Material3 resources with the m3c_ prefix, while a few, such as the error message, menus, range
 * bounds, drawer and sheet closing, come from the Compose UI library's R class. Each getter builds
 * a new wrapper on every read; as a value class, the wrapper is normally represented at runtime by
 * its Int alone. Turning the ID into text is left to the code that receives the Strings.
 */
package unnamed

import androidx.compose.material3.R

@JvmInline
value class Strings(val value: Int) {
    /**
     * Every entry is a getter, not a stored property, so the companion holds no fields and reads
     * the ID from the R class on each access.
     */
    companion object {
        /**
         * Material3 date picker entries begin here; like every entry in this object, the value is
         * the library's resource ID, fixed at build time, not the text.
         */
        val datePickerSwitchToPreviousMonth: Strings get() = Strings(R.string.m3c_date_picker_switch_to_previous_month)

        val datePickerSwitchToYearSelection: Strings get() = Strings(R.string.m3c_date_picker_switch_to_year_selection)

        val datePickerTitle: Strings get() = Strings(R.string.m3c_date_picker_title)

        val datePickerTodayDescription: Strings get() = Strings(R.string.m3c_date_picker_today_description)

        val datePickerYearPickerPaneTitle: Strings get() = Strings(R.string.m3c_date_picker_year_picker_pane_title)

        /**
         * Error-message IDs like this one carry no formatting of their own; the code that resolves
         * the Strings supplies the text and any arguments.
         */
        val dateRangeInputInvalidRangeInput: Strings get() = Strings(R.string.m3c_date_range_input_invalid_range_input)

        val dateRangeInputTitle: Strings get() = Strings(R.string.m3c_date_range_input_title)

        val dateRangePickerDayInRange: Strings get() = Strings(R.string.m3c_date_range_picker_day_in_range)

        val dateRangePickerEndHeadline: Strings get() = Strings(R.string.m3c_date_range_picker_end_headline)

        val dateRangePickerScrollToNextMonth: Strings get() = Strings(R.string.m3c_date_range_picker_scroll_to_next_month)

        val dateRangePickerScrollToPreviousMonth: Strings get() = Strings(R.string.m3c_date_range_picker_scroll_to_previous_month)

        val dateRangePickerStartHeadline: Strings get() = Strings(R.string.m3c_date_range_picker_start_headline)

        val dateRangePickerTitle: Strings get() = Strings(R.string.m3c_date_range_picker_title)

        /**
         * This entry and the others that name androidx.compose.ui.R come from the Compose UI
         * library and have no m3c_ prefix; the unqualified R in this file is the material3 one
         * imported above.
         */
        val defaultErrorMessage: Strings get() = Strings(androidx.compose.ui.R.string.default_error_message)

        val dialog: Strings get() = Strings(R.string.m3c_dialog)

        val dropdownMenu: Strings get() = Strings(androidx.compose.ui.R.string.dropdown_menu)

        /**
         * Entries are neither sorted nor grouped, so look up a name before adding one; the
         * compiler rejects a second getter with the same name.
         */
        val floatingToolbarCollapse: Strings get() = Strings(R.string.m3c_floating_toolbar_collapse)

        val floatingToolbarExpand: Strings get() = Strings(R.string.m3c_floating_toolbar_expand)

        /**
         * The collapsed and expanded labels sit apart from dropdownMenuToggle further down.
         */
        val dropdownMenuCollapsed: Strings get() = Strings(R.string.m3c_dropdown_menu_collapsed)

        val dropdownMenuExpanded: Strings get() = Strings(R.string.m3c_dropdown_menu_expanded)

        val navigationMenu: Strings get() = Strings(androidx.compose.ui.R.string.navigation_menu)

        val searchBarSearch: Strings get() = Strings(R.string.m3c_search_bar_search)

        val rangeEnd: Strings get() = Strings(androidx.compose.ui.R.string.range_end)

        val rangeStart: Strings get() = Strings(androidx.compose.ui.R.string.range_start)

        val snackbarDismiss: Strings get() = Strings(R.string.m3c_snackbar_dismiss)

        val snackbarPaneTitle: Strings get() = Strings(R.string.m3c_snackbar_pane_title)

        /**
         * The bottom sheet entries are mixed in with suggestion and time entries; order has no
         * effect, because each getter stands alone.
         */
        val bottomSheetDismissDescription: Strings get() = Strings(R.string.m3c_bottom_sheet_dismiss_description)

        val suggestionsAvailable: Strings get() = Strings(R.string.m3c_suggestions_available)

        val bottomSheetDragHandleDescription: Strings get() = Strings(R.string.m3c_bottom_sheet_drag_handle_description)

        val timeInputDialogTitle: Strings get() = Strings(R.string.m3c_time_input_dialog_title)

        val bottomSheetExpandDescription: Strings get() = Strings(R.string.m3c_bottom_sheet_expand_description)

        /**
         * From here on, time picker entries alternate with date input ones.
         */
        val timePickerHour24hSuffix: Strings get() = Strings(R.string.m3c_time_picker_hour_24h_suffix)

        val bottomSheetPaneTitle: Strings get() = Strings(R.string.m3c_bottom_sheet_pane_title)

        /**
         * AM and PM are separate IDs: timePickerAm here and timePickerPm below.
         */
        val timePickerAm: Strings get() = Strings(R.string.m3c_time_picker_am)

        val bottomSheetCollapseDescription: Strings get() = Strings(R.string.m3c_bottom_sheet_collapse_description)

        val timePickerDialogTitle: Strings get() = Strings(R.string.m3c_time_picker_dialog_title)

        val closeDrawer: Strings get() = Strings(androidx.compose.ui.R.string.close_drawer)

        val timePickerHour: Strings get() = Strings(R.string.m3c_time_picker_hour)

        /**
         * wideNavigationRailCloseRail pairs with wideNavigationRailPaneTitle further down.
         */
        val wideNavigationRailCloseRail: Strings get() = Strings(R.string.m3c_wide_navigation_rail_close_rail)

        val timePickerHourSelection: Strings get() = Strings(R.string.m3c_time_picker_hour_selection)

        val closeSheet: Strings get() = Strings(androidx.compose.ui.R.string.close_sheet)

        val timePickerHourSuffix: Strings get() = Strings(R.string.m3c_time_picker_hour_suffix)

        val dateInputHeadline: Strings get() = Strings(R.string.m3c_date_input_headline)

        val timePickerHourTextField: Strings get() = Strings(R.string.m3c_time_picker_hour_text_field)

        val dateInputHeadlineDescription: Strings get() = Strings(R.string.m3c_date_input_headline_description)

        val timePickerMinute: Strings get() = Strings(R.string.m3c_time_picker_minute)

        val dateInputInvalidForPattern: Strings get() = Strings(R.string.m3c_date_input_invalid_for_pattern)

        val timePickerMinuteSelection: Strings get() = Strings(R.string.m3c_time_picker_minute_selection)

        val dateInputInvalidNotAllowed: Strings get() = Strings(R.string.m3c_date_input_invalid_not_allowed)

        val timePickerMinuteSuffix: Strings get() = Strings(R.string.m3c_time_picker_minute_suffix)

        val dateInputInvalidYearRange: Strings get() = Strings(R.string.m3c_date_input_invalid_year_range)

        val timePickerMinuteTextField: Strings get() = Strings(R.string.m3c_time_picker_minute_text_field)

        val dateInputLabel: Strings get() = Strings(R.string.m3c_date_input_label)

        val timePickerPm: Strings get() = Strings(R.string.m3c_time_picker_pm)

        val dateInputNoInputDescription: Strings get() = Strings(R.string.m3c_date_input_no_input_description)

        val timePickerPeriodToggleDescription: Strings get() = Strings(R.string.m3c_time_picker_period_toggle_description)

        val dateInputTitle: Strings get() = Strings(R.string.m3c_date_input_title)

        val timePickerToggleKeyboard: Strings get() = Strings(R.string.m3c_time_picker_toggle_keyboard)

        val datePickerHeadline: Strings get() = Strings(R.string.m3c_date_picker_headline)

        val timePickerToggleTouch: Strings get() = Strings(R.string.m3c_time_picker_toggle_touch)

        val datePickerHeadlineDescription: Strings get() = Strings(R.string.m3c_date_picker_headline_description)

        /**
         * dropdownMenuToggle completes the set begun by dropdownMenuCollapsed and
         * dropdownMenuExpanded.
         */
        val dropdownMenuToggle: Strings get() = Strings(R.string.m3c_dropdown_menu_toggle)

        val datePickerNavigateToYearDescription: Strings get() = Strings(R.string.m3c_date_picker_navigate_to_year_description)

        /**
         * Tooltip IDs follow; reading an entry twice gives equal values, because the same resource
         * ID is wrapped each time.
         */
        val tooltipLongPressLabel: Strings get() = Strings(R.string.m3c_tooltip_long_press_label)

        val datePickerNoSelectionDescription: Strings get() = Strings(R.string.m3c_date_picker_no_selection_description)

        val tooltipPaneDescription: Strings get() = Strings(R.string.m3c_tooltip_pane_description)

        val datePickerScrollToEarlierYears: Strings get() = Strings(R.string.m3c_date_picker_scroll_to_earlier_years)

        val wideNavigationRailPaneTitle: Strings get() = Strings(R.string.m3c_wide_navigation_rail_pane_title)

        val datePickerScrollToLaterYears: Strings get() = Strings(R.string.m3c_date_picker_scroll_to_later_years)

        val datePickerSwitchToCalendarMode: Strings get() = Strings(R.string.m3c_date_picker_switch_to_calendar_mode)

        val datePickerSwitchToDaySelection: Strings get() = Strings(R.string.m3c_date_picker_switch_to_day_selection)

        val datePickerSwitchToInputMode: Strings get() = Strings(R.string.m3c_date_picker_switch_to_input_mode)

        /**
         * Last entry; a new one needs only another getter in the same form, built from the
         * matching R class.
         */
        val datePickerSwitchToNextMonth: Strings get() = Strings(R.string.m3c_date_picker_switch_to_next_month)
    }
}
