package com.renvavel.feedme.lib.ai

/** The cloud service type under the name the AI settings screen uses. */
typealias AiType = unnamed.AiProvider
