/*
 * Route table of the "web_view" group, holding a single Activity route. ARouter calls loadInto
 * with its route map the first time a /web_view/ path is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belveren.component.web.ContributionWebActivity;

import java.util.Map;

/**
 * Registers the "web_view" group.
 */
public class ARouter$$Group$$web_view implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Uses the same argument layout as the login table: the path repeated, the group "web_view",
    // no parameter types, priority -1 and extras Integer.MIN_VALUE.
    atlas.put("/web_view/h5_my_contribution", RouteMeta.build(RouteType.ACTIVITY, ContributionWebActivity.class, "/web_view/h5_my_contribution", "web_view", null, -1, -2147483648));
  }
}
