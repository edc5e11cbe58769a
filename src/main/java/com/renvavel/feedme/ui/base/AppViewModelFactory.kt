package com.renvavel.feedme.ui.base

import android.content.Context
import com.renvavel.feedme.core.Core
import unnamed.CoreViewModelFactory

/** The view-model factory for callers that hold a context (activity, application or Core). */
class AppViewModelFactory(context: Context) : CoreViewModelFactory(context.applicationContext as Core)
