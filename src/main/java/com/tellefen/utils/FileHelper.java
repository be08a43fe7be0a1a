/*
 * Reads a bundled asset text file as UTF-8 into a list with one entry per line, returning the
 * lines read so far when an IOException stops the read.
 */
package com.tellefen.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class FileHelper {
    @SuppressWarnings("unused")
    private List<String> getListStringsFromFile(Context context){
        List<String> res = new ArrayList<>();
        BufferedReader reader = null;

        try {
            // The file is opened from the app's assets with explicit UTF-8 decoding, so the result
            // does not depend on the device's default charset.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("english_dictionary.txt"),
                    "UTF-8"));

            // read the file line by line
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                res.add(mLine);
            }
        } catch (IOException e) {
            // return whatever was read so far
        } finally {
            // reader stays null when opening the asset failed, and then there is nothing to close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return res;
    }
}
