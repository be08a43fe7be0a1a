/*
 * Shared compile-time constant naming the custom background image file.
 */
package com.tellefen.constants;

public interface Constants {

    String CUSTOM_BG_FILE_NAME = "customBg.jpg";

}
