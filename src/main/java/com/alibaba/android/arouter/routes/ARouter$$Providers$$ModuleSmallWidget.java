/*
 * Registers SmallWidgetProvider as a provider by putting one RouteMeta into the caller's map,
 * keyed by the interface name that callers will look up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import widget.main.widgetProvider.SmallWidgetProvider;

public class ARouter$$Providers$$ModuleSmallWidget implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The route is built with type PROVIDER, path /widget/provider and group widget, and null is
    // passed as the fourth argument; a second put under this key replaces this entry.
    providers.put("com.pelletia.library.arouter.provider.ISmallWidgetProvider", RouteMeta.build(RouteType.PROVIDER, SmallWidgetProvider.class, "/widget/provider", "widget", null, -1, -2147483648));
  }
}
