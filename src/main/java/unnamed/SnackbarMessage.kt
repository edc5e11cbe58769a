package unnamed

/** A message the main screen shows in a snackbar for the given time (milliseconds). */
data class SnackbarMessage(val id: Long, val message: String, val duration: Long)
