/*
 * Registers one provider, SkinProvider, by adding its route metadata to the map that the caller
 * passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import selroZo.main.provider.SkinProvider;

public class ARouter$$Providers$$ModuleSelroZo implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the fully qualified interface name, not the path /skin/provider; Map.put replaces
    // any earlier entry stored under that same key.
    providers.put("com.pelletia.library.arouter.provider.ISkinProvider", RouteMeta.build(RouteType.PROVIDER, SkinProvider.class, "/skin/provider", "skin", null, -1, -2147483648));
  }
}
