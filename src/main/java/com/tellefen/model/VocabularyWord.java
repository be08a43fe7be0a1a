package com.tellefen.model;

/**
 * One word of a keyboard's vocabulary. Words with the same name are equal.
 */
public class VocabularyWord {

    private String name;

    public VocabularyWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VocabularyWord)) return false;
        String other = ((VocabularyWord) o).name;
        return name == null ? other == null : name.equals(other);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
