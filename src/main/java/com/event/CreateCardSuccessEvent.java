package com.event;

/**
 * Posted when the logged-in user's find-TA card was created, so the steps before it close.
 */
public class CreateCardSuccessEvent {
}
