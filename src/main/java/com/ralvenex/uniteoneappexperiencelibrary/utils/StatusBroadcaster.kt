/*
 * Keeps one shared Observable instance that passes each published StatusType to every registered
 * observer.
 */
package com.ralvenex.uniteoneappexperiencelibrary.utils

import java.util.Observable

class StatusBroadcaster : Observable() {

    fun publishStatus(status: StatusType) {
        synchronized(this) {
            // Without setChanged, notifyObservers would skip every observer.
            setChanged()
            notifyObservers(status)
        }
    }

    companion object {
        private val instance = StatusBroadcaster()

        fun getInstance() : StatusBroadcaster {
            return instance
        }
    }
}
