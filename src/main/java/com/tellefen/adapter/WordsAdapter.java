package com.tellefen.adapter;

/**
 * Word list adapter; MainActivity only declares a field of this type.
 */
public class WordsAdapter {
}
