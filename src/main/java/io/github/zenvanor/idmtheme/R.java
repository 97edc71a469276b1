package io.github.zenvanor.idmtheme;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131034123;
        public static int ic_launcher_foreground = 2131034124;
        public static int ic_launcher_monochrome = 2131034125;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131296256;
        public static int ic_launcher_round = 2131296257;

        private mipmap() {
        }
    }

    public static final class color {
        public static int ic_launcher_background = 2130903044;

        private color() {
        }
    }

    public static final class string {
        public static int module_name = 2131361819;
        public static int module_desc = 2131361818;

        private string() {
        }
    }
}
