/*
 * Two Robolectric tests check data binding: one that the about screen's content view is its
 * binding's root and shows the privacy text, and one that every R.layout field with a generated
 * BindingImpl class inflates into exactly that class.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.databinding.ActivityAboutUsBinding;
import com.ml.quyuan.mine.AboutUsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Screens show their layouts through their bindings. */
public class LayoutsTest extends AppTest {

    @Test
    public void aScreenShowsItsLayoutThroughItsBinding() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutUsBinding binding = (ActivityAboutUsBinding) about.mViewBinding;
        assertSame(binding.getRoot(), ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        // The bound text view must show the login_rule_privacy string.
        assertEquals(about.getString(R.string.login_rule_privacy), binding.tvUserXieyi.getText().toString());
    }

    /** Every layout that DataBinderMapperImpl maps inflates into its own binding class. */
    @Test
    public void everyDataBindingLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AboutUsActivity.class).setup().get().getLayoutInflater();
        // Each layout is found through reflection over the R.layout fields.
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            StringBuilder camel = new StringBuilder("com.ml.quyuan.databinding.");
            // Builds the class name from the layout name, so activity_about_us becomes
            // com.ml.quyuan.databinding.ActivityAboutUs, then BindingImpl is appended.
            for (String part : name.split("_")) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            Class<?> impl;
            try {
                impl = Class.forName(camel + "BindingImpl");
            } catch (ClassNotFoundException notDataBinding) {
                // A layout with no BindingImpl class is not a data-binding layout and is skipped.
                continue;
            }
            // Inflates with no parent and without attaching, so only the binding's class is
            // tested.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), null, false);
            // The layout name is the failure message, so a mismatch names the layout.
            assertSame(name, impl, binding.getClass());
        }
    }
}
