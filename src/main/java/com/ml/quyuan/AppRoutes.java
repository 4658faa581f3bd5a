package com.ml.quyuan;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.ml.quyuan.login.ChooseLoginActivity;
import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.service.OssServiceImpl;

import java.util.Map;

/**
 * The app's ARouter route table, one group per path prefix. ARouter finds generated tables by scanning
 * the installed dex files; this registers them, with arouter-api's own group (its interceptor and
 * autowired services), before ARouter.init looks its services up.
 */
public class AppRoutes implements IRouteGroup {
    private final String group;

    private AppRoutes(String group) {
        this.group = group;
    }

    public static void register() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            for (String group : new String[]{"app", "login", "mine", "user"}) {
                LogisticsCenter.addRouteGroupDynamic(group, new AppRoutes(group));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, RouteType.ACTIVITY, MainActivity.class, "/app/MainActivity", "app");
        put(atlas, RouteType.ACTIVITY, ChooseLoginActivity.class, "/login/ChooseLoginActivity", "login");
        put(atlas, RouteType.ACTIVITY, MemberActivity.class, "/mine/MemberActivity", "mine");
        put(atlas, RouteType.PROVIDER, OssServiceImpl.class, "/user/OssServiceImpl", "user");
    }

    private void put(Map<String, RouteMeta> atlas, RouteType type, Class<?> target, String path, String pathGroup) {
        if (group.equals(pathGroup)) {
            atlas.put(path, RouteMeta.build(type, target, path, pathGroup, null, -1, Integer.MIN_VALUE));
        }
    }
}
