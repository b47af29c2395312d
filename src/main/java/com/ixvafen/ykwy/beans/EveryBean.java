package com.ixvafen.ykwy.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One question as the server sends it, with the user's answer.
 */
public class EveryBean implements Serializable {
    /**
     * Matched with the topicId extra of a DATIKAS broadcast.
     */
    public String topicId;
    /** 0 single choice, 1 multiple choice, 2 indefinite choice. */
    public int type;
    public String assortment;
    public String title;
    public String img;
    public List<OptionBean> option;
    /** The correct letters, "A,C": A to G order, comma-separated, no spaces. */
    public String anoption;
    /** The explanation and its picture. */
    public String answer;
    public String animg;
    /** The user's letters in the form of anoption, "" while unanswered. */
    public String myanswer = "";
    /** "0" while the user has never answered it, else how often. */
    public String had;
    /** How often it was answered, and the percentage of right answers. */
    public String times;
    /**
     * 75.0 means three of four answers were right.
     */
    public double right;
    public String collect;
}
