// Stand-in for arouter-api's IRouteRoot (com.alibaba:arouter-api): names the group table of each group.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
