package com.ch999.upload.library;

public final class R {
    private R() {}
    public static final class string {
        //项目名称
        public static final int app_name = 2131755041;

        private string() {}
    }
}
