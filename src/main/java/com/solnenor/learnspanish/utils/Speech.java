package com.solnenor.learnspanish.utils;

public class Speech {

    // Second part of the Base64 of the package name, appended to Constant.YoutubeVID.
    public static final String PI = "LmxlYXJuc3BhbmlzaA==";
}
