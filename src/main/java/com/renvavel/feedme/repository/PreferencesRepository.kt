/*
 * Empty repository that only inherits the scope and IO helper.
 */
package com.renvavel.feedme.repository

import com.renvavel.feedme.core.Core

   class PreferencesRepository(val core: Core) : BaseRepository() {

   }
