package com.fenvero.common;

/**
 * Auto-generated resource map for this module.
 * This code is produced by {@code aapt} during the Android build and is
 * typically not edited by hand.
 */
public final class R {

	private R() { }

	/**
	 * Custom attribute IDs used by styleable arrays in {@link com.fenvero.common.R.styleable}.
	 */
	public static final class attr {

		public static final int centerColor = 2130968811;

		public static final int contentColor = 2130968955;

		public static final int contentMarginLeft = 2130968963;

		public static final int contentSize = 2130968972;

		public static final int content_gravity = 2130968974;

		public static final int contents = 2130968975;

		public static final int endColor = 2130969110;

		public static final int image = 2130969271;

		public static final int image_height = 2130969279;

		public static final int image_widget = 2130969280;

		public static final int isShowPress = 2130969307;

		public static final int left_bottom_radius = 2130969460;

		public static final int left_top_radius = 2130969461;

		public static final int miv_border_color = 2130969583;

		public static final int miv_border_overlay = 2130969584;

		public static final int miv_border_width = 2130969585;

		public static final int miv_corner_radius = 2130969586;

		public static final int miv_fill_color = 2130969587;

		public static final int miv_rotate_angle = 2130969588;

		public static final int miv_sides = 2130969589;

		public static final int pressEndColor = 2130969738;

		public static final int pressStartColor = 2130969739;

		public static final int pressTextColor = 2130969740;

		public static final int radius = 2130969758;

		public static final int right_bottom_radius = 2130969784;

		public static final int right_top_radius = 2130969785;

		public static final int round_left_bottom_radius = 2130969790;

		public static final int round_left_top_radius = 2130969791;

		public static final int round_radius = 2130969792;

		public static final int round_right_bottom_radius = 2130969793;

		public static final int round_right_top_radius = 2130969794;

		public static final int startColor = 2130970023;

		public static final int strokeColor = 2130970038;

		public static final int strokeSize = 2130970039;

		public static final int type = 2130970301;

		private attr() { }

	}

	/** Color resource IDs. */
	public static final class color {

		public static final int black = 2131099715;
		public static final int purple_200 = 2131100419;
		public static final int purple_500 = 2131100420;
		public static final int purple_700 = 2131100421;
		public static final int teal_200 = 2131100456;
		public static final int teal_700 = 2131100457;
		public static final int white = 2131100524;

		private color() { }

	}

	/** Drawable resource IDs. */
	public static final class drawable {

		public static final int ic_launcher_background = 2131231883;
		public static final int ic_launcher_foreground = 2131231885;

		private drawable() { }

	}

	/** Mipmap resource IDs. */
	public static final class mipmap {

		public static final int ic_launcher = 2131689701;
		public static final int ic_launcher_round = 2131689702;
		public static final int icon_defult_pic = 2131689907;

		private mipmap() { }

	}

	/** String resource IDs. */
	public static final class string {

		public static final int app_name = 2131886155;

		private string() { }

	}

	/**
	 * Styleable attribute arrays and the index of each attribute within its array.
	 */
	public static final class styleable {

		// -----------------------------------------------------------------------
		// MultiImageView
		// -----------------------------------------------------------------------

		public static final int[] MultiImageView = {
			2130969583, 2130969584, 2130969585, 2130969586,
			2130969587, 2130969588, 2130969589, 2130970301
		};

		/** Index of {@link attr#miv_border_color} in MultiImageView. */
		public static final int MultiImageView_miv_border_color = 0;

		/** Index of {@link attr#miv_border_overlay} in MultiImageView. */
		public static final int MultiImageView_miv_border_overlay = 1;

		/** Index of {@link attr#miv_border_width} in MultiImageView. */
		public static final int MultiImageView_miv_border_width = 2;

		/** Index of {@link attr#miv_corner_radius} in MultiImageView. */
		public static final int MultiImageView_miv_corner_radius = 3;

		/** Index of {@link attr#miv_fill_color} in MultiImageView. */
		public static final int MultiImageView_miv_fill_color = 4;

		/** Index of {@link attr#miv_rotate_angle} in MultiImageView. */
		public static final int MultiImageView_miv_rotate_angle = 5;

		/** Index of {@link attr#miv_sides} in MultiImageView. */
		public static final int MultiImageView_miv_sides = 6;

		/** Index of {@link attr#type} in MultiImageView. */
		public static final int MultiImageView_type = 7;

		// -----------------------------------------------------------------------
		// RoundCornerImageView
		// -----------------------------------------------------------------------

		public static final int[] RoundCornerImageView = {
			2130969790, 2130969791, 2130969792, 2130969793, 2130969794
		};

		/** Index of {@link attr#round_left_bottom_radius} in RoundCornerImageView. */
		public static final int RoundCornerImageView_round_left_bottom_radius = 0;

		/** Index of {@link attr#round_left_top_radius} in RoundCornerImageView. */
		public static final int RoundCornerImageView_round_left_top_radius = 1;

		/** Index of {@link attr#round_radius} in RoundCornerImageView. */
		public static final int RoundCornerImageView_round_radius = 2;

		/** Index of {@link attr#round_right_bottom_radius} in RoundCornerImageView. */
		public static final int RoundCornerImageView_round_right_bottom_radius = 3;

		/** Index of {@link attr#round_right_top_radius} in RoundCornerImageView. */
		public static final int RoundCornerImageView_round_right_top_radius = 4;

		// -----------------------------------------------------------------------
		// gradientView
		// -----------------------------------------------------------------------

		public static final int[] gradientView = {
			2130968811, 2130968955, 2130968963, 2130968972,
			2130968974, 2130968975, 2130969110, 2130969271,
			2130969279, 2130969280, 2130969307, 2130969460,
			2130969461, 2130969738, 2130969739, 2130969740,
			2130969758, 2130969784, 2130969785, 2130970023,
			2130970038, 2130970039
		};

		/** Index of {@link attr#centerColor} in gradientView. */
		public static final int gradientView_centerColor = 0;

		/** Index of {@link attr#contentColor} in gradientView. */
		public static final int gradientView_contentColor = 1;

		/** Index of {@link attr#contentMarginLeft} in gradientView. */
		public static final int gradientView_contentMarginLeft = 2;

		/** Index of {@link attr#contentSize} in gradientView. */
		public static final int gradientView_contentSize = 3;

		/** Index of {@link attr#content_gravity} in gradientView. */
		public static final int gradientView_content_gravity = 4;

		/** Index of {@link attr#contents} in gradientView. */
		public static final int gradientView_contents = 5;

		/** Index of {@link attr#endColor} in gradientView. */
		public static final int gradientView_endColor = 6;

		/** Index of {@link attr#image} in gradientView. */
		public static final int gradientView_image = 7;

		/** Index of {@link attr#image_height} in gradientView. */
		public static final int gradientView_image_height = 8;

		/** Index of {@link attr#image_widget} in gradientView. */
		public static final int gradientView_image_widget = 9;

		/** Index of {@link attr#isShowPress} in gradientView. */
		public static final int gradientView_isShowPress = 10;

		/** Index of {@link attr#left_bottom_radius} in gradientView. */
		public static final int gradientView_left_bottom_radius = 11;

		/** Index of {@link attr#left_top_radius} in gradientView. */
		public static final int gradientView_left_top_radius = 12;

		/** Index of {@link attr#pressEndColor} in gradientView. */
		public static final int gradientView_pressEndColor = 13;

		/** Index of {@link attr#pressStartColor} in gradientView. */
		public static final int gradientView_pressStartColor = 14;

		/** Index of {@link attr#pressTextColor} in gradientView. */
		public static final int gradientView_pressTextColor = 15;

		/** Index of {@link attr#radius} in gradientView. */
		public static final int gradientView_radius = 16;

		/** Index of {@link attr#right_bottom_radius} in gradientView. */
		public static final int gradientView_right_bottom_radius = 17;

		/** Index of {@link attr#right_top_radius} in gradientView. */
		public static final int gradientView_right_top_radius = 18;

		/** Index of {@link attr#startColor} in gradientView. */
		public static final int gradientView_startColor = 19;

		/** Index of {@link attr#strokeColor} in gradientView. */
		public static final int gradientView_strokeColor = 20;

		/** Index of {@link attr#strokeSize} in gradientView. */
		public static final int gradientView_strokeSize = 21;

		private styleable() { }

	}
}
