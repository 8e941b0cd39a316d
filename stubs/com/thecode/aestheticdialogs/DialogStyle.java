package com.thecode.aestheticdialogs;

/**
 * Part of the small replacement for the AestheticDialogs library (see AestheticDialog): the look
 * of the dialog; FLAT is the one look made here.
 */
public enum DialogStyle {
    FLAT
}
