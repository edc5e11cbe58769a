/*
 * Screens cast their activity to this interface to reach the player, as NoteDialog does to seek.
 */
package unnamed

import com.renvavel.feedme.service.play.PlayService

/**
 * A host (activity) that is bound to the play service and hands it to its screens; null until
 * the service is connected.
 */
interface PlayServiceProvider {
    fun getPlayService(): PlayService?
}
