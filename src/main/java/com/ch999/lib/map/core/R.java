package com.ch999.lib.map.core;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int id_view_jiuji_map = 2131231273;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_jiuji_sdk_map_view = 2131427588;
    }
}
