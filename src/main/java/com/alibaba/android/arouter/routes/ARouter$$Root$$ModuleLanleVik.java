/*
 * Maps the route group "oblique" to the ARouter$$Group$$oblique class in the caller's map, without
 * creating an instance of that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModuleLanleVik implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("oblique", ARouter$$Group$$oblique.class);
  }
}
