package o;

public final class R {

	public static final class dimen {
		public static int abc_action_bar_content_inset_material = 2131230996;
	}

	public static final class id {
		public static int recyclerView = 2131362113;
		public static int theTextView = 2131362111;
	}

	public static final class layout {
		public static int item_ui = 2131558607;
		public static int main3 = 2131558608;
	}
}
