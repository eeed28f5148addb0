package com.zennerel.channel.mi;

public final class R {

    public static final class xml {
        public static final int file_paths = 2131755010;
        public static final int gdt_file_path = 2131755012;
        public static final int mimo_file_paths = 2131755015;
        public static final int network_security_config = 2131755016;
    }
}
