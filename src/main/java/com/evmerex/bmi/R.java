package com.evmerex.bmi;

public final class R {
    public static final class anim {
        public static final int hyperspace_jump=0x7f040000;
    }
    public static final class array {
        public static final int height_array=0x7f070000;
        public static final int weight_array=0x7f070001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int background=0x7f050000;
        public static final int tile_background=0x7f050001;
        public static final int tile_foreground=0x7f050002;
        public static final int text_color=0x7f050003;
        public static final int black=0x7f050004;
        public static final int white=0x7f050005;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int bg_calc=0x7f020002;
        public static final int button_bg=0x7f020003;
        public static final int click=0x7f020004;
        public static final int close=0x7f020005;
        public static final int dd_click=0x7f020006;
        public static final int dropdown=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int my_button=0x7f020009;
        public static final int my_dropdown=0x7f02000a;
        public static final int normal=0x7f02000b;
        public static final int normal_changed=0x7f02000c;
        public static final int off=0x7f02000d;
        public static final int on=0x7f02000e;
        public static final int popup=0x7f02000f;
        public static final int splash=0x7f020010;
    }
    public static final class id {
        public static final int FrameLayout01=0x7f080000;
        public static final int ImageView01=0x7f080016;
        public static final int LinearLayout01=0x7f080010;
        public static final int LinearLayout02=0x7f080012;
        public static final int TableLayout01=0x7f080003;
        public static final int TableRow01=0x7f080006;
        public static final int TableRow02=0x7f080008;
        public static final int TableRow03=0x7f08000b;
        public static final int TableRow04=0x7f08000d;
        public static final int TableRow05=0x7f080004;
        public static final int TableRow06=0x7f08000a;
        public static final int TableRow07=0x7f08000f;
        public static final int TextView01=0x7f080013;
        public static final int TextView02=0x7f080005;
        public static final int about_button=0x7f080018;
        public static final int btnCalculate=0x7f080011;
        public static final int btnCalculation=0x7f080017;
        public static final int edtHeight=0x7f080009;
        public static final int edtWeight=0x7f08000e;
        public static final int exit_button=0x7f080019;
        public static final int relative=0x7f080002;
        public static final int spnrHeight=0x7f080007;
        public static final int spnrWeight=0x7f08000c;
        public static final int txtAns=0x7f080015;
        public static final int txtBMI=0x7f080014;
        public static final int txtClose=0x7f080001;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int calculation=0x7f030001;
        public static final int dialog=0x7f030002;
        public static final int main=0x7f030003;
        public static final int main_page=0x7f030004;
    }
    public static final class string {
        public static final int about_text=0x7f060008;
        public static final int app_name=0x7f060001;
        public static final int dialog_text=0x7f060009;
        public static final int exit_label=0x7f060003;
        public static final int hello=0x7f060000;
        public static final int main_title=0x7f060002;
        public static final int new_about=0x7f060007;
        public static final int new_dialog=0x7f060005;
        public static final int new_matric=0x7f060006;
        public static final int new_standard=0x7f060004;
    }
}
