/*
 * Adds two route groups to the caller's map, "Circle" and "question", each mapped to its own group
 * class; the keys are case-sensitive.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModuleCircle implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Circle", ARouter$$Group$$Circle.class);
    routes.put("question", ARouter$$Group$$question.class);
  }
}
