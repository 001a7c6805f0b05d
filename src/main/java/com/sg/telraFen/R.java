package com.sg.telraFen;

public final class R {
    public static final class color {
        public static final int azure=0x7f0c0012;
        public static final int dimgrey=0x7f0c0027;
    }
    public static final class drawable {
        public static final int bg=0x7f020053;
        public static final int yhxy_close=0x7f0200ac;
        public static final int yhxy_jujue=0x7f0200ad;
        public static final int yhxy_kuang=0x7f0200ae;
        public static final int yhxy_tongyi=0x7f0200af;
    }
    public static final class id {
        public static final int btnClose=0x7f0e011d;
        public static final int btnJj=0x7f0e0119;
        public static final int btnTy=0x7f0e011a;
        public static final int imageView1=0x7f0e0117;
        public static final int xyTxt=0x7f0e011e;
        public static final int xyfl=0x7f0e011b;
        public static final int xytitle=0x7f0e011c;
        public static final int yhxyTxt=0x7f0e0118;
    }
    public static final class layout {
        public static final int yhxy=0x7f04006a;
    }
    public static final class string {
        public static final int yhxy=0x7f0800d4;
    }
}
