/*
 * A mutable bean used for rows of several tables, with one text field per language column plus
 * song. Helper.getVocabulary fills id, ar, es, en, fr and song, so de, it, tur and rus stay null
 * for vocabulary rows. Any field left unset stays null, or 0 for id.
 */
package com.solnenor.learnspanish.model;

/**
 * One row of phrases, vocabulary or alphabet; each query fills only the columns it reads.
 */
public class Phrases {

    private int id;
    private String ar;
    private String en;
    private String fr;
    private String de;
    private String es;
    private String it;
    private String tur;
    private String rus;
    /**
     * Read from the vocabulary table's song column as a string; its content is not interpreted
     * here.
     */
    private String song;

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

    public String getDe() {
        return de;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public String getIt() {
        return it;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public String getTur() {
        return tur;
    }

    public void setTur(String tur) {
        this.tur = tur;
    }

    public String getRus() {
        return rus;
    }

    public void setRus(String rus) {
        this.rus = rus;
    }

    public String getSong() {
        return song;
    }

    public void setSong(String song) {
        this.song = song;
    }
}
