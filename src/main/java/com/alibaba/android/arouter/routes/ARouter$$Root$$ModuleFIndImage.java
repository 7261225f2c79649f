/*
 * Maps the group "FindImage" to ARouter$$Group$$FindImage; the key's spelling differs from the
 * FIndImage in this class's own name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModuleFIndImage implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("FindImage", ARouter$$Group$$FindImage.class);
  }
}
