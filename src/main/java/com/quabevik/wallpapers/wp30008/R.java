package com.quabevik.wallpapers.wp30008;

public final class R {
    public static final class attr {
        public static final int layoutManager = 2130771968;
        public static final int reverseLayout = 2130771969;
        public static final int spanCount = 2130771970;
        public static final int stackFromEnd = 2130771971;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f020000;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f020001;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f020002;
    }
    public static final class drawable {
        public static final int background1=0x7f030000;
        public static final int background2=0x7f030001;
        public static final int background3=0x7f030002;
        public static final int background4=0x7f030003;
        public static final int background5=0x7f030004;
        public static final int background6=0x7f030005;
        public static final int background7=0x7f030006;
        public static final int background8=0x7f030007;
        public static final int normal10=0x7f030008;
        public static final int shape_line=0x7f030009;
    }
    public static final class id {
        public static final int app_button1=0x7f040000;
        public static final int app_button2=0x7f040001;
        public static final int app_button3=0x7f040002;
        public static final int app_table=0x7f040003;
        public static final int bAdditional=0x7f040004;
        public static final int bBack=0x7f040005;
        public static final int bConfidentialyAgreement=0x7f040006;
        public static final int bEffects=0x7f040007;
        public static final int bSelectBackground=0x7f040008;
        public static final int bSetWallpaper=0x7f040009;
        public static final int bSettings=0x7f04000a;
        public static final int button2=0x7f04000b;
        public static final int cbWaves=0x7f04000c;
        public static final int cbWaves_method1=0x7f04000d;
        public static final int cbWaves_method2=0x7f04000e;
        public static final int checkBox=0x7f04000f;
        public static final int item_title=0x7f040010;
        public static final int item_touch_helper_previous_elevation=0x7f040011;
        public static final int lvSimple=0x7f040012;
        public static final int radioGroup1=0x7f040013;
        public static final int radio_blending=0x7f040014;
        public static final int radio_slides=0x7f040015;
        public static final int sb_amount=0x7f040016;
        public static final int sb_changetime=0x7f040017;
        public static final int sb_chtimeout=0x7f040018;
        public static final int sb_invscale=0x7f040019;
        public static final int sb_speed=0x7f04001a;
        public static final int sb_speed2=0x7f04001b;
        public static final int sb_wavescount=0x7f04001c;
        public static final int sb_wavesize=0x7f04001d;
        public static final int textView=0x7f04001e;
        public static final int textView2=0x7f04001f;
        public static final int v11_ladditionalactivity=0x7f040020;
        public static final int v11_lapplicationsactivity=0x7f040021;
        public static final int v11_lbackgroundactivity=0x7f040022;
        public static final int v11_lbackgroundactivity_ad=0x7f040023;
        public static final int v11_ldescriptionactivity=0x7f040024;
        public static final int v11_leffectsactivity=0x7f040025;
        public static final int v11_leffectsactivity_ad=0x7f040026;
        public static final int v11_lmainactivity=0x7f040027;
        public static final int v11_lmainactivity_ad=0x7f040028;
        public static final int v11_lsettingsactivity=0x7f040029;
        public static final int v11_lsettingsactivity_ad=0x7f04002a;
    }
    public static final class layout {
        public static final int listview_item=0x7f050000;
        public static final int v11_additional=0x7f050001;
        public static final int v11_applications=0x7f050002;
        public static final int v11_backgroundactivity=0x7f050003;
        public static final int v11_description=0x7f050004;
        public static final int v11_effectsactivity=0x7f050005;
        public static final int v11_mainactivity=0x7f050006;
        public static final int v11_settingsactivity=0x7f050007;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f060000;
    }
    public static final class raw {
        public static final int fsh_nowaves_change1=0x7f070000;
        public static final int fsh_nowaves_change2=0x7f070001;
        public static final int fsh_nowaves_nochange=0x7f070002;
        public static final int fsh_waves_method1_change1=0x7f070003;
        public static final int fsh_waves_method1_change2=0x7f070004;
        public static final int fsh_waves_method1_nochange=0x7f070005;
        public static final int fsh_waves_method2_change1=0x7f070006;
        public static final int fsh_waves_method2_change2=0x7f070007;
        public static final int fsh_waves_method2_nochange=0x7f070008;
        public static final int vertex_shader=0x7f070009;
    }
    public static final class string {
        public static final int additional=0x7f080000;
        public static final int additional_applications=0x7f080001;
        public static final int additional_description=0x7f080002;
        public static final int additional_title=0x7f080003;
        public static final int app_name=0x7f080004;
        public static final int applications_app1=0x7f080005;
        public static final int applications_app1_url=0x7f080006;
        public static final int applications_app2=0x7f080007;
        public static final int applications_app2_url=0x7f080008;
        public static final int applications_app3=0x7f080009;
        public static final int applications_app3_url=0x7f08000a;
        public static final int applications_download=0x7f08000b;
        public static final int applications_form_title=0x7f08000c;
        public static final int back=0x7f08000d;
        public static final int background_name=0x7f08000e;
        public static final int background_name_new=0x7f08000f;
        public static final int background_title=0x7f080010;
        public static final int confidentialyAgreement=0x7f080011;
        public static final int description_text=0x7f080012;
        public static final int description_title=0x7f080013;
        public static final int effects=0x7f080014;
        public static final int effects_change_blending=0x7f080015;
        public static final int effects_change_mode=0x7f080016;
        public static final int effects_change_slides=0x7f080017;
        public static final int effects_changeprocesstime=0x7f080018;
        public static final int effects_changetimeout=0x7f080019;
        public static final int effects_common=0x7f08001a;
        public static final int effects_defaults=0x7f08001b;
        public static final int effects_lighting=0x7f08001c;
        public static final int effects_title=0x7f08001d;
        public static final int effects_wave2_amount=0x7f08001e;
        public static final int effects_wave2_invscale=0x7f08001f;
        public static final int effects_wave2_speed=0x7f080020;
        public static final int effects_waves=0x7f080021;
        public static final int effects_waves_method1=0x7f080022;
        public static final int effects_waves_method2=0x7f080023;
        public static final int effects_wavescount=0x7f080024;
        public static final int effects_wavessize=0x7f080025;
        public static final int effects_wavesspeed=0x7f080026;
        public static final int mainactivity_conditionsURL=0x7f080027;
        public static final int mainactivity_settings=0x7f080028;
        public static final int mainactivity_title=0x7f080029;
        public static final int selectBackground=0x7f08002a;
        public static final int setWallpaper=0x7f08002b;
        public static final int settings=0x7f08002c;
        public static final int settings_change_blending=0x7f08002d;
        public static final int settings_change_mode=0x7f08002e;
        public static final int settings_change_slides=0x7f08002f;
        public static final int settings_changeprocesstime=0x7f080030;
        public static final int settings_changetimeout=0x7f080031;
        public static final int settings_common=0x7f080032;
        public static final int settings_defaults=0x7f080033;
        public static final int settings_effects=0x7f080034;
        public static final int settings_lighting=0x7f080035;
        public static final int settings_title=0x7f080036;
        public static final int settings_title_new=0x7f080037;
        public static final int settings_wave2_amount=0x7f080038;
        public static final int settings_wave2_invscale=0x7f080039;
        public static final int settings_wave2_speed=0x7f08003a;
        public static final int settings_waves=0x7f08003b;
        public static final int settings_waves_method1=0x7f08003c;
        public static final int settings_waves_method2=0x7f08003d;
        public static final int settings_wavescount=0x7f08003e;
        public static final int settings_wavessize=0x7f08003f;
        public static final int settings_wavesspeed=0x7f080040;
    }
    public static final class style {
        public static final int AppTheme=0x7f090000;
        public static final int item_textview=0x7f090001;
        public static final int paragraphtitle_textview=0x7f090002;
    }
    public static final class styleable {
        /** Attributes that can be used with a RecyclerView.
                @see #RecyclerView_android_orientation
                @see #RecyclerView_android_descendantFocusability
                @see #RecyclerView_layoutManager
                @see #RecyclerView_reverseLayout
                @see #RecyclerView_spanCount
                @see #RecyclerView_stackFromEnd
         */
        public static final int[] RecyclerView = {
                0x010100c4, 0x010100f1, 0x7f010000, 0x7f010001,
                0x7f010002, 0x7f010003
        };
        /**
          @attr name android:orientation
        */
        public static final int RecyclerView_android_orientation = 0;
        /**
          @attr name android:descendantFocusability
        */
        public static final int RecyclerView_android_descendantFocusability = 1;
        /**
          @attr name com.quabevik.wallpapers.wp30008:layoutManager
        */
        public static final int RecyclerView_layoutManager = 2;
        /**
          @attr name com.quabevik.wallpapers.wp30008:reverseLayout
        */
        public static final int RecyclerView_reverseLayout = 3;
        /**
          @attr name com.quabevik.wallpapers.wp30008:spanCount
        */
        public static final int RecyclerView_spanCount = 4;
        /**
          @attr name com.quabevik.wallpapers.wp30008:stackFromEnd
        */
        public static final int RecyclerView_stackFromEnd = 5;
    }
    public static final class xml {
        public static final int description=0x7f0b0000;
    }
}
