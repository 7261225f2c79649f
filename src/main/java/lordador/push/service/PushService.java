/*
 * Subclasses the JPush common service without adding or overriding any behavior.
 */
package lordador.push.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
