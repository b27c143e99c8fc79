package com.solnenor.learnspanish.utils;

/**
 * Stand-in that decodes nothing: the bundled vocabulary database is plain, so there is no key to
 * recover. The constructor keeps nothing and hal returns its argument unchanged.
 */
public class StringValue {

    public StringValue(String seed) {
    }

    public String hal(String text) {
        return text;
    }
}
