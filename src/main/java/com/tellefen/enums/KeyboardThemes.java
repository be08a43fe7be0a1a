/*
 * Lists the keyboard background themes in three groups, told apart by drawableType. Color themes
 * have values 1 to 17, each with its own background and preview drawables. Image themes have
 * values 51 to 68 and use one drawable for both. A single custom theme has value 101 and no
 * drawables. getEnum maps stored values back to constants, allNames and allValues build arrays for
 * choosing a theme, and callers must check drawableType before asking the custom theme for
 * drawables.
 */
package com.tellefen.enums;

import android.support.annotation.DrawableRes;

import com.tellefen.R;

public enum KeyboardThemes {


    /**
     * The qualified names let these arguments read the type constants declared further down; as
     * compile-time constants, their values 0, 1 and 2 are already in place when the enum constants
     * are built.
     */
    White(1, "White", R.drawable.keyboard_white_bg, R.drawable.img_theme_3, KeyboardThemes.THEME_COLOR),
    Red(2, "Red", R.drawable.keyboard_red_bg, R.drawable.img_theme_17, KeyboardThemes.THEME_COLOR),
    DeepPink(3, "Deep pink", R.drawable.keyboard_deep_pink_bg, R.drawable.img_theme_16, KeyboardThemes.THEME_COLOR),
    Gold(4, "Gold", R.drawable.keyboard_gold_bg, R.drawable.img_theme_14, KeyboardThemes.THEME_COLOR),
    Lavender(5, "Lavender", R.drawable.keyboard_lavender_bg, R.drawable.img_theme_13, KeyboardThemes.THEME_COLOR),
    Cornsilk(6, "Cornsilk", R.drawable.keyboard_cornsilc_bg, R.drawable.img_theme_11, KeyboardThemes.THEME_COLOR),
    Tan(7, "Tan", R.drawable.keyboard_tan_bg, R.drawable.img_theme_8, KeyboardThemes.THEME_COLOR),
    Saddle(8, "Saddle", R.drawable.keyboard_saddle_bg, R.drawable.img_theme_9, KeyboardThemes.THEME_COLOR),
    Black(9, "Black", R.drawable.keyboard_black_bg, R.drawable.img_theme_6, KeyboardThemes.THEME_COLOR),
    Silver(10, "Silver", R.drawable.keyboard_silver_bg, R.drawable.img_theme_4, KeyboardThemes.THEME_COLOR),
    Purple(11, "Purple", R.drawable.keyboard_purple_bg, R.drawable.img_theme_2, KeyboardThemes.THEME_COLOR),
    Orange(12, "Orange", R.drawable.keyboard_orange_bg, R.drawable.img_theme_15, KeyboardThemes.THEME_COLOR),
    Yellow(13, "Yellow", R.drawable.keyboard_yellow_bg, R.drawable.img_theme_1, KeyboardThemes.THEME_COLOR),
    Gray(14, "Gray", R.drawable.keyboard_gray_bg, R.drawable.img_theme_5, KeyboardThemes.THEME_COLOR),
    Maroon(15, "Maroon", R.drawable.keyboard_maroon_bg, R.drawable.img_theme_7, KeyboardThemes.THEME_COLOR),
    RosyBrown(16, "Rosy Brown", R.drawable.keyboard_rosy_brown_bg, R.drawable.img_theme_10, KeyboardThemes.THEME_COLOR),
    Magenta(17, "Magenta", R.drawable.keyboard_magenta_bg, R.drawable.img_theme_12, KeyboardThemes.THEME_COLOR),

    /**
     * Image themes pass the same drawable as background and preview.
     */
    Img1(51, "image 1", R.drawable.img_bg_1, R.drawable.img_bg_1, KeyboardThemes.THEME_IMAGE),
    Img2(52, "image 2", R.drawable.img_bg_2, R.drawable.img_bg_2, KeyboardThemes.THEME_IMAGE),
    Img3(53, "image 3", R.drawable.img_bg_3, R.drawable.img_bg_3, KeyboardThemes.THEME_IMAGE),
    Img4(54, "image 4", R.drawable.img_bg_4, R.drawable.img_bg_4, KeyboardThemes.THEME_IMAGE),
    Img5(55, "image 5", R.drawable.img_bg_5, R.drawable.img_bg_5, KeyboardThemes.THEME_IMAGE),
    Img6(56, "image 6", R.drawable.img_bg_6, R.drawable.img_bg_6, KeyboardThemes.THEME_IMAGE),
    Img7(57, "image 7", R.drawable.img_bg_7, R.drawable.img_bg_7, KeyboardThemes.THEME_IMAGE),
    Img8(58, "image 8", R.drawable.img_bg_8, R.drawable.img_bg_8, KeyboardThemes.THEME_IMAGE),
    Img9(59, "image 9", R.drawable.img_bg_9, R.drawable.img_bg_9, KeyboardThemes.THEME_IMAGE),
    Img10(60, "image 10", R.drawable.img_bg_11, R.drawable.img_bg_11, KeyboardThemes.THEME_IMAGE),
    Img11(61, "image 11", R.drawable.img_bg_12, R.drawable.img_bg_12, KeyboardThemes.THEME_IMAGE),
    Img12(62, "image 12", R.drawable.img_bg_13, R.drawable.img_bg_13, KeyboardThemes.THEME_IMAGE),
    Img13(63, "image 13", R.drawable.img_bg_15, R.drawable.img_bg_15, KeyboardThemes.THEME_IMAGE),
    Img14(64, "image 14", R.drawable.img_bg_16, R.drawable.img_bg_16, KeyboardThemes.THEME_IMAGE),
    Img15(65, "image 15", R.drawable.img_bg_17, R.drawable.img_bg_17, KeyboardThemes.THEME_IMAGE),
    Img16(66, "image 16", R.drawable.img_bg_18, R.drawable.img_bg_18, KeyboardThemes.THEME_IMAGE),
    Img17(67, "image 17", R.drawable.img_bg_19, R.drawable.img_bg_19, KeyboardThemes.THEME_IMAGE),
    Img18(68, "image 18", R.drawable.img_bg_20, R.drawable.img_bg_20, KeyboardThemes.THEME_IMAGE),

    /**
     * Null drawables are possible only because the fields are boxed Integers. This must stay the
     * last constant, since allValues drops the final entry.
     */
    CustomTheme(101, "Custom theme", null, null, KeyboardThemes.THEME_CUSTOM);

    public static final int THEME_COLOR = 0;
    public static final int THEME_IMAGE = 1;
    public static final int THEME_CUSTOM = 2;

    private int value;
    private String name;
    /**
     * Boxed so CustomTheme can hold null; the int getters unbox it, which throws
     * NullPointerException for CustomTheme.
     */
    private Integer idDrawableBg;
    private Integer drawablePreview;
    private int drawableType;

    KeyboardThemes(int value, String name, @DrawableRes Integer idDrawableBg, @DrawableRes Integer preview, int drawableType) {
        this.value = value;
        this.name = name;
        this.idDrawableBg = idDrawableBg;
        this.drawableType = drawableType;
        this.drawablePreview = preview;
    }

    public int getDrawableType() {
        return drawableType;
    }

    public int getThemePreview() {
        return drawablePreview;
    }

    /**
     * Covers all 36 constants, including Custom theme, so its length is one more than that of
     * allValues.
     */
    public static String[] allNames() {
        String[] names = new String[KeyboardThemes.values().length];

        for (int i = 0; i < KeyboardThemes.values().length; i++) {
            KeyboardThemes type = KeyboardThemes.values()[i];
            names[i] = type.getName();
        }
        return names;
    }

    public static int[] allValues() {
        // Sized one short of values(), so the last constant, CustomTheme, is left out, giving 35
        // values from 1 to 68.
        int[] values = new int[KeyboardThemes.values().length - 1];

        for (int i = 0; i < values.length; i++) {
            values[i] = KeyboardThemes.values()[i].getValue();
        }
        return values;
    }

    public int getValue() {
        return this.value;
    }

    public @DrawableRes
    int getDrawableId() {
        return this.idDrawableBg;
    }

    /**
     * Unknown values such as 0 or 18 fall back to White rather than null, while 101 returns
     * CustomTheme.
     */
    public static KeyboardThemes getEnum(int value) {
        for (KeyboardThemes type : KeyboardThemes.values()) {
            if (type.getValue() == value) return type;
        }
        return White;
    }

    public String getName() {
        return this.name;
    }
}
