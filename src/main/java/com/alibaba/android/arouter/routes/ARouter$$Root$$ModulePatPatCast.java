/*
 * Adds two groups, "cast" and "pat", each mapped to its own group class; because the keys differ,
 * the order of the two puts has no effect.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModulePatPatCast implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("cast", ARouter$$Group$$cast.class);
    routes.put("pat", ARouter$$Group$$pat.class);
  }
}
