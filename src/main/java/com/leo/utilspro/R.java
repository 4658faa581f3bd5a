package com.leo.utilspro;

public final class R {
    private R() {}

    public static final class anim {
        public static final int anim_alpha_hide = 2130771982;
        public static final int anim_alpha_show = 2130771983;
        public static final int anim_translate_hide = 2130771984;
        public static final int anim_translate_show = 2130771985;

        private anim() {}
    }

    public static final class color {
        public static final int colorAccent = 2131099718;
        public static final int colorPrimary = 2131099719;
        public static final int colorPrimaryDark = 2131099720;

        private color() {}
    }

    public static final class drawable {
        public static final int backtoa = 2131230817;
        public static final int backtoast = 2131230818;
        public static final int ic_launcher_background = 2131231016;
        public static final int ic_launcher_foreground = 2131231017;

        private drawable() {}
    }

    public static final class id {
        public static final int custom_toast_layout = 2131362022;
        public static final int custom_toast_text = 2131362023;
        public static final int iv_logo = 2131362283;
        public static final int iv_picture = 2131362309;
        public static final int toast_image = 2131362897;
        public static final int toast_text = 2131362898;

        private id() {}
    }

    public static final class layout {
        public static final int custom_toast = 2131558496;
        public static final int toast_view = 2131558781;
        public static final int toast_views = 2131558782;
        public static final int upload_work_toast = 2131558791;

        private layout() {}
    }

    public static final class mipmap {
        public static final int bg_message = 2131689485;
        public static final int bg_upload = 2131689496;
        public static final int ic_launcher = 2131689520;
        public static final int ic_logo = 2131689522;
        public static final int icon_toasts_logo = 2131689720;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131886153;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131951626;
        public static final int TopRoundedCorners = 2131952443;

        private style() {}
    }
}
