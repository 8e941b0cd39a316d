package com.thecode.aestheticdialogs;

/**
 * Part of the small replacement for the AestheticDialogs library (see AestheticDialog): the kind
 * of message, which sets the dialog's colour.
 */
public enum DialogType {
    SUCCESS, INFO
}
