package com.u8.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int view_gif_loop = 0x7f020010;
        public static final int view_gif_source = 0x7f020011;
    }

    public static final class color {
        private color() {}

        public static final int tt_white = 0x7f030004;
        public static final int u8_background_gray = 0x7f030005;
        public static final int u8_btn_blue = 0x7f030006;
        public static final int u8_btn_blue_pressed = 0x7f030007;
        public static final int u8_btn_gray = 0x7f030008;
        public static final int u8_dark = 0x7f030009;
        public static final int u8_light_gray = 0x7f03000a;
        public static final int u8_title_blue = 0x7f03000b;
    }

    public static final class dimen {
        private dimen() {}

        public static final int u8_autologin_textsize = 0x7f0401ba;
        public static final int u8_common_textsize_l = 0x7f0401bb;
        public static final int u8_common_textsize_m = 0x7f0401bc;
        public static final int u8_common_textsize_ml = 0x7f0401bd;
        public static final int u8_common_textsize_s = 0x7f0401be;
        public static final int u8_common_title_height = 0x7f0401bf;
    }

    public static final class drawable {
        private drawable() {}

        public static final int splash_jkzg = 0x7f05000e;
        public static final int splash_loadtex = 0x7f05000f;
        public static final int splash_plane = 0x7f050010;
        public static final int tkg_progressbar = 0x7f050017;
        public static final int u8_bottom_border_bg = 0x7f05002b;
        public static final int u8_calendar = 0x7f05002c;
        public static final int u8_camera = 0x7f05002d;
        public static final int u8_checkbox_bg = 0x7f05002e;
        public static final int u8_checkbox_normal = 0x7f05002f;
        public static final int u8_checkbox_sel = 0x7f050030;
        public static final int u8_common_close = 0x7f050031;
        public static final int u8_contacts = 0x7f050032;
        public static final int u8_corner_button = 0x7f050033;
        public static final int u8_corner_button_normal = 0x7f050034;
        public static final int u8_corner_button_pressed = 0x7f050035;
        public static final int u8_corner_gray = 0x7f050036;
        public static final int u8_corner_title = 0x7f050037;
        public static final int u8_dialog_corner_bg = 0x7f050038;
        public static final int u8_location = 0x7f050039;
        public static final int u8_microphone = 0x7f05003a;
        public static final int u8_phone = 0x7f05003b;
        public static final int u8_sensors = 0x7f05003c;
        public static final int u8_sms = 0x7f05003d;
        public static final int u8_storage = 0x7f05003e;
        public static final int u8_title_back = 0x7f05003f;
        public static final int u8_title_left_bg = 0x7f050040;
    }

    public static final class id {
        private id() {}

        public static final int gif_loading = 0x7f06002c;
        public static final int gif_plane = 0x7f06002d;
        public static final int iv_jkzg = 0x7f060037;
        public static final int tkg_loading_progress = 0x7f060079;
        public static final int tkg_tv_tips = 0x7f060085;
        public static final int u8_agree = 0x7f060088;
        public static final int u8_btn_ok = 0x7f060089;
        public static final int u8_no_agree = 0x7f06008a;
        public static final int u8_p_back = 0x7f06008b;
        public static final int u8_p_title = 0x7f06008c;
        public static final int u8_p_titlebar = 0x7f06008d;
        public static final int u8_p_webprotocol = 0x7f06008e;
        public static final int u8_permission_desc = 0x7f06008f;
        public static final int u8_permission_gridview = 0x7f060090;
        public static final int u8_permission_item_bg = 0x7f060091;
        public static final int u8_permission_item_img = 0x7f060092;
        public static final int u8_permission_item_name = 0x7f060093;
        public static final int u8_permission_item_wrapper = 0x7f060094;
        public static final int u8_permission_ok = 0x7f060095;
        public static final int u8_protocol_addr = 0x7f060096;
        public static final int u8_protocol_addr2 = 0x7f060097;
        public static final int u8_protocol_cancel = 0x7f060098;
        public static final int u8_protocol_checkbox = 0x7f060099;
        public static final int u8_protocol_desc = 0x7f06009a;
        public static final int u8_protocol_detail_back = 0x7f06009b;
        public static final int u8_protocol_detail_title = 0x7f06009c;
        public static final int u8_protocol_ok = 0x7f06009d;
        public static final int u8_protocol_tip_layout = 0x7f06009e;
        public static final int u8_protocol_webview = 0x7f06009f;
        public static final int u8_webview_protocol = 0x7f0600a0;
        public static final int u8_webview_wrapper = 0x7f0600a1;
    }

    public static final class layout {
        private layout() {}

        public static final int layout_splash_loading = 0x7f080001;
        public static final int u8_permission_detail_layout = 0x7f080012;
        public static final int u8_permission_dialog_layout = 0x7f080013;
        public static final int u8_permission_grid_item = 0x7f080014;
        public static final int u8_permission_gridview = 0x7f080015;
        public static final int u8_protocol2_dialog_layout = 0x7f080016;
        public static final int u8_protocol_confirm_layout = 0x7f080017;
        public static final int u8_protocol_dialog_layout = 0x7f080018;
        public static final int u8_protocol_dialog_view = 0x7f080019;
        public static final int u8_protocol_webview = 0x7f08001a;
        public static final int u8_protocol_webview_content = 0x7f08001b;
    }

    public static final class string {
        private string() {}

        public static final int u8_permission_confirm_cancel = 0x7f0a001c;
        public static final int u8_permission_confirm_ok = 0x7f0a001d;
        public static final int u8_permission_confirm_title = 0x7f0a001e;
        public static final int u8_permission_confirm_txt1 = 0x7f0a001f;
        public static final int u8_permission_confirm_txt2 = 0x7f0a0020;
        public static final int u8_permission_desc = 0x7f0a0021;
        public static final int u8_permission_detail_ok = 0x7f0a0022;
        public static final int u8_permission_detail_title = 0x7f0a0023;
        public static final int u8_permission_exit_tip = 0x7f0a0024;
        public static final int u8_permission_ok = 0x7f0a0025;
        public static final int u8_permission_protocol = 0x7f0a0026;
        public static final int u8_permission_read = 0x7f0a0027;
        public static final int u8_permission_tip = 0x7f0a0028;
        public static final int u8_permission_title = 0x7f0a0029;
        public static final int u8_protocol_agree_desc = 0x7f0a002a;
        public static final int u8_protocol_and = 0x7f0a002b;
        public static final int u8_protocol_desc = 0x7f0a002c;
        public static final int u8_protocol_desc1 = 0x7f0a002d;
        public static final int u8_protocol_desc_custom = 0x7f0a002e;
        public static final int u8_protocol_desc_old = 0x7f0a002f;
        public static final int u8_protocol_detail = 0x7f0a0030;
        public static final int u8_protocol_private = 0x7f0a0031;
        public static final int u8_protocol_private_simple = 0x7f0a0032;
        public static final int u8_protocol_read = 0x7f0a0033;
        public static final int u8_protocol_title = 0x7f0a0034;
        public static final int u8_protocol_user = 0x7f0a0035;
        public static final int u8_protocol_user_simple = 0x7f0a0036;
    }

    public static final class style {
        private style() {}

        public static final int tkg_progressbar = 0x7f0b000d;
        public static final int u8_common_divide = 0x7f0b000e;
        public static final int u8_common_title = 0x7f0b000f;
        public static final int u8_common_title_txt = 0x7f0b0010;
        public static final int u8_permission_dialog = 0x7f0b0011;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] GifView = {
            0x7f020010, 0x7f020011
        };
        public static final int GifView_view_gif_loop = 0;
        public static final int GifView_view_gif_source = 1;
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 0x7f0d0000;
    }
}
