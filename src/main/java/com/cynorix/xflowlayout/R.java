package com.cynorix.xflowlayout;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {
        }
        public static final int center_horizontal = 2130903316;
        public static final int max_line = 2130903950;
    }
    public static final class string {
        private string() {
        }
        public static final int app_name = 2131755041;
    }
    public static final class styleable {
        private styleable() {
        }
        public static final int[] XFlowLayout = {
            2130903316, 2130903950};
        public static final int XFlowLayout_max_line = 1;
        public static final int XFlowLayout_center_horizontal = 0;
    }
}
