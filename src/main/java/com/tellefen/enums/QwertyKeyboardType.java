/*
 * Describes the four QWERTY keyboard variants. Each ties a stored integer value to a display name,
 * an XML keyboard layout resource, a dictionary file name and the name of the character encoding
 * for that file. getEnum maps a stored value back to a variant, and allNames and allValues give
 * arrays in declaration order.
 */
package com.tellefen.enums;

import com.tellefen.R;

public enum QwertyKeyboardType {

    /**
     * KazakhCyrillic and Cyrillic point at the same dictionary file, and every variant uses the
     * same encoding name.
     */
    KazakhCyrillic(0, "KK (қазақ кириллица)", R.xml.qwerty_kaz_rus, "russian_dictionary.txt", "windows-1251"),
    KazakhLatyn(1, "QL (qazaq latyn)", R.xml.qwerty_kaz_lat, "kazaq_latyn_dictionary.txt", "windows-1251"),
    Latin(2, "EN (english / USA)", R.xml.qwerty_eng, "english_dictionary.txt", "windows-1251"),

    Cyrillic(3, "RU (русская)", R.xml.qwerty_rus, "russian_dictionary.txt", "windows-1251");

    private int value;
    private int idXmlLayout;
    private String name;
    private String vocabularyFileName;
    private String encodingType;

    /**
     * Parameters come as value, name, layout id, dictionary, encoding, which is not the field
     * order.
     */
    QwertyKeyboardType(int value, String name, int xmlLayoutId, String vocabulary, String encodingType) {
        this.value = value;
        this.name = name;
        this.idXmlLayout = xmlLayoutId;
        this.vocabularyFileName = vocabulary;
        this.encodingType = encodingType;
    }

    public static String[] allNames() {
        String[] names = new String[QwertyKeyboardType.values().length];

        for (int i = 0; i < QwertyKeyboardType.values().length; i++) {
            QwertyKeyboardType type = QwertyKeyboardType.values()[i];
            names[i] = type.getName();
        }
        return names;
    }

    public static int[] allValues() {
        // Unlike the theme and language enums, this array keeps every constant, including the
        // last.
        int[] values = new int[QwertyKeyboardType.values().length];

        for (int i = 0; i < values.length; i++) {
            values[i] = QwertyKeyboardType.values()[i].getValue();
        }
        return values;
    }

    public int getValue() {
        return this.value;
    }

    public int getLayoutId() {
        return this.idXmlLayout;
    }

    /**
     * Values outside 0..3 fall back to Latin instead of null.
     */
    public static QwertyKeyboardType getEnum(int value) {
        for (QwertyKeyboardType type : QwertyKeyboardType.values()) {
            if (type.getValue() == value) return type;
        }
        return Latin;
    }

    public String getVocabularyFileName() {
        return vocabularyFileName;
    }

    public String getEncodingType() {
        return encodingType;
    }

    public String getName() {
        return this.name;
    }
}
