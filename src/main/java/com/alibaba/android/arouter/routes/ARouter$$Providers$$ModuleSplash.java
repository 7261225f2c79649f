/*
 * Registers MainProvider as a provider by adding its route metadata, under path
 * /Splash/MainProvider, to the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import splash.main.provider.MainProvider;

public class ARouter$$Providers$$ModuleSplash implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "Splash" matches the first path segment and keeps its capital letter; keys are
    // case-sensitive, so it differs from a group named "splash".
    providers.put("com.pelletia.library.arouter.provider.IMainProvider", RouteMeta.build(RouteType.PROVIDER, MainProvider.class, "/Splash/MainProvider", "Splash", null, -1, -2147483648));
  }
}
