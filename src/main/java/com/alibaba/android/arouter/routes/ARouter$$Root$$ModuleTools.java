/*
 * Maps the group "Tool" to ARouter$$Group$$Tool, the same group named in the ToolProvider
 * registration under /Tool/provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModuleTools implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Tool", ARouter$$Group$$Tool.class);
  }
}
