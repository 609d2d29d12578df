package com.soldeto.verifyedittext;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int bgFocus = 0x7f040044;
        public static final int bgNormal = 0x7f040045;
        public static final int codeLength = 0x7f040090;
        public static final int codeMargin = 0x7f040091;
        public static final int codeStyle = 0x7f040092;
        public static final int codeTextColor = 0x7f040093;
        public static final int codeTextSize = 0x7f040094;
        public static final int focusContentColor = 0x7f040109;
        public static final int focusStrokeColor = 0x7f04010a;
        public static final int isBold = 0x7f040138;
        public static final int isNumber = 0x7f04013d;
        public static final int isShowPwd = 0x7f040140;
        public static final int normalContentColor = 0x7f0401d4;
        public static final int normalStrokeColor = 0x7f0401d5;
        public static final int strokeSize = 0x7f0402a3;
        public static final int tvHeight = 0x7f040338;
        public static final int tvWidth = 0x7f040339;
    }
    public static final class drawable {
        private drawable() {}

        public static final int verify_line_bg_focus = 0x7f0802ae;
        public static final int verify_line_bg_normal = 0x7f0802af;
        public static final int verify_oval_bg_focus = 0x7f0802b0;
        public static final int verify_oval_bg_normal = 0x7f0802b1;
        public static final int verify_rectangel_bg_normal = 0x7f0802b5;
        public static final int verify_rectangle_bg_focus = 0x7f0802b6;
    }
    public static final class id {
        private id() {}

        public static final int et_code = 0x7f0900e2;
        public static final int et_code2 = 0x7f0900e3;
        public static final int ll_code = 0x7f0901dd;
        public static final int tv_code1 = 0x7f090405;
        public static final int tv_code2 = 0x7f090406;
        public static final int tv_code3 = 0x7f090407;
        public static final int tv_code4 = 0x7f090408;
        public static final int v1 = 0x7f090549;
        public static final int v2 = 0x7f09054a;
        public static final int v3 = 0x7f09054b;
        public static final int v4 = 0x7f09054c;
    }
    public static final class layout {
        private layout() {}

        public static final int verify = 0x7f0c0156;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f110029;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] PhoneCode = { 0x7f040044, 0x7f040045, 0x7f040090, 0x7f040091, 0x7f040092, 0x7f040093, 0x7f040094, 0x7f040109, 0x7f04010a, 0x7f040138, 0x7f04013d, 0x7f040140, 0x7f0401d4, 0x7f0401d5, 0x7f0402a3, 0x7f040338, 0x7f040339 };
        public static final int PhoneCode_bgFocus = 0;
        public static final int PhoneCode_bgNormal = 1;
        public static final int PhoneCode_codeLength = 2;
        public static final int PhoneCode_codeMargin = 3;
        public static final int PhoneCode_codeStyle = 4;
        public static final int PhoneCode_codeTextColor = 5;
        public static final int PhoneCode_codeTextSize = 6;
        public static final int PhoneCode_focusContentColor = 7;
        public static final int PhoneCode_focusStrokeColor = 8;
        public static final int PhoneCode_isBold = 9;
        public static final int PhoneCode_isNumber = 10;
        public static final int PhoneCode_isShowPwd = 11;
        public static final int PhoneCode_normalContentColor = 12;
        public static final int PhoneCode_normalStrokeColor = 13;
        public static final int PhoneCode_strokeSize = 14;
        public static final int PhoneCode_tvHeight = 15;
        public static final int PhoneCode_tvWidth = 16;
    }
}
