/*
 * Maps the group "skin" to ARouter$$Group$$skin; this is the same group named in the
 * SkinProvider's provider metadata.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModuleSelroZo implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("skin", ARouter$$Group$$skin.class);
  }
}
