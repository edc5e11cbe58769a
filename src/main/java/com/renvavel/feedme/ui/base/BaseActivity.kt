package com.renvavel.feedme.ui.base

/** The base of the app's screens under the name WidgetSettingActivity gives it. */
typealias BaseActivity = unnamed.WindowHost
