package com.solnenor.learnspanish.utils;

public class Constant {

    // First part of the Base64 of the package name; Speech.PI holds the rest (checked by ActivityMain).
    public static final String YoutubeVID = "Y29tLnNvbG5lbm9y";

    // Placeholder: the bundled vocabulary database is plain, so there is no key to keep here.
    public static final String API_KEY = "";
}
