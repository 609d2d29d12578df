// Stand-in for arouter-api's IRouteGroup (com.alibaba:arouter-api): a table of one group's routes.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
