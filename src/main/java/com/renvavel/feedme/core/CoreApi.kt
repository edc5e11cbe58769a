package com.renvavel.feedme.core

/** The application as the workers see it. */
typealias CoreApi = Core
