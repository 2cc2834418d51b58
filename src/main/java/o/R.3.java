package o;

/**
 * Resource identifiers.
 */
public final class R {

	public static final class string {
		public static int string_0113 = 2131820819;
		public static int string_0112 = 2131820818;
		public static int string_010e = 2131820814;
		public static int string_0111 = 2131820817;
		public static int string_0129 = 2131820841;
		public static int string_0110 = 2131820816;
		public static int string_010b = 2131820811;
		public static int string_002c = 2131820588;
		public static int string_002b = 2131820587;
		public static int string_0107 = 2131820807;
		public static int string_002d = 2131820589;
		public static int string_010a = 2131820810;
		public static int string_010d = 2131820813;
		public static int string_010c = 2131820812;
	}

	public static final class integer {
		public static int integer_003b = 2131427387;
	}

	public static final class styleable {
		public static int index_0;
		public static int index_0_alt;
		public static int index_2 = 2;
		public static int index_1 = 1;
		public static int[] attrs_03f3 = {2130969587};
		public static int[] attrs_03ef = {2130969583, 2130969584, 2130969586};
		public static int[] attrs_03f1 = {2130969585};
	}

	public static final class anim {
		public static int micro_theme_exit = 2130772035;
		public static int anim_0042 = 2130772034;
		public static int anim_0023 = 2130772003;
		public static int anim_0044 = 2130772036;
	}

	public static final class color {
		public static int color_0477 = 2131100791;
		public static int color_0471 = 2131100785;
		public static int color_047c = 2131100796;
	}

	public static final class bool {
		public static int bool_000a = 2131034122;
	}

	public static final class attr {
		public static int attr_03f1 = 2130969585;
	}

	public static final class dimen {
		public static int dimen_028e = 2131165838;
		public static int dimen_02bf = 2131165887;
		public static int dimen_02b4 = 2131165876;
		public static int dimen_029b = 2131165851;
		public static int dimen_02b5 = 2131165877;
		public static int dimen_02be = 2131165886;
		public static int dimen_02d2 = 2131165906;
		public static int dimen_02eb = 2131165931;
		public static int dimen_02ce = 2131165902;
		public static int dimen_02dd = 2131165917;
		public static int dimen_02e8 = 2131165928;
		public static int dimen_02ef = 2131165935;
		public static int dimen_027e = 2131165822;
		public static int dimen_0275 = 2131165813;
		public static int dimen_0282 = 2131165826;
		public static int dimen_0285 = 2131165829;
		public static int dimen_0286 = 2131165830;
		public static int dimen_028b = 2131165835;
		public static int dimen_0298 = 2131165848;
		public static int dimen_0288 = 2131165832;
		public static int dimen_0299 = 2131165849;
	}

	public static final class id {
		public static int id_032c = 2131362604;
		public static int id_02e7 = 2131362535;
		public static int id_01d1 = 2131362257;
		public static int id_01cf = 2131362255;
		public static int id_01cd = 2131362253;
		public static int id_01d7 = 2131362263;
		public static int id_0329 = 2131362601;
		public static int id_032b = 2131362603;
		public static int id_01cc = 2131362252;
		public static int id_01c9 = 2131362249;
		public static int id_02df = 2131362527;
		public static int id_019c = 2131362204;
		public static int id_02e4 = 2131362532;
		public static int id_019a = 2131362202;
		public static int id_032f = 2131362607;
		public static int id_032d = 2131362605;
		public static int id_0333 = 2131362611;
		public static int id_0331 = 2131362609;
		public static int id_01d2 = 2131362258;
		public static int id_02dd = 2131362525;
		public static int id_019d = 2131362205;
		public static int id_02e0 = 2131362528;
		public static int id_032e = 2131362606;
		public static int id_0330 = 2131362608;
		public static int id_01e7 = 2131362279;
		public static int id_0248 = 2131362376;
		public static int id_02d3 = 2131362515;
		public static int id_0199 = 2131362201;
		public static int id_02d2 = 2131362514;
		public static int id_02d6 = 2131362518;
		public static int id_0348 = 2131362632;
		public static int id_019b = 2131362203;
		public static int id_02ce = 2131362510;
		public static int id_02cf = 2131362511;
		public static int id_02de = 2131362526;
		public static int id_02e3 = 2131362531;
		public static int id_033e = 2131362622;
		public static int id_019e = 2131362206;
		public static int id_01d5 = 2131362261;
		public static int id_0332 = 2131362610;
		public static int id_0328 = 2131362600;
		public static int id_01a0 = 2131362208;
		public static int id_01d3 = 2131362259;
		public static int id_0272 = 2131362418;
		public static int id_01d9 = 2131362265;
		public static int id_02e2 = 2131362530;
		public static int id_019f = 2131362207;
		public static int id_01a1 = 2131362209;
		public static int id_01a2 = 2131362210;
		public static int id_02dc = 2131362524;
		public static int id_016c = 2131362156;
		public static int id_0169 = 2131362153;
		public static int id_016d = 2131362157;
		public static int id_016b = 2131362155;
		public static int id_016a = 2131362154;
		public static int id_0172 = 2131362162;
		public static int id_0171 = 2131362161;
		public static int id_0170 = 2131362160;
		public static int id_016f = 2131362159;
		public static int id_016e = 2131362158;
		public static int id_0173 = 2131362163;
		public static int id_0174 = 2131362164;
		public static int id_0176 = 2131362166;
		public static int id_0175 = 2131362165;
		public static int id_0177 = 2131362167;
		public static int id_0179 = 2131362169;
		public static int id_017a = 2131362170;
		public static int id_017b = 2131362171;
		public static int id_017c = 2131362172;
		public static int id_0178 = 2131362168;
		public static int id_0181 = 2131362177;
		public static int id_017d = 2131362173;
		public static int id_017e = 2131362174;
		public static int id_017f = 2131362175;
		public static int id_0180 = 2131362176;
		public static int id_01de = 2131362270;
		public static int id_0182 = 2131362178;
		public static int id_0185 = 2131362181;
		public static int id_01da = 2131362266;
		public static int id_0184 = 2131362180;
		public static int id_0186 = 2131362182;
		public static int id_0187 = 2131362183;
		public static int id_018c = 2131362188;
		public static int id_018a = 2131362186;
		public static int id_0189 = 2131362185;
		public static int id_018b = 2131362187;
		public static int id_0188 = 2131362184;
		public static int id_01e6 = 2131362278;
		public static int id_01db = 2131362267;
		public static int id_01dc = 2131362268;
		public static int id_018e = 2131362190;
		public static int id_01dd = 2131362269;
		public static int id_033a = 2131362618;
		public static int id_0192 = 2131362194;
		public static int id_0190 = 2131362192;
		public static int id_02da = 2131362522;
		public static int id_02d7 = 2131362519;
		public static int id_02db = 2131362523;
		public static int id_033c = 2131362620;
		public static int id_01cb = 2131362251;
		public static int id_0347 = 2131362631;
		public static int id_01ca = 2131362250;
		public static int id_0342 = 2131362626;
		public static int id_01a3 = 2131362211;
		public static int id_01d0 = 2131362256;
		public static int id_0345 = 2131362629;
		public static int id_034a = 2131362634;
		public static int id_01ce = 2131362254;
		public static int id_034e = 2131362638;
		public static int id_034c = 2131362636;
		public static int id_034f = 2131362639;
		public static int id_034b = 2131362635;
		public static int id_034d = 2131362637;
		public static int id_02d8 = 2131362520;
		public static int id_02d4 = 2131362516;
		public static int id_018d = 2131362189;
		public static int id_0230 = 2131362352;
		public static int id_02d9 = 2131362521;
		public static int id_0334 = 2131362612;
		public static int id_0340 = 2131362624;
		public static int id_0341 = 2131362625;
		public static int id_033f = 2131362623;
		public static int id_0191 = 2131362193;
		public static int id_0335 = 2131362613;
		public static int id_0198 = 2131362200;
		public static int id_0194 = 2131362196;
		public static int id_0336 = 2131362614;
		public static int id_0338 = 2131362616;
		public static int id_0339 = 2131362617;
		public static int id_033d = 2131362621;
		public static int id_0197 = 2131362199;
		public static int id_02e1 = 2131362529;
		public static int id_02e5 = 2131362533;
		public static int id_0196 = 2131362198;
		public static int id_0195 = 2131362197;
	}

	public static final class layout {
		public static int layout_0072 = 2131558514;
		public static int layout_005a = 2131558490;
		public static int layout_0071 = 2131558513;
		public static int layout_0074 = 2131558516;
		public static int layout_0075 = 2131558517;
		public static int layout_0076 = 2131558518;
		public static int layout_0078 = 2131558520;
		public static int layout_0077 = 2131558519;
		public static int layout_0079 = 2131558521;
		public static int layout_00e5 = 2131558629;
		public static int layout_00e4 = 2131558628;
		public static int layout_007a = 2131558522;
		public static int layout_007b = 2131558523;
		public static int layout_00e6 = 2131558630;
		public static int layout_00e9 = 2131558633;
		public static int layout_00e8 = 2131558632;
		public static int layout_00e7 = 2131558631;
		public static int layout_00ec = 2131558636;
		public static int layout_00eb = 2131558635;
		public static int layout_00ed = 2131558637;
		public static int activity_survey = 2131558428;
		public static int layout_0057 = 2131558487;
		public static int layout_0058 = 2131558488;
		public static int layout_0059 = 2131558489;
		public static int layout_005b = 2131558491;
		public static int layout_005d = 2131558493;
		public static int layout_005e = 2131558494;
		public static int layout_005c = 2131558492;
		public static int layout_00ea = 2131558634;
		public static int layout_0060 = 2131558496;
		public static int layout_0061 = 2131558497;
		public static int layout_0062 = 2131558498;
		public static int layout_0063 = 2131558499;
		public static int layout_005f = 2131558495;
		public static int layout_0065 = 2131558501;
		public static int layout_0068 = 2131558504;
		public static int layout_0066 = 2131558502;
		public static int layout_0067 = 2131558503;
		public static int layout_0064 = 2131558500;
		public static int layout_006a = 2131558506;
		public static int layout_0069 = 2131558505;
		public static int layout_006f = 2131558511;
		public static int layout_006b = 2131558507;
		public static int layout_006c = 2131558508;
		public static int layout_0070 = 2131558512;
		public static int layout_0073 = 2131558515;
	}

	public static final class drawable {
		public static int drawable_00aa = 2131230890;
		public static int drawable_00a8 = 2131230888;
		public static int drawable_00ab = 2131230891;
		public static int drawable_00a9 = 2131230889;
		public static int drawable_00bc = 2131230908;
		public static int drawable_010f = 2131230991;
		public static int drawable_00bb = 2131230907;
		public static int drawable_00bd = 2131230909;
		public static int drawable_00c4 = 2131230916;
	}

	public static final class style {
		public static int style_051d = 2131887389;
		public static int style_051e = 2131887390;
		public static int style_050a = 2131887370;
	}
}
