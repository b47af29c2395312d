package com.ixvafen.ykwy.beans;

import java.io.Serializable;

/**
 * One option of a question.
 */
public class OptionBean implements Serializable {
    /** The option's letter, A to G. */
    public String option;
    /**
     * The option's text and its picture.
     */
    public String writing;
    public String img;
    /** 1 when the option is part of the correct answer, else 0. */
    public int status;
}
