package com.event;

/**
 * Posted (sticky) when the logged-in user's find-TA card was saved, so the pages that show it
 * load it again.
 */
public class RefreshFindTaEvent {
}
