/*
 * Adds two route groups, "Detail" and "slide", mapping each name to its own group class in the
 * caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModulePostDetail implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Detail", ARouter$$Group$$Detail.class);
    routes.put("slide", ARouter$$Group$$slide.class);
  }
}
