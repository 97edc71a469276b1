package io.github.zenvanor.idmtheme;

/** Resource ids used by the module. */
public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int module_name = 2131230738;
        public static int module_desc = 2131230737;
    }
}
