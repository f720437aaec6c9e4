package ui

/**
 * Marker for the actions and events a screen posts to its shared view model.
 */
interface UiAction
