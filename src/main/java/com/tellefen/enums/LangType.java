/*
 * Maps three languages to stored integer values, display names and locale codes, with getEnum
 * turning a stored value back into a constant.
 */
package com.tellefen.enums;

public enum LangType {

    Qazaq(0, "Qazaq", "kk"),
    Russian(1, "Русский", "ru"),
    English(2, "English", "en");

    private int value;
    private String name;
    private String locale;

    LangType(int value, String name, String locale) {
        this.value = value;
        this.name = name;
        this.locale = locale;
    }

    public static String[] allNames() {
        String[] names = new String[LangType.values().length];

        for (int i = 0; i < LangType.values().length; i++) {
            LangType type = LangType.values()[i];
            names[i] = type.getName();
        }
        return names;
    }

    public static int[] allValues() {
        // Drops the last constant and returns {0, 1} without English, while allNames returns all
        // three names.
        int[] values = new int[LangType.values().length - 1];

        for (int i = 0; i < values.length; i++) {
            values[i] = LangType.values()[i].getValue();
        }
        return values;
    }

    public int getValue() {
        return this.value;
    }

    public String getLocale() {
        return this.locale;
    }

    /**
     * Any value other than 0, 1 or 2 falls back to Russian.
     */
    public static LangType getEnum(int value) {
        for (LangType type : LangType.values()) {
            if (type.getValue() == value) return type;
        }
        return Russian;
    }

    public String getName() {
        return this.name;
    }
}
