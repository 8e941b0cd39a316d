package com.thecode.aestheticdialogs;

/**
 * Part of the small replacement for the AestheticDialogs library (see AestheticDialog): how the
 * dialog opens; SHRINK scales it down to its size.
 */
public enum DialogAnimation {
    SHRINK
}
