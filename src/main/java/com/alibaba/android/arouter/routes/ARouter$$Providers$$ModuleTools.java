/*
 * Registers ToolProvider as a provider by putting its route metadata into the map passed to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import tools.main.provider.ToolProvider;

public class ARouter$$Providers$$ModuleTools implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The entry is keyed by the interface's fully qualified name; the path /Tool/provider and the
    // group "Tool" use the same capitalised segment.
    providers.put("com.pelletia.library.arouter.provider.IToolProvider", RouteMeta.build(RouteType.PROVIDER, ToolProvider.class, "/Tool/provider", "Tool", null, -1, -2147483648));
  }
}
