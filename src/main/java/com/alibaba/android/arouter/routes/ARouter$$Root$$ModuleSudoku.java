/*
 * Maps the route group "Sudoku" to ARouter$$Group$$Sudoku in the caller's map; an existing
 * "Sudoku" entry is overwritten.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModuleSudoku implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Sudoku", ARouter$$Group$$Sudoku.class);
  }
}
