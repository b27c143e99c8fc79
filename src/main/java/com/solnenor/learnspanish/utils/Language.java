/*
 * Pairs each offered language's display name with its two-letter code. getShortName scans the enum
 * in declaration order and returns the code of the first entry whose display name matches exactly.
 */
package com.solnenor.learnspanish.utils;

public class Language {

    public enum Languages {
        FRENCH("French", "fr"),
        ARABIC("Arabic", "ar"),
        ENGLISH("English", "en"),
        GERMAN("German", "de"),
        SPANISH("Spanish", "es"),
        TURKISH("Turkish", "tr");

        private final String longName;
        private final String shortName;

        Languages(String longName, String shortName) {
            this.longName = longName;
            this.shortName = shortName;
        }

        public String getLongName() {
            return longName;
        }

        public String getShortName() {
            return shortName;
        }
    }

    // Language code for a name the spinners show, null for any other name.
    public static String getShortName(String longName) {
        // The match is case-sensitive, so "spanish" gives null; a null argument also gives null,
        // since equals(null) is false.
        for (Languages language : Languages.values()) {
            if (language.getLongName().equals(longName)) {
                return language.getShortName();
            }
        }
        return null;
    }
}
