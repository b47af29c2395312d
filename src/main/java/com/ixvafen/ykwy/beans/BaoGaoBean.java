package com.ixvafen.ykwy.beans;

/**
 * The server's report on the answers a user sent: how many, and how many of them right.
 */
public class BaoGaoBean {
    /**
     * 10 and 8: eight of the ten answers sent were right.
     */
    public int total;
    public int right;
}
