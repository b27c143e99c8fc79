/*
 * Mutable bean for a vocabulary category, filled by Helper from the columns id, ar, en, fr and
 * fav. getVocabularyCategoryID sets only id and fav, so ar, en and fr stay null.
 */
package com.solnenor.learnspanish.model;

/**
 * One row of the vocabulary categories table.
 */
public class CategoriesVocabulary {

    private int id;
    private String ar;
    private String en;
    private String fr;
    /**
     * 1 marks a favourite, since getFavVocabulary selects rows where fav equals 1.
     */
    private int fav;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
