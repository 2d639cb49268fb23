package com.ralvenex.uniteoneappexperiencelibrary.utils

/**
 * The status StatusBroadcaster publishes: while it is not active, screens and dialogs hide their
 * content.
 */
class StatusType(val isActive: Boolean)
