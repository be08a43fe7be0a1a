/*
 * Lists eight selectable click sounds, each pairing a stored integer value with a display name and
 * a raw sound resource. allNames and allValues give parallel arrays in declaration order, and
 * getEnum maps a stored value back to a constant.
 */
package com.tellefen.enums;

import com.tellefen.R;

public enum ClickSoundsTypes {

    Sound1(0, "Sound 1", R.raw.sound1),
    Sound2(1, "Sound 2", R.raw.sound2),
    Sound3(2, "Sound 3", R.raw.sound3),
    Sound4(3, "Sound 4", R.raw.sound4),
    Sound5(4, "Sound 5", R.raw.sound5),
    Sound6(5, "Sound 6", R.raw.sound6),
    Sound7(6, "Sound 7", R.raw.sound7),
    Sound8(7, "Sound 8", R.raw.sound8);


    private int value;
    private int rawId;
    private String name;

    /**
     * Parameters come in the order value, name, rawId, which is not the field order.
     */
    ClickSoundsTypes(int value, String name, int rawId) {
        this.value = value;
        this.name = name;
        this.rawId = rawId;
    }

    public static String[] allNames() {
        String[] names = new String[ClickSoundsTypes.values().length];

        for (int i = 0; i < ClickSoundsTypes.values().length; i++) {
            ClickSoundsTypes type = ClickSoundsTypes.values()[i];
            names[i] = type.getName();
        }
        return names;
    }

    public static int[] allValues() {
        int[] values = new int[ClickSoundsTypes.values().length];

        for (int i = 0; i < values.length; i++) {
            values[i] = ClickSoundsTypes.values()[i].getValue();
        }
        return values;
    }

    public int getValue() {
        return this.value;
    }

    public int getSoundId() {
        return this.rawId;
    }

    /**
     * Linear search over all constants; any value outside 0..7, such as 8 or -1, yields Sound1
     * instead of null.
     */
    public static ClickSoundsTypes getEnum(int value) {
        for (ClickSoundsTypes type : ClickSoundsTypes.values()) {
            if (type.getValue() == value) return type;
        }
        return Sound1;
    }

    public String getName() {
        return this.name;
    }
}
