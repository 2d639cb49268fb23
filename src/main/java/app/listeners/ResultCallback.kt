package app.listeners

/**
 * Outcome of a user-settings save: success and the HTTP code (0 for no response).
 */
typealias ResultCallback = (Boolean, Int) -> Unit
