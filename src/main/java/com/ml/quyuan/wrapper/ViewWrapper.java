/*
 * Static view helpers that share no state and can be called in any order. One clips a view to a
 * rounded rectangle. One builds a ViewBinding by reflection from the generic type arguments of a
 * class's superclass. One asks the window to use the display mode with the highest refresh rate.
 */
package com.ml.quyuan.wrapper;

import android.app.Activity;
import android.graphics.Outline;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ViewWrapper {

    /**
     * A negative radius leaves the view untouched, while zero still installs the outline and
     * clipping. The outline is rebuilt from the view's current width and height each time the
     * framework asks for it, so it follows later size changes.
     */
    public static void setClipViewCornerRadius(View view, final int radiusInPx) {
        if (radiusInPx < 0) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusInPx);
            }
        });
        view.setClipToOutline(true);
    }

    /**
     * Only the direct superclass is read. For a class declared as Foo extends
     * Base<ActivityXBinding, P>, the first type argument whose string ends in Binding is taken,
     * and its static inflate(LayoutInflater) is invoked. The result is null when the superclass is
     * not parameterized, when no argument matches, or when reflection throws.
     */
    public static <VB extends ViewBinding> VB createViewBinding(Class clazz, LayoutInflater layoutInflater) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                ParameterizedType pType = (ParameterizedType) type;
                Type[] types = pType.getActualTypeArguments();
                if (types.length > 0) {
                    for (Type type1 : types) {
                        if (type1.toString().endsWith("Binding")) {
                            Class<VB> aClass = (Class<VB>) type1;
                            Method method = aClass.getDeclaredMethod("inflate", LayoutInflater.class);
                            VB vb = (VB) method.invoke(null, layoutInflater);
                            return vb;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * 动态查找屏幕的最大刷新率
     */
    public static void adaptHighRefreshRate(Activity activity){
        // Below API 26 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            final Window window = activity.getWindow();
            final Display.Mode[] modes = window.getWindowManager().getDefaultDisplay().getSupportedModes();

            // A later mode replaces the current pick only when it is strictly faster, so among
            // equal maxima the earliest listed wins. For example, rates 60, 120, 120 select the
            // first 120 mode.
            Display.Mode selectedMode = modes[0];

            //1.循环遍历找到最大的刷新率
            for (final Display.Mode mode : modes) {
                if (mode.getRefreshRate() > selectedMode.getRefreshRate()) {
                    selectedMode = mode;
                }
            }
            //2.设置appWindow最大刷新率
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.preferredDisplayModeId = selectedMode.getModeId();
            // The modified attributes take effect only once they are written back with
            // setAttributes.
            window.setAttributes(attrs);
        }
    }
}
