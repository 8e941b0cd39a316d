package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for the IronSource SDK's error (see IronSource). The house ad never fails, so none is
 * made.
 */
public class IronSourceError {
}
