package net.lanrolia.diooto;

public final class R {
    private R() {}

    public static final class anim {
        public static final int scale_hide = 2130772037;
        public static final int scale_show = 2130772038;

        private anim() {}
    }

    public static final class attr {
        public static final int ci_gravity = 2130968813;
        public static final int ci_height = 2130968814;
        public static final int ci_margin = 2130968815;
        public static final int ci_orientation = 2130968816;
        public static final int ci_width = 2130968817;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099690;
        public static final int black_leo = 2131099693;
        public static final int colorAccent = 2131099718;
        public static final int colorPrimary = 2131099719;
        public static final int colorPrimaryDark = 2131099720;
        public static final int detail_gray = 2131099854;
        public static final int result_view = 2131100475;
        public static final int transparent = 2131100508;
        public static final int white = 2131100535;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_button_star = 2131230836;

        private drawable() {}
    }

    public static final class id {
        public static final int backgroundView = 2131361919;
        public static final int contentLayout = 2131362005;
        public static final int dr_photo_dio_fake_status_id = 2131362056;
        public static final int dr_photo_dio_status_id = 2131362057;
        public static final int dr_photo_dio_viewpager_id = 2131362058;
        public static final int dragDiootoView = 2131362061;
        public static final int horizontal = 2131362202;
        public static final int indicatorLayout = 2131362230;
        public static final int loadingLayout = 2131362455;
        public static final int vertical = 2131363125;
        public static final int viewPager = 2131363132;

        private id() {}
    }

    public static final class layout {
        public static final int activity_image = 2131558456;
        public static final int content_item = 2131558494;
        public static final int fragment_image = 2131558563;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_gif = 2131689517;
        public static final int ic_launcher = 2131689520;
        public static final int ic_launcher_leo = 2131689521;
        public static final int image_error = 2131689739;
        public static final int xiangyou_grey = 2131689782;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131886153;

        private string() {}
    }

    public static final class style {
        public static final int Transparent = 2131952445;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CircleIndicator = {
                2130968809,
                2130968810,
                2130968811,
                2130968812,
                R.attr.ci_gravity,
                R.attr.ci_height,
                R.attr.ci_margin,
                R.attr.ci_orientation,
                R.attr.ci_width
        };
        public static final int CircleIndicator_ci_animator = 0;
        public static final int CircleIndicator_ci_animator_reverse = 1;
        public static final int CircleIndicator_ci_drawable = 2;
        public static final int CircleIndicator_ci_drawable_unselected = 3;
        public static final int CircleIndicator_ci_gravity = 4;
        public static final int CircleIndicator_ci_height = 5;
        public static final int CircleIndicator_ci_margin = 6;
        public static final int CircleIndicator_ci_orientation = 7;
        public static final int CircleIndicator_ci_width = 8;

        private styleable() {}
    }
}
