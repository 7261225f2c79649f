// Stand-in for the tracking SDK's session manager (not served): one random session token per
// process run.
package com.tracking.sdk.agent.core.session;

import java.util.UUID;

public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public final String sessionToken = UUID.randomUUID().toString();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
