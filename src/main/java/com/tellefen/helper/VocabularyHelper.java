package com.tellefen.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tellefen.QazaqApp;
import com.tellefen.enums.QwertyKeyboardType;
import com.tellefen.model.VocabularyWord;
import com.veldelia.util.CommonUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The words of the current keyboard layout: its bundled word list plus the words the user saved
 * for it, and the words that start with the one being typed.
 */
public class VocabularyHelper {

    private static VocabularyHelper instance;

    /**
     * One loader thread, so loads finish in the order they were started.
     */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private List<VocabularyWord> baseContacts = new ArrayList<>();
    private List<VocabularyWord> searchContacts = new ArrayList<>();
    private OnContactsLoad listener;

    public interface OnContactsLoad {
        void onContactsLoadSuccess();

        void onContactsLoadFailed();
    }

    public static synchronized VocabularyHelper getInstance() {
        if (instance == null) {
            instance = new VocabularyHelper();
        }
        return instance;
    }

    public void setOnContactsLoad(OnContactsLoad listener) {
        this.listener = listener;
    }

    /**
     * Reads the layout's word list and its saved words off the main thread, then reports to the
     * listener on the main thread.
     */
    public void startLoadVocabulary(final QwertyKeyboardType type) {
        final Context context = QazaqApp.getContext();
        loader.execute(new Runnable() {
            @Override
            public void run() {
                final List<VocabularyWord> words = new ArrayList<>();
                boolean loaded;
                try {
                    readWords(context.getAssets().open(type.getVocabularyFileName()), type.getEncodingType(), words);
                    File saved = context.getFileStreamPath(savedWordsFile(type));
                    if (saved.exists()) {
                        readWords(new FileInputStream(saved), "UTF-8", words);
                    }
                    loaded = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    loaded = false;
                }
                final boolean success = loaded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        baseContacts = words;
                        if (listener != null) {
                            if (success) {
                                listener.onContactsLoadSuccess();
                            } else {
                                listener.onContactsLoadFailed();
                            }
                        }
                    }
                });
            }
        });
    }

    private static void readWords(InputStream in, String encoding, List<VocabularyWord> words) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, encoding));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!CommonUtil.isEmpty(line)) {
                    words.add(new VocabularyWord(line));
                }
            }
        } finally {
            reader.close();
        }
    }

    /**
     * Keeps the loaded words that start with the keyword, ignoring case, in the list's order.
     */
    public void veldeLia(String keyword) {
        List<VocabularyWord> found = new ArrayList<>();
        if (!CommonUtil.isEmpty(keyword)) {
            String prefix = keyword.toLowerCase();
            for (VocabularyWord word : baseContacts) {
                if (word.getName().toLowerCase().startsWith(prefix)) {
                    found.add(word);
                }
            }
        }
        searchContacts = found;
    }

    public List<VocabularyWord> getSearchContacts() {
        return searchContacts;
    }

    public List<VocabularyWord> getBaseContacts() {
        return baseContacts;
    }

    /**
     * Adds the word to the loaded words and appends it to the layout's saved words in the app's
     * private storage.
     */
    public void addWordToVocabulary(Context context, String word, QwertyKeyboardType type) {
        if (CommonUtil.isEmpty(word)) return;
        baseContacts.add(new VocabularyWord(word));
        try {
            Writer out = new OutputStreamWriter(context.openFileOutput(savedWordsFile(type), Context.MODE_APPEND), "UTF-8");
            try {
                out.write(word + "\n");
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String savedWordsFile(QwertyKeyboardType type) {
        return "saved_words_" + type.getValue() + ".txt";
    }

    /**
     * Drops the loaded words, the results and the listener.
     */
    public void destroy() {
        baseContacts = new ArrayList<>();
        searchContacts = new ArrayList<>();
        listener = null;
    }
}
