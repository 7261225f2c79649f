// Stand-in for the OPPO instant-game router (not served; the project holds part of its package): the answer to
// a request.
package com.nearme.instant.router.callback;

import java.util.Map;

public abstract class Callback {
    public abstract void onResponse(Map<String, Object> request, Map<String, Object> response);
}
