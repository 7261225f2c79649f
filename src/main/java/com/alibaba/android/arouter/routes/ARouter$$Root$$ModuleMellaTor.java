/*
 * Maps the route group "vindicate" to ARouter$$Group$$vindicate, unlike the provider registration
 * with the same module suffix, which adds nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModuleMellaTor implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("vindicate", ARouter$$Group$$vindicate.class);
  }
}
