/*
 * Transliterates Cyrillic letters into Latin text using one static table that is filled once when
 * the class loads and only read afterwards. Lowercase and uppercase letters have separate entries,
 * several letters map to multi-letter strings, and some map to the empty string, so they vanish
 * from the output. Characters missing from the table pass through unchanged. One method converts a
 * single symbol, another a whole string, and a third tests membership in the table.
 */
package com.tellefen.utils;

import java.util.HashMap;
import java.util.Map;

public class TransliterationManager {

    /**
     * Keys are single-character strings; values may be one or two letters or empty.
     */
    private static final Map<String, String> mapAlphabetic = new HashMap<>();

    static {
        mapAlphabetic.put("\u0430", "a");
        mapAlphabetic.put("ә", "á");
        mapAlphabetic.put("б", "b");
        mapAlphabetic.put("в", "v");
        mapAlphabetic.put("г", "g");
        mapAlphabetic.put("ғ", "ǵ");
        mapAlphabetic.put("д", "d");
        mapAlphabetic.put("е", "e");
        // Empty mappings such as this one remove the letter from the output but still count as
        // Cyrillic in isCyrillicLetter.
        mapAlphabetic.put("ё", "");
        mapAlphabetic.put("ж", "j");
        mapAlphabetic.put("з", "z");
        // Both letters map to the same output, so the conversion cannot be reversed unambiguously.
        mapAlphabetic.put("и", "ı");
        mapAlphabetic.put("й", "ı");
        mapAlphabetic.put("к", "k");
        mapAlphabetic.put("қ","q");
        mapAlphabetic.put("л", "l");
        mapAlphabetic.put("м", "m");
        mapAlphabetic.put("н", "n");
        mapAlphabetic.put("ң", "ń");
        mapAlphabetic.put("о", "o");
        mapAlphabetic.put("ө", "ó");
        mapAlphabetic.put("п", "p");
        mapAlphabetic.put("р", "r");
        mapAlphabetic.put("с", "s");
        mapAlphabetic.put("т", "t");
        mapAlphabetic.put("у", "ý");
        mapAlphabetic.put("ұ", "u");
        mapAlphabetic.put("ү", "ú");
        mapAlphabetic.put("ф", "f");
        mapAlphabetic.put("х", "h");
        mapAlphabetic.put("һ", "h");
        mapAlphabetic.put("ц", "c");
        // Two-letter outputs make the result longer than the input: "чай" becomes "ch" + "a" + "ı"
        // = "chaı".
        mapAlphabetic.put("ч", "ch");
        mapAlphabetic.put("ш", "sh");
        mapAlphabetic.put("щ", "");
        mapAlphabetic.put("ъ", "");
        mapAlphabetic.put("ы", "y");
        mapAlphabetic.put("і", "i");
        mapAlphabetic.put("ь", "");
        mapAlphabetic.put("э", "e");
        mapAlphabetic.put("ю", "yu");
        mapAlphabetic.put("я", "ya");
        mapAlphabetic.put("А", "A");
        mapAlphabetic.put("Ә", "Á");
        mapAlphabetic.put("Б", "B");
        mapAlphabetic.put("В", "V");
        mapAlphabetic.put("Г", "G");
        mapAlphabetic.put("Ғ", "Ǵ");
        mapAlphabetic.put("Д", "D");
        mapAlphabetic.put("Е", "E");
        mapAlphabetic.put("Ё", "");
        mapAlphabetic.put("Ж", "J");
        mapAlphabetic.put("З", "Z");
        mapAlphabetic.put("И", "I");
        mapAlphabetic.put("Й", "I");
        mapAlphabetic.put("К", "K");
        mapAlphabetic.put("Қ", "Q");
        mapAlphabetic.put("Л", "L");
        mapAlphabetic.put("М", "M");
        mapAlphabetic.put("Н", "N");
        mapAlphabetic.put("Ң", "Ń");
        mapAlphabetic.put("О", "O");
        mapAlphabetic.put("Ө", "Ó");
        mapAlphabetic.put("П", "P");
        mapAlphabetic.put("Р", "R");
        mapAlphabetic.put("С", "S");
        mapAlphabetic.put("Т", "T");
        mapAlphabetic.put("У", "Ý");
        mapAlphabetic.put("Ұ", "U");
        mapAlphabetic.put("Ү", "Ú");
        mapAlphabetic.put("Ф", "F");
        mapAlphabetic.put("Х", "H");
        mapAlphabetic.put("Һ", "H");
        mapAlphabetic.put("Ц", "C");
        mapAlphabetic.put("Ч", "Ch");
        mapAlphabetic.put("Ш", "Sh");
        mapAlphabetic.put("Щ", "");
        mapAlphabetic.put("Ъ", "");
        mapAlphabetic.put("Ы", "Y");
        mapAlphabetic.put("І", "I");
        mapAlphabetic.put("Ь", "");
        mapAlphabetic.put("Э", "E");
        mapAlphabetic.put("Ю", "YU");
        mapAlphabetic.put("Я", "YA");
    }

    /**
     * Gives "" for null or empty input; otherwise converts only the first character, so "қаз"
     * returns "q", and an unmapped first character is returned as is.
     */
    public static String getTransliterationBySymbol(String symbol){

        String result;
        if(symbol == null || symbol.isEmpty()){
            result = "";
        }else {
            if(symbol.length() > 1){
                // substring(0, 1) takes one UTF-16 unit, so a character outside the Basic
                // Multilingual Plane would be split and not found in the table.
                symbol = symbol.substring(0, 1);
            }
            result = mapAlphabetic.containsKey(symbol) ? mapAlphabetic.get(symbol) : symbol;
        }
        return result;
    }

    public static String getTransliterationString(String text){
        StringBuilder res = new StringBuilder();
        // text must be non-null, since toCharArray is called on it directly. Each char is looked
        // up on its own: "Сәлем!" gives "S" + "á" + "l" + "e" + "m" + "!" = "Sálem!".
        for(Character letter : text.toCharArray()){
            if(mapAlphabetic.containsKey(letter.toString()))
                res.append(mapAlphabetic.get(letter.toString()));
            else res.append(letter.toString());
        }

        return res.toString();
    }

    public static boolean isCyrillicLetter(String letter){
        // Exact key lookup, so it is true only for one mapped character; "қа" or a Latin "a" give
        // false.
        return mapAlphabetic.containsKey(letter);
    }

}
