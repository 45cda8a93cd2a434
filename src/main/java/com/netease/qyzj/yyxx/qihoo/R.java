package com.netease.qyzj.yyxx.qihoo;

public final class R {

    public static final class xml {
        public static final int qihoo_game_sdk_authenticator = 2131427328;
        public static final int qihoo_game_sdk_sync_adapter = 2131427329;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int YhSDK_NoTitle_Dialog = 2131296258;
    }

    public static final class string {
        public static final int h5weiduan_app_name = 2131230720;
        public static final int h5weiduan_app_url = 2131230721;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class layout {
        public static final int h5weiduan_activity_main = 2130968576;
        public static final int push_sdk_big_img_headup_view = 2130968584;
        public static final int push_sdk_big_img_view = 2130968585;
        public static final int push_sdk_icon_text_headup_view = 2130968586;
        public static final int push_sdk_icon_text_view = 2130968587;
        public static final int yysdk_layout_dialog_style = 2130968577;
        public static final int yysdk_layout_float_aty = 2130968578;
        public static final int yysdk_layout_hide_float_left = 2130968579;
        public static final int yysdk_layout_hide_float_right = 2130968580;
        public static final int yysdk_layout_landscape_pay = 2130968581;
        public static final int yysdk_layout_portait_pay = 2130968582;
        public static final int yysdk_layout_small_float = 2130968583;
    }

    public static final class id {
        public static final int FrameLayout1 = 2131361828;
        public static final int btn_closed = 2131361795;
        public static final int btn_pay = 2131361816;
        public static final int cb_show = 2131361796;
        public static final int headup2 = 2131361827;
        public static final int headup_line = 2131361826;
        public static final int img_alipay = 2131361810;
        public static final int img_alipay_selected = 2131361811;
        public static final int img_back = 2131361801;
        public static final int img_tencent = 2131361812;
        public static final int img_tencent_selected = 2131361813;
        public static final int img_unionpay = 2131361814;
        public static final int img_unionpay_selected = 2131361815;
        public static final int ly_alipay = 2131361808;
        public static final int ly_payacount = 2131361802;
        public static final int ly_paynum = 2131361806;
        public static final int ly_product = 2131361804;
        public static final int progressBar = 2131361793;
        public static final int puchBigImg = 2131361825;
        public static final int puchIconImg = 2131361830;
        public static final int pushContentTV = 2131361835;
        public static final int pushTitleTV = 2131361833;
        public static final int pushTsTv = 2131361834;
        public static final int rbtn_alipay = 2131361820;
        public static final int rbtn_tencent = 2131361818;
        public static final int rbtn_unionpay = 2131361822;
        public static final int rly_alipay = 2131361819;
        public static final int rly_tencent = 2131361817;
        public static final int rly_unionpay = 2131361821;
        public static final int textView = 2131361792;
        public static final int titleLayout = 2131361832;
        public static final int tv_account = 2131361803;
        public static final int tv_choose = 2131361809;
        public static final int tv_message = 2131361794;
        public static final int tv_payNum = 2131361807;
        public static final int tv_productName = 2131361805;
        public static final int welfare_itemLayout = 2131361824;
        public static final int welfare_linearLayout = 2131361831;
        public static final int welfareframelayout_root = 2131361829;
        public static final int yy_dialog_logout = 2131361797;
        public static final int yy_dialog_result = 2131361799;
        public static final int yy_dialog_switch = 2131361798;
        public static final int yy_hide_float_iv = 2131361800;
        public static final int yy_samll_float_iv = 2131361823;
    }

    public static final class drawable {
        public static final int app_icon = 2130837546;
        public static final int bg = 2130837504;
        public static final int ic_launcher = 2130837505;
        public static final int qihoo360_a_bg = 2130837547;
        public static final int qihoo360_a_orange_icon = 2130837548;
        public static final int qihoo360_a_upglide = 2130837549;
        public static final int sample_yuanbao = 2130837506;
        public static final int yysdk_bottom_corner_no_top_line = 2130837507;
        public static final int yysdk_bottom_solid_border_e8e9ed = 2130837508;
        public static final int yysdk_bottom_solid_border_fafbfc = 2130837509;
        public static final int yysdk_btn_checkbox_off = 2130837510;
        public static final int yysdk_btn_checkbox_on = 2130837511;
        public static final int yysdk_btn_close = 2130837512;
        public static final int yysdk_corner_edtx = 2130837513;
        public static final int yysdk_corner_gray_backgound = 2130837514;
        public static final int yysdk_corner_not_submit_btn = 2130837515;
        public static final int yysdk_corner_pay_btn = 2130837516;
        public static final int yysdk_corner_recommend = 2130837517;
        public static final int yysdk_corner_submit_btn = 2130837518;
        public static final int yysdk_corner_vcode = 2130837519;
        public static final int yysdk_corner_windows = 2130837520;
        public static final int yysdk_drop_list = 2130837521;
        public static final int yysdk_floatimg_hide_left = 2130837522;
        public static final int yysdk_floatimg_hide_right = 2130837523;
        public static final int yysdk_floatimg_light_left = 2130837524;
        public static final int yysdk_floatimg_light_right = 2130837525;
        public static final int yysdk_floatimg_shadow = 2130837526;
        public static final int yysdk_land_alipay = 2130837527;
        public static final int yysdk_land_bankcard = 2130837528;
        public static final int yysdk_land_selected = 2130837529;
        public static final int yysdk_land_wechat = 2130837530;
        public static final int yysdk_left_border = 2130837531;
        public static final int yysdk_left_corner = 2130837532;
        public static final int yysdk_left_radio_checked = 2130837533;
        public static final int yysdk_left_radio_uncheck = 2130837534;
        public static final int yysdk_middle_radio_checked = 2130837535;
        public static final int yysdk_middle_radio_uncheck = 2130837536;
        public static final int yysdk_notifi_logo = 2130837537;
        public static final int yysdk_p_alipay = 2130837538;
        public static final int yysdk_p_bankcard = 2130837539;
        public static final int yysdk_p_wechat = 2130837540;
        public static final int yysdk_right_radio_checked = 2130837541;
        public static final int yysdk_right_radio_uncheck = 2130837542;
        public static final int yysdk_selector_checkbox = 2130837543;
        public static final int yysdk_top_bottom_solid_border = 2130837544;
        public static final int yysdk_top_corner_no_bottom_line = 2130837545;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
    }

    public static final class color {
        public static final int activity_backgroup = 2131165184;
        public static final int colorAccent = 2131165185;
        public static final int colorPrimary = 2131165186;
        public static final int colorPrimaryDark = 2131165187;
        public static final int white = 2131165188;
    }

    public static final class attr {
    }

    public static final class anim {
        public static final int dialog_enter_anim = 2131034112;
        public static final int dialog_exit_anim = 2131034113;
        public static final int yysdk_slide_in_left = 2131034114;
        public static final int yysdk_slide_in_right = 2131034115;
        public static final int yysdk_slide_out_left = 2131034116;
        public static final int yysdk_slide_out_right = 2131034117;
    }
}
