/*
 * Index of this module's route groups. ARouter calls loadInto at startup and keeps only these
 * group-name-to-class pairs until a group is first used. Each key must equal the group string
 * inside its table's entries, e.g. "login" for every RouteMeta in ARouter$$Group$$login. A table
 * with no key here is never loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Names the table of each route group of the app module; ARouter loads a group's table on its first
 * navigation.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("web_view", ARouter$$Group$$web_view.class);
  }
}
